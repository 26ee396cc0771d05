/*
 * Factory for the DashboardMvp.View binding: each get takes a MainBankingActivity from the
 * provider and returns it through DashboardModule.view, so the screen's view is that activity.
 */
package com.taltevio.erste.ui.dashboard;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardModule_ViewFactory implements Factory<DashboardMvp.View> {
  private final DashboardModule module;

  private final Provider<MainBankingActivity> activityProvider;

  public DashboardModule_ViewFactory(
      DashboardModule module, Provider<MainBankingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static DashboardModule_ViewFactory create(
      DashboardModule module, Provider<MainBankingActivity> activityProvider) {
    return new DashboardModule_ViewFactory(module, activityProvider);
  }

  public static DashboardMvp.View view(DashboardModule instance, MainBankingActivity activity) {
    // checkNotNullFromProvides throws when the module method returns null, so callers of get
    // always receive a non-null view.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }

  @Override
  public DashboardMvp.View get() {
    return view(module, activityProvider.get());
  }
}
