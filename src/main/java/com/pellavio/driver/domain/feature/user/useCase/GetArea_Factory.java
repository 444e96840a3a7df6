/*
 * Creates GetArea instances for Dagger by resolving the held UserRepository provider in get() and
 * handing the repository to the GetArea constructor.
 */
package com.pellavio.driver.domain.feature.user.useCase;

import com.pellavio.driver.domain.feature.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArea_Factory implements Factory<GetArea> {
  private final Provider<UserRepository> repositoryProvider;

  public GetArea_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetArea get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to calling the public constructor; either way the provider is only stored, not
   * resolved.
   */
  public static GetArea_Factory create(Provider<UserRepository> repositoryProvider) {
    return new GetArea_Factory(repositoryProvider);
  }

  public static GetArea newInstance(UserRepository repository) {
    return new GetArea(repository);
  }
}
