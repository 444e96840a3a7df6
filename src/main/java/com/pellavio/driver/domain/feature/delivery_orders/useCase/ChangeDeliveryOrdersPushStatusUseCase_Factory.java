/*
 * Builds ChangeDeliveryOrdersPushStatusUseCase objects around a DeliveryOrdersRepository. The
 * constructor and create only keep the provider, and the repository is first requested when get
 * runs. newInstance does the same construction for callers that already have a repository.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase;

import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeDeliveryOrdersPushStatusUseCase_Factory implements Factory<ChangeDeliveryOrdersPushStatusUseCase> {
  private final Provider<DeliveryOrdersRepository> repositoryProvider;

  public ChangeDeliveryOrdersPushStatusUseCase_Factory(
      Provider<DeliveryOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new use case on every call, with the repository taken from the provider each time.
   */
  @Override
  public ChangeDeliveryOrdersPushStatusUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangeDeliveryOrdersPushStatusUseCase_Factory create(
      Provider<DeliveryOrdersRepository> repositoryProvider) {
    return new ChangeDeliveryOrdersPushStatusUseCase_Factory(repositoryProvider);
  }

  public static ChangeDeliveryOrdersPushStatusUseCase newInstance(
      DeliveryOrdersRepository repository) {
    return new ChangeDeliveryOrdersPushStatusUseCase(repository);
  }
}
