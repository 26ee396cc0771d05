/*
 * Builds a NotificationFileSigningPresenter from eight dependencies, with one provider per
 * constructor argument. The public constructor and create only store the providers. get() asks
 * every provider for a value in the constructor's parameter order and hands the values to
 * newInstance, which just calls the presenter constructor. Besides the view and error listener,
 * the presenter receives two RxJava schedulers, a CompositeDisposable, a
 * BaseSignTransactionPresenterImpl, and retrievers for SEPA and SEPA direct debit file groups.
 */
package com.taltevio.erste.ui.token.signing.file;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.token.signing.files.retrievers.groups.SepaDirectDebitFileGroupsRetriever;
import com.taltevio.erste.data.managers.token.signing.files.retrievers.groups.SepaFileGroupsRetriever;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenterImpl;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotificationFileSigningPresenter_Factory implements Factory<NotificationFileSigningPresenter> {
  private final Provider<NotificationFileSigningMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider share the type Provider<Scheduler>, so only
   * their position in the constructor, create and newInstance tells them apart. Swapping the two
   * still compiles but gives the presenter each scheduler in the other's role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * The presenter gets whatever CompositeDisposable this provider returns at construction time.
   * Whether that object is fresh or shared depends on the provider's binding.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BaseSignTransactionPresenterImpl> baseProvider;

  private final Provider<SepaFileGroupsRetriever> sepaFileGroupsRetrieverProvider;

  private final Provider<SepaDirectDebitFileGroupsRetriever> sepaDirectDebitFileGroupsRetrieverProvider;

  public NotificationFileSigningPresenter_Factory(
      Provider<NotificationFileSigningMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseSignTransactionPresenterImpl> baseProvider,
      Provider<SepaFileGroupsRetriever> sepaFileGroupsRetrieverProvider,
      Provider<SepaDirectDebitFileGroupsRetriever> sepaDirectDebitFileGroupsRetrieverProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.baseProvider = baseProvider;
    this.sepaFileGroupsRetrieverProvider = sepaFileGroupsRetrieverProvider;
    this.sepaDirectDebitFileGroupsRetrieverProvider = sepaDirectDebitFileGroupsRetrieverProvider;
  }

  @Override
  public NotificationFileSigningPresenter get() {
    // All eight providers are queried eagerly on every call, so two get() calls build two separate
    // presenter objects. Whether they share any dependency is decided by each provider, not by
    // this factory.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), baseProvider.get(), sepaFileGroupsRetrieverProvider.get(), sepaDirectDebitFileGroupsRetrieverProvider.get());
  }

  public static NotificationFileSigningPresenter_Factory create(
      Provider<NotificationFileSigningMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseSignTransactionPresenterImpl> baseProvider,
      Provider<SepaFileGroupsRetriever> sepaFileGroupsRetrieverProvider,
      Provider<SepaDirectDebitFileGroupsRetriever> sepaDirectDebitFileGroupsRetrieverProvider) {
    return new NotificationFileSigningPresenter_Factory(viewProvider, errorListenerProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, baseProvider, sepaFileGroupsRetrieverProvider, sepaDirectDebitFileGroupsRetrieverProvider);
  }

  /**
   * Lets code that already holds the eight values build a presenter without providers. The
   * arguments must keep the constructor's order, because the two Scheduler parameters cannot be
   * told apart by type.
   */
  public static NotificationFileSigningPresenter newInstance(NotificationFileSigningMvp.View view,
      BaseMvp.ErrorListener errorListener, Scheduler ioScheduler, Scheduler callbackScheduler,
      CompositeDisposable compositeDisposable, BaseSignTransactionPresenterImpl base,
      SepaFileGroupsRetriever sepaFileGroupsRetriever,
      SepaDirectDebitFileGroupsRetriever sepaDirectDebitFileGroupsRetriever) {
    return new NotificationFileSigningPresenter(view, errorListener, ioScheduler, callbackScheduler, compositeDisposable, base, sepaFileGroupsRetriever, sepaDirectDebitFileGroupsRetriever);
  }
}
