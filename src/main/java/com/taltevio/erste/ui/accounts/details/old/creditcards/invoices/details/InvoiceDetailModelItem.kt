/*
 * An amount row in an invoice detail list, flagged important or normal by its factories. fromModel
 * builds a normal row from a transaction and throws if the transaction's description or amount is
 * null.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details

data class InvoiceDetailModelItem(val description: String, val amount: String, val isImportant: Boolean) : InvoiceDetailItem() {
    companion object {
        @JvmStatic
        fun createImportant(description: String, amount: String) = InvoiceDetailModelItem(description, amount, true)

        @JvmStatic
        fun createNormal(description: String, amount: String) = InvoiceDetailModelItem(description, amount, false)

        @JvmStatic
        fun fromModel(model: CreditCardInvoiceTransactionModel) = createNormal(model.description!!, model.amount!!)
    }
}
