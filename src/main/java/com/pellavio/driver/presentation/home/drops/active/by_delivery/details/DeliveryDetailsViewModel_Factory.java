/*
 * Creates DeliveryDetailsViewModel instances for Dagger from three providers: two use cases and a
 * DeliveryCallsProvider. The providers are kept as final fields and resolved only in get(), which
 * forwards the results to newInstance in constructor order.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details;

import com.pellavio.driver.domain.feature.delivery_orders.DeliveryCallsProvider;
import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetDeliveryOrderDetailsUseCase;
import com.pellavio.driver.domain.feature.delivery_orders.useCase.SetOrderStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryDetailsViewModel_Factory implements Factory<DeliveryDetailsViewModel> {
  private final Provider<GetDeliveryOrderDetailsUseCase> getDeliveryOrderDetailsProvider;

  private final Provider<SetOrderStatusUseCase> setOrderStatusProvider;

  private final Provider<DeliveryCallsProvider> deliveryCallsProvider;

  /**
   * The constructor only stores the three providers; nothing is resolved until get() runs.
   */
  public DeliveryDetailsViewModel_Factory(
      Provider<GetDeliveryOrderDetailsUseCase> getDeliveryOrderDetailsProvider,
      Provider<SetOrderStatusUseCase> setOrderStatusProvider,
      Provider<DeliveryCallsProvider> deliveryCallsProvider) {
    this.getDeliveryOrderDetailsProvider = getDeliveryOrderDetailsProvider;
    this.setOrderStatusProvider = setOrderStatusProvider;
    this.deliveryCallsProvider = deliveryCallsProvider;
  }

  @Override
  public DeliveryDetailsViewModel get() {
    // Arguments go in constructor order: getDeliveryOrderDetails, setOrderStatus,
    // deliveryCallsProvider. The types are distinct, so a misordering would not compile.
    return newInstance(getDeliveryOrderDetailsProvider.get(), setOrderStatusProvider.get(), deliveryCallsProvider.get());
  }

  /**
   * Static counterpart to the constructor, returning a new factory around the same three
   * providers.
   */
  public static DeliveryDetailsViewModel_Factory create(
      Provider<GetDeliveryOrderDetailsUseCase> getDeliveryOrderDetailsProvider,
      Provider<SetOrderStatusUseCase> setOrderStatusProvider,
      Provider<DeliveryCallsProvider> deliveryCallsProvider) {
    return new DeliveryDetailsViewModel_Factory(getDeliveryOrderDetailsProvider, setOrderStatusProvider, deliveryCallsProvider);
  }

  /**
   * Takes already-resolved dependencies, performs no provider lookups and directly constructs the
   * view model.
   */
  public static DeliveryDetailsViewModel newInstance(
      GetDeliveryOrderDetailsUseCase getDeliveryOrderDetails,
      SetOrderStatusUseCase setOrderStatus, DeliveryCallsProvider deliveryCallsProvider) {
    return new DeliveryDetailsViewModel(getDeliveryOrderDetails, setOrderStatus, deliveryCallsProvider);
  }
}
