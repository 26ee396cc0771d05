package com.taltevio.erste.ui.scan.gallery;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.utils.altalin.SlipScanHandler;

import dagger.android.e_2;

import ba.b_2;

import mb.a_2;

/**
 * Fills the fields of PaymentFromPhotoActivity. slipScanHandler is package-private so that
 * injectSlipScanHandler can assign it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFromPhotoActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 slipScanHandlerProvider;

  public PaymentFromPhotoActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 slipScanHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.slipScanHandlerProvider = slipScanHandlerProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 slipScanHandlerProvider) {
    return new PaymentFromPhotoActivity_MembersInjector(androidInjectorProvider, slipScanHandlerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped overload casts, so an instance of any other class throws ClassCastException.
    injectMembers((PaymentFromPhotoActivity) instance);
  }

  public void injectMembers(PaymentFromPhotoActivity instance) {
    // The base-class members are injected first, then slipScanHandler.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectSlipScanHandler(instance, (SlipScanHandler) slipScanHandlerProvider.get());
  }

  public static void injectSlipScanHandler(PaymentFromPhotoActivity instance,
      SlipScanHandler slipScanHandler) {
    instance.slipScanHandler = slipScanHandler;
  }
}
