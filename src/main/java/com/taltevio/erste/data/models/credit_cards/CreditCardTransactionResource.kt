/*
 * Holds one credit card transaction as Gson reads it from JSON. Its cardId reads the same
 * "id_Kartica" key as CreditCardResource, so both classes carry the same card id.
 */
package com.taltevio.erste.data.models.credit_cards

import com.google.gson.annotations.SerializedName

/**
 * Each of the three amounts appears twice, once as a Double and once as a preformatted String. The
 * String versions are read straight from the JSON and are not built from the Doubles. The card
 * number uses the lowercase "pan" key, unlike "Pan" in CreditCardResource. Only valueDate and
 * currency are nullable.
 */
data class CreditCardTransactionResource(
    @SerializedName("id_Faktura")
    val invoiceId: Long,

    @SerializedName("datumVrijeme")
    val date: String,

    @SerializedName("datumValute")
    val valueDate: String?,

    @SerializedName("opis")
    val description: String,

    @SerializedName("valutaOriginalna")
    val currency: String?,

    @SerializedName("iznosOriginalni")
    val amount: Double,

    @SerializedName("strIznosOriginalni")
    val amountFormatted: String,

    @SerializedName("iznosTerecenja")
    val debtAmount: Double,

    @SerializedName("valutaTerecenja")
    val debtCurrency: String,

    @SerializedName("strIznosTerecenja")
    val debtAmountFormatted: String,

    @SerializedName("iznosUplate")
    val receivedAmount: Double,

    @SerializedName("strIznosUplate")
    val receivedAmountFormatted: String,

    @SerializedName("redniBrojRate")
    val rateOrdinal: Int,

    @SerializedName("brojRata")
    val rateCount: Int,

    @SerializedName("imeKorisnikaKartice")
    val userName: String,

    @SerializedName("id_Kartica")
    val cardId: Long,

    @SerializedName("pan")
    val accountNumber: String,

    @SerializedName("isRevolving")
    val isRevolving: Boolean,

    @SerializedName("iznosDomacaValuta")
    val amountCurrencyDomestic: Boolean,

    @SerializedName("fiksniTecaj")
    val fixedCurrency: Boolean
)
