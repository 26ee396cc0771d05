/*
 * Dagger bindings for the SEPA template list screen: the fragment serves as its view,
 * SepaTemplateListPresenterImpl as its presenter, and TemplateListInteractorImpl wherever a
 * TemplateListInteractor is requested.
 */
package com.taltevio.erste.ui.templates.list.sepa

import com.taltevio.erste.data.interactors.templates.TemplateListInteractor
import com.taltevio.smartbanking.mvp.interactors.impl.TemplateListInteractorImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SepaTemplateListModule {

    @Binds
    abstract fun view(fragment: SepaTemplateListFragment): SepaTemplateListView

    @Binds
    abstract fun presenter(presenter: SepaTemplateListPresenterImpl): SepaTemplateListPresenter

    @Binds
    abstract fun templateListInteractor(interactor: TemplateListInteractorImpl): TemplateListInteractor

}
