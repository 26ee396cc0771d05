package com.taltevio.erste.ui.funds.transactions.pension;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.funds.pension.PensionFundTransactionsInteractor;
import com.taltevio.erste.data.storage.Preferences;

import javax.inject.Provider;

public final class PensionFundTransactionsPresenter_Factory
    implements Factory<PensionFundTransactionsPresenter> {
  private final Provider<PensionFundTransactionsMvp.View> viewProvider;

  private final Provider<PensionFundTransactionsInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public PensionFundTransactionsPresenter_Factory(
      Provider<PensionFundTransactionsMvp.View> viewProvider,
      Provider<PensionFundTransactionsInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Every get() asks all three providers again and builds a new presenter; nothing is cached here.
   */
  @Override
  public PensionFundTransactionsPresenter get() {
    return newInstance(viewProvider.get(), interactorProvider.get(), preferencesProvider.get());
  }

  public static PensionFundTransactionsPresenter_Factory create(
      Provider<PensionFundTransactionsMvp.View> viewProvider,
      Provider<PensionFundTransactionsInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new PensionFundTransactionsPresenter_Factory(viewProvider, interactorProvider, preferencesProvider);
  }

  /**
   * The arguments go to the presenter constructor in the same order: view, interactor,
   * preferences. This builds a presenter from ready values without any providers.
   */
  public static PensionFundTransactionsPresenter newInstance(
      PensionFundTransactionsMvp.View view, PensionFundTransactionsInteractor interactor,
      Preferences preferences) {
    return new PensionFundTransactionsPresenter(view, interactor, preferences);
  }
}
