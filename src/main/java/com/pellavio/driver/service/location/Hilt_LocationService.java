/*
 * Hilt's base for LocationService, in the shape Hilt generates: it injects the service through the service
 * component when the service is created.
 */
package com.pellavio.driver.service.location;

import androidx.annotation.CallSuper;
import android.app.Service;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * LocationService is expected to extend this class, because inject() casts this to it.
 */
public abstract class Hilt_LocationService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Created on first use. volatile lets the unlocked null check see a manager that another thread
   * has finished building.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injects before super.onCreate, so LocationService's manager field is set before
    // onStartCommand can reach it.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public final ServiceComponentManager componentManager() {
    // Double-checked locking: only a null manager takes the lock, and the inner check stops a
    // second creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Set before injecting, so a repeated call injects nothing.
    if (!injected) {
      injected = true;
      ((LocationService_GeneratedInjector) this.generatedComponent()).injectLocationService(UnsafeCasts.<LocationService>unsafeCast(this));
    }
  }
}
