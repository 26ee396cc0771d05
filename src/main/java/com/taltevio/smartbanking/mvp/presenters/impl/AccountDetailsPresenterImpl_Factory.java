/*
 * Builds AccountDetailsPresenterImpl objects for Dagger. It holds one Provider for each
 * constructor argument and, on each get(), reads every provider and passes the four values to the
 * presenter's constructor in a fixed order: view, credit card interactor, account interactor,
 * preferences.
 */
package com.taltevio.smartbanking.mvp.presenters.impl;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.mvp.interactors.AccountInteractor;
import com.taltevio.smartbanking.mvp.interactors.CreditCardInteractor;
import com.taltevio.smartbanking.mvp.views.AccountDetailsView;

import javax.inject.Provider;

public final class AccountDetailsPresenterImpl_Factory implements Factory<AccountDetailsPresenterImpl> {
  /**
   * The four provider fields are set once in the constructor and read only in get(), so the
   * factory keeps no presenter and builds a fresh one on each call.
   */
  private final Provider<AccountDetailsView> accountDetailsViewProvider;

  private final Provider<CreditCardInteractor> creditCardInteractorProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public AccountDetailsPresenterImpl_Factory(
      Provider<AccountDetailsView> accountDetailsViewProvider,
      Provider<CreditCardInteractor> creditCardInteractorProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.accountDetailsViewProvider = accountDetailsViewProvider;
    this.creditCardInteractorProvider = creditCardInteractorProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static AccountDetailsPresenterImpl_Factory create(
      Provider<AccountDetailsView> accountDetailsViewProvider,
      Provider<CreditCardInteractor> creditCardInteractorProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new AccountDetailsPresenterImpl_Factory(accountDetailsViewProvider, creditCardInteractorProvider, accountInteractorProvider, preferencesProvider);
  }

  /**
   * Static entry point for callers that already hold the four dependencies and so skip the
   * providers; get() also routes through it, so both paths construct the presenter the same way.
   */
  public static AccountDetailsPresenterImpl newInstance(AccountDetailsView accountDetailsView,
      CreditCardInteractor creditCardInteractor, AccountInteractor accountInteractor,
      Preferences preferences) {
    return new AccountDetailsPresenterImpl(accountDetailsView, creditCardInteractor, accountInteractor, preferences);
  }

  @Override
  public AccountDetailsPresenterImpl get() {
    // Providers are queried in argument order on every call and nothing is cached here, so whether
    // dependencies are shared between presenters depends only on how each Provider is bound.
    return newInstance(accountDetailsViewProvider.get(), creditCardInteractorProvider.get(), accountInteractorProvider.get(), preferencesProvider.get());
  }
}
