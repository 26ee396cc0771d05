/*
 * Supplies the TokenRenameMvp.Presenter binding. get() obtains a TokenRenamePresenter from its
 * provider and runs it through the module's presenter method, which returns the same object typed
 * as the interface.
 */
package com.taltevio.erste.ui.token.rename;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenRenameModule_PresenterFactory implements Factory<TokenRenameMvp.Presenter> {
  private final TokenRenameModule module;

  private final Provider<TokenRenamePresenter> presenterProvider;

  public TokenRenameModule_PresenterFactory(TokenRenameModule module,
      Provider<TokenRenamePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TokenRenameMvp.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static TokenRenameModule_PresenterFactory create(TokenRenameModule module,
      Provider<TokenRenamePresenter> presenterProvider) {
    return new TokenRenameModule_PresenterFactory(module, presenterProvider);
  }

  public static TokenRenameMvp.Presenter presenter(TokenRenameModule instance,
      TokenRenamePresenter presenter) {
    // Fails with a NullPointerException if the module returns null, so callers never receive a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
