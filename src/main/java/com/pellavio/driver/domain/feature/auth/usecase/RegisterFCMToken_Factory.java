/*
 * Produces a new RegisterFCMToken on each get call by asking the stored provider for an
 * AuthRepository and passing it to newInstance. The provider is read only when get runs, never at
 * construction, so a repository that cannot be supplied only fails at that point.
 */
package com.pellavio.driver.domain.feature.auth.usecase;

import com.pellavio.driver.domain.feature.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterFCMToken_Factory implements Factory<RegisterFCMToken> {
  private final Provider<AuthRepository> repositoryProvider;

  public RegisterFCMToken_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterFCMToken get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegisterFCMToken_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new RegisterFCMToken_Factory(repositoryProvider);
  }

  public static RegisterFCMToken newInstance(AuthRepository repository) {
    return new RegisterFCMToken(repository);
  }
}
