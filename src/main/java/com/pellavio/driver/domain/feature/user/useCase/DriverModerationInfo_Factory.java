/*
 * Supplies DriverModerationInfo objects through Dagger's Factory contract, fetching a
 * UserRepository from the stored provider on every get() and constructing the use case with it
 * through newInstance.
 */
package com.pellavio.driver.domain.feature.user.useCase;

import com.pellavio.driver.domain.feature.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverModerationInfo_Factory implements Factory<DriverModerationInfo> {
  private final Provider<UserRepository> repositoryProvider;

  public DriverModerationInfo_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DriverModerationInfo get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory on each call; the provider is stored as given, with no checks.
   */
  public static DriverModerationInfo_Factory create(Provider<UserRepository> repositoryProvider) {
    return new DriverModerationInfo_Factory(repositoryProvider);
  }

  public static DriverModerationInfo newInstance(UserRepository repository) {
    return new DriverModerationInfo(repository);
  }
}
