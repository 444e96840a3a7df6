/*
 * Dagger factory that builds an OnboardingViewModel from three providers. Each call to get() pulls
 * a value from every provider and passes them, in constructor order, to newInstance. create only
 * wraps the providers without resolving them, so nothing is built until get() runs.
 */
package com.pellavio.driver.presentation.onboarding;

import com.pellavio.driver.core.di.common.account.AccountManager;
import com.pellavio.driver.domain.feature.user.useCase.GetStatusDocumentsModerationUseCase;
import com.pellavio.driver.domain.feature.user.useCase.UploadDriverLicense;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Providers are stored rather than their values, so each get() call may receive new dependency
   * instances, depending on each provider's scope.
   */
  private final Provider<UploadDriverLicense> uploadDriverLicenseProvider;

  private final Provider<GetStatusDocumentsModerationUseCase> getStatusDocumentsModerationProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public OnboardingViewModel_Factory(
      Provider<UploadDriverLicense> uploadDriverLicenseProvider,
      Provider<GetStatusDocumentsModerationUseCase> getStatusDocumentsModerationProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.uploadDriverLicenseProvider = uploadDriverLicenseProvider;
    this.getStatusDocumentsModerationProvider = getStatusDocumentsModerationProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Argument order must match OnboardingViewModel's constructor: license upload, moderation
    // status, then account manager.
    return newInstance(uploadDriverLicenseProvider.get(), getStatusDocumentsModerationProvider.get(), accountManagerProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<UploadDriverLicense> uploadDriverLicenseProvider,
      Provider<GetStatusDocumentsModerationUseCase> getStatusDocumentsModerationProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new OnboardingViewModel_Factory(uploadDriverLicenseProvider, getStatusDocumentsModerationProvider, accountManagerProvider);
  }

  /**
   * Static so callers that already hold resolved dependencies can build the view model without
   * going through providers.
   */
  public static OnboardingViewModel newInstance(UploadDriverLicense uploadDriverLicense,
      GetStatusDocumentsModerationUseCase getStatusDocumentsModeration,
      AccountManager accountManager) {
    return new OnboardingViewModel(uploadDriverLicense, getStatusDocumentsModeration, accountManager);
  }
}
