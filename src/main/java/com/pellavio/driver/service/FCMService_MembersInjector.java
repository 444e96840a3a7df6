/*
 * Fills FCMService's AccountManager and RegisterFCMToken fields after the service already exists.
 * injectMembers draws one value from each provider and hands them to static setters. Those setters
 * write the fields directly, so the fields must stay visible within this package.
 */
package com.pellavio.driver.service;

import com.pellavio.driver.core.di.common.account.AccountManager;
import com.pellavio.driver.domain.feature.auth.usecase.RegisterFCMToken;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<RegisterFCMToken> registerFCMTokenProvider;

  public FCMService_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<RegisterFCMToken> registerFCMTokenProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.registerFCMTokenProvider = registerFCMTokenProvider;
  }

  public static MembersInjector<FCMService> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<RegisterFCMToken> registerFCMTokenProvider) {
    return new FCMService_MembersInjector(accountManagerProvider, registerFCMTokenProvider);
  }

  @Override
  public void injectMembers(FCMService instance) {
    // The account manager is assigned before the token use case, and each provider is queried once
    // per injection.
    injectAccountManager(instance, accountManagerProvider.get());
    injectRegisterFCMToken(instance, registerFCMTokenProvider.get());
  }

  // Static so a component that already holds an AccountManager can set the field without building
  // this injector.
  public static void injectAccountManager(FCMService instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectRegisterFCMToken(FCMService instance,
      RegisterFCMToken registerFCMToken) {
    instance.registerFCMToken = registerFCMToken;
  }
}
