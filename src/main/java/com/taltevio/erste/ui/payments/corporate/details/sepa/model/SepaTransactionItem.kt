/*
 * Holds one SEPA transaction's fields as a Parcelable data class, so the whole item can be put
 * into an Intent or Bundle.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelable code is generated from the primary constructor, so every property listed here is
 * written to and read from the parcel in this order.
 */
@Parcelize
data class SepaTransactionItem(
    val currencyAcronym: String,
    val currencyAmount: Double,
    val currencyCode: Int,
    val currencyDate: String,
    val extOrderNo: String,
    val message: String,
    val orderMark: Int,
    val paymentDate: String,
    val painFile: String,
    val receipientName: String,
    val remark: String,
    val templateId: Int,
    val transStatus: Int,
    val transactionKey1: Int,
    val transactionKey2: Int,
    val userInternalNumber: Int,
    val orderTypeIP: String,
    val vopCustomMessage: String,
    val vopPartyNameMatch: String,
    val vopMatchedName: String,
    val recall: Int,
    val service: Int
) : Parcelable
