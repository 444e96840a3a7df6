/*
 * Produces GetDeliveryOrderDetailsWaitingUseCase objects from a DeliveryOrdersRepository provider.
 * Nothing is resolved at construction. Each get call asks the provider for a repository and builds
 * a separate use case through newInstance.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase;

import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryOrderDetailsWaitingUseCase_Factory implements Factory<GetDeliveryOrderDetailsWaitingUseCase> {
  private final Provider<DeliveryOrdersRepository> repositoryProvider;

  public GetDeliveryOrderDetailsWaitingUseCase_Factory(
      Provider<DeliveryOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Two get calls return two distinct objects, and whether they share a repository is up to the
   * provider.
   */
  @Override
  public GetDeliveryOrderDetailsWaitingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDeliveryOrderDetailsWaitingUseCase_Factory create(
      Provider<DeliveryOrdersRepository> repositoryProvider) {
    return new GetDeliveryOrderDetailsWaitingUseCase_Factory(repositoryProvider);
  }

  public static GetDeliveryOrderDetailsWaitingUseCase newInstance(
      DeliveryOrdersRepository repository) {
    return new GetDeliveryOrderDetailsWaitingUseCase(repository);
  }
}
