/*
 * Supplies the account manager from AccountModule.accountManager: get asks each provider for its
 * argument on every call and passes them to the static method, which serves callers that already
 * hold the arguments. A null from the module throws.
 */
package com.pellavio.driver.core.di.common;

import android.content.Context;

import com.pellavio.driver.core.di.common.account.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_AccountManagerFactory implements Factory<AccountManager> {
  private final AccountModule module;

  private final Provider<Context> contextProvider;

  public AccountModule_AccountManagerFactory(AccountModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return accountManager(module, contextProvider.get());
  }

  public static AccountModule_AccountManagerFactory create(AccountModule module, Provider<Context> contextProvider) {
    return new AccountModule_AccountManagerFactory(module, contextProvider);
  }

  public static AccountManager accountManager(AccountModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.accountManager(context));
  }
}
