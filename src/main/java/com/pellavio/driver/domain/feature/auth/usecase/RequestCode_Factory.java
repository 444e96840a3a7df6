/*
 * Creates RequestCode instances from an AuthRepository provider. get resolves the provider and
 * delegates to newInstance, which holds the single constructor call in this file. A change to
 * RequestCode's constructor therefore needs a matching change there.
 */
package com.pellavio.driver.domain.feature.auth.usecase;

import com.pellavio.driver.domain.feature.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCode_Factory implements Factory<RequestCode> {
  private final Provider<AuthRepository> repositoryProvider;

  public RequestCode_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestCode get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestCode_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new RequestCode_Factory(repositoryProvider);
  }

  public static RequestCode newInstance(AuthRepository repository) {
    return new RequestCode(repository);
  }
}
