/*
 * Builds JobDetailViewModel instances from seven use cases: GetJobDetails, ApplyJob, CancelJob,
 * OnMyWay, ClockIn, EndJob and CancelShift. The factory keeps one Provider per use case. get asks
 * each provider for a value and passes all seven to newInstance, which calls the constructor in
 * that same order. create is the static way to build the factory, and newInstance lets callers
 * build the view model from ready values without any providers.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail;

import com.pellavio.driver.domain.feature.jobs.useCase.ApplyJob;
import com.pellavio.driver.domain.feature.jobs.useCase.CancelJob;
import com.pellavio.driver.domain.feature.jobs.useCase.CancelShift;
import com.pellavio.driver.domain.feature.jobs.useCase.ClockIn;
import com.pellavio.driver.domain.feature.jobs.useCase.EndJob;
import com.pellavio.driver.domain.feature.jobs.useCase.GetJobDetails;
import com.pellavio.driver.domain.feature.jobs.useCase.OnMyWay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobDetailViewModel_Factory implements Factory<JobDetailViewModel> {
  private final Provider<GetJobDetails> getJobDetailsProvider;

  private final Provider<ApplyJob> applyJobProvider;

  private final Provider<CancelJob> cancelJobProvider;

  private final Provider<OnMyWay> onMyWayProvider;

  private final Provider<ClockIn> clockInProvider;

  private final Provider<EndJob> endJobProvider;

  private final Provider<CancelShift> cancelShiftProvider;

  public JobDetailViewModel_Factory(Provider<GetJobDetails> getJobDetailsProvider,
      Provider<ApplyJob> applyJobProvider, Provider<CancelJob> cancelJobProvider,
      Provider<OnMyWay> onMyWayProvider, Provider<ClockIn> clockInProvider,
      Provider<EndJob> endJobProvider, Provider<CancelShift> cancelShiftProvider) {
    this.getJobDetailsProvider = getJobDetailsProvider;
    this.applyJobProvider = applyJobProvider;
    this.cancelJobProvider = cancelJobProvider;
    this.onMyWayProvider = onMyWayProvider;
    this.clockInProvider = clockInProvider;
    this.endJobProvider = endJobProvider;
    this.cancelShiftProvider = cancelShiftProvider;
  }

  /**
   * Resolves every provider on each call, so each view model built here gets whatever the
   * providers return at that moment; the argument order must match the constructor's.
   */
  @Override
  public JobDetailViewModel get() {
    return newInstance(getJobDetailsProvider.get(), applyJobProvider.get(), cancelJobProvider.get(), onMyWayProvider.get(), clockInProvider.get(), endJobProvider.get(), cancelShiftProvider.get());
  }

  /**
   * Only wraps the constructor and keeps no cache, so each call returns a new factory.
   */
  public static JobDetailViewModel_Factory create(
      Provider<GetJobDetails> getJobDetailsProvider, Provider<ApplyJob> applyJobProvider,
      Provider<CancelJob> cancelJobProvider, Provider<OnMyWay> onMyWayProvider,
      Provider<ClockIn> clockInProvider, Provider<EndJob> endJobProvider,
      Provider<CancelShift> cancelShiftProvider) {
    return new JobDetailViewModel_Factory(getJobDetailsProvider, applyJobProvider, cancelJobProvider, onMyWayProvider, clockInProvider, endJobProvider, cancelShiftProvider);
  }

  /**
   * A plain constructor call with no null checks on the seven arguments.
   */
  public static JobDetailViewModel newInstance(GetJobDetails getJobDetails, ApplyJob applyJob,
      CancelJob cancelJob, OnMyWay onMyWay, ClockIn clockIn, EndJob endJob,
      CancelShift cancelShift) {
    return new JobDetailViewModel(getJobDetails, applyJob, cancelJob, onMyWay, clockIn, endJob, cancelShift);
  }
}
