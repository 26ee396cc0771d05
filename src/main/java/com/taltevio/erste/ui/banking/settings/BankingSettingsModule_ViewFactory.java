/*
 * Supplies the banking settings screen's MVP view to Dagger. It passes the activity from its
 * provider to BankingSettingsModule.view on every get call. The static view method holds that
 * call, so it can be used without a factory instance.
 */
package com.taltevio.erste.ui.banking.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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

    public static BankingSettingsMvp.View view(
        BankingSettingsModule instance,
        BankingSettingsActivity activity
    ) {
        // checkNotNullFromProvides makes a null result from the module fail here, when the view is
        // provided, rather than later when the view is first used.
        return Preconditions.checkNotNullFromProvides(instance.view(activity));
    }

    @Override
    public BankingSettingsMvp.View get() {
        return view(module, activityProvider.get());
    }
}
