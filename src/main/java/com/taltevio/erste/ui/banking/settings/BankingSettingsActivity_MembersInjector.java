/*
 * Fills the injected fields of BankingSettingsActivity. injectMembers first sets the base class's
 * android injector through BaseActivity_MembersInjector, then analyticsLogger and presenter, each
 * taken from its provider. The static inject methods assign the activity's package-private fields
 * directly, which only works from the same package.
 */
package com.taltevio.erste.ui.banking.settings;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BankingSettingsActivity_MembersInjector implements MembersInjector<BankingSettingsActivity> {
    /**
     * One provider per injected field: the base class's injector, then the two fields the activity
     * declares.
     */
    private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

    private final Provider<AnalyticsLogger> analyticsLoggerProvider;

    private final Provider<BankingSettingsMvp.Presenter> presenterProvider;

    public BankingSettingsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<BankingSettingsMvp.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BankingSettingsActivity> create(
            Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<BankingSettingsMvp.Presenter> presenterProvider) {
        return new BankingSettingsActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider) ;
    }

    @Override
    public void injectMembers(BankingSettingsActivity instance) {
        // The base class field is set first, then the subclass fields; each provider call may
        // return a new instance, depending on that binding's scope.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * The annotation names the field this method fills by its fully qualified name, so the string
     * must stay in step if the field is renamed or moved.
     */
    @InjectedFieldSignature("com.taltevio.erste.ui.banking.settings.BankingSettingsActivity.analyticsLogger")
    public static void injectAnalyticsLogger(BankingSettingsActivity instance,
            AnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    @InjectedFieldSignature("com.taltevio.erste.ui.banking.settings.BankingSettingsActivity.presenter")
    public static void injectPresenter(BankingSettingsActivity instance,
            BankingSettingsMvp.Presenter presenter) {
        instance.presenter = presenter;
    }
}
