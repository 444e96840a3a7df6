/*
 * Builds UpcomingShiftsViewModel instances from four use-case providers. get draws GetJobsList,
 * OnMyWay, ClockIn and EndJob in that order and hands them to newInstance, the single place that
 * calls the view model's constructor with the same argument order.
 */
package com.pellavio.driver.presentation.home.shifts.upcoming;

import com.pellavio.driver.domain.feature.jobs.useCase.ClockIn;
import com.pellavio.driver.domain.feature.jobs.useCase.EndJob;
import com.pellavio.driver.domain.feature.jobs.useCase.GetJobsList;
import com.pellavio.driver.domain.feature.jobs.useCase.OnMyWay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpcomingShiftsViewModel_Factory implements Factory<UpcomingShiftsViewModel> {
  /**
   * The four provider fields are held for the factory's lifetime and read again on each get, never
   * cached.
   */
  private final Provider<GetJobsList> getJobsListProvider;

  private final Provider<OnMyWay> onMyWayProvider;

  private final Provider<ClockIn> clockInProvider;

  private final Provider<EndJob> endJobProvider;

  public UpcomingShiftsViewModel_Factory(Provider<GetJobsList> getJobsListProvider,
      Provider<OnMyWay> onMyWayProvider, Provider<ClockIn> clockInProvider,
      Provider<EndJob> endJobProvider) {
    this.getJobsListProvider = getJobsListProvider;
    this.onMyWayProvider = onMyWayProvider;
    this.clockInProvider = clockInProvider;
    this.endJobProvider = endJobProvider;
  }

  @Override
  public UpcomingShiftsViewModel get() {
    // Every call queries all four providers afresh; whether two view models end up sharing a use
    // case depends on each provider's scope, not on this factory.
    return newInstance(getJobsListProvider.get(), onMyWayProvider.get(), clockInProvider.get(), endJobProvider.get());
  }

  /**
   * Arguments go straight into the constructor in the same order, so a caller must pass the
   * providers as GetJobsList, OnMyWay, ClockIn, EndJob.
   */
  public static UpcomingShiftsViewModel_Factory create(Provider<GetJobsList> getJobsListProvider,
      Provider<OnMyWay> onMyWayProvider, Provider<ClockIn> clockInProvider,
      Provider<EndJob> endJobProvider) {
    return new UpcomingShiftsViewModel_Factory(getJobsListProvider, onMyWayProvider, clockInProvider, endJobProvider);
  }

  public static UpcomingShiftsViewModel newInstance(GetJobsList getJobsList, OnMyWay onMyWay,
      ClockIn clockIn, EndJob endJob) {
    // Parameter order mirrors the UpcomingShiftsViewModel constructor; a new dependency there
    // needs a provider field, a constructor parameter, a create parameter and an argument in get.
    return new UpcomingShiftsViewModel(getJobsList, onMyWay, clockIn, endJob);
  }
}
