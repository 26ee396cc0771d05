/*
 * Fills the injected fields of an existing AccountPreviewActivity. injectMembers takes one value
 * from each provider and writes it into the activity, starting with the android injector held by
 * the base activity class and then the presenter and analytics logger declared on the activity
 * itself. The static inject methods each write a single field directly and can be used on their
 * own.
 */
package com.taltevio.erste.ui.accounts.preview;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AccountPreviewActivity_MembersInjector implements MembersInjector<AccountPreviewActivity> {

    private final Provider<DispatchingAndroidInjector> androidInjectorProvider;
    private final Provider<AccountPreviewMvp.Presenter> presenterProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;

    public AccountPreviewActivity_MembersInjector(
    Provider<DispatchingAndroidInjector> androidInjectorProvider,
    Provider<AccountPreviewMvp.Presenter> presenterProvider,
    Provider<AnalyticsLogger> analyticsLoggerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    public static MembersInjector<AccountPreviewActivity> create(
    Provider<DispatchingAndroidInjector> androidInjectorProvider,
    Provider<AccountPreviewMvp.Presenter> presenterProvider,
    Provider<AnalyticsLogger> analyticsLoggerProvider) {
        return new AccountPreviewActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsLoggerProvider);
    }

    @InjectedFieldSignature("com.taltevio.erste.ui.accounts.preview.AccountPreviewActivity.analyticsLogger")
    public static void injectAnalyticsLogger(final AccountPreviewActivity instance, final AnalyticsLogger analyticsLogger) {
        // Writes the field directly, so analyticsLogger must be visible from this package; the
        // annotation above names the field being filled.
        instance.analyticsLogger = analyticsLogger;
    }

    @InjectedFieldSignature("com.taltevio.erste.ui.accounts.preview.AccountPreviewActivity.presenter")
    public static void injectPresenter(final AccountPreviewActivity instance, final AccountPreviewMvp.Presenter presenter) {
        // Same direct write as for the logger, so the presenter field must not be private.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(final AccountPreviewActivity instance) {
        // The base class field is set first, through its own injector, before the fields declared
        // on AccountPreviewActivity.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    }
}
