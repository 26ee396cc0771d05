/*
 * Decides what the splash screen does once started. init copies the settings environment value
 * into the currently active one. It then asks the view to go home after a short delay: 300 ms in
 * debug builds and 1500 ms otherwise. checkForUpdate runs the version check on the IO scheduler
 * and delivers the result on the callback scheduler. It turns that result into an update dialog,
 * an error message or the home redirect.
 */
package com.taltevio.erste.ui.splash

import com.taltevio.erste.BuildConfig
import com.taltevio.erste.data.managers.PrinceOfVersionsManager
import com.taltevio.erste.data.managers.VersionCheckResult
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.BaseMvp
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

private const val SPLASH_DURATION_DEBUG: Long = 300
private const val SPLASH_DURATION_PRODUCTION: Long = 1500

class SplashPresenter @Inject constructor(
    private val preferences: Preferences,
    private val view: SplashMvp.View,
    private val compositeDisposable: CompositeDisposable,
    @Callback private val mainThreadScheduler: Scheduler,
    @IO private val ioScheduler: Scheduler,
    private val errorListener: BaseMvp.ErrorListener,
    private val princeOfVersionsManager: PrinceOfVersionsManager
) : SplashMvp.Presenter {

    /**
     * A mandatory update gets the dialog whose decline leaves, and an optional one the dialog
     * whose decline goes home. An Error shows the unknown-error message when the internet is
     * available and the network message otherwise. NoUpdate goes home with no delay.
     */
    private fun checkForUpdate() {
        princeOfVersionsManager
            .checkForUpdate()
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(object :
                ErrorHandlingSingleObserver<VersionCheckResult>(errorListener, compositeDisposable) {

                override fun onSuccess(result: VersionCheckResult) {
                    when (result) {
                        is VersionCheckResult.NewUpdate -> if (result.isMandatory) {
                            view.showMandatoryUpdateDialog(result)
                        } else {
                            view.showOptionalUpdateDialog(result)
                        }
                        is VersionCheckResult.Error -> if (result.isInternetAvailable) {
                            view.showUnknownError()
                        } else {
                            view.showNetworkError()
                        }
                        is VersionCheckResult.NoUpdate -> view.redirectToHome()
                    }
                }
            })
    }

    override fun init() {
        // On a fresh app start the settings environment value overrides the currently active one
        with(preferences) {
            currentlyActiveEnvironmentValue =
                settingsEnvironmentValue
        }
        // The delay is chosen at build time, for example 1500 ms in a release build.
        view.redirectToHome(
            if (BuildConfig.DEBUG) {
                SPLASH_DURATION_DEBUG
            } else {
                SPLASH_DURATION_PRODUCTION
            })

    }
}
