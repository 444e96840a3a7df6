/*
 * Displays an onboarding header: bind writes the title string resource into the holder's text view
 * each time the model is bound.
 */
package com.pellavio.driver.presentation.onboarding.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.view_onboarding_header)
abstract class OnboardingHeaderModel : EpoxyModelWithHolder<OnboardingHeaderModel.Holder>() {

  @EpoxyAttribute
  var title: Int = 0

  override fun bind(holder: Holder) {
    super.bind(holder)
    holder.tvHeaderText.setText(title)
  }

  class Holder : KotlinEpoxyHolder() {
    val tvHeaderText: TextView by bind(R.id.tvHeaderText)
  }
}
