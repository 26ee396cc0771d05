/*
 * Fills PaymentScanActivity's injected fields from Dagger providers. injectMembers first sets the
 * base activity's Android injector, then the presenter and slip scan handler, and gets a fresh
 * value from each provider on every call.
 */
package com.taltevio.erste.ui.scan;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.utils.altalin.SlipScanHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PaymentScanActivity_MembersInjector implements MembersInjector<PaymentScanActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PaymentScanMvp.Presenter> presenterProvider;

  private final Provider<SlipScanHandler> slipScanHandlerProvider;

  public PaymentScanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentScanMvp.Presenter> presenterProvider,
      Provider<SlipScanHandler> slipScanHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.slipScanHandlerProvider = slipScanHandlerProvider;
  }

  /**
   * Stores the providers without calling them. Values are fetched only in injectMembers.
   */
  public static MembersInjector<PaymentScanActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentScanMvp.Presenter> presenterProvider,
      Provider<SlipScanHandler> slipScanHandlerProvider) {
    return new PaymentScanActivity_MembersInjector(androidInjectorProvider, presenterProvider, slipScanHandlerProvider);
  }

  @Override
  public void injectMembers(PaymentScanActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSlipScanHandler(instance, slipScanHandlerProvider.get());
  }

  /**
   * Assigns the field directly, which only works because the field is package-visible. The
   * annotation names the target field.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.scan.PaymentScanActivity.presenter")
  public static void injectPresenter(PaymentScanActivity instance,
      PaymentScanMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.scan.PaymentScanActivity.slipScanHandler")
  public static void injectSlipScanHandler(PaymentScanActivity instance,
      SlipScanHandler slipScanHandler) {
    instance.slipScanHandler = slipScanHandler;
  }
}
