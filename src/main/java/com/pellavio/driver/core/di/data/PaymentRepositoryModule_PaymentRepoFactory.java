/*
 * Supplies the PaymentRepository from PaymentRepositoryModule.paymentRepo: get asks each provider
 * for its argument on every call and passes them to the static method, which serves callers that
 * already hold the arguments. A null from the module throws.
 */
package com.pellavio.driver.core.di.data;

import com.pellavio.driver.domain.feature.payment.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentRepositoryModule_PaymentRepoFactory implements Factory<PaymentRepository> {
  private final PaymentRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentRepositoryModule_PaymentRepoFactory(PaymentRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentRepository get() {
    return paymentRepo(module, retrofitProvider.get());
  }

  public static PaymentRepositoryModule_PaymentRepoFactory create(PaymentRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new PaymentRepositoryModule_PaymentRepoFactory(module, retrofitProvider);
  }

  public static PaymentRepository paymentRepo(PaymentRepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.paymentRepo(retrofit));
  }
}
