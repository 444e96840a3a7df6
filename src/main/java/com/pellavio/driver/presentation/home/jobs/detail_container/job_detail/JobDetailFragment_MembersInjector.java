/*
 * Fills three injected fields of a JobDetailFragment: the controller, the shifts provider and the
 * account manager. The injector holds one Provider per dependency. injectMembers pulls a value
 * from each provider and hands it to the matching static setter, which writes the fragment field
 * directly. The static setters can also be called on their own to set a single field.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail;

import com.pellavio.driver.core.di.common.account.AccountManager;
import com.pellavio.driver.data.providers.ShiftsProvider;
import com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy.JobDetailController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobDetailFragment_MembersInjector implements MembersInjector<JobDetailFragment> {
  private final Provider<JobDetailController> controllerProvider;

  private final Provider<ShiftsProvider> shiftsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public JobDetailFragment_MembersInjector(Provider<JobDetailController> controllerProvider,
      Provider<ShiftsProvider> shiftsProvider, Provider<AccountManager> accountManagerProvider) {
    this.controllerProvider = controllerProvider;
    this.shiftsProvider = shiftsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<JobDetailFragment> create(
      Provider<JobDetailController> controllerProvider, Provider<ShiftsProvider> shiftsProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new JobDetailFragment_MembersInjector(controllerProvider, shiftsProvider, accountManagerProvider);
  }

  /**
   * Each get may create a new value or reuse one, depending on how the provider is bound; the
   * fields are always set in the order controller, shifts provider, account manager.
   */
  @Override
  public void injectMembers(JobDetailFragment instance) {
    injectController(instance, controllerProvider.get());
    injectShiftsProvider(instance, shiftsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment field must not be private and must be reachable
   * from this package.
   */
  public static void injectController(JobDetailFragment instance,
      JobDetailController controller) {
    instance.controller = controller;
  }

  public static void injectShiftsProvider(JobDetailFragment instance,
      ShiftsProvider shiftsProvider) {
    instance.shiftsProvider = shiftsProvider;
  }

  public static void injectAccountManager(JobDetailFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
