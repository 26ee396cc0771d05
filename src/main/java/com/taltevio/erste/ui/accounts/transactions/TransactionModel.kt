/*
 * Turns either an account transaction or a credit card transaction into one parcelable list row
 * whose amounts and dates are already formatted as strings. Both factory methods fill the same
 * constructor, but in different ways. Account rows put the same amount string in both amount
 * fields and leave originalAmount null. Card rows choose between the received and the debt amount,
 * and in some cases add a converted original amount. writeToParcel and CREATOR must write and read
 * the fields in the same order and with the same types.
 */
package com.taltevio.erste.ui.accounts.transactions

import android.os.Parcel
import android.os.Parcelable
import com.taltevio.erste.data.models.credit_cards.CreditCardTransactionResource
import com.taltevio.erste.ui.shared.utils.Formatter
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.smartbanking.enums.TransactionFlag
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.retrofit.model.AccountTransaction
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.joda.time.DateTime

/**
 * dateFormatted, amount and transactionFlag are non-null, so CREATOR force-unwraps them when
 * reading. A null in a parcel at those positions throws on restore.
 */
data class TransactionModel(
    val id: Int,
    val description: String?,
    val dateFormatted: String,
    override val date: DateTime?,
    override val valueDate: String?,
    val documentDate: String?,
    val amount: String,
    val amountInCurrency: String?,
    val originalAmount: String?,
    val isReceived: Boolean,
    val transactionFlag: TransactionFlag,
    val orderYear: String?,
    val transactionIndex: String?
) : TransactionItem() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence here must match createFromParcel exactly. isReceived is stored as 1 or 0. The
     * flag is stored by its enum name, so renaming a TransactionFlag constant makes valueOf throw
     * when an older parcel is read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(description)
        dest.writeString(dateFormatted)
        // The Joda DateTime goes through Java serialization, which also carries a null date.
        dest.writeSerializable(date)
        dest.writeString(valueDate)
        dest.writeString(documentDate)
        dest.writeString(amount)
        dest.writeString(amountInCurrency)
        dest.writeString(originalAmount)
        dest.writeInt(if (isReceived) 1 else 0)
        dest.writeString(transactionFlag.name)
        dest.writeString(orderYear)
        dest.writeString(transactionIndex)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionModel> {
            override fun createFromParcel(parcel: Parcel): TransactionModel {
                // Arguments are read positionally in the same order as writeToParcel. Reordering
                // either side shifts every later field into the wrong slot.
                return TransactionModel(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readSerializable() as DateTime?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    TransactionFlag.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TransactionModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * This gives two fixed decimals with grouping, using the device locale's separators. For
         * example, 1234.5 becomes "1,234.50" under an English locale and "1.234,50" under a German
         * one. BigDecimal keeps the double's exact binary value before DecimalFormat rounds it.
         */
        private fun formatAmount(creditCardAmount: Double): String {
            val formatter = DecimalFormat("#,##0.00")
            formatter.decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault())
            return formatter.format(BigDecimal(creditCardAmount))
        }

        @JvmStatic
        fun fromAccountTransactionResource(
            id: Int,
            account: Account,
            transaction: AccountTransaction
        ): TransactionModel {
            // Fall back to the account's currency symbol when the amount has none
            if (transaction.transactionAmount.getCurrency().isEmpty())
                // This changes the caller's AccountTransaction object, so the filled-in currency
                // stays on it after this call returns.
                transaction.transactionAmount.setCurrency(account.currencySymbol)

            // dateFormatted uses DateHelper's default pattern, while valueDate is the same
            // currencyDate in dd.MM.yyyy. A DEMAND side marks the row as received.
            return TransactionModel(
                id,
                transaction.description,
                DateHelper.toString(transaction.currencyDate),
                transaction.currencyDate,
                DateHelper.toString(transaction.currencyDate, "dd.MM.yyyy"),
                transaction.documentDate,
                transaction.transactionAmount.toString(),
                transaction.transactionAmount.toString(),
                null,
                transaction.transactionSide == AccountTransaction.TransactionSide.DEMAND,
                transaction.transactionDetailsFlag,
                transaction.orderYear,
                transaction.ordinal
            )
        }

        @JvmStatic
        fun fromCreditCardTransactionResource(
            id: Int,
            creditCard: CreditCardTransactionResource
        ): TransactionModel {
            val originalAmount: String
            val amountInCurrency: String
            val amount: String
            val isReceived: Boolean
            // In both branches, a receivedAmount above 0.0 takes priority. Zero or negative values
            // fall back to the debt amount, and isReceived follows that choice.
            if (creditCard.debtCurrency == creditCard.currency) {
                if (creditCard.receivedAmount > 0.0) {
                    amountInCurrency =
                        Formatter.amountWithCurrency(
                            creditCard.receivedAmountFormatted,
                            creditCard.debtCurrency
                        )
                    amount = creditCard.receivedAmountFormatted
                    isReceived = true
                } else {
                    amountInCurrency =
                        Formatter.amountWithCurrency(
                            creditCard.debtAmountFormatted,
                            creditCard.debtCurrency
                        )
                    amount = creditCard.debtAmountFormatted
                    isReceived = false
                }
                // When the currencies match, no conversion is shown, so the original amount is the
                // same currency-tagged string.
                originalAmount = amountInCurrency
            } else {
                if (creditCard.receivedAmount > 0.0) {
                    amount = creditCard.receivedAmountFormatted
                    amountInCurrency =
                        Formatter.amountWithCurrency(
                            creditCard.receivedAmountFormatted,
                            creditCard.debtCurrency
                        )
                    isReceived = true
                } else {
                    amount = creditCard.debtAmountFormatted
                    amountInCurrency =
                        Formatter.amountWithCurrency(
                            creditCard.debtAmountFormatted,
                            creditCard.debtCurrency
                        )
                    isReceived = false
                }
                // When the currencies differ, the raw card amount is formatted locally and tagged
                // with the card's own currency, while the other fields stay in the debt currency.
                originalAmount =
                    Formatter.amountWithCurrency(formatAmount(creditCard.amount), creditCard.currency)
            }
            // amount holds only the formatted number, so it is tagged with the debt currency here.
            // A missing valueDate becomes an empty string for both date strings. The DateTime
            // comes from parsing creditCard.date as dd.MM.yyyy.
            return TransactionModel(
                id,
                creditCard.description,
                creditCard.valueDate ?: "",
                DateHelper.getParsedDate(creditCard.date, "dd.MM.yyyy"),
                creditCard.valueDate ?: "",
                null,
                Formatter.amountWithCurrency(amount, creditCard.debtCurrency),
                amountInCurrency,
                originalAmount,
                isReceived,
                TransactionFlag.NO_FLAG,
                null,
                null
            )
        }
    }
}
