/*
 * Builds JobsViewModel instances from four use-case providers: one for the jobs list, one for
 * applying to a job, and two for the push status of delivery orders. get() resolves every provider
 * and passes the results to newInstance, which is the only place the view model's constructor is
 * called. Any change to that constructor's parameters has to be mirrored here in the fields, the
 * constructor, create and newInstance together. create is a static shorthand for the constructor
 * and adds no behaviour of its own.
 */
package com.pellavio.driver.presentation.home.jobs.list;

import com.pellavio.driver.domain.feature.delivery_orders.useCase.ChangeDeliveryOrdersPushStatusUseCase;
import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetDeliveryOrdersPushStatusUseCase;
import com.pellavio.driver.domain.feature.jobs.useCase.ApplyJob;
import com.pellavio.driver.domain.feature.jobs.useCase.GetJobsList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobsViewModel_Factory implements Factory<JobsViewModel> {
  private final Provider<GetJobsList> getJobsListProvider;

  private final Provider<ApplyJob> applyJobProvider;

  private final Provider<GetDeliveryOrdersPushStatusUseCase> getDeliveryOrdersPushStatusProvider;

  private final Provider<ChangeDeliveryOrdersPushStatusUseCase> changeDeliveryOrdersPushStatusProvider;

  public JobsViewModel_Factory(Provider<GetJobsList> getJobsListProvider,
      Provider<ApplyJob> applyJobProvider,
      Provider<GetDeliveryOrdersPushStatusUseCase> getDeliveryOrdersPushStatusProvider,
      Provider<ChangeDeliveryOrdersPushStatusUseCase> changeDeliveryOrdersPushStatusProvider) {
    this.getJobsListProvider = getJobsListProvider;
    this.applyJobProvider = applyJobProvider;
    this.getDeliveryOrdersPushStatusProvider = getDeliveryOrdersPushStatusProvider;
    this.changeDeliveryOrdersPushStatusProvider = changeDeliveryOrdersPushStatusProvider;
  }

  @Override
  public JobsViewModel get() {
    // Providers are resolved in constructor-argument order on every call, so each get() returns a
    // new JobsViewModel; nothing is cached in this factory.
    return newInstance(getJobsListProvider.get(), applyJobProvider.get(), getDeliveryOrdersPushStatusProvider.get(), changeDeliveryOrdersPushStatusProvider.get());
  }

  public static JobsViewModel_Factory create(Provider<GetJobsList> getJobsListProvider,
      Provider<ApplyJob> applyJobProvider,
      Provider<GetDeliveryOrdersPushStatusUseCase> getDeliveryOrdersPushStatusProvider,
      Provider<ChangeDeliveryOrdersPushStatusUseCase> changeDeliveryOrdersPushStatusProvider) {
    return new JobsViewModel_Factory(getJobsListProvider, applyJobProvider, getDeliveryOrdersPushStatusProvider, changeDeliveryOrdersPushStatusProvider);
  }

  /**
   * Lets a caller that already holds the four use cases build the view model directly, without
   * going through providers.
   */
  public static JobsViewModel newInstance(GetJobsList getJobsList, ApplyJob applyJob,
      GetDeliveryOrdersPushStatusUseCase getDeliveryOrdersPushStatus,
      ChangeDeliveryOrdersPushStatusUseCase changeDeliveryOrdersPushStatus) {
    return new JobsViewModel(getJobsList, applyJob, getDeliveryOrdersPushStatus, changeDeliveryOrdersPushStatus);
  }
}
