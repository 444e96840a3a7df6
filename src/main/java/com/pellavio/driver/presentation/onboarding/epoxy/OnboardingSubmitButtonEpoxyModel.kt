/*
 * Displays the onboarding submit button: the caller sets its enabled state and click action as
 * attributes, and bind applies both to the holder's button each time the model is bound.
 */
package com.pellavio.driver.presentation.onboarding.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.view_onboarding_submit_button)
abstract class OnboardingSubmitButtonEpoxyModel :
  EpoxyModelWithHolder<OnboardingSubmitButtonEpoxyModel.Holder>() {

  @EpoxyAttribute
  lateinit var action: () -> Unit

  @EpoxyAttribute
  open var isEnabledValue = false

  override fun bind(holder: Holder) {
    super.bind(holder)
    holder.btnSubmit.isEnabled = isEnabledValue
    holder.btnSubmit.onClick { action() }
  }

  class Holder : KotlinEpoxyHolder() {
    val btnSubmit: MaterialButton by bind(R.id.btnSubmit)
  }
}
