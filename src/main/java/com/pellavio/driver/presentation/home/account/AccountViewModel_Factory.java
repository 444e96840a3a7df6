/*
 * Dagger factory for AccountViewModel. get() pulls a DriverInfo from its provider and hands it to
 * newInstance, which calls the constructor. Because the provider is asked again on every get(),
 * each call builds a new view model. create() and newInstance let the component build either the
 * factory or the object directly.
 */
package com.pellavio.driver.presentation.home.account;

import com.pellavio.driver.domain.feature.user.useCase.DriverInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<DriverInfo> driverInfoProvider;

  public AccountViewModel_Factory(Provider<DriverInfo> driverInfoProvider) {
    this.driverInfoProvider = driverInfoProvider;
  }

  @Override
  public AccountViewModel get() {
    return newInstance(driverInfoProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<DriverInfo> driverInfoProvider) {
    return new AccountViewModel_Factory(driverInfoProvider);
  }

  public static AccountViewModel newInstance(DriverInfo driverInfo) {
    return new AccountViewModel(driverInfo);
  }
}
