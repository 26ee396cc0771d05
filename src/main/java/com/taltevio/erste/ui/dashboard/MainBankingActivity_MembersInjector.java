package com.taltevio.erste.ui.dashboard;

import ba.b_2;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.utils.altalin.ScanPaymentManager;

import dagger.android.e_2;

import mb.a_2;

/**
 * Fills the injectable fields of a MainBankingActivity that already exists, rather than
 * constructing one.
 */
public final class MainBankingActivity_MembersInjector implements b_2 {
    private final a_2 androidInjectorProvider;

    private final a_2 presenterProvider;

    private final a_2 analyticsLoggerProvider;

    private final a_2 altaLinManagerProvider;

    public MainBankingActivity_MembersInjector(a_2 androidInjectorProvider, a_2 presenterProvider, a_2 analyticsLoggerProvider, a_2 altaLinManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.altaLinManagerProvider = altaLinManagerProvider;
    }

    public static b_2 create(a_2 androidInjectorProvider, a_2 presenterProvider, a_2 analyticsLoggerProvider, a_2 altaLinManagerProvider) {
        return new MainBankingActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsLoggerProvider, altaLinManagerProvider);
    }

    public static void injectAnalyticsLogger(MainBankingActivity mainBankingActivity, AnalyticsLogger analyticsLogger) {
        mainBankingActivity.analyticsLogger = analyticsLogger;
    }

    public static void injectAltaLinManager(MainBankingActivity mainBankingActivity, ScanPaymentManager scanPaymentManager) {
        mainBankingActivity.altaLinManager = scanPaymentManager;
    }

    /**
     * The field is typed as the DashboardMvp.Presenter interface, so any implementation can be
     * assigned. It is written directly, so it must stay visible within this package.
     */
    public static void injectPresenter(MainBankingActivity mainBankingActivity, DashboardMvp.Presenter presenter) {
        mainBankingActivity.presenter = presenter;
    }

    /**
     * Casts without checking, so anything other than a MainBankingActivity throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((MainBankingActivity) instance);
    }

    /**
     * The base-activity injector runs first, then the presenter, the analytics logger and the
     * photo-pay manager. Each provider is queried once per call, so injecting again replaces all
     * four fields.
     */
    public void injectMembers(MainBankingActivity mainBankingActivity) {
        BaseActivity_MembersInjector.injectAndroidInjector(mainBankingActivity, (e_2) this.androidInjectorProvider.get());
        injectPresenter(mainBankingActivity, (DashboardMvp.Presenter) this.presenterProvider.get());
        injectAnalyticsLogger(mainBankingActivity, (AnalyticsLogger) this.analyticsLoggerProvider.get());
        injectAltaLinManager(mainBankingActivity, (ScanPaymentManager) this.altaLinManagerProvider.get());
    }
}
