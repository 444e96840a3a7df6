/*
 * Supplies the DeliveryOrdersRepository from DropsRepositoryModule.deliveryOrdersRepo: get asks
 * each provider for its argument on every call and passes them to the static method, which serves
 * callers that already hold the arguments. A null from the module throws.
 */
package com.pellavio.driver.core.di.data;

import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DropsRepositoryModule_DeliveryOrdersRepoFactory implements Factory<DeliveryOrdersRepository> {
  private final DropsRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DropsRepositoryModule_DeliveryOrdersRepoFactory(DropsRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryOrdersRepository get() {
    return deliveryOrdersRepo(module, retrofitProvider.get());
  }

  public static DropsRepositoryModule_DeliveryOrdersRepoFactory create(DropsRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new DropsRepositoryModule_DeliveryOrdersRepoFactory(module, retrofitProvider);
  }

  public static DeliveryOrdersRepository deliveryOrdersRepo(DropsRepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.deliveryOrdersRepo(retrofit));
  }
}
