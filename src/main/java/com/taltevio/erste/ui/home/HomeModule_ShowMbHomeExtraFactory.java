/*
 * Supplies a Boolean by asking HomeModule.showMbHomeExtra about the HomeActivity that is resolved
 * when get() is called.
 */
package com.taltevio.erste.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModule_ShowMbHomeExtraFactory implements Factory<Boolean> {
  private final HomeModule module;

  private final Provider<HomeActivity> activityProvider;

  public HomeModule_ShowMbHomeExtraFactory(HomeModule module,
      Provider<HomeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The activity is fetched on every call, so the answer can differ between calls.
    return showMbHomeExtra(module, activityProvider.get());
  }

  public static HomeModule_ShowMbHomeExtraFactory create(HomeModule module,
      Provider<HomeActivity> activityProvider) {
    return new HomeModule_ShowMbHomeExtraFactory(module, activityProvider);
  }

  public static boolean showMbHomeExtra(HomeModule instance, HomeActivity activity) {
    // The module returns a primitive boolean, which get() autoboxes. Because of that, this factory
    // never yields null, and no null check is needed, unlike the view-model factories.
    return instance.showMbHomeExtra(activity);
  }
}
