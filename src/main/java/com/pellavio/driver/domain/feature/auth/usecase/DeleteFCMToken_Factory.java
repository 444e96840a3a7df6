/*
 * Builds DeleteFCMToken objects, each wrapping an AuthRepository. get fetches a repository from
 * the stored provider every time it runs and hands it to newInstance, so no instance is reused.
 * create and the constructor only store the provider and fetch nothing yet.
 */
package com.pellavio.driver.domain.feature.auth.usecase;

import com.pellavio.driver.domain.feature.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFCMToken_Factory implements Factory<DeleteFCMToken> {
  private final Provider<AuthRepository> repositoryProvider;

  public DeleteFCMToken_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteFCMToken get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteFCMToken_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new DeleteFCMToken_Factory(repositoryProvider);
  }

  public static DeleteFCMToken newInstance(AuthRepository repository) {
    return new DeleteFCMToken(repository);
  }
}
