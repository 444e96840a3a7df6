/*
 * Produces UpdateDriverModerationInfo use cases for Dagger, resolving the stored UserRepository
 * provider inside get() and constructing a new instance with the result each time.
 */
package com.pellavio.driver.domain.feature.user.useCase;

import com.pellavio.driver.domain.feature.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDriverModerationInfo_Factory implements Factory<UpdateDriverModerationInfo> {
  private final Provider<UserRepository> repositoryProvider;

  public UpdateDriverModerationInfo_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateDriverModerationInfo get() {
    // Resolution happens at this point, so any failure in obtaining the repository surfaces here
    // and not when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateDriverModerationInfo_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new UpdateDriverModerationInfo_Factory(repositoryProvider);
  }

  public static UpdateDriverModerationInfo newInstance(UserRepository repository) {
    return new UpdateDriverModerationInfo(repository);
  }
}
