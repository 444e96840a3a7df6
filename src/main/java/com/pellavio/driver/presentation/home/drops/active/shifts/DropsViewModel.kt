/*
 * Loads, deletes and changes the status of the driver's active drops. Each use case runs on the IO
 * scheduler, and its result is delivered on the main thread. Every subscription is wrapped in
 * autoDisposable, and every failure goes to the shared onError. A successful status change
 * triggers a full reload instead of updating the single item.
 */
package com.pellavio.driver.presentation.home.drops.active.shifts

import com.pellavio.base.domain.feature.BaseThrowableToFailureConverter
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.base.presentation.drops.active.BaseDropsViewModel
import com.pellavio.driver.domain.feature.ThrowableToFailureConverter
import com.pellavio.driver.domain.feature.drops.useCase.ChangeStatusDrop
import com.pellavio.driver.domain.feature.drops.useCase.DeleteDrop
import com.pellavio.driver.domain.feature.drops.useCase.GetDrops

import feature.response.drops.DriverDropType
import feature.response.drops.DropType
import feature.response.drops.DropsItem

import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class DropsViewModel @Inject constructor(
    private val getDrops: GetDrops,
    private val deleteDrop: DeleteDrop,
    private val changeStatusDrop: ChangeStatusDrop
) : BaseDropsViewModel<DropsItem>() {

    override var errorConverter: BaseThrowableToFailureConverter = ThrowableToFailureConverter()

    override fun getAvailableItems() {
        autoDisposable {
            // Cleared before the request is built, so each reload starts from an empty resource.
            itemsResource.reset()
            // Only ACTIVE drops are requested, and the resulting list goes to the base onSuccess.
            getDrops.run(DriverDropType.ACTIVE)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ onSuccess(it) }, ::onError)
        }
    }

    override fun delete(id: Int) {
        autoDisposable {
            deleteDrop.run(id)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ completeDelete() }, ::onError)
        }
    }

    fun changeStatusDrop(id: Int, status: DropType) {
        autoDisposable {
            // The use case takes a single argument, so the id and the new status travel together
            // as a Pair.
            changeStatusDrop.run(id to status)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ onSuccessChange(it) }, ::onError)
        }
    }

    /**
     * The returned item is ignored, and the whole list is fetched again, which resets and refills
     * itemsResource.
     */
    private fun onSuccessChange(data: DropsItem) {
        getAvailableItems()
    }
}
