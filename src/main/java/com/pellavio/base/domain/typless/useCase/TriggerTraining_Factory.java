/*
 * Builds TriggerTraining use cases for dependency injection: create wraps a repository provider,
 * and each get() resolves a TyplessRepository from it and builds a new TriggerTraining through
 * newInstance.
 */
package com.pellavio.base.domain.typless.useCase;

import com.pellavio.base.domain.typless.TyplessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TriggerTraining_Factory implements Factory<TriggerTraining> {
  private final Provider<TyplessRepository> repositoryProvider;

  public TriggerTraining_Factory(Provider<TyplessRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TriggerTraining get() {
    // A new TriggerTraining is built on every call. Whether the repository is shared between calls
    // depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static TriggerTraining_Factory create(Provider<TyplessRepository> repositoryProvider) {
    return new TriggerTraining_Factory(repositoryProvider);
  }

  public static TriggerTraining newInstance(TyplessRepository repository) {
    return new TriggerTraining(repository);
  }
}
