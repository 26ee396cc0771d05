/*
 * Holds one invoice transaction line as a display-ready description and amount. fromResource
 * builds it from a CreditCardTransactionResource by picking the received or debt formatted amount
 * and passing it to Formatter.amountWithCurrency with the debt currency. writeToParcel and Creator
 * handle the two strings in the same order, and CreditCardChargeInvoiceDetailsModel nests these
 * records inside its own parcel.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details

import android.os.Parcel
import android.os.Parcelable
import com.taltevio.erste.data.models.credit_cards.CreditCardTransactionResource
import com.taltevio.erste.ui.shared.utils.Formatter

data class CreditCardInvoiceTransactionModel(
    val description: String,
    val amount: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardInvoiceTransactionModel> = Creator()

        @JvmStatic
        fun fromResource(resource: CreditCardTransactionResource): CreditCardInvoiceTransactionModel {
            // Received amount takes precedence, otherwise the debt amount is shown
            val amount: String = if (resource.receivedAmount > 0.0) {
                // Only a strictly positive receivedAmount selects this branch; for example, a
                // receivedAmount of 0.0 falls through to debtAmountFormatted.
                resource.receivedAmountFormatted
            } else {
                resource.debtAmountFormatted
            }

            val description: String = resource.description
            // The currency always comes from debtCurrency, even when the received amount was
            // chosen.
            val amountWithCurrency = Formatter.amountWithCurrency(
                amount,
                resource.debtCurrency
            )
            return CreditCardInvoiceTransactionModel(
                description,
                amountWithCurrency
            )
        }
    }

    class Creator : Parcelable.Creator<CreditCardInvoiceTransactionModel> {
        override fun createFromParcel(`in`: Parcel): CreditCardInvoiceTransactionModel {
            // The description is read before the amount to match the order in writeToParcel.
            val description = `in`.readString()
            val amount = `in`.readString()
            return CreditCardInvoiceTransactionModel(
                description!!,
                amount!!
            )
        }

        override fun newArray(size: Int): Array<CreditCardInvoiceTransactionModel?> {
            return arrayOfNulls(size)
        }
    }
}
