/*
 * Supplies a BaseMvp.ErrorListener that ActivityModule.errorHandler derives from the current
 * BaseActivity. create() and the constructor only store the module and the provider. get()
 * resolves the activity on each call and delegates to the static errorHandler.
 */
package com.taltevio.erste.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class ActivityModule_ErrorHandlerFactory implements Factory<BaseMvp.ErrorListener> {
  private final ActivityModule module;

  private final Provider<BaseActivity> baseActivityProvider;

  public ActivityModule_ErrorHandlerFactory(ActivityModule module,
      Provider<BaseActivity> baseActivityProvider) {
    this.module = module;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // A new activity lookup and module call happen on each call, and no listener is kept between
    // calls.
    return errorHandler(module, baseActivityProvider.get());
  }

  public static ActivityModule_ErrorHandlerFactory create(ActivityModule module,
      Provider<BaseActivity> baseActivityProvider) {
    return new ActivityModule_ErrorHandlerFactory(module, baseActivityProvider);
  }

  public static BaseMvp.ErrorListener errorHandler(ActivityModule instance,
      BaseActivity baseActivity) {
    // A null listener from the module is rejected with NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.errorHandler(baseActivity));
  }
}
