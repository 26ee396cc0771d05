/*
 * Holds one credit card record as Gson reads it from JSON. Each @SerializedName key is mapped onto
 * an English-named property, so the JSON field names never appear in the rest of the code.
 */
package com.taltevio.erste.data.models.credit_cards

import com.google.gson.annotations.SerializedName

/**
 * Only cardId and isPrimary are non-null values; every other field is a nullable String. That
 * includes the two limit amounts, which are kept as unparsed text. Gson matches the capitalised
 * "Pan" key case-sensitively.
 */
data class CreditCardResource(
    @SerializedName("id_Kartica")
    val cardId: Long,

    @SerializedName("datumIstekaKartice")
    val expirationDate: String?,

    @SerializedName("datumUgovaranja")
    val contractDate: String?,

    @SerializedName("isOsnovnaKartica")
    val isPrimary: Boolean,

    @SerializedName("limitPoKartici")
    val limitPerCard: String?,

    @SerializedName("nazivProizvoda")
    val productNameShort: String?,

    @SerializedName("nazivProizvodaIVrsteKartice")
    val productNameAndCardType: String?,

    @SerializedName("nositeljPartijeNaziv")
    val partyOwnerName: String?,

    @SerializedName("odobreniLimitGotovina")
    val approvedCashLimit: String?,

    @SerializedName("Pan")
    val accountNumber: String?,

    @SerializedName("puniNazivProizvoda")
    val productName: String?,

    @SerializedName("sifraProizvoda")
    val productCode: String?,

    @SerializedName("vlasnikKarticeNaziv")
    val ownerName: String?
)
