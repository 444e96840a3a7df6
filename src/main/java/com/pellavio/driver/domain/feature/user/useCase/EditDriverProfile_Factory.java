/*
 * Builds EditDriverProfile use cases on demand for Dagger: get() resolves the UserRepository
 * provider and passes the repository to the constructor via newInstance.
 */
package com.pellavio.driver.domain.feature.user.useCase;

import com.pellavio.driver.domain.feature.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDriverProfile_Factory implements Factory<EditDriverProfile> {
  private final Provider<UserRepository> repositoryProvider;

  public EditDriverProfile_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditDriverProfile get() {
    // Nothing is cached, so two get() calls yield two separate EditDriverProfile objects.
    return newInstance(repositoryProvider.get());
  }

  public static EditDriverProfile_Factory create(Provider<UserRepository> repositoryProvider) {
    return new EditDriverProfile_Factory(repositoryProvider);
  }

  public static EditDriverProfile newInstance(UserRepository repository) {
    return new EditDriverProfile(repository);
  }
}
