package com.taltevio.erste.ui.inbox.list;

import ca.c_2;

import com.taltevio.erste.data.managers.crm.messages.MessagesManager;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new InboxPresenter on every get(), calling each of the seven providers once per call.
 * No instance is cached here, so any sharing has to come from the providers themselves.
 */
public final class InboxPresenter_Factory implements c_2<InboxPresenter> {
  private final a_2<InboxMvp.View> viewProvider;

  private final a_2<BaseMvp.ErrorListener> errorListenerProvider;

  private final a_2<SessionHandler> sessionHandlerProvider;

  private final a_2<MessagesManager> messagesManagerProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider have the same type, u_2. Swapping them in a
   * call compiles without error but hands the presenter the wrong scheduler.
   */
  private final a_2<u_2> ioSchedulerProvider;

  private final a_2<u_2> callbackSchedulerProvider;

  private final a_2<ma.a_2> compositeDisposableProvider;

  public InboxPresenter_Factory(a_2<InboxMvp.View> viewProvider,
      a_2<BaseMvp.ErrorListener> errorListenerProvider,
      a_2<SessionHandler> sessionHandlerProvider,
      a_2<MessagesManager> messagesManagerProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider,
      a_2<ma.a_2> compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Parameters are in the same order as the constructor. ioSchedulerProvider must come before
   * callbackSchedulerProvider.
   */
  public static InboxPresenter_Factory create(a_2<InboxMvp.View> viewProvider,
      a_2<BaseMvp.ErrorListener> errorListenerProvider,
      a_2<SessionHandler> sessionHandlerProvider,
      a_2<MessagesManager> messagesManagerProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider,
      a_2<ma.a_2> compositeDisposableProvider) {
    return new InboxPresenter_Factory(viewProvider, errorListenerProvider, sessionHandlerProvider, messagesManagerProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  /**
   * Arguments go to the InboxPresenter constructor by position. Changing their order there means
   * changing it here as well.
   */
  public static InboxPresenter newInstance(InboxMvp.View view, BaseMvp.ErrorListener errorListener,
      SessionHandler sessionHandler, MessagesManager messagesManager, u_2 ioScheduler,
      u_2 callbackScheduler, ma.a_2 compositeDisposable) {
    return new InboxPresenter(view, errorListener, sessionHandler, messagesManager, ioScheduler, callbackScheduler, compositeDisposable);
  }

  @Override
  public InboxPresenter get() {
    // Providers are queried in parameter order, each exactly once, before the presenter is
    // constructed.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), sessionHandlerProvider.get(), messagesManagerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get());
  }
}
