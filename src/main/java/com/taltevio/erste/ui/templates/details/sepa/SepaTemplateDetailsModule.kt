/*
 * Dagger bindings supplying SepaTemplateDetailsPresenterImpl as the presenter and exposing the
 * activity as SepaTemplateDetailsActivityView.
 */
package com.taltevio.erste.ui.templates.details.sepa

import dagger.Binds
import dagger.Module

@Module
abstract class SepaTemplateDetailsModule {

  @Binds
  abstract fun presenter(presenter: SepaTemplateDetailsPresenterImpl): SepaTemplateDetailsPresenter

  @Binds
  abstract fun view(activity: SepaTemplateDetailsActivity): SepaTemplateDetailsActivityView
}
