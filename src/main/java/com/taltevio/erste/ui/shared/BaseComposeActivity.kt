package com.taltevio.erste.ui.shared

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.Toast

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.StringRes

import com.google.android.material.snackbar.Snackbar
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.data.managers.session.SessionManager
import com.taltevio.erste.data.utils.ApiUtils
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.FullscreenWindowUtil
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import com.taltevio.erste.ui.shared.views.ProgressDialog
import com.taltevio.localian.Localian
import com.taltevio.smartbanking.handlers.SessionHandler

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import hr.taltevio.data.errors.Error

import java.util.Locale

import javax.inject.Inject

/**
 * Compose base Activity class which supplies locale, session, loader and dialog handling
 */
abstract class BaseComposeActivity : SmartComposeActivity(),
    BaseMvp.View,
    SessionManager.TimeoutListener,
    HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    protected var progressDialog: ProgressDialog? = null

    private lateinit var sessionManager: SessionManager
    /**
     * Applies locale if set
     */
    private fun applyLocale(base: Context, locale: Locale?): Context {
        // With no stored locale, the incoming context is used as is.
        if (locale == null) return base

        // setDefault changes the process-wide default, so formatting done outside this context
        // also uses the chosen locale.
        Locale.setDefault(locale)
        // A copy is changed so that the configuration of the incoming context stays untouched.
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        return base.createConfigurationContext(config) ?: base
    }

    private fun injectDependencies() {
        try {
            AndroidInjection.inject(this)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns injected Android Injector implementation
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun attachBaseContext(newBase: Context) {
        ApiUtils.setupLanguage(EbcApplication.preferences().getCurrentLanguage())
        // The locale must be applied before super.attachBaseContext, because the base context is
        // fixed once attached and all later resource lookups use its configuration. The API
        // language is set separately from the stored preference.
        super.attachBaseContext(applyLocale(newBase, Localian.getLocale(newBase)))
    }

    /**
     * Clears the webview storage cookies and data
     */
    fun clearWebStorageOnLogout(context: Context) {
        val appContext = context.applicationContext
        // 1) Cookieji
        CookieManager.getInstance().apply {
            // No completion callback is passed. flush writes the cleared cookie store to disk.
            removeAllCookies(null)
            flush()
        }

        // 2) Web storage / legacy DOM Storage
        WebStorage.getInstance().deleteAllData()

        // 3) Webview cache
        try {
            // clearCache is an instance method, so a temporary WebView on the application context
            // is created and destroyed. Any Throwable here is swallowed so logout still finishes.
            val wv = WebView(appContext)
            wv.clearCache(true)
            wv.clearFormData()
            wv.destroy()
        } catch (e: Throwable) {
            // ignore
        }
    }

    /**
     * Helper method for setting result code
     */
    protected fun finish(resultCode: Int) {
        // The result must be set before finish so it is delivered to the caller.
        setResult(resultCode)
        finish()
    }

    /**
     * Helper method for setting result code to RESULT_OK
     */
    protected fun finishOk() = finish(RESULT_OK)

    /**
     * Hides screen loader
     */
    override fun hideLoader() {
        // Does nothing if no loader was ever created or the activity is finishing.
        if (progressDialog != null && !isFinishing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Injects dependencies, enables edge to edge display and obtains the session manager
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members exist before any state is
        // restored there.
        injectDependencies()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.light(0, 0))
        // onResume, onPause and onUserInteraction use this without a check, so it must be set here
        // before any of them run.
        sessionManager = EbcApplication.instance.appComponent.sessionManager
    }

    /**
     * Reacts to options item click
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar Up button closes this activity rather than navigating to a parent.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Halts listening session timeout events
     */
    override fun onPause() {
        super.onPause()
        // Timeouts are not delivered while paused. onResume checks validity again instead, so an
        // expiry that happened in the background is still caught.
        sessionManager.setTimeoutListener(null)
    }

    /**
     * Enables listening session timeout events.
     * Checks for session expiration
     */
    override fun onResume() {
        super.onResume()
        sessionManager.setTimeoutListener(this)
        // An expiry is reported only for a session in progress. With no session running, nothing
        // happens.
        if (sessionManager.isSessionInProgress() && !sessionManager.isSessionValid()) {
            showSessionExpired()
        }
    }

    /**
     * Displays alert dialog explaining that session is expired
     */
    override fun onSessionExpired() {
        showMessageAndLogout(getString(R.string.session_exipred))
    }

    /**
     * Informs session manager about user interaction
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every touch or key event restarts the session timeout.
        sessionManager.resetTimeout()
    }

    /**
     * Catches Intent if it can be resolved by the package manager and starts the activity.
     */
    @JvmOverloads
    fun resolveIntent(
        intent: Intent?,
        startAnimationBundle: Bundle? = null,
    ) {
        // A null intent or one with no handling activity shows an error instead of calling
        // startActivity.
        if (intent?.resolveActivity(packageManager) != null) {
            startActivity(intent, startAnimationBundle)
        } else {
            showError(getString(R.string.operation_not_uspported))
        }
    }

    /**
     * Catches Intent if it can be resolved by the package manager and starts the activity.
     * Method is soft meaning it does not display error dialog if Intent cannot be resolved
     */
    fun resolveIntentSoft(intent: Intent?) {
        // Unresolvable or null intents are ignored without any feedback.
        if (intent?.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Uses [FullscreenWindowUtil] to remove status bar
     */
    protected fun setFullscreen(
        rootView: View,
        headerView: View?,
    ) {
        FullscreenWindowUtil.setFullscreen(window, rootView, headerView, true)
    }

    /**
     * Uses [FullscreenWindowUtil] to set fullscreen flags and status bar
     */
    protected fun setFullscreenFlags() {
        FullscreenWindowUtil.setFlagsAndStatusBar(window)
    }

    /**
     * Displays communication error and logs out user
     */
    override fun showCommunicationError() {
        DialogUtils.alert(this, getString(R.string.error_0006), {
            // A communication error always ends in logout: the logout intent starts and this
            // screen closes when the dialog is confirmed.
            startActivity(HomeActivity.buildLogoutIntent(this))
            finish()
        }, DialogType.ERROR)
    }

    /**
     * Displays dialog error based on errors handled by SBF
     */
    override fun showError(errors: ArrayList<Error>?) {
        SessionHandler.handleErrors(this, errors)
    }

    /**
     * Displays modal screen blocking loader
     */
    override fun showLoader() {
        KeyboardUtils.hideKeyboard(currentFocus)
        // The dialog is created once and then reused. Whichever of showLoader or
        // showNonBlockingLoader runs first decides whether it can be cancelled.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }

        // The dialog is not shown while the activity is finishing.
        if (!isFinishing) {
            progressDialog!!.show()
        }
    }

    /**
     * Displays message resource in simple alert dialog
     */
    override fun showMessage(
        @StringRes messageResId: Int,
        dialogType: DialogType,
    ) {
        showMessage(getString(messageResId), dialogType)
    }

    /**
     * Displays alert dialog explaining that error occurred and logs out user
     */
    override fun showMessageAndLogout(message: String) {
        // Web storage and the local session are cleared at once, before the user answers the
        // dialog. Stopping SessionHandler and navigating to the logout screen wait for the dialog
        // listener.
        clearWebStorageOnLogout(this)
        sessionManager.stopSession()
        showMessage(
            message,
            {
                SessionHandler.stopSession(this)
                startActivity(HomeActivity.buildLogoutIntent(this))
                finish()
            },
            DialogType.INFO,
        )
    }

    /**
     * Displays message in Snackbar, or in Toast when no content view is present
     */
    override fun showMessageSoft(message: String) {
        // Falls back to a Toast when there is no content view to anchor a Snackbar.
        val view = findViewById<View>(android.R.id.content)
        if (view != null) {
            Snackbar.make(
                view,
                message,
                Snackbar.LENGTH_SHORT,
            ).show()
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Displays missing internet connection error and logs out user
     */
    override fun showNetworkError() {
        DialogUtils.alert(this, getString(R.string.internet_connection_missing), {
            startActivity(HomeActivity.buildLogoutIntent(this))
            finish()
        }, DialogType.ERROR)
    }

    /**
     * Displays cancellable loader on the screen
     */
    override fun showNonBlockingLoader() {
        KeyboardUtils.hideKeyboard(currentFocus)
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this, true)
            // Cancelling the loader acts as a back press. The listener is attached only when the
            // dialog is first created here.
            progressDialog!!.setOnCancelListener { onBackPressed() }
        }
        if (!isFinishing) {
            progressDialog!!.show()
        }
    }

    /**
     * Creates Picker view dialog with items and null title
     */
    fun showPicker(
        items: Array<String>,
        listener: DialogUtils.DialogListListener?,
    ) {
        showPicker(null, items, listener)
    }

    /**
     * Creates Picker view dialog with items and null title
     */
    fun showPicker(
        items: List<String>,
        listener: DialogUtils.DialogListListener?,
    ) {
        showPicker(null, items, listener)
    }

    /**
     * Creates Picker view dialog with items and title
     */
    fun showPicker(
        title: String?,
        items: Array<String>,
        listener: DialogUtils.DialogListListener?,
    ) {
        // The array is copied into a list. All picker overloads end in showSingleChoiceList.
        showPicker(title, listOf(*items), listener)
    }

    /**
     * Creates Picker view dialog with items and title
     */
    fun showPicker(
        title: String?,
        items: List<String>,
        listener: DialogUtils.DialogListListener?,
    ) {
        DialogUtils.showSingleChoiceList(this, title, items, listener)
    }

    /**
     * Displays alert dialog explaining that session is expired
     */
    override fun showSessionExpired() {
        showMessageAndLogout(getString(R.string.session_exipred))
    }

    /**
     * Displays alert dialog explaining that error occurred
     */
    override fun showUnknownError() {
        DialogUtils.alert(
            this,
            getString(R.string.error_unknown),
            DialogType.ERROR,
        )
    }

    /**
     * Displays alert dialog explaining that error occurred and logs out user
     */
    override fun showUnknownErrorAndLogout() {
        showMessageAndLogout(getString(R.string.error_unknown))
    }

    /**
     * Displays unknown error in Snackbar
     */
    override fun showUnknownErrorSoft() {
        showMessageSoft(getString(R.string.error_unknown))
    }

    /**
     * Displays alert error dialog with given message
     */
    override fun showError(message: String?) {
        DialogUtils.showError(this, message, null, DialogType.ERROR)
    }

    /**
     * Displays alert dialog with given message
     */
    override fun showMessage(
        message: String,
        dialogType: DialogType,
    ) {
        DialogUtils.alert(this, message, dialogType)
    }

    /**
     * Displays alert dialog with given message
     */
    override fun showMessage(
        message: String,
        listener: DialogUtils.DialogListener?,
        dialogType: DialogType,
    ) {
        DialogUtils.alert(this, message, listener, dialogType)
    }
}
