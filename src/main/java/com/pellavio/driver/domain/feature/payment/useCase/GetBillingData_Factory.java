/*
 * Builds GetBillingData instances for Dagger: the factory keeps a PaymentRepository provider and,
 * on each get(), resolves it and constructs a fresh use case via newInstance.
 */
package com.pellavio.driver.domain.feature.payment.useCase;

import com.pellavio.driver.domain.feature.payment.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBillingData_Factory implements Factory<GetBillingData> {
  private final Provider<PaymentRepository> repositoryProvider;

  public GetBillingData_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBillingData get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBillingData_Factory create(Provider<PaymentRepository> repositoryProvider) {
    return new GetBillingData_Factory(repositoryProvider);
  }

  /**
   * Callable without the factory, to construct the use case from a repository the caller already
   * holds.
   */
  public static GetBillingData newInstance(PaymentRepository repository) {
    return new GetBillingData(repository);
  }
}
