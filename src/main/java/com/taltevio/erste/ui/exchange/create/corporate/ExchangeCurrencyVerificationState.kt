package com.taltevio.erste.ui.exchange.create.corporate

import co.taltevio.presenters.model.Money

/**
 * State to be used in Exchange Currency Verification screen
 *
 * @property payerAccount Payer account number
 * @property recipientAccount Recipient account number
 * @property payerAmount Payer amount
 * @property recipientAmount Recipient amount
 */
data class ExchangeCurrencyVerificationState(
    val payerAccount: String,
    val recipientAccount: String,
    val payerAmount: Money,
    val recipientAmount: Money,
    val sendEmail: Boolean,
    val payerModelNumber: String,
    val recipientModelNumber: String,
    val showPayerCurrency: Boolean = false,
    val isAmountValid: Boolean = true,
    val isDescriptionValid: Boolean = true,
    val payerModelNumberVisible: Boolean = false,
    val payerReferenceNumberVisible: Boolean = false,
    val recipientModelNumberVisible: Boolean = false,
    val recipientReferenceNumberVisible: Boolean = false
)
