/*
 * Factory for the DashboardMvp.Presenter binding: each get asks the provider for a
 * DashboardPresenter and returns it through DashboardModule.presenter, so whether a call yields a
 * new presenter depends on that provider.
 */
package com.taltevio.erste.ui.dashboard;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardModule_PresenterFactory implements Factory<DashboardMvp.Presenter> {
  private final DashboardModule module;

  private final Provider<DashboardPresenter> presenterProvider;

  public DashboardModule_PresenterFactory(
      DashboardModule module, Provider<DashboardPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static DashboardModule_PresenterFactory create(
      DashboardModule module, Provider<DashboardPresenter> presenterProvider) {
    return new DashboardModule_PresenterFactory(module, presenterProvider);
  }

  public static DashboardMvp.Presenter presenter(DashboardModule instance, DashboardPresenter presenter) {
    // Fails fast with an exception if the module method returns null, instead of handing a null
    // presenter to the screen.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }

  @Override
  public DashboardMvp.Presenter get() {
    return presenter(module, presenterProvider.get());
  }
}
