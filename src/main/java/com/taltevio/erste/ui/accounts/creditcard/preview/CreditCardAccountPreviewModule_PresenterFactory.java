/*
 * Supplies the Presenter interface by passing a CreditCardAccountPreviewPresenter from
 * presenterProvider through the module's presenter method, which returns it unchanged. The object
 * handed out is exactly what presenterProvider gives, so any reuse or scoping comes from that
 * provider.
 */
package com.taltevio.erste.ui.accounts.creditcard.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardAccountPreviewModule_PresenterFactory implements Factory<CreditCardAccountPreviewMvp.Presenter> {
  private final CreditCardAccountPreviewModule module;

  private final Provider<CreditCardAccountPreviewPresenter> presenterProvider;

  public CreditCardAccountPreviewModule_PresenterFactory(
      CreditCardAccountPreviewModule module,
      Provider<CreditCardAccountPreviewPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreditCardAccountPreviewMvp.Presenter get() {
    // Asks presenterProvider for a presenter on every call, and this factory caches nothing.
    return presenter(module, presenterProvider.get());}

  public static CreditCardAccountPreviewModule_PresenterFactory create(
      CreditCardAccountPreviewModule module,
      Provider<CreditCardAccountPreviewPresenter> presenterProvider) {
    return new CreditCardAccountPreviewModule_PresenterFactory(module, presenterProvider);
  }

  /**
   * Usable without a factory instance when the concrete presenter is already in hand.
   */
  public static CreditCardAccountPreviewMvp.Presenter presenter(
      CreditCardAccountPreviewModule instance, CreditCardAccountPreviewPresenter presenter) {
    // rejects a null result from the module
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
