/*
 * Builds ConfirmCode instances around an AuthRepository taken from a provider. get asks the
 * provider for a repository on every call and passes it to newInstance, so each call returns a new
 * ConfirmCode. newInstance on its own serves callers that already hold a repository.
 */
package com.pellavio.driver.domain.feature.auth.usecase;

import com.pellavio.driver.domain.feature.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmCode_Factory implements Factory<ConfirmCode> {
  private final Provider<AuthRepository> repositoryProvider;

  public ConfirmCode_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmCode get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmCode_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new ConfirmCode_Factory(repositoryProvider);
  }

  public static ConfirmCode newInstance(AuthRepository repository) {
    return new ConfirmCode(repository);
  }
}
