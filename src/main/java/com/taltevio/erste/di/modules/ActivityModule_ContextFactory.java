/*
 * Supplies a Context by passing the BaseActivity from the provider to ActivityModule.context on
 * each get(). The factory holds only the module and the provider set at construction, so every
 * call resolves the activity afresh.
 */
package com.taltevio.erste.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class ActivityModule_ContextFactory implements Factory<Context> {
  private final ActivityModule module;

  private final Provider<BaseActivity> baseActivityProvider;

  public ActivityModule_ContextFactory(ActivityModule module,
      Provider<BaseActivity> baseActivityProvider) {
    this.module = module;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public Context get() {
    // Resolving the provider at call time means an activity is needed only when a Context is
    // requested.
    return context(module, baseActivityProvider.get());
  }

  public static Context context(ActivityModule instance, BaseActivity baseActivity) {
    // A null result from the module fails here with NullPointerException, so Context consumers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.context(baseActivity));
  }

  public static ActivityModule_ContextFactory create(ActivityModule module,
      Provider<BaseActivity> baseActivityProvider) {
    return new ActivityModule_ContextFactory(module, baseActivityProvider);
  }
}
