/*
 * Dagger module for the corporate exchange confirmation screen. It exposes the single confirmation
 * activity under each of the view, base-view and context types that collaborators ask for. It also
 * maps the presenter interface to its implementation and includes the fingerprint manager
 * bindings. Because these are @Binds, every binding only aliases the activity or presenter that
 * the graph already provides.
 */
package com.taltevio.erste.ui.exchange.confirm

import android.content.Context
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.exchange.BaseCorporateExchangeDetailsView
import com.taltevio.erste.ui.shared.BaseActivity
import dagger.Binds
import dagger.Module

@Module(includes = [ErsteFingerprintManagerModule::class])
abstract class ConfirmCorporateExchangeModule {
    @Binds
    abstract fun baseActivity(activity: ConfirmCorporateExchangeActivity): BaseActivity

    @Binds
    abstract fun baseView(activity: ConfirmCorporateExchangeActivity): BaseMvp.View

    /**
     * The qualifier keeps this activity-backed Context separate from any other Context binding in
     * the graph.
     */
    @Binds
    @ActivityContext
    abstract fun context(activity: ConfirmCorporateExchangeActivity): Context

    @Binds
    abstract fun baseDetailsView(activity: ConfirmCorporateExchangeActivity): BaseCorporateExchangeDetailsView

    @Binds
    abstract fun view(activity: ConfirmCorporateExchangeActivity): ConfirmCorporateExchangeMvp.View

    @Binds
    abstract fun presenter(presenter: ConfirmCorporateExchangePresenter): ConfirmCorporateExchangeMvp.Presenter
}
