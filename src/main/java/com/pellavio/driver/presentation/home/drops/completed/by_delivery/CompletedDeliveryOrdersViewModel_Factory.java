/*
 * Creates CompletedDeliveryOrdersViewModel objects for Dagger from a single provider of
 * GetPastDeliveryOrdersUseCase. The constructor and create only store the provider. get resolves
 * it and delegates to newInstance, so each get call constructs a new view model.
 */
package com.pellavio.driver.presentation.home.drops.completed.by_delivery;

import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetPastDeliveryOrdersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletedDeliveryOrdersViewModel_Factory implements Factory<CompletedDeliveryOrdersViewModel> {
  private final Provider<GetPastDeliveryOrdersUseCase> getPastDeliveryOrdersUseCaseProvider;

  public CompletedDeliveryOrdersViewModel_Factory(
      Provider<GetPastDeliveryOrdersUseCase> getPastDeliveryOrdersUseCaseProvider) {
    this.getPastDeliveryOrdersUseCaseProvider = getPastDeliveryOrdersUseCaseProvider;
  }

  @Override
  public CompletedDeliveryOrdersViewModel get() {
    // The use case is fetched at this point, so whether it is shared between view models depends
    // on how its provider is scoped.
    return newInstance(getPastDeliveryOrdersUseCaseProvider.get());
  }

  public static CompletedDeliveryOrdersViewModel_Factory create(
      Provider<GetPastDeliveryOrdersUseCase> getPastDeliveryOrdersUseCaseProvider) {
    return new CompletedDeliveryOrdersViewModel_Factory(getPastDeliveryOrdersUseCaseProvider);
  }

  /**
   * Plain constructor call, usable without any provider.
   */
  public static CompletedDeliveryOrdersViewModel newInstance(
      GetPastDeliveryOrdersUseCase getPastDeliveryOrdersUseCase) {
    return new CompletedDeliveryOrdersViewModel(getPastDeliveryOrdersUseCase);
  }
}
