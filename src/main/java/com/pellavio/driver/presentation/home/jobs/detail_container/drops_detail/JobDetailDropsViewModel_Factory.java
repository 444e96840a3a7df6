/*
 * Builds JobDetailDropsViewModel instances for Dagger from three use-case providers: DropsList,
 * ChangeStatusDrop and DeleteDrop. create only stores the providers, so nothing is resolved until
 * get runs. get then resolves each provider and hands the results to newInstance, which calls the
 * constructor with them in that order.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail;

import com.pellavio.driver.domain.feature.drops.useCase.ChangeStatusDrop;
import com.pellavio.driver.domain.feature.drops.useCase.DeleteDrop;
import com.pellavio.driver.domain.feature.drops.useCase.DropsList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobDetailDropsViewModel_Factory implements Factory<JobDetailDropsViewModel> {
  private final Provider<DropsList> dropsListProvider;

  private final Provider<ChangeStatusDrop> changeStatusDropProvider;

  private final Provider<DeleteDrop> deleteDropProvider;

  public JobDetailDropsViewModel_Factory(Provider<DropsList> dropsListProvider,
      Provider<ChangeStatusDrop> changeStatusDropProvider,
      Provider<DeleteDrop> deleteDropProvider) {
    this.dropsListProvider = dropsListProvider;
    this.changeStatusDropProvider = changeStatusDropProvider;
    this.deleteDropProvider = deleteDropProvider;
  }

  @Override
  public JobDetailDropsViewModel get() {
    // The providers are read on every call in the constructor's argument order. Each get therefore
    // yields a new view model holding whatever instances the providers return at that moment.
    return newInstance(dropsListProvider.get(), changeStatusDropProvider.get(), deleteDropProvider.get());
  }

  public static JobDetailDropsViewModel_Factory create(Provider<DropsList> dropsListProvider,
      Provider<ChangeStatusDrop> changeStatusDropProvider,
      Provider<DeleteDrop> deleteDropProvider) {
    return new JobDetailDropsViewModel_Factory(dropsListProvider, changeStatusDropProvider, deleteDropProvider);
  }

  /**
   * Builds the view model without any provider, for callers that already hold the three use cases.
   */
  public static JobDetailDropsViewModel newInstance(DropsList dropsList,
      ChangeStatusDrop changeStatusDrop, DeleteDrop deleteDrop) {
    return new JobDetailDropsViewModel(dropsList, changeStatusDrop, deleteDrop);
  }
}
