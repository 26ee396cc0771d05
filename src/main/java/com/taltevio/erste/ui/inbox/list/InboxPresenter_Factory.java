/*
 * Builds an InboxPresenter on demand from seven Providers, one for each presenter constructor
 * argument. The constructor or create stores the providers. Each get call asks every provider for
 * a value at that moment and passes the values to newInstance, which calls the InboxPresenter
 * constructor in the same argument order. Nothing is cached, so two get calls give two distinct
 * presenters. Whether they share a view, session handler or CompositeDisposable depends only on
 * what each provider returns.
 */
package com.taltevio.erste.ui.inbox.list;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.crm.messages.MessagesManager;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InboxPresenter_Factory implements Factory<InboxPresenter> {
  private final Provider<InboxMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider have the same type, Scheduler. Swapping them in a
   * call compiles without error but hands the presenter the wrong scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * get asks this provider once per presenter, so each presenter gets whatever CompositeDisposable
   * the provider hands out at that moment.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get runs; a
   * null provider is not rejected here and would fail at get time with a NullPointerException.
   */
  public InboxPresenter_Factory(Provider<InboxMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in exactly the same order.
   */
  public static InboxPresenter_Factory create(Provider<InboxMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new InboxPresenter_Factory(viewProvider, errorListenerProvider, sessionHandlerProvider, messagesManagerProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  /**
   * Passes already-built values straight to the InboxPresenter constructor by position with no
   * null checks, so it can build a presenter without any providers.
   */
  public static InboxPresenter newInstance(InboxMvp.View view, BaseMvp.ErrorListener errorListener,
      SessionHandler sessionHandler, MessagesManager messagesManager, Scheduler ioScheduler,
      Scheduler callbackScheduler, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new InboxPresenter(view, errorListener, sessionHandler, messagesManager, ioScheduler, callbackScheduler, compositeDisposable);
  }

  @Override
  public InboxPresenter get() {
    // Java evaluates these arguments left to right, so providers are called in declaration order;
    // if one throws, the values already obtained from earlier providers are dropped and no
    // presenter is built.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), sessionHandlerProvider.get(), messagesManagerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get());
  }
}
