/*
 * Dagger factory that builds NationalNewTemplatePresenterImpl from nine providers. They supply the
 * view, three interactors, an I/O scheduler and a callback scheduler, the error listener, a
 * CompositeDisposable and preferences. get pulls one value from each provider and hands them to
 * newInstance, which calls the presenter constructor with the same argument order. Nothing is
 * cached, so each get builds a new presenter.
 */
package com.taltevio.erste.ui.templates.newtemplate.national;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.common.legal.ValidateLegalIbanInteractor;
import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor;
import com.taltevio.erste.data.interactors.templates.CorporateTemplateInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class NationalNewTemplatePresenterImpl_Factory implements Factory<NationalNewTemplatePresenterImpl> {
  private final Provider<NationalNewTemplateActivityView> newTemplateDetailsActivityViewProvider;

  private final Provider<CorporateTemplateInteractor> corporateTemplateInteractorProvider;

  private final Provider<PaymentOrderInteractor> paymentOrderInteractorProvider;

  private final Provider<ValidateLegalIbanInteractor> validateLegalIbanInteractorProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider share the type Provider<Scheduler>, so only
   * their position tells them apart. Swapping them in any argument list here would still compile,
   * but the presenter would receive each scheduler in the other's place.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Preferences> preferencesProvider;

  public NationalNewTemplatePresenterImpl_Factory(
      Provider<NationalNewTemplateActivityView> newTemplateDetailsActivityViewProvider,
      Provider<CorporateTemplateInteractor> corporateTemplateInteractorProvider,
      Provider<PaymentOrderInteractor> paymentOrderInteractorProvider,
      Provider<ValidateLegalIbanInteractor> validateLegalIbanInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Preferences> preferencesProvider) {
    this.newTemplateDetailsActivityViewProvider = newTemplateDetailsActivityViewProvider;
    this.corporateTemplateInteractorProvider = corporateTemplateInteractorProvider;
    this.paymentOrderInteractorProvider = paymentOrderInteractorProvider;
    this.validateLegalIbanInteractorProvider = validateLegalIbanInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NationalNewTemplatePresenterImpl get() {
    // Each call queries all nine providers in field order and passes the results by position to
    // newInstance.
    return newInstance(newTemplateDetailsActivityViewProvider.get(), corporateTemplateInteractorProvider.get(), paymentOrderInteractorProvider.get(), validateLegalIbanInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), errorListenerProvider.get(), compositeDisposableProvider.get(), preferencesProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static NationalNewTemplatePresenterImpl_Factory create(
      Provider<NationalNewTemplateActivityView> newTemplateDetailsActivityViewProvider,
      Provider<CorporateTemplateInteractor> corporateTemplateInteractorProvider,
      Provider<PaymentOrderInteractor> paymentOrderInteractorProvider,
      Provider<ValidateLegalIbanInteractor> validateLegalIbanInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Preferences> preferencesProvider) {
    return new NationalNewTemplatePresenterImpl_Factory(newTemplateDetailsActivityViewProvider, corporateTemplateInteractorProvider, paymentOrderInteractorProvider, validateLegalIbanInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, errorListenerProvider, compositeDisposableProvider, preferencesProvider);
  }

  /**
   * Builds the presenter directly from already-resolved dependencies. Its parameter order must
   * match the presenter constructor, with the I/O scheduler fifth and the callback scheduler
   * sixth.
   */
  public static NationalNewTemplatePresenterImpl newInstance(
      NationalNewTemplateActivityView newTemplateDetailsActivityView,
      CorporateTemplateInteractor corporateTemplateInteractor,
      PaymentOrderInteractor paymentOrderInteractor,
      ValidateLegalIbanInteractor validateLegalIbanInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler, BaseMvp.ErrorListener errorListener,
      CompositeDisposable compositeDisposable, Preferences preferences) {
    return new NationalNewTemplatePresenterImpl(newTemplateDetailsActivityView, corporateTemplateInteractor, paymentOrderInteractor, validateLegalIbanInteractor, ioScheduler, callbackScheduler, errorListener, compositeDisposable, preferences);
  }
}
