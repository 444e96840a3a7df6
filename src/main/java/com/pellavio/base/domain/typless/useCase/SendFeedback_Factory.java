/*
 * Builds SendFeedback use cases for dependency injection by pulling a TyplessRepository from the
 * stored provider on each get() call and passing it to the constructor.
 */
package com.pellavio.base.domain.typless.useCase;

import com.pellavio.base.domain.typless.TyplessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFeedback_Factory implements Factory<SendFeedback> {
  private final Provider<TyplessRepository> repositoryProvider;

  public SendFeedback_Factory(Provider<TyplessRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendFeedback get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendFeedback_Factory create(Provider<TyplessRepository> repositoryProvider) {
    return new SendFeedback_Factory(repositoryProvider);
  }

  /**
   * This is the static path for callers that already hold a repository; get() also goes through
   * it, so both paths build SendFeedback the same way.
   */
  public static SendFeedback newInstance(TyplessRepository repository) {
    return new SendFeedback(repository);
  }
}
