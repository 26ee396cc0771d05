/*
 * Fills the activity's injected fields from three providers. injectMembers first sets the base
 * activity's android injector, then the analytics logger, then the presenter, calling get on each
 * provider at that moment. The static inject methods write the fields directly, which is why those
 * fields in the activity are package-private rather than private.
 */
package com.taltevio.erste.ui.exchange.confirm;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ConfirmCorporateExchangeActivity_MembersInjector implements MembersInjector<ConfirmCorporateExchangeActivity> {
    private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

    private final Provider<AnalyticsLogger> analyticsLoggerProvider;

    private final Provider<ConfirmCorporateExchangeMvp.Presenter> presenterProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public ConfirmCorporateExchangeActivity_MembersInjector(Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<ConfirmCorporateExchangeMvp.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConfirmCorporateExchangeActivity> create(
            Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<ConfirmCorporateExchangeMvp.Presenter> presenterProvider) {
        return new ConfirmCorporateExchangeActivity_MembersInjector(
                androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
    }

    /**
     * The presenter is fetched last and after the logger. Whether each call returns a fresh
     * instance depends on the scope the providers were bound with.
     */
    @Override
    public void injectMembers(ConfirmCorporateExchangeActivity instance) {
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * The annotation records which activity field this method writes, so renaming the field must
     * be matched here.
     */
    @InjectedFieldSignature("com.taltevio.erste.ui.exchange.confirm.ConfirmCorporateExchangeActivity.analyticsLogger")
    public static void injectAnalyticsLogger(
            ConfirmCorporateExchangeActivity instance, AnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    @InjectedFieldSignature("com.taltevio.erste.ui.exchange.confirm.ConfirmCorporateExchangeActivity.presenter")
    public static void injectPresenter(
            ConfirmCorporateExchangeActivity instance, ConfirmCorporateExchangeMvp.Presenter presenter) {
        instance.presenter = presenter;
    }
}
