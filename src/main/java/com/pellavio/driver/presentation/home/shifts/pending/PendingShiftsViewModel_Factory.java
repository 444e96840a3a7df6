/*
 * Builds PendingShiftsViewModel instances from two providers. get draws a GetJobsList and a
 * CancelJob, in that order, and newInstance passes them to the view model's constructor in the
 * same order.
 */
package com.pellavio.driver.presentation.home.shifts.pending;

import com.pellavio.driver.domain.feature.jobs.useCase.CancelJob;
import com.pellavio.driver.domain.feature.jobs.useCase.GetJobsList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingShiftsViewModel_Factory implements Factory<PendingShiftsViewModel> {
  /**
   * Supplies the use case the view model uses alongside CancelJob; it is read on every get.
   */
  private final Provider<GetJobsList> getJobsListProvider;

  private final Provider<CancelJob> cancelJobProvider;

  public PendingShiftsViewModel_Factory(Provider<GetJobsList> getJobsListProvider,
      Provider<CancelJob> cancelJobProvider) {
    this.getJobsListProvider = getJobsListProvider;
    this.cancelJobProvider = cancelJobProvider;
  }

  @Override
  public PendingShiftsViewModel get() {
    // Both providers are queried afresh per call; whether instances are shared between view models
    // depends on each provider's scope.
    return newInstance(getJobsListProvider.get(), cancelJobProvider.get());
  }

  public static PendingShiftsViewModel_Factory create(Provider<GetJobsList> getJobsListProvider,
      Provider<CancelJob> cancelJobProvider) {
    return new PendingShiftsViewModel_Factory(getJobsListProvider, cancelJobProvider);
  }

  /**
   * Parameter order mirrors the PendingShiftsViewModel constructor; adding a dependency there
   * means adding a provider field, a constructor parameter and an argument here.
   */
  public static PendingShiftsViewModel newInstance(GetJobsList getJobsList, CancelJob cancelJob) {
    return new PendingShiftsViewModel(getJobsList, cancelJob);
  }
}
