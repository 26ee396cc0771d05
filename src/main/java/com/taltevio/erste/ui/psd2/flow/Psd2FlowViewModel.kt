/*
 * Runs a signing flow that starts from a deep link carrying a sign notification. init reads the
 * notification, chooses a branch by its type and builds an ordered list of steps. showNextStep
 * then emits those steps one at a time as ShowStep events. The optional selection steps depend on
 * keywords found in the notification's choose value. The reject paths call the sign handler and
 * finish in showResult, which consumes the deep link and then emits the result. init must run
 * before any step or reject call, because those calls read notification and steps.
 */
package com.taltevio.erste.ui.psd2.flow

import com.taltevio.erste.data.managers.token.signing.NotificationSignHandler
import com.taltevio.erste.data.models.token.AisFlowType
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.SignNotificationType
import com.taltevio.erste.data.models.token.signing.NotificationSigningResult
import com.taltevio.erste.data.utils.ApiUtils
import com.taltevio.erste.ui.deeplink.DeepLink
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import retrofit2.HttpException
import javax.inject.Inject

class Psd2FlowViewModel @Inject constructor(
    private val deepLinkManager: DeepLinkManager,
    private val signNotificationSignHandler: NotificationSignHandler
) : BaseViewModel<Psd2FlowState, Psd2FlowEvent>() {

    companion object {
        private const val KEYWORD_CLIENT = "client"
        private const val KEYWORD_ACCOUNT = "account"
    }

    /**
     * Set only by init. The reject paths dereference it with !!, so they assume init found a
     * sign-notification deep link.
     */
    var notification: SignNotification.Core? = null

    private val steps = mutableListOf<Psd2FlowStep>()
    /**
     * Starting at -1 means the first showNextStep shows index 0. For example, PIS with choose
     * containing "client" and "account" gives CHOOSE_CLIENT, CHOOSE_ACCOUNT, TRANSACTION, and the
     * third call shows TRANSACTION.
     */
    private var currentStep = -1

    fun init() {
        // Any other pending link cancels the flow without setting notification or building steps.
        if (deepLinkManager.deepLink is DeepLink.Psd2SignNotification) {
            notification = (deepLinkManager.deepLink as DeepLink.Psd2SignNotification).notification
            handleNotificationType()
        } else {
            emitEvent(Psd2FlowEvent.CancelFlow)
        }
    }

    private fun handleNotificationType() {
        // A null notification or type falls through to the else branch.
        when (notification?.type) {
            SignNotificationType.PIS_FLOW -> startPisFlow()
            SignNotificationType.AIS_FLOW -> startAisFlow()
            SignNotificationType.FILE_SEPA_DIRECT_DEBIT,
            SignNotificationType.FILE_GROUP_PAYMENT -> startFileFlow()
            else -> processOtherNotificationTypes()
        }
    }

    private fun processOtherNotificationTypes() {
        // A non-empty choose value reuses the PIS step list. A null or empty choose value hands
        // off to push signing instead.
        notification?.choose.takeUnless {
            it.isNullOrEmpty()
        }?.let {
            startPisFlow()
        } ?: navigateToPushSigningFlow()
    }

    private fun navigateToPushSigningFlow() {
        emitEvent(Psd2FlowEvent.NavigateToPushSigning)
    }

    private fun startAisFlow() {
        // The AIS path adds a client step at most and never an account step.
        notification?.choose?.apply {
            if (contains(KEYWORD_CLIENT))
                steps.add(Psd2FlowStep.CHOOSE_CLIENT)
        }

        // Flow types other than these two add no consent step.
        if (notification?.flowType == AisFlowType.BANK_OFFERED)
            steps.add(Psd2FlowStep.CONSENTS)
        else if (notification?.flowType == AisFlowType.DETAILED)
            steps.add(Psd2FlowStep.SINGLE_CONSENT)

        // Steps can be empty here, for example when choose lacks "client" and the flow type
        // matches neither branch. Cancelling avoids showing index 0 of an empty list.
        if (steps.isEmpty())
            emitEvent(Psd2FlowEvent.CancelFlow)
        else
            showNextStep()
    }

    private fun startFileFlow() {
        notification?.choose?.apply {
            if (contains(KEYWORD_CLIENT))
                steps.add(Psd2FlowStep.CHOOSE_CLIENT)
            if (contains(KEYWORD_ACCOUNT))
                steps.add(Psd2FlowStep.CHOOSE_ACCOUNT)
        }

        // The file path always adds FILE_LOADING before TRANSACTION.
        steps.add(Psd2FlowStep.FILE_LOADING)
        steps.add(Psd2FlowStep.TRANSACTION)

        showNextStep()
    }

    private fun startPisFlow() {
        notification?.choose?.apply {
            if (contains(KEYWORD_CLIENT))
                steps.add(Psd2FlowStep.CHOOSE_CLIENT)
            if (contains(KEYWORD_ACCOUNT))
                steps.add(Psd2FlowStep.CHOOSE_ACCOUNT)
        }
        steps.add(Psd2FlowStep.TRANSACTION)

        showNextStep()
    }

    /**
     * Each call moves forward exactly one position, and callers decide when to advance.
     */
    fun showNextStep() {
        currentStep++
        emitEvent(Psd2FlowEvent.ShowStep(steps[currentStep]))
    }

    /**
     * Loading stays visible until one callback runs. Both outcomes show Failed, and only a
     * successful reject carries the given message.
     */
    fun rejectAndShowFailure(message: String? = null) {
        showLoading()
        signNotificationSignHandler.reject(
            notification = notification!!,
            viewModel = this,
            onSuccess = {
                hideLoading()
                showResult(NotificationSigningResult.Failed(notification!!, message))
            },
            onError = {
                hideLoading()
                showResult(NotificationSigningResult.Failed(notification!!))
            }
        )
    }

    /**
     * The deep link is cleared before the result event is emitted.
     */
    fun showResult(result: NotificationSigningResult) {
        deepLinkManager.consumeLink()
        emitEvent(Psd2FlowEvent.ShowResult(result))
    }

    /**
     * Going back rejects the notification, just as the close action does.
     */
    fun onBackPressed() {
        cancelFlow()
    }

    fun cancelFlow() {
        showLoading()
        // Unlike rejectAndShowFailure, this passes the handler's own result through on success and
        // falls back to Failed only on error.
        signNotificationSignHandler.reject(
            notification = notification!!,
            viewModel = this,
            onSuccess = { result ->
                hideLoading()
                showResult(result)
            },
            onError = {
                hideLoading()
                showResult(NotificationSigningResult.Failed(core = notification!!))
            }
        )
    }

    /**
     * This only emits an event and does not call reject.
     */
    fun cancelFlowWithMessage(message: String?) {
        emitEvent(Psd2FlowEvent.CancelWithMessage(message))
    }

    fun handleDetailsError(error: Throwable) {
        if (error is HttpException) {
            // The message is parsed from the HTTP error response. If parsing yields null, the
            // result matches the no-message branch.
            rejectAndShowFailure(ApiUtils.parseMessageResponse(error)?.message)
        } else {
            rejectAndShowFailure()
        }
    }
}
