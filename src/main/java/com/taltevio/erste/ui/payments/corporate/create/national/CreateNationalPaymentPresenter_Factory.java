/*
 * Builds CreateNationalPaymentPresenter objects for the dependency graph from twelve providers,
 * one per constructor argument. The constructor and create only keep the providers. get() resolves
 * all twelve and passes the values to newInstance, which forwards them unchanged and in order to
 * the presenter constructor. Besides the view, the presenter receives two IBAN validators,
 * payment-creation, payment-order and VoP interactors, an order adapter, two schedulers, an error
 * listener, a disposable container and preferences, each taken from whatever binding the graph
 * supplies.
 */
package com.taltevio.erste.ui.payments.corporate.create.national;

import com.taltevio.erste.data.adapters.CreateNationalPaymentOrderAdapter;
import com.taltevio.erste.data.interactors.common.ValidateIbanInteractor;
import com.taltevio.erste.data.interactors.common.legal.ValidateLegalIbanInteractor;
import com.taltevio.erste.data.interactors.corporate.CreateCorporatePaymentInteractor;
import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor;
import com.taltevio.erste.data.interactors.vop.VopInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateNationalPaymentPresenter_Factory implements Factory<CreateNationalPaymentPresenter> {
  private final Provider<CreateNationalPaymentMvp.View> viewProvider;

  private final Provider<ValidateIbanInteractor> validateIbanInteractorProvider;

  private final Provider<ValidateLegalIbanInteractor> validateLegalIbanInteractorProvider;

  private final Provider<CreateCorporatePaymentInteractor> corporatePaymentInteractorProvider;

  private final Provider<CreateNationalPaymentOrderAdapter> paymentOrderAdapterProvider;

  private final Provider<PaymentOrderInteractor> paymentOrderInteractorProvider;

  private final Provider<VopInteractor> vopInteractorProvider;

  /**
   * Two providers of the same Scheduler type sit next to each other, and only their position,
   * eighth then ninth, tells the presenter which is which. Swapping them at any call here would
   * still compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  /**
   * get() calls this provider once per presenter, so whether each presenter gets its own
   * CompositeDisposable depends on this binding's scope.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Stores the providers without calling any of them, so dependency lookups happen only when get()
   * runs.
   */
  public CreateNationalPaymentPresenter_Factory(
      Provider<CreateNationalPaymentMvp.View> viewProvider,
      Provider<ValidateIbanInteractor> validateIbanInteractorProvider,
      Provider<ValidateLegalIbanInteractor> validateLegalIbanInteractorProvider,
      Provider<CreateCorporatePaymentInteractor> corporatePaymentInteractorProvider,
      Provider<CreateNationalPaymentOrderAdapter> paymentOrderAdapterProvider,
      Provider<PaymentOrderInteractor> paymentOrderInteractorProvider,
      Provider<VopInteractor> vopInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Preferences> preferencesProvider) {
    this.viewProvider = viewProvider;
    this.validateIbanInteractorProvider = validateIbanInteractorProvider;
    this.validateLegalIbanInteractorProvider = validateLegalIbanInteractorProvider;
    this.corporatePaymentInteractorProvider = corporatePaymentInteractorProvider;
    this.paymentOrderAdapterProvider = paymentOrderAdapterProvider;
    this.paymentOrderInteractorProvider = paymentOrderInteractorProvider;
    this.vopInteractorProvider = vopInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CreateNationalPaymentPresenter get() {
    // Resolves every provider on each call, and newInstance always uses new, so each get() yields
    // a separate presenter. The arguments follow the constructor exactly, with the view first and
    // preferences last.
    return newInstance(viewProvider.get(), validateIbanInteractorProvider.get(), validateLegalIbanInteractorProvider.get(), corporatePaymentInteractorProvider.get(), paymentOrderAdapterProvider.get(), paymentOrderInteractorProvider.get(), vopInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), errorListenerProvider.get(), compositeDisposableProvider.get(), preferencesProvider.get());
  }

  /**
   * Static factory identical to the constructor, with the same twelve providers in the same order.
   */
  public static CreateNationalPaymentPresenter_Factory create(
      Provider<CreateNationalPaymentMvp.View> viewProvider,
      Provider<ValidateIbanInteractor> validateIbanInteractorProvider,
      Provider<ValidateLegalIbanInteractor> validateLegalIbanInteractorProvider,
      Provider<CreateCorporatePaymentInteractor> corporatePaymentInteractorProvider,
      Provider<CreateNationalPaymentOrderAdapter> paymentOrderAdapterProvider,
      Provider<PaymentOrderInteractor> paymentOrderInteractorProvider,
      Provider<VopInteractor> vopInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Preferences> preferencesProvider) {
    return new CreateNationalPaymentPresenter_Factory(viewProvider, validateIbanInteractorProvider, validateLegalIbanInteractorProvider, corporatePaymentInteractorProvider, paymentOrderAdapterProvider, paymentOrderInteractorProvider, vopInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, errorListenerProvider, compositeDisposableProvider, preferencesProvider);
  }

  /**
   * Lets code that already holds the dependencies build a presenter without providers. The two
   * schedulers share a type, so callers must keep the io scheduler before the callback scheduler;
   * the compiler will not catch a swap.
   */
  public static CreateNationalPaymentPresenter newInstance(CreateNationalPaymentMvp.View view,
      ValidateIbanInteractor validateIbanInteractor,
      ValidateLegalIbanInteractor validateLegalIbanInteractor,
      CreateCorporatePaymentInteractor corporatePaymentInteractor,
      CreateNationalPaymentOrderAdapter paymentOrderAdapter,
      PaymentOrderInteractor paymentOrderInteractor, VopInteractor vopInteractor,
      Scheduler ioScheduler, Scheduler callbackScheduler, BaseMvp.ErrorListener errorListener,
      CompositeDisposable compositeDisposable, Preferences preferences) {
    // Plain constructor call with no null checks, passing every argument in the order received.
    return new CreateNationalPaymentPresenter(view, validateIbanInteractor, validateLegalIbanInteractor, corporatePaymentInteractor, paymentOrderAdapter, paymentOrderInteractor, vopInteractor, ioScheduler, callbackScheduler, errorListener, compositeDisposable, preferences);
  }
}
