/*
 * Supplies GetStatusDocumentsModerationUseCase objects to Dagger: the factory stores a
 * UserRepository provider at construction and, each time get() runs, asks it for a repository and
 * builds the use case through newInstance.
 */
package com.pellavio.driver.domain.feature.user.useCase;

import com.pellavio.driver.domain.feature.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStatusDocumentsModerationUseCase_Factory implements Factory<GetStatusDocumentsModerationUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public GetStatusDocumentsModerationUseCase_Factory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStatusDocumentsModerationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetStatusDocumentsModerationUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new GetStatusDocumentsModerationUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller build the use case from a repository it already holds, bypassing the provider
   * entirely.
   */
  public static GetStatusDocumentsModerationUseCase newInstance(UserRepository repository) {
    return new GetStatusDocumentsModerationUseCase(repository);
  }
}
