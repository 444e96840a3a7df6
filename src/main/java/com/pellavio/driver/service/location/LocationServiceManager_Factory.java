/*
 * Builds LocationServiceManager for Dagger from an UpdateLocationUseCase. get asks the provider
 * for the use case on every call and forwards it to newInstance, which can also be called
 * directly.
 */
package com.pellavio.driver.service.location;

import com.pellavio.driver.domain.feature.location.UpdateLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationServiceManager_Factory implements Factory<LocationServiceManager> {
  // Typed as UpdateLocationUseCase but named sendCoordinates; newInstance passes it as the
  // manager's only constructor argument.
  private final Provider<UpdateLocationUseCase> sendCoordinatesProvider;

  public LocationServiceManager_Factory(Provider<UpdateLocationUseCase> sendCoordinatesProvider) {
    this.sendCoordinatesProvider = sendCoordinatesProvider;
  }

  @Override
  public LocationServiceManager get() {
    return newInstance(sendCoordinatesProvider.get());
  }

  public static LocationServiceManager_Factory create(
      Provider<UpdateLocationUseCase> sendCoordinatesProvider) {
    return new LocationServiceManager_Factory(sendCoordinatesProvider);
  }

  // Usable directly when the use case is already at hand, skipping the provider.
  public static LocationServiceManager newInstance(UpdateLocationUseCase sendCoordinates) {
    return new LocationServiceManager(sendCoordinates);
  }
}
