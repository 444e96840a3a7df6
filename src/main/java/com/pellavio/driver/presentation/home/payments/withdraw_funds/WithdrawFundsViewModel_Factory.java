/*
 * Builds WithdrawFundsViewModel instances for Dagger from a held WithdrawAmount provider, while
 * create and newInstance offer static routes for callers that wire the graph directly.
 */
package com.pellavio.driver.presentation.home.payments.withdraw_funds;

import com.pellavio.driver.domain.feature.payment.useCase.WithdrawAmount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawFundsViewModel_Factory implements Factory<WithdrawFundsViewModel> {
  private final Provider<WithdrawAmount> withdrawAmountProvider;

  public WithdrawFundsViewModel_Factory(Provider<WithdrawAmount> withdrawAmountProvider) {
    this.withdrawAmountProvider = withdrawAmountProvider;
  }

  @Override
  public WithdrawFundsViewModel get() {
    // The provider is queried here on each call, not in the constructor, so a WithdrawAmount is
    // obtained only when a view model is actually requested.
    return newInstance(withdrawAmountProvider.get());
  }

  public static WithdrawFundsViewModel_Factory create(
      Provider<WithdrawAmount> withdrawAmountProvider) {
    return new WithdrawFundsViewModel_Factory(withdrawAmountProvider);
  }

  public static WithdrawFundsViewModel newInstance(WithdrawAmount withdrawAmount) {
    return new WithdrawFundsViewModel(withdrawAmount);
  }
}
