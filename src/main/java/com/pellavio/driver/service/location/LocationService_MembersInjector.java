/*
 * Injects the LocationServiceManager field of an already constructed LocationService, drawing one
 * manager from the provider per injectMembers call.
 */
package com.pellavio.driver.service.location;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<LocationServiceManager> managerProvider;

  public LocationService_MembersInjector(Provider<LocationServiceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<LocationServiceManager> managerProvider) {
    return new LocationService_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    // Each injection calls the provider again, so whether services share a manager depends on how
    // that provider is scoped.
    injectManager(instance, managerProvider.get());
  }

  // Writes the field directly, so LocationService.manager must remain non-private and visible in
  // this package.
  public static void injectManager(LocationService instance, LocationServiceManager manager) {
    instance.manager = manager;
  }
}
