/*
 * Fills the injected fields of a BarcodeActivity. injectMembers sets the Android injector through
 * the base compose activity's injector, then the analytics logger, then the view model, each taken
 * from its provider. The static inject methods each write a single field, so they can also be used
 * on their own.
 */
package com.taltevio.erste.ui.barcode;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("Guava")
public final class BarcodeActivity_MembersInjector implements MembersInjector<BarcodeActivity> {
    /**
     * Feeds the base compose activity's injector field, which is set through that class's own
     * static inject method rather than here.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AnalyticsLogger> analyticsLoggerProvider;

    private final Provider<BarcodeViewModel> viewModelProvider;

    public BarcodeActivity_MembersInjector(
        Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
        Provider<AnalyticsLogger> analyticsLoggerProvider,
        Provider<BarcodeViewModel> viewModelProvider
    ) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<BarcodeActivity> create(
        Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
        Provider<AnalyticsLogger> analyticsLoggerProvider,
        Provider<BarcodeViewModel> viewModelProvider
    ) {
        return new BarcodeActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
    }

    @InjectedFieldSignature("com.taltevio.erste.ui.barcode.BarcodeActivity.analyticsLogger")
    public static void injectAnalyticsLogger(BarcodeActivity instance, AnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    @ViewModelInjection
    @InjectedFieldSignature("com.taltevio.erste.ui.barcode.BarcodeActivity.viewModel")
    public static void injectViewModel(BarcodeActivity instance, BarcodeViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Sets the base class field before the activity's own fields, and calls each provider once per
     * injectMembers call.
     */
    @Override
    public void injectMembers(BarcodeActivity instance) {
        BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }
}
