package com.taltevio.erste.ui.files.details.pager.file;

import ba.b_2;

import dagger.android.e_2;
import dagger.android.support.f_2;

import mb.a_2;

/**
 * Sets the fragment's injected members from providers. Each injectMembers call asks every provider
 * once.
 */
public final class CorporateFileDetailsFragment_MembersInjector implements b_2<CorporateFileDetailsFragment> {
    private final a_2<e_2<Object>> androidInjectorProvider;

    private final a_2<CorporateFileDetailsPresenter> mCorporateFileDetailsPresenterProvider;

    public CorporateFileDetailsFragment_MembersInjector(
            a_2<e_2<Object>> androidInjectorProvider,
            a_2<CorporateFileDetailsPresenter> mCorporateFileDetailsPresenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mCorporateFileDetailsPresenterProvider = mCorporateFileDetailsPresenterProvider;
    }

    public static b_2<CorporateFileDetailsFragment> create(
            a_2<e_2<Object>> androidInjectorProvider,
            a_2<CorporateFileDetailsPresenter> mCorporateFileDetailsPresenterProvider) {
        return new CorporateFileDetailsFragment_MembersInjector(androidInjectorProvider, mCorporateFileDetailsPresenterProvider);
    }

    @Override
    public void injectMembers(CorporateFileDetailsFragment instance) {
        // The Android injector is applied before the presenter field is set.
        f_2.a(instance, androidInjectorProvider.get());
        injectMCorporateFileDetailsPresenter(instance, mCorporateFileDetailsPresenterProvider.get());
    }

    /**
     * Writes the package-private field directly, which is why that field in the fragment is not
     * private.
     */
    public static void injectMCorporateFileDetailsPresenter(
            CorporateFileDetailsFragment instance,
            CorporateFileDetailsPresenter mCorporateFileDetailsPresenter) {
        instance.mCorporateFileDetailsPresenter = mCorporateFileDetailsPresenter;
    }
}
