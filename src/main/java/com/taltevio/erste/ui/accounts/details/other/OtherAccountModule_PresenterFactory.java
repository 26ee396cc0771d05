package com.taltevio.erste.ui.accounts.details.other;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes OtherAccountDetailsPresenter under the OtherAccountDetailsMvp.Presenter interface
 * through OtherAccountModule.presenter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherAccountModule_PresenterFactory implements c_2<OtherAccountDetailsMvp.Presenter> {
  private final OtherAccountModule module;

  private final a_2<OtherAccountDetailsPresenter> presenterProvider;

  public OtherAccountModule_PresenterFactory(OtherAccountModule module,
      a_2<OtherAccountDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OtherAccountDetailsMvp.Presenter get() {
    // The concrete presenter is taken from its provider first, so each get() hands the module
    // whatever that provider yields.
    return presenter(module, presenterProvider.get());
  }

  public static OtherAccountModule_PresenterFactory create(OtherAccountModule module,
      a_2<OtherAccountDetailsPresenter> presenterProvider) {
    return new OtherAccountModule_PresenterFactory(module, presenterProvider);
  }

  public static OtherAccountDetailsMvp.Presenter presenter(OtherAccountModule instance,
      OtherAccountDetailsPresenter presenter) {
    return (OtherAccountDetailsMvp.Presenter) e_2.e(instance.presenter(presenter));
  }
}
