package com.taltevio.erste.ui.files.details

import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsActivityView

/**
 * Binds the presenter implementation and the activity as the view interface.
 */
@Suppress("unused")
abstract class CorporateFileDetailsActivityModule {

    abstract fun presenter(presenter: CorporateFileDetailsActivityPresenterImpl): CorporateFileDetailsActivityPresenter

    abstract fun view(activity: CorporateFileDetailsActivity): CorporateFileDetailsActivityView
}
