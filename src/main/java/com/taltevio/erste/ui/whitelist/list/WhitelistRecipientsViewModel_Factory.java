package com.taltevio.erste.ui.whitelist.list;

import ca.c_2;

import com.taltevio.erste.data.interactors.whitelist.FetchWhitelistInteractor;
import com.taltevio.erste.data.interactors.whitelist.ManageWhitelistInteractor;
import com.taltevio.smartbanking.handlers.SessionHandler;

import ja.u_2;

import mb.a_2;

/**
 * Creates a WhitelistRecipientsViewModel from five providers, reading each of them again on every
 * get().
 */
public final class WhitelistRecipientsViewModel_Factory implements c_2 {
  private final a_2 fetchWhitelistInteractorProvider;

  private final a_2 manageWhitelistInteractorProvider;

  private final a_2 ioSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  private final a_2 sessionHandlerProvider;

  public WhitelistRecipientsViewModel_Factory(
      a_2 fetchWhitelistInteractorProvider,
      a_2 manageWhitelistInteractorProvider,
      a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 sessionHandlerProvider) {
    this.fetchWhitelistInteractorProvider = fetchWhitelistInteractorProvider;
    this.manageWhitelistInteractorProvider = manageWhitelistInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  public static WhitelistRecipientsViewModel_Factory create(
      a_2 fetchWhitelistInteractorProvider,
      a_2 manageWhitelistInteractorProvider,
      a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 sessionHandlerProvider) {
    return new WhitelistRecipientsViewModel_Factory(fetchWhitelistInteractorProvider, manageWhitelistInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, sessionHandlerProvider);
  }

  /**
   * ioScheduler and callbackScheduler are both u_2, so the compiler cannot catch them being passed
   * in the wrong order. They must stay third and fourth.
   */
  public static WhitelistRecipientsViewModel newInstance(FetchWhitelistInteractor interactor,
      ManageWhitelistInteractor manageWhitelistInteractor, u_2 ioScheduler,
      u_2 callbackScheduler, SessionHandler sessionHandler) {
    return new WhitelistRecipientsViewModel(interactor, manageWhitelistInteractor, ioScheduler, callbackScheduler, sessionHandler);
  }

  @Override
  public WhitelistRecipientsViewModel get() {
    // Each provider result is cast to its parameter type. A mismatched binding fails at this call
    // with ClassCastException.
    return newInstance((FetchWhitelistInteractor) fetchWhitelistInteractorProvider.get(), (ManageWhitelistInteractor) manageWhitelistInteractorProvider.get(), (u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get(), (SessionHandler) sessionHandlerProvider.get());
  }
}
