/*
 * Declares how a view model asks for a signing notification to be approved or rejected, with the
 * outcome passed to onSuccess as a NotificationSigningResult; each action comes with and without
 * an error callback.
 */
package com.taltevio.erste.data.managers.token.signing

import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.signing.NotificationSigningResult
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel

interface NotificationSignHandler {

    fun sign(notification: SignNotification.Core, viewModel: BaseViewModel<*, *>, onSuccess: (NotificationSigningResult) -> Unit)

    /**
     * onError is nullable; the three-argument overloads offer the same action with no error
     * callback at all.
     */
    fun sign(
        notification: SignNotification.Core, viewModel: BaseViewModel<*, *>, onSuccess: (NotificationSigningResult) -> Unit,
        onError: ((Throwable) -> Unit)?
    )

    fun reject(notification: SignNotification.Core, viewModel: BaseViewModel<*, *>, onSuccess: (NotificationSigningResult) -> Unit)

    fun reject(
        notification: SignNotification.Core, viewModel: BaseViewModel<*, *>, onSuccess: (NotificationSigningResult) -> Unit,
        onError: ((Throwable) -> Unit)?
    )
}
