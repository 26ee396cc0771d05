/*
 * Exposes an OtherAccountDetailsPresenter as the OtherAccountDetailsMvp.Presenter interface by
 * passing it through the module's presenter method. get draws a presenter from its provider on
 * each call. A null return from the module throws rather than reaching callers.
 */
package com.taltevio.erste.ui.accounts.details.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherAccountModule_PresenterFactory implements Factory<OtherAccountDetailsMvp.Presenter> {
  private final OtherAccountModule module;

  // Provider of the concrete presenter that the module converts to the interface type.
  private final Provider<OtherAccountDetailsPresenter> presenterProvider;

  public OtherAccountModule_PresenterFactory(OtherAccountModule module,
      Provider<OtherAccountDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OtherAccountDetailsMvp.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static OtherAccountModule_PresenterFactory create(OtherAccountModule module,
      Provider<OtherAccountDetailsPresenter> presenterProvider) {
    return new OtherAccountModule_PresenterFactory(module, presenterProvider);
  }

  // Static form usable with a presenter that is already built, bypassing the provider.
  public static OtherAccountDetailsMvp.Presenter presenter(OtherAccountModule instance,
      OtherAccountDetailsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
