/*
 * Base activity for Compose screens. It passes every generic motion, key and touch event to
 * BeltetraApi before normal dispatch, and ties the screen to the session while it is in front. On
 * resume it checks the session and subscribes to session events, and if a session is in progress
 * it starts the DataManager preload with preloadListener. On pause it reverses this: it cancels
 * the preload, updates the session timer and unsubscribes. Session timeouts arrive through
 * EventBus and become a session check on the UI thread. Results with request code SHOW_LIST are
 * handled here, and all others go to the superclass.
 */
package com.taltevio.erste.ui.shared

import account.AccountException
import account.BssidPermissionSupplier
import android.app.Activity
import android.content.Intent
import android.view.InputEvent
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.ui.shared.utils.SessionUtils
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.login.DataManager
import com.taltevio.smartbanking.service.SmartbankingService
import com.beltetra.mobile.android.api.BeltetraApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import hr.taltevio.data.core.DataContainer
import hr.taltevio.data.core.Model
import hr.taltevio.data.errors.Error
import hr.taltevio.data.listeners.LoadListener
import hr.taltevio.data.presenters.PresenterField
import hr.taltevio.data.presenters.PresenterRenderer
import hr.taltevio.io.Util
import timber.log.Timber

/**
 * Base for Compose screens. It reports every input event to BelteTra and checks the session
 * while the screen is in the foreground. `this` is cast to BaseComposeActivity in several places,
 * so a subclass that is not one throws ClassCastException there.
 */
abstract class SmartComposeActivity : AppCompatActivity() {

    /**
     * Only errors are acted on, by handing them to SessionHandler.handleErrors; the before and
     * after callbacks do nothing.
     */
    private val preloadListener = object : LoadListener {
        override fun beforeLoad() {

        }

        override fun afterLoad(container: DataContainer) {

        }

        override fun onError(errors: ArrayList<Error>) {
            SessionHandler.handleErrors(this@SmartComposeActivity as BaseComposeActivity, errors)
        }
    }

    /**
     * Looked up through SessionHandler.getInstance on every read rather than kept in a field.
     */
    private val session: SessionHandler
        get() = SessionHandler.getInstance(this)

    private val presenterRendererByName: PresenterRenderer
        get(): PresenterRenderer = throw RuntimeException("NotImplementedMethodException")

    /**
     * Each dispatch override reports the event first and then returns whatever the superclass
     * dispatch returns, so reporting never changes whether the event is consumed.
     */
    override fun dispatchGenericMotionEvent(ev: MotionEvent): Boolean {
        passInputEvent(ev)
        return super.dispatchGenericMotionEvent(ev)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        passInputEvent(event)
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        passInputEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only AccountException is caught; any other exception from BeltetraApi.interaction propagates
     * out of the dispatch call.
     */
    private fun passInputEvent(event: InputEvent) {
        try {
            BeltetraApi.interaction(event)
        } catch (e: AccountException) {
            // An AccountException that is also a BssidPermissionSupplier is logged as a warning
            // and triggers retryInitialize; any other one is logged as an error and nothing is
            // retried.
            if (e is BssidPermissionSupplier) {
                Timber.w("BelteTra SDK not started yet - ${e.message}")
                EbcApplication.instance.appComponent.beltetra.retryInitialize(this)
            } else {
                Timber.e(e, "BelteTra Exception while dispatching input event")
            }
        }
    }

    /**
     * LIST RESULT HANDLING HERE
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val resultOk = resultCode == Activity.RESULT_OK

        // Both conditions must hold; a SHOW_LIST result that is not RESULT_OK also goes to the
        // superclass.
        if ((requestCode == SHOW_LIST) and resultOk) {
            try {
                val field = data!!.extras!!.get("data_field") as PresenterField<*>?

                val selected = data.extras!!.get("data_selected_model") as Model?
                val presenterForm = presenterRendererByName.presenterForm

                val name = field?.name

                // Find provided field on source data model
                val formField = presenterForm.findFieldByName(name)
                formField.selectedObject = selected

                // Set the selected model's value on the field's data provider
                Util.invoke(
                    presenterForm
                        .getDataProvider(formField.dataProviderName),
                    formField.setter,
                    Util.invoke(selected, formField.valueMethod) as String
                )

                // Validate field
                formField.validate()
            } catch (e: Exception) {
                // Any exception in this block is printed and the result is ignored, including one
                // from a null intent or missing extras hitting the non-null assertions.
                e.printStackTrace()
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Other subscribers do not receive the timeout event; the session is checked here instead, on
     * the main thread, as the event comes on the session service's ping thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEventMainThread(event: SmartbankingService.SessionTimeoutEvent?) {
        // EventBus allows cancelEventDelivery only from a POSTING subscriber, which is why the
        // thread mode is POSTING and the check is moved to the UI thread by hand.
        EventBus.getDefault().cancelEventDelivery(event)
        val session = SessionHandler.getInstance(this)
        runOnUiThread { session.checkSession(this as BaseComposeActivity) }
    }

    override fun onPause() {
        val dm =
            DataManager.getInstance()
        // Runs before unregistering and before super, so loading stops while the screen is still
        // subscribed to session events.
        dm.cancelPreload()   // stop loading data
        SessionHandler.getInstance(this).updateSessionTimer()
        SessionUtils.unregisterFromSessionEvents(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val session = SessionHandler.getInstance(this)
        session.checkSession(this as BaseComposeActivity)
        SessionUtils.registerForSessionEvents(this)

        // Preloading starts only while a session is in progress; its errors reach preloadListener.
        if (this.session.isSessionInProgress) {
            DataManager.getInstance().preloadData(this, preloadListener, shouldReload())
        }
    }

    /**
     * Not open, so it cannot be overridden and preloadData always receives false.
     */
    protected fun shouldReload(): Boolean {
        return false
    }

    companion object {
        /**
         * Request code matched in onActivityResult to recognise a list result.
         */
        private const val SHOW_LIST = 9999
    }
}
