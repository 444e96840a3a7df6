/*
 * Creates GetDeliveryOrdersPushStatusUseCase instances. create and the constructor store a
 * DeliveryOrdersRepository provider. get reads it on every call and passes the result to
 * newInstance, which wraps it in a new use case.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase;

import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryOrdersPushStatusUseCase_Factory implements Factory<GetDeliveryOrdersPushStatusUseCase> {
  private final Provider<DeliveryOrdersRepository> repositoryProvider;

  public GetDeliveryOrdersPushStatusUseCase_Factory(
      Provider<DeliveryOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Any exception thrown by the provider passes straight through, and no object is built.
   */
  @Override
  public GetDeliveryOrdersPushStatusUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDeliveryOrdersPushStatusUseCase_Factory create(
      Provider<DeliveryOrdersRepository> repositoryProvider) {
    return new GetDeliveryOrdersPushStatusUseCase_Factory(repositoryProvider);
  }

  public static GetDeliveryOrdersPushStatusUseCase newInstance(
      DeliveryOrdersRepository repository) {
    return new GetDeliveryOrdersPushStatusUseCase(repository);
  }
}
