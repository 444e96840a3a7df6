/*
 * Supplies RegisterUser objects built on an AuthRepository. Each get call pulls a repository from
 * the provider and builds a fresh RegisterUser through newInstance. Whether calls share one
 * repository depends only on what that provider returns.
 */
package com.pellavio.driver.domain.feature.auth.usecase;

import com.pellavio.driver.domain.feature.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUser_Factory implements Factory<RegisterUser> {
  private final Provider<AuthRepository> repositoryProvider;

  public RegisterUser_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterUser get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegisterUser_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new RegisterUser_Factory(repositoryProvider);
  }

  public static RegisterUser newInstance(AuthRepository repository) {
    return new RegisterUser(repository);
  }
}
