/*
 * Supplies GetPastDeliveryOrdersUseCase objects over a DeliveryOrdersRepository. The provider is
 * kept, not resolved, until get runs, and then one repository is fetched and passed to
 * newInstance.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase;

import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPastDeliveryOrdersUseCase_Factory implements Factory<GetPastDeliveryOrdersUseCase> {
  private final Provider<DeliveryOrdersRepository> repositoryProvider;

  public GetPastDeliveryOrdersUseCase_Factory(
      Provider<DeliveryOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No instance is cached, so each call returns a separate use case.
   */
  @Override
  public GetPastDeliveryOrdersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPastDeliveryOrdersUseCase_Factory create(
      Provider<DeliveryOrdersRepository> repositoryProvider) {
    return new GetPastDeliveryOrdersUseCase_Factory(repositoryProvider);
  }

  public static GetPastDeliveryOrdersUseCase newInstance(DeliveryOrdersRepository repository) {
    return new GetPastDeliveryOrdersUseCase(repository);
  }
}
