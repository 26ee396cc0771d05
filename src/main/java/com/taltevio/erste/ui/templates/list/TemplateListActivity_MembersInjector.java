/*
 * Fills the injected fields of a TemplateListActivity, acting as Dagger's MembersInjector for it.
 * The constructor or create stores three providers, and injectMembers asks each one for a value
 * and writes it into the activity. The Android injector goes through BaseActivity_MembersInjector,
 * so the base class field is set first. The analytics logger and the presenter are then set
 * through this class's static setters, which assign the activity's fields directly, so those
 * fields must be visible from this package.
 */
package com.taltevio.erste.ui.templates.list;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TemplateListActivity_MembersInjector implements MembersInjector<TemplateListActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AnalyticsLogger> analyticsLoggerProvider;

    private final Provider<TemplatesPresenter> presenterProvider;

    /**
     * Holds providers rather than values, so every injectMembers call asks them again and may
     * receive new objects, depending on how each provider is scoped.
     */
    public TemplateListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<TemplatesPresenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TemplateListActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<TemplatesPresenter> presenterProvider) {
        return new TemplateListActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(TemplateListActivity instance) {
        // The base class field is written before the activity's own fields; the two later setters
        // do not depend on each other's order.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * The annotation names the exact field this setter writes, which lets Dagger tie the setter to
     * the activity's injected field.
     */
    @InjectedFieldSignature("com.taltevio.erste.ui.templates.list.TemplateListActivity.analyticsLogger")
    public static void injectAnalyticsLogger(TemplateListActivity instance, AnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    @InjectedFieldSignature("com.taltevio.erste.ui.templates.list.TemplateListActivity.presenter")
    public static void injectPresenter(TemplateListActivity instance, TemplatesPresenter presenter) {
        instance.presenter = presenter;
    }
}
