/*
 * Shows a save button in the transport list and forwards its clicks to a caller-supplied lambda
 * that is set through the generated saveButton builder.
 */
package com.pellavio.driver.presentation.home.account.select_transport.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_save_button_transport)
abstract class SaveButtonEpoxyModel : EpoxyModelWithHolder<SaveButtonEpoxyModel.Holder>() {

    /**
     * The action must be set before bind runs, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var action: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The click handler is installed again on every bind, so a recycled view always calls the
        // action of the model it currently shows.
        holder.btnSave.onClick {
            action()
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val btnSave by bind<MaterialButton>(R.id.btnSave)
    }
}
