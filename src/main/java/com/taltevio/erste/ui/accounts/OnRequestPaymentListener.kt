/*
 * Callback contract for requesting a payment from a given account.
 */
package com.taltevio.erste.ui.accounts

import com.taltevio.smartbanking.models.Account

interface OnRequestPaymentListener {

    fun onRequestPayment(account: Account)
}
