/*
 * Supplies the BaseMvp.ErrorListener binding: get takes the activity from its provider and lets
 * BankingSettingsModule.errorListener wrap it in an ErrorHandlerDelegate, then checks the result
 * for null.
 */
package com.taltevio.erste.ui.banking.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class BankingSettingsModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
    private final BankingSettingsModule module;

    private final Provider<BankingSettingsActivity> activityProvider;

    public BankingSettingsModule_ErrorListenerFactory(BankingSettingsModule module,
            Provider<BankingSettingsActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public BaseMvp.ErrorListener get() {
        return errorListener(module, activityProvider.get());
    }

    public static BankingSettingsModule_ErrorListenerFactory create(BankingSettingsModule module,
            Provider<BankingSettingsActivity> activityProvider) {
        return new BankingSettingsModule_ErrorListenerFactory(module, activityProvider);
    }

    public static BaseMvp.ErrorListener errorListener(BankingSettingsModule instance,
            BankingSettingsActivity activity) {
        // The module builds a new delegate on each call, so separate injection sites get distinct
        // listeners, each wrapping the activity the provider supplied, and the null check cannot
        // fail on that path.
        return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
    }
}
