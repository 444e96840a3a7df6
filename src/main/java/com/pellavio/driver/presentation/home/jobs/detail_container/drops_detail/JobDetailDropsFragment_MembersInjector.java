/*
 * Fills a JobDetailDropsFragment's controller field from a Dagger Provider. create only wraps the
 * provider. injectMembers asks it for a ListDropsController and passes that to the static
 * injectController, which writes the field.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail;

import com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.epoxy.ListDropsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobDetailDropsFragment_MembersInjector implements MembersInjector<JobDetailDropsFragment> {
  private final Provider<ListDropsController> controllerProvider;

  public JobDetailDropsFragment_MembersInjector(
      Provider<ListDropsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<JobDetailDropsFragment> create(
      Provider<ListDropsController> controllerProvider) {
    return new JobDetailDropsFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(JobDetailDropsFragment instance) {
    // Each call takes a new get() from the provider, so whether fragments share one controller
    // depends on how that provider is bound.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(JobDetailDropsFragment instance,
      ListDropsController controller) {
    // Assigns the field directly, so controller must stay non-private and visible from this
    // package.
    instance.controller = controller;
  }
}
