/*
 * Serves as the common base for the app's screens, covering setup, session timeout handling and
 * the presentation calls of BaseMvp.View. attachBaseContext applies the stored language and locale
 * first. onCreate then runs Dagger injection, sets the subclass binding as content and turns on
 * edge-to-edge padding. While resumed, the activity is the SessionManager's timeout listener, and
 * every user interaction resets the timeout. On expiry, or any other logout path, web data is
 * wiped, the session is stopped and the user is sent to the home logout intent. The remaining
 * members show loaders, dialogs, snackbars and pickers, and launch intents.
 */
package com.taltevio.erste.ui.shared

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.google.android.material.snackbar.Snackbar
import com.taltevio.android.common.view.updatePaddingWithInsets
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.data.managers.session.SessionManager
import com.taltevio.erste.data.utils.ApiUtils
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.DialogUtils.DialogListListener
import com.taltevio.erste.ui.shared.utils.DialogUtils.DialogListener
import com.taltevio.erste.ui.shared.utils.FullscreenWindowUtil
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import com.taltevio.erste.ui.shared.views.ProgressDialog
import com.taltevio.localian.Localian
import com.taltevio.smartbanking.activities.SmartActivity
import com.taltevio.smartbanking.handlers.SessionHandler
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import androidx.viewbinding.ViewBinding
import hr.taltevio.data.errors.Error
import androidx.core.view.WindowInsetsCompat
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.JvmOverloads

abstract class BaseActivity : SmartActivity(), BaseMvp.View, SessionManager.TimeoutListener, HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Read in onCreate and in applySystemBarsInsets, so a subclass must be able to supply it by
     * the time onCreate runs.
     */
    protected abstract val binding: ViewBinding

    protected var progressDialog: ProgressDialog? = null

    /**
     * Assigned only in onCreate; onResume, onPause and onUserInteraction rely on it, and as a
     * lateinit it throws if they run earlier.
     */
    private lateinit var sessionManager: SessionManager

    /**
     * A null locale returns base unchanged; otherwise the JVM default is changed too, and the
     * context is built from a copy of the configuration so base's own configuration is not
     * modified.
     */
    private fun applyLocale(base: Context, locale: Locale?): Context {
        return if (locale != null) {
            Locale.setDefault(locale)
            val config = Configuration(base.resources.configuration)
            config.setLocale(locale)
            base.createConfigurationContext(config) ?: base
        } else {
            base
        }
    }

    private fun applySystemBarsInsets() {
        binding.root.updatePaddingWithInsets(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Insets are applied after edge-to-edge is enabled; without them the content would draw under
     * the transparent system bars. Subclasses can change the padding by overriding applyInsets.
     */
    private fun handleEdgeToEdge() {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            )
        )
        applyInsets()
    }

    private fun injectDependencies() =
        try {
            AndroidInjection.inject(this)
        } catch (e: IllegalArgumentException) {
            // Ignore
        }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    protected open fun applyInsets() = applySystemBarsInsets()

    /**
     * Runs before onCreate, so the locale must be applied here for string resources to resolve in
     * it.
     */
    override fun attachBaseContext(newBase: Context) {
        ApiUtils.setupLanguage(EbcApplication.preferences().getCurrentLanguage())
        super.attachBaseContext(applyLocale(newBase, Localian.getLocale(newBase)))
    }

    /**
     * Cookies are flushed after removal so the deletion also reaches persistent storage. A
     * throwaway WebView on the application context clears the cache and form data, and any failure
     * there is ignored so logout still proceeds.
     */
    fun clearWebStorageOnLogout(context: Context) {
        val appContext = context.applicationContext
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()

        WebStorage.getInstance().deleteAllData()

        runCatching {
            val webView = WebView(appContext)
            webView.clearCache(true)
            webView.clearFormData()
            webView.destroy()
        }.onFailure {
            // ignore
        }
    }

    /**
     * The result is set before finishing so the caller receives this code.
     */
    protected fun finish(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    protected fun finishOk() = finish(Activity.RESULT_OK)

    /**
     * Only dismisses a dialog that showLoader or showNonBlockingLoader created, and skips it while
     * the activity is finishing.
     */
    override fun hideLoader() {
        if (progressDialog != null && !isFinishing) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Injection runs before super.onCreate, the order Dagger Android expects, so fragments
     * restored there can already reach the injector.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        handleEdgeToEdge()

        // Taken from the application component directly, so it is set even when injection was
        // skipped.
        sessionManager = EbcApplication.instance.appComponent.sessionManager
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up button closes this screen instead of navigating to a parent.
            android.R.id.home -> {
                finish()

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Cleared here so that timeouts raised in the background do not reach a paused screen.
        sessionManager.setTimeoutListener(null)
    }

    override fun onResume() {
        super.onResume()
        sessionManager.setTimeoutListener(this)

        // Catches a timeout that passed while this screen was not the listener: a session still
        // marked in progress but no longer valid triggers the logout message.
        if (sessionManager.isSessionInProgress() && !sessionManager.isSessionValid()) {
            showSessionExpired()
        }
    }

    override fun onSessionExpired() = showMessageAndLogout(getString(R.string.session_exipred))

    override fun onUserInteraction() {
        super.onUserInteraction()
        sessionManager.resetTimeout()
    }

    @JvmOverloads
    fun resolveIntent(intent: Intent?, startAnimationBundle: Bundle? = null) {
        if (intent != null && intent.resolveActivity(packageManager) != null) {
            startActivity(intent, startAnimationBundle)
        } else {
            showError(getString(R.string.operation_not_uspported))
        }
    }

    /**
     * Same check as resolveIntent, but an unresolvable or null intent is silently ignored.
     */
    fun resolveIntentSoft(intent: Intent?) {
        if (intent != null && intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    protected fun setFullscreen(rootView: View, headerView: View?) =
        FullscreenWindowUtil.setFullscreen(window, rootView, headerView, true)

    protected fun setFullscreenFlags() = FullscreenWindowUtil.setFlagsAndStatusBar(window)

    override fun showCommunicationError() =
        DialogUtils.alert(
            this,
            getString(R.string.error_0006),
            {
                startActivity(HomeActivity.buildLogoutIntent(this))
                finish()
            },
            DialogType.ERROR
        )

    override fun showError(errors: ArrayList<Error>?) {
        SessionHandler.handleErrors(this, errors)
    }

    override fun showError(message: String?) {
        DialogUtils.showError(this, message, null, DialogType.ERROR)
    }

    /**
     * A single ProgressDialog is reused. Whichever of showLoader or showNonBlockingLoader creates
     * it first fixes its kind, so a cancelable one made by showNonBlockingLoader stays cancelable
     * here.
     */
    override fun showLoader() {
        KeyboardUtils.hideKeyboard(currentFocus)
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }
        if (!isFinishing) {
            progressDialog?.show()
        }
    }

    override fun showMessage(message: String, dialogType: DialogType) =
        DialogUtils.alert(this, message, dialogType)

    override fun showMessage(message: String, listener: DialogListener?, dialogType: DialogType) =
        DialogUtils.alert(this, message, listener, dialogType)

    override fun showMessage(messageResId: Int, dialogType: DialogType) =
        showMessage(getString(messageResId), dialogType)

    /**
     * Web data is cleared and the session stopped at once, before the user dismisses the dialog.
     * Dismissing it then stops SessionHandler's session, opens the logout intent and finishes.
     */
    override fun showMessageAndLogout(message: String) {
        clearWebStorageOnLogout(this)
        sessionManager.stopSession()
        showMessage(message, {
            SessionHandler.stopSession(this)
            startActivity(HomeActivity.buildLogoutIntent(this))
            finish()
        }, DialogType.INFO)
    }

    override fun showMessageSoft(message: String) {
        // The Snackbar is anchored to the content root; a Toast is used when that view is not
        // found.
        val root = findViewById<View>(android.R.id.content)
        if (root != null) {
            Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showNetworkError() =
        DialogUtils.alert(this, getString(R.string.internet_connection_missing), {
            startActivity(HomeActivity.buildLogoutIntent(this))
            finish()
        }, DialogType.ERROR)

    override fun showNonBlockingLoader() {
        KeyboardUtils.hideKeyboard(currentFocus)
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this, true)
            // The dialog is built cancelable, and cancelling it acts like pressing back.
            progressDialog?.setOnCancelListener {
                onBackPressed()
            }
        }
        if (!isFinishing) {
            progressDialog?.show()
        }
    }

    /**
     * Every picker overload ends in the List version with a title; overloads without one pass
     * null, and arrays are copied into a list with listOf.
     */
    fun showPicker(items: Array<String>, listener: DialogListListener?) =
        showPicker(null, items, listener)

    fun showPicker(items: List<String>, listener: DialogListListener?) =
        showPicker(null, items, listener)

    override fun showSessionExpired() = showMessageAndLogout(getString(R.string.session_exipred))

    override fun showUnknownError() =
        DialogUtils.alert(this, getString(R.string.error_unknown), DialogType.ERROR)

    override fun showUnknownErrorAndLogout() = showMessageAndLogout(getString(R.string.error_unknown))

    override fun showUnknownErrorSoft() = showMessageSoft(getString(R.string.error_unknown))

    fun showPicker(title: String?, items: Array<String>, listener: DialogListListener?) =
        showPicker(title, listOf(*items), listener)

    fun showPicker(title: String?, items: List<String>, listener: DialogListListener?) =
        DialogUtils.showSingleChoiceList(
            this,
            title,
            items,
            listener
        )
}
