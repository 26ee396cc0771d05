/*
 * Dagger's injector for PreApprovedLoanInformativeOfferActivity, filling its injected fields from
 * two providers. injectMembers sets the base activity's android injector through the base
 * injector, then the presenter. Each call draws a new value from each provider. Components use
 * create to build the injector, or the static injectPresenter to set the presenter field directly.
 */
package com.taltevio.erste.ui.pre_approved_loans.offer;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PreApprovedLoanInformativeOfferActivity_MembersInjector implements MembersInjector<PreApprovedLoanInformativeOfferActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<PreApprovedLoanInformativeOfferMvp.Presenter> presenterProvider;

  public PreApprovedLoanInformativeOfferActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<PreApprovedLoanInformativeOfferMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreApprovedLoanInformativeOfferActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<PreApprovedLoanInformativeOfferMvp.Presenter> presenterProvider) {
    return new PreApprovedLoanInformativeOfferActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PreApprovedLoanInformativeOfferActivity instance) {
    // Base class fields are filled before the subclass's field, following the class hierarchy.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.pre_approved_loans.offer.PreApprovedLoanInformativeOfferActivity.presenter")
  public static void injectPresenter(PreApprovedLoanInformativeOfferActivity instance,
      PreApprovedLoanInformativeOfferMvp.Presenter presenter) {
    // Direct assignment works because the presenter field is package-private and this class shares
    // its package.
    instance.presenter = presenter;
  }
}
