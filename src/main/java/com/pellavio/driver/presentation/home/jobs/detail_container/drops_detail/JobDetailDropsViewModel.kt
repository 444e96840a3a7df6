/*
 * Loads a job's drops, changes their statuses and deletes them through use cases, running each
 * call on the IO scheduler and handling results on the main thread. Results go out through
 * single-shot live events: the drop list, a flag for status changes, mapped failures and a
 * permission result paired with a phone number. The drop-list event doubles as local state,
 * because a delete edits its current value instead of reloading the list. setRxPermission must be
 * called before checkPermission.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail

import android.Manifest
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.driver.core.platform.BaseViewModel
import com.pellavio.driver.domain.feature.drops.useCase.ChangeStatusDrop
import com.pellavio.driver.domain.feature.drops.useCase.DeleteDrop
import com.pellavio.driver.domain.feature.drops.useCase.DropsList
import com.tbruyelle.rxpermissions3.RxPermissions
import core.exception.Failure
import core.experimental.SingleLiveEvent
import feature.response.drops.DropType
import feature.response.drops.DropsItem
import feature.response.drops.DropsResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class JobDetailDropsViewModel @Inject constructor(private val dropsList: DropsList,
                                                  private val changeStatusDrop: ChangeStatusDrop,
                                                  private val deleteDrop: DeleteDrop)
    : BaseViewModel() {
    private lateinit var rxPermissions: RxPermissions
    /**
     * Besides notifying observers, this keeps the last posted list, which onDeleteSuccess reads
     * back and edits.
     */
    private val dropsResource: SingleLiveEvent<List<DropsItem>> = SingleLiveEvent()
    private val updatedItemResource: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val errorResource: SingleLiveEvent<Failure> = SingleLiveEvent()

    /**
     * Holds whether CALL_PHONE was granted, paired with the number the caller asked to dial.
     */
    private val grandPermissionResource: SingleLiveEvent<Pair<Boolean, String>> = SingleLiveEvent()

    fun drops() = dropsResource
    fun updatedItem() = updatedItemResource
    fun error() = errorResource

    fun grandPermission() = grandPermissionResource

    fun getDropsList(id: Int) {
        autoDisposable {
            dropsList.run(id)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(::onSuccess, ::onError)
        }
    }

    fun changeStatusDrop(id: Int, status: DropType) {
        autoDisposable {
            changeStatusDrop.run(id to status)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(::onSuccessChange, ::onError)
        }
    }

    private fun onSuccess(data: DropsResponse) {
        dropsResource.postValue(data.list)
    }

    private fun onSuccessChange(data: DropsItem) {
        // Posts true whichever drop changed, so observers learn only that an update succeeded.
        updatedItemResource.postValue(true)
    }

    private fun onError(throwable: Throwable) {
        // Every use-case failure is turned into a Failure by the inherited errorConverter before
        // observers see it.
        errorResource.postValue(errorConverter.map(throwable))
    }


    fun checkPermission(phone: String) {
        // requestEach emits one Permission per requested permission, so here each request posts
        // one result.
        autoDisposable {
            rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                .subscribeOn(Schedulers.io())
                .mainThread().subscribe { permission ->

                    grandPermissionResource.postValue(permission.granted to phone)
                }
        }
    }

    fun setRxPermission(rxPermissions: RxPermissions) {
        // Fills the lateinit field; calling checkPermission before this throws
        // UninitializedPropertyAccessException.
        this.rxPermissions = rxPermissions
    }

    // Marks the previous drop as done, then moves the current one to in progress.
    fun setMultiChangeState(idPrev: Int, idCurrent: Int) {
        autoDisposable {
            // The IN_PROGRESS update starts only after the DONE update emits, so a failure on the
            // first drop means the second is never sent.
            changeStatusDrop.run(idPrev to DropType.DONE)
                .subscribeOn(Schedulers.io())
                .flatMap({ changeStatusDrop.run(idCurrent to DropType.IN_PROGRESS) },
                    { prev: DropsItem, current: DropsItem -> current })
                .mainThread()
                .subscribe(::onSuccessChange, ::onError)
        }
    }

    fun deleteDrop(id: Int) {
        autoDisposable {
            deleteDrop.run(id)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ onDeleteSuccess(id) }, { onError(it) })
        }
    }

    private fun onDeleteSuccess(dropId: Int) {
        // If no list has been loaded yet, a successful delete changes nothing here.
        val list = dropsResource.value?.toMutableList() ?: return
         
        // Only the first drop with a matching id is removed. If none matches, nothing is posted.
        val itemToRemove = list.firstOrNull { it.id == dropId }
        if (itemToRemove != null) {
            list.remove(itemToRemove)
            dropsResource.postValue(list)
        }
    }
}
