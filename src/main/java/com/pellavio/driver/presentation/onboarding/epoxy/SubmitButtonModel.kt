/*
 * Shows a single submit button from its layout as an Epoxy model. bind only calls the base, so no
 * click handler is attached here. The holder exposes btnSubmit.
 */
package com.pellavio.driver.presentation.onboarding.epoxy

import android.widget.Button
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.holder_submit_button)
abstract class SubmitButtonModel : EpoxyModelWithHolder<SubmitButtonModel.Holder>() {

    override fun bind(holder: Holder) {
        super.bind(holder)
    }

    class Holder : KotlinEpoxyHolder() {
        val btnSubmit by bind<Button>(R.id.btnSubmit)
    }
}
