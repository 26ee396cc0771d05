/*
 * Supplies the details screen's BaseMvp.ErrorListener. It takes the view from its provider, passes
 * it to RetailPaymentDetailsModule.errorListener and rejects a null result.
 */
package com.taltevio.erste.ui.payments.retail.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class RetailPaymentDetailsModule_ErrorListenerFactory implements Factory {
  /**
   * The same module instance serves every get call.
   */
  private final RetailPaymentDetailsModule module;

  private final Provider viewProvider;

  public RetailPaymentDetailsModule_ErrorListenerFactory(RetailPaymentDetailsModule module,
      Provider viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static RetailPaymentDetailsModule_ErrorListenerFactory create(
      RetailPaymentDetailsModule module, Provider viewProvider) {
    return new RetailPaymentDetailsModule_ErrorListenerFactory(module, viewProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
   * null listener ever reaches an injection site.
   */
  public static BaseMvp.ErrorListener errorListener(RetailPaymentDetailsModule instance,
      RetailPaymentDetailsMvp.View view) {
    // Whether a new listener is built on each call is decided by the module's errorListener.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(view));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // Asks the view provider on every call, before the module method runs.
    return errorListener(module, (RetailPaymentDetailsMvp.View) viewProvider.get());
  }
}
