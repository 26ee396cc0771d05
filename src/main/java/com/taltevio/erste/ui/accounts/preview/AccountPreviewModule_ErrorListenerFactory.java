package com.taltevio.erste.ui.accounts.preview;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Supplies the ErrorListener that AccountPreviewModule.errorListener builds for the activity.
 */
public final class AccountPreviewModule_ErrorListenerFactory implements c_2<BaseMvp.ErrorListener> {

    private final AccountPreviewModule module;
    private final a_2<AccountPreviewActivity> activityProvider;

    public AccountPreviewModule_ErrorListenerFactory(
    AccountPreviewModule module,
    a_2<AccountPreviewActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static AccountPreviewModule_ErrorListenerFactory create(
    AccountPreviewModule module,
    a_2<AccountPreviewActivity> activityProvider) {
        return new AccountPreviewModule_ErrorListenerFactory(module, activityProvider);
    }

    public static BaseMvp.ErrorListener errorListener(AccountPreviewModule module,
    AccountPreviewActivity activity) {
        return e_2.e(module.errorListener(activity));
    }

    @Override
    public BaseMvp.ErrorListener get() {
        // The activity is read from activityProvider again on every get.
        return errorListener(module, activityProvider.get());
    }
}
