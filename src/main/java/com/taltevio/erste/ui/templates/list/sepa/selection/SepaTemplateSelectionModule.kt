/*
 * Dagger bindings that let the shared templates presenter drive this selection activity as its
 * TemplatesView, with TemplatesPresenterImpl as the presenter implementation.
 */
package com.taltevio.erste.ui.templates.list.sepa.selection

import com.taltevio.erste.ui.templates.list.TemplatesPresenter
import com.taltevio.erste.ui.templates.list.TemplatesPresenterImpl
import com.taltevio.erste.ui.templates.list.TemplatesView
import dagger.Binds
import dagger.Module

@Module
abstract class SepaTemplateSelectionModule {

    @Binds
    abstract fun view(activity: SepaTemplateSelectionActivity): TemplatesView

    @Binds
    abstract fun presenter(presenter: TemplatesPresenterImpl): TemplatesPresenter
}
