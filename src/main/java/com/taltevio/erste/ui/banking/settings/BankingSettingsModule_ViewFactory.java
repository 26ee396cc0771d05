package com.taltevio.erste.ui.banking.settings;

import ca.Factory;
import ca.Preconditions;

import mb.Provider;

/**
 * Supplies the settings view by asking the module for it, with the activity taken from its
 * provider on every get call.
 */
public final class BankingSettingsModule_ViewFactory implements Factory<BankingSettingsMvp.View> {
    private final BankingSettingsModule module;

    private final Provider<BankingSettingsActivity> activityProvider;

    public BankingSettingsModule_ViewFactory(
        BankingSettingsModule module,
        Provider<BankingSettingsActivity> activityProvider
    ) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static BankingSettingsModule_ViewFactory create(
        BankingSettingsModule module,
        Provider<BankingSettingsActivity> activityProvider
    ) {
        return new BankingSettingsModule_ViewFactory(module, activityProvider);
    }

    /**
     * Static entry usable without a factory instance; the module's result passes through
     * Preconditions.e before it is returned.
     */
    public static BankingSettingsMvp.View view(
        BankingSettingsModule instance,
        BankingSettingsActivity activity
    ) {
        return Preconditions.e(instance.view(activity));
    }

    @Override
    public BankingSettingsMvp.View get() {
        return view(module, activityProvider.get());
    }
}
