/*
 * The presenter contract for signing, rejecting, or rejecting a transaction notification with an
 * error message.
 */
package com.taltevio.erste.ui.token.signing

import com.taltevio.erste.ui.BaseMvp

interface BaseSignTransactionPresenter : BaseMvp.Presenter {

    fun sign()
    fun reject()
    fun rejectAndShowError(message: String?)
}
