/*
 * Fills the three dependency fields of a BaseActivity from providers stored at construction.
 * injectMembers takes one value from each provider and hands it to a static setter, which writes
 * the field directly. The static setters can also be called on their own with values the caller
 * already has. Nothing is cached here, so each injectMembers call asks the providers again.
 */
package com.pellavio.driver.core.platform;

import com.pellavio.driver.core.di.common.account.AccountManager;
import com.pellavio.driver.core.platform.provider.BasePrefsProvider;
import com.pellavio.driver.domain.feature.auth.usecase.DeleteFCMToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<BasePrefsProvider> basePrefsProvider;

  private final Provider<DeleteFCMToken> deleteFCMTokenProvider;

  public BaseActivity_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<BasePrefsProvider> basePrefsProvider,
      Provider<DeleteFCMToken> deleteFCMTokenProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.basePrefsProvider = basePrefsProvider;
    this.deleteFCMTokenProvider = deleteFCMTokenProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<BasePrefsProvider> basePrefsProvider,
      Provider<DeleteFCMToken> deleteFCMTokenProvider) {
    return new BaseActivity_MembersInjector(accountManagerProvider, basePrefsProvider, deleteFCMTokenProvider);
  }

  /**
   * Sets the fields in a fixed order: account manager, then prefs provider, then the token
   * deleter. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectAccountManager(instance, accountManagerProvider.get());
    injectBasePrefsProvider(instance, basePrefsProvider.get());
    injectDeleteFCMToken(instance, deleteFCMTokenProvider.get());
  }

  /**
   * Writing the field directly only compiles if these fields can be reached from this package.
   */
  public static void injectAccountManager(BaseActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectBasePrefsProvider(BaseActivity instance,
      BasePrefsProvider basePrefsProvider) {
    instance.basePrefsProvider = basePrefsProvider;
  }

  public static void injectDeleteFCMToken(BaseActivity instance,
      DeleteFCMToken deleteFCMToken) {
    instance.deleteFCMToken = deleteFCMToken;
  }
}
