package com.taltevio.erste.ui.contact.client;

import ca.c_2;

import com.taltevio.erste.data.interactors.contact.FetchClientContactDetailsInteractor;
import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor;
import com.taltevio.erste.data.interactors.contact.UpdateClientContactDetailsInteractor;
import com.taltevio.erste.data.interactors.verifyemail.VerifyEmailInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;

import ja.u_2;

import mb.a_2;

/**
 * A factory for {@link ClientContactDetailsViewModel}.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ClientContactDetailsViewModel_Factory implements c_2 {
  // All providers share type a_2 and are matched to parameters only by position.
  private final a_2 sessionHandlerProvider;

  private final a_2 fetchClientContactDetailsInteractorProvider;

  private final a_2 updateClientContactDetailsInteractorProvider;

  private final a_2 fetchInternationalDialingCodesInteractorProvider;

  private final a_2 verifyEmailInteractorProvider;

  private final a_2 preferencesProvider;

  // Both scheduler providers yield u_2. Swapping these two arguments still compiles and runs, so
  // their order here must follow the view model's constructor.
  private final a_2 ioSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  public ClientContactDetailsViewModel_Factory(a_2 sessionHandlerProvider,
      a_2 fetchClientContactDetailsInteractorProvider,
      a_2 updateClientContactDetailsInteractorProvider,
      a_2 fetchInternationalDialingCodesInteractorProvider,
      a_2 verifyEmailInteractorProvider,
      a_2 preferencesProvider, a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.fetchClientContactDetailsInteractorProvider = fetchClientContactDetailsInteractorProvider;
    this.updateClientContactDetailsInteractorProvider = updateClientContactDetailsInteractorProvider;
    this.fetchInternationalDialingCodesInteractorProvider = fetchInternationalDialingCodesInteractorProvider;
    this.verifyEmailInteractorProvider = verifyEmailInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public ClientContactDetailsViewModel get() {
    // Each call creates a new view model and pulls a fresh value from every provider. The casts
    // fail with ClassCastException if a provider was passed in the wrong position.
    return newInstance((SessionHandler) sessionHandlerProvider.get(), (FetchClientContactDetailsInteractor) fetchClientContactDetailsInteractorProvider.get(), (UpdateClientContactDetailsInteractor) updateClientContactDetailsInteractorProvider.get(), (FetchInternationalDialingCodesInteractor) fetchInternationalDialingCodesInteractorProvider.get(), (VerifyEmailInteractor) verifyEmailInteractorProvider.get(), (Preferences) preferencesProvider.get(), (u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get());
  }

  public static ClientContactDetailsViewModel_Factory create(
      a_2 sessionHandlerProvider,
      a_2 fetchClientContactDetailsInteractorProvider,
      a_2 updateClientContactDetailsInteractorProvider,
      a_2 fetchInternationalDialingCodesInteractorProvider,
      a_2 verifyEmailInteractorProvider,
      a_2 preferencesProvider, a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider) {
    // Only stores the providers. Nothing is resolved until get().
    return new ClientContactDetailsViewModel_Factory(sessionHandlerProvider, fetchClientContactDetailsInteractorProvider, updateClientContactDetailsInteractorProvider, fetchInternationalDialingCodesInteractorProvider, verifyEmailInteractorProvider, preferencesProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static ClientContactDetailsViewModel newInstance(SessionHandler sessionHandler,
      FetchClientContactDetailsInteractor fetchClientContactDetailsInteractor,
      UpdateClientContactDetailsInteractor updateClientContactDetailsInteractor,
      FetchInternationalDialingCodesInteractor fetchInternationalDialingCodesInteractor,
      VerifyEmailInteractor verifyEmailInteractor, Preferences preferences, u_2 ioScheduler,
      u_2 callbackScheduler) {
    // The argument order must match the view model's constructor. The two u_2 schedulers are told
    // apart only by position.
    return new ClientContactDetailsViewModel(sessionHandler, fetchClientContactDetailsInteractor, updateClientContactDetailsInteractor, fetchInternationalDialingCodesInteractor, verifyEmailInteractor, preferences, ioScheduler, callbackScheduler);
  }
}
