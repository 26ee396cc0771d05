/*
 * Parcelable outcome of handling a signing notification, with one subclass per outcome. Every
 * subclass carries the notification's core, so callers can read it without checking the subtype,
 * and Parcelize lets results be passed between Android components.
 */
package com.taltevio.erste.data.models.token.signing

import android.os.Parcelable

import com.taltevio.erste.data.models.token.SignNotification
import kotlinx.parcelize.Parcelize

sealed class NotificationSigningResult : Parcelable {

    abstract val core: SignNotification.Core

    @Parcelize
    class Signed(
        override val core: SignNotification.Core
    ) : NotificationSigningResult()

    @Parcelize
    class Rejected(
        override val core: SignNotification.Core
    ) : NotificationSigningResult()

    /**
     * The message is optional and defaults to null, so a failure can be reported without any text.
     */
    @Parcelize
    class Failed(
        override val core: SignNotification.Core,
        val message: String? = null
    ) : NotificationSigningResult()

    @Parcelize
    class Expired(
        override val core: SignNotification.Core
    ) : NotificationSigningResult()

    /**
     * PreSigningResult maps a notification that was already rejected or signed before this attempt
     * to this variant or to AlreadySigned.
     */
    @Parcelize
    class AlreadyRejected(
        override val core: SignNotification.Core
    ) : NotificationSigningResult()

    @Parcelize
    class AlreadySigned(
        override val core: SignNotification.Core
    ) : NotificationSigningResult()
}
