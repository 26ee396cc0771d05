/*
 * Builds ClientContactDetailsViewModel from eight providers: a session handler, four interactors,
 * preferences and two schedulers. get() takes one value from each provider, casts it, and hands
 * the values to newInstance, which calls the view model's constructor in the same order. create()
 * wires the providers. Nothing is cached, so each get() returns a new view model built from fresh
 * provider values. Because every provider is raw, only the runtime casts catch a wrong order,
 * except for the two schedulers, which pass either way.
 */
package com.taltevio.erste.ui.contact.client;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.contact.FetchClientContactDetailsInteractor;
import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor;
import com.taltevio.erste.data.interactors.contact.UpdateClientContactDetailsInteractor;
import com.taltevio.erste.data.interactors.verifyemail.VerifyEmailInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * A factory for {@link ClientContactDetailsViewModel}.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ClientContactDetailsViewModel_Factory implements Factory {
  // All providers share type Provider and are matched to parameters only by position.
  private final Provider sessionHandlerProvider;

  // The fetch and update interactors have distinct types, so swapping their providers fails the
  // cast in get().
  private final Provider fetchClientContactDetailsInteractorProvider;

  private final Provider updateClientContactDetailsInteractorProvider;

  private final Provider fetchInternationalDialingCodesInteractorProvider;

  private final Provider verifyEmailInteractorProvider;

  private final Provider preferencesProvider;

  // Both scheduler providers yield Scheduler. Swapping these two arguments still compiles and runs, so
  // their order here must follow the view model's constructor.
  private final Provider ioSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  // Only stores the providers; none of them is called until get().
  public ClientContactDetailsViewModel_Factory(Provider sessionHandlerProvider,
      Provider fetchClientContactDetailsInteractorProvider,
      Provider updateClientContactDetailsInteractorProvider,
      Provider fetchInternationalDialingCodesInteractorProvider,
      Provider verifyEmailInteractorProvider,
      Provider preferencesProvider, Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.fetchClientContactDetailsInteractorProvider = fetchClientContactDetailsInteractorProvider;
    this.updateClientContactDetailsInteractorProvider = updateClientContactDetailsInteractorProvider;
    this.fetchInternationalDialingCodesInteractorProvider = fetchInternationalDialingCodesInteractorProvider;
    this.verifyEmailInteractorProvider = verifyEmailInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  // Java evaluates arguments left to right, so the providers are called in constructor-parameter
  // order.
  @Override
  public ClientContactDetailsViewModel get() {
    return newInstance((SessionHandler) sessionHandlerProvider.get(), (FetchClientContactDetailsInteractor) fetchClientContactDetailsInteractorProvider.get(), (UpdateClientContactDetailsInteractor) updateClientContactDetailsInteractorProvider.get(), (FetchInternationalDialingCodesInteractor) fetchInternationalDialingCodesInteractorProvider.get(), (VerifyEmailInteractor) verifyEmailInteractorProvider.get(), (Preferences) preferencesProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get());
  }

  // Static entry point with the same parameter order as the constructor.
  public static ClientContactDetailsViewModel_Factory create(
      Provider sessionHandlerProvider,
      Provider fetchClientContactDetailsInteractorProvider,
      Provider updateClientContactDetailsInteractorProvider,
      Provider fetchInternationalDialingCodesInteractorProvider,
      Provider verifyEmailInteractorProvider,
      Provider preferencesProvider, Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider) {
    return new ClientContactDetailsViewModel_Factory(sessionHandlerProvider, fetchClientContactDetailsInteractorProvider, updateClientContactDetailsInteractorProvider, fetchInternationalDialingCodesInteractorProvider, verifyEmailInteractorProvider, preferencesProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  // Needs no providers, so a view model can be built from values already in hand; it only forwards
  // them to the constructor.
  public static ClientContactDetailsViewModel newInstance(SessionHandler sessionHandler,
      FetchClientContactDetailsInteractor fetchClientContactDetailsInteractor,
      UpdateClientContactDetailsInteractor updateClientContactDetailsInteractor,
      FetchInternationalDialingCodesInteractor fetchInternationalDialingCodesInteractor,
      VerifyEmailInteractor verifyEmailInteractor, Preferences preferences, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    // The argument order must match the view model's constructor. The two Scheduler schedulers are told
    // apart only by position.
    return new ClientContactDetailsViewModel(sessionHandler, fetchClientContactDetailsInteractor, updateClientContactDetailsInteractor, fetchInternationalDialingCodesInteractor, verifyEmailInteractor, preferences, ioScheduler, callbackScheduler);
  }
}
