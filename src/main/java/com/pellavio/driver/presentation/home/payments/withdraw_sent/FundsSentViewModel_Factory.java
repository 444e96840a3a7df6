/*
 * Factory for FundsSentViewModel, which takes no dependencies; get and newInstance each build a
 * new view model, while create always hands back one shared factory.
 */
package com.pellavio.driver.presentation.home.payments.withdraw_sent;

import dagger.internal.Factory;

public final class FundsSentViewModel_Factory implements Factory<FundsSentViewModel> {
  @Override
  public FundsSentViewModel get() {
    return newInstance();
  }

  public static FundsSentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FundsSentViewModel newInstance() {
    return new FundsSentViewModel();
  }

  private static final class InstanceHolder {
    private static final FundsSentViewModel_Factory INSTANCE = new FundsSentViewModel_Factory();
  }
}
