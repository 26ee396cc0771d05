package com.taltevio.erste.ui.accounts.preview;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the AccountPreviewMvp.View that AccountPreviewModule.view returns for the activity.
 */
public final class AccountPreviewModule_ViewFactory implements c_2<AccountPreviewMvp.View> {

    private final AccountPreviewModule module;
    private final a_2<AccountPreviewActivity> activityProvider;

    public AccountPreviewModule_ViewFactory(
    AccountPreviewModule module,
    a_2<AccountPreviewActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static AccountPreviewModule_ViewFactory create(
    AccountPreviewModule module,
    a_2<AccountPreviewActivity> activityProvider) {
        return new AccountPreviewModule_ViewFactory(module, activityProvider);
    }

    public static AccountPreviewMvp.View view(AccountPreviewModule module,
    AccountPreviewActivity activity) {
        return e_2.e(module.view(activity));
    }

    @Override
    public AccountPreviewMvp.View get() {
        // The activity is read from activityProvider again on every get.
        return view(module, activityProvider.get());
    }
}
