/*
 * Wires dependencies into a RetailPaymentOrderSigningActivity through Dagger's MembersInjector
 * contract. The three providers are held from construction, and injectMembers asks each for a
 * value when an activity instance is injected. Fields are filled from the base activity downward:
 * the Android injector, then the shared signing presenter, then the activity's own retail
 * presenter.
 */
package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.smartbanking.mvp.presenters.RetailPaymentOrderSigningPresenter;
import com.taltevio.smartbanking.mvp.presenters.SigningPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetailPaymentOrderSigningActivity_MembersInjector implements MembersInjector<RetailPaymentOrderSigningActivity> {
  // Supplies the DispatchingAndroidInjector that the base activity's injector stores on the
  // instance.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Supplies the presenter that AbstractSigningActivity's injector assigns.
  private final Provider<SigningPresenter> signingPresenterProvider;

  private final Provider<RetailPaymentOrderSigningPresenter> retailPresenterProvider;

  public RetailPaymentOrderSigningActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SigningPresenter> signingPresenterProvider,
      Provider<RetailPaymentOrderSigningPresenter> retailPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.signingPresenterProvider = signingPresenterProvider;
    this.retailPresenterProvider = retailPresenterProvider;
  }

  public static MembersInjector<RetailPaymentOrderSigningActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SigningPresenter> signingPresenterProvider,
      Provider<RetailPaymentOrderSigningPresenter> retailPresenterProvider) {
    return new RetailPaymentOrderSigningActivity_MembersInjector(androidInjectorProvider, signingPresenterProvider, retailPresenterProvider);
  }

  @Override
  public void injectMembers(RetailPaymentOrderSigningActivity instance) {
    // Inherited fields are set first, in the same base-to-subclass order as the class hierarchy;
    // each provider is queried once per injectMembers call.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractSigningActivity_MembersInjector.injectPresenter(instance, signingPresenterProvider.get());
    injectPresenter(instance, retailPresenterProvider.get());
  }

  // Writes the presenter field declared on RetailPaymentOrderSigningActivity itself, which is
  // separate from the SigningPresenter set on the abstract parent.
  @InjectedFieldSignature("com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.RetailPaymentOrderSigningActivity.presenter")
  public static void injectPresenter(RetailPaymentOrderSigningActivity instance,
      RetailPaymentOrderSigningPresenter presenter) {
    instance.presenter = presenter;
  }
}
