/*
 * Supplies ShiftVideoTutorialViewModel instances to Dagger. It follows the splash factory's
 * pattern, with its own AccountManager provider.
 */
package com.pellavio.driver.presentation.tutorial;

import com.pellavio.driver.core.di.common.account.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShiftVideoTutorialViewModel_Factory implements Factory<ShiftVideoTutorialViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  public ShiftVideoTutorialViewModel_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ShiftVideoTutorialViewModel get() {
    // The provider is resolved at call time, so each get constructs a new view model from whatever
    // AccountManager the provider yields at that moment.
    return newInstance(accountManagerProvider.get());
  }

  public static ShiftVideoTutorialViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new ShiftVideoTutorialViewModel_Factory(accountManagerProvider);
  }

  // Static entry point for callers that already have the AccountManager, bypassing the provider
  // entirely.
  public static ShiftVideoTutorialViewModel newInstance(AccountManager accountManager) {
    return new ShiftVideoTutorialViewModel(accountManager);
  }
}
