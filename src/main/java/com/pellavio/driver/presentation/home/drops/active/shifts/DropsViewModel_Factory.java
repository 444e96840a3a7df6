/*
 * Builds DropsViewModel instances for Dagger from three use-case providers: GetDrops, DeleteDrop
 * and ChangeStatusDrop. The constructor and create only store the providers and resolve nothing.
 * get resolves each provider at call time and passes the values to newInstance, so every get call
 * constructs a new view model.
 */
package com.pellavio.driver.presentation.home.drops.active.shifts;

import com.pellavio.driver.domain.feature.drops.useCase.ChangeStatusDrop;
import com.pellavio.driver.domain.feature.drops.useCase.DeleteDrop;
import com.pellavio.driver.domain.feature.drops.useCase.GetDrops;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DropsViewModel_Factory implements Factory<DropsViewModel> {
  private final Provider<GetDrops> getDropsProvider;

  private final Provider<DeleteDrop> deleteDropProvider;

  private final Provider<ChangeStatusDrop> changeStatusDropProvider;

  public DropsViewModel_Factory(Provider<GetDrops> getDropsProvider,
      Provider<DeleteDrop> deleteDropProvider,
      Provider<ChangeStatusDrop> changeStatusDropProvider) {
    this.getDropsProvider = getDropsProvider;
    this.deleteDropProvider = deleteDropProvider;
    this.changeStatusDropProvider = changeStatusDropProvider;
  }

  @Override
  public DropsViewModel get() {
    // All three providers are resolved on each call, so whether the use cases are shared between
    // view models depends on how their providers are scoped, not on this factory.
    return newInstance(getDropsProvider.get(), deleteDropProvider.get(), changeStatusDropProvider.get());
  }

  public static DropsViewModel_Factory create(Provider<GetDrops> getDropsProvider,
      Provider<DeleteDrop> deleteDropProvider,
      Provider<ChangeStatusDrop> changeStatusDropProvider) {
    return new DropsViewModel_Factory(getDropsProvider, deleteDropProvider, changeStatusDropProvider);
  }

  /**
   * Plain constructor call for callers that already hold the three use cases, bypassing the
   * providers.
   */
  public static DropsViewModel newInstance(GetDrops getDrops, DeleteDrop deleteDrop,
      ChangeStatusDrop changeStatusDrop) {
    return new DropsViewModel(getDrops, deleteDrop, changeStatusDrop);
  }
}
