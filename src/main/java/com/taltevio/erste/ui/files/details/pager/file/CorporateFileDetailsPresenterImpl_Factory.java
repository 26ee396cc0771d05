package com.taltevio.erste.ui.files.details.pager.file;

import ca.c_2;

import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor;
import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsView;

import mb.a_2;

/**
 * Builds the presenter from providers of the view and the interactor.
 */
public final class CorporateFileDetailsPresenterImpl_Factory implements c_2<CorporateFileDetailsPresenterImpl> {
    private final a_2<CorporateFileDetailsView> corporateFileDetailsViewProvider;

    private final a_2<CorporateFilesInteractor> interactorProvider;

    public CorporateFileDetailsPresenterImpl_Factory(
            a_2<CorporateFileDetailsView> corporateFileDetailsViewProvider,
            a_2<CorporateFilesInteractor> interactorProvider) {
        this.corporateFileDetailsViewProvider = corporateFileDetailsViewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public CorporateFileDetailsPresenterImpl get() {
        return newInstance(corporateFileDetailsViewProvider.get(), interactorProvider.get());
    }

    public static CorporateFileDetailsPresenterImpl_Factory create(
            a_2<CorporateFileDetailsView> corporateFileDetailsViewProvider,
            a_2<CorporateFilesInteractor> interactorProvider) {
        return new CorporateFileDetailsPresenterImpl_Factory(corporateFileDetailsViewProvider, interactorProvider);
    }

    /**
     * Static construction path that bypasses the providers.
     */
    public static CorporateFileDetailsPresenterImpl newInstance(
            CorporateFileDetailsView corporateFileDetailsView,
            CorporateFilesInteractor interactor) {
        return new CorporateFileDetailsPresenterImpl(corporateFileDetailsView, interactor);
    }
}
