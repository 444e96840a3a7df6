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
    id = id,
    phone = hiredDriver?.phone?.phone ?: "",
    imageUrl = hiredDriver?.avatar?.fileName ?: "",
    driverRating = hiredDriver?.driverRating?.let {
        // A null rating counts as 1.0, so ratings [4, null] average (4 + 1) / 2 = 2.5; an empty
        // list gives 0.0 / 0, which is NaN.
        it.sumOf { it.rating?.toDouble() ?: 1.0 } / it.size
    },
    shortName = hiredDriver?.name + " " + (hiredDriver?.lastName?.first() ?: "") + ".",
    dropsDone = dropsDoneCount ?: 0,
    allDrops = allDropsCount ?: 0,
    driverStartedTime = driverStartedTime ?: 0,
    duration = duration,
    pricePerOneDrop = dropPrice.toRoundedPrice()
        .times(currentOrderPrice?.currentDropsDonePrice ?: 0).toDouble()
        .plus(currentOrderPrice?.currentTimePrice?.div(100) ?: 0.0)
        .plus(bonus?.toDouble() ?: 0.0),
    priceReceived = (dropsPricesInfo?.card ?: 0)
        .plus(dropsPricesInfo?.cash ?: 0)
        .plus(dropsPricesInfo?.paid ?: 0)
        .toRoundedPrice(),
    transportType = transport?.type ?: hiredDriver?.transport?.type
    ?: TransportType.BIKE,
    isMineTransport = transport?.isProvided ?: hiredDriver?.transport?.isProvided ?: false,
    driverId = hiredDriver?.id,
    driverTransportPrice = hiredDriver?.transport?.price,
    driverArea = hiredDriver?.areaTitle
)
