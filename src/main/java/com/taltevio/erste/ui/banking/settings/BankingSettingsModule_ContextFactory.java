/*
 * Supplies the @ActivityContext Context binding: get takes the activity from its provider and
 * returns it through BankingSettingsModule.context, so the context injected under that qualifier
 * is the settings activity itself.
 */
package com.taltevio.erste.ui.banking.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankingSettingsModule_ContextFactory implements Factory<Context> {
    private final BankingSettingsModule module;

    private final Provider<BankingSettingsActivity> activityProvider;

    public BankingSettingsModule_ContextFactory(BankingSettingsModule module,
            Provider<BankingSettingsActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Context get() {
        return context(module, activityProvider.get());
    }

    public static BankingSettingsModule_ContextFactory create(BankingSettingsModule module,
            Provider<BankingSettingsActivity> activityProvider) {
        return new BankingSettingsModule_ContextFactory(module, activityProvider);
    }

    public static Context context(BankingSettingsModule instance,
            BankingSettingsActivity activity) {
        // The module returns its argument unchanged, so this check fails only when the activity
        // provider supplied null.
        return Preconditions.checkNotNullFromProvides(instance.context(activity));
    }
}
