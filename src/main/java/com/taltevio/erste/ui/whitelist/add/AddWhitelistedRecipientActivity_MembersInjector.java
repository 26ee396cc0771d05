package com.taltevio.erste.ui.whitelist.add;

import ba.b_2;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Fills the three injectable fields of AddWhitelistedRecipientActivity. All three constructor
 * arguments share one type, so swapping two still compiles and only fails later, in injectMembers,
 * with a ClassCastException.
 */
public final class AddWhitelistedRecipientActivity_MembersInjector implements b_2 {
    private final a_2 androidInjectorProvider;

    private final a_2 analyticsLoggerProvider;

    private final a_2 presenterProvider;

    public AddWhitelistedRecipientActivity_MembersInjector(a_2 androidInjectorProvider, a_2 analyticsLoggerProvider, a_2 presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static b_2 create(a_2 androidInjectorProvider, a_2 analyticsLoggerProvider, a_2 presenterProvider) {
        return new AddWhitelistedRecipientActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
    }

    /**
     * Writes the field directly, so this class has to stay in the activity's package while the
     * field is not private.
     */
    public static void injectAnalyticsLogger(AddWhitelistedRecipientActivity instance, AnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    public static void injectPresenter(AddWhitelistedRecipientActivity instance,
                                       AddWhitelistedRecipientMvp.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Anything other than an AddWhitelistedRecipientActivity fails here with ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((AddWhitelistedRecipientActivity) instance);
    }

    /**
     * Each source is asked for exactly one value per call. The base-class field is set before the
     * activity's own two.
     */
    public void injectMembers(AddWhitelistedRecipientActivity instance) {
        BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
        injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
        injectPresenter(instance, (AddWhitelistedRecipientMvp.Presenter) presenterProvider.get());
    }
}
