/*
 * Builds ExtractDocument use cases for dependency injection: get() takes a TyplessRepository from
 * the held provider and hands it to newInstance, so each call builds a fresh use case around
 * whatever repository the provider returns.
 */
package com.pellavio.base.domain.typless.useCase;

import com.pellavio.base.domain.typless.TyplessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtractDocument_Factory implements Factory<ExtractDocument> {
  private final Provider<TyplessRepository> repositoryProvider;

  public ExtractDocument_Factory(Provider<TyplessRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExtractDocument get() {
    // The provider is asked on every get() call, not at construction, so the repository is
    // resolved lazily.
    return newInstance(repositoryProvider.get());
  }

  public static ExtractDocument_Factory create(Provider<TyplessRepository> repositoryProvider) {
    return new ExtractDocument_Factory(repositoryProvider);
  }

  public static ExtractDocument newInstance(TyplessRepository repository) {
    return new ExtractDocument(repository);
  }
}
