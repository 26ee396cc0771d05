/*
 * Tells Dagger which implementation to supply for each interface the national template list screen
 * needs. The fragment itself serves as the NationalTemplateListView, and the list interactor, the
 * three details interactors and the presenter each map to a concrete class. The @Binds methods are
 * abstract and never called; Dagger reads only their parameter and return types, so each
 * implementation must itself be injectable.
 */
package com.taltevio.erste.ui.templates.list.national;

import com.taltevio.erste.data.interactors.corporate.CorporateTemplateDetailsInteractor;
import com.taltevio.erste.data.interactors.corporate.CorporateTemplateDetailsInteractorImpl;
import com.taltevio.erste.data.interactors.retail.templates.InternalTemplateDetailsInteractor;
import com.taltevio.erste.data.interactors.retail.templates.InternalTemplateDetailsInteractorImpl;
import com.taltevio.erste.data.interactors.templates.TemplateListInteractor;
import com.taltevio.smartbanking.mvp.interactors.TemplateDetailsInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.TemplateDetailsInteractorImpl;
import com.taltevio.smartbanking.mvp.interactors.impl.TemplateListInteractorImpl;

import dagger.Binds;
import dagger.Module;

@SuppressWarnings("unused")
@Module
public abstract class NationalTemplateListModule {

    /**
     * This resolves only where the component using this module can supply the
     * NationalTemplateListFragment instance as a binding.
     */
    @Binds
    abstract NationalTemplateListView view(NationalTemplateListFragment instance);

    @Binds
    abstract TemplateListInteractor templateListInteractor(TemplateListInteractorImpl instance);

    @Binds
    abstract TemplateDetailsInteractor templateDetailsInteractor(TemplateDetailsInteractorImpl instance);

    @Binds
    abstract CorporateTemplateDetailsInteractor corporateTemplateDetailsInteractor(CorporateTemplateDetailsInteractorImpl instance);

    @Binds
    abstract InternalTemplateDetailsInteractor internalTemplateDetailsInteractor(InternalTemplateDetailsInteractorImpl instance);

    @Binds
    abstract NationalTemplateListPresenter presenter(NationalTemplateListPresenterImpl instance);
}
