/*
 * Fills the controller field of SelectTransportFragment with a SelectTransportController taken
 * from a Provider. The injection framework calls injectMembers. The static injectController does
 * the single field write, so other code can set the field without an instance of this class.
 */
package com.pellavio.driver.presentation.home.account.select_transport;

import com.pellavio.driver.presentation.home.account.select_transport.epoxy.SelectTransportController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTransportFragment_MembersInjector implements MembersInjector<SelectTransportFragment> {
  private final Provider<SelectTransportController> controllerProvider;

  public SelectTransportFragment_MembersInjector(
      Provider<SelectTransportController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<SelectTransportFragment> create(
      Provider<SelectTransportController> controllerProvider) {
    return new SelectTransportFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(SelectTransportFragment instance) {
    // The provider is asked again on every injectMembers call, because this class keeps no
    // controller of its own.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(SelectTransportFragment instance,
      SelectTransportController controller) {
    instance.controller = controller;
  }
}
