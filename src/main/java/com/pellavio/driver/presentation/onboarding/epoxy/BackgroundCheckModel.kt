/*
 * Epoxy model for the background-check part of onboarding: a switch, certificate and share-code
 * fields, a photo upload area and a clickable instruction line. Each bind copies the attribute
 * values into the recycled holder's views and wires the click and text callbacks. The switch state
 * and the photo state together decide which containers are visible. Text watchers are stored in
 * fields so the next bind can detach them first. Every lateinit attribute must be set before bind
 * runs, or it throws.
 */
package com.pellavio.driver.presentation.onboarding.epoxy

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.extensions.platform.makeSpanBold
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.base.view.field.PellaVioField
import com.pellavio.base.view.field.getInputField
import com.pellavio.base.view.showPopupMenuAddImage
import com.pellavio.driver.R

abstract class BackgroundCheckModel : EpoxyModelWithHolder<BackgroundCheckModel.Holder>() {

    @EpoxyAttribute
    lateinit var onBackgroundCheckSelected: (Boolean) -> Unit

    @EpoxyAttribute
    open var isBackgroundCheckSelected = false

    @EpoxyAttribute
    lateinit var backgroundCheckListener: () -> Unit

    @EpoxyAttribute
    lateinit var onCertificateTextChanged: (String) -> Unit

    @EpoxyAttribute
    lateinit var certificateValue: String

    @EpoxyAttribute
    lateinit var onShareCodeTextChanged: (String) -> Unit

    @EpoxyAttribute
    lateinit var shareCode: String

    @EpoxyAttribute
    lateinit var onTextChanged: (String) -> Unit

    /**
     * Called with the current isPhotoUploaded value whenever the switch is toggled.
     */
    @EpoxyAttribute
    lateinit var onPhotoUploadListener: (Boolean) -> Unit

    @EpoxyAttribute
    open var isPhotoUploaded = false

    @EpoxyAttribute
    lateinit var changePhotoListener: () -> Unit

    @EpoxyAttribute
    lateinit var changeGalleryListener: () -> Unit

    @EpoxyAttribute
    lateinit var uploadCameraButtonListener: () -> Unit

    @EpoxyAttribute
    lateinit var uploadStoreButtonListener: () -> Unit

    /**
     * A non-blank name counts as an uploaded photo even when isPhotoUploaded is false.
     */
    @EpoxyAttribute
    lateinit var fileName: String

    @EpoxyAttribute
    lateinit var onInstructionListener: (String) -> Unit

    @EpoxyAttribute
    lateinit var textInstruction: String

    @EpoxyAttribute
    lateinit var site: String

    override fun bind(holder: Holder) {
        super.bind(holder)

        bindSwitcher(holder)
        // Visibility is reapplied from the attributes on every bind, because a recycled view may
        // still hold another state.
        manageContainersVisibility(holder, isBackgroundCheckSelected)
        bindPhotoButtons(holder)
        bindEditTextFields(holder)

        // The click on the bold span passes site, not textInstruction, to the listener.
        holder.tvInstruction.makeSpanBold(Pair(textInstruction, View.OnClickListener {
            onInstructionListener(site)
        }))
    }

    private fun bindSwitcher(holder: Holder) {
        holder.switcher.setOnCheckedChangeListener(null)
        holder.switcher.isChecked = isBackgroundCheckSelected
        // On a toggle, the callbacks run in this order: background check, then photo state, then
        // the new selection. Visibility is then updated right away with isChecked, without waiting
        // for a rebind.
        holder.switcher.setOnCheckedChangeListener { _, isChecked ->
            backgroundCheckListener()
            onPhotoUploadListener(isPhotoUploaded)
            onBackgroundCheckSelected(isChecked)
            manageContainersVisibility(holder, isChecked)
        }
    }

    /**
     * With isChecked true, isPhotoUploaded false and a blank fileName, isVisible is false, so only
     * the upload container shows. With isChecked false, only containerBackgroundCheck shows.
     */
    private fun manageContainersVisibility(holder: Holder, isChecked: Boolean) {
        holder.containerBackgroundCheck.manageVisibility(!isChecked)

        val isVisible = isPhotoUploaded || fileName.isNotBlank()
        holder.containerPhotoUploaded.manageVisibility(isVisible && isChecked)
        holder.containerUploadPhoto.manageVisibility(!isVisible && isChecked)

        // The name is cleared when no photo counts as uploaded, so a recycled view does not keep
        // an old name.
        holder.tvFileName.text = if (isVisible) fileName else ""
    }

    private fun bindPhotoButtons(holder: Holder) {
        holder.tvChangePhoto.onClick {
            // The popup's first action goes to changePhotoListener and its second to
            // changeGalleryListener.
            holder.tvChangePhoto.context.showPopupMenuAddImage(holder.tvChangePhoto, {
                changePhotoListener()
            }, {
                changeGalleryListener()
            })
        }

        holder.tvUploadImageButton.onClick {
            // Same popup as for changing the photo, routed to the upload listeners.
            holder.tvUploadImageButton.context.showPopupMenuAddImage(holder.tvUploadImageButton, {
                uploadCameraButtonListener()
            }, {
                uploadStoreButtonListener()
            })
        }
    }

    /**
     * Kept between binds so they can be removed. Without that, each bind would add another watcher
     * to the same field, and every callback would fire several times.
     */
    private var watcherCertificate: TextWatcher? = null
    private var watcherShare: TextWatcher? = null

    private fun bindEditTextFields(holder: Holder) {
        // Watchers are detached before the text is set, so the lines below do not send the values
        // back through the old callbacks.
        holder.vShareCodeField.getInputField().removeTextChangedListener(holder.watcherShare)
        holder.vCertificateNumberField.getInputField().removeTextChangedListener(holder.watcherCertificate)

        // Blank values leave the field's current text in place.
        if (certificateValue.isNotBlank())
            holder.vCertificateNumberField.setText(certificateValue)
        if (shareCode.isNotBlank())
            holder.vShareCodeField.setText(shareCode)

        watcherCertificate = object : TextWatcher {
            // Runs on every edit and passes the full current text, not just the change.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onCertificateTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        }
        watcherShare = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onShareCodeTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        }

        // Attached only after the text is set, so the values assigned during bind do not trigger
        // these callbacks.
        holder.vCertificateNumberField.getInputField().addTextChangedListener(watcherCertificate)
        holder.vShareCodeField.getInputField().addTextChangedListener(watcherShare)
        holder.watcherCertificate = watcherCertificate
        holder.watcherShare = watcherShare
    }

    /**
     * Lazily looks up each view by id within the bound item layout.
     */
    class Holder : KotlinEpoxyHolder() {
        val containerSwitcher: LinearLayout by bind(R.id.containerSwitcher)
        val switcher: SwitchCompat by bind(R.id.switcher)
        val containerBackgroundCheck: LinearLayout by bind(R.id.containerBackgroundCheck)
        val vCertificateNumberField: PellaVioField by bind(R.id.vCertificateNumberField)
        val vShareCodeField: PellaVioField by bind(R.id.vShareCodeField)
        val containerUploadPhoto: LinearLayout by bind(R.id.containerUploadPhoto)
        val tvUploadImageButton: TextView by bind(R.id.tvUploadImageButton)
        val containerPhotoUploaded: LinearLayout by bind(R.id.containerPhotoUploaded)
        val tvFileName: TextView by bind(R.id.tvFileName)
        val tvChangePhoto: TextView by bind(R.id.tvChangePhoto)
        val tvInstruction: TextView by bind(R.id.tvInstruction)
        var watcherCertificate: TextWatcher? = null
        var watcherShare: TextWatcher? = null
    }
}
