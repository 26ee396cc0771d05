/*
 * Builds WhitelistRecipientsViewModel objects from five providers: the fetch and manage whitelist
 * interactors, an io scheduler, a callback scheduler and a SessionHandler. The constructor and
 * create only keep the providers. get resolves them all, casts each result and hands them to
 * newInstance, which calls the view model constructor directly, so every get yields a new view
 * model object.
 */
package com.taltevio.erste.ui.whitelist.list;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.whitelist.FetchWhitelistInteractor;
import com.taltevio.erste.data.interactors.whitelist.ManageWhitelistInteractor;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WhitelistRecipientsViewModel_Factory implements Factory {
  /**
   * The field order mirrors the constructor parameters, and get reads the providers in that same
   * order.
   */
  private final Provider fetchWhitelistInteractorProvider;

  private final Provider manageWhitelistInteractorProvider;

  private final Provider ioSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  private final Provider sessionHandlerProvider;

  public WhitelistRecipientsViewModel_Factory(
      Provider fetchWhitelistInteractorProvider,
      Provider manageWhitelistInteractorProvider,
      Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider sessionHandlerProvider) {
    this.fetchWhitelistInteractorProvider = fetchWhitelistInteractorProvider;
    this.manageWhitelistInteractorProvider = manageWhitelistInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  public static WhitelistRecipientsViewModel_Factory create(
      Provider fetchWhitelistInteractorProvider,
      Provider manageWhitelistInteractorProvider,
      Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider sessionHandlerProvider) {
    return new WhitelistRecipientsViewModel_Factory(fetchWhitelistInteractorProvider, manageWhitelistInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, sessionHandlerProvider);
  }

  /**
   * ioScheduler and callbackScheduler are both Scheduler, so the compiler cannot catch them being passed
   * in the wrong order. They must stay third and fourth.
   */
  public static WhitelistRecipientsViewModel newInstance(FetchWhitelistInteractor interactor,
      ManageWhitelistInteractor manageWhitelistInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler, SessionHandler sessionHandler) {
    // The parameter named interactor receives the fetch interactor, and the manage interactor goes
    // second.
    return new WhitelistRecipientsViewModel(interactor, manageWhitelistInteractor, ioScheduler, callbackScheduler, sessionHandler);
  }

  @Override
  public WhitelistRecipientsViewModel get() {
    // A provider that returns the wrong type fails here with ClassCastException. The two Scheduler
    // casts cannot tell the schedulers apart, because both target the same type.
    return newInstance((FetchWhitelistInteractor) fetchWhitelistInteractorProvider.get(), (ManageWhitelistInteractor) manageWhitelistInteractorProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get(), (SessionHandler) sessionHandlerProvider.get());
  }
}
