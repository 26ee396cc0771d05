package com.taltevio.erste.ui.accounts.preview;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes AccountPreviewPresenter through AccountPreviewModule.presenter under the
 * AccountPreviewMvp.Presenter type.
 */
public final class AccountPreviewModule_PresenterFactory implements c_2<AccountPreviewMvp.Presenter> {

    private final AccountPreviewModule module;
    private final a_2<AccountPreviewPresenter> presenterProvider;

    public AccountPreviewModule_PresenterFactory(
    AccountPreviewModule module,
    a_2<AccountPreviewPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static AccountPreviewModule_PresenterFactory create(
    AccountPreviewModule module,
    a_2<AccountPreviewPresenter> presenterProvider) {
        return new AccountPreviewModule_PresenterFactory(module, presenterProvider);
    }

    public static AccountPreviewMvp.Presenter presenter(AccountPreviewModule module,
    AccountPreviewPresenter presenter) {
        return e_2.e(module.presenter(presenter));
    }

    @Override
    public AccountPreviewMvp.Presenter get() {
        // A presenter is read from presenterProvider on every get.
        return presenter(module, presenterProvider.get());
    }
}
