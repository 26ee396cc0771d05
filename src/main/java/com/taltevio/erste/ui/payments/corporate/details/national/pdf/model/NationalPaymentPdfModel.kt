/*
 * Carries one national payment's details, amount and dates included, as plain strings in a
 * Parcelable value that can be passed in a Bundle or Intent.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.pdf.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NationalPaymentPdfModel(
    val payerName: String,
    val payerIban: String,
    val payerModelAndReferenceNumber: String,
    val recipientName: String,
    val recipientIban: String,
    val recipientModelAndReferenceNumber: String,
    val recipientLeiNumber: String,
    val amount: String,
    val codeOfPurpose: String,
    val description: String,
    val executionDate: String,
    val valueDate: String,
    val paymentStatus: String,
    val transactionNumber: String,
    val orderTypeIP: String
) : Parcelable
