/*
 * Creates DeliveryOrdersViewModel instances for Dagger from four use-case providers. The providers
 * are stored at construction and queried only inside get(), so no use case is obtained until a
 * view model is requested. get() resolves all four and forwards them to newInstance, which calls
 * the constructor with the same argument order.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery;

import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetDeliveryOrderDetailsWaitingUseCase;
import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetDeliveryOrdersUseCase;
import com.pellavio.driver.domain.feature.delivery_orders.useCase.SetOrderConfirmationUseCase;
import com.pellavio.driver.domain.feature.delivery_orders.useCase.SetOrderStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryOrdersViewModel_Factory implements Factory<DeliveryOrdersViewModel> {
  private final Provider<GetDeliveryOrdersUseCase> getDeliveryOrdersProvider;

  private final Provider<GetDeliveryOrderDetailsWaitingUseCase> getDeliveryOrderDetailsWaitingProvider;

  private final Provider<SetOrderConfirmationUseCase> setOrderConfirmationProvider;

  private final Provider<SetOrderStatusUseCase> setOrderStatusProvider;

  /**
   * All four fields are final and assigned once, and the factory holds no other state, so one
   * factory can serve any number of get() calls.
   */
  public DeliveryOrdersViewModel_Factory(Provider<GetDeliveryOrdersUseCase> getDeliveryOrdersProvider,
      Provider<GetDeliveryOrderDetailsWaitingUseCase> getDeliveryOrderDetailsWaitingProvider,
      Provider<SetOrderConfirmationUseCase> setOrderConfirmationProvider,
      Provider<SetOrderStatusUseCase> setOrderStatusProvider) {
    this.getDeliveryOrdersProvider = getDeliveryOrdersProvider;
    this.getDeliveryOrderDetailsWaitingProvider = getDeliveryOrderDetailsWaitingProvider;
    this.setOrderConfirmationProvider = setOrderConfirmationProvider;
    this.setOrderStatusProvider = setOrderStatusProvider;
  }

  @Override
  public DeliveryOrdersViewModel get() {
    // Arguments follow the constructor order: getDeliveryOrders, getDeliveryOrderDetailsWaiting,
    // setOrderConfirmation, setOrderStatus. Every slot has a distinct type, so a swapped pair
    // would fail to compile rather than silently mix dependencies.
    return newInstance(getDeliveryOrdersProvider.get(), getDeliveryOrderDetailsWaitingProvider.get(), setOrderConfirmationProvider.get(), setOrderStatusProvider.get());
  }

  /**
   * Static counterpart to the constructor. It returns a new factory on each call, wrapping the
   * same four providers.
   */
  public static DeliveryOrdersViewModel_Factory create(
      Provider<GetDeliveryOrdersUseCase> getDeliveryOrdersProvider,
      Provider<GetDeliveryOrderDetailsWaitingUseCase> getDeliveryOrderDetailsWaitingProvider,
      Provider<SetOrderConfirmationUseCase> setOrderConfirmationProvider,
      Provider<SetOrderStatusUseCase> setOrderStatusProvider) {
    return new DeliveryOrdersViewModel_Factory(getDeliveryOrdersProvider, getDeliveryOrderDetailsWaitingProvider, setOrderConfirmationProvider, setOrderStatusProvider);
  }

  /**
   * Takes ready use-case instances instead of providers, so it performs no lookups and just calls
   * the constructor.
   */
  public static DeliveryOrdersViewModel newInstance(
      GetDeliveryOrdersUseCase getDeliveryOrders,
      GetDeliveryOrderDetailsWaitingUseCase getDeliveryOrderDetailsWaiting,
      SetOrderConfirmationUseCase setOrderConfirmation, SetOrderStatusUseCase setOrderStatus) {
    return new DeliveryOrdersViewModel(getDeliveryOrders, getDeliveryOrderDetailsWaiting, setOrderConfirmation, setOrderStatus);
  }
}
