/*
 * Drives the driver's list of new jobs: loading it near a position, applying to a job, and reading
 * or changing the pay-per-drop push setting. Applying first measures the distance from the
 * driver's location to the job's restaurant, then either applies at once or posts a one-shot
 * distance event; a successful apply removes that job from the list in the inherited restaurant
 * resource. The pay-per-drop status and whether any upcoming job is active feed two state flows,
 * which are combined into the signal for starting location tracking.
 */
package com.pellavio.driver.presentation.home.jobs.list

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pellavio.base.domain.common.UseCase
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.base.utils.metersToMiles
import com.pellavio.driver.domain.feature.delivery_orders.useCase.ChangeDeliveryOrdersPushStatusUseCase
import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetDeliveryOrdersPushStatusUseCase
import com.pellavio.driver.domain.feature.jobs.useCase.ApplyJob
import com.pellavio.driver.domain.feature.jobs.useCase.GetJobsList
import com.pellavio.driver.presentation.home.shifts.upcoming.base.BaseInsuranceBanViewModel
import core.experimental.SingleLiveEvent
import data.net.base.VerificationStatus
import feature.OrderType
import feature.entity.jobs.DriverJobsEntity
import feature.request.job.ApplyJobRequest
import feature.response.jobs.driver_jobs_list.DetailJobItemResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class JobsViewModel @Inject constructor(
  getJobsList: GetJobsList,
  private val applyJob: ApplyJob,
  private val getDeliveryOrdersPushStatus: GetDeliveryOrdersPushStatusUseCase,
  private val changeDeliveryOrdersPushStatus: ChangeDeliveryOrdersPushStatusUseCase,
) : BaseInsuranceBanViewModel(getJobsList = getJobsList) {

  private val isPayPerDropOn = MutableStateFlow<Boolean?>(null)
  private val hasActiveShifts = MutableStateFlow<Boolean?>(null)

  /**
   * Null means not yet known and counts as false, so tracking is requested as soon as either
   * source reports true; for example, pay-per-drop null and active shifts true gives true.
   */
  private val _shouldStartLocationTracking = combine(
    isPayPerDropOn, hasActiveShifts
  ) { payPerDrop, shifts ->
    payPerDrop == true || shifts == true
  }

  val shouldStartLocationTracking: LiveData<Boolean> = _shouldStartLocationTracking.asLiveData()

  /**
   * Carries the job id and type, which are the arguments applyJob needs, whenever the distance
   * check does not lead to an immediate apply.
   */
  private val tooMuchDistanceResource = SingleLiveEvent<Pair<Int, String>>()
  fun tooMuchDistance() = tooMuchDistanceResource

  private val deliveryOrdersStatusResource = SingleLiveEvent<Boolean>()
  fun deliveryOrdersStatus(): SingleLiveEvent<Boolean> = deliveryOrdersStatusResource

  fun applyJobWithLocation(id: Int, type: String, location: Location?) {
    val restaurants = driverRestaurantResource.value?.data?.second
    // If the job is not in the current list, or its restaurant has no address, nothing is applied
    // and no event is posted.
    restaurants?.firstOrNull {
      it?.id == id
    }?.let {
      it.restaurant?.address?.let { address ->
        val jobCoordinates = Location("").apply {
          latitude = address.lat ?: 0.0
          longitude = address.lng ?: 0.0
        }
        // Jobs over 10 miles away, or at an unknown distance, need confirmation first
        location?.distanceTo(jobCoordinates)?.metersToMiles()?.let { miles ->
          if (miles > 10) tooMuchDistanceResource.postValue(Pair(id, type))
          else applyJob(id, type)
        } ?: run {
          tooMuchDistanceResource.postValue(Pair(id, type))
        }
      }
    }
  }

  fun applyJob(id: Int, type: String) {
    autoDisposable {
      applyJob.run(id to ApplyJobRequest(type))
        .subscribeOn(Schedulers.io())
        .mainThread()
        .subscribe({
          // The resource's data is a triple whose second element is the jobs list; the applied job
          // is removed by id, and the triple is re-posted with a false first element and the same
          // status.
          val (_, jobs, status) = driverRestaurantResource.value?.data
              as Triple<Boolean, List<DetailJobItemResponse?>?, VerificationStatus>
          val newJobs = jobs?.toMutableList()
          newJobs?.remove(
            newJobs.firstOrNull { it?.id == id }
          )
          driverRestaurantResource.reset()
          driverRestaurantResource.postSuccess(
            Triple(false, newJobs.orEmpty().filterNotNull(), status)
          )
        }, {
          onError(it)
        })
    }
  }

  fun getJobsList(
    latitude: Double,
    longitude: Double,
  ) {
    getJobs(latitude, longitude, OrderType.NEW)
  }

  fun getDeliveryOrdersStatus() {
    autoDisposable {
      // The use case takes no input, so UseCase.None is passed, and the result goes to
      // onDeliveryOrdersStatusSuccess.
      getDeliveryOrdersPushStatus.run(UseCase.None())
        .subscribeOn(Schedulers.io())
        .mainThread()
        .subscribe(this::onDeliveryOrdersStatusSuccess, this::onError)
    }
  }

  fun getHasActiveShifts() {
    viewModelScope.launch(Dispatchers.IO) {
      // Fetches upcoming jobs and blocks on the result inside the IO coroutine; the flag becomes
      // true when any item's type is active, and on error it keeps its previous value.
      try {
        hasActiveShifts.value =
          getJobsList.run(
            DriverJobsEntity(
              0.0, 0.0, 0, 0, OrderType.UPCOMING.value
            )
          )
            .blockingGet()
            .list
            .any { it.type?.isActive() == true }
      } catch (e: Exception) {
        onError(e)
      }
    }
  }

  /**
   * Feeds both the combined tracking flow and the one-shot status event.
   */
  private fun onDeliveryOrdersStatusSuccess(status: Boolean) {
    isPayPerDropOn.value = status
    deliveryOrdersStatusResource.postValue(status)
  }

  fun changeDeliveryOrdersStatus(status: Boolean) {
    autoDisposable {
      changeDeliveryOrdersPushStatus.run(status)
        .subscribeOn(Schedulers.io())
        .mainThread()
        .subscribe({
          onDeliveryOrdersStatusSuccess(status)
          isPayPerDropOn.value = status
        }, { error ->
          onDeliveryOrdersStatusSuccess(!status)
          onError(error)
        })
    }
  }
}
