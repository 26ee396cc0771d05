/*
 * Drives token recovery as one RxJava Single fed by two incoming notification payloads.
 * recoverToken stores the token, key and pin and returns the Single; subscribing records the
 * emitter and starts the init step on the token. The init notification then goes to
 * processInitializationPayload, which loads the token and starts recovery, and the later start
 * notification goes to processRecoveryPayload, which recovers the token and emits it. All steps
 * share the mutable fields below, and exceptions go to the emitter, so payloads handled before
 * subscription report nothing.
 */
package com.taltevio.erste.data.managers.token.recovery

import com.taltevio.erste.data.managers.token.TokenConfiguration
import com.taltevio.erste.data.managers.token.toCharArrayExt
import com.taltevio.erste.data.rx.onErrorSafe
import com.taltevio.erste.di.qualifiers.TokenSdkLicense
import hr.telleza.android.notificationsdk.payload.InitRecoveryNotificationPayload
import hr.telleza.android.tokenfacadesdk.ServerInfo
import hr.telleza.android.tokenfacadesdk.TokenFacade
import io.reactivex.Single
import io.reactivex.SingleEmitter

private const val APP_NAME_AUTORECOVERY = "SXSMTM#APOCALYPSE"

class TellezaTokenRecoveryManager(
    @TokenSdkLicense private val licenseKey: String,
    private val serverInfo: ServerInfo,
    private val tokenConfiguration: TokenConfiguration
) {
    /**
     * Set by recoverToken, then replaced with the token loaded in processInitializationPayload.
     */
    private var tokenInstance: TokenFacade? = null
    private var emitter: SingleEmitter<TokenFacade>? = null
    private var initializationResult: InitRecoveryNotificationPayload? = null
    private var key: String? = null
    private var pin: String? = null

    private fun initSelfRecovery() {
        try {
            tokenInstance?.initRecoveryProcess(serverInfo)
        } catch (ex: Exception) {
            emitter?.onErrorSafe(ex)
        }
    }

    fun processInitializationPayload(payload: String) {
        try {
            val result = TokenFacade.processInitRecoveryNotification(
                payload,
                tokenConfiguration.notificationPublicKeyModulus.toCharArrayExt(),
                tokenConfiguration.notificationPublicKeyExponent.toCharArrayExt()
            )
            initializationResult = result
            // Auto-recovery is chosen by an exact match of the sender application name against the
            // constant above; the parsed result is kept for the second step.
            val isAutoRecovery = result.applicationName == APP_NAME_AUTORECOVERY
            tokenInstance = TokenFacade.loadToken(key, licenseKey.toCharArrayExt(), pin?.toCharArrayExt(), isAutoRecovery).also {
                it.startRecoveryProcess(serverInfo)
            }
        } catch (ex: Exception) {
            emitter?.onErrorSafe(ex)
        }
    }

    fun processRecoveryPayload(payload: String) {
        try {
            val startRecoveryNotificationPayload = TokenFacade.processStartRecoveryNotification(
                payload,
                tokenConfiguration.notificationPublicKeyModulus.toCharArrayExt(),
                tokenConfiguration.notificationPublicKeyExponent.toCharArrayExt()
            )
            // In this step auto-recovery is decided by whether the payload carries an
            // apocalypseKey, which is then passed as the extra recoverToken argument.
            val isAutoRecovery = startRecoveryNotificationPayload.apocalypseKey != null
            // This local shadows the field, so the field keeps the token loaded in the init step.
            val tokenInstance = TokenFacade.loadToken(key, licenseKey.toCharArrayExt(), pin?.toCharArrayExt(), isAutoRecovery)
            // initializationResult is null if the init payload was not processed first, in which
            // case a null application name is passed.
            val recoveredToken = if (isAutoRecovery) {
                tokenInstance.recoverToken(
                    serverInfo,
                    initializationResult?.applicationName,
                    startRecoveryNotificationPayload.challenge.toCharArrayExt(),
                    pin?.toCharArrayExt(),
                    pin?.toCharArrayExt(),
                    startRecoveryNotificationPayload.apocalypseKey
                )
            } else {
                tokenInstance.recoverToken(
                    serverInfo,
                    initializationResult?.applicationName,
                    startRecoveryNotificationPayload.challenge.toCharArrayExt(),
                    pin?.toCharArrayExt(),
                    pin?.toCharArrayExt()
                )
            }
            emitter?.onSuccess(recoveredToken)
        } catch (ex: Exception) {
            emitter?.onErrorSafe(ex)
        }
    }

    fun recoverToken(tokenInstance: TokenFacade, key: String, pin: String): Single<TokenFacade> {
        this.tokenInstance = tokenInstance
        this.key = key
        this.pin = pin
        // Nothing runs until subscription; each subscription replaces the stored emitter, so only
        // the latest subscriber receives the result.
        return Single.create<TokenFacade> { emitter ->
            this.emitter = emitter
            this.initSelfRecovery()
        }
    }
}
