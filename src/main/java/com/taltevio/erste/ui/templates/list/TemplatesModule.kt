/*
 * Dagger bindings that supply the list activity as the view and the implementation as the
 * presenter.
 */
package com.taltevio.erste.ui.templates.list

import dagger.Binds
import dagger.Module

@Module
abstract class TemplatesModule {
    @Binds
    abstract fun view(activity: TemplateListActivity): TemplatesView

    @Binds
    abstract fun presenter(presenter: TemplatesPresenterImpl): TemplatesPresenter
}
