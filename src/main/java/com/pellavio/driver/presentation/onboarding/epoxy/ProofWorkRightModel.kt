/*
 * Renders an onboarding row where the driver flips a citizenship switch and uploads a work-right
 * photo, as an Epoxy model bound to a holder of views looked up by id. bind sets the switch from
 * isCitizenSelected, shows either the upload or the uploaded container, wires both photo buttons
 * to a popup menu, and sets the instruction text. Toggling the switch fires three callbacks in a
 * fixed order, then refreshes text and containers at once, without waiting for a rebind. Every
 * lateinit attribute must be set before bind, or it throws.
 */
package com.pellavio.driver.presentation.onboarding.epoxy

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.base.view.showPopupMenuAddImage
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.holder_proof_work_right)
abstract class ProofWorkRightModel : EpoxyModelWithHolder<ProofWorkRightModel.Holder>() {

    @EpoxyAttribute
    open var isCitizenSelected: Boolean = false

    @EpoxyAttribute
    open var isPhotoUploaded: Boolean = false

    @EpoxyAttribute
    lateinit var fileName: String

    @EpoxyAttribute
    lateinit var onCitizenSelected: (Boolean) -> Unit

    @EpoxyAttribute
    lateinit var onPhotoUploadListener: (Boolean) -> Unit

    @EpoxyAttribute
    lateinit var citizenListener: () -> Unit

    @EpoxyAttribute
    lateinit var uploadCameraButtonListener: () -> Unit

    @EpoxyAttribute
    lateinit var uploadStoreButtonListener: () -> Unit

    @EpoxyAttribute
    lateinit var changePhotoListener: () -> Unit

    @EpoxyAttribute
    lateinit var changeGalleryListener: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindSwitcher(holder)
        manageContainersVisibility(holder)
        bindPhotoButtons(holder)
        setTextInstruction(holder.tvInstruction, isCitizenSelected)
    }

    private fun bindSwitcher(holder: Holder) {
        // The checked state is applied before this bind's listener is attached.
        holder.switchBritishCitizen.setOnCheckedChangeListener(null)
        holder.switchBritishCitizen.isChecked = isCitizenSelected
        // The listener reads model fields at toggle time, so onPhotoUploadListener receives the
        // isPhotoUploaded value this model was bound with.
        holder.switchBritishCitizen.setOnCheckedChangeListener { _, checked ->
            citizenListener.invoke()
            onPhotoUploadListener.invoke(isPhotoUploaded)
            onCitizenSelected.invoke(checked)

            setTextInstruction(holder.tvInstruction, checked)

            // Recomputed from isPhotoUploaded and fileName, which the toggle does not change.
            manageContainersVisibility(holder)
        }
    }

    private fun manageContainersVisibility(holder: Holder) {
        // A non-blank fileName alone counts as uploaded: false with "scan.jpg" shows the uploaded
        // container and its name, while false with a blank name shows the upload container.
        val visibilityPhotoUploaded = isPhotoUploaded || fileName.isNotBlank()
        holder.containerPhotoUploaded.manageVisibility(visibilityPhotoUploaded)
        holder.containerUploadPhoto.manageVisibility(!visibilityPhotoUploaded)
        // Clearing the text keeps a recycled holder from showing an earlier row's name.
        holder.tvFileName.text = if (visibilityPhotoUploaded) fileName else ""
    }

    private fun bindPhotoButtons(holder: Holder) {
        // Both buttons open the same two-choice popup anchored on the tapped view, with the first
        // choice calling the first listener and the second calling the second.
        holder.tvChangePhoto.onClick {
            holder.tvChangePhoto.context.showPopupMenuAddImage(
                holder.tvChangePhoto,
                { changePhotoListener.invoke() },
                { changeGalleryListener.invoke() }
            )
        }

        holder.tvUploadImageButton.onClick {
            holder.tvUploadImageButton.context.showPopupMenuAddImage(
                holder.tvUploadImageButton,
                { uploadCameraButtonListener.invoke() },
                { uploadStoreButtonListener.invoke() }
            )
        }
    }

    /**
     * Called from bind and from the switch listener, so the text follows the switch immediately.
     */
    private fun setTextInstruction(tvInstruction: TextView, isChecked: Boolean) {
        tvInstruction.setText(
            if (isChecked) R.string.upload_passport_picture_text
            else R.string.upload_right_to_work_picture_text
        )
    }

    class Holder : KotlinEpoxyHolder() {
        val containerCheckBritishCitizen by bind<LinearLayout>(R.id.containerCheckBritishCitizen)
        val switchBritishCitizen by bind<SwitchCompat>(R.id.switchBritishCitizen)

        val containerUploadPhoto by bind<LinearLayout>(R.id.containerUploadPhoto)
        val tvUploadImageButton by bind<TextView>(R.id.tvUploadImageButton)

        val containerPhotoUploaded by bind<LinearLayout>(R.id.containerPhotoUploaded)
        val tvFileName by bind<TextView>(R.id.tvFileName)
        val tvChangePhoto by bind<TextView>(R.id.tvChangePhoto)

        val tvInstruction by bind<TextView>(R.id.tvInstruction)
    }
}
