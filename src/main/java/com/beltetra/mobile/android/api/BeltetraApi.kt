/*
 * Exposes the SDK to host apps as a static facade, where each entry point checks its arguments and
 * then hands a newly built action object to one shared controller. Optional ids are validated only
 * when present, while required ids, string lengths and numeric bounds are always checked. Any of
 * these checks can throw, and each one runs before the action is built, so input that fails
 * reaches the controller as nothing. Most calls pass the action to withInstance; interaction,
 * protectAgainstAccessibility, start, stop and screen instead pass a label string and the action
 * to logTimed. Every entry point casts the shared coordinator to SdkController, so the registered
 * instance must be of that class.
 */
package com.beltetra.mobile.android.api

import app.math.logTimed
import android.view.InputEvent
import account.AccountDetailsException
import account.ActionId
import account.LogoutKind
import account.LoginStepResult
import account.Payment
import account.PaymentSignature
import account.SecurityItemData
import account.ServiceErrorHandler
import account.SessionId
import account.SignatureResult
import account.StartParameters
import account.UserAlias
import account.UserId
import app.flow.ActionCreateAction
import app.flow.ActionSignAction
import app.flow.InputEventAction
import app.flow.LoginAction2
import app.flow.LoginRejectAction
import app.flow.LoginStepAction
import app.flow.LoginStepAndLogin
import app.flow.LogoutAction
import app.flow.OverlayAppRecord
import app.flow.PaymentCreateAction
import app.flow.PaymentEditAction
import app.flow.PaymentSignAction
import app.flow.RegisterInitializer
import app.flow.ScreenIdUpdater
import app.flow.SdkController
import app.flow.SdkCoordinator
import app.flow.StartTask
import app.flow.StopSdkAction
import validation.LengthValidator
import validation.PaymentWrapper

/**
 * Kotlin initializes this object once, on first access, so the coordinator is read or created a
 * single time; reassigning OverlayAppRecord.instance afterwards does not change what these methods
 * use.
 */
object BeltetraApi {
    // Shared controller: reuses the registered one or creates and registers a new one.
    private val coordinator: SdkCoordinator = OverlayAppRecord.instance ?: SdkController().apply { OverlayAppRecord.instance = this }

    @JvmStatic
    fun interaction(event: InputEvent) {
        val ctx = coordinator as SdkController
        // The label embeds the event's toString(), so each call gets its own label.
        ctx.logTimed("interaction($event)", InputEventAction(ctx, event))
    }

    @JvmStatic
    fun login() {
        val ctx = coordinator as SdkController
        ctx.withInstance(LoginAction2(ctx))
    }

    @JvmStatic
    fun logout(logoutType: LogoutKind) {
        val ctx = coordinator as SdkController
        ctx.withInstance(LogoutAction(ctx, logoutType))
    }

    @JvmStatic
    fun actionCreate(
        sessionId: SessionId? = null,
        userId: UserId? = null,
        actionId: ActionId,
        type: String,
        properties: Map<String, String>? = null
    ) {
        // also returns the receiver unchanged, so sessionIdValue is the same object once
        // validate() returns, or null when no id was given.
        val sessionIdValue = sessionId?.also {
            it.validate()
        }
        val userIdValue = userId?.also {
            it.validate()
        }
        val actionIdValue = actionId.also { it.validate() }
        // The action type string is checked against the bounds 0 and 64, with "type" as the field
        // name used in the check.
        LengthValidator.validateLength(0, 64, type, "type")
        // A null map skips these checks. For a key "k", the key is checked under the name
        // "properties key k" and its value under "properties[k]", both with the bounds 0 and 255.
        properties?.forEach {
            val key = it.key
            val value = it.value
            LengthValidator.validateLength(0, 255, key, "properties key $key")
            LengthValidator.validateLength(0, 255, value, "properties[$key]")
        }
        val ctx = coordinator as SdkController
        ctx.withInstance(ActionCreateAction(ctx, sessionIdValue, userIdValue, actionIdValue, type, properties))
    }

    @JvmStatic
    fun actionSign(
        sessionId: SessionId? = null,
        userId: UserId? = null,
        signedActionId: ActionId,
        factorIndex: Int,
        signatureResult: SignatureResult,
        authParameters: SecurityItemData? = null
    ) {
        val sessionIdValue = sessionId?.also {
            it.validate()
        }
        val userIdValue = userId?.also {
            it.validate()
        }
        val signedActionIdValue = signedActionId.also { it.validate() }
        // The factor index is treated as 1-based, so 0 or any negative value throws, while 1
        // passes.
        if (factorIndex <= 0) {
            throw AccountDetailsException("Field 'factorIndex' has to be greater than zero. Current value is $factorIndex")
        }
        val ctx = coordinator
        (ctx as SdkController).withInstance(ActionSignAction(
            ctx,
            sessionIdValue,
            userIdValue,
            signedActionIdValue,
            factorIndex,
            signatureResult,
            authParameters
        ))
    }

    @JvmStatic
    fun loginStepAndLogin(
        sessionId: SessionId? = null,
        userId: UserId,
        userAlias: UserAlias? = null,
        authParams: SecurityItemData? = null
    ) {
        // Here userId is non-null and always validated, whereas sessionId and userAlias are
        // checked only when supplied; authParams goes through unchecked.
        val ctx = coordinator
        val sessionIdValue = sessionId?.also {
            it.validate()
        }
        val userIdValue = userId.also { it.validate() }
        val userAliasValue = userAlias?.also {
            it.validate()
        }
        (ctx as SdkController).withInstance(LoginStepAndLogin(ctx, sessionIdValue, userIdValue, userAliasValue, authParams))
    }

    @JvmStatic
    fun loginStep(
        sessionId: SessionId? = null,
        userId: UserId?,
        loginStepResult: LoginStepResult,
        userAlias: UserAlias? = null,
        authParams: SecurityItemData? = null
    ) {
        val sessionIdValue = sessionId?.also {
            it.validate()
        }
        val userIdValue = userId?.also {
            it.validate()
        }
        val userAliasValue = userAlias?.also {
            it.validate()
        }

        val ctx = coordinator as SdkController

        // Only STEP_ACCEPTED needs a user id, so any other result may pass null. The ids have
        // already been validated above, so a malformed id throws before this rule is tested.
        if (loginStepResult == LoginStepResult.STEP_ACCEPTED && userIdValue == null) {
            throw AccountDetailsException("userId is required")
        }
        ctx.withInstance(LoginStepAction(ctx, sessionIdValue, userIdValue, userAliasValue, loginStepResult, authParams))
    }

    @JvmStatic
    fun loginReject() {
        val ctx = coordinator as SdkController
        ctx.withInstance(LoginRejectAction(ctx))
    }

    @JvmStatic
    fun paymentCreate(sessionId: SessionId? = null, userId: UserId, payments: List<Payment>) {
        val ctx = coordinator
        val sessionIdValue = sessionId?.also {
            it.validate()
        }
        val userIdValue = userId.also { it.validate() }
        // Each payment is validated and then wrapped in the same pass. If the third payment
        // throws, the first two have passed validation but no action is created. An empty list
        // produces an empty wrapped list without error.
        val wrappedPayments = payments.map {
            it.validate()
            PaymentWrapper(it)
        }

        (ctx as SdkController).withInstance(PaymentCreateAction(ctx, sessionIdValue, userIdValue, wrappedPayments))
    }

    @JvmStatic
    fun paymentEdit(sessionId: SessionId? = null, userId: UserId, payments: List<Payment>) {
        val ctx = coordinator
        val sessionIdValue = sessionId?.also {
            it.validate()
        }
        val userIdValue = userId.also { it.validate() }
        // Uses the same validate-then-wrap pass as paymentCreate, so the same empty-list and
        // failure rules apply.
        val wrappedPayments = payments.map {
            it.validate()
            PaymentWrapper(it)
        }

        (ctx as SdkController).withInstance(PaymentEditAction(ctx, sessionIdValue, userIdValue, wrappedPayments))
    }

    @JvmStatic
    fun paymentSign(sessionId: SessionId? = null, userId: UserId, signatureResult: ServiceErrorHandler, authParams: SecurityItemData? = null, payments: List<PaymentSignature>) {
        val ctx = coordinator
        val sessionIdValue = sessionId?.also {
            it.validate()
        }
        val userIdValue = userId.also { it.validate() }
        // The signatures are validated and wrapped one by one, as the payments are in
        // paymentCreate, while signatureResult and authParams are passed through as given.
        val wrappedSignatures = payments.map {
            it.validate()
            PaymentWrapper(it)
        }

        (ctx as SdkController).withInstance(
            PaymentSignAction(ctx, sessionIdValue, userIdValue, signatureResult, authParams, wrappedSignatures)
        )
    }


    @JvmStatic
    fun protectAgainstAccessibility() {
        val ctx = coordinator as SdkController
        // RegisterInitializer receives only the controller, so this call takes no arguments from
        // the caller.
        ctx.logTimed("protectAgainstAccessibility()", RegisterInitializer(ctx))
    }

    @JvmStatic
    fun start(params: StartParameters) {
        val ctx = coordinator
        // Every field of params is copied into a local before StartTask is built, and each is
        // passed on unchanged with no validation here.
        val applicationContext = params.context
        val serverUrl = params.url
        val maxKbps = params.maxKbps
        val httpBasicAuthCredentials = params.httpBasicAuthCredentials
        val keyFilename = params.keyFilename
        val keyValue = params.keyValue
        val loggingEnabled = params.loggingEnabled
        val disabledCollectors = params.disabledCollectors
        val trustManager = params.trustManager
        (ctx as SdkController).let { controller ->
            controller.logTimed("start(...)", StartTask(
                    ctx, applicationContext, keyFilename, keyValue, serverUrl, maxKbps,
                    httpBasicAuthCredentials, loggingEnabled, disabledCollectors, trustManager
                ) {
                    // The lambda forwards the value StartTask gives it straight to the caller's
                    // callback, unchanged.
                    params.callback.onCookiesResult(it)
                })
        }
    }

    @JvmStatic
    fun stop() {
        val ctx = coordinator as SdkController
        // Like start, this call goes through logTimed rather than withInstance.
        ctx.logTimed("stop()", StopSdkAction(ctx))
    }

    @JvmStatic
    fun screen(id: String) {
        val ctx = coordinator as SdkController
        // The raw screen id goes into both the label and ScreenIdUpdater without a length check,
        // unlike the action type in actionCreate.
        ctx.logTimed("screen($id)", ScreenIdUpdater(id, ctx))
    }
}
