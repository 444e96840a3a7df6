/*
 * Builds UploadDriverLicense objects for Dagger; the factory keeps a UserRepository provider and
 * on every get() resolves it and calls the constructor through newInstance.
 */
package com.pellavio.driver.domain.feature.user.useCase;

import com.pellavio.driver.domain.feature.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadDriverLicense_Factory implements Factory<UploadDriverLicense> {
  private final Provider<UserRepository> repositoryProvider;

  public UploadDriverLicense_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadDriverLicense get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory without resolving it.
   */
  public static UploadDriverLicense_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UploadDriverLicense_Factory(repositoryProvider);
  }

  public static UploadDriverLicense newInstance(UserRepository repository) {
    return new UploadDriverLicense(repository);
  }
}
