/*
 * Base for Compose screens that observe a view model's common state and one-off events and turn
 * them into loaders and dialogs. attachBaseContext sets the language before creation. onCreate
 * enables edge-to-edge drawing, fetches the session manager and subscribes to the view model's
 * LiveData. Common state goes to renderLoading and then handleError, which picks a dialog. Closing
 * a plain error dialog reports back through dismissError, while session, network and communication
 * errors end with a logout intent and finish. Subclasses supply the view model and handle their
 * own events.
 */
package com.taltevio.erste.ui.shared.mvvm

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.Observer
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.data.managers.session.SessionManager
import com.taltevio.erste.data.utils.ApiUtils
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.shared.BaseComposeActivity
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import com.taltevio.erste.ui.shared.utils.MaterialDialogUtils
import com.taltevio.erste.ui.shared.views.ProgressDialog
import com.taltevio.localian.Localian
import com.taltevio.smartbanking.handlers.SessionHandler
import java.util.Locale

@Suppress("TooManyFunctions")
abstract class BaseComposeMvvmActivity<State, Event : Any> :
    BaseComposeActivity() {
    /**
     * Returning null leaves the activity with no observers, so no loader or error dialog is ever
     * driven by state.
     */
    abstract fun provideBaseViewModel(): BaseViewModel<State, Event>?

    private lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT,
            ),
        )

        // This is set only in onCreate, and showSessionExpired and showMessageAndLogout read it,
        // so those two must not run before onCreate.
        sessionManager =
            EbcApplication
                .instance
                .appComponent
                .sessionManager

        // Both observers follow this activity's lifecycle, so updates arrive only while it is
        // started and stop when it is destroyed.
        provideBaseViewModel()?.viewCommonStateRender()?.observe(this, Observer { handleCommonState(it) })
        provideBaseViewModel()?.viewEventHandler()?.observe(this, Observer { handleEvent(it) })
    }

    /**
     * This runs before onCreate, so the API language and the resource locale are both set before
     * any view is built.
     */
    override fun attachBaseContext(newBase: Context) {
        ApiUtils.setupLanguage(EbcApplication.preferences().currentLanguage)

        super.attachBaseContext(
            newBase.applyLocale(
                Localian.getLocale(newBase),
            ),
        )
    }

    /**
     * A null locale keeps the context as it is. Otherwise the process default locale changes too,
     * and the copied configuration leaves the original resources untouched.
     */
    private fun Context.applyLocale(locale: Locale?): Context {
        locale ?: return this
        Locale.setDefault(locale)
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        return createConfigurationContext(configuration) ?: this
    }

    open fun renderLoading(loadingState: LoadingState) {
        when (loadingState) {
            is LoadingState.Loading -> showLoader()
            is LoadingState.NonBlockingLoading -> showNonBlockingLoader()
            is LoadingState.Idle -> hideLoader()
        }
    }

    protected abstract fun handleEvent(event: Event)

    /**
     * Loading is rendered before the error, so a state carrying Idle plus an error hides the
     * loader before the dialog appears.
     */
    open fun handleCommonState(commonState: CommonState) {
        with(commonState) {
            renderLoading(loadingState)

            handleError(errorState)
        }
    }

    open fun handleError(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.NoError -> Unit
            is ErrorState.ErrorMessage -> showError(errorState.message)
            is ErrorState.Errors -> showError(errorState.errors)
            is ErrorState.UnknownError -> showUnknownError()
            is ErrorState.SessionExpired -> showSessionExpired()
            is ErrorState.NetworkError -> showNetworkError()
            is ErrorState.CommunicationError -> showCommunicationError()
            is ErrorState.ErrorMessageAndLogout -> showMessageAndLogout(errorState.message)
            is ErrorState.UnknownErrorAndFinish -> showUnknownErrorAndFinish()
        }
    }

    /**
     * The lambda looks up the view model each time it runs, so it reaches whichever one
     * provideBaseViewModel returns when the dialog closes, letting that view model clear the
     * error.
     */
    private val dismissError: () -> Unit = {
        provideBaseViewModel()?.dismissError()
    }

    /**
     * A null message falls back to the generic unknown-error alert.
     */
    override fun showError(message: String?) {
        message?.let {
            MaterialDialogUtils.showAlert(
                this,
                getString(R.string.error),
                it,
                null,
                null,
                dismissError,
                DialogType.ERROR,
            )
        } ?: showUnknownError()
    }

    override fun showUnknownError() {
        MaterialDialogUtils.showAlert(
            this,
            this.getString(R.string.error),
            this.getString(R.string.error_unknown),
            null,
            null,
            dismissError,
            DialogType.ERROR,
        )
    }

    open fun showUnknownErrorAndFinish() {
        DialogUtils.alert(
            this,
            this.getString(R.string.error_unknown),
            DialogUtils.DialogListener {
                // The activity finishes only after the user closes the alert.
                finish()
            },
            DialogType.ERROR,
        )
    }

    /**
     * Communication and network errors end the same way: after the alert, the user is sent to the
     * home screen through the logout intent and this activity finishes.
     */
    override fun showCommunicationError() {
        DialogUtils.alert(
            this,
            this.getString(R.string.error_0006),
            {
                startActivity(HomeActivity.buildLogoutIntent(this))
                finish()
            },
            DialogType.ERROR,
        )
    }

    override fun showNetworkError() {
        DialogUtils.alert(
            this,
            this.getString(R.string.internet_connection_missing),
            {
                startActivity(HomeActivity.buildLogoutIntent(this))
                finish()
            },
            DialogType.ERROR,
        )
    }

    /**
     * The local session and web storage are cleared before the dialog shows, so the session is
     * over even if the user never taps it. SessionHandler is stopped only on confirmation.
     */
    override fun showSessionExpired() {
        clearWebStorageOnLogout(this)
        sessionManager.stopSession()
        showMessage(
            getString(R.string.session_exipred),
            {
                SessionHandler.stopSession(this@BaseComposeMvvmActivity)
                startActivity(HomeActivity.buildLogoutIntent(this))
                finish()
            },
            DialogType.INFO,
        )
    }

    override fun showMessageAndLogout(message: String) {
        clearWebStorageOnLogout(this)
        sessionManager.stopSession()
        showMessage(
            message,
            {
                SessionHandler.stopSession(this@BaseComposeMvvmActivity)
                startActivity(HomeActivity.buildLogoutIntent(this))
                finish()
            },
            DialogType.INFO,
        )
    }

    /**
     * The dialog is created once and kept. Whichever of the two loader methods runs first decides
     * the kind of dialog that both then reuse.
     */
    override fun showLoader() {
        KeyboardUtils.hideKeyboard(this.currentFocus)
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }

        // Showing a dialog window on a finishing activity is skipped.
        if (!this.isFinishing) {
            progressDialog?.show()
        }
    }

    override fun showNonBlockingLoader() {
        KeyboardUtils.hideKeyboard(this.currentFocus)
        if (progressDialog == null) {
            progressDialog =
                ProgressDialog(this, true).apply {
                    setOnCancelListener {
                        // Cancelling the non-blocking loader acts like a back press.
                        onBackPressed()
                    }
                }
        }

        if (!this.isFinishing) {
            progressDialog?.show()
        }
    }

    /**
     * Dismissal keeps the instance, so later show calls reuse it.
     */
    override fun hideLoader() {
        if (progressDialog != null && !this@BaseComposeMvvmActivity.isFinishing) {
            progressDialog?.dismiss()
        }
    }

    override fun showMessage(
        message: String,
        listener: DialogUtils.DialogListener?,
        dialogType: DialogType,
    ) {
        // The listener may be null, in which case closing the alert triggers no extra action here.
        DialogUtils.alert(this, message, listener, dialogType)
    }
}
