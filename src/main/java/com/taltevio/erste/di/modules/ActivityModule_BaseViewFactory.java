/*
 * Supplies a BaseMvp.View by asking the held ActivityModule to build one from the BaseActivity
 * that its provider yields. Each get() call resolves the activity again and calls the module
 * again; nothing is cached, so repeated calls may return different views.
 */
package com.taltevio.erste.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class ActivityModule_BaseViewFactory implements Factory<BaseMvp.View> {
  private final ActivityModule module;

  private final Provider<BaseActivity> baseActivityProvider;

  public ActivityModule_BaseViewFactory(ActivityModule module,
      Provider<BaseActivity> baseActivityProvider) {
    this.module = module;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public BaseMvp.View get() {
    // The activity is looked up only here, not in the constructor, so the factory can be built
    // before any activity exists.
    return baseView(module, baseActivityProvider.get());
  }

  public static BaseMvp.View baseView(ActivityModule instance, BaseActivity baseActivity) {
    // If the module returns null, NullPointerException is thrown here and null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.baseView(baseActivity));
  }

  public static ActivityModule_BaseViewFactory create(ActivityModule module,
      Provider<BaseActivity> baseActivityProvider) {
    return new ActivityModule_BaseViewFactory(module, baseActivityProvider);
  }
}
