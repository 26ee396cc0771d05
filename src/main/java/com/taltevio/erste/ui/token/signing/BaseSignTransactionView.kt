/*
 * The view contract that receives the final signing outcome to display, alongside the base MVP
 * view calls.
 */
package com.taltevio.erste.ui.token.signing

import com.taltevio.erste.data.models.token.signing.NotificationSigningResult
import com.taltevio.erste.ui.BaseMvp

interface BaseSignTransactionView : BaseMvp.View {

    fun showResult(result: NotificationSigningResult)
}
