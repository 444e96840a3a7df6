/*
 * Produces SetOrderStatusUseCase objects. Building this class or calling create stores a
 * DeliveryOrdersRepository provider without using it. Each get call resolves the provider once and
 * passes that repository to newInstance, which builds and returns a new use case.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase;

import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOrderStatusUseCase_Factory implements Factory<SetOrderStatusUseCase> {
  private final Provider<DeliveryOrdersRepository> repositoryProvider;

  public SetOrderStatusUseCase_Factory(Provider<DeliveryOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetOrderStatusUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetOrderStatusUseCase_Factory create(
      Provider<DeliveryOrdersRepository> repositoryProvider) {
    return new SetOrderStatusUseCase_Factory(repositoryProvider);
  }

  public static SetOrderStatusUseCase newInstance(DeliveryOrdersRepository repository) {
    return new SetOrderStatusUseCase(repository);
  }
}
