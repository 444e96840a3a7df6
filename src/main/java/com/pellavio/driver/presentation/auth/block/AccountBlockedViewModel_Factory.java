/*
 * Creates AccountBlockedViewModel, which needs no dependencies, so one stateless shared factory
 * serves every request.
 */
package com.pellavio.driver.presentation.auth.block;

import dagger.internal.Factory;

public final class AccountBlockedViewModel_Factory implements Factory<AccountBlockedViewModel> {
  @Override
  public AccountBlockedViewModel get() {
    return newInstance();
  }

  public static AccountBlockedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountBlockedViewModel newInstance() {
    return new AccountBlockedViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Built when create() first touches InstanceHolder; class initialization makes this lazy and
     * thread-safe.
     */
    private static final AccountBlockedViewModel_Factory INSTANCE = new AccountBlockedViewModel_Factory();
  }
}
