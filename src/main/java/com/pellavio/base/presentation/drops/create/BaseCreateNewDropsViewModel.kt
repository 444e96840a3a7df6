/*
 * Holds the shared state and one-shot events for the create and edit drop screens, and leaves data
 * loading and the real create and update work to subclasses. Overrides of createDrop and
 * updateDrop lock saving only if they call these base versions, and they unlock it by reporting
 * through onSuccessCreate or onError. A scanned document is extracted on an IO thread, kept in
 * extractedDocument and published. When the drop is saved, the entered values can be sent back as
 * feedback on that document, followed by a training request. setRxPermission must be called before
 * checkPermission.
 */
package com.pellavio.base.presentation.drops.create

import android.Manifest
import com.pellavio.base.core.platform.BaseCoreViewModel
import com.pellavio.base.data.mappers.ExtractedDocumentMapper
import com.pellavio.base.domain.common.UseCase
import com.pellavio.base.domain.typless.useCase.Document
import com.pellavio.base.domain.typless.useCase.ExtractDocument
import com.pellavio.base.domain.typless.useCase.SendFeedback
import com.pellavio.base.domain.typless.useCase.TriggerTraining
import com.pellavio.base.entity.typless.ExtractedDocumentModel
import com.pellavio.base.extensions.rx.mainThread
import com.tbruyelle.rxpermissions3.RxPermissions

import core.exception.Failure
import core.experimental.SingleLiveEvent

import feature.request.drops.CreateDropRequest
import feature.request.typless.FeedbackRequest

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

abstract class BaseCreateNewDropsViewModel constructor(
    private val extractDocument: ExtractDocument,
    private val sendFeedback: SendFeedback,
    private val triggerTraining: TriggerTraining
) : BaseCoreViewModel() {

    /**
     * This event is protected and never posted in this class, so only subclasses emit it.
     */
    protected val howToAddResource = SingleLiveEvent<Unit>()
    fun howToAdd(): SingleLiveEvent<Unit> = howToAddResource

    private val extractedDocumentResource = SingleLiveEvent<ExtractedDocumentModel>()
    fun extractedDocument(): SingleLiveEvent<ExtractedDocumentModel> = extractedDocumentResource

    private val processedDocumentProgressResource = SingleLiveEvent<Boolean>()
    fun processedDocumentProgress(): SingleLiveEvent<Boolean> = processedDocumentProgressResource

    private val grandPermissionResource = SingleLiveEvent<Boolean>()
    fun grandPermission(): SingleLiveEvent<Boolean> = grandPermissionResource

    private val galleryPermissionResource = SingleLiveEvent<Boolean>()
    fun galleryPermission(): SingleLiveEvent<Boolean> = galleryPermissionResource

    private val dropResource = SingleLiveEvent<Unit>()
    fun drop(): SingleLiveEvent<Unit> = dropResource

    /**
     * Posts true when a create or update starts and false when onSuccessCreate or onError runs.
     */
    private val lockSaveResource = SingleLiveEvent<Boolean>()
    fun lockSave(): SingleLiveEvent<Boolean> = lockSaveResource

    private val errorResource = SingleLiveEvent<Failure>()
    fun error(): SingleLiveEvent<Failure> = errorResource

    /**
     * Stays null until an extraction succeeds, and each later success replaces it; the feedback
     * methods read it.
     */
    private var extractedDocument: ExtractedDocumentModel? = null

    /**
     * Calling checkPermission before setRxPermission throws UninitializedPropertyAccessException.
     */
    private lateinit var rxPermission: RxPermissions

    fun setRxPermission(rxPermission: RxPermissions) {
        this.rxPermission = rxPermission
    }

    abstract fun getAvailableData(dropId: Int?, orderId: Int?)

    open fun createDrop(data: CreateDropRequest) {
        manageLockSave(true)
    }

    open fun updateDrop(id: Int, data: CreateDropRequest) {
        manageLockSave(true)
    }

    fun onSuccessCreate() {
        manageLockSave(false)
        dropResource.postValue(Unit)
    }

    /**
     * Extraction failures also come through here, so a failed scan posts lockSave false even when
     * no save was running.
     */
    fun onError(throwable: Throwable) {
        manageLockSave(false)
        errorResource.postValue(errorConverter.map(throwable))
    }

    private fun manageLockSave(shouldLock: Boolean) {
        lockSaveResource.postValue(shouldLock)
    }

    fun extractDocument(fileName: String?, filePath: String?) {
        // A null name or path does nothing: no progress and no error are posted.
        if (fileName != null && filePath != null) {
            autoDisposable {
                extractDocument.run(Document(fileName, filePath))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { processedDocumentProgressResource.postValue(true) }
                    .mainThread()
                    .subscribe({
                        onSuccessProcess(extractedDocument = it)
                    }, {
                        processedDocumentProgressResource.postValue(false)
                        onError(it)
                    })
            }
        }
    }

    private fun onSuccessProcess(extractedDocument: ExtractedDocumentModel) {
        // The document is stored before it is posted, so the feedback methods use the same
        // document the observers receive.
        this.extractedDocument = extractedDocument
        processedDocumentProgressResource.postValue(false)
        extractedDocumentResource.postValue(extractedDocument)
    }

    fun checkPermission() {
        autoDisposable {
            // requestEachCombined emits one result, granted only when the camera and storage both are.
            rxPermission.requestEachCombined(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe {
                    grandPermissionResource.postValue(it.granted)
                }
        }
    }

    // Extracted field values, overridden by the values entered for the drop
    private fun getFeedbackRequest(
        document: ExtractedDocumentModel,
        drop: CreateDropRequest
    ): FeedbackRequest {
        val payload = HashMap<String?, String?>()
        val fields = document.allExtractedFields
        fields?.forEach {
            // A field with no value is sent as "", so every extracted field name appears in the
            // payload.
            payload[it.name] = ExtractedDocumentMapper.getValueByFieldName(
                it.name, fields
            ) ?: ""
        }

        // These keys are set after the loop, so entered values replace extracted ones; for
        // example, an extracted zip "1000" with typlessZip "2000" sends "2000", and a null
        // paymentAmount sends null rather than "".
        payload["total_price"] = drop.paymentAmount?.toString()
        payload["phone_client"] = drop.phone
        payload["address1"] = drop.typlessStreetAndNumber
        payload["zip"] = drop.typlessZip
        payload["order_number"] = drop.orderNumber
        return FeedbackRequest(document.objectId, payload)
    }

    /**
     * Returns false when nothing has been extracted; otherwise the extracted document decides.
     */
    fun shouldSendFeedBack(drop: CreateDropRequest) =
        extractedDocument?.shouldSendFeedBack(drop) ?: false

    /**
     * extractedDocument must be non-null, which shouldSendFeedBack returning true ensures.
     * Training is requested only after the feedback succeeds; a feedback error skips training and
     * reaches the subscriber.
     */
    fun sendFeedbackAndTriggerTraining(drop: CreateDropRequest): Single<Any> =
        sendFeedback(extractedDocument!!, drop).flatMap { triggerTraining() }

    private fun sendFeedback(
        document: ExtractedDocumentModel,
        drop: CreateDropRequest
    ): Single<Any> = sendFeedback.run(getFeedbackRequest(document, drop))

    /**
     * Training takes no input, so UseCase.None() is passed.
     */
    private fun triggerTraining(): Single<Any> = triggerTraining.run(UseCase.None())
}
