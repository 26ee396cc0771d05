/*
 * Dagger bindings that supply NationalTemplateSelectionActivity wherever a TemplatesView is
 * injected, and TemplatesPresenterImpl wherever a TemplatesPresenter is injected.
 */
package com.taltevio.erste.ui.templates.list.national.selection

import com.taltevio.erste.ui.templates.list.TemplatesPresenter
import com.taltevio.erste.ui.templates.list.TemplatesPresenterImpl
import com.taltevio.erste.ui.templates.list.TemplatesView
import dagger.Binds
import dagger.Module

@Module
abstract class NationalTemplateSelectionModule {

    @Binds
    abstract fun view(activity: NationalTemplateSelectionActivity): TemplatesView

    @Binds
    abstract fun presenter(presenter: TemplatesPresenterImpl): TemplatesPresenter
}
