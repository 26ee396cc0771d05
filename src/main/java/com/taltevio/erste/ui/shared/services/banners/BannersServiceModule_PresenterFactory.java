/*
 * Yields the banners presenter interface by taking a BannersServicePresenter from its provider and
 * passing it through BannersServiceModule.presenter. The static presenter method fails with a
 * NullPointerException, via checkNotNullFromProvides, if the module method returns null. create
 * and the constructor only store the module and provider.
 */
package com.taltevio.erste.ui.shared.services.banners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannersServiceModule_PresenterFactory implements Factory<BannersServiceMvp.Presenter> {
  private final BannersServiceModule module;

  private final Provider<BannersServicePresenter> presenterProvider;

  public BannersServiceModule_PresenterFactory(
      BannersServiceModule module, Provider<BannersServicePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static BannersServiceModule_PresenterFactory create(
      BannersServiceModule module, Provider<BannersServicePresenter> presenterProvider) {
    return new BannersServiceModule_PresenterFactory(module, presenterProvider);
  }

  public static BannersServiceMvp.Presenter presenter(
      BannersServiceModule instance, BannersServicePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }

  @Override
  public BannersServiceMvp.Presenter get() {
    // Each call asks the provider again, so results are new instances unless that provider caches.
    return presenter(module, presenterProvider.get());
  }
}
