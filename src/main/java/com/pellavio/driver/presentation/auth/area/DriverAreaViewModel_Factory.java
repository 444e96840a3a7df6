/*
 * Supplies DriverAreaViewModel instances to the dependency graph, building each one from a GetArea
 * pulled from the stored provider at creation time.
 */
package com.pellavio.driver.presentation.auth.area;

import com.pellavio.driver.domain.feature.user.useCase.GetArea;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverAreaViewModel_Factory implements Factory<DriverAreaViewModel> {
  private final Provider<GetArea> getAreaProvider;

  public DriverAreaViewModel_Factory(Provider<GetArea> getAreaProvider) {
    this.getAreaProvider = getAreaProvider;
  }

  @Override
  public DriverAreaViewModel get() {
    // The provider is queried on every call rather than once, so each view model receives whatever
    // GetArea that provider's scope hands out.
    return newInstance(getAreaProvider.get());
  }

  public static DriverAreaViewModel_Factory create(Provider<GetArea> getAreaProvider) {
    return new DriverAreaViewModel_Factory(getAreaProvider);
  }

  public static DriverAreaViewModel newInstance(GetArea getArea) {
    return new DriverAreaViewModel(getArea);
  }
}
