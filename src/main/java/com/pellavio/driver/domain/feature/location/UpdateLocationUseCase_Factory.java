/*
 * Supplies UpdateLocationUseCase objects to Dagger: get() asks the held UserRepository provider
 * for an instance and hands it to newInstance, which calls the constructor.
 */
package com.pellavio.driver.domain.feature.location;

import com.pellavio.driver.domain.feature.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLocationUseCase_Factory implements Factory<UpdateLocationUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public UpdateLocationUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateLocationUseCase get() {
    // A new use case is built on every call; whether the repository is shared depends on how the
    // provider was bound.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateLocationUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UpdateLocationUseCase_Factory(repositoryProvider);
  }

  public static UpdateLocationUseCase newInstance(UserRepository repository) {
    return new UpdateLocationUseCase(repository);
  }
}
