/*
 * Builds a NotificationGroupPaymentPresenter from eight providers: view, error listener, token
 * manager, the group-payment-details interactor, two RxJava schedulers, a CompositeDisposable and
 * a BaseSignTransactionPresenterImpl. get() pulls one value from each provider in constructor
 * order and hands them to newInstance, which only calls the constructor. Each get() therefore
 * yields a new presenter, while whether its collaborators are shared depends on the providers' own
 * bindings.
 */
package com.taltevio.erste.ui.token.signing.group;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.token.signing.FetchSignGroupPaymentDetailsInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenterImpl;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NotificationGroupPaymentPresenter_Factory implements Factory {
  private final Provider viewProvider;

  private final Provider errorListenerProvider;

  private final Provider tokenManagerProvider;

  private final Provider fetchSignGroupPaymentDetailsInteractorProvider;

  /**
   * Kept in its own field apart from callbackSchedulerProvider; both are raw Providers, so the
   * field a provider is stored in is the only thing that decides its scheduler role.
   */
  private final Provider ioSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  private final Provider compositeDisposableProvider;

  private final Provider baseProvider;

  /**
   * Only stores the providers; no dependency is resolved until get(), so a failure in building any
   * collaborator surfaces at get() time, not here.
   */
  public NotificationGroupPaymentPresenter_Factory(
      Provider viewProvider,
      Provider errorListenerProvider,
      Provider tokenManagerProvider,
      Provider fetchSignGroupPaymentDetailsInteractorProvider,
      Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider,
      Provider baseProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.fetchSignGroupPaymentDetailsInteractorProvider = fetchSignGroupPaymentDetailsInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.baseProvider = baseProvider;
  }

  /**
   * Parameters are all raw Provider, so passing them in the wrong order still compiles: most swaps
   * fail later with ClassCastException in get(), and swapping the two scheduler providers fails
   * not at all.
   */
  public static NotificationGroupPaymentPresenter_Factory create(
      Provider viewProvider,
      Provider errorListenerProvider,
      Provider tokenManagerProvider,
      Provider fetchSignGroupPaymentDetailsInteractorProvider,
      Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider,
      Provider baseProvider) {
    return new NotificationGroupPaymentPresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, fetchSignGroupPaymentDetailsInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, baseProvider);
  }

  /**
   * Argument order must match the presenter constructor. ioScheduler and callbackScheduler share
   * type Scheduler, so swapping them still compiles but gives the presenter the wrong scheduler for each
   * role.
   */
  public static NotificationGroupPaymentPresenter newInstance(NotificationGroupPaymentMvp.View view,
      BaseMvp.ErrorListener errorListener, TokenManager tokenManager,
      FetchSignGroupPaymentDetailsInteractor fetchSignGroupPaymentDetailsInteractor,
      Scheduler ioScheduler, Scheduler callbackScheduler, io.reactivex.disposables.CompositeDisposable compositeDisposable,
      BaseSignTransactionPresenterImpl base) {
    return new NotificationGroupPaymentPresenter(view, errorListener, tokenManager, fetchSignGroupPaymentDetailsInteractor, ioScheduler, callbackScheduler, compositeDisposable, base);
  }

  @Override
  public NotificationGroupPaymentPresenter get() {
    // Providers are queried left to right, view first; if one throws, the ones after it are not
    // queried and no presenter is built.
    return newInstance((NotificationGroupPaymentMvp.View) viewProvider.get(),
        (BaseMvp.ErrorListener) errorListenerProvider.get(), (TokenManager) tokenManagerProvider.get(),
        (FetchSignGroupPaymentDetailsInteractor) fetchSignGroupPaymentDetailsInteractorProvider.get(),
        (Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get(),
        (io.reactivex.disposables.CompositeDisposable) compositeDisposableProvider.get(), (BaseSignTransactionPresenterImpl) baseProvider.get());
  }
}
