/*
 * Binds the CorporateExchangeDetailsMvp.Presenter interface. It resolves a concrete
 * CorporateExchangeDetailsPresenter from its own provider and passes it through the module's
 * presenter method. It takes no activity provider, because the module works only from the concrete
 * presenter.
 */
package com.taltevio.erste.ui.exchange.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CorporateExchangeDetailsModule_PresenterFactory implements Factory<CorporateExchangeDetailsMvp.Presenter> {
  private final CorporateExchangeDetailsModule module;

  /**
   * Supplies the concrete presenter, which CorporateExchangeDetailsPresenter_Factory can build
   * from its four dependencies.
   */
  private final Provider<CorporateExchangeDetailsPresenter> presenterProvider;

  public CorporateExchangeDetailsModule_PresenterFactory(CorporateExchangeDetailsModule module,
      Provider<CorporateExchangeDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CorporateExchangeDetailsMvp.Presenter get() {
    // The concrete presenter is resolved on each call, so whether the same instance comes back
    // depends on that provider.
    return presenter(module, presenterProvider.get());
  }

  public static CorporateExchangeDetailsModule_PresenterFactory create(
      CorporateExchangeDetailsModule module,
      Provider<CorporateExchangeDetailsPresenter> presenterProvider) {
    return new CorporateExchangeDetailsModule_PresenterFactory(module, presenterProvider);
  }

  public static CorporateExchangeDetailsMvp.Presenter presenter(CorporateExchangeDetailsModule instance,
      CorporateExchangeDetailsPresenter presenter) {
    // The module's result is checked for null, so a null presenter causes a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
