/*
 * Binds one row of a transport-selection list. Epoxy attributes carry the row's icon, texts,
 * checked and provided flags, verification status and callbacks. bind pushes these into the
 * Holder's views, then attaches checkbox, switch, focus and click listeners that report user
 * changes through the callbacks. The same listeners also recompute the visibility of the provide,
 * document and try containers locally. Those containers depend on three flags together:
 * checkTransport, providedTransport and isDocumentAvailable.
 */
package com.pellavio.driver.presentation.home.account.select_transport.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.hide
import com.pellavio.base.extensions.platform.hideKeyBord
import com.pellavio.base.extensions.platform.load
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.show
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.base.view.field.PellaVioField
import com.pellavio.base.view.field.getInputField
import com.pellavio.base.view.field.getString
import com.pellavio.base.view.field.onDoneTap
import com.pellavio.base.view.field.removeFocus
import com.pellavio.base.view.showPopupMenuAddImage
import com.pellavio.driver.R
import data.net.base.VerificationStatus

abstract class TransportItemEpoxyModel :
    EpoxyModelWithHolder<TransportItemEpoxyModel.Holder>() {

    @EpoxyAttribute
    var iconTransport: Int = 0

    @EpoxyAttribute
    lateinit var typeTransport: String

    @EpoxyAttribute
    lateinit var providedText: String

    /**
     * Callback lambdas are excluded from the model hash, so passing a new lambda instance does not
     * by itself make Epoxy see the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var checkStateChange: (Boolean) -> Unit

    @EpoxyAttribute
    var checkTransport: Boolean = false

    @EpoxyAttribute
    var providedTransport: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var providedStateChange: (Boolean) -> Unit

    /**
     * Drives the checkbox's enabled state.
     */
    @EpoxyAttribute
    open var isRadioButtonEnabled = false

    /**
     * Gates the document and try containers in every visibility check, on bind and in both
     * listeners.
     */
    @EpoxyAttribute
    open var isDocumentAvailable: Boolean = true

    @EpoxyAttribute
    var imagePath: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var selectCamera: () -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var transportModel: (String?) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var transportYear: (String?) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var selectStore: () -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var tryServiceClicked: () -> Unit

    @EpoxyAttribute
    open var isFieldsAvailable = false

    @EpoxyAttribute
    var modelTransport: String? = null

    @EpoxyAttribute
    var yearTransport: String? = null

    @EpoxyAttribute
    lateinit var statusVerify: VerificationStatus

    /**
     * The document and try containers always receive the same visibility flag.
     */
    private fun manageDocAndTryContainerVisibility(holder: Holder, shouldShow: Boolean) =
        with(holder) {
            vDocumentContainer.manageVisibility(shouldShow)
            vTryContainer.manageVisibility(shouldShow)
        }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.imgTransportIcon.setImageResource(iconTransport)
        holder.tvTransportType.setText(typeTransport)
        holder.tvProvided.setText(providedText)
        // The block overlay appears only for a DONE verification status, and its empty click
        // handler makes it take taps itself.
        holder.vBlock.manageVisibility(statusVerify == VerificationStatus.DONE)
        holder.vBlock.onClick { /** idle */ }
        // Only a transport with fields (the car) shows the model and year fields.
        holder.vFieldsContainer.manageVisibility(isFieldsAvailable)
        holder.edtCarModel.apply {
            setText(modelTransport.orEmpty())
            // The model text is reported only when the field loses focus, not on each keystroke.
            getInputField().setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) transportModel.invoke(getString())
            }
        }

        holder.edtCarYear.apply {
            setText(yearTransport.orEmpty())
            getInputField().setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) transportYear.invoke(getString())
            }
            // The Done key only hides the keyboard; the year is still reported through the focus
            // listener.
            onDoneTap { getInputField().hideKeyBord() }
        }

        with(holder.cbTransportSelected) {
            isEnabled = isRadioButtonEnabled
            // The checked state is applied before this bind's listener is attached, so this
            // assignment does not call checkStateChange.
            setOnCheckedChangeListener(null)
            isChecked = checkTransport
            holder.itemView.setBackgroundResource(
                if (checkTransport) R.drawable.bg_data_section_active else R.drawable.bg_data_section
            )
            // On bind the provide container follows the checked state alone, while the listener
            // also requires isDocumentAvailable. For example, with checkTransport true and
            // isDocumentAvailable false, the container shows on bind, but toggling the box off and
            // on keeps it hidden.
            holder.vProvideContainer.manageVisibility(isChecked)
            setOnCheckedChangeListener { _, isChecked ->
                holder.itemView.setBackgroundResource(
                    if (isChecked) R.drawable.bg_data_section_active else R.drawable.bg_data_section
                )
                // The callback runs before the local visibility updates.
                checkStateChange.invoke(isChecked)
                holder.vProvideContainer.manageVisibility(isChecked && isDocumentAvailable)
                manageDocAndTryContainerVisibility(
                    holder,
                    shouldShow = isChecked && isDocumentAvailable
                )
            }
        }

        // Set before the switch listener is attached, so providedStateChange is not called here.
        holder.swProvided.setOnCheckedChangeListener(null)
        holder.swProvided.isChecked = providedTransport

        // The doc and try containers are shown only when provided is true. With provided true,
        // isDocumentAvailable true and checkTransport false, they are hidden; with provided false,
        // they are hidden as well.
        if (providedTransport) {
            manageDocAndTryContainerVisibility(
                holder,
                shouldShow = isDocumentAvailable && checkTransport
            )
        } else {
            manageDocAndTryContainerVisibility(holder, shouldShow = false)
        }

        with(holder.swProvided) {
            setOnCheckedChangeListener { _, isChecked ->
                providedStateChange(isChecked)
                // Unlike the bind-time check, this ignores checkTransport and uses only the switch
                // state and isDocumentAvailable.
                manageDocAndTryContainerVisibility(
                    holder,
                    shouldShow = isChecked && isDocumentAvailable
                )
            }
        }

        holder.imgAddDocuments.onClick {
            // Focus leaves the year field before the menu opens, so its focus listener can report
            // the typed year.
            holder.edtCarYear.removeFocus()
            it.context.showPopupMenuAddImage(it, { selectCamera() }, { selectStore() })
        }

        // A non-null path loads the image and shows the edit card; a null path clears the image,
        // hides the edit card and shows the empty placeholder.
        imagePath?.also {
            holder.imgDocument.load(it.toString())
            holder.vEditInsurance.show()
            holder.vEmptyImage.hide()
        } ?: run {
            holder.imgDocument.setImageDrawable(null)
            holder.vEditInsurance.hide()
            holder.vEmptyImage.show()
        }

        // Opens the same camera or storage menu as imgAddDocuments, after the same removal of
        // focus from the year field.
        holder.vEditInsurance.onClick {
            holder.edtCarYear.removeFocus()
            it.context.showPopupMenuAddImage(it, { selectCamera() }, { selectStore() })
        }

        holder.tvTryService.onClick { tryServiceClicked.invoke() }
    }

    /**
     * The layout whose ids the Holder binds.
     */
    override fun getDefaultLayout(): Int = R.layout.item_transport

    /**
     * Holds view references bound by id from item_transport.
     */
    class Holder : KotlinEpoxyHolder() {
        val itemView: View by bind(R.id.itemView)
        val imgTransportIcon: AppCompatImageView by bind(R.id.imgTransportIcon)
        val tvTransportType: MaterialTextView by bind(R.id.tvTransportType)
        val tvProvided: MaterialTextView by bind(R.id.tvProvided)
        val cbTransportSelected: AppCompatCheckBox by bind(R.id.cbTransportSelected)
        val vProvideContainer: View by bind(R.id.vProvideContainer)
        val swProvided: SwitchCompat by bind(R.id.swProvided)
        val vDocumentContainer: View by bind(R.id.vDocumentContainer)
        val edtCarModel: PellaVioField by bind(R.id.edtCarModel)
        val edtCarYear: PellaVioField by bind(R.id.edtCarYear)
        val imgAddDocuments: AppCompatImageView by bind(R.id.imgAddDocuments)
        val imgDocument: AppCompatImageView by bind(R.id.imgDocument)
        val vEmptyImage: View by bind(R.id.vEmptyImage)
        val vTryContainer: View by bind(R.id.vTryContainer)
        val vFieldsContainer: View by bind(R.id.vFieldsContainer)
        val tvTryService: MaterialTextView by bind(R.id.tvTryService)
        val vEditInsurance: MaterialCardView by bind(R.id.vEditInsurance)
        val vBlock: View by bind(R.id.vBlock)
    }
}
