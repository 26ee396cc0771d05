/*
 * Binds the card filter presenter interface for Dagger by passing the concrete
 * SelectCardFilterPresenter through SelectCardFilterModule.presenter. get() resolves the concrete
 * presenter from its provider, then hands it to the module method through the static presenter
 * helper, which rejects a null result.
 */
package com.taltevio.erste.ui.accounts.transactions.filter.cards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCardFilterModule_PresenterFactory
    implements Factory<SelectCardFilterMvp.Presenter> {
  private final SelectCardFilterModule module;

  private final Provider<SelectCardFilterPresenter> presenterProvider;

  public SelectCardFilterModule_PresenterFactory(SelectCardFilterModule module,
      Provider<SelectCardFilterPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static SelectCardFilterModule_PresenterFactory create(SelectCardFilterModule module,
      Provider<SelectCardFilterPresenter> presenterProvider) {
    return new SelectCardFilterModule_PresenterFactory(module, presenterProvider);
  }

  public static SelectCardFilterMvp.Presenter presenter(SelectCardFilterModule instance,
      SelectCardFilterPresenter presenter) {
    // A null return from the module's presenter method becomes a NullPointerException here, so the
    // activity never receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }

  @Override
  public SelectCardFilterMvp.Presenter get() {
    // A new concrete presenter is requested from its provider on each call, before the module
    // method sees it.
    return presenter(module, presenterProvider.get());
  }
}
