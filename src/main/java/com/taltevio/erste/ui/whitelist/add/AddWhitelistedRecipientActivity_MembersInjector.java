/*
 * Fills the dependency fields of an AddWhitelistedRecipientActivity from three providers it holds
 * from construction. injectMembers pulls one value from each provider, casts it, and hands it to a
 * static setter. The Android injector is set through BaseActivity_MembersInjector because that
 * field belongs to the base activity, while the logger and presenter fields are written here. The
 * static setters can also be called alone to set a single field.
 */
package com.taltevio.erste.ui.whitelist.add;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddWhitelistedRecipientActivity_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;

    private final Provider analyticsLoggerProvider;

    private final Provider presenterProvider;

    public AddWhitelistedRecipientActivity_MembersInjector(Provider androidInjectorProvider, Provider analyticsLoggerProvider, Provider presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector create(Provider androidInjectorProvider, Provider analyticsLoggerProvider, Provider presenterProvider) {
        return new AddWhitelistedRecipientActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
    }

    @InjectedFieldSignature("com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientActivity.analyticsLogger")
    public static void injectAnalyticsLogger(AddWhitelistedRecipientActivity instance, AnalyticsLogger analyticsLogger) {
        // Writes the field directly with no check, so a null logger is stored as is.
        instance.analyticsLogger = analyticsLogger;
    }

    @InjectedFieldSignature("com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientActivity.presenter")
    public static void injectPresenter(AddWhitelistedRecipientActivity instance,
                                       AddWhitelistedRecipientMvp.Presenter presenter) {
        // Same direct write as the logger setter; a null presenter is accepted.
        instance.presenter = presenter;
    }

    public void injectMembers(Object instance) {
        // Entry point for the untyped MembersInjector interface; passing anything other than an
        // AddWhitelistedRecipientActivity throws ClassCastException.
        injectMembers((AddWhitelistedRecipientActivity) instance);
    }

    public void injectMembers(AddWhitelistedRecipientActivity instance) {
        // Providers are called in a fixed order: injector, then logger, then presenter, so any
        // side effects of those get() calls happen in that sequence.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
        injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
        injectPresenter(instance, (AddWhitelistedRecipientMvp.Presenter) presenterProvider.get());
    }
}
