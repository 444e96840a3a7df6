/*
 * Builds StripeConnectViewModel instances for Dagger. Each get() pulls a DriverInfo from the
 * stored provider and passes it to the constructor through newInstance.
 */
package com.pellavio.driver.presentation.home.account.stripe_connect;

import com.pellavio.driver.domain.feature.user.useCase.DriverInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StripeConnectViewModel_Factory implements Factory<StripeConnectViewModel> {
  private final Provider<DriverInfo> driverInfoProvider;

  public StripeConnectViewModel_Factory(Provider<DriverInfo> driverInfoProvider) {
    this.driverInfoProvider = driverInfoProvider;
  }

  @Override
  public StripeConnectViewModel get() {
    // The provider is queried on every call rather than once in the constructor, so the scope of
    // the DriverInfo binding decides whether view models share one instance.
    return newInstance(driverInfoProvider.get());
  }

  public static StripeConnectViewModel_Factory create(Provider<DriverInfo> driverInfoProvider) {
    return new StripeConnectViewModel_Factory(driverInfoProvider);
  }

  public static StripeConnectViewModel newInstance(DriverInfo driverInfo) {
    return new StripeConnectViewModel(driverInfo);
  }
}
