/*
 * Parcelable value for one national transaction: date and time strings, amount, optional recipient
 * IBAN, description and a parsed date.
 */
package com.taltevio.erste.ui.payments.signing.group.national

import android.os.Parcelable
import co.taltevio.presenters.model.Money
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class NationalGroupTransaction(
    val transactionDate: String,
    val transactionTime: String,
    val amount: Money,
    val recipientIban: String?,
    val description: String?,
    val date: DateTime?
) : Parcelable
