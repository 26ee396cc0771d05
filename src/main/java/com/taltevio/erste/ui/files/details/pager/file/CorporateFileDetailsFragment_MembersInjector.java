/*
 * Fills the injected fields of a CorporateFileDetailsFragment. It first sets the Android injector
 * through the Dagger fragment base, then the presenter. Each provider's get is called on every
 * injection, so whether the presenter is shared depends on how its binding is scoped in the graph.
 */
package com.taltevio.erste.ui.files.details.pager.file;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CorporateFileDetailsFragment_MembersInjector implements MembersInjector<CorporateFileDetailsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<CorporateFileDetailsPresenter> mCorporateFileDetailsPresenterProvider;

    public CorporateFileDetailsFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<CorporateFileDetailsPresenter> mCorporateFileDetailsPresenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mCorporateFileDetailsPresenterProvider = mCorporateFileDetailsPresenterProvider;
    }

    public static MembersInjector<CorporateFileDetailsFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<CorporateFileDetailsPresenter> mCorporateFileDetailsPresenterProvider) {
        return new CorporateFileDetailsFragment_MembersInjector(androidInjectorProvider, mCorporateFileDetailsPresenterProvider);
    }

    @Override
    public void injectMembers(CorporateFileDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectMCorporateFileDetailsPresenter(instance, mCorporateFileDetailsPresenterProvider.get());
    }

    /**
     * Writes the field directly. This works only because the field is package-private and this
     * class sits in the same package; making the field private would break it.
     */
    @InjectedFieldSignature("com.taltevio.erste.ui.files.details.pager.file.CorporateFileDetailsFragment.mCorporateFileDetailsPresenter")
    public static void injectMCorporateFileDetailsPresenter(
            CorporateFileDetailsFragment instance,
            CorporateFileDetailsPresenter mCorporateFileDetailsPresenter) {
        instance.mCorporateFileDetailsPresenter = mCorporateFileDetailsPresenter;
    }
}
