/*
 * Produces DriverInfo objects for Dagger; get() resolves the UserRepository provider captured at
 * construction and forwards the repository to newInstance.
 */
package com.pellavio.driver.domain.feature.user.useCase;

import com.pellavio.driver.domain.feature.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverInfo_Factory implements Factory<DriverInfo> {
  private final Provider<UserRepository> repositoryProvider;

  public DriverInfo_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DriverInfo get() {
    // Nothing here caches the result, so each call constructs a separate DriverInfo.
    return newInstance(repositoryProvider.get());
  }

  public static DriverInfo_Factory create(Provider<UserRepository> repositoryProvider) {
    return new DriverInfo_Factory(repositoryProvider);
  }

  public static DriverInfo newInstance(UserRepository repository) {
    return new DriverInfo(repository);
  }
}
