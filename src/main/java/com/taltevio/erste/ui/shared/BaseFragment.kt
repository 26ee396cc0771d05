package com.taltevio.erste.ui.shared

import android.app.Activity
import android.os.Bundle

import com.taltevio.android.common.view.updatePaddingWithInsets
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.SessionUtils
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.service.SmartbankingService

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import dagger.android.support.DaggerFragment

import androidx.viewbinding.ViewBinding

import hr.taltevio.data.errors.Error

import androidx.core.view.WindowInsetsCompat

/**
 * Base Fragment class from which all of the application's fragments inherit.
 * Supplies [showLoader], [hideLoader] and multiple safe [showMessage] methods
 */
abstract class BaseFragment : DaggerFragment(), BaseMvp.View {
    protected abstract val binding: ViewBinding

    protected fun applyStatusBarsInsets() {
        binding.root.updatePaddingWithInsets(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Helper method for finishing Fragment’s Activity.
     */
    protected fun finish() {
        baseActivity?.finish()
    }

    /**
     * Helper method for setting result to RESULT_OK and finishing Fragment's Activity.
     */
    protected fun finishOk() {
        // The result is set before finishing so it is delivered. Both steps do nothing without a
        // BaseActivity host.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * This is null when the host is not a BaseActivity or the fragment has no activity. Every
     * delegating method then does nothing.
     */
    val baseActivity: BaseActivity?
        get() = if (activity is BaseActivity) activity as BaseActivity? else null

    /**
     * Hides loading screen
     */
    override fun hideLoader() {
        // All UI calls are dropped while detached or without a BaseActivity host, so callbacks
        // arriving late cannot reach a missing activity.
        if (!isDetached) baseActivity?.hideLoader()
    }

    /**
     * Calls super.onCreate and enables the options menu.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables the options menu for every subclass.
        setHasOptionsMenu(true)
    }

    /**
     * Handles session timeout event and checks whether the session expired
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SmartbankingService.SessionTimeoutEvent?) {
        // Called only while registered, between onResume and onPause. The event is passed on
        // first, then the session is checked against the host.
        EventBus.getDefault().removeStickyEvent(event)
        SessionHandler.getInstance(activity).checkSession(baseActivity)
    }

    /**
     * Calls [SessionHandler.updateSessionTimer] and unregisters from session events
     */
    override fun onPause() {
        // The timer is updated and events are unregistered before super.onPause, so no timeout
        // event reaches a paused fragment.
        SessionHandler.getInstance(activity).updateSessionTimer()
        SessionUtils.unregisterFromSessionEvents(this)
        super.onPause()
    }

    /**
     * Registers for session events and calls [SessionHandler.checkSession]
     */
    override fun onResume() {
        // Registration happens after super.onResume and mirrors the unregistration in onPause.
        super.onResume()
        SessionUtils.registerForSessionEvents(this)
        // No session events arrive while paused, so a timeout that passed in the background is
        // caught by this check.
        SessionHandler.getInstance(activity).checkSession(baseActivity)
    }

    /**
     * Throws exception if host activity is not instance of BaseActivity
     */
    fun requireBaseActivity(): BaseActivity {
        // Unlike baseActivity, this throws IllegalArgumentException when there is no host or the
        // host is not a BaseActivity.
        val hostActivity = baseActivity

        if (hostActivity == null) {
            throw IllegalArgumentException("Host activity is not an instance of BaseActivity")
        } else {
            return hostActivity
        }
    }

    /**
     * Helper method for setting result.
     */
    protected fun setResult(resultCode: Int) {
        baseActivity?.setResult(resultCode)
    }

    /**
     * Displays in special alert dialog which informs user that communication error occurred and logs him out
     */
    override fun showCommunicationError() {
        if (!isDetached) baseActivity?.showCommunicationError()
    }

    /**
     * Displays special alert dialog containing all display messages from errors
     *
     * @param errors errors to be shown as descriptions in special alert dialog
     */
    override fun showError(errors: ArrayList<Error>?) {
        if (!isDetached) baseActivity?.showError(errors)
    }

    /**
     * Displays blocking loading
     */
    override fun showLoader() {
        if (!isDetached) baseActivity?.showLoader()
    }

    /**
     * Shows alert dialog with given message with dialog type
     */
    override fun showMessage(
        message: String,
        dialogType: DialogType,
    ) {
        if (!isDetached) baseActivity?.showMessage(message, dialogType)
    }

    /**
     * Displays alert dialog with message and logout user
     */
    override fun showMessageAndLogout(message: String) {
        if (!isDetached) baseActivity?.showMessageAndLogout(message)
    }

    /**
     * Displays special snackbar with given message
     */
    override fun showMessageSoft(message: String) {
        if (!isDetached) baseActivity?.showMessageSoft(message)
    }

    /**
     * Displays special alert dialog which informs user that no internet connection is detected and logs him out
     */
    override fun showNetworkError() {
        if (!isDetached) baseActivity?.showNetworkError()
    }

    /**
     * Displays non blocking loader
     */
    override fun showNonBlockingLoader() {
        if (!isDetached) baseActivity?.showNonBlockingLoader()
    }

    /**
     * Displays alert dialog with session expired message and logs out user
     */
    override fun showSessionExpired() {
        if (!isDetached) baseActivity?.showSessionExpired()
    }

    /**
     * Displays unknown error alert dialog window
     */
    override fun showUnknownError() {
        if (!isDetached) baseActivity?.showUnknownError()
    }

    /**
     * Displays unknown error on the screen and logs out user
     */
    override fun showUnknownErrorAndLogout() {
        if (!isDetached) baseActivity?.showUnknownErrorAndLogout()
    }

    /**
     * Displays unknown error snackbar
     */
    override fun showUnknownErrorSoft() {
        if (!isDetached) baseActivity?.showUnknownErrorSoft()
    }

    /**
     * Shows error as alert dialog
     */
    override fun showError(message: String?) {
        if (!isDetached) baseActivity?.showError(message)
    }

    /**
     * Shows message resource with given dialog type
     */
    override fun showMessage(
        messageResId: Int,
        dialogType: DialogType,
    ) {
        if (!isDetached) baseActivity?.showMessage(messageResId, dialogType)
    }

    /**
     * Shows message with given dialog type and proceed logic
     */
    override fun showMessage(
        message: String,
        listener: DialogUtils.DialogListener?,
        dialogType: DialogType,
    ) {
        if (!isDetached) baseActivity?.showMessage(message, listener, dialogType)
    }
}
