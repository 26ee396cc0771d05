/*
 * Sets the presenter field of a BannersService. injectMembers takes one value from the presenter
 * provider and assigns it through injectPresenter. The assignment works only because the field has
 * package access and this class shares its package.
 */
package com.taltevio.erste.ui.shared.services.banners;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BannersService_MembersInjector implements MembersInjector<BannersService> {
  private final Provider<BannersServiceMvp.Presenter> presenterProvider;

  public BannersService_MembersInjector(Provider<BannersServiceMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BannersService> create(
      Provider<BannersServiceMvp.Presenter> presenterProvider) {
    return new BannersService_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.shared.services.banners.BannersService.presenter")
  public static void injectPresenter(BannersService instance,
      BannersServiceMvp.Presenter presenter) {
    // Overwrites any earlier value; no null check is made here.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(BannersService instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
