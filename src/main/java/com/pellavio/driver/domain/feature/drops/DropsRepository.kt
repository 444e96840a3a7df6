/*
 * Declares the data operations for drops: listing, fetching, creating, editing, deleting and
 * changing status. Every call except delete returns the raw BaseResponse envelope, and the use
 * cases in this package unwrap it through its data field.
 */
package com.pellavio.driver.domain.feature.drops

import data.net.base.BaseResponse
import feature.request.drops.CreateDropRequest
import feature.request.drops.DropStatusRequest
import feature.response.drops.DriverDropType
import feature.response.drops.DropsItem
import feature.response.drops.DropsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface DropsRepository {
    /**
     * The overload is chosen by argument type: DropsList calls this Int version, and GetDrops
     * calls the DriverDropType version.
     */
    fun getDropList(id: Int): Single<BaseResponse<DropsResponse>>
    fun getDropList(type: DriverDropType): Single<BaseResponse<DropsResponse>>
    fun getDropById(id: Int): Single<BaseResponse<DropsItem>>
    fun createDrop(data: CreateDropRequest): Single<BaseResponse<DropsResponse>>
    fun editDrop(id:Int, data: CreateDropRequest): Single<BaseResponse<DropsResponse>>
    /**
     * Only delete returns a Completable, so no response body is read back.
     */
    fun deleteDrop(id: Int): Completable
    fun changeDropStatus(id: Int, body: DropStatusRequest): Single<BaseResponse<DropsItem>>
}
