/*
 * Dagger module that binds the presenter implementation and this activity to their interfaces, so
 * that injecting either interface supplies these classes.
 */
package com.taltevio.erste.ui.files.details

import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsActivityView
import dagger.Binds
import dagger.Module

@Suppress("unused")
@Module
abstract class CorporateFileDetailsActivityModule {

    @Binds
    abstract fun presenter(presenter: CorporateFileDetailsActivityPresenterImpl): CorporateFileDetailsActivityPresenter

    @Binds
    abstract fun view(activity: CorporateFileDetailsActivity): CorporateFileDetailsActivityView
}
