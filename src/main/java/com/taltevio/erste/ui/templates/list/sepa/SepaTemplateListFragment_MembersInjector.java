/*
 * A Dagger-generated injector that fills a SepaTemplateListFragment's dependencies from two
 * providers. Each injectMembers call asks both providers for a value. Whether these are new
 * objects depends on the bindings behind the providers.
 */
package com.taltevio.erste.ui.templates.list.sepa;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SepaTemplateListFragment_MembersInjector implements MembersInjector<SepaTemplateListFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<SepaTemplateListPresenter> presenterProvider;

    public SepaTemplateListFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<SepaTemplateListPresenter> presenterProvider
    ) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * The first parameter is stored as androidInjectorProvider. Its name differs, but it is the
     * same provider.
     */
    public static MembersInjector<SepaTemplateListFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<SepaTemplateListPresenter> presenterProvider
    ) {
        return new SepaTemplateListFragment_MembersInjector(
                childFragmentInjectorProvider,
                presenterProvider
        );
    }

    /**
     * The annotation records which field this method fills. Because the field is assigned
     * directly, presenter has to be visible from this package and so cannot be private.
     */
    @InjectedFieldSignature("com.taltevio.erste.ui.templates.list.sepa.SepaTemplateListFragment.presenter")
    public static void injectPresenter(SepaTemplateListFragment instance, SepaTemplateListPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(SepaTemplateListFragment instance) {
        // The android injector value goes to DaggerFragment_MembersInjector.injectAndroidInjector first, and the presenter is assigned after it.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
