/*
 * Loads and updates the remote setting for login notification emails and publishes it as the view
 * state. The first fetch runs from init. A change request stores the new value remotely and then
 * fetches again, so the state shows what the server returns. Work runs on the IO scheduler and
 * results arrive on the callback scheduler. Each call shows loading and hides it again in its
 * success callback.
 */
package com.taltevio.erste.ui.email

import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.data.settings.UserSettingsManager
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import io.reactivex.Scheduler
import javax.inject.Inject

class EmailLoginNotificationViewModel @Inject constructor(
    private val userSettingsManager: UserSettingsManager,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<EmailLoginNotificationStates, Unit>() {

    init {
        fetchSendingEmailNotification()
    }

    private fun activateSendingEmailNotification(activate: Boolean) {
        showLoading()
        val disposable = userSettingsManager.storeSettingsRemoteWithEmailNotification(activate)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
        disposable.subscribe(this, {
            hideLoading()
            // Fetch again instead of setting the state from the requested value, so the switch
            // shows the setting that was actually stored.
            fetchSendingEmailNotification()
        })
    }

    private fun fetchSendingEmailNotification() {
        showLoading()
        val disposable = userSettingsManager.fetchSettingsRemoteWithEmailNotification()
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
        disposable.subscribe(this, {
            hideLoading()
            // The state's flag simply mirrors mailLoginNotification.
            viewState = if (!it.mailLoginNotification) EmailLoginNotificationStates(false)
                else EmailLoginNotificationStates(true)
        })
    }

    fun onChangeSendingEmailLoginNotification(activate: Boolean) {
        if (!activate) {
            activateSendingEmailNotification(false)
            return
        }
        activateSendingEmailNotification(true)
    }
}
