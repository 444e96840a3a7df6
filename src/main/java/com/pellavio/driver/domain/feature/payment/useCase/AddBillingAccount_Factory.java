/*
 * Supplies AddBillingAccount objects through Dagger's Factory interface, drawing a
 * PaymentRepository from the stored provider each time get() runs and passing it to the
 * constructor through newInstance.
 */
package com.pellavio.driver.domain.feature.payment.useCase;

import com.pellavio.driver.domain.feature.payment.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBillingAccount_Factory implements Factory<AddBillingAccount> {
  private final Provider<PaymentRepository> repositoryProvider;

  public AddBillingAccount_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddBillingAccount get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddBillingAccount_Factory create(
      Provider<PaymentRepository> repositoryProvider) {
    // create only wraps the provider; no repository is requested until get() is called.
    return new AddBillingAccount_Factory(repositoryProvider);
  }

  public static AddBillingAccount newInstance(PaymentRepository repository) {
    return new AddBillingAccount(repository);
  }
}
