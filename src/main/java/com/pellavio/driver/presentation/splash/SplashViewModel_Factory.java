/*
 * Builds SplashViewModel instances for Dagger. get asks the provider for an AccountManager on
 * every call and passes it to newInstance, which callers can also use directly when they already
 * hold the dependency.
 */
package com.pellavio.driver.presentation.splash;

import com.pellavio.driver.core.di.common.account.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // Held as a provider rather than a resolved value, so the AccountManager is only requested when
  // a view model is actually built.
  private final Provider<AccountManager> accountManagerProvider;

  public SplashViewModel_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(accountManagerProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new SplashViewModel_Factory(accountManagerProvider);
  }

  public static SplashViewModel newInstance(AccountManager accountManager) {
    return new SplashViewModel(accountManager);
  }
}
