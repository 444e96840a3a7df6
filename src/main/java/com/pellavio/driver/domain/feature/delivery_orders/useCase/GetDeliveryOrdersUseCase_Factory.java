/*
 * Builds a new GetDeliveryOrdersUseCase each time get is called, using a DeliveryOrdersRepository
 * fetched from the stored provider at that moment. newInstance does the construction alone for
 * callers that already own a repository, and create is an alternative to the public constructor.
 */
package com.pellavio.driver.domain.feature.delivery_orders.useCase;

import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryOrdersUseCase_Factory implements Factory<GetDeliveryOrdersUseCase> {
  private final Provider<DeliveryOrdersRepository> repositoryProvider;

  public GetDeliveryOrdersUseCase_Factory(Provider<DeliveryOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeliveryOrdersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDeliveryOrdersUseCase_Factory create(
      Provider<DeliveryOrdersRepository> repositoryProvider) {
    return new GetDeliveryOrdersUseCase_Factory(repositoryProvider);
  }

  public static GetDeliveryOrdersUseCase newInstance(DeliveryOrdersRepository repository) {
    return new GetDeliveryOrdersUseCase(repository);
  }
}
