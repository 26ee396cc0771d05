/*
 * Creates AccountContactDataViewModel instances from nine dependencies. These are stored
 * preferences, a session handler, an SSO token interactor, interactors that read and save contact
 * data and list countries and places, and separate io and callback schedulers. The constructor and
 * create store one provider per dependency. Each get() reads every provider once, casts the values
 * and passes them by position to newInstance, which calls the view model constructor. Each get()
 * builds a new view model, while the dependencies themselves are shared or not as their providers
 * decide.
 */
package com.taltevio.erste.ui.accounts.contactdata;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.accounts.contactdata.GetAccountContactDataCountriesInteractor;
import com.taltevio.erste.data.interactors.accounts.contactdata.GetAccountContactDataInteractor;
import com.taltevio.erste.data.interactors.accounts.contactdata.GetAccountContactDataPlacesInteractor;
import com.taltevio.erste.data.interactors.accounts.contactdata.SaveAccountContactDataInteractor;
import com.taltevio.erste.data.interactors.accounts.contactdata.SsoTokenInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AccountContactDataViewModel_Factory implements Factory {
  /**
   * Yields the Preferences store, the first constructor argument.
   */
  private final Provider preferencesProvider;

  /**
   * Yields the SessionHandler, passed second.
   */
  private final Provider sessionHandlerProvider;

  /**
   * Yields the SsoTokenInteractor, passed third.
   */
  private final Provider tokenInteractorProvider;

  /**
   * This provider and the next three yield the get, save, countries and places interactors, in
   * that constructor order (fourth to seventh).
   */
  private final Provider getContactDataInteractorProvider;

  private final Provider saveContactDataInteractorProvider;

  private final Provider getCountriesInteractorProvider;

  private final Provider getPlacesInteractorProvider;

  /**
   * Yields ioScheduler, the eighth argument; both scheduler providers return the same Scheduler
   * type, so only their position keeps them apart.
   */
  private final Provider ioSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  public AccountContactDataViewModel_Factory(Provider preferencesProvider,
      Provider sessionHandlerProvider,
      Provider tokenInteractorProvider,
      Provider getContactDataInteractorProvider,
      Provider saveContactDataInteractorProvider,
      Provider getCountriesInteractorProvider,
      Provider getPlacesInteractorProvider,
      Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider) {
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
    // Nine casts follow constructor order; a provider bound to the wrong type fails here with
    // ClassCastException at runtime, not at compile time.
    return newInstance((Preferences) preferencesProvider.get(), (SessionHandler) sessionHandlerProvider.get(), (SsoTokenInteractor) tokenInteractorProvider.get(), (GetAccountContactDataInteractor) getContactDataInteractorProvider.get(), (SaveAccountContactDataInteractor) saveContactDataInteractorProvider.get(), (GetAccountContactDataCountriesInteractor) getCountriesInteractorProvider.get(), (GetAccountContactDataPlacesInteractor) getPlacesInteractorProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get());
  }

  public static AccountContactDataViewModel_Factory create(
      Provider preferencesProvider,
      Provider sessionHandlerProvider,
      Provider tokenInteractorProvider,
      Provider getContactDataInteractorProvider,
      Provider saveContactDataInteractorProvider,
      Provider getCountriesInteractorProvider,
      Provider getPlacesInteractorProvider,
      Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider) {
    // create only forwards to the constructor and adds no checks, so a null provider surfaces
    // later as a NullPointerException when get() dereferences it.
    return new AccountContactDataViewModel_Factory(preferencesProvider, sessionHandlerProvider, tokenInteractorProvider, getContactDataInteractorProvider, saveContactDataInteractorProvider, getCountriesInteractorProvider, getPlacesInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Parameter order must match the AccountContactDataViewModel constructor exactly. Reordering the
   * two Scheduler schedulers here or in get() goes unnoticed by the compiler.
   */
  public static AccountContactDataViewModel newInstance(Preferences preferences,
      SessionHandler sessionHandler, SsoTokenInteractor tokenInteractor,
      GetAccountContactDataInteractor getContactDataInteractor,
      SaveAccountContactDataInteractor saveContactDataInteractor,
      GetAccountContactDataCountriesInteractor getCountriesInteractor,
      GetAccountContactDataPlacesInteractor getPlacesInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    return new AccountContactDataViewModel(preferences, sessionHandler, tokenInteractor, getContactDataInteractor, saveContactDataInteractor, getCountriesInteractor, getPlacesInteractor, ioScheduler, callbackScheduler);
  }
}
