/*
 * Passes the driver's drop operations to DropsService: listing by id or by drop type, fetching one
 * drop, creating, editing, deleting and changing a drop's status. Each method returns the
 * service's stream as it is, with no caching or mapping.
 */
package com.pellavio.driver.data.feature.drops

import android.content.Context
import com.pellavio.driver.domain.feature.drops.DropsRepository
import data.net.base.BaseResponse
import feature.request.drops.CreateDropRequest
import feature.request.drops.DropStatusRequest
import feature.response.drops.DriverDropType
import feature.response.drops.DropsItem
import feature.response.drops.DropsResponse
import feature.service.DropsService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DropsRepositoryImpl(
    private val context: Context,
    private val service: DropsService
) : DropsRepository {

    /**
     * This overload lists by an id, while the one taking a DriverDropType lists by that type's
     * request value; both yield the same response type.
     */
    override fun getDropList(id: Int): Single<BaseResponse<DropsResponse>> {
        return service.getListDropsDriver(id = id)
    }


    override fun changeDropStatus(id: Int, body: DropStatusRequest): Single<BaseResponse<DropsItem>> {
        return service.changeDropStatus(id, body)
    }

    override fun getDropList(type: DriverDropType): Single<BaseResponse<DropsResponse>> {
        return service.getDriverDrops(type.requestType)
    }

    override fun deleteDrop(id: Int): Completable {
        return service.deleteDrop(id)
    }

    override fun createDrop(request: CreateDropRequest): Single<BaseResponse<DropsResponse>> {
        return service.createDropByDriver(request)
    }

    /**
     * Editing reuses the creation request body, sent for the drop with the given id.
     */
    override fun editDrop(
        id: Int,
        request: CreateDropRequest
    ): Single<BaseResponse<DropsResponse>> {
        return service.editDropByDriver(id, request)
    }

    override fun getDropById(id: Int): Single<BaseResponse<DropsItem>> {
        return service.getDropById(id)
    }
}
