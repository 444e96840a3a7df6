/*
 * Fills a JobsFragment's controller and accountManager fields after the fragment object already
 * exists, taking a value from each provider at the moment of injection. The static setters let a
 * caller assign one field on its own, while injectMembers runs both in a fixed order, so the two
 * fields are set only once injection has been requested.
 */
package com.pellavio.driver.presentation.home.jobs.list;

import com.pellavio.driver.core.di.common.account.AccountManager;
import com.pellavio.driver.presentation.home.jobs.list.epoxy.JobsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobsFragment_MembersInjector implements MembersInjector<JobsFragment> {
  private final Provider<JobsController> controllerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public JobsFragment_MembersInjector(Provider<JobsController> controllerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.controllerProvider = controllerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<JobsFragment> create(
      Provider<JobsController> controllerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new JobsFragment_MembersInjector(controllerProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(JobsFragment instance) {
    // The controller is assigned before the account manager, and get() is called on every
    // injection, so whether the same instances are reused is up to each provider, not this class.
    injectController(instance, controllerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectController(JobsFragment instance, JobsController controller) {
    instance.controller = controller;
  }

  public static void injectAccountManager(JobsFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
