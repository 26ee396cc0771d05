/*
 * Contract for the splash screen: the presenter has one entry point, and the view can go home
 * after a delay or offer an update.
 */
package com.taltevio.erste.ui.splash

import com.taltevio.erste.data.managers.VersionCheckResult
import com.taltevio.erste.ui.BaseMvp

interface SplashMvp {

    @Suppress("EmptyFunctionBlock")
    interface View : BaseMvp.View {

        fun redirectToHome(splashDuration: Long = 0)

        fun showMandatoryUpdateDialog(result: VersionCheckResult.NewUpdate)

        fun showOptionalUpdateDialog(result: VersionCheckResult.NewUpdate)
    }

    interface Presenter {

        fun init()
    }
}
