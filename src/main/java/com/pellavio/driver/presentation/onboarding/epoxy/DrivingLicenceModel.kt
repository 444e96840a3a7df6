/*
 * Epoxy model for the driving-licence photo step: it shows either an upload prompt or the uploaded
 * file's name, and routes taps through a popup menu to camera or gallery callbacks. bind first
 * reports the upload flag to onPhotoUploadListener, then wires both buttons and switches the
 * containers. Last, it fills the instruction text, where an optional bold span hands the site to
 * onInstructionListener.
 */
package com.pellavio.driver.presentation.onboarding.epoxy

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.extensions.platform.hide
import com.pellavio.base.extensions.platform.makeSpanBold
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.show
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.base.view.showPopupMenuAddImage
import com.pellavio.driver.R

@EpoxyModelClass
abstract class DrivingLicenceModel : EpoxyModelWithHolder<DrivingLicenceModel.Holder>() {

    @EpoxyAttribute
    lateinit var uploadStoreButtonListener: () -> Unit

    @EpoxyAttribute
    lateinit var fileName: String

    @EpoxyAttribute
    open var isPhotoUploaded = false

    @EpoxyAttribute
    lateinit var changePhotoListener: () -> Unit

    @EpoxyAttribute
    lateinit var changeGalleryListener: () -> Unit

    @EpoxyAttribute
    lateinit var uploadCameraButtonListener: () -> Unit

    @EpoxyAttribute
    lateinit var onPhotoUploadListener: (Boolean) -> Unit

    @EpoxyAttribute
    lateinit var textInstruction: String

    @EpoxyAttribute
    open var spannedTextInstruction: String? = null

    @EpoxyAttribute
    open var site: String? = null

    @EpoxyAttribute
    open var onInstructionListener: ((String) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // This runs on every bind, so the listener hears the flag again whenever the row is
        // rebound, not only when the flag changes.
        onPhotoUploadListener.invoke(isPhotoUploaded)
        // Opens the same popup as the upload button but with the change listeners, so a
        // replacement photo goes through changePhotoListener or changeGalleryListener.
        holder.tvChangePhoto.onClick {
            holder.tvChangePhoto.context.showPopupMenuAddImage(
                holder.tvChangePhoto,
                { changePhotoListener.invoke() },
                { changeGalleryListener.invoke() })

        }
        holder.tvUploadImageButton.onClick {
            holder.tvUploadImageButton.context.showPopupMenuAddImage(
                holder.tvUploadImageButton,
                { uploadCameraButtonListener.invoke() },
                { uploadStoreButtonListener.invoke() })
        }

        // Either condition is enough: a non-blank fileName shows the uploaded container even when
        // isPhotoUploaded is false, and with neither the upload prompt is shown instead.
        if (isPhotoUploaded || fileName.isNotBlank()) {
            holder.containerPhotoUploaded.show()
            holder.containerUploadPhoto.hide()
            holder.tvFileName.text = fileName
        } else {
            holder.containerPhotoUploaded.hide()
            holder.containerUploadPhoto.show()
            holder.tvFileName.text = fileName
        }

        bindInstruction(holder)
    }

    /**
     * Sets the plain instruction text first. If spannedTextInstruction is given, it then passes
     * that text with a click handler to makeSpanBold on the same TextView. Without a site or a
     * listener, the click does nothing.
     */
    private fun bindInstruction(holder: Holder) {
        holder.tvInstruction.apply {
            val model = this@DrivingLicenceModel
            text = textInstruction
            model.spannedTextInstruction?.let {
                // site and listener are read when the span is clicked
                makeSpanBold(it to View.OnClickListener {
                    model.site?.let { site ->
                        model.onInstructionListener?.invoke(site)
                    }
                })
            }

        }
    }

    class Holder : KotlinEpoxyHolder() {
        val tvUploadImageButton by bind<TextView>(R.id.tvUploadImageButton)
        val containerPhotoUploaded by bind<LinearLayout>(R.id.containerPhotoUploaded)
        val containerUploadPhoto by bind<LinearLayout>(R.id.containerUploadPhoto)
        val tvFileName by bind<TextView>(R.id.tvFileName)
        val tvChangePhoto by bind<TextView>(R.id.tvChangePhoto)
        val tvInstruction by bind<TextView>(R.id.tvInstruction)
    }
}
