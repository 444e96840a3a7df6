/*
 * Supplies the JobsRepository from JobsRepositoryModule.jobRepo: get asks each provider for its
 * argument on every call and passes them to the static method, which serves callers that already
 * hold the arguments. A null from the module throws.
 */
package com.pellavio.driver.core.di.data;

import com.pellavio.driver.domain.feature.jobs.JobsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JobsRepositoryModule_JobRepoFactory implements Factory<JobsRepository> {
  private final JobsRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public JobsRepositoryModule_JobRepoFactory(JobsRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JobsRepository get() {
    return jobRepo(module, retrofitProvider.get());
  }

  public static JobsRepositoryModule_JobRepoFactory create(JobsRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new JobsRepositoryModule_JobRepoFactory(module, retrofitProvider);
  }

  public static JobsRepository jobRepo(JobsRepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.jobRepo(retrofit));
  }
}
