/*
 * Gson fills each constructor property from the JSON key named in its @SerializedName, so a
 * property name can differ from its key: painFile is read from "pn1Id" and orderTypeIP from
 * "orderTypeInstantPayment".
 */
package com.taltevio.erste.data.models.sepa

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin nullability, so if a key such as currencyDate or paymentDate is
 * missing, the declared non-null String can still hold null, and an absent Int or Double stays
 * zero.
 */
data class SepaTransaction(

    @SerializedName("currencyAcronym")
    val currencyAcronym: String?,

    @SerializedName("currencyAmount")
    val currencyAmount: Double,

    @SerializedName("currencyCode")
    val currencyCode: Int,

    @SerializedName("currencyDate")
    val currencyDate: String,

    @SerializedName("extOrderNo")
    val extOrderNo: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("orderMark")
    val orderMark: Int,

    @SerializedName("paymentDate")
    val paymentDate: String,

    @SerializedName("pn1Id")
    val painFile: String?,

    @SerializedName("receipientName")
    val receipientName: String?,

    @SerializedName("remark")
    val remark: String?,

    @SerializedName("templateId")
    val templateId: Int,

    @SerializedName("transStatus")
    val transStatus: Int,

    @SerializedName("transactionKey1")
    val transactionKey1: Int,

    @SerializedName("transactionKey2")
    val transactionKey2: Int,

    @SerializedName("userInternalNumber")
    val userInternalNumber: Int,

    @SerializedName("orderTypeInstantPayment")
    val orderTypeIP: String?,

    @SerializedName("vopCustomMessage")
    val vopCustomMessage: String?,

    @SerializedName("vopPartyNameMatch")
    val vopPartyNameMatch: String?,

    @SerializedName("vopMatchedName")
    val vopMatchedName: String?,

    @SerializedName("recall")
    val recall: Int,

    @SerializedName("service")
    val service: Int
)
