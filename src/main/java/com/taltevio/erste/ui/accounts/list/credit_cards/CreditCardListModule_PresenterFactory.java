package com.taltevio.erste.ui.accounts.list.credit_cards;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes CreditCardListPresenter as CreditCardListMvp.Presenter. The module returns the same
 * object, so how many presenters exist depends only on presenterProvider.
 */
public final class CreditCardListModule_PresenterFactory implements c_2<CreditCardListMvp.Presenter> {
  private final CreditCardListModule module;

  private final a_2<CreditCardListPresenter> presenterProvider;

  public CreditCardListModule_PresenterFactory(CreditCardListModule module,
      a_2<CreditCardListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreditCardListMvp.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static CreditCardListModule_PresenterFactory create(CreditCardListModule module,
      a_2<CreditCardListPresenter> presenterProvider) {
    return new CreditCardListModule_PresenterFactory(module, presenterProvider);
  }

  public static CreditCardListMvp.Presenter presenter(CreditCardListModule instance,
      CreditCardListPresenter presenter) {
    return (CreditCardListMvp.Presenter) e_2.e(instance.presenter(presenter));
  }
}
