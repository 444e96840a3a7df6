/*
 * Creates WithdrawAmount use cases for Dagger by resolving the held PaymentRepository provider
 * inside get() and passing the result to the WithdrawAmount constructor.
 */
package com.pellavio.driver.domain.feature.payment.useCase;

import com.pellavio.driver.domain.feature.payment.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawAmount_Factory implements Factory<WithdrawAmount> {
  private final Provider<PaymentRepository> repositoryProvider;

  public WithdrawAmount_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WithdrawAmount get() {
    // The provider is resolved here rather than in the constructor, so building the factory never
    // triggers repository creation.
    return newInstance(repositoryProvider.get());
  }

  public static WithdrawAmount_Factory create(Provider<PaymentRepository> repositoryProvider) {
    return new WithdrawAmount_Factory(repositoryProvider);
  }

  public static WithdrawAmount newInstance(PaymentRepository repository) {
    return new WithdrawAmount(repository);
  }
}
