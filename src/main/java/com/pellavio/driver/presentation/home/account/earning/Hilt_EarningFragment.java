/*
 * Hilt's base for EarningFragment, written in the shape Hilt generates: it gives the fragment a context
 * wrapper bound to the fragment component, injects the fragment once on attach through
 * EarningFragment_GeneratedInjector, and makes Hilt's view-model factory the default one.
 */
package com.pellavio.driver.presentation.home.account.earning;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import com.pellavio.base.core.platform.SavedStateViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Abstract; EarningFragment is the subclass created at runtime, and each instance gets its own
 * copy of the fields below.
 */
public abstract class Hilt_EarningFragment extends com.pellavio.base.BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Per-instance lock, so only creation of this fragment's own manager is serialized.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Not volatile; it is read and written only in inject().
   */
  private boolean injected = false;

  {
    // Executes during construction, ahead of every callback below.
    SavedStateViewModelFactories.enable(this);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both overloads end by calling inject(); the flag makes a second call harmless.
    inject();
  }

  @Override
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The context wrapper must stay bound to the activity the fragment was first attached to.
    if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
      // A fragment kept across activities would keep the old activity in its wrapper, which is why
      // this case throws.
      throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps the host context with this fragment; reached only once, since later calls find the
      // field set.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      // Returns null only before any context has ever been available to this instance.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper per call around whatever context the super inflater carries.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The inner null test under the lock is what keeps two racing threads from each creating
          // a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Marked true before injecting, so an exception in injection leaves it true and skips later
    // tries.
    if (!injected) {
      injected = true;
      ((EarningFragment_GeneratedInjector) this.generatedComponent()).injectEarningFragment(UnsafeCasts.<EarningFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The outer withSavedState gets this fragment, Hilt's factory built over the superclass
    // default, and a getArguments method reference.
    return SavedStateViewModelFactories.withSavedState(this,
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()),
        this::getArguments);
  }
}
