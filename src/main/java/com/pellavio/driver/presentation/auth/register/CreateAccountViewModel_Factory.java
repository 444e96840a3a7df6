/*
 * Builds CreateAccountViewModel instances for the dependency graph from four providers:
 * RequestCode, ConfirmCode, AccountManager and RegisterFCMToken. Every get() pulls one value from
 * each provider and passes them to the constructor through newInstance, whose parameter order must
 * match the constructor's.
 */
package com.pellavio.driver.presentation.auth.register;

import com.pellavio.driver.core.di.common.account.AccountManager;
import com.pellavio.driver.domain.feature.auth.usecase.ConfirmCode;
import com.pellavio.driver.domain.feature.auth.usecase.RegisterFCMToken;
import com.pellavio.driver.domain.feature.auth.usecase.RequestCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  /**
   * Provides the RequestCode use case that reaches the view model as its resendCode argument.
   */
  private final Provider<RequestCode> resendCodeProvider;

  private final Provider<ConfirmCode> confirmCodeProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<RegisterFCMToken> registerFCMTokenProvider;

  public CreateAccountViewModel_Factory(Provider<RequestCode> resendCodeProvider,
      Provider<ConfirmCode> confirmCodeProvider, Provider<AccountManager> accountManagerProvider,
      Provider<RegisterFCMToken> registerFCMTokenProvider) {
    this.resendCodeProvider = resendCodeProvider;
    this.confirmCodeProvider = confirmCodeProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.registerFCMTokenProvider = registerFCMTokenProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // Providers are resolved left to right on each call, so every new view model gets whatever
    // instances their scopes currently hand out.
    return newInstance(resendCodeProvider.get(), confirmCodeProvider.get(), accountManagerProvider.get(), registerFCMTokenProvider.get());
  }

  public static CreateAccountViewModel_Factory create(Provider<RequestCode> resendCodeProvider,
      Provider<ConfirmCode> confirmCodeProvider, Provider<AccountManager> accountManagerProvider,
      Provider<RegisterFCMToken> registerFCMTokenProvider) {
    return new CreateAccountViewModel_Factory(resendCodeProvider, confirmCodeProvider, accountManagerProvider, registerFCMTokenProvider);
  }

  /**
   * Takes already-resolved values, so it can build a view model without any providers; the
   * arguments go to the constructor in the same order.
   */
  public static CreateAccountViewModel newInstance(RequestCode resendCode,
      ConfirmCode confirmCode, AccountManager accountManager, RegisterFCMToken registerFCMToken) {
    return new CreateAccountViewModel(resendCode, confirmCode, accountManager, registerFCMToken);
  }
}
