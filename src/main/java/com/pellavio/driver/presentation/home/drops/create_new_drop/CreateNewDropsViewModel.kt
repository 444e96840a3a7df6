/*
 * Loads the data that fills the drop form and publishes it through one resource as a pair of an
 * optional active job and an optional request. The job and order id come from the driver's first
 * active job, or from a given order id, and may be merged with an existing drop mapped for
 * editing. Creating a drop converts the price, may build the address and may send feedback.
 * Editing only converts the price. Network work runs on the io scheduler, and results reach
 * onSuccess, onSuccessCreate or onError on the main thread.
 */
package com.pellavio.driver.presentation.home.drops.create_new_drop

import com.pellavio.base.domain.common.none
import com.pellavio.base.domain.feature.BaseThrowableToFailureConverter
import com.pellavio.base.domain.typless.useCase.ExtractDocument
import com.pellavio.base.domain.typless.useCase.SendFeedback
import com.pellavio.base.domain.typless.useCase.TriggerTraining
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.base.presentation.drops.create.BaseCreateNewDropsViewModel
import com.pellavio.client.core.platform.liveData.ResourceLiveData
import com.pellavio.driver.domain.feature.ThrowableToFailureConverter
import com.pellavio.driver.domain.feature.drops.useCase.CreateDrop
import com.pellavio.driver.domain.feature.drops.useCase.DropById
import com.pellavio.driver.domain.feature.drops.useCase.EditDrop
import com.pellavio.driver.domain.feature.jobs.useCase.GetActiveJobs
import feature.request.drops.CreateDropRequest
import feature.response.drops.DropsItem
import feature.response.drops.mapForEdit
import feature.response.jobs.driver_jobs_list.ActiveJobResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import utils.toServerPrice

class CreateNewDropsViewModel @Inject constructor(
    private val activeJobs: GetActiveJobs,
    private val createDrop: CreateDrop,
    extractDocument: ExtractDocument,
    sendFeedback: SendFeedback,
    triggerTraining: TriggerTraining,
    private val dropById: DropById,
    private val editDrop: EditDrop
) : BaseCreateNewDropsViewModel(extractDocument, sendFeedback, triggerTraining) {
    init {
        howToAddResource.postValue(Unit)
    }

    override var errorConverter: BaseThrowableToFailureConverter = ThrowableToFailureConverter()
    /**
     * Either half of the pair may be null: the order-based paths never supply a job, and
     * mapForEdit can yield null.
     */
    private val dropResource =
        ResourceLiveData<Pair<ActiveJobResponse?, CreateDropRequest?>>()

    fun dropRequest(): ResourceLiveData<Pair<ActiveJobResponse?, CreateDropRequest?>> =
        dropResource

    override fun getAvailableData(dropId: Int?, orderId: Int?) {
        // Data already exists
        if (dropResource.value != null) return

        dropResource.reset()
        // Without an order id, the order comes from the first active job; with one, no active jobs
        // are queried.
        if (orderId == null) {
            getDataWithActiveShift(dropId)
        } else {
            getData(dropId, orderId)
        }
    }

    private fun getData(dropId: Int?, orderId: Int) {
        if (dropId != null) {
            autoDisposable {
                dropById.run(dropId)
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .map(DropsItem::mapForEdit)
                    .subscribe({ onSuccess(null to it) }, ::onError)
            }
        } else {
            // A new drop for a known order starts as a request holding only that order id.
            onSuccess(null to CreateDropRequest(orderId = orderId))
        }
    }

    private fun getDataWithActiveShift(dropId: Int?) {
        if (dropId != null) {
            autoDisposable {
                activeJobs.run(none())
                    .subscribeOn(Schedulers.io())
                    .flatMap(
                        {
                            // The flatMap overload with a result selector fetches the drop after the
                            // jobs arrive and combines both into one pair.
                            dropById.run(dropId)
                        },
                        { activeJobs, drop ->
                            activeJobs.firstOrNull() to drop.mapForEdit().apply {
                                // This replaces the drop's own order id with the first active job's
                                // id, for example 7 for jobs [7, 9], and with null when the list is
                                // empty.
                                this?.orderId = activeJobs.firstOrNull()?.id
                            }
                        })
                    .mainThread()
                    .subscribe({ onSuccess(it) }, ::onError)
            }
        } else {
            autoDisposable {
                activeJobs.run(none())
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .subscribe({
                        // An empty job list gives the pair (null, request with a null order id).
                        onSuccess(
                            it.firstOrNull()
                                .let { activeJob -> activeJob to CreateDropRequest(activeJob?.id) })
                    }, ::onError)
            }
        }
    }

    override fun createDrop(data: CreateDropRequest) {
        super.createDrop(data)
        autoDisposable {
            createDrop.run(
                data.apply {
                    // apply changes the caller's request in place, so shouldSendFeedBack and the
                    // feedback call see the converted cents and the composed address.
                    paymentAmountInCents = data.paymentAmount.toServerPrice()
                    // The address is overwritten as "street, zip" only when both typless parts are
                    // non-blank.
                    if (!typlessStreetAndNumber.isNullOrBlank() && !typlessZip.isNullOrBlank()) {
                        address = "$typlessStreetAndNumber, $typlessZip"
                    }
                }
            )
                .flatMap { response ->
                    if (shouldSendFeedBack(data)) {
                        // Feedback failures are swallowed and the create response is passed on, so
                        // creation succeeds whenever createDrop does.
                        sendFeedbackAndTriggerTraining(data).map { response }.onErrorReturn { response }
                    } else {
                        Single.fromCallable {
                            response
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({
                    onSuccessCreate()
                }, ::onError)
        }
    }

    override fun updateDrop(id: Int, data: CreateDropRequest) {
        super.updateDrop(id, data)
        autoDisposable {
            // Editing sends only the price conversion, with no address composition and no
            // feedback.
            editDrop.run(id to data.apply {
                paymentAmountInCents = data.paymentAmount.toServerPrice()
            })
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({
                    onSuccessCreate()
                }, ::onError)
        }
    }

    fun onSuccess(data: Pair<ActiveJobResponse?, CreateDropRequest?>) {
        // All load paths finish here, posting the pair that observers of dropRequest receive.
        dropResource.postSuccess(data)
    }
}
