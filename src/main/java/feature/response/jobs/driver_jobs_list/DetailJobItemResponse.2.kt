/*
 * Converts a job detail response into the driver profile entity shown for a job, filling absent
 * counts with zero and absent strings with empty text.
 */
package feature.response.jobs.driver_jobs_list

import feature.entity.profile.JobDriverProfileEntity
import feature.response.approximate_price_variable.TransportType
import utils.toRoundedPrice

/**
 * Transport type and ownership come from the job's own transport first, then the hired driver's,
 * else bike and false; pricePerOneDrop adds the time price divided by 100 and the bonus to the
 * scaled drop price.
 */
fun DetailJobItemResponse.mapJobDriverProfileEntity() = JobDriverProfileEntity(
    jobId = id,
    phone = hiredDriver?.phone?.phone ?: "",
    avatarPath = hiredDriver?.avatar?.fileName ?: "",
    rating = hiredDriver?.driverRating?.takeIf { it.isNotEmpty() }?.let {
        // A null rating counts as 1.0, so ratings [4, null] average (4 + 1) / 2 = 2.5; an empty
        // list gives no rating.
        it.sumOf { it.rating?.toDouble() ?: 1.0 } / it.size
    },
    fullName = (hiredDriver?.name ?: "") + " " + (hiredDriver?.lastName?.firstOrNull() ?: "") + ".",
    dropsDelivered = dropsDoneCount ?: 0,
    dropsAllCount = allDropsCount ?: 0,
    shiftTime = driverStartedTime ?: 0,
    requiredTime = duration,
    currentSiftPrice = dropPrice.toRoundedPrice()
        .times(currentOrderPrice?.currentDropsDonePrice ?: 0).toDouble()
        .plus(currentOrderPrice?.currentTimePrice?.div(100) ?: 0.0)
        .plus(bonus?.toDouble() ?: 0.0),
    dropTotalCount = (dropsPricesInfo?.card ?: 0)
        .plus(dropsPricesInfo?.cash ?: 0)
        .plus(dropsPricesInfo?.paid ?: 0)
        .toRoundedPrice(),
    transportType = transport?.type ?: hiredDriver?.transport?.type
    ?: TransportType.BIKE,
    transportProvided = transport?.isProvided ?: hiredDriver?.transport?.isProvided ?: false,
    driverId = hiredDriver?.id,
    transportPrice = hiredDriver?.transport?.price,
    areaTitle = hiredDriver?.areaTitle
)
