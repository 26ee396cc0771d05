/*
 * Supplies AccountPreviewMvp.View by passing the current AccountPreviewActivity from its provider
 * to module.view, and fails with a NullPointerException if the module returns null.
 */
package com.taltevio.erste.ui.accounts.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountPreviewModule_ViewFactory implements Factory<AccountPreviewMvp.View> {

    private final AccountPreviewModule module;
    private final Provider<AccountPreviewActivity> activityProvider;

    public AccountPreviewModule_ViewFactory(
    AccountPreviewModule module,
    Provider<AccountPreviewActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static AccountPreviewModule_ViewFactory create(
    AccountPreviewModule module,
    Provider<AccountPreviewActivity> activityProvider) {
        return new AccountPreviewModule_ViewFactory(module, activityProvider);
    }

    public static AccountPreviewMvp.View view(AccountPreviewModule module,
    AccountPreviewActivity activity) {
        return Preconditions.checkNotNullFromProvides(module.view(activity));
    }

    @Override
    public AccountPreviewMvp.View get() {
        // The activity is requested anew on every call; the factory keeps no reference to a past
        // result.
        return view(module, activityProvider.get());
    }
}
