package com.taltevio.erste.ui.accounts.contactdata;

import ca.c_2;

import com.taltevio.erste.data.interactors.accounts.contactdata.GetAccountContactDataCountriesInteractor;
import com.taltevio.erste.data.interactors.accounts.contactdata.GetAccountContactDataInteractor;
import com.taltevio.erste.data.interactors.accounts.contactdata.GetAccountContactDataPlacesInteractor;
import com.taltevio.erste.data.interactors.accounts.contactdata.SaveAccountContactDataInteractor;
import com.taltevio.erste.data.interactors.accounts.contactdata.SsoTokenInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;

import ja.u_2;

import mb.a_2;

/**
 * Nine providers, one per view model constructor argument. Field order follows the constructor and
 * newInstance.
 */
public final class AccountContactDataViewModel_Factory implements c_2 {
  private final a_2 preferencesProvider;

  private final a_2 sessionHandlerProvider;

  private final a_2 tokenInteractorProvider;

  private final a_2 getContactDataInteractorProvider;

  private final a_2 saveContactDataInteractorProvider;

  private final a_2 getCountriesInteractorProvider;

  private final a_2 getPlacesInteractorProvider;

  private final a_2 ioSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  /**
   * Only stores the providers; no dependency is requested until get().
   */
  public AccountContactDataViewModel_Factory(a_2 preferencesProvider,
      a_2 sessionHandlerProvider,
      a_2 tokenInteractorProvider,
      a_2 getContactDataInteractorProvider,
      a_2 saveContactDataInteractorProvider,
      a_2 getCountriesInteractorProvider,
      a_2 getPlacesInteractorProvider,
      a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.tokenInteractorProvider = tokenInteractorProvider;
    this.getContactDataInteractorProvider = getContactDataInteractorProvider;
    this.saveContactDataInteractorProvider = saveContactDataInteractorProvider;
    this.getCountriesInteractorProvider = getCountriesInteractorProvider;
    this.getPlacesInteractorProvider = getPlacesInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public AccountContactDataViewModel get() {
    // Every argument except the two schedulers has its own type, so a misplaced cast fails to
    // compile. Swapping ioSchedulerProvider and callbackSchedulerProvider would not, and would
    // give each scheduler to the other's parameter.
    return newInstance((Preferences) preferencesProvider.get(), (SessionHandler) sessionHandlerProvider.get(), (SsoTokenInteractor) tokenInteractorProvider.get(), (GetAccountContactDataInteractor) getContactDataInteractorProvider.get(), (SaveAccountContactDataInteractor) saveContactDataInteractorProvider.get(), (GetAccountContactDataCountriesInteractor) getCountriesInteractorProvider.get(), (GetAccountContactDataPlacesInteractor) getPlacesInteractorProvider.get(), (u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get());
  }

  public static AccountContactDataViewModel_Factory create(
      a_2 preferencesProvider,
      a_2 sessionHandlerProvider,
      a_2 tokenInteractorProvider,
      a_2 getContactDataInteractorProvider,
      a_2 saveContactDataInteractorProvider,
      a_2 getCountriesInteractorProvider,
      a_2 getPlacesInteractorProvider,
      a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider) {
    return new AccountContactDataViewModel_Factory(preferencesProvider, sessionHandlerProvider, tokenInteractorProvider, getContactDataInteractorProvider, saveContactDataInteractorProvider, getCountriesInteractorProvider, getPlacesInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Parameter order must match the AccountContactDataViewModel constructor exactly. Reordering the
   * two u_2 schedulers here or in get() goes unnoticed by the compiler.
   */
  public static AccountContactDataViewModel newInstance(Preferences preferences,
      SessionHandler sessionHandler, SsoTokenInteractor tokenInteractor,
      GetAccountContactDataInteractor getContactDataInteractor,
      SaveAccountContactDataInteractor saveContactDataInteractor,
      GetAccountContactDataCountriesInteractor getCountriesInteractor,
      GetAccountContactDataPlacesInteractor getPlacesInteractor, u_2 ioScheduler,
      u_2 callbackScheduler) {
    return new AccountContactDataViewModel(preferences, sessionHandler, tokenInteractor, getContactDataInteractor, saveContactDataInteractor, getCountriesInteractor, getPlacesInteractor, ioScheduler, callbackScheduler);
  }
}
