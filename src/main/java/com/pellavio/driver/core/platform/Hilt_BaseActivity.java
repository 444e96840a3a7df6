/*
 * Hilt's base for BaseActivity, in the shape Hilt generates: it injects the activity once its
 * context is available, through the activity component, and makes Hilt's view-model factory the
 * default one.
 */
package com.pellavio.driver.core.platform;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.pellavio.base.core.platform.SavedStateViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that sees the field as non-null also sees a fully built manager, which
   * the unlocked first check in componentManager relies on.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private lock, so outside code cannot block the manager's creation by synchronizing on the
   * activity.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second context-available callback does not inject the
   * fields again.
   */
  private boolean injected = false;

  {
    // Runs before the constructor body, so saved-state factory support is on for this activity
    // from the start.
    SavedStateViewModelFactories.enable(this);
  }

  Hilt_BaseActivity() {
    super();
    // Injection waits for the context-available callback, since the activity component is built
    // from an activity that has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Called at most once, under the lock in componentManager; a subclass can override it to supply
   * another manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check stops a thread that waited on the lock from replacing a manager
        // another thread has just created.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The cast works only if the activity component implements BaseActivity_GeneratedInjector and
   * this object is a BaseActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseActivity_GeneratedInjector) this.generatedComponent()).injectBaseActivity(UnsafeCasts.<BaseActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Intent extras are read through a lambda, so they are fetched when a view model is created
    // rather than when this method returns.
    return SavedStateViewModelFactories.withSavedState(this,
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()),
        () -> getIntent().getExtras());
  }
}
