/*
 * Shows a warning text in which one substring is made bold. The fullText and boldText attributes
 * are set through the generated transportFooter builder and applied to a single text view when the
 * model binds.
 */
package com.pellavio.driver.presentation.home.account.select_transport.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.makeTextBoldWithoutLink
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_transport_footer)
abstract class TransportFooterEpoxyModel :
    EpoxyModelWithHolder<TransportFooterEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var boldText: String

    @EpoxyAttribute
    lateinit var fullText: String

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The full text is set first because makeTextBoldWithoutLink works on the view's current
        // text, using the bold substring paired with the Montserrat bold font.
        holder.tvWarning.text = fullText
        holder.tvWarning.makeTextBoldWithoutLink(boldText to R.font.montserrat_bold)
    }

    class Holder : KotlinEpoxyHolder() {
        val tvWarning by bind<MaterialTextView>(R.id.tvWarning)
    }
}
