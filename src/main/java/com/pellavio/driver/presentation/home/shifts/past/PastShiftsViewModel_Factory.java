/*
 * Builds PastShiftsViewModel instances. get pulls a GetJobsList from its provider each time and
 * hands it to newInstance, the only place here that calls the view model's constructor.
 */
package com.pellavio.driver.presentation.home.shifts.past;

import com.pellavio.driver.domain.feature.jobs.useCase.GetJobsList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastShiftsViewModel_Factory implements Factory<PastShiftsViewModel> {
  private final Provider<GetJobsList> getJobsListProvider;

  public PastShiftsViewModel_Factory(Provider<GetJobsList> getJobsListProvider) {
    this.getJobsListProvider = getJobsListProvider;
  }

  @Override
  public PastShiftsViewModel get() {
    // The provider is queried per call; whether two view models share one GetJobsList depends on
    // that provider's scope.
    return newInstance(getJobsListProvider.get());
  }

  public static PastShiftsViewModel_Factory create(Provider<GetJobsList> getJobsListProvider) {
    return new PastShiftsViewModel_Factory(getJobsListProvider);
  }

  /**
   * Static so callers that already hold a GetJobsList can build the view model without going
   * through a provider.
   */
  public static PastShiftsViewModel newInstance(GetJobsList getJobsList) {
    return new PastShiftsViewModel(getJobsList);
  }
}
