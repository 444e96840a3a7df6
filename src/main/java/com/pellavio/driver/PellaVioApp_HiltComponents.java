/*
 * The component classes of the app's Hilt graph, in the shape Hilt generates: one abstract class per
 * Hilt component (singleton, activity-retained, activity, fragment, view model, view, view with
 * fragment, service), each implementing the injectors of the classes it injects and the entry points
 * Hilt's runtime reads, with a builder where the runtime builds it. DaggerPellaVioApp_HiltComponents_SingletonC
 * implements them.
 */
package com.pellavio.driver;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Groups the component classes as nested abstract classes in a holder that cannot be instantiated.
 * To reach an injector or entry point, Hilt's runtime casts a component object to one of the
 * interfaces listed here, so a class whose injector is absent from a component cannot be injected
 * by it. The nesting follows Hilt's hierarchy: singleton, then activity-retained, then activity
 * and view model, then fragment and view, with services built from the singleton.
 */
public final class PellaVioApp_HiltComponents {
  private PellaVioApp_HiltComponents() {
  }

  /**
   * Lives for the whole app. Hilt_PellaVioApp casts it to PellaVioApp_GeneratedInjector in
   * onCreate to inject the app, and the retained-component and service managers get their builders
   * through the entry points listed here.
   */
  public abstract static class SingletonC implements PellaVioApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Activities obtain ActivityC builders through ActivityComponentBuilderEntryPoint, and the
   * retained-lifecycle entry point gives access to this component's lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The Builder interfaces add no members. Each one only ties the matching Hilt builder type to
     * its component.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The only activity injector listed is BaseActivity's. The view-model entry points supply an
   * activity's default factory, and the fragment and view builder entry points let child
   * components be created from here.
   */
  public abstract static class ActivityC implements com.pellavio.driver.core.platform.BaseActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Through ViewModelFactoriesEntryPoint, HiltViewModelFactory gets the view models it is able to
   * create.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Lists no injector of its own, only the view component and the marker interfaces.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Injecting a fragment casts this component to that fragment's _GeneratedInjector, so each of
   * the 31 fragments listed depends on its entry here. The entry points below give fragments their
   * default view-model factory and let views inside a fragment build ViewWithFragmentC.
   */
  public abstract static class FragmentC implements com.pellavio.driver.presentation.auth.block.AccountBlockedFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.account.AccountFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.account.earning.EarningFragment_GeneratedInjector,
      com.pellavio.driver.presentation.auth.add_personal_info.AddPersonalInfoFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.account.edit_profile.EditDriverProfileFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.account.select_transport.SelectTransportFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.account.stripe_connect.StripeConnectFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.shifts.confirmation.ConfirmationReadyToWorkFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.drops.active.by_delivery.DeliveryOrdersFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.drops.active.by_delivery.details.DeliveryDetailsFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.drops.active.shifts.DropsFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.drops.completed.by_delivery.CompletedDeliveryOrdersFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.drops.create_new_drop.CreateNewDropsFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.jobs.detail_container.JobDetailContainerFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.JobDetailDropsFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.JobDetailFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.jobs.job_driver_profile.JobDriverProfileFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.jobs.list.JobsFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.shifts.past.PastShiftsFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.shifts.pending.PendingShiftsFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.shifts.upcoming.UpcomingShiftsFragment_GeneratedInjector,
      com.pellavio.driver.presentation.help.HelpFragment_GeneratedInjector,
      com.pellavio.driver.presentation.reported_issue.ReportIssueFragment_GeneratedInjector,
      com.pellavio.driver.presentation.onboarding.OnboardingFragment_GeneratedInjector,
      com.pellavio.driver.presentation.auth.area.DriverAreaFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.payments.withdraw_funds.WithdrawFundsFragment_GeneratedInjector,
      com.pellavio.driver.presentation.home.payments.withdraw_sent.FundsSentFragment_GeneratedInjector,
      com.pellavio.driver.presentation.auth.register.CreateAccountFragment_GeneratedInjector,
      com.pellavio.driver.presentation.auth.enter_phone.EnterPhoneFragment_GeneratedInjector,
      com.pellavio.driver.presentation.splash.SplashFragment_GeneratedInjector,
      com.pellavio.driver.presentation.tutorial.ShiftVideoTutorialFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Built through FragmentC's ViewWithFragmentComponentBuilderEntryPoint, for views that need
   * fragment-level bindings. It lists no injector.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Injects FCMService and LocationService. Their component is built through the
   * ServiceComponentBuilderEntryPoint on SingletonC.
   */
  public abstract static class ServiceC implements com.pellavio.driver.service.FCMService_GeneratedInjector,
      com.pellavio.driver.service.location.LocationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
