/*
 * Base MVP view contract for payment screens: description, payer account name, and the recipient's
 * account, address and name.
 */
package com.taltevio.erste.ui.payments

import com.taltevio.erste.ui.BaseMvp

interface PaymentBaseView : BaseMvp.View {

    fun showDescription(description: String)

    fun showPayerAccountName(accountName: String)

    fun showRecipientAccountNumber(accountNumber: String)

    fun showRecipientAddress(address: String)

    fun showRecipientName(recipientName: String)
}
