/*
 * Builds EnterPhoneViewModel instances for the dependency graph, each one given the RequestCode
 * use case obtained from the stored provider.
 */
package com.pellavio.driver.presentation.auth.enter_phone;

import com.pellavio.driver.domain.feature.auth.usecase.RequestCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterPhoneViewModel_Factory implements Factory<EnterPhoneViewModel> {
  private final Provider<RequestCode> requestCodeProvider;

  public EnterPhoneViewModel_Factory(Provider<RequestCode> requestCodeProvider) {
    this.requestCodeProvider = requestCodeProvider;
  }

  @Override
  public EnterPhoneViewModel get() {
    // Each call asks the provider again, so whether view models share one RequestCode depends on
    // how that provider is scoped.
    return newInstance(requestCodeProvider.get());
  }

  public static EnterPhoneViewModel_Factory create(Provider<RequestCode> requestCodeProvider) {
    return new EnterPhoneViewModel_Factory(requestCodeProvider);
  }

  public static EnterPhoneViewModel newInstance(RequestCode requestCode) {
    return new EnterPhoneViewModel(requestCode);
  }
}
