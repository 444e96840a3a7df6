/*
 * Builds and wires the app's Dagger/Hilt object graph. At the root is a singleton component that
 * holds the shared repositories, the HTTP and Retrofit stack and the preference providers. Below
 * it sit child components for the activity-retained scope, activities, fragments, views, view
 * models and services, and each child keeps references to all of its ancestors. Shared objects are
 * reached through the singleton's DoubleCheck-wrapped providers, so each is built once, on the
 * first get(). View models are made by an integer-keyed SwitchingProvider and looked up by class
 * name, while use cases and list controllers are built anew on every request over the shared
 * repositories. A SingletonC must be built through Builder first; every other component is created
 * from it.
 */
package com.pellavio.driver;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.ihsanbal.logging.LoggingInterceptor;
import com.pellavio.base.domain.typless.TyplessRepository;
import com.pellavio.base.domain.typless.useCase.ExtractDocument;
import com.pellavio.base.domain.typless.useCase.SendFeedback;
import com.pellavio.base.domain.typless.useCase.TriggerTraining;
import com.pellavio.driver.core.di.EpoxyControllerModule;
import com.pellavio.driver.core.di.EpoxyControllerModule_ProvideCreateNewDropControllerFactory;
import com.pellavio.driver.core.di.EpoxyControllerModule_ProvideDeliveryDetailsControllerFactory;
import com.pellavio.driver.core.di.EpoxyControllerModule_ProvideDeliveryOrdersControllerFactory;
import com.pellavio.driver.core.di.EpoxyControllerModule_ProvideDropsControllerFactory;
import com.pellavio.driver.core.di.EpoxyControllerModule_ProvideEarningsControllerFactory;
import com.pellavio.driver.core.di.EpoxyControllerModule_ProvideHistoryDeliveryOrdersControllerFactory;
import com.pellavio.driver.core.di.EpoxyControllerModule_ProvideJobDetailControllerFactory;
import com.pellavio.driver.core.di.EpoxyControllerModule_ProvideJobsControllerFactory;
import com.pellavio.driver.core.di.EpoxyControllerModule_ProvideListDropsControllerFactory;
import com.pellavio.driver.core.di.EpoxyControllerModule_ProvidePaddingJobsControllerFactory;
import com.pellavio.driver.core.di.EpoxyControllerModule_ProvideReportIssueControllerFactory;
import com.pellavio.driver.core.di.EpoxyControllerModule_ProvideSelectTransportControllerFactory;
import com.pellavio.driver.core.di.EpoxyControllerModule_ProvideUpcomingShiftControllerFactory;
import com.pellavio.driver.core.di.NetworkModule;
import com.pellavio.driver.core.di.NetworkModule_CallFactoryScheduler$app_driver_market_ReleaseFactory;
import com.pellavio.driver.core.di.NetworkModule_ChuckInterceptor$app_driver_market_ReleaseFactory;
import com.pellavio.driver.core.di.NetworkModule_CreateRetrofit$app_driver_market_ReleaseFactory;
import com.pellavio.driver.core.di.NetworkModule_CreateVeryfiRetrofit$app_driver_market_ReleaseFactory;
import com.pellavio.driver.core.di.NetworkModule_ErrorHandleAdapterFactory$app_driver_market_ReleaseFactory;
import com.pellavio.driver.core.di.NetworkModule_LogTag$app_driver_market_ReleaseFactory;
import com.pellavio.driver.core.di.NetworkModule_LoggingInterceptor$app_driver_market_ReleaseFactory;
import com.pellavio.driver.core.di.NetworkModule_OkHttpClient$app_driver_market_ReleaseFactory;
import com.pellavio.driver.core.di.NetworkModule_OkHttpClientVerify$app_driver_market_ReleaseFactory;
import com.pellavio.driver.core.di.common.AccountModule;
import com.pellavio.driver.core.di.common.AccountModule_AccountManagerFactory;
import com.pellavio.driver.core.di.common.account.AccountManager;
import com.pellavio.driver.core.di.data.AuthRepositoryModule;
import com.pellavio.driver.core.di.data.AuthRepositoryModule_AuthRepoFactory;
import com.pellavio.driver.core.di.data.DropsRepositoryModule;
import com.pellavio.driver.core.di.data.DropsRepositoryModule_DeliveryCallsProviderFactory;
import com.pellavio.driver.core.di.data.DropsRepositoryModule_DeliveryOrdersRepoFactory;
import com.pellavio.driver.core.di.data.DropsRepositoryModule_DropsRepoFactory;
import com.pellavio.driver.core.di.data.JobsRepositoryModule;
import com.pellavio.driver.core.di.data.JobsRepositoryModule_JobRepoFactory;
import com.pellavio.driver.core.di.data.PaymentRepositoryModule;
import com.pellavio.driver.core.di.data.PaymentRepositoryModule_PaymentRepoFactory;
import com.pellavio.driver.core.di.data.PrefsProvidersModule;
import com.pellavio.driver.core.di.data.PrefsProvidersModule_BaseProviderFactory;
import com.pellavio.driver.core.di.data.PrefsProvidersModule_ShiftsProviderFactory;
import com.pellavio.driver.core.di.data.TyplessRepositoryModule;
import com.pellavio.driver.core.di.data.TyplessRepositoryModule_TyplessRepoFactory;
import com.pellavio.driver.core.di.data.UserRepositoryModule;
import com.pellavio.driver.core.di.data.UserRepositoryModule_UserRepoFactory;
import com.pellavio.driver.core.platform.BaseActivity;
import com.pellavio.driver.core.platform.BaseActivity_MembersInjector;
import com.pellavio.driver.core.platform.provider.BasePrefsProvider;
import com.pellavio.driver.data.providers.ShiftsProvider;
import com.pellavio.driver.domain.feature.auth.AuthRepository;
import com.pellavio.driver.domain.feature.auth.usecase.ConfirmCode;
import com.pellavio.driver.domain.feature.auth.usecase.DeleteFCMToken;
import com.pellavio.driver.domain.feature.auth.usecase.RegisterFCMToken;
import com.pellavio.driver.domain.feature.auth.usecase.RegisterUser;
import com.pellavio.driver.domain.feature.auth.usecase.RequestCode;
import com.pellavio.driver.domain.feature.delivery_orders.DeliveryCallsProvider;
import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository;
import com.pellavio.driver.domain.feature.delivery_orders.useCase.ChangeDeliveryOrdersPushStatusUseCase;
import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetDeliveryOrderDetailsUseCase;
import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetDeliveryOrderDetailsWaitingUseCase;
import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetDeliveryOrdersPushStatusUseCase;
import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetDeliveryOrdersUseCase;
import com.pellavio.driver.domain.feature.delivery_orders.useCase.GetPastDeliveryOrdersUseCase;
import com.pellavio.driver.domain.feature.delivery_orders.useCase.SetOrderConfirmationUseCase;
import com.pellavio.driver.domain.feature.delivery_orders.useCase.SetOrderStatusUseCase;
import com.pellavio.driver.domain.feature.drops.DropsRepository;
import com.pellavio.driver.domain.feature.drops.useCase.ChangeStatusDrop;
import com.pellavio.driver.domain.feature.drops.useCase.CreateDrop;
import com.pellavio.driver.domain.feature.drops.useCase.DeleteDrop;
import com.pellavio.driver.domain.feature.drops.useCase.DropById;
import com.pellavio.driver.domain.feature.drops.useCase.DropsList;
import com.pellavio.driver.domain.feature.drops.useCase.EditDrop;
import com.pellavio.driver.domain.feature.drops.useCase.GetDrops;
import com.pellavio.driver.domain.feature.jobs.JobsRepository;
import com.pellavio.driver.domain.feature.jobs.useCase.ApplyJob;
import com.pellavio.driver.domain.feature.jobs.useCase.CancelJob;
import com.pellavio.driver.domain.feature.jobs.useCase.CancelShift;
import com.pellavio.driver.domain.feature.jobs.useCase.ClockIn;
import com.pellavio.driver.domain.feature.jobs.useCase.EndJob;
import com.pellavio.driver.domain.feature.jobs.useCase.GetActiveJobs;
import com.pellavio.driver.domain.feature.jobs.useCase.GetJobDetails;
import com.pellavio.driver.domain.feature.jobs.useCase.GetJobsList;
import com.pellavio.driver.domain.feature.jobs.useCase.OnMyWay;
import com.pellavio.driver.domain.feature.jobs.useCase.ReportAnIssue;
import com.pellavio.driver.domain.feature.location.UpdateLocationUseCase;
import com.pellavio.driver.domain.feature.payment.PaymentRepository;
import com.pellavio.driver.domain.feature.payment.useCase.AddBillingAccount;
import com.pellavio.driver.domain.feature.payment.useCase.GetBillingData;
import com.pellavio.driver.domain.feature.payment.useCase.WithdrawAmount;
import com.pellavio.driver.domain.feature.user.UserRepository;
import com.pellavio.driver.domain.feature.user.useCase.DriverInfo;
import com.pellavio.driver.domain.feature.user.useCase.DriverModerationInfo;
import com.pellavio.driver.domain.feature.user.useCase.EditDriverProfile;
import com.pellavio.driver.domain.feature.user.useCase.GetArea;
import com.pellavio.driver.domain.feature.user.useCase.GetStatusDocumentsModerationUseCase;
import com.pellavio.driver.domain.feature.user.useCase.UpdateDriverModerationInfo;
import com.pellavio.driver.domain.feature.user.useCase.UploadDriverLicense;
import com.pellavio.driver.presentation.auth.add_personal_info.AddPersonalInfoFragment;
import com.pellavio.driver.presentation.auth.add_personal_info.AddPersonalInfoViewModel;
import com.pellavio.driver.presentation.auth.add_personal_info.AddPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.auth.area.DriverAreaFragment;
import com.pellavio.driver.presentation.auth.area.DriverAreaViewModel;
import com.pellavio.driver.presentation.auth.area.DriverAreaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.auth.block.AccountBlockedFragment;
import com.pellavio.driver.presentation.auth.block.AccountBlockedViewModel;
import com.pellavio.driver.presentation.auth.block.AccountBlockedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.auth.enter_phone.EnterPhoneFragment;
import com.pellavio.driver.presentation.auth.enter_phone.EnterPhoneViewModel;
import com.pellavio.driver.presentation.auth.enter_phone.EnterPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.auth.register.CreateAccountFragment;
import com.pellavio.driver.presentation.auth.register.CreateAccountViewModel;
import com.pellavio.driver.presentation.auth.register.CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.help.HelpFragment;
import com.pellavio.driver.presentation.help.HelpViewModel;
import com.pellavio.driver.presentation.help.HelpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.account.AccountFragment;
import com.pellavio.driver.presentation.home.account.AccountViewModel;
import com.pellavio.driver.presentation.home.account.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.account.earning.EarningFragment;
import com.pellavio.driver.presentation.home.account.earning.EarningFragment_MembersInjector;
import com.pellavio.driver.presentation.home.account.earning.EarningViewModel;
import com.pellavio.driver.presentation.home.account.earning.EarningViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.account.earning.epoxy.EarningsController;
import com.pellavio.driver.presentation.home.account.edit_profile.EditDriverProfileFragment;
import com.pellavio.driver.presentation.home.account.edit_profile.EditDriverProfileViewModel;
import com.pellavio.driver.presentation.home.account.edit_profile.EditDriverProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.account.select_transport.SelectTransportFragment;
import com.pellavio.driver.presentation.home.account.select_transport.SelectTransportFragment_MembersInjector;
import com.pellavio.driver.presentation.home.account.select_transport.SelectTransportViewModel;
import com.pellavio.driver.presentation.home.account.select_transport.SelectTransportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.account.select_transport.epoxy.SelectTransportController;
import com.pellavio.driver.presentation.home.account.stripe_connect.StripeConnectFragment;
import com.pellavio.driver.presentation.home.account.stripe_connect.StripeConnectViewModel;
import com.pellavio.driver.presentation.home.account.stripe_connect.StripeConnectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.drops.active.by_delivery.DeliveryOrdersFragment;
import com.pellavio.driver.presentation.home.drops.active.by_delivery.DeliveryOrdersFragment_MembersInjector;
import com.pellavio.driver.presentation.home.drops.active.by_delivery.DeliveryOrdersViewModel;
import com.pellavio.driver.presentation.home.drops.active.by_delivery.DeliveryOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.DeliveryDetailsFragment;
import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.DeliveryDetailsFragment_MembersInjector;
import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.DeliveryDetailsViewModel;
import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.DeliveryDetailsController;
import com.pellavio.driver.presentation.home.drops.active.by_delivery.epoxy.DeliveryOrdersController;
import com.pellavio.driver.presentation.home.drops.active.shifts.DropsFragment;
import com.pellavio.driver.presentation.home.drops.active.shifts.DropsFragment_MembersInjector;
import com.pellavio.driver.presentation.home.drops.active.shifts.DropsViewModel;
import com.pellavio.driver.presentation.home.drops.active.shifts.DropsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.drops.active.shifts.epoxy.DropsController;
import com.pellavio.driver.presentation.home.drops.completed.by_delivery.CompletedDeliveryOrdersFragment;
import com.pellavio.driver.presentation.home.drops.completed.by_delivery.CompletedDeliveryOrdersFragment_MembersInjector;
import com.pellavio.driver.presentation.home.drops.completed.by_delivery.CompletedDeliveryOrdersViewModel;
import com.pellavio.driver.presentation.home.drops.completed.by_delivery.CompletedDeliveryOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.drops.completed.by_delivery.epoxy.HistoryDeliveryOrdersController;
import com.pellavio.driver.presentation.home.drops.create_new_drop.CreateNewDropsFragment;
import com.pellavio.driver.presentation.home.drops.create_new_drop.CreateNewDropsFragment_MembersInjector;
import com.pellavio.driver.presentation.home.drops.create_new_drop.CreateNewDropsViewModel;
import com.pellavio.driver.presentation.home.drops.create_new_drop.CreateNewDropsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.drops.create_new_drop.epoxy.CreateNewDropController;
import com.pellavio.driver.presentation.home.jobs.detail_container.JobDetailContainerFragment;
import com.pellavio.driver.presentation.home.jobs.detail_container.JobDetailContainerViewModel;
import com.pellavio.driver.presentation.home.jobs.detail_container.JobDetailContainerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.JobDetailDropsFragment;
import com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.JobDetailDropsFragment_MembersInjector;
import com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.JobDetailDropsViewModel;
import com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.JobDetailDropsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.epoxy.ListDropsController;
import com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.JobDetailFragment;
import com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.JobDetailFragment_MembersInjector;
import com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.JobDetailViewModel;
import com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.JobDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy.JobDetailController;
import com.pellavio.driver.presentation.home.jobs.job_driver_profile.JobDriverProfileFragment;
import com.pellavio.driver.presentation.home.jobs.job_driver_profile.JobDriverProfileViewModel;
import com.pellavio.driver.presentation.home.jobs.job_driver_profile.JobDriverProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.jobs.list.JobsFragment;
import com.pellavio.driver.presentation.home.jobs.list.JobsFragment_MembersInjector;
import com.pellavio.driver.presentation.home.jobs.list.JobsViewModel;
import com.pellavio.driver.presentation.home.jobs.list.JobsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.jobs.list.epoxy.JobsController;
import com.pellavio.driver.presentation.home.payments.withdraw_funds.WithdrawFundsFragment;
import com.pellavio.driver.presentation.home.payments.withdraw_funds.WithdrawFundsViewModel;
import com.pellavio.driver.presentation.home.payments.withdraw_funds.WithdrawFundsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.payments.withdraw_sent.FundsSentFragment;
import com.pellavio.driver.presentation.home.payments.withdraw_sent.FundsSentViewModel;
import com.pellavio.driver.presentation.home.payments.withdraw_sent.FundsSentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.shifts.ShiftsViewModel;
import com.pellavio.driver.presentation.home.shifts.ShiftsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.shifts.confirmation.ConfirmationReadyToWorkFragment;
import com.pellavio.driver.presentation.home.shifts.confirmation.ConfirmationReadyToWorkViewModel;
import com.pellavio.driver.presentation.home.shifts.confirmation.ConfirmationReadyToWorkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.shifts.past.PastShiftsFragment;
import com.pellavio.driver.presentation.home.shifts.past.PastShiftsFragment_MembersInjector;
import com.pellavio.driver.presentation.home.shifts.past.PastShiftsViewModel;
import com.pellavio.driver.presentation.home.shifts.past.PastShiftsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.shifts.pending.PendingShiftsFragment;
import com.pellavio.driver.presentation.home.shifts.pending.PendingShiftsFragment_MembersInjector;
import com.pellavio.driver.presentation.home.shifts.pending.PendingShiftsViewModel;
import com.pellavio.driver.presentation.home.shifts.pending.PendingShiftsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.shifts.pending.epoxy.PaddingJobsController;
import com.pellavio.driver.presentation.home.shifts.upcoming.UpcomingShiftsFragment;
import com.pellavio.driver.presentation.home.shifts.upcoming.UpcomingShiftsFragment_MembersInjector;
import com.pellavio.driver.presentation.home.shifts.upcoming.UpcomingShiftsViewModel;
import com.pellavio.driver.presentation.home.shifts.upcoming.UpcomingShiftsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.home.shifts.upcoming.epoxy.UpcomingShiftController;
import com.pellavio.driver.presentation.onboarding.OnboardingFragment;
import com.pellavio.driver.presentation.onboarding.OnboardingViewModel;
import com.pellavio.driver.presentation.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.reported_issue.ReportIssueFragment;
import com.pellavio.driver.presentation.reported_issue.ReportIssueFragment_MembersInjector;
import com.pellavio.driver.presentation.reported_issue.ReportIssueViewModel;
import com.pellavio.driver.presentation.reported_issue.ReportIssueViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.reported_issue.epoxy.ReportIssueController;
import com.pellavio.driver.presentation.splash.SplashFragment;
import com.pellavio.driver.presentation.splash.SplashViewModel;
import com.pellavio.driver.presentation.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.presentation.tutorial.ShiftVideoTutorialFragment;
import com.pellavio.driver.presentation.tutorial.ShiftVideoTutorialViewModel;
import com.pellavio.driver.presentation.tutorial.ShiftVideoTutorialViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pellavio.driver.service.FCMService;
import com.pellavio.driver.service.FCMService_MembersInjector;
import com.pellavio.driver.service.location.LocationService;
import com.pellavio.driver.service.location.LocationServiceManager;
import com.pellavio.driver.service.location.LocationService_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Holds only the static builder(). The private constructor blocks instantiation, so the graph can
 * be reached only through builder().build().
 */
public final class DaggerPellaVioApp_HiltComponents_SingletonC {
  private DaggerPellaVioApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. Builders share no state, so two calls followed by build()
   * give two independent singleton graphs, each with its own cached AccountManager, Retrofit and
   * repositories.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the SingletonCImpl exists. Every setter is optional except
   * applicationContextModule. build() replaces each module still null with a default-constructed
   * one, so a caller sets only the modules it wants to override.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter runs. A null here means "use the default",
     * which build() creates; it never means "leave out".
     */
    private AccountModule accountModule;

    private ApplicationContextModule applicationContextModule;

    private AuthRepositoryModule authRepositoryModule;

    private NetworkModule networkModule;

    private DropsRepositoryModule dropsRepositoryModule;

    private EpoxyControllerModule epoxyControllerModule;

    private JobsRepositoryModule jobsRepositoryModule;

    private PaymentRepositoryModule paymentRepositoryModule;

    private PrefsProvidersModule prefsProvidersModule;

    private TyplessRepositoryModule typlessRepositoryModule;

    private UserRepositoryModule userRepositoryModule;

    private Builder() {
    }

    /**
     * Lets a caller supply a prepared AccountModule in place of the default one.
     * Preconditions.checkNotNull throws NullPointerException on null, so passing null fails at
     * once and never falls back to the default. The other module setters follow the same pattern.
     */
    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    /**
     * This module has no default, unlike the others. It supplies the application Context that the
     * account, preference, repository, network and list-controller factories below receive, and
     * build() rejects a builder that lacks it.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder authRepositoryModule(AuthRepositoryModule authRepositoryModule) {
      this.authRepositoryModule = Preconditions.checkNotNull(authRepositoryModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder dropsRepositoryModule(DropsRepositoryModule dropsRepositoryModule) {
      this.dropsRepositoryModule = Preconditions.checkNotNull(dropsRepositoryModule);
      return this;
    }

    public Builder epoxyControllerModule(EpoxyControllerModule epoxyControllerModule) {
      this.epoxyControllerModule = Preconditions.checkNotNull(epoxyControllerModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder jobsRepositoryModule(JobsRepositoryModule jobsRepositoryModule) {
      this.jobsRepositoryModule = Preconditions.checkNotNull(jobsRepositoryModule);
      return this;
    }

    public Builder paymentRepositoryModule(PaymentRepositoryModule paymentRepositoryModule) {
      this.paymentRepositoryModule = Preconditions.checkNotNull(paymentRepositoryModule);
      return this;
    }

    public Builder prefsProvidersModule(PrefsProvidersModule prefsProvidersModule) {
      this.prefsProvidersModule = Preconditions.checkNotNull(prefsProvidersModule);
      return this;
    }

    public Builder typlessRepositoryModule(TyplessRepositoryModule typlessRepositoryModule) {
      this.typlessRepositoryModule = Preconditions.checkNotNull(typlessRepositoryModule);
      return this;
    }

    public Builder userRepositoryModule(UserRepositoryModule userRepositoryModule) {
      this.userRepositoryModule = Preconditions.checkNotNull(userRepositoryModule);
      return this;
    }

    /**
     * Fills in defaults and hands all eleven modules to SingletonCImpl. Example:
     * builder().applicationContextModule(m).build() creates ten default modules and keeps m.
     * Without applicationContextModule, the default AccountModule is created first, then
     * checkBuilderRequirement throws IllegalStateException before any other default is made.
     */
    public PellaVioApp_HiltComponents.SingletonC build() {
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      // checkBuilderRequirement throws IllegalStateException that names ApplicationContextModule
      // when the setter was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (authRepositoryModule == null) {
        this.authRepositoryModule = new AuthRepositoryModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dropsRepositoryModule == null) {
        this.dropsRepositoryModule = new DropsRepositoryModule();
      }
      if (epoxyControllerModule == null) {
        this.epoxyControllerModule = new EpoxyControllerModule();
      }
      if (jobsRepositoryModule == null) {
        this.jobsRepositoryModule = new JobsRepositoryModule();
      }
      if (paymentRepositoryModule == null) {
        this.paymentRepositoryModule = new PaymentRepositoryModule();
      }
      if (prefsProvidersModule == null) {
        this.prefsProvidersModule = new PrefsProvidersModule();
      }
      if (typlessRepositoryModule == null) {
        this.typlessRepositoryModule = new TyplessRepositoryModule();
      }
      if (userRepositoryModule == null) {
        this.userRepositoryModule = new UserRepositoryModule();
      }
      // The argument order must match the SingletonCImpl constructor's parameter list. The
      // constructor assigns each parameter to its field by name, so the different field order
      // inside it does not matter.
      return new SingletonCImpl(accountModule, applicationContextModule, authRepositoryModule, networkModule, dropsRepositoryModule, epoxyControllerModule, jobsRepositoryModule, paymentRepositoryModule, prefsProvidersModule, typlessRepositoryModule, userRepositoryModule);
    }
  }

  /**
   * Builder for the component of a view hosted inside a fragment. It is created already bound to
   * all four ancestor components, so the caller supplies only the View.
   */
  private static final class ViewWithFragmentCBuilder implements PellaVioApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The ancestors come from FragmentCImpl.viewWithFragmentComponentBuilder(). They are final, so
     * one builder always produces children of the same fragment.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if view(...) was never called. Otherwise every build() returns
     * a new ViewWithFragmentCImpl, because nothing is cached in the builder.
     */
    @Override
    public PellaVioApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same pattern as ViewWithFragmentCBuilder, but for views attached directly to an activity. It
   * carries no fragment component, so views built here cannot reach fragment-level members.
   */
  private static final class ViewCBuilder implements PellaVioApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * Receives the ancestors from ActivityCImpl.viewComponentBuilder(). Only the View is collected
     * afterwards.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PellaVioApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for a view-model component. ActivityCImpl creates a new one for each factory request,
   * and both a SavedStateHandle and a ViewModelLifecycle must be set before build().
   */
  private static final class ViewModelCBuilder implements PellaVioApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * Only the singleton and activity-retained components are captured, not the activity. View
     * models therefore depend on nothing tied to one activity instance.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both inputs are required. A missing SavedStateHandle is checked first, so when both are
     * absent the exception names SavedStateHandle.
     */
    @Override
    public PellaVioApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a FragmentCImpl for one fragment. The builder comes from
   * ActivityCImpl.fragmentComponentBuilder() with that activity's ancestors already bound.
   */
  private static final class FragmentCBuilder implements PellaVioApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * A new builder is made for each fragment component request, so the fragment field is never
     * carried from one build to the next.
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public PellaVioApp_HiltComponents.FragmentC build() {
      // A fragment is required. A missing one raises IllegalStateException naming Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Component for a view inside a fragment. It stores the ancestor components and declares no
   * bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends PellaVioApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. Its inject methods set fields on fragment instances, taking
   * controllers, ShiftsProvider and AccountManager from singletonCImpl.
   */
  private static final class FragmentCImpl extends PellaVioApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Stores the ancestor links that the inject helpers and viewWithFragmentComponentBuilder() use
     * later.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Creates a builder for views inside this fragment, with this fragment component as the
     * nearest ancestor.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body, so injecting AccountBlockedFragment sets nothing on it. The same holds for every
     * inject method here with an empty body; only the ones that forward to a private helper assign
     * fields.
     */
    @Override
    public void injectAccountBlockedFragment(AccountBlockedFragment accountBlockedFragment) {
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    /**
     * Forwards to the private helper, which sets the fields and returns the instance; this public
     * method returns void.
     */
    @Override
    public void injectEarningFragment(EarningFragment earningFragment) {
      injectEarningFragment2(earningFragment);
    }

    @Override
    public void injectAddPersonalInfoFragment(AddPersonalInfoFragment addPersonalInfoFragment) {
    }

    @Override
    public void injectEditDriverProfileFragment(EditDriverProfileFragment editDriverProfileFragment) {
    }

    @Override
    public void injectSelectTransportFragment(SelectTransportFragment selectTransportFragment) {
      injectSelectTransportFragment2(selectTransportFragment);
    }

    @Override
    public void injectStripeConnectFragment(StripeConnectFragment stripeConnectFragment) {
    }

    @Override
    public void injectConfirmationReadyToWorkFragment(ConfirmationReadyToWorkFragment confirmationReadyToWorkFragment) {
    }

    @Override
    public void injectDeliveryOrdersFragment(DeliveryOrdersFragment deliveryOrdersFragment) {
      injectDeliveryOrdersFragment2(deliveryOrdersFragment);
    }

    @Override
    public void injectDeliveryDetailsFragment(DeliveryDetailsFragment deliveryDetailsFragment) {
      injectDeliveryDetailsFragment2(deliveryDetailsFragment);
    }

    @Override
    public void injectDropsFragment(DropsFragment dropsFragment) {
      injectDropsFragment2(dropsFragment);
    }

    @Override
    public void injectCompletedDeliveryOrdersFragment(
        CompletedDeliveryOrdersFragment completedDeliveryOrdersFragment) {
      injectCompletedDeliveryOrdersFragment2(completedDeliveryOrdersFragment);
    }

    @Override
    public void injectCreateNewDropsFragment(CreateNewDropsFragment createNewDropsFragment) {
      injectCreateNewDropsFragment2(createNewDropsFragment);
    }

    @Override
    public void injectJobDetailContainerFragment(
        JobDetailContainerFragment jobDetailContainerFragment) {
    }

    @Override
    public void injectJobDetailDropsFragment(JobDetailDropsFragment jobDetailDropsFragment) {
      injectJobDetailDropsFragment2(jobDetailDropsFragment);
    }

    @Override
    public void injectJobDetailFragment(JobDetailFragment jobDetailFragment) {
      injectJobDetailFragment2(jobDetailFragment);
    }

    @Override
    public void injectJobDriverProfileFragment(JobDriverProfileFragment jobDriverProfileFragment) {
    }

    @Override
    public void injectJobsFragment(JobsFragment jobsFragment) {
      injectJobsFragment2(jobsFragment);
    }

    @Override
    public void injectPastShiftsFragment(PastShiftsFragment pastShiftsFragment) {
      injectPastShiftsFragment2(pastShiftsFragment);
    }

    @Override
    public void injectPendingShiftsFragment(PendingShiftsFragment pendingShiftsFragment) {
      injectPendingShiftsFragment2(pendingShiftsFragment);
    }

    @Override
    public void injectUpcomingShiftsFragment(UpcomingShiftsFragment upcomingShiftsFragment) {
      injectUpcomingShiftsFragment2(upcomingShiftsFragment);
    }

    @Override
    public void injectHelpFragment(HelpFragment helpFragment) {
    }

    @Override
    public void injectReportIssueFragment(ReportIssueFragment reportIssueFragment) {
      injectReportIssueFragment2(reportIssueFragment);
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
    }

    @Override
    public void injectDriverAreaFragment(DriverAreaFragment driverAreaFragment) {
    }

    @Override
    public void injectWithdrawFundsFragment(WithdrawFundsFragment withdrawFundsFragment) {
    }

    @Override
    public void injectFundsSentFragment(FundsSentFragment fundsSentFragment) {
    }

    @Override
    public void injectCreateAccountFragment(CreateAccountFragment createAccountFragment) {
    }

    @Override
    public void injectEnterPhoneFragment(EnterPhoneFragment enterPhoneFragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectShiftVideoTutorialFragment(
        ShiftVideoTutorialFragment shiftVideoTutorialFragment) {
    }

    /**
     * Sets the controller from earningsController(), which calls the module factory on every
     * injection. Nothing is cached here, so a recreated EarningFragment gets its controller from a
     * fresh factory call, not from a stored object.
     */
    private EarningFragment injectEarningFragment2(EarningFragment instance) {
      EarningFragment_MembersInjector.injectController(instance, singletonCImpl.earningsController());
      return instance;
    }

    /**
     * Same one-field pattern: the controller comes from selectTransportController() on each
     * injection, and the application Context is passed to the module.
     */
    private SelectTransportFragment injectSelectTransportFragment2(
        SelectTransportFragment instance) {
      SelectTransportFragment_MembersInjector.injectController(instance, singletonCImpl.selectTransportController());
      return instance;
    }

    /**
     * DeliveryOrdersFragment takes only its list controller. Its view model comes separately from
     * the view-model component.
     */
    private DeliveryOrdersFragment injectDeliveryOrdersFragment2(DeliveryOrdersFragment instance) {
      DeliveryOrdersFragment_MembersInjector.injectController(instance, singletonCImpl.deliveryOrdersController());
      return instance;
    }

    /**
     * Injection sets only the controller. DeliveryDetailsViewModel, which also reaches the
     * singleton DeliveryCallsProvider, is created elsewhere.
     */
    private DeliveryDetailsFragment injectDeliveryDetailsFragment2(
        DeliveryDetailsFragment instance) {
      DeliveryDetailsFragment_MembersInjector.injectController(instance, singletonCImpl.deliveryDetailsController());
      return instance;
    }

    /**
     * The controller from dropsController() is the only member set for DropsFragment.
     */
    private DropsFragment injectDropsFragment2(DropsFragment instance) {
      DropsFragment_MembersInjector.injectController(instance, singletonCImpl.dropsController());
      return instance;
    }

    /**
     * The completed-orders screen receives its controller from historyDeliveryOrdersController(),
     * a factory separate from the active-orders controller's.
     */
    private CompletedDeliveryOrdersFragment injectCompletedDeliveryOrdersFragment2(
        CompletedDeliveryOrdersFragment instance) {
      CompletedDeliveryOrdersFragment_MembersInjector.injectController(instance, singletonCImpl.historyDeliveryOrdersController());
      return instance;
    }

    /**
     * Sets the controller used by the drop creation screen, from createNewDropController().
     */
    private CreateNewDropsFragment injectCreateNewDropsFragment2(CreateNewDropsFragment instance) {
      CreateNewDropsFragment_MembersInjector.injectController(instance, singletonCImpl.createNewDropController());
      return instance;
    }

    /**
     * The drops list inside job details uses listDropsController(), which is a different factory
     * from dropsController().
     */
    private JobDetailDropsFragment injectJobDetailDropsFragment2(JobDetailDropsFragment instance) {
      JobDetailDropsFragment_MembersInjector.injectController(instance, singletonCImpl.listDropsController());
      return instance;
    }

    /**
     * Sets three members: the list controller, plus the singleton ShiftsProvider and
     * AccountManager. The latter two come from DoubleCheck providers, so every JobDetailFragment
     * receives the same objects as other injection sites. The calls are independent, so their
     * order carries no meaning.
     */
    private JobDetailFragment injectJobDetailFragment2(JobDetailFragment instance) {
      JobDetailFragment_MembersInjector.injectController(instance, singletonCImpl.jobDetailController());
      JobDetailFragment_MembersInjector.injectShiftsProvider(instance, singletonCImpl.shiftsProvider.get());
      JobDetailFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerProvider.get());
      return instance;
    }

    /**
     * Besides its controller, JobsFragment gets the shared AccountManager, the same instance that
     * BaseActivity, FCMService and several view models receive.
     */
    private JobsFragment injectJobsFragment2(JobsFragment instance) {
      JobsFragment_MembersInjector.injectController(instance, singletonCImpl.jobsController());
      JobsFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerProvider.get());
      return instance;
    }

    /**
     * Takes its controller from upcomingShiftController(), the same factory method that
     * UpcomingShiftsFragment uses. Each call invokes the module factory again.
     */
    private PastShiftsFragment injectPastShiftsFragment2(PastShiftsFragment instance) {
      PastShiftsFragment_MembersInjector.injectController(instance, singletonCImpl.upcomingShiftController());
      return instance;
    }

    private PendingShiftsFragment injectPendingShiftsFragment2(PendingShiftsFragment instance) {
      PendingShiftsFragment_MembersInjector.injectController(instance, singletonCImpl.paddingJobsController());
      return instance;
    }

    /**
     * Calls upcomingShiftController() again for this fragment, so it does not reuse the call made
     * for PastShiftsFragment.
     */
    private UpcomingShiftsFragment injectUpcomingShiftsFragment2(UpcomingShiftsFragment instance) {
      UpcomingShiftsFragment_MembersInjector.injectController(instance, singletonCImpl.upcomingShiftController());
      return instance;
    }

    /**
     * Sets the controller for the issue-reporting screen. The matching ReportAnIssue use case goes
     * to the view model, not to the fragment.
     */
    private ReportIssueFragment injectReportIssueFragment2(ReportIssueFragment instance) {
      ReportIssueFragment_MembersInjector.injectController(instance, singletonCImpl.reportIssueController());
      return instance;
    }
  }

  /**
   * Component for a view attached directly to an activity. It holds the three ancestor components
   * and nothing else.
   */
  private static final class ViewCImpl extends PellaVioApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. It supplies the view-model factory parts, creates fragment and view
   * component builders, and injects BaseActivity; every shared object comes from singletonCImpl.
   */
  private static final class ActivityCImpl extends PellaVioApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Holds the 32 view-model class names used as keys, and 32 is passed as the expected size.
      // Keep this list in step with the map in ViewModelCImpl.getHiltViewModelMap and with the
      // SwitchingProvider ids 0 to 31, so every key has a provider.
      return SetBuilder.<String>newSetBuilder(32).add(AccountBlockedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CompletedDeliveryOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ConfirmationReadyToWorkViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateNewDropsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeliveryOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DriverAreaViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DropsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EarningViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditDriverProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EnterPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FundsSentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HelpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(JobDetailContainerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(JobDetailDropsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(JobDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(JobDriverProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(JobsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PastShiftsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PendingShiftsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReportIssueViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectTransportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShiftVideoTutorialViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShiftsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StripeConnectViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UpcomingShiftsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WithdrawFundsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a new view-model builder bound to this activity's retained component. View models
     * created through it share the retained scope rather than this activity's.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call gives a new builder; the fragment component it builds has this activity component
     * as parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Same as fragmentComponentBuilder() but for plain views; no fragment is involved.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Entry point for BaseActivity and its subclasses; the helper below sets three members.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    /**
     * AccountManager and BasePrefsProvider are cached singletons. DeleteFCMToken is created new
     * for this injection, though it wraps the shared AuthRepository.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerProvider.get());
      BaseActivity_MembersInjector.injectBasePrefsProvider(instance, singletonCImpl.baseProvider.get());
      BaseActivity_MembersInjector.injectDeleteFCMToken(instance, deleteFCMToken());
      return instance;
    }

    /**
     * The first authRepoProvider.get() anywhere in the app builds AuthRepository and, through it,
     * the main Retrofit and its OkHttpClient; later calls reuse them. An activity injected early
     * can therefore be the point where the network stack is built.
     */
    private DeleteFCMToken deleteFCMToken() {
      return new DeleteFCMToken(singletonCImpl.authRepoProvider.get());
    }
  }

  /**
   * View-model component. initialize() wires one SwitchingProvider per view model, and
   * getHiltViewModelMap() exposes them by class name. The private methods build use cases on
   * demand, each a new object over a singleton repository.
   */
  private static final class ViewModelCImpl extends PellaVioApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider field per view model. All are set in initialize(), and none is wrapped in
     * DoubleCheck, so each get() constructs a new view model.
     */
    private Provider<AccountBlockedViewModel> accountBlockedViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AddPersonalInfoViewModel> addPersonalInfoViewModelProvider;

    private Provider<CompletedDeliveryOrdersViewModel> completedDeliveryOrdersViewModelProvider;

    private Provider<ConfirmationReadyToWorkViewModel> confirmationReadyToWorkViewModelProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<CreateNewDropsViewModel> createNewDropsViewModelProvider;

    private Provider<DeliveryDetailsViewModel> deliveryDetailsViewModelProvider;

    private Provider<DeliveryOrdersViewModel> deliveryOrdersViewModelProvider;

    private Provider<DriverAreaViewModel> driverAreaViewModelProvider;

    private Provider<DropsViewModel> dropsViewModelProvider;

    private Provider<EarningViewModel> earningViewModelProvider;

    private Provider<EditDriverProfileViewModel> editDriverProfileViewModelProvider;

    private Provider<EnterPhoneViewModel> enterPhoneViewModelProvider;

    private Provider<FundsSentViewModel> fundsSentViewModelProvider;

    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<JobDetailContainerViewModel> jobDetailContainerViewModelProvider;

    private Provider<JobDetailDropsViewModel> jobDetailDropsViewModelProvider;

    private Provider<JobDetailViewModel> jobDetailViewModelProvider;

    private Provider<JobDriverProfileViewModel> jobDriverProfileViewModelProvider;

    private Provider<JobsViewModel> jobsViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PastShiftsViewModel> pastShiftsViewModelProvider;

    private Provider<PendingShiftsViewModel> pendingShiftsViewModelProvider;

    private Provider<ReportIssueViewModel> reportIssueViewModelProvider;

    private Provider<SelectTransportViewModel> selectTransportViewModelProvider;

    private Provider<ShiftVideoTutorialViewModel> shiftVideoTutorialViewModelProvider;

    private Provider<ShiftsViewModel> shiftsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StripeConnectViewModel> stripeConnectViewModelProvider;

    private Provider<UpcomingShiftsViewModel> upcomingShiftsViewModelProvider;

    private Provider<WithdrawFundsViewModel> withdrawFundsViewModelProvider;

    /**
     * The ancestor fields must be assigned before initialize(), because the SwitchingProviders
     * created there capture singletonCImpl and activityRetainedCImpl from these fields. Calling
     * initialize() first would capture nulls.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Use-case factories like this one return a new instance on every call but share the
     * repository. AccountViewModel, EditDriverProfileViewModel and StripeConnectViewModel each get
     * their own DriverInfo over one UserRepository.
     */
    private DriverInfo driverInfo() {
      return new DriverInfo(singletonCImpl.userRepoProvider.get());
    }

    /**
     * RegisterUser is used only by AddPersonalInfoViewModel and goes through AuthRepository.
     */
    private RegisterUser registerUser() {
      return new RegisterUser(singletonCImpl.authRepoProvider.get());
    }

    /**
     * Built here for view models and again in ServiceCImpl. Both copies wrap the same
     * AuthRepository singleton.
     */
    private RegisterFCMToken registerFCMToken() {
      return new RegisterFCMToken(singletonCImpl.authRepoProvider.get());
    }

    /**
     * Past orders are read through the same DeliveryOrdersRepository as the active-order use
     * cases.
     */
    private GetPastDeliveryOrdersUseCase getPastDeliveryOrdersUseCase() {
      return new GetPastDeliveryOrdersUseCase(singletonCImpl.deliveryOrdersRepoProvider.get());
    }

    /**
     * RequestCode is shared by CreateAccountViewModel and EnterPhoneViewModel, each with its own
     * instance.
     */
    private RequestCode requestCode() {
      return new RequestCode(singletonCImpl.authRepoProvider.get());
    }

    private ConfirmCode confirmCode() {
      return new ConfirmCode(singletonCImpl.authRepoProvider.get());
    }

    /**
     * GetActiveJobs reads through JobsRepository and is used here only by CreateNewDropsViewModel.
     */
    private GetActiveJobs getActiveJobs() {
      return new GetActiveJobs(singletonCImpl.jobRepoProvider.get());
    }

    /**
     * CreateDrop, DropById and EditDrop all wrap the single DropsRepository, which the module
     * builds with the Context and the main Retrofit.
     */
    private CreateDrop createDrop() {
      return new CreateDrop(singletonCImpl.dropsRepoProvider.get());
    }

    /**
     * The three Typless use cases read typlessRepoProvider. Its Retrofit comes from the second
     * HTTP client, which receives no AccountManager, unlike the repositories on the main Retrofit.
     */
    private ExtractDocument extractDocument() {
      return new ExtractDocument(singletonCImpl.typlessRepoProvider.get());
    }

    private SendFeedback sendFeedback() {
      return new SendFeedback(singletonCImpl.typlessRepoProvider.get());
    }

    private TriggerTraining triggerTraining() {
      return new TriggerTraining(singletonCImpl.typlessRepoProvider.get());
    }

    private DropById dropById() {
      return new DropById(singletonCImpl.dropsRepoProvider.get());
    }

    private EditDrop editDrop() {
      return new EditDrop(singletonCImpl.dropsRepoProvider.get());
    }

    /**
     * Used only by DeliveryDetailsViewModel, together with setOrderStatusUseCase().
     */
    private GetDeliveryOrderDetailsUseCase getDeliveryOrderDetailsUseCase() {
      return new GetDeliveryOrderDetailsUseCase(singletonCImpl.deliveryOrdersRepoProvider.get());
    }

    /**
     * Both DeliveryDetailsViewModel and DeliveryOrdersViewModel call this, and each receives its
     * own use-case object.
     */
    private SetOrderStatusUseCase setOrderStatusUseCase() {
      return new SetOrderStatusUseCase(singletonCImpl.deliveryOrdersRepoProvider.get());
    }

    private GetDeliveryOrdersUseCase getDeliveryOrdersUseCase() {
      return new GetDeliveryOrdersUseCase(singletonCImpl.deliveryOrdersRepoProvider.get());
    }

    /**
     * The waiting-details variant is requested only by DeliveryOrdersViewModel.
     */
    private GetDeliveryOrderDetailsWaitingUseCase getDeliveryOrderDetailsWaitingUseCase() {
      return new GetDeliveryOrderDetailsWaitingUseCase(singletonCImpl.deliveryOrdersRepoProvider.get());
    }

    private SetOrderConfirmationUseCase setOrderConfirmationUseCase() {
      return new SetOrderConfirmationUseCase(singletonCImpl.deliveryOrdersRepoProvider.get());
    }

    /**
     * GetArea reads through UserRepository, whose first creation needs both the Context and the
     * main Retrofit.
     */
    private GetArea getArea() {
      return new GetArea(singletonCImpl.userRepoProvider.get());
    }

    private GetDrops getDrops() {
      return new GetDrops(singletonCImpl.dropsRepoProvider.get());
    }

    private DeleteDrop deleteDrop() {
      return new DeleteDrop(singletonCImpl.dropsRepoProvider.get());
    }

    /**
     * ChangeStatusDrop and DeleteDrop serve both DropsViewModel and JobDetailDropsViewModel, each
     * with separate instances.
     */
    private ChangeStatusDrop changeStatusDrop() {
      return new ChangeStatusDrop(singletonCImpl.dropsRepoProvider.get());
    }

    /**
     * GetBillingData and AddBillingAccount both go to EarningViewModel over one PaymentRepository.
     */
    private GetBillingData getBillingData() {
      return new GetBillingData(singletonCImpl.paymentRepoProvider.get());
    }

    private AddBillingAccount addBillingAccount() {
      return new AddBillingAccount(singletonCImpl.paymentRepoProvider.get());
    }

    /**
     * EditDriverProfile and DriverInfo are both passed to EditDriverProfileViewModel, and both
     * wrap the one UserRepository.
     */
    private EditDriverProfile editDriverProfile() {
      return new EditDriverProfile(singletonCImpl.userRepoProvider.get());
    }

    /**
     * DropsList is distinct from GetDrops: JobDetailDropsViewModel gets DropsList, while
     * DropsViewModel gets GetDrops.
     */
    private DropsList dropsList() {
      return new DropsList(singletonCImpl.dropsRepoProvider.get());
    }

    /**
     * GetJobDetails and the job actions below all wrap one JobsRepository. JobDetailViewModel
     * receives seven of them.
     */
    private GetJobDetails getJobDetails() {
      return new GetJobDetails(singletonCImpl.jobRepoProvider.get());
    }

    private ApplyJob applyJob() {
      return new ApplyJob(singletonCImpl.jobRepoProvider.get());
    }

    private CancelJob cancelJob() {
      return new CancelJob(singletonCImpl.jobRepoProvider.get());
    }

    private OnMyWay onMyWay() {
      return new OnMyWay(singletonCImpl.jobRepoProvider.get());
    }

    private ClockIn clockIn() {
      return new ClockIn(singletonCImpl.jobRepoProvider.get());
    }

    private EndJob endJob() {
      return new EndJob(singletonCImpl.jobRepoProvider.get());
    }

    private CancelShift cancelShift() {
      return new CancelShift(singletonCImpl.jobRepoProvider.get());
    }

    /**
     * GetJobsList feeds four view models (jobs, past, pending and upcoming shifts), each with its
     * own instance over the same JobsRepository.
     */
    private GetJobsList getJobsList() {
      return new GetJobsList(singletonCImpl.jobRepoProvider.get());
    }

    /**
     * The push-status pair goes only to JobsViewModel, which makes that view model reach
     * DeliveryOrdersRepository as well as JobsRepository.
     */
    private GetDeliveryOrdersPushStatusUseCase getDeliveryOrdersPushStatusUseCase() {
      return new GetDeliveryOrdersPushStatusUseCase(singletonCImpl.deliveryOrdersRepoProvider.get());
    }

    private ChangeDeliveryOrdersPushStatusUseCase changeDeliveryOrdersPushStatusUseCase() {
      return new ChangeDeliveryOrdersPushStatusUseCase(singletonCImpl.deliveryOrdersRepoProvider.get());
    }

    /**
     * Upload and moderation-status use cases go to OnboardingViewModel over UserRepository.
     */
    private UploadDriverLicense uploadDriverLicense() {
      return new UploadDriverLicense(singletonCImpl.userRepoProvider.get());
    }

    private GetStatusDocumentsModerationUseCase getStatusDocumentsModerationUseCase() {
      return new GetStatusDocumentsModerationUseCase(singletonCImpl.userRepoProvider.get());
    }

    /**
     * ReportAnIssue goes through JobsRepository, not through a repository of its own.
     */
    private ReportAnIssue reportAnIssue() {
      return new ReportAnIssue(singletonCImpl.jobRepoProvider.get());
    }

    /**
     * DriverModerationInfo and UpdateDriverModerationInfo are the pair that
     * SelectTransportViewModel receives.
     */
    private DriverModerationInfo driverModerationInfo() {
      return new DriverModerationInfo(singletonCImpl.userRepoProvider.get());
    }

    private UpdateDriverModerationInfo updateDriverModerationInfo() {
      return new UpdateDriverModerationInfo(singletonCImpl.userRepoProvider.get());
    }

    /**
     * WithdrawAmount shares PaymentRepository with GetBillingData and AddBillingAccount.
     */
    private WithdrawAmount withdrawAmount() {
      return new WithdrawAmount(singletonCImpl.paymentRepoProvider.get());
    }

    /**
     * Assigns every view-model provider a fixed id, and SwitchingProvider.get() switches on that
     * id. The id written here must match the case that builds the same class. Example: id 18 goes
     * to jobDetailViewModelProvider, and case 18 builds JobDetailViewModel with seven job use
     * cases.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountBlockedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addPersonalInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.completedDeliveryOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.confirmationReadyToWorkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.createAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.createNewDropsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.deliveryDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.deliveryOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.driverAreaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.dropsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.earningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.editDriverProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.enterPhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.fundsSentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.helpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.jobDetailContainerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.jobDetailDropsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.jobDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.jobDriverProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.jobsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.pastShiftsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.pendingShiftsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.reportIssueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.selectTransportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.shiftVideoTutorialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.shiftsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.stripeConnectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.upcomingShiftsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.withdrawFundsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each fully qualified view-model class name to its provider. The raw Provider casts
      // widen Provider<X> to Provider<ViewModel>, which Java generics would not allow directly. A
      // new map with expected size 32 is built on each call.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(32).put("com.pellavio.driver.presentation.auth.block.AccountBlockedViewModel", ((Provider) accountBlockedViewModelProvider)).put("com.pellavio.driver.presentation.home.account.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.pellavio.driver.presentation.auth.add_personal_info.AddPersonalInfoViewModel", ((Provider) addPersonalInfoViewModelProvider)).put("com.pellavio.driver.presentation.home.drops.completed.by_delivery.CompletedDeliveryOrdersViewModel", ((Provider) completedDeliveryOrdersViewModelProvider)).put("com.pellavio.driver.presentation.home.shifts.confirmation.ConfirmationReadyToWorkViewModel", ((Provider) confirmationReadyToWorkViewModelProvider)).put("com.pellavio.driver.presentation.auth.register.CreateAccountViewModel", ((Provider) createAccountViewModelProvider)).put("com.pellavio.driver.presentation.home.drops.create_new_drop.CreateNewDropsViewModel", ((Provider) createNewDropsViewModelProvider)).put("com.pellavio.driver.presentation.home.drops.active.by_delivery.details.DeliveryDetailsViewModel", ((Provider) deliveryDetailsViewModelProvider)).put("com.pellavio.driver.presentation.home.drops.active.by_delivery.DeliveryOrdersViewModel", ((Provider) deliveryOrdersViewModelProvider)).put("com.pellavio.driver.presentation.auth.area.DriverAreaViewModel", ((Provider) driverAreaViewModelProvider)).put("com.pellavio.driver.presentation.home.drops.active.shifts.DropsViewModel", ((Provider) dropsViewModelProvider)).put("com.pellavio.driver.presentation.home.account.earning.EarningViewModel", ((Provider) earningViewModelProvider)).put("com.pellavio.driver.presentation.home.account.edit_profile.EditDriverProfileViewModel", ((Provider) editDriverProfileViewModelProvider)).put("com.pellavio.driver.presentation.auth.enter_phone.EnterPhoneViewModel", ((Provider) enterPhoneViewModelProvider)).put("com.pellavio.driver.presentation.home.payments.withdraw_sent.FundsSentViewModel", ((Provider) fundsSentViewModelProvider)).put("com.pellavio.driver.presentation.help.HelpViewModel", ((Provider) helpViewModelProvider)).put("com.pellavio.driver.presentation.home.jobs.detail_container.JobDetailContainerViewModel", ((Provider) jobDetailContainerViewModelProvider)).put("com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.JobDetailDropsViewModel", ((Provider) jobDetailDropsViewModelProvider)).put("com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.JobDetailViewModel", ((Provider) jobDetailViewModelProvider)).put("com.pellavio.driver.presentation.home.jobs.job_driver_profile.JobDriverProfileViewModel", ((Provider) jobDriverProfileViewModelProvider)).put("com.pellavio.driver.presentation.home.jobs.list.JobsViewModel", ((Provider) jobsViewModelProvider)).put("com.pellavio.driver.presentation.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("com.pellavio.driver.presentation.home.shifts.past.PastShiftsViewModel", ((Provider) pastShiftsViewModelProvider)).put("com.pellavio.driver.presentation.home.shifts.pending.PendingShiftsViewModel", ((Provider) pendingShiftsViewModelProvider)).put("com.pellavio.driver.presentation.reported_issue.ReportIssueViewModel", ((Provider) reportIssueViewModelProvider)).put("com.pellavio.driver.presentation.home.account.select_transport.SelectTransportViewModel", ((Provider) selectTransportViewModelProvider)).put("com.pellavio.driver.presentation.tutorial.ShiftVideoTutorialViewModel", ((Provider) shiftVideoTutorialViewModelProvider)).put("com.pellavio.driver.presentation.home.shifts.ShiftsViewModel", ((Provider) shiftsViewModelProvider)).put("com.pellavio.driver.presentation.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.pellavio.driver.presentation.home.account.stripe_connect.StripeConnectViewModel", ((Provider) stripeConnectViewModelProvider)).put("com.pellavio.driver.presentation.home.shifts.upcoming.UpcomingShiftsViewModel", ((Provider) upcomingShiftsViewModelProvider)).put("com.pellavio.driver.presentation.home.payments.withdraw_funds.WithdrawFundsViewModel", ((Provider) withdrawFundsViewModelProvider)).build();
    }

    /**
     * One class stands in for 32 provider types: each instance remembers one id and builds the
     * matching view model on get(). Use cases and singletons are fetched through the stored
     * component references at get() time, not at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every branch returns a new view model. The unchecked (T) cast holds only because
        // initialize() pairs each id with a provider of the matching type.
        switch (id) {
          case 0: // com.pellavio.driver.presentation.auth.block.AccountBlockedViewModel 
          return (T) new AccountBlockedViewModel();

          case 1: // com.pellavio.driver.presentation.home.account.AccountViewModel 
          // DriverInfo is fetched from the enclosing component rather than cached, so each
          // AccountViewModel gets its own use case.
          return (T) new AccountViewModel(viewModelCImpl.driverInfo());

          case 2: // com.pellavio.driver.presentation.auth.add_personal_info.AddPersonalInfoViewModel 
          // Mixes the singleton AccountManager with two per-call use cases. The argument order
          // must match the AddPersonalInfoViewModel constructor.
          return (T) new AddPersonalInfoViewModel(viewModelCImpl.registerUser(), singletonCImpl.accountManagerProvider.get(), viewModelCImpl.registerFCMToken());

          case 3: // com.pellavio.driver.presentation.home.drops.completed.by_delivery.CompletedDeliveryOrdersViewModel 
          // CompletedDeliveryOrdersViewModel needs only the past-orders use case.
          return (T) new CompletedDeliveryOrdersViewModel(viewModelCImpl.getPastDeliveryOrdersUseCase());

          case 4: // com.pellavio.driver.presentation.home.shifts.confirmation.ConfirmationReadyToWorkViewModel 
          return (T) new ConfirmationReadyToWorkViewModel();

          case 5: // com.pellavio.driver.presentation.auth.register.CreateAccountViewModel 
          // Receives RequestCode and ConfirmCode, plus the shared AccountManager and a new
          // RegisterFCMToken.
          return (T) new CreateAccountViewModel(viewModelCImpl.requestCode(), viewModelCImpl.confirmCode(), singletonCImpl.accountManagerProvider.get(), viewModelCImpl.registerFCMToken());

          case 6: // com.pellavio.driver.presentation.home.drops.create_new_drop.CreateNewDropsViewModel 
          // The widest dependency set here: seven use cases across JobsRepository, DropsRepository
          // and TyplessRepository. Only these Typless use cases read typlessRepoProvider, so this
          // branch is where the second Retrofit first gets built.
          return (T) new CreateNewDropsViewModel(viewModelCImpl.getActiveJobs(), viewModelCImpl.createDrop(), viewModelCImpl.extractDocument(), viewModelCImpl.sendFeedback(), viewModelCImpl.triggerTraining(), viewModelCImpl.dropById(), viewModelCImpl.editDrop());

          case 7: // com.pellavio.driver.presentation.home.drops.active.by_delivery.details.DeliveryDetailsViewModel 
          // DeliveryCallsProvider comes from the singleton, so every DeliveryDetailsViewModel
          // shares one instance.
          return (T) new DeliveryDetailsViewModel(viewModelCImpl.getDeliveryOrderDetailsUseCase(), viewModelCImpl.setOrderStatusUseCase(), singletonCImpl.deliveryCallsProvider.get());

          case 8: // com.pellavio.driver.presentation.home.drops.active.by_delivery.DeliveryOrdersViewModel 
          // Four delivery-order use cases, all over DeliveryOrdersRepository;
          // SetOrderStatusUseCase is also used by the details screen.
          return (T) new DeliveryOrdersViewModel(viewModelCImpl.getDeliveryOrdersUseCase(), viewModelCImpl.getDeliveryOrderDetailsWaitingUseCase(), viewModelCImpl.setOrderConfirmationUseCase(), viewModelCImpl.setOrderStatusUseCase());

          case 9: // com.pellavio.driver.presentation.auth.area.DriverAreaViewModel 
          return (T) new DriverAreaViewModel(viewModelCImpl.getArea());

          case 10: // com.pellavio.driver.presentation.home.drops.active.shifts.DropsViewModel 
          // DropsViewModel gets the list, delete and status-change use cases for drops.
          return (T) new DropsViewModel(viewModelCImpl.getDrops(), viewModelCImpl.deleteDrop(), viewModelCImpl.changeStatusDrop());

          case 11: // com.pellavio.driver.presentation.home.account.earning.EarningViewModel 
          // EarningViewModel combines reading billing data with adding a billing account.
          return (T) new EarningViewModel(viewModelCImpl.getBillingData(), viewModelCImpl.addBillingAccount());

          case 12: // com.pellavio.driver.presentation.home.account.edit_profile.EditDriverProfileViewModel 
          return (T) new EditDriverProfileViewModel(viewModelCImpl.editDriverProfile(), viewModelCImpl.driverInfo());

          case 13: // com.pellavio.driver.presentation.auth.enter_phone.EnterPhoneViewModel 
          return (T) new EnterPhoneViewModel(viewModelCImpl.requestCode());

          case 14: // com.pellavio.driver.presentation.home.payments.withdraw_sent.FundsSentViewModel 
          return (T) new FundsSentViewModel();

          case 15: // com.pellavio.driver.presentation.help.HelpViewModel 
          return (T) new HelpViewModel();

          case 16: // com.pellavio.driver.presentation.home.jobs.detail_container.JobDetailContainerViewModel 
          return (T) new JobDetailContainerViewModel();

          case 17: // com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.JobDetailDropsViewModel 
          // JobDetailDropsViewModel uses DropsList together with the status-change and delete use
          // cases; here the delete use case comes after status change, the reverse of
          // DropsViewModel.
          return (T) new JobDetailDropsViewModel(viewModelCImpl.dropsList(), viewModelCImpl.changeStatusDrop(), viewModelCImpl.deleteDrop());

          case 18: // com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.JobDetailViewModel 
          // JobDetailViewModel gets seven separate job use cases, all backed by the one
          // JobsRepository.
          return (T) new JobDetailViewModel(viewModelCImpl.getJobDetails(), viewModelCImpl.applyJob(), viewModelCImpl.cancelJob(), viewModelCImpl.onMyWay(), viewModelCImpl.clockIn(), viewModelCImpl.endJob(), viewModelCImpl.cancelShift());

          case 19: // com.pellavio.driver.presentation.home.jobs.job_driver_profile.JobDriverProfileViewModel 
          return (T) new JobDriverProfileViewModel();

          case 20: // com.pellavio.driver.presentation.home.jobs.list.JobsViewModel 
          // Combines the job-list and apply use cases with the delivery-orders push-status pair.
          return (T) new JobsViewModel(viewModelCImpl.getJobsList(), viewModelCImpl.applyJob(), viewModelCImpl.getDeliveryOrdersPushStatusUseCase(), viewModelCImpl.changeDeliveryOrdersPushStatusUseCase());

          case 21: // com.pellavio.driver.presentation.onboarding.OnboardingViewModel 
          // Document upload and moderation status go through UserRepository; AccountManager is the
          // shared singleton.
          return (T) new OnboardingViewModel(viewModelCImpl.uploadDriverLicense(), viewModelCImpl.getStatusDocumentsModerationUseCase(), singletonCImpl.accountManagerProvider.get());

          case 22: // com.pellavio.driver.presentation.home.shifts.past.PastShiftsViewModel 
          // PastShiftsViewModel needs only GetJobsList.
          return (T) new PastShiftsViewModel(viewModelCImpl.getJobsList());

          case 23: // com.pellavio.driver.presentation.home.shifts.pending.PendingShiftsViewModel 
          // PendingShiftsViewModel pairs the job list with CancelJob.
          return (T) new PendingShiftsViewModel(viewModelCImpl.getJobsList(), viewModelCImpl.cancelJob());

          case 24: // com.pellavio.driver.presentation.reported_issue.ReportIssueViewModel 
          return (T) new ReportIssueViewModel(viewModelCImpl.reportAnIssue());

          case 25: // com.pellavio.driver.presentation.home.account.select_transport.SelectTransportViewModel 
          // Both moderation use cases are passed, so SelectTransportViewModel can read and update
          // through UserRepository.
          return (T) new SelectTransportViewModel(viewModelCImpl.driverModerationInfo(), viewModelCImpl.updateDriverModerationInfo());

          case 26: // com.pellavio.driver.presentation.tutorial.ShiftVideoTutorialViewModel 
          // ShiftVideoTutorialViewModel receives only the shared AccountManager.
          return (T) new ShiftVideoTutorialViewModel(singletonCImpl.accountManagerProvider.get());

          case 27: // com.pellavio.driver.presentation.home.shifts.ShiftsViewModel 
          return (T) new ShiftsViewModel();

          case 28: // com.pellavio.driver.presentation.splash.SplashViewModel 
          // SplashViewModel also gets only AccountManager, so opening the splash screen never
          // builds the network stack by itself.
          return (T) new SplashViewModel(singletonCImpl.accountManagerProvider.get());

          case 29: // com.pellavio.driver.presentation.home.account.stripe_connect.StripeConnectViewModel 
          return (T) new StripeConnectViewModel(viewModelCImpl.driverInfo());

          case 30: // com.pellavio.driver.presentation.home.shifts.upcoming.UpcomingShiftsViewModel 
          // UpcomingShiftsViewModel gets the list plus the on-my-way, clock-in and end-job
          // actions.
          return (T) new UpcomingShiftsViewModel(viewModelCImpl.getJobsList(), viewModelCImpl.onMyWay(), viewModelCImpl.clockIn(), viewModelCImpl.endJob());

          case 31: // com.pellavio.driver.presentation.home.payments.withdraw_funds.WithdrawFundsViewModel 
          // WithdrawFundsViewModel receives WithdrawAmount over PaymentRepository.
          return (T) new WithdrawFundsViewModel(viewModelCImpl.withdrawAmount());

          // Reached only if a provider was created with an id outside 0 to 31; the AssertionError
          // carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Hilt's activity-retained component, which outlives single activity instances across
   * configuration changes. It owns the ActivityRetainedLifecycle and is the parent from which
   * activity and view-model builders are made.
   */
  private static final class ActivityRetainedCImpl extends PellaVioApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize(). It must be set before getActivityRetainedLifecycle() is called,
     * which the constructor guarantees.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck keeps one ActivityRetainedLifecycle per retained component, so every
      // getActivityRetainedLifecycle() call on this instance returns the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new ActivityCBuilder on each call; the ActivityCImpl it builds shares this
     * retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 exists here; any other value reaches AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle object comes from Hilt's own lifecycle module factory and needs no app
          // modules.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for service components. The Service must be set before build(), or
   * IllegalStateException is thrown.
   */
  private static final class ServiceCBuilder implements PellaVioApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public PellaVioApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-service component for FCMService and LocationService. It shares singletons through
   * singletonCImpl and builds its own use cases and LocationServiceManager on each injection.
   */
  private static final class ServiceCImpl extends PellaVioApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFCMService(FCMService fCMService) {
      injectFCMService2(fCMService);
    }

    @Override
    public void injectLocationService(LocationService locationService) {
      injectLocationService2(locationService);
    }

    /**
     * AccountManager is the shared singleton; RegisterFCMToken is new for each service injection.
     */
    private FCMService injectFCMService2(FCMService instance) {
      FCMService_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerProvider.get());
      FCMService_MembersInjector.injectRegisterFCMToken(instance, registerFCMToken());
      return instance;
    }

    /**
     * A new LocationServiceManager is built on every injection, wrapping a new
     * UpdateLocationUseCase over the shared UserRepository. Two injected LocationService instances
     * therefore never share a manager object.
     */
    private LocationService injectLocationService2(LocationService instance) {
      LocationService_MembersInjector.injectManager(instance, locationServiceManager());
      return instance;
    }

    /**
     * Built the same way as in ViewModelCImpl. Each component has its own copy, and both wrap the
     * same AuthRepository.
     */
    private RegisterFCMToken registerFCMToken() {
      return new RegisterFCMToken(singletonCImpl.authRepoProvider.get());
    }

    private LocationServiceManager locationServiceManager() {
      return new LocationServiceManager(updateLocationUseCase());
    }

    /**
     * Location updates go through UserRepository, so a started LocationService can trigger the
     * first build of the main Retrofit.
     */
    private UpdateLocationUseCase updateLocationUseCase() {
      return new UpdateLocationUseCase(singletonCImpl.userRepoProvider.get());
    }
  }

  /**
   * Builder for the activity component, obtained from
   * ActivityRetainedCImpl.activityComponentBuilder().
   */
  private static final class ActivityCBuilder implements PellaVioApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PellaVioApp_HiltComponents.ActivityC build() {
      // Requires the Activity set through activity(...); without it, IllegalStateException is
      // thrown.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Needs no input: build() always returns a new ActivityRetainedCImpl bound to this singleton.
   */
  private static final class ActivityRetainedCBuilder implements PellaVioApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public PellaVioApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Root component. It stores the modules from Builder and owns a DoubleCheck-wrapped provider for
   * each shared binding. Non-cached helpers (interceptors, HTTP clients, list controllers) are
   * built by private methods that call the module factories directly.
   */
  private static final class SingletonCImpl extends PellaVioApp_HiltComponents.SingletonC {
    private final AccountModule accountModule;

    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    private final EpoxyControllerModule epoxyControllerModule;

    private final UserRepositoryModule userRepositoryModule;

    private final DropsRepositoryModule dropsRepositoryModule;

    private final JobsRepositoryModule jobsRepositoryModule;

    private final TyplessRepositoryModule typlessRepositoryModule;

    private final PaymentRepositoryModule paymentRepositoryModule;

    private final SingletonCImpl singletonCImpl = this;

    private final AuthRepositoryModule authRepositoryModule;

    private final PrefsProvidersModule prefsProvidersModule;

    /**
     * Shared providers. Each is assigned once in initialize() and returns the same object on every
     * get() after the first.
     */
    private Provider<AccountManager> accountManagerProvider;

    private Provider<BasePrefsProvider> baseProvider;

    private Provider<AuthRepository> authRepoProvider;

    /**
     * Two Retrofit providers exist side by side: this one (id 3) serves the main repositories, and
     * createVeryfiRetrofit$app_driver_market_ReleaseProvider (id 11) serves only
     * TyplessRepository. They share a type, so field and id tell them apart.
     */
    private Provider<Retrofit> createRetrofit$app_driver_market_ReleaseProvider;

    private Provider<String> logTag$app_driver_market_ReleaseProvider;

    private Provider<ShiftsProvider> shiftsProvider;

    private Provider<UserRepository> userRepoProvider;

    private Provider<DeliveryOrdersRepository> deliveryOrdersRepoProvider;

    private Provider<JobsRepository> jobRepoProvider;

    private Provider<DropsRepository> dropsRepoProvider;

    private Provider<Retrofit> createVeryfiRetrofit$app_driver_market_ReleaseProvider;

    private Provider<TyplessRepository> typlessRepoProvider;

    /**
     * DeliveryCallsProvider is cached like the repositories, although its factory takes neither
     * Context nor Retrofit.
     */
    private Provider<DeliveryCallsProvider> deliveryCallsProvider;

    private Provider<PaymentRepository> paymentRepoProvider;

    private SingletonCImpl(AccountModule accountModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        AuthRepositoryModule authRepositoryModuleParam, NetworkModule networkModuleParam,
        DropsRepositoryModule dropsRepositoryModuleParam,
        EpoxyControllerModule epoxyControllerModuleParam,
        JobsRepositoryModule jobsRepositoryModuleParam,
        PaymentRepositoryModule paymentRepositoryModuleParam,
        PrefsProvidersModule prefsProvidersModuleParam,
        TyplessRepositoryModule typlessRepositoryModuleParam,
        UserRepositoryModule userRepositoryModuleParam) {
      // The modules are stored in fields first, because the SwitchingProviders read them through
      // singletonCImpl when get() runs. initialize() only creates provider objects and never calls
      // get().
      this.accountModule = accountModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.prefsProvidersModule = prefsProvidersModuleParam;
      this.authRepositoryModule = authRepositoryModuleParam;
      this.networkModule = networkModuleParam;
      this.epoxyControllerModule = epoxyControllerModuleParam;
      this.userRepositoryModule = userRepositoryModuleParam;
      this.dropsRepositoryModule = dropsRepositoryModuleParam;
      this.jobsRepositoryModule = jobsRepositoryModuleParam;
      this.typlessRepositoryModule = typlessRepositoryModuleParam;
      this.paymentRepositoryModule = paymentRepositoryModuleParam;

      initialize(accountModuleParam, applicationContextModuleParam, authRepositoryModuleParam, networkModuleParam, dropsRepositoryModuleParam, epoxyControllerModuleParam, jobsRepositoryModuleParam, paymentRepositoryModuleParam, prefsProvidersModuleParam, typlessRepositoryModuleParam, userRepositoryModuleParam);

    }

    /**
     * Not cached: each call asks the module factory again. The tag comes from a DoubleCheck
     * provider, so every LoggingInterceptor built gets the same tag String.
     */
    private LoggingInterceptor loggingInterceptor() {
      return NetworkModule_LoggingInterceptor$app_driver_market_ReleaseFactory.loggingInterceptor$app_driver_market_Release(networkModule, logTag$app_driver_market_ReleaseProvider.get());
    }

    /**
     * Called once for each OkHttpClient that is built; it passes the application Context to the
     * Chucker interceptor factory.
     */
    private ChuckerInterceptor chuckerInterceptor() {
      return NetworkModule_ChuckInterceptor$app_driver_market_ReleaseFactory.chuckInterceptor$app_driver_market_Release(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Main API client, combining the logging and Chucker interceptors with the shared
     * AccountManager and the Context. Only case 3 calls it, and DoubleCheck caches that result, so
     * in practice it runs once per singleton component.
     */
    private OkHttpClient serverApiOkHttpClient() {
      return NetworkModule_OkHttpClient$app_driver_market_ReleaseFactory.okHttpClient$app_driver_market_Release(networkModule, loggingInterceptor(), chuckerInterceptor(), accountManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Builds the call-adapter factory from the scheduler that callFactoryScheduler supplies. It is
     * called once for each Retrofit, so the main and Typless Retrofit instances each come from a
     * separate factory call.
     */
    private CallAdapter.Factory callAdapterFactory() {
      return NetworkModule_ErrorHandleAdapterFactory$app_driver_market_ReleaseFactory.errorHandleAdapterFactory$app_driver_market_Release(networkModule, NetworkModule_CallFactoryScheduler$app_driver_market_ReleaseFactory.callFactoryScheduler$app_driver_market_Release(networkModule));
    }

    /**
     * The list-controller methods from here on share one shape: call the module factory with the
     * application Context on every request, with no caching. Each fragment injection gets whatever
     * the factory returns at that time.
     */
    private EarningsController earningsController() {
      return EpoxyControllerModule_ProvideEarningsControllerFactory.provideEarningsController(epoxyControllerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SelectTransportController selectTransportController() {
      return EpoxyControllerModule_ProvideSelectTransportControllerFactory.provideSelectTransportController(epoxyControllerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DeliveryOrdersController deliveryOrdersController() {
      return EpoxyControllerModule_ProvideDeliveryOrdersControllerFactory.provideDeliveryOrdersController(epoxyControllerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DeliveryDetailsController deliveryDetailsController() {
      return EpoxyControllerModule_ProvideDeliveryDetailsControllerFactory.provideDeliveryDetailsController(epoxyControllerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DropsController dropsController() {
      return EpoxyControllerModule_ProvideDropsControllerFactory.provideDropsController(epoxyControllerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private HistoryDeliveryOrdersController historyDeliveryOrdersController() {
      return EpoxyControllerModule_ProvideHistoryDeliveryOrdersControllerFactory.provideHistoryDeliveryOrdersController(epoxyControllerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private CreateNewDropController createNewDropController() {
      return EpoxyControllerModule_ProvideCreateNewDropControllerFactory.provideCreateNewDropController(epoxyControllerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ListDropsController listDropsController() {
      return EpoxyControllerModule_ProvideListDropsControllerFactory.provideListDropsController(epoxyControllerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private JobDetailController jobDetailController() {
      return EpoxyControllerModule_ProvideJobDetailControllerFactory.provideJobDetailController(epoxyControllerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private JobsController jobsController() {
      return EpoxyControllerModule_ProvideJobsControllerFactory.provideJobsController(epoxyControllerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Serves both PastShiftsFragment and UpcomingShiftsFragment, with one factory call per
     * injection.
     */
    private UpcomingShiftController upcomingShiftController() {
      return EpoxyControllerModule_ProvideUpcomingShiftControllerFactory.provideUpcomingShiftController(epoxyControllerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PaddingJobsController paddingJobsController() {
      return EpoxyControllerModule_ProvidePaddingJobsControllerFactory.providePaddingJobsController(epoxyControllerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ReportIssueController reportIssueController() {
      return EpoxyControllerModule_ProvideReportIssueControllerFactory.provideReportIssueController(epoxyControllerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Second client, for the Typless Retrofit. It gets the same kinds of logging and Chucker
     * interceptors as the main client, but neither AccountManager nor the Context is passed to its
     * factory.
     */
    private OkHttpClient typlessApiOkHttpClient() {
      return NetworkModule_OkHttpClientVerify$app_driver_market_ReleaseFactory.okHttpClientVerify$app_driver_market_Release(networkModule, loggingInterceptor(), chuckerInterceptor());
    }

    /**
     * Creates all singleton providers without calling any of them. The order follows the
     * dependencies, for example logTag before the main Retrofit before the repositories on it.
     * Because SwitchingProvider reads fields only at get() time, the firm rule is that nothing
     * calls get() before this method returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AccountModule accountModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthRepositoryModule authRepositoryModuleParam, final NetworkModule networkModuleParam,
        final DropsRepositoryModule dropsRepositoryModuleParam,
        final EpoxyControllerModule epoxyControllerModuleParam,
        final JobsRepositoryModule jobsRepositoryModuleParam,
        final PaymentRepositoryModule paymentRepositoryModuleParam,
        final PrefsProvidersModule prefsProvidersModuleParam,
        final TyplessRepositoryModule typlessRepositoryModuleParam,
        final UserRepositoryModule userRepositoryModuleParam) {
      // How the caching works: the first accountManagerProvider.get() runs case 0 and stores the
      // AccountManager. Later calls from BaseActivity, fragments, services or view models return
      // that stored object without calling the module again.
      this.accountManagerProvider = DoubleCheck.provider(new SwitchingProvider<AccountManager>(singletonCImpl, 0));
      this.baseProvider = DoubleCheck.provider(new SwitchingProvider<BasePrefsProvider>(singletonCImpl, 1));
      // The tag provider is wrapped like the others, so the module's logTag method runs at most
      // once even though each built client asks for the tag.
      this.logTag$app_driver_market_ReleaseProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 4));
      this.createRetrofit$app_driver_market_ReleaseProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      // AuthRepository (id 2) is set after the main Retrofit (id 3) because it depends on it. Ids
      // are fixed labels for the switch, not positions.
      this.authRepoProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 2));
      this.shiftsProvider = DoubleCheck.provider(new SwitchingProvider<ShiftsProvider>(singletonCImpl, 5));
      this.userRepoProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 6));
      this.deliveryOrdersRepoProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryOrdersRepository>(singletonCImpl, 7));
      this.jobRepoProvider = DoubleCheck.provider(new SwitchingProvider<JobsRepository>(singletonCImpl, 8));
      this.dropsRepoProvider = DoubleCheck.provider(new SwitchingProvider<DropsRepository>(singletonCImpl, 9));
      // Id 11 is assigned before id 10 because TyplessRepository (id 10) depends on this Retrofit.
      this.createVeryfiRetrofit$app_driver_market_ReleaseProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 11));
      this.typlessRepoProvider = DoubleCheck.provider(new SwitchingProvider<TyplessRepository>(singletonCImpl, 10));
      this.deliveryCallsProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryCallsProvider>(singletonCImpl, 12));
      this.paymentRepoProvider = DoubleCheck.provider(new SwitchingProvider<PaymentRepository>(singletonCImpl, 13));
    }

    /**
     * Empty: this graph injects no members into PellaVioApp itself.
     */
    @Override
    public void injectPellaVioApp(PellaVioApp pellaVioApp) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set on each call, so no Boolean value is contributed for Hilt's fragment
      // getContext fix flag.
      return Collections.<Boolean>emptySet();
    }

    /**
     * Returns a new ActivityRetainedCBuilder on each call; every retained component shares this
     * singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each service gets its own ServiceCImpl through a new builder.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Switch for the singleton bindings: ids 0 to 13 each map to one module factory call.
     * initialize() wraps every instance in DoubleCheck, so get() here runs at most once per id
     * within one component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.pellavio.driver.core.di.common.account.AccountManager 
          // AccountManager needs only its module and the Context, so it can be built before, and
          // without, the network stack, even though serverApiOkHttpClient() later reads it.
          return (T) AccountModule_AccountManagerFactory.accountManager(singletonCImpl.accountModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.pellavio.driver.core.platform.provider.BasePrefsProvider 
          return (T) PrefsProvidersModule_BaseProviderFactory.baseProvider(singletonCImpl.prefsProvidersModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.pellavio.driver.domain.feature.auth.AuthRepository 
          // Trace of a first call: id 2 asks the main Retrofit provider, which runs id 3. Id 3
          // builds serverApiOkHttpClient(), which pulls the tag (id 4), a Chucker interceptor and
          // AccountManager (id 0), then calls callAdapterFactory(). After that, the user, jobs,
          // drops, delivery-orders and payment repositories reuse the cached Retrofit.
          return (T) AuthRepositoryModule_AuthRepoFactory.authRepo(singletonCImpl.authRepositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.createRetrofit$app_driver_market_ReleaseProvider.get());

          case 3: // retrofit2.Retrofit 
          // Main Retrofit. Its client and call-adapter factory are built here and are cached only
          // through this provider's DoubleCheck.
          return (T) NetworkModule_CreateRetrofit$app_driver_market_ReleaseFactory.createRetrofit$app_driver_market_Release(singletonCImpl.networkModule, singletonCImpl.serverApiOkHttpClient(), singletonCImpl.callAdapterFactory());

          case 4: // java.lang.String 
          // The tag is computed once and reused by every LoggingInterceptor built later.
          return (T) NetworkModule_LogTag$app_driver_market_ReleaseFactory.logTag$app_driver_market_Release(singletonCImpl.networkModule);

          case 5: // com.pellavio.driver.data.providers.ShiftsProvider 
          // ShiftsProvider comes from the preferences module like BasePrefsProvider, and
          // JobDetailFragment is its only injection site here.
          return (T) PrefsProvidersModule_ShiftsProviderFactory.shiftsProvider(singletonCImpl.prefsProvidersModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.pellavio.driver.domain.feature.user.UserRepository 
          // UserRepository needs the Context and the main Retrofit. Its first get() builds the
          // Retrofit if no other repository has done so.
          return (T) UserRepositoryModule_UserRepoFactory.userRepo(singletonCImpl.userRepositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.createRetrofit$app_driver_market_ReleaseProvider.get());

          case 7: // com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository 
          // Built by the drops module but yields the delivery-orders repository. It needs only the
          // main Retrofit, not the Context.
          return (T) DropsRepositoryModule_DeliveryOrdersRepoFactory.deliveryOrdersRepo(singletonCImpl.dropsRepositoryModule, singletonCImpl.createRetrofit$app_driver_market_ReleaseProvider.get());

          case 8: // com.pellavio.driver.domain.feature.jobs.JobsRepository 
          // JobsRepository needs only the main Retrofit; every job use case in the view-model
          // component shares this instance.
          return (T) JobsRepositoryModule_JobRepoFactory.jobRepo(singletonCImpl.jobsRepositoryModule, singletonCImpl.createRetrofit$app_driver_market_ReleaseProvider.get());

          case 9: // com.pellavio.driver.domain.feature.drops.DropsRepository 
          // DropsRepository takes the Context as well as the main Retrofit.
          return (T) DropsRepositoryModule_DropsRepoFactory.dropsRepo(singletonCImpl.dropsRepositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.createRetrofit$app_driver_market_ReleaseProvider.get());

          case 10: // com.pellavio.base.domain.typless.TyplessRepository 
          // The only binding that reads the second Retrofit (id 11).
          return (T) TyplessRepositoryModule_TyplessRepoFactory.typlessRepo(singletonCImpl.typlessRepositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.createVeryfiRetrofit$app_driver_market_ReleaseProvider.get());

          case 11: // retrofit2.Retrofit 
          // Same call-adapter setup as id 3, but with typlessApiOkHttpClient(). Typless requests
          // therefore pass through logging and Chucker interceptors of their own, built without
          // the AccountManager that the main client receives.
          return (T) NetworkModule_CreateVeryfiRetrofit$app_driver_market_ReleaseFactory.createVeryfiRetrofit$app_driver_market_Release(singletonCImpl.networkModule, singletonCImpl.typlessApiOkHttpClient(), singletonCImpl.callAdapterFactory());

          case 12: // com.pellavio.driver.domain.feature.delivery_orders.DeliveryCallsProvider 
          // Takes only the drops module, with no Context or Retrofit.
          return (T) DropsRepositoryModule_DeliveryCallsProviderFactory.deliveryCallsProvider(singletonCImpl.dropsRepositoryModule);

          case 13: // com.pellavio.driver.domain.feature.payment.PaymentRepository 
          // PaymentRepository runs on the main Retrofit and is shared by the billing and
          // withdrawal use cases.
          return (T) PaymentRepositoryModule_PaymentRepoFactory.paymentRepo(singletonCImpl.paymentRepositoryModule, singletonCImpl.createRetrofit$app_driver_market_ReleaseProvider.get());

          // Any id outside 0 to 13 ends here.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
