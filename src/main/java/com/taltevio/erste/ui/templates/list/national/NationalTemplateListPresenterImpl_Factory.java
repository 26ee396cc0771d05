/*
 * Builds NationalTemplateListPresenterImpl instances for Dagger. The constructor or create stores
 * five providers, and get asks each one for a value and hands them to newInstance, which calls the
 * presenter's injected constructor. Because get calls every provider again, each presenter
 * receives whatever those providers return at that moment; this class caches nothing. newInstance
 * also lets callers that already hold the five values build a presenter without going through
 * providers.
 */
package com.taltevio.erste.ui.templates.list.national;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.corporate.CorporateTemplateDetailsInteractor;
import com.taltevio.erste.data.interactors.retail.templates.InternalTemplateDetailsInteractor;
import com.taltevio.erste.data.interactors.templates.TemplateListInteractor;
import com.taltevio.smartbanking.mvp.interactors.TemplateDetailsInteractor;

import javax.inject.Provider;

public final class NationalTemplateListPresenterImpl_Factory implements Factory<NationalTemplateListPresenterImpl> {

    private final Provider<NationalTemplateListView> viewProvider;

    private final Provider<TemplateListInteractor> templateListInteractorProvider;
    private final Provider<TemplateDetailsInteractor> templateDetailsInteractorProvider;
    private final Provider<CorporateTemplateDetailsInteractor> corporateTemplateDetailsInteractorProvider;
    private final Provider<InternalTemplateDetailsInteractor> internalTemplateDetailsInteractorProvider;

    /**
     * Providers are kept as given and none is resolved here, so building the factory builds no
     * view or interactor.
     */
    public NationalTemplateListPresenterImpl_Factory(Provider<NationalTemplateListView> viewProvider, Provider<TemplateListInteractor> templateListInteractorProvider, Provider<TemplateDetailsInteractor> templateDetailsInteractorProvider, Provider<CorporateTemplateDetailsInteractor> corporateTemplateDetailsInteractorProvider, Provider<InternalTemplateDetailsInteractor> internalTemplateDetailsInteractorProvider) {
        this.viewProvider = viewProvider;
        this.templateListInteractorProvider = templateListInteractorProvider;
        this.templateDetailsInteractorProvider = templateDetailsInteractorProvider;
        this.corporateTemplateDetailsInteractorProvider = corporateTemplateDetailsInteractorProvider;
        this.internalTemplateDetailsInteractorProvider = internalTemplateDetailsInteractorProvider;
    }

    @Override
    public NationalTemplateListPresenterImpl get() {
        // Values are requested in the constructor's parameter order: view, list interactor,
        // details interactor, corporate details interactor, then internal details interactor.
        return newInstance(viewProvider.get(), templateListInteractorProvider.get(), templateDetailsInteractorProvider.get(), corporateTemplateDetailsInteractorProvider.get(), internalTemplateDetailsInteractorProvider.get());
    }

    public static NationalTemplateListPresenterImpl_Factory create(Provider<NationalTemplateListView> viewProvider, Provider<TemplateListInteractor> templateListInteractorProvider, Provider<TemplateDetailsInteractor> templateDetailsInteractorProvider, Provider<CorporateTemplateDetailsInteractor> corporateTemplateDetailsInteractorProvider, Provider<InternalTemplateDetailsInteractor> internalTemplateDetailsInteractorProvider) {
        return new NationalTemplateListPresenterImpl_Factory(viewProvider, templateListInteractorProvider, templateDetailsInteractorProvider, corporateTemplateDetailsInteractorProvider, internalTemplateDetailsInteractorProvider);
    }

    /**
     * Passes the arguments straight to the constructor, so the presenter starts with no client,
     * type or language until its init is called.
     */
    public static NationalTemplateListPresenterImpl newInstance(NationalTemplateListView view, TemplateListInteractor templateListInteractor, TemplateDetailsInteractor templateDetailsInteractor, CorporateTemplateDetailsInteractor corporateTemplateDetailsInteractor, InternalTemplateDetailsInteractor internalTemplateDetailsInteractor) {
        return new NationalTemplateListPresenterImpl(view, templateListInteractor, templateDetailsInteractor, corporateTemplateDetailsInteractor, internalTemplateDetailsInteractor);
    }
}
