/*
 * Creates AddPersonalInfoViewModel instances for Dagger from three providers, for RegisterUser,
 * AccountManager and RegisterFCMToken, stored at construction. Each get() resolves all three and
 * passes them in that order to the view model constructor via newInstance. The static create and
 * newInstance methods give direct access to building the factory and to constructing the view
 * model.
 */
package com.pellavio.driver.presentation.auth.add_personal_info;

import com.pellavio.driver.core.di.common.account.AccountManager;
import com.pellavio.driver.domain.feature.auth.usecase.RegisterFCMToken;
import com.pellavio.driver.domain.feature.auth.usecase.RegisterUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPersonalInfoViewModel_Factory implements Factory<AddPersonalInfoViewModel> {
  private final Provider<RegisterUser> registerUserProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<RegisterFCMToken> registerFCMTokenProvider;

  public AddPersonalInfoViewModel_Factory(Provider<RegisterUser> registerUserProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RegisterFCMToken> registerFCMTokenProvider) {
    this.registerUserProvider = registerUserProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.registerFCMTokenProvider = registerFCMTokenProvider;
  }

  @Override
  public AddPersonalInfoViewModel get() {
    // Arguments are evaluated left to right, so RegisterUser is obtained before AccountManager and
    // RegisterFCMToken; every call builds a new view model.
    return newInstance(registerUserProvider.get(), accountManagerProvider.get(), registerFCMTokenProvider.get());
  }

  public static AddPersonalInfoViewModel_Factory create(
      Provider<RegisterUser> registerUserProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RegisterFCMToken> registerFCMTokenProvider) {
    return new AddPersonalInfoViewModel_Factory(registerUserProvider, accountManagerProvider, registerFCMTokenProvider);
  }

  /**
   * Parameter order mirrors the view model constructor, which receives the three dependencies
   * unchanged.
   */
  public static AddPersonalInfoViewModel newInstance(RegisterUser registerUser,
      AccountManager accountManager, RegisterFCMToken registerFCMToken) {
    return new AddPersonalInfoViewModel(registerUser, accountManager, registerFCMToken);
  }
}
