/*
 * Builds SaveAccountContactDataInteractorImpl for Dagger from two providers, one for
 * NetBankingApiService and one for Preferences. get resolves both and hands them to newInstance in
 * constructor order.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.retrofit.NetBankingApiService;

import javax.inject.Provider;

public final class SaveAccountContactDataInteractorImpl_Factory implements Factory<SaveAccountContactDataInteractorImpl> {
  private final Provider<NetBankingApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public SaveAccountContactDataInteractorImpl_Factory(
      Provider<NetBankingApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SaveAccountContactDataInteractorImpl get() {
    // Resolves both providers on every call, the API service first and then Preferences, and
    // returns a new interactor each time.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get());
  }

  public static SaveAccountContactDataInteractorImpl_Factory create(
      Provider<NetBankingApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new SaveAccountContactDataInteractorImpl_Factory(apiServiceProvider, preferencesProvider);
  }

  /**
   * The argument order matches the constructor, so a change to the constructor's parameters must
   * be mirrored here, in get and in create.
   */
  public static SaveAccountContactDataInteractorImpl newInstance(NetBankingApiService apiService,
      Preferences preferences) {
    return new SaveAccountContactDataInteractorImpl(apiService, preferences);
  }
}
