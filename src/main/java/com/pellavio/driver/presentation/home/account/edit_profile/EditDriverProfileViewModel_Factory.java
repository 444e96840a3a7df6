/*
 * Dagger factory for EditDriverProfileViewModel. get() pulls an EditDriverProfile and a DriverInfo
 * from their providers and hands them to newInstance, which calls the constructor, so each call
 * builds a new view model.
 */
package com.pellavio.driver.presentation.home.account.edit_profile;

import com.pellavio.driver.domain.feature.user.useCase.DriverInfo;
import com.pellavio.driver.domain.feature.user.useCase.EditDriverProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditDriverProfileViewModel_Factory implements Factory<EditDriverProfileViewModel> {
  private final Provider<EditDriverProfile> editDriverProfileProvider;

  private final Provider<DriverInfo> driverInfoProvider;

  public EditDriverProfileViewModel_Factory(Provider<EditDriverProfile> editDriverProfileProvider,
      Provider<DriverInfo> driverInfoProvider) {
    this.editDriverProfileProvider = editDriverProfileProvider;
    this.driverInfoProvider = driverInfoProvider;
  }

  @Override
  public EditDriverProfileViewModel get() {
    return newInstance(editDriverProfileProvider.get(), driverInfoProvider.get());
  }

  public static EditDriverProfileViewModel_Factory create(
      Provider<EditDriverProfile> editDriverProfileProvider,
      Provider<DriverInfo> driverInfoProvider) {
    return new EditDriverProfileViewModel_Factory(editDriverProfileProvider, driverInfoProvider);
  }

  public static EditDriverProfileViewModel newInstance(EditDriverProfile editDriverProfile,
      DriverInfo driverInfo) {
    return new EditDriverProfileViewModel(editDriverProfile, driverInfo);
  }
}
