package com.taltevio.erste.ui.accounts.preview;

import ba.b_2;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Sets fields on an AccountPreviewActivity that already exists rather than constructing one.
 */
public final class AccountPreviewActivity_MembersInjector implements b_2<AccountPreviewActivity> {

    private final a_2<e_2> androidInjectorProvider;
    private final a_2<AccountPreviewMvp.Presenter> presenterProvider;
    private final a_2<AnalyticsLogger> analyticsLoggerProvider;

    public AccountPreviewActivity_MembersInjector(
    a_2<e_2> androidInjectorProvider,
    a_2<AccountPreviewMvp.Presenter> presenterProvider,
    a_2<AnalyticsLogger> analyticsLoggerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    public static b_2<AccountPreviewActivity> create(
    a_2<e_2> androidInjectorProvider,
    a_2<AccountPreviewMvp.Presenter> presenterProvider,
    a_2<AnalyticsLogger> analyticsLoggerProvider) {
        return new AccountPreviewActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsLoggerProvider);
    }

    /**
     * These static setters write the fields directly, so presenter and analyticsLogger must stay
     * visible to this package.
     */
    public static void injectAnalyticsLogger(final AccountPreviewActivity instance, final AnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    public static void injectPresenter(final AccountPreviewActivity instance, final AccountPreviewMvp.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The base activity's androidInjector is set first, then the presenter, then analyticsLogger.
     */
    @Override
    public void injectMembers(final AccountPreviewActivity instance) {
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    }
}
