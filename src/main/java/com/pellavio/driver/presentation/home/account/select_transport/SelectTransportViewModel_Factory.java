/*
 * Builds SelectTransportViewModel instances for Dagger from providers of the DriverModerationInfo
 * and UpdateDriverModerationInfo use cases. The constructor only stores the two providers. Each
 * get() resolves both and passes them to newInstance, which is the one place that calls the view
 * model constructor. A change to that constructor's parameters must therefore be made in
 * newInstance, the constructor and create together.
 */
package com.pellavio.driver.presentation.home.account.select_transport;

import com.pellavio.driver.domain.feature.user.useCase.DriverModerationInfo;
import com.pellavio.driver.domain.feature.user.useCase.UpdateDriverModerationInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTransportViewModel_Factory implements Factory<SelectTransportViewModel> {
  private final Provider<DriverModerationInfo> driverModerationInfoProvider;

  private final Provider<UpdateDriverModerationInfo> updateDriverModerationInfoProvider;

  public SelectTransportViewModel_Factory(
      Provider<DriverModerationInfo> driverModerationInfoProvider,
      Provider<UpdateDriverModerationInfo> updateDriverModerationInfoProvider) {
    this.driverModerationInfoProvider = driverModerationInfoProvider;
    this.updateDriverModerationInfoProvider = updateDriverModerationInfoProvider;
  }

  @Override
  public SelectTransportViewModel get() {
    // Both providers are resolved again on every get(), in constructor-argument order. This
    // factory caches nothing, so repeated calls return separate view models.
    return newInstance(driverModerationInfoProvider.get(), updateDriverModerationInfoProvider.get());
  }

  public static SelectTransportViewModel_Factory create(
      Provider<DriverModerationInfo> driverModerationInfoProvider,
      Provider<UpdateDriverModerationInfo> updateDriverModerationInfoProvider) {
    return new SelectTransportViewModel_Factory(driverModerationInfoProvider, updateDriverModerationInfoProvider);
  }

  public static SelectTransportViewModel newInstance(DriverModerationInfo driverModerationInfo,
      UpdateDriverModerationInfo updateDriverModerationInfo) {
    return new SelectTransportViewModel(driverModerationInfo, updateDriverModerationInfo);
  }
}
