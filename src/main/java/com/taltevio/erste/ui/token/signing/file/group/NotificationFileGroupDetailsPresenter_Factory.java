/*
 * Builds a NotificationFileGroupDetailsPresenter from eight dependencies, with one provider per
 * constructor argument. The public constructor and create only store the providers. get() asks
 * each provider for a value in the constructor's parameter order and passes them to newInstance,
 * which just invokes the constructor. Beyond the view, error listener, two schedulers and
 * CompositeDisposable, the presenter receives three order retrievers, for SEPA, foreign SEPA and
 * SEPA direct debit files. Unlike the file-signing presenter factory, no base signing presenter is
 * passed in.
 */
package com.taltevio.erste.ui.token.signing.file.group;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.token.signing.files.retrievers.orders.SepaDirectDebitFileOrdersRetriever;
import com.taltevio.erste.data.managers.token.signing.files.retrievers.orders.SepaFileOrdersRetriever;
import com.taltevio.erste.data.managers.token.signing.files.retrievers.orders.SepaForeignFileOrdersRetriever;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotificationFileGroupDetailsPresenter_Factory implements Factory<NotificationFileGroupDetailsPresenter> {
  private final Provider<NotificationFileGroupDetailsMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider are both Provider<Scheduler>, so only
   * argument position separates them. Swapping them in the constructor, create or newInstance
   * compiles but hands each scheduler to the other role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * The CompositeDisposable the presenter holds is whatever this provider yields at construction
   * time. Whether it is fresh or shared depends on the binding.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SepaFileOrdersRetriever> sepaFileOrdersRetrieverProvider;

  private final Provider<SepaForeignFileOrdersRetriever> sepaForeignFileOrdersRetrieverProvider;

  /**
   * The three retriever providers have distinct types, so, unlike the two schedulers, mixing them
   * up among the arguments fails to compile.
   */
  private final Provider<SepaDirectDebitFileOrdersRetriever> sepaDdFileOrdersRetrieverProvider;

  public NotificationFileGroupDetailsPresenter_Factory(
      Provider<NotificationFileGroupDetailsMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SepaFileOrdersRetriever> sepaFileOrdersRetrieverProvider,
      Provider<SepaForeignFileOrdersRetriever> sepaForeignFileOrdersRetrieverProvider,
      Provider<SepaDirectDebitFileOrdersRetriever> sepaDdFileOrdersRetrieverProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.sepaFileOrdersRetrieverProvider = sepaFileOrdersRetrieverProvider;
    this.sepaForeignFileOrdersRetrieverProvider = sepaForeignFileOrdersRetrieverProvider;
    this.sepaDdFileOrdersRetrieverProvider = sepaDdFileOrdersRetrieverProvider;
  }

  @Override
  public NotificationFileGroupDetailsPresenter get() {
    // All eight providers are queried on every call, so each get() builds a new presenter object.
    // Whether any dependencies are shared between two such presenters depends on how each provider
    // is bound.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), sepaFileOrdersRetrieverProvider.get(), sepaForeignFileOrdersRetrieverProvider.get(), sepaDdFileOrdersRetrieverProvider.get());
  }

  public static NotificationFileGroupDetailsPresenter_Factory create(
      Provider<NotificationFileGroupDetailsMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SepaFileOrdersRetriever> sepaFileOrdersRetrieverProvider,
      Provider<SepaForeignFileOrdersRetriever> sepaForeignFileOrdersRetrieverProvider,
      Provider<SepaDirectDebitFileOrdersRetriever> sepaDdFileOrdersRetrieverProvider) {
    return new NotificationFileGroupDetailsPresenter_Factory(viewProvider, errorListenerProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, sepaFileOrdersRetrieverProvider, sepaForeignFileOrdersRetrieverProvider, sepaDdFileOrdersRetrieverProvider);
  }

  /**
   * Builds the presenter directly from values instead of providers, for code that already holds
   * them. Argument order must match the constructor, because the two Scheduler parameters are
   * distinguished by position alone.
   */
  public static NotificationFileGroupDetailsPresenter newInstance(
      NotificationFileGroupDetailsMvp.View view, BaseMvp.ErrorListener errorListener,
      Scheduler ioScheduler, Scheduler callbackScheduler, CompositeDisposable compositeDisposable,
      SepaFileOrdersRetriever sepaFileOrdersRetriever,
      SepaForeignFileOrdersRetriever sepaForeignFileOrdersRetriever,
      SepaDirectDebitFileOrdersRetriever sepaDdFileOrdersRetriever) {
    return new NotificationFileGroupDetailsPresenter(view, errorListener, ioScheduler, callbackScheduler, compositeDisposable, sepaFileOrdersRetriever, sepaForeignFileOrdersRetriever, sepaDdFileOrdersRetriever);
  }
}
