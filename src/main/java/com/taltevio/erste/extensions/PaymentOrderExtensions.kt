/*
 * Converts a payment order and the current client into the parameter objects used to save it as a
 * payment template. There are two target shapes: TemplateDetailsParams for the internal form and
 * HubTemplateDetailsParams for the hub form. Each copies the client identity and the account
 * fields. Each then fills exactly one side of the amount, payer or recipient, as chosen by
 * shouldShowAmountFromRecipient(), and sets the other side to zero.
 */
package com.taltevio.erste.extensions

import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.data.sources.HubTemplateDetailsParams
import com.taltevio.erste.data.sources.TemplateDetailsParams
import com.taltevio.smartbanking.models.Client
import hr.taltevio.data.data_types.Money as TaltevioMoney

/**
 * The apply block makes the params object the receiver, so unqualified names refer to params
 * fields and the labelled this reaches the order.
 */
fun PaymentOrder.toInternalPaymentTemplateParams(client: Client) = TemplateDetailsParams().apply {
    action = " "
    clientType = client.clientType
    matNumberClient = client.matNumberClient
    description = this@toInternalPaymentTemplateParams.description
    dugpar = payerAccountNumber
    dugval = payerCurrencyNumber

    // When the recipient amount is shown, only it is copied and dugizn is zeroed. Otherwise the
    // payer amount goes to dugizn and recipientAmount is zeroed. A null source amount leaves that
    // field at its default.
    if (shouldShowAmountFromRecipient()) {
        this@toInternalPaymentTemplateParams.recipientAmount?.let {
            recipientAmount = TaltevioMoney(it.cents, it.currency)
        }
        dugizn = TaltevioMoney(0)
    } else {
        payerAmount?.let { dugizn = TaltevioMoney(it.cents, it.currency) }
        recipientAmount = TaltevioMoney(0)
    }

    name = ""
    recipientAccountNumber = this@toInternalPaymentTemplateParams.recipientAccountNumber
    recipientCurrencyNumber = this@toInternalPaymentTemplateParams.recipientCurrencyNumber
    templateKey = ""
}

fun PaymentOrder.toPaymentTemplateParams(client: Client) = HubTemplateDetailsParams().apply {
    clientType = client.clientType
    clientMatNumber = client.matNumberClient
    action = " "
    description = this@toPaymentTemplateParams.description
    payerAccountNumber = this@toPaymentTemplateParams.payerAccountNumber
    payerCurrencyNumber = this@toPaymentTemplateParams.payerCurrencyNumber
    recipientAccountNumber = this@toPaymentTemplateParams.recipientAccountNumber
    // This reads the params field assigned on the line above, so these two lines must stay in this
    // order.
    iban = recipientAccountNumber
    model = this@toPaymentTemplateParams.recipientReferenceCode
    referenceNumber = this@toPaymentTemplateParams.recipientReferenceNumber
    payerCustomizedName = this@toPaymentTemplateParams.payerName
    paymentDescriptionCode = "16"
    language = 0
    // This is the default creditor, overwritten below when the order has a non-empty realCreditor.
    realCreditor = this@toPaymentTemplateParams.recipientName
    creditorAddress = recipientAddress

    if (shouldShowAmountFromRecipient()) {
        this@toPaymentTemplateParams.recipientAmount?.let {
            recipientAmount = TaltevioMoney(it.cents, it.currency)
        }
        payerAmount = TaltevioMoney(0)
    } else {
        this@toPaymentTemplateParams.payerAmount?.let {
            payerAmount = TaltevioMoney(it.cents, it.currency)
        }
        recipientAmount = TaltevioMoney(0)
    }

    if (this@toPaymentTemplateParams.realCreditor.isNotNullOrEmpty()) {
        realCreditor = this@toPaymentTemplateParams.realCreditor
    }
    // Keeps the first four characters and leaves null as null, so a non-null code needs at least
    // four characters.
    purposeCode = this@toPaymentTemplateParams.purposeCode?.substring(0, 4)
}
