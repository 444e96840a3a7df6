/*
 * Supplies a new CreateNewDropController built by EpoxyControllerModule.provideCreateNewDropController with the application context; get
 * builds one on every call.
 */
package com.pellavio.driver.core.di;

import android.content.Context;
import com.pellavio.driver.presentation.home.drops.create_new_drop.epoxy.CreateNewDropController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can hand it out wherever a
 * Provider<CreateNewDropController> is needed.
 */
public final class EpoxyControllerModule_ProvideCreateNewDropControllerFactory implements Factory<CreateNewDropController> {
  private final EpoxyControllerModule module;

  /**
   * Queried inside get rather than in the constructor, so the Context is resolved at each request
   * and not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public EpoxyControllerModule_ProvideCreateNewDropControllerFactory(EpoxyControllerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateNewDropController get() {
    // Delegates to the static method so the module call and its null check live in one place.
    return provideCreateNewDropController(module, contextProvider.get());
  }

  public static EpoxyControllerModule_ProvideCreateNewDropControllerFactory create(EpoxyControllerModule module, Provider<Context> contextProvider) {
    return new EpoxyControllerModule_ProvideCreateNewDropControllerFactory(module, contextProvider);
  }

  public static CreateNewDropController provideCreateNewDropController(EpoxyControllerModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateNewDropController(context));
  }
}
