/*
 * Supplies the BankingSettingsMvp.Presenter binding by taking a BankingSettingsPresenter from its
 * provider and returning it through BankingSettingsModule.presenter, with a null check on the
 * module's result.
 */
package com.taltevio.erste.ui.banking.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankingSettingsModule_PresenterFactory implements Factory<BankingSettingsMvp.Presenter> {
    private final BankingSettingsModule module;

    private final Provider<BankingSettingsPresenter> presenterProvider;

    public BankingSettingsModule_PresenterFactory(BankingSettingsModule module,
            Provider<BankingSettingsPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public BankingSettingsMvp.Presenter get() {
        // The presenter is resolved again on every call, so whether the activity shares one
        // instance depends on the scope of the BankingSettingsPresenter binding.
        return presenter(module, presenterProvider.get());
    }

    public static BankingSettingsModule_PresenterFactory create(BankingSettingsModule module,
            Provider<BankingSettingsPresenter> presenterProvider) {
        return new BankingSettingsModule_PresenterFactory(module, presenterProvider);
    }

    public static BankingSettingsMvp.Presenter presenter(BankingSettingsModule instance,
            BankingSettingsPresenter presenter) {
        // The module returns its argument unchanged, so this throws only if the presenter provider
        // gave null.
        return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
    }
}
