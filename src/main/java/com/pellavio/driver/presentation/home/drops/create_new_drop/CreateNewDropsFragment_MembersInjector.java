/*
 * Puts a CreateNewDropController into the fragment's controller field after the fragment exists,
 * not through its constructor. create wraps a provider, and injectMembers asks that provider for a
 * value on every call and passes it to injectController.
 */
package com.pellavio.driver.presentation.home.drops.create_new_drop;

import com.pellavio.driver.presentation.home.drops.create_new_drop.epoxy.CreateNewDropController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateNewDropsFragment_MembersInjector implements MembersInjector<CreateNewDropsFragment> {
  private final Provider<CreateNewDropController> controllerProvider;

  public CreateNewDropsFragment_MembersInjector(
      Provider<CreateNewDropController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<CreateNewDropsFragment> create(
      Provider<CreateNewDropController> controllerProvider) {
    return new CreateNewDropsFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(CreateNewDropsFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(CreateNewDropsFragment instance,
      CreateNewDropController controller) {
    // Writes the field directly, so it cannot be private in the fragment, and it is set only once
    // this method runs.
    instance.controller = controller;
  }
}
