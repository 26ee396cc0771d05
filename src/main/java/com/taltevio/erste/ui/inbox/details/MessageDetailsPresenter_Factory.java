/*
 * Dagger Factory for MessageDetailsPresenter. It holds one Provider per constructor argument, and
 * on each get() it pulls all nine values and calls the package-private constructor through
 * newInstance. Nothing is cached, so each get() returns a new presenter built from whatever the
 * providers give at that moment. The static create and newInstance methods let callers build the
 * factory or the presenter directly.
 */
package com.taltevio.erste.ui.inbox.details;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.crm.DeleteCrmMessageInteractor;
import com.taltevio.erste.data.interactors.crm.RegisterCrmActionInteractor;
import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MessageDetailsPresenter_Factory implements Factory {
  private final Provider viewProvider;

  private final Provider errorListenerProvider;

  private final Provider sessionHandlerProvider;

  private final Provider cacheProvider;

  private final Provider deleteCrmMessageInteractorProvider;

  private final Provider registerCrmActionInteractorProvider;

  private final Provider ioSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  private final Provider compositeDisposableProvider;

  public MessageDetailsPresenter_Factory(Provider viewProvider,
      Provider errorListenerProvider, Provider sessionHandlerProvider,
      Provider cacheProvider, Provider deleteCrmMessageInteractorProvider,
      Provider registerCrmActionInteractorProvider, Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider, Provider compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.cacheProvider = cacheProvider;
    this.deleteCrmMessageInteractorProvider = deleteCrmMessageInteractorProvider;
    this.registerCrmActionInteractorProvider = registerCrmActionInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static MessageDetailsPresenter_Factory create(Provider viewProvider,
      Provider errorListenerProvider, Provider sessionHandlerProvider,
      Provider cacheProvider, Provider deleteCrmMessageInteractorProvider,
      Provider registerCrmActionInteractorProvider, Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider, Provider compositeDisposableProvider) {
    // Arguments keep the constructor's order, so the two Scheduler providers must stay in these
    // positions.
    return new MessageDetailsPresenter_Factory(viewProvider, errorListenerProvider, sessionHandlerProvider, cacheProvider, deleteCrmMessageInteractorProvider, registerCrmActionInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  public static MessageDetailsPresenter newInstance(MessageDetailsMvp.View view,
      BaseMvp.ErrorListener errorListener, SessionHandler sessionHandler, Cache cache,
      DeleteCrmMessageInteractor deleteCrmMessageInteractor,
      RegisterCrmActionInteractor registerCrmActionInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler, CompositeDisposable compositeDisposable) {
    // The two Scheduler parameters share a type, so swapping them would still compile but would
    // run the work and its callbacks on each other's schedulers.
    return new MessageDetailsPresenter(view, errorListener, sessionHandler, cache, deleteCrmMessageInteractor, registerCrmActionInteractor, ioScheduler, callbackScheduler, compositeDisposable);
  }

  @Override
  public MessageDetailsPresenter get() {
    // The raw providers return Object, hence the casts; a provider bound to the wrong type fails
    // here with ClassCastException when the presenter is requested.
    return newInstance((MessageDetailsMvp.View) viewProvider.get(), (BaseMvp.ErrorListener) errorListenerProvider.get(), (SessionHandler) sessionHandlerProvider.get(), (Cache) cacheProvider.get(), (DeleteCrmMessageInteractor) deleteCrmMessageInteractorProvider.get(), (RegisterCrmActionInteractor) registerCrmActionInteractorProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get(), (CompositeDisposable) compositeDisposableProvider.get());
  }
}
