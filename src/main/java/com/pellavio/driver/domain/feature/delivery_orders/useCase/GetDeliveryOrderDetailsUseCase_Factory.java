/*
 * Supplies GetDeliveryOrderDetailsUseCase instances, each holding a DeliveryOrdersRepository. get
 * pulls a repository from the stored provider and passes it straight to newInstance, which holds
 * the one constructor call in this file.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase;

import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryOrderDetailsUseCase_Factory implements Factory<GetDeliveryOrderDetailsUseCase> {
  private final Provider<DeliveryOrdersRepository> repositoryProvider;

  public GetDeliveryOrderDetailsUseCase_Factory(
      Provider<DeliveryOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeliveryOrderDetailsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDeliveryOrderDetailsUseCase_Factory create(
      Provider<DeliveryOrdersRepository> repositoryProvider) {
    return new GetDeliveryOrderDetailsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so callers that hold a repository can skip the provider. It does no caching and no
   * checks.
   */
  public static GetDeliveryOrderDetailsUseCase newInstance(DeliveryOrdersRepository repository) {
    return new GetDeliveryOrderDetailsUseCase(repository);
  }
}
