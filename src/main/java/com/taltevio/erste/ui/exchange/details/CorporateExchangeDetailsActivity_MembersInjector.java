/*
 * Injects a CorporateExchangeDetailsActivity with the Android injector, which is set through the
 * base-activity helper, and a presenter. The presenter is typed as the
 * CorporateExchangeDetailsMvp.Presenter interface, so the activity only sees that interface, and
 * the implementation it receives depends on the binding behind presenterProvider.
 */
package com.taltevio.erste.ui.exchange.details;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CorporateExchangeDetailsActivity_MembersInjector implements MembersInjector<CorporateExchangeDetailsActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  /**
   * Typed to the interface; in this package, CorporateExchangeDetailsModule_PresenterFactory
   * supplies that type from a concrete presenter.
   */
  private final Provider<CorporateExchangeDetailsMvp.Presenter> presenterProvider;

  public CorporateExchangeDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<CorporateExchangeDetailsMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CorporateExchangeDetailsActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<CorporateExchangeDetailsMvp.Presenter> presenterProvider) {
    return new CorporateExchangeDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CorporateExchangeDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The presenter is requested only after the base-class injector has been set. Every injection
    // asks the provider again.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the activity's presenter field directly. The annotation string must keep naming that
   * field if it is renamed or moved.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.exchange.details.CorporateExchangeDetailsActivity.presenter")
  public static void injectPresenter(CorporateExchangeDetailsActivity instance,
      CorporateExchangeDetailsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
