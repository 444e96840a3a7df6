/*
 * Dagger factory for EarningViewModel. get() asks each provider for a dependency and passes
 * GetBillingData and then AddBillingAccount to newInstance, which calls the constructor. Every
 * get() call produces a new view model.
 */
package com.pellavio.driver.presentation.home.account.earning;

import com.pellavio.driver.domain.feature.payment.useCase.AddBillingAccount;
import com.pellavio.driver.domain.feature.payment.useCase.GetBillingData;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EarningViewModel_Factory implements Factory<EarningViewModel> {
  private final Provider<GetBillingData> getBillingDataProvider;

  private final Provider<AddBillingAccount> addBillingAccountProvider;

  public EarningViewModel_Factory(Provider<GetBillingData> getBillingDataProvider,
      Provider<AddBillingAccount> addBillingAccountProvider) {
    this.getBillingDataProvider = getBillingDataProvider;
    this.addBillingAccountProvider = addBillingAccountProvider;
  }

  @Override
  public EarningViewModel get() {
    // The providers are queried on every call, not when the factory is constructed, so whether the
    // use cases are shared depends on their own scoping.
    return newInstance(getBillingDataProvider.get(), addBillingAccountProvider.get());
  }

  public static EarningViewModel_Factory create(
      Provider<GetBillingData> getBillingDataProvider,
      Provider<AddBillingAccount> addBillingAccountProvider) {
    return new EarningViewModel_Factory(getBillingDataProvider, addBillingAccountProvider);
  }

  // The parameter order must match the EarningViewModel constructor.
  public static EarningViewModel newInstance(GetBillingData getBillingData,
      AddBillingAccount addBillingAccount) {
    return new EarningViewModel(getBillingData, addBillingAccount);
  }
}
