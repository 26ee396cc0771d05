/*
 * Notification state found before signing, which can be converted into a final
 * NotificationSigningResult.
 */
package com.taltevio.erste.data.models.token.signing

import com.taltevio.erste.data.models.token.SignNotification

enum class PreSigningResult {
    PENDING, EXPIRED, SIGNED, REJECTED, ERROR;

    /**
     * EXPIRED gives Expired, SIGNED and REJECTED give the Already variants, and PENDING or ERROR
     * both give Failed with no message.
     */
    fun toSigningResult(core: SignNotification.Core): NotificationSigningResult = when (this) {
        EXPIRED -> NotificationSigningResult.Expired(core)
        SIGNED -> NotificationSigningResult.AlreadySigned(core)
        REJECTED -> NotificationSigningResult.AlreadyRejected(core)
        else -> NotificationSigningResult.Failed(core)
    }

}
