/*
 * Factory for the BaseActivity binding of DashboardModule: each get asks the provider for a
 * MainBankingActivity and passes it through DashboardModule.baseActivity, so the returned object
 * is whatever activity that provider yields.
 */
package com.taltevio.erste.ui.dashboard;

import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardModule_BaseActivityFactory implements Factory<BaseActivity> {
  private final DashboardModule module;

  private final Provider<MainBankingActivity> activityProvider;

  public DashboardModule_BaseActivityFactory(
      DashboardModule module, Provider<MainBankingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return baseActivity(module, activityProvider.get());
  }

  public static DashboardModule_BaseActivityFactory create(
      DashboardModule module, Provider<MainBankingActivity> activityProvider) {
    return new DashboardModule_BaseActivityFactory(module, activityProvider);
  }

  public static BaseActivity baseActivity(DashboardModule instance, MainBankingActivity activity) {
    // The static form runs the module method without a factory instance; checkNotNullFromProvides
    // throws if the module method returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.baseActivity(activity));
  }
}
