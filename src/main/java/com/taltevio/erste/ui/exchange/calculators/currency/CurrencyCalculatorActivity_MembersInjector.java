/*
 * Fills three members of a CurrencyCalculatorActivity from Dagger providers: the
 * DispatchingAndroidInjector, the analytics logger and the view model. injectMembers sets all
 * three in that order and reads each provider once per call. The two static inject methods each
 * set a single field from a caller-supplied value and name in their annotation the fully qualified
 * field they write.
 */
package com.taltevio.erste.ui.exchange.calculators.currency;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CurrencyCalculatorActivity_MembersInjector implements MembersInjector<CurrencyCalculatorActivity> {
    private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

    private final Provider<AnalyticsLogger> analyticsLoggerProvider;

    private final Provider<CurrencyCalculatorViewModel> viewModelProvider;

    /**
     * The constructor only keeps the providers, and none of them is queried until injectMembers
     * runs.
     */
    public CurrencyCalculatorActivity_MembersInjector(Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<CurrencyCalculatorViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<CurrencyCalculatorActivity> create(
            Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<CurrencyCalculatorViewModel> viewModelProvider) {
        return new CurrencyCalculatorActivity_MembersInjector(
                androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(CurrencyCalculatorActivity instance) {
        // The android injector is set through BaseActivity_MembersInjector.injectAndroidInjector,
        // while the logger and view model are assigned directly to the activity's fields.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        instance.analyticsLogger = analyticsLoggerProvider.get();
        instance.viewModel = viewModelProvider.get();
    }

    /**
     * The annotation string names the exact field written below, analyticsLogger on
     * CurrencyCalculatorActivity.
     */
    @InjectedFieldSignature("com.taltevio.erste.ui.exchange.calculators.currency.CurrencyCalculatorActivity.analyticsLogger")
    public static void injectAnalyticsLogger(CurrencyCalculatorActivity instance,
            AnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    /**
     * Unlike injectAnalyticsLogger, this setter also carries ViewModelInjection, and its signature
     * string points at the viewModel field.
     */
    @ViewModelInjection
    @InjectedFieldSignature("com.taltevio.erste.ui.exchange.calculators.currency.CurrencyCalculatorActivity.viewModel")
    public static void injectViewModel(CurrencyCalculatorActivity instance, CurrencyCalculatorViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
