/*
 * Fills the injected fields of a NationalTemplateListFragment, acting as Dagger's MembersInjector
 * for it. The constructor or create keeps three providers, and injectMembers takes one value from
 * each on every call. The Android injector is written through DaggerFragment_MembersInjector into
 * the field the fragment inherits from DaggerFragment. The analytics logger and presenter are then
 * assigned directly by the static setters, so those fragment fields must be reachable from this
 * package.
 */
package com.taltevio.erste.ui.templates.list.national;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NationalTemplateListFragment_MembersInjector implements MembersInjector<NationalTemplateListFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;
    private final Provider<NationalTemplateListPresenter> presenterProvider;

    /**
     * Providers are stored unresolved; nothing is built until injectMembers runs.
     */
    public NationalTemplateListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<NationalTemplateListPresenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NationalTemplateListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<NationalTemplateListPresenter> presenterProvider) {
        return new NationalTemplateListFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(NationalTemplateListFragment instance) {
        // The inherited DaggerFragment field is filled first, then the fragment's own fields; each
        // get may return a fresh object unless the provider is scoped.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.taltevio.erste.ui.templates.list.national.NationalTemplateListFragment.analyticsLogger")
    public static void injectAnalyticsLogger(NationalTemplateListFragment instance, AnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    /**
     * The annotation records which fragment field this setter writes, so Dagger can match it to
     * the injected field.
     */
    @InjectedFieldSignature("com.taltevio.erste.ui.templates.list.national.NationalTemplateListFragment.presenter")
    public static void injectPresenter(NationalTemplateListFragment instance, NationalTemplateListPresenter presenter) {
        instance.presenter = presenter;
    }
}
