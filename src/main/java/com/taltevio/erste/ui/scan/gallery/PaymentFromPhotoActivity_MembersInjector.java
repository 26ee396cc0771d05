/*
 * Sets the dependencies of a PaymentFromPhotoActivity from two Providers. The typed injectMembers
 * first fills the base class's DispatchingAndroidInjector, then the SlipScanHandler field. The
 * Object overload only casts and forwards, so passing any other type throws ClassCastException.
 */
package com.taltevio.erste.ui.scan.gallery;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.utils.altalin.SlipScanHandler;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFromPhotoActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider slipScanHandlerProvider;

  public PaymentFromPhotoActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider slipScanHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.slipScanHandlerProvider = slipScanHandlerProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider slipScanHandlerProvider) {
    return new PaymentFromPhotoActivity_MembersInjector(androidInjectorProvider, slipScanHandlerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((PaymentFromPhotoActivity) instance);
  }

  public void injectMembers(PaymentFromPhotoActivity instance) {
    // Base-class members are injected before the subclass field, and each call asks its Provider
    // again via get().
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectSlipScanHandler(instance, (SlipScanHandler) slipScanHandlerProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.scan.gallery.PaymentFromPhotoActivity.slipScanHandler")
  public static void injectSlipScanHandler(PaymentFromPhotoActivity instance,
      SlipScanHandler slipScanHandler) {
    // Direct assignment works because the field is package-private and this class shares the
    // activity's package.
    instance.slipScanHandler = slipScanHandler;
  }
}
