/*
 * Supplies CreditCardListMvp.Presenter to Dagger by taking a CreditCardListPresenter from its
 * provider and passing it through CreditCardListModule.presenter. That method returns its
 * argument, and checkNotNullFromProvides rejects a null.
 */
package com.taltevio.erste.ui.accounts.list.credit_cards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardListModule_PresenterFactory implements Factory<CreditCardListMvp.Presenter> {
  private final CreditCardListModule module;

  private final Provider<CreditCardListPresenter> presenterProvider;

  public CreditCardListModule_PresenterFactory(CreditCardListModule module,
      Provider<CreditCardListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreditCardListMvp.Presenter get() {
    // A new presenter is requested from the provider on every call. Whether instances are shared
    // depends on that provider alone.
    return presenter(module, presenterProvider.get());
  }

  public static CreditCardListModule_PresenterFactory create(CreditCardListModule module,
      Provider<CreditCardListPresenter> presenterProvider) {
    return new CreditCardListModule_PresenterFactory(module, presenterProvider);
  }

  /**
   * Static path for callers that already hold a CreditCardListPresenter. It returns the presenter
   * typed as the interface.
   */
  public static CreditCardListMvp.Presenter presenter(CreditCardListModule instance,
      CreditCardListPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
