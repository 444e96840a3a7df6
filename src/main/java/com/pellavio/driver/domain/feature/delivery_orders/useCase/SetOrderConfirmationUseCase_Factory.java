/*
 * Creates SetOrderConfirmationUseCase instances that wrap a DeliveryOrdersRepository. get asks the
 * stored provider for a repository on each call and hands it to newInstance. A null from the
 * provider is passed on unchanged, since no check is made here.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase;

import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOrderConfirmationUseCase_Factory implements Factory<SetOrderConfirmationUseCase> {
  private final Provider<DeliveryOrdersRepository> repositoryProvider;

  public SetOrderConfirmationUseCase_Factory(
      Provider<DeliveryOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Repeated calls return distinct objects.
   */
  @Override
  public SetOrderConfirmationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetOrderConfirmationUseCase_Factory create(
      Provider<DeliveryOrdersRepository> repositoryProvider) {
    return new SetOrderConfirmationUseCase_Factory(repositoryProvider);
  }

  public static SetOrderConfirmationUseCase newInstance(DeliveryOrdersRepository repository) {
    return new SetOrderConfirmationUseCase(repository);
  }
}
