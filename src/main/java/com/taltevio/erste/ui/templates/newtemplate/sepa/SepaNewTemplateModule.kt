/*
 * Dagger bindings that make SepaNewTemplateActivity the view and SepaNewTemplatePresenterImpl the
 * presenter for the SEPA template screen.
 */
package com.taltevio.erste.ui.templates.newtemplate.sepa

import dagger.Binds
import dagger.Module

@Module
abstract class SepaNewTemplateModule {

    @Binds
    abstract fun view(activity: SepaNewTemplateActivity): SepaNewTemplateActivityView

    @Binds
    abstract fun presenter(sepaNewTemplatePresenterImpl: SepaNewTemplatePresenterImpl): SepaNewTemplateDetailsPresenter
}
