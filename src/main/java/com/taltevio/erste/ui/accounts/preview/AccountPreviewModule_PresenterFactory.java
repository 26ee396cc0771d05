/*
 * Exposes the concrete AccountPreviewPresenter as AccountPreviewMvp.Presenter: get() obtains a
 * presenter from its provider and passes it through module.presenter, rejecting a null result.
 */
package com.taltevio.erste.ui.accounts.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountPreviewModule_PresenterFactory implements Factory<AccountPreviewMvp.Presenter> {

    private final AccountPreviewModule module;
    private final Provider<AccountPreviewPresenter> presenterProvider;

    public AccountPreviewModule_PresenterFactory(
    AccountPreviewModule module,
    Provider<AccountPreviewPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static AccountPreviewModule_PresenterFactory create(
    AccountPreviewModule module,
    Provider<AccountPreviewPresenter> presenterProvider) {
        return new AccountPreviewModule_PresenterFactory(module, presenterProvider);
    }

    public static AccountPreviewMvp.Presenter presenter(AccountPreviewModule module,
    AccountPreviewPresenter presenter) {
        // A null from module.presenter fails here with a NullPointerException rather than reaching
        // whoever receives the presenter.
        return Preconditions.checkNotNullFromProvides(module.presenter(presenter));
    }

    @Override
    public AccountPreviewMvp.Presenter get() {
        return presenter(module, presenterProvider.get());
    }
}
