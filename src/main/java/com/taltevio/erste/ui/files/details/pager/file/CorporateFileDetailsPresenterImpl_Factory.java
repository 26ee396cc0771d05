/*
 * Builds CorporateFileDetailsPresenterImpl instances for Dagger from a view provider and an
 * interactor provider. Every get asks both providers again and constructs a fresh presenter, so
 * nothing is cached in this class.
 */
package com.taltevio.erste.ui.files.details.pager.file;

import dagger.internal.Factory;

import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor;
import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsView;

import javax.inject.Provider;

public final class CorporateFileDetailsPresenterImpl_Factory implements Factory<CorporateFileDetailsPresenterImpl> {
    private final Provider<CorporateFileDetailsView> corporateFileDetailsViewProvider;

    private final Provider<CorporateFilesInteractor> interactorProvider;

    public CorporateFileDetailsPresenterImpl_Factory(
            Provider<CorporateFileDetailsView> corporateFileDetailsViewProvider,
            Provider<CorporateFilesInteractor> interactorProvider) {
        this.corporateFileDetailsViewProvider = corporateFileDetailsViewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public CorporateFileDetailsPresenterImpl get() {
        return newInstance(corporateFileDetailsViewProvider.get(), interactorProvider.get());
    }

    /**
     * Only wraps the two providers; nothing is resolved until get is called.
     */
    public static CorporateFileDetailsPresenterImpl_Factory create(
            Provider<CorporateFileDetailsView> corporateFileDetailsViewProvider,
            Provider<CorporateFilesInteractor> interactorProvider) {
        return new CorporateFileDetailsPresenterImpl_Factory(corporateFileDetailsViewProvider, interactorProvider);
    }

    /**
     * Constructor path that needs no provider objects; get delegates to it after resolving both
     * providers.
     */
    public static CorporateFileDetailsPresenterImpl newInstance(
            CorporateFileDetailsView corporateFileDetailsView,
            CorporateFilesInteractor interactor) {
        return new CorporateFileDetailsPresenterImpl(corporateFileDetailsView, interactor);
    }
}
