/*
 * Decides when the app should offer fingerprint activation for a token, and turns that activation
 * off again. Every local lookup uses the token id prefixed by TokenUtils, while the remote
 * deactivation receives the raw serial number. Local calls run synchronously on the caller's
 * thread, and the remote call runs on the IO scheduler.
 */
package com.taltevio.erste.data.managers.fingerprint

import com.taltevio.erste.data.interactors.fingerprint.DeactivateFingerprintInteractor
import com.taltevio.erste.data.managers.root.RootChecker
import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.smartbanking.mtoken.TokenUtils

import io.reactivex.Scheduler
import javax.inject.Inject

class FingerprintSettingsHandler @Inject constructor(
    private val fingerprintManager: ErsteFingerprintManager,
    private val rootChecker: RootChecker,
    private val deactivateFingerprintInteractor: DeactivateFingerprintInteractor,
    @IO private val ioScheduler: Scheduler
) {
    private fun deactivateLocally(serialNumber: String) {
        fingerprintManager.delete(withPrefix(serialNumber))
    }

    /**
     * The disposable returned by subscribe() is discarded, so nothing here can cancel the request
     * once it has started.
     */
    private fun deactivateRemotely(serialNumber: String) {
        // Fire-and-forget: any remote failure is swallowed
        deactivateFingerprintInteractor
            .execute(serialNumber)
            .onErrorReturn { MessageResponse.empty() }
            .subscribeOn(ioScheduler)
            .subscribe()
    }

    private fun withPrefix(serialNumber: String): String {
        return TokenUtils.getTokenIdWithPrefix(serialNumber)
    }

    /**
     * Local removal finishes first; the method then returns without waiting for the server call,
     * so callers cannot learn whether the remote step succeeded.
     */
    fun deactivate(serialNumber: String) {
        deactivateLocally(serialNumber)
        deactivateRemotely(serialNumber)
    }

    /**
     * Marks this token as already prompted, using the same prefixed key that
     * shouldAskForActivation passes to didAskForFingerprintActivation.
     */
    fun onAskedForActivation(serialNumber: String) {
        fingerprintManager.setAskedForFingerprintActivation(
            withPrefix(
                serialNumber
            )
        )
    }

    /**
     * True only when all four checks pass: hardware is available, the device is not rooted, no PIN
     * is stored for this token and no earlier prompt was recorded. The checks are evaluated left
     * to right with short-circuiting, so the lookups after a failed check are skipped.
     */
    fun shouldAskForActivation(serialNumber: String): Boolean {
        return fingerprintManager.isAvailable &&
            rootChecker.isDeviceNotRooted &&
            !fingerprintManager.containsPin(withPrefix(serialNumber)) &&
            !fingerprintManager.didAskForFingerprintActivation(
                withPrefix(
                    serialNumber
                )
            )
    }
}
