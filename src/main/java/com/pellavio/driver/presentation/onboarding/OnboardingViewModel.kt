/*
 * Drives the document step of driver onboarding. On creation it loads the moderation status from
 * the server and marks each document the server already holds. It then restores locally saved
 * paths from AccountManager and posts the document state along with whether the button is enabled.
 * Three PhotoParams objects hold per-type state that is shared by server restore, local restore
 * and upload. setRxPermission must be called before either permission check. An upload sends only
 * what the server lacks, then clears the stored paths and emits uploaded. Every error is mapped
 * through errorConverter and posted on one event.
 */
package com.pellavio.driver.presentation.onboarding

import android.Manifest
import com.pellavio.base.domain.common.UseCase
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.driver.core.di.common.account.AccountManager
import com.pellavio.driver.core.platform.BaseViewModel
import com.pellavio.driver.domain.feature.user.useCase.GetStatusDocumentsModerationUseCase
import com.pellavio.driver.domain.feature.user.useCase.UploadDriverLicense
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.Failure
import core.experimental.SingleLiveEvent
import feature.entity.document.VerificationDocumentEntity
import feature.response.account.DriverStatusDocsModeration
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class OnboardingViewModel @Inject constructor(
    private val uploadDriverLicense: UploadDriverLicense,
    private val getStatusDocumentsModeration: GetStatusDocumentsModerationUseCase,
    private val accountManager: AccountManager
) : BaseViewModel() {

    /**
     * Set from the server through setIsBritish, then overwritten in initOnboarding from
     * accountManager. Upload sends it only while the document is not yet on the server.
     */
    var isBritishCitizen: Boolean = false
    /**
     * Must be assigned through setRxPermission before checkGalleryPermission or checkPermission,
     * or the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var rxPermission: RxPermissions

    private val grandPermissionResource = SingleLiveEvent<Pair<Boolean, PhotoType>>()
    private val errorResource = SingleLiveEvent<Failure>()
    private val uploadedResource = SingleLiveEvent<Unit>()
    private val galleryPermissionResource = SingleLiveEvent<Pair<Boolean, PhotoType>>()
    /**
     * Pairs the stored document paths with the result of isEnabledButton at the moment of posting.
     */
    private val verificationDocsResource = SingleLiveEvent<Pair<VerificationDocumentEntity, Boolean>>()
    /**
     * Receives true for each photo type whose path was restored from accountManager.
     */
    private val photoStatusDocsResource = SingleLiveEvent<Pair<Boolean, PhotoType>>()

    val documentParams = PhotoParams(PhotoType.DOCUMENT)
    private val drivingLicenceParams = PhotoParams(PhotoType.DRIVING_LICENCE)
    private val dbsCertificateParams = PhotoParams(PhotoType.DBS_CERTIFICATE)

    init {
        getDocumentsModeration()
    }

    fun grandPermission(): SingleLiveEvent<Pair<Boolean, PhotoType>> = grandPermissionResource

    fun error(): SingleLiveEvent<Failure> = errorResource

    fun uploaded(): SingleLiveEvent<Unit> = uploadedResource

    fun galleryPermission(): SingleLiveEvent<Pair<Boolean, PhotoType>> = galleryPermissionResource

    fun verificationDocs(): SingleLiveEvent<Pair<VerificationDocumentEntity, Boolean>> = verificationDocsResource

    fun photoStatusDocs(): SingleLiveEvent<Pair<Boolean, PhotoType>> = photoStatusDocsResource

    /**
     * Requests only the storage permission, and forwards the granted flag with the photo type
     * through handleSuccess.
     */
    fun checkGalleryPermission(photoType: PhotoType) {
        autoDisposable {
            rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(
                    {
                        handleSuccess(it, photoType)
                    },
                    {
                        onError(it)
                    }
                )
        }
    }

    /**
     * requestEach emits one result per permission, so observers get two events for one call
     * (camera, then storage), each tagged with the same photoType.
     */
    fun checkPermission(photoType: PhotoType) {
        autoDisposable {
            rxPermission
                .requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe {
                    grandPermissionResource.postValue(it.granted to photoType)
                }
        }
    }

    private fun getDocumentsModeration() {
        autoDisposable {
            getStatusDocumentsModeration.run(UseCase.None())
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(::onDocumentsModerationSuccess) {
                    onError(it)
                    initOnboarding()
                }
        }
    }

    /**
     * Order matters: isBritish is stored first, then each server path is marked and written to
     * accountManager, and only then does initOnboarding read them back. For example, if the server
     * returns a documentPath but a null licence path, documentParams becomes existsOnServer and
     * DOCUMENT is posted, while the licence keeps any path saved locally.
     */
    private fun onDocumentsModerationSuccess(
        documentsModeration: DriverStatusDocsModeration
    ) {
        documentsModeration.isBritish?.let {
            setIsBritish(it)
        }
        documentsModeration.documentPath?.let {
            saveDocFromServer(PhotoType.DOCUMENT, it)
        }
        documentsModeration.drivingLicencePath?.let {
            saveDocFromServer(PhotoType.DRIVING_LICENCE, it)
        }
        documentsModeration.dbsCertificatePath?.let {
            saveDocFromServer(PhotoType.DBS_CERTIFICATE, it)
        }
        initOnboarding()
    }

    /**
     * Setting existsOnServer makes uploadDriverLicense leave this file out. Saving the path into
     * accountManager lets initOnboarding restore it like a local one.
     */
    private fun saveDocFromServer(type: PhotoType, filePath: String) {
        getPhotoParams(type).apply {
            this.filePath = filePath
            isUploaded = true
            existsOnServer = true
        }
        saveDocFilePath(type, filePath)
    }

    /**
     * Returns the same PhotoParams instance on every call, so callers that mutate the result
     * change the state this ViewModel uploads.
     */
    fun getPhotoParams(type: PhotoType) = when (type) {
        PhotoType.DOCUMENT -> documentParams
        PhotoType.DRIVING_LICENCE -> drivingLicenceParams
        PhotoType.DBS_CERTIFICATE -> dbsCertificateParams
    }

    /**
     * Null or blank stored paths are skipped. A restored path sets filePath and isUploaded but
     * leaves existsOnServer untouched.
     */
    private fun initOnboarding() {
        isBritishCitizen = accountManager.getIsBritish()
        accountManager.getDocumentFilePath()
            ?.takeIf {
                it.isNotBlank()
            }?.let {
                documentParams.filePath = it
                documentParams.isUploaded = true
                photoStatusDocsResource.postValue(true to PhotoType.DOCUMENT)
            }
        accountManager.getLicencePhotoFilePath()
            ?.takeIf {
                it.isNotBlank()
            }?.let {
                drivingLicenceParams.filePath = it
                drivingLicenceParams.isUploaded = true
                photoStatusDocsResource.postValue(true to PhotoType.DRIVING_LICENCE)
            }
        accountManager.getDbsCertificateFilePath()
            ?.takeIf {
                it.isNotBlank()
            }?.let {
                dbsCertificateParams.filePath = it
                dbsCertificateParams.isUploaded = true
                photoStatusDocsResource.postValue(true to PhotoType.DBS_CERTIFICATE)
            }
        // Posted after all three restores so the enabled flag reflects them.
        verificationDocsResource.postValue(getVerificationDocument() to isEnabledButton())
    }

    fun getVerificationDocument() =
        VerificationDocumentEntity(
            accountManager.getIsBritish(),
            documentPath = accountManager.getDocumentFilePath(),
            drivingLicencePath = accountManager.getLicencePhotoFilePath(),
            dbsCertificatePath = accountManager.getDbsCertificateFilePath()
        )

    /**
     * Only the document photo controls the button; the licence and DBS certificate have no effect
     * on it.
     */
    fun isEnabledButton() = documentParams.isUploaded && !documentParams.filePath.isNullOrBlank()

    /**
     * Each field becomes null when its params exist on the server, and isBritish follows the
     * document's flag. For example, with the document on the server and the licence not, the
     * document path and isBritish are null and only the licence path is sent.
     */
    fun uploadDriverLicense(isSubmit: Boolean) {
        autoDisposable {
            // Only values not already stored on the server are sent
            uploadDriverLicense.run(
                VerificationDocumentEntity(
                    isBritish = isBritishCitizen.takeUnless { documentParams.existsOnServer },
                    isSubmit = isSubmit,
                    documentPath = documentParams.filePath.takeUnless { documentParams.existsOnServer },
                    drivingLicencePath = drivingLicenceParams.filePath.takeUnless { drivingLicenceParams.existsOnServer },
                    dbsCertificatePath = dbsCertificateParams.filePath.takeUnless { dbsCertificateParams.existsOnServer }
                )
            )
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(::onUploaded, ::onError)
        }
    }

    /**
     * The stored paths are cleared before the event fires, so getVerificationDocument reports
     * nulls afterwards. The PhotoParams keep their values.
     */
    private fun onUploaded() {
        clearDocuments()
        uploadedResource.postValue(Unit)
    }

    private fun handleSuccess(result: Boolean, photoType: PhotoType) {
        galleryPermissionResource.postValue(result to photoType)
    }

    private fun onError(throwable: Throwable) {
        errorResource.postValue(errorConverter.map(throwable))
    }

    fun setRxPermission(rxPermission: RxPermissions) {
        this.rxPermission = rxPermission
    }

    /**
     * Writes both the field and accountManager so that the later initOnboarding reads the same
     * value.
     */
    fun setIsBritish(britishCitizen: Boolean) {
        isBritishCitizen = britishCitizen
        accountManager.setIsBritish(britishCitizen)
    }

    /**
     * Copies the current PhotoParams path into accountManager, so the caller should set filePath
     * on getPhotoParams first.
     */
    fun updateFilePath(photoType: PhotoType) {
        saveDocFilePath(photoType, getPhotoParams(photoType).filePath)
    }

    private fun saveDocFilePath(type: PhotoType, filePath: String?) {
        when (type) {
            PhotoType.DOCUMENT -> {
                saveDocumentFilePath(filePath)
            }

            PhotoType.DRIVING_LICENCE -> {
                saveLicencePhotoFilePath(filePath)
            }

            PhotoType.DBS_CERTIFICATE -> {
                saveDbsCertificateFilePath(filePath)
            }
        }
    }

    fun saveDocumentFilePath(filePath: String?) {
        accountManager.setDocumentFilePath(filePath)
    }

    private fun saveLicencePhotoFilePath(filePath: String?) {
        accountManager.setLicencePhotoFilePath(filePath)
    }

    private fun saveDbsCertificateFilePath(filePath: String?) {
        accountManager.setDbsCertificateFilePath(filePath)
    }

    /**
     * Clears only the three stored paths; isBritish stays in accountManager.
     */
    private fun clearDocuments() {
        accountManager.setDocumentFilePath(null)
        accountManager.setLicencePhotoFilePath(null)
        accountManager.setDbsCertificateFilePath(null)
    }
}
