/*
 * Declares the single hook the injector uses to fill a CreateNewDropsFragment.
 */
package com.pellavio.driver.presentation.home.drops.create_new_drop;

public interface CreateNewDropsFragment_GeneratedInjector {
  void injectCreateNewDropsFragment(
      CreateNewDropsFragment createNewDropsFragment);
}
