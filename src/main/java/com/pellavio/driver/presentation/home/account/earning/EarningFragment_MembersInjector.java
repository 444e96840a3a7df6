/*
 * Fills EarningFragment's controller field after the fragment object already exists. injectMembers
 * fetches one EarningsController from the provider on each call and passes it to the static
 * injectController, which the component can also call directly.
 */
package com.pellavio.driver.presentation.home.account.earning;

import com.pellavio.driver.presentation.home.account.earning.epoxy.EarningsController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EarningFragment_MembersInjector implements MembersInjector<EarningFragment> {
  private final Provider<EarningsController> controllerProvider;

  public EarningFragment_MembersInjector(Provider<EarningsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<EarningFragment> create(
      Provider<EarningsController> controllerProvider) {
    return new EarningFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(EarningFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(EarningFragment instance, EarningsController controller) {
    // This is a direct field write, so controller must stay visible to this package and cannot be
    // private.
    instance.controller = controller;
  }
}
