/*
 * Supplies the scheduler the Rx call adapter subscribes on from
 * NetworkModule.callFactoryScheduler; get calls the static method on every call. A null from the
 * module throws.
 */
package com.pellavio.driver.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class NetworkModule_CallFactoryScheduler$app_driver_market_ReleaseFactory implements Factory<Scheduler> {
  private final NetworkModule module;

  public NetworkModule_CallFactoryScheduler$app_driver_market_ReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return callFactoryScheduler$app_driver_market_Release(module);
  }

  public static NetworkModule_CallFactoryScheduler$app_driver_market_ReleaseFactory create(NetworkModule module) {
    return new NetworkModule_CallFactoryScheduler$app_driver_market_ReleaseFactory(module);
  }

  public static Scheduler callFactoryScheduler$app_driver_market_Release(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.callFactoryScheduler$app_driver_market_Release());
  }
}
