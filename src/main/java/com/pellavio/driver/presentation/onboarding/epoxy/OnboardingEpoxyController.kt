/*
 * Builds the onboarding screen as an Epoxy list: a right-to-work section, a driving licence
 * section and a background check section, each under its own header, then a submit button. Upload
 * state for each section lives in a PhotoParams object that setIsPhotoUploaded and setFileName
 * change through getPhotoParams, while a VerificationDocumentEntity supplies saved paths and
 * citizenship when no local file name is set. Those setters and setDataSilent only store values,
 * so the list changes only after setData, a changed enabledButton value or another
 * requestModelBuild. Every user action goes to the single Listener, tagged with the section's
 * PhotoType.
 */
package com.pellavio.driver.presentation.onboarding.epoxy

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyController
import com.pellavio.base.utils.getFileName
import com.pellavio.base.utils.getPathFromURI
import com.pellavio.driver.R
import com.pellavio.driver.presentation.onboarding.PhotoParams
import com.pellavio.driver.presentation.onboarding.PhotoType
import feature.entity.document.VerificationDocumentEntity
import java.io.File

class OnboardingEpoxyController(
    private val context: Context
) : EpoxyController() {

    /**
     * One PhotoParams per section. Each is changed in place and read again on every build, and
     * getPhotoParams maps each PhotoType to one of these.
     */
    private val documentParams = PhotoParams(PhotoType.DOCUMENT)
    private val drivingLicenceParams = PhotoParams(PhotoType.DRIVING_LICENCE)
    private val dbsCertificateParams = PhotoParams(PhotoType.DBS_CERTIFICATE)

    private val site: String = "https://www.gov.uk/prove-right-to-work"

    /**
     * Stays null until setData or setDataSilent is called. While it is null, the sections fall
     * back to the PhotoParams values and to isBritishCitizen.
     */
    private var verificationDocumentEntity: VerificationDocumentEntity? = null
    private var listener: Listener? = null

    private var isBackgroundCheck = false
    private var isBritishCitizen = false
    /**
     * Holds the submit button's enabled state. enabledButton compares against it so that it can
     * skip rebuilding when nothing changed.
     */
    private var isEnabled = false

    /**
     * Runs on each requestModelBuild and emits the models in a fixed order. Each model id must
     * stay unique and stable so that Epoxy can match models between builds.
     */
    override fun buildModels() {
        buildHeaderModel(R.string.proof_work_header_title)

        ProofWorkRightModel_()
            .also {
                // The lambdas below capture this object, so they read its type at click time
                // rather than at build time.
                val photoParams: PhotoParams = documentParams
                it.id(PROOF_RIGHT_TO_WORK_MODEL_ID)
                // The entity's flag takes priority over isBritishCitizen. With no entity, the
                // false default of isBritishCitizen is shown.
                it.isCitizenSelected(verificationDocumentEntity?.isBritish ?: isBritishCitizen)
                it.isPhotoUploaded(photoParams.isUploaded)
                // The locally chosen name wins when it is not blank. Otherwise the name comes from
                // the saved documentPath through getPath. If there is no path, the blank local
                // name is shown.
                it.fileName(if (photoParams.fileName.isNotBlank()) {
                    photoParams.fileName
                } else verificationDocumentEntity?.documentPath?.let { path ->
                    getPath(path)
                } ?: photoParams.fileName)
                // Flips the entity's flag, clears the document upload so an earlier file is not
                // kept for the other citizenship choice, and reports the new value. With a null
                // entity nothing flips and the listener gets false. No rebuild is requested here.
                it.citizenListener { verificationDocumentEntity?.isBritish = !(verificationDocumentEntity?.isBritish ?: false)
                    documentParams.clear()
                    listener?.isBritish(verificationDocumentEntity?.isBritish ?: false) }
                it.uploadCameraButtonListener { listener?.onUploadPhotoClick(photoParams.type) }
                it.uploadStoreButtonListener { listener?.onUploadImageClick(photoParams.type) }
                it.changePhotoListener { listener?.onUploadPhotoClick(photoParams.type) }
                it.changeGalleryListener { listener?.onUploadImageClick(photoParams.type) }
                it.onPhotoUploadListener { isUpload ->
                    listener?.onPhotoUploaded(
                        isUpload,
                        photoParams.type
                    )
                }
                it.onCitizenSelected { isSelected ->
                    listener?.onCitizenSelected(
                        isSelected
                    )
                }
            }
            .addTo(this)

        buildHeaderModel(R.string.driver_licence_header_title)

        DrivingLicenceModel_()
            .also {
                // Uses the same fallback chain for the file name as the section above, with
                // drivingLicencePath as the saved source.
                val photoParams: PhotoParams = drivingLicenceParams
                it.id(DRIVING_LICENCE_MODEL_ID)
                it.textInstruction(context.getString(R.string.driving_licence_instruction_text))
                it.uploadCameraButtonListener { listener?.onUploadPhotoClick(photoParams.type) }
                it.uploadStoreButtonListener { listener?.onUploadImageClick(photoParams.type) }
                it.isPhotoUploaded(photoParams.isUploaded)
                it.fileName(if (photoParams.fileName.isNotBlank()) {
                    photoParams.fileName
                } else verificationDocumentEntity?.drivingLicencePath?.let { path ->
                    getPath(path)
                } ?: photoParams.fileName)
                it.uploadCameraButtonListener { listener?.onUploadPhotoClick(photoParams.type) }
                it.uploadStoreButtonListener { listener?.onUploadImageClick(photoParams.type) }
                it.changePhotoListener { listener?.onUploadPhotoClick(photoParams.type) }
                it.changeGalleryListener { listener?.onUploadImageClick(photoParams.type) }
                it.onPhotoUploadListener { isUpload ->
                    listener?.onPhotoUploaded(
                        isUpload,
                        photoParams.type
                    )
                }
            }
            .addTo(this)

        buildHeaderModel(R.string.background_check_title)

        // The background check reuses the driving licence model with the DBS params and adds link
        // text. Tapping the instruction passes the basic_dbs string to onSiteClicked.
        DrivingLicenceModel_()
            .also {
                val photoParams = dbsCertificateParams
                it.id(BACKGROUND_CHECK_MODEL_ID)
                it.textInstruction(context.getString(R.string.background_instruction_text))
                it.spannedTextInstruction(context.getString(R.string.site_gov_text))
                it.site(context.getString(R.string.basic_dbs))
                it.onInstructionListener { listener?.onSiteClicked(context.getString(R.string.basic_dbs)) }
                it.isPhotoUploaded(photoParams.isUploaded)
                it.fileName(if (photoParams.fileName.isNotBlank()) {
                    photoParams.fileName
                } else verificationDocumentEntity?.dbsCertificatePath?.let { path ->
                    getPath(path)
                } ?: photoParams.fileName)
                it.uploadCameraButtonListener { listener?.onUploadPhotoClick(photoParams.type) }
                it.uploadStoreButtonListener { listener?.onUploadImageClick(photoParams.type) }
                it.changePhotoListener { listener?.onUploadPhotoClick(photoParams.type) }
                it.changeGalleryListener { listener?.onUploadImageClick(photoParams.type) }
                it.onPhotoUploadListener { isUpload ->
                    listener?.onPhotoUploaded(
                        isUpload,
                        photoParams.type
                    )
                }
            }
            .addTo(this)

        OnboardingSubmitButtonEpoxyModel_()
            .also {
                it.id(SUBMIT_BUTTON)
                // Follows the last value that was passed to enabledButton and is false until then.
                it.isEnabledValue(isEnabled)
                it.action { listener?.sendDocument() }
            }
            .addTo(this)
    }

    /**
     * The string resource is also used as the model id, so two headers sharing one resource would
     * give Epoxy duplicate ids.
     */
    private fun buildHeaderModel(@StringRes stringRes: Int) {
        OnboardingHeaderModel_()
            .id(stringRes)
            .title(stringRes)
            .addTo(this)
    }

    /**
     * Only stores the flag. The section shows it on the next build.
     */
    fun setIsPhotoUploaded(isPhotoUploaded: Boolean, type: PhotoType) {
        val photoParams = getPhotoParams(type)
        photoParams.isUploaded = isPhotoUploaded
    }

    fun setFileName(fileName: String, type: PhotoType) {
        val photoParams = getPhotoParams(type)
        photoParams.fileName = fileName
    }

    /**
     * The when covers every PhotoType, so adding a new type fails to compile until it gets its own
     * branch and PhotoParams.
     */
    private fun getPhotoParams(type: PhotoType): PhotoParams {
        return when (type) {
            PhotoType.DOCUMENT -> documentParams
            PhotoType.DRIVING_LICENCE -> drivingLicenceParams
            PhotoType.DBS_CERTIFICATE -> dbsCertificateParams
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun enabledButton(isEnabled: Boolean) {
        // Rebuilding only on a real change avoids needless diffing when callers repeat the same
        // value.
        if (this.isEnabled != isEnabled) {
            this.isEnabled = isEnabled
            requestModelBuild()
        }
    }

    /**
     * Same as setData but without a rebuild, so the entity's values appear only when some later
     * call triggers a build.
     */
    fun setDataSilent(verificationDocumentEntity: VerificationDocumentEntity) {
        this.verificationDocumentEntity = verificationDocumentEntity
    }

    fun setData(verificationDocumentEntity: VerificationDocumentEntity) {
        this.verificationDocumentEntity = verificationDocumentEntity
        requestModelBuild()
    }

    /**
     * Resolves the stored URI string with getPathFromURI and prefers the name from getFileName. If
     * that name is blank, it splits the path on the encoded slash and keeps the last piece. A
     * blank result from either branch falls back to the raw filePath.
     */
    private fun getPath(filePath: String): String {
        val path = Uri.parse(filePath).getPathFromURI(context)
        return when {
            path.getFileName().isNotBlank() -> path.getFileName()
            // Otherwise take the last segment of the URL-encoded path
            else -> File(Uri.parse(path).toString())
                .path.split("%2F").last()

        }.ifBlank { filePath }
    }

    /**
     * Receives every action the list raises. Upload callbacks carry the PhotoType of the section
     * that raised them.
     */
    interface Listener {
        fun onUploadImageClick(type: PhotoType)
        fun onUploadPhotoClick(type: PhotoType)
        fun onPhotoUploaded(isUpload: Boolean, type: PhotoType)
        fun isBritish(isBritishCitizen: Boolean)
        fun sendDocument()
        fun onSiteClicked(site: String)
        fun onCitizenSelected(isSelected: Boolean)
    }

    companion object {
        /**
         * These ids sit alongside header ids, which are string resource values, so they must not
         * collide with any of them.
         */
        private const val PROOF_RIGHT_TO_WORK_MODEL_ID = 100
        private const val DRIVING_LICENCE_MODEL_ID = 101
        private const val BACKGROUND_CHECK_MODEL_ID = 102
        private const val SUBMIT_BUTTON = 93981371827L
    }
}
