/*
 * Carries one bank user's name, contact, address, fiscal and identification-document details, plus
 * two Int ids, as a single Parcelable value that can be passed between Android components.
 */
package com.taltevio.erste.ui.dsi.signings.personaldata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DsiBankUserInfoUI(
    val addressAppendixNumber: String,
    val addressStreetName: String,
    val addressStreetNumber: String,
    val ecsId: Int,
    val email: String,
    val firstName: String,
    val fiscalNumber: String,
    val identificationDocumentCountryIssuer: String,
    val identificationDocumentInstitutionIssuer: String,
    val identificationDocumentNumber: String,
    val identificationDocumentTownIssuer: String,
    val identificationDocumentType: String,
    val identificationDocumentValidFrom: String,
    val identificationDocumentValidTo: String,
    val kliId: Int,
    val lastName: String,
    val postalNumber: String,
    val townName: String
) : Parcelable
