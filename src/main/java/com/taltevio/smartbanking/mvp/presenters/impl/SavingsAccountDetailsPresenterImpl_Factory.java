/*
 * Creates SavingsAccountDetailsPresenterImpl for injection via dagger.internal.Factory, keeping a
 * javax.inject.Provider for the view and for each of the two interactors. get resolves all three
 * providers on each call and hands the values to newInstance, which calls the presenter
 * constructor. create builds the factory itself from the same providers.
 */
package com.taltevio.smartbanking.mvp.presenters.impl;

import dagger.internal.Factory;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.mvp.interactors.InitialAgreementInteractor;
import com.taltevio.smartbanking.mvp.interactors.InitialPaymentTableInteractor;

import javax.inject.Provider;

public final class SavingsAccountDetailsPresenterImpl_Factory implements Factory<SavingsAccountDetailsPresenterImpl> {
  /**
   * The view is typed as the general BaseMvp.View, so any binding of that type satisfies this
   * presenter.
   */
  private final Provider<BaseMvp.View> viewProvider;

  private final Provider<InitialAgreementInteractor> initialAgreementInteractorProvider;

  private final Provider<InitialPaymentTableInteractor> initialPaymentTableInteractorProvider;

  public SavingsAccountDetailsPresenterImpl_Factory(Provider<BaseMvp.View> viewProvider,
      Provider<InitialAgreementInteractor> initialAgreementInteractorProvider,
      Provider<InitialPaymentTableInteractor> initialPaymentTableInteractorProvider) {
    this.viewProvider = viewProvider;
    this.initialAgreementInteractorProvider = initialAgreementInteractorProvider;
    this.initialPaymentTableInteractorProvider = initialPaymentTableInteractorProvider;
  }

  @Override
  public SavingsAccountDetailsPresenterImpl get() {
    // The three providers are read in the order view, agreement interactor, payment-table
    // interactor, matching the constructor.
    return newInstance(viewProvider.get(), initialAgreementInteractorProvider.get(), initialPaymentTableInteractorProvider.get());
  }

  public static SavingsAccountDetailsPresenterImpl_Factory create(
      Provider<BaseMvp.View> viewProvider,
      Provider<InitialAgreementInteractor> initialAgreementInteractorProvider,
      Provider<InitialPaymentTableInteractor> initialPaymentTableInteractorProvider) {
    return new SavingsAccountDetailsPresenterImpl_Factory(viewProvider, initialAgreementInteractorProvider, initialPaymentTableInteractorProvider);
  }

  public static SavingsAccountDetailsPresenterImpl newInstance(
      BaseMvp.View view, InitialAgreementInteractor initialAgreementInteractor,
      InitialPaymentTableInteractor initialPaymentTableInteractor) {
    return new SavingsAccountDetailsPresenterImpl(view, initialAgreementInteractor, initialPaymentTableInteractor);
  }
}
