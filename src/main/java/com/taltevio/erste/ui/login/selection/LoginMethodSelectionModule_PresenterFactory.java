/*
 * Supplies the Presenter interface by fetching a LoginMethodSelectionPresenterImpl from its
 * Provider and returning it through the module's presenter method, which passes it back unchanged.
 * Whether get() yields a new or a shared presenter is decided by the wrapped Provider.
 */
package com.taltevio.erste.ui.login.selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginMethodSelectionModule_PresenterFactory implements Factory {
  private final LoginMethodSelectionModule module;

  private final Provider presenterProvider;

  public LoginMethodSelectionModule_PresenterFactory(LoginMethodSelectionModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static LoginMethodSelectionModule_PresenterFactory create(LoginMethodSelectionModule module,
      Provider presenterProvider) {
    return new LoginMethodSelectionModule_PresenterFactory(module, presenterProvider);
  }

  public static LoginMethodSelectionMvp.Presenter presenter(LoginMethodSelectionModule instance,
      LoginMethodSelectionPresenterImpl presenter) {
    // Throws instead of returning null if the module method gives null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }

  @Override
  public LoginMethodSelectionMvp.Presenter get() {
    return presenter(module, (LoginMethodSelectionPresenterImpl) presenterProvider.get());
  }
}
