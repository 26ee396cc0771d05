/*
 * Creation-screen contract: amount and execution date arrive as Money and DateTime objects, not as
 * the preformatted strings the details views take.
 */
package com.taltevio.erste.ui.payments

import co.taltevio.presenters.model.Money
import org.joda.time.DateTime

interface PaymentCreationBaseView : PaymentBaseView {

    fun hideRecipientReferenceCode()

    fun hideRecipientReferenceNumber()

    fun showAmount(amount: Money)

    fun showExecutionDate(date: DateTime)

    fun showRecipientFields()

    fun hideRecipientFields()
}
