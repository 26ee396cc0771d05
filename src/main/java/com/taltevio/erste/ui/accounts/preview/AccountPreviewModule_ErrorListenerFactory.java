/*
 * Supplies the BaseMvp.ErrorListener for the account preview screen by asking the module to build
 * one from the current AccountPreviewActivity; each get() fetches the activity from its provider
 * and rejects a null result from the module.
 */
package com.taltevio.erste.ui.accounts.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class AccountPreviewModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {

    private final AccountPreviewModule module;
    private final Provider<AccountPreviewActivity> activityProvider;

    public AccountPreviewModule_ErrorListenerFactory(
    AccountPreviewModule module,
    Provider<AccountPreviewActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static AccountPreviewModule_ErrorListenerFactory create(
    AccountPreviewModule module,
    Provider<AccountPreviewActivity> activityProvider) {
        return new AccountPreviewModule_ErrorListenerFactory(module, activityProvider);
    }

    public static BaseMvp.ErrorListener errorListener(AccountPreviewModule module,
    AccountPreviewActivity activity) {
        // checkNotNullFromProvides throws a NullPointerException when module.errorListener returns
        // null, so null is never injected.
        return Preconditions.checkNotNullFromProvides(module.errorListener(activity));
    }

    @Override
    public BaseMvp.ErrorListener get() {
        return errorListener(module, activityProvider.get());
    }
}
