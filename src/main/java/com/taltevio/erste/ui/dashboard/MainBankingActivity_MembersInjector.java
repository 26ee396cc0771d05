/*
 * Fills the injectable fields of an existing MainBankingActivity. injectMembers pulls one value
 * from each of four providers and assigns it. It first hands the Android injector field to
 * BaseActivity_MembersInjector, then sets presenter, analyticsLogger and altaLinManager through
 * the static inject methods, which can also be called on their own.
 */
package com.taltevio.erste.ui.dashboard;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.utils.altalin.ScanPaymentManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainBankingActivity_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;

    private final Provider presenterProvider;

    private final Provider analyticsLoggerProvider;

    /**
     * The value from this provider is cast to ScanPaymentManager and stored in the activity's
     * altaLinManager field.
     */
    private final Provider altaLinManagerProvider;

    public MainBankingActivity_MembersInjector(Provider androidInjectorProvider, Provider presenterProvider, Provider analyticsLoggerProvider, Provider altaLinManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.altaLinManagerProvider = altaLinManagerProvider;
    }

    public static MembersInjector create(Provider androidInjectorProvider, Provider presenterProvider, Provider analyticsLoggerProvider, Provider altaLinManagerProvider) {
        return new MainBankingActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsLoggerProvider, altaLinManagerProvider);
    }

    /**
     * The annotation records the fully qualified field this method writes. The direct assignment
     * compiles only because that field is visible from this package.
     */
    @InjectedFieldSignature("com.taltevio.erste.ui.dashboard.MainBankingActivity.analyticsLogger")
    public static void injectAnalyticsLogger(MainBankingActivity mainBankingActivity, AnalyticsLogger analyticsLogger) {
        mainBankingActivity.analyticsLogger = analyticsLogger;
    }

    @InjectedFieldSignature("com.taltevio.erste.ui.dashboard.MainBankingActivity.altaLinManager")
    public static void injectAltaLinManager(MainBankingActivity mainBankingActivity, ScanPaymentManager scanPaymentManager) {
        mainBankingActivity.altaLinManager = scanPaymentManager;
    }

    @InjectedFieldSignature("com.taltevio.erste.ui.dashboard.MainBankingActivity.presenter")
    public static void injectPresenter(MainBankingActivity mainBankingActivity, DashboardMvp.Presenter presenter) {
        mainBankingActivity.presenter = presenter;
    }

    /**
     * Entry point for the untyped interface. Passing anything other than a MainBankingActivity
     * throws ClassCastException before any field is set.
     */
    public void injectMembers(Object instance) {
        injectMembers((MainBankingActivity) instance);
    }

    /**
     * The base-class field is set first, then the activity's own fields. Each provider is called
     * once per injection, so injecting the same activity twice replaces all four fields with
     * whatever the providers return the second time.
     */
    public void injectMembers(MainBankingActivity mainBankingActivity) {
        BaseActivity_MembersInjector.injectAndroidInjector(mainBankingActivity, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectPresenter(mainBankingActivity, (DashboardMvp.Presenter) this.presenterProvider.get());
        injectAnalyticsLogger(mainBankingActivity, (AnalyticsLogger) this.analyticsLoggerProvider.get());
        injectAltaLinManager(mainBankingActivity, (ScanPaymentManager) this.altaLinManagerProvider.get());
    }
}
