/*
 * Converts the bank's user-info response into the personal-data UI model, and that UI model into a
 * create-new-user request. Data flows response to UI model to request. The first step swaps every
 * null string for an empty string and every null id for 0, so the UI model holds no nulls. The
 * second step copies each field unchanged, so a request built from a mapped response carries empty
 * strings and zeros wherever the bank sent nothing.
 */
package com.taltevio.erste.ui.dsi.mapper

import com.taltevio.erste.data.models.dsi.request.DsiCreateNewUserRequest
import com.taltevio.erste.data.models.dsi.response.DsiBankUserInfoResponse
import com.taltevio.erste.ui.dsi.signings.personaldata.DsiBankUserInfoUI

object BankUserInfoMapper {
    /**
     * A null ecsId or kliId becomes 0; for example, a response with kliId = null yields a UI model
     * whose kliId is 0. Each nullable string field becomes an empty string.
     */
    fun DsiBankUserInfoResponse.asBankUserInfoUI() = DsiBankUserInfoUI(
        addressAppendixNumber = addressAppendixNumber.orEmpty(),
        addressStreetName = addressStreetName.orEmpty(),
        addressStreetNumber = addressStreetNumber.orEmpty(),
        ecsId = ecsId ?: 0,
        email = email.orEmpty(),
        firstName = firstName.orEmpty(),
        fiscalNumber = fiscalNumber.orEmpty(),
        identificationDocumentCountryIssuer = identificationDocumentCountryIssuer
            .orEmpty(),
        identificationDocumentInstitutionIssuer = identificationDocumentInstitutionIssuer
            .orEmpty(),
        identificationDocumentNumber = identificationDocumentNumber.orEmpty(),
        identificationDocumentTownIssuer = identificationDocumentTownIssuer.orEmpty(),
        identificationDocumentType = identificationDocumentType.orEmpty(),
        identificationDocumentValidFrom = identificationDocumentValidFrom.orEmpty(),
        identificationDocumentValidTo = identificationDocumentValidTo.orEmpty(),
        kliId = kliId ?: 0,
        lastName = lastName.orEmpty(),
        postalNumber = postalNumber.orEmpty(),
        townName = townName.orEmpty(),
    )

    /**
     * No defaults are applied here: every value of the UI model, including empty strings and zeros
     * set by asBankUserInfoUI or edits made in the UI, goes into the request as it stands.
     */
    fun DsiBankUserInfoUI.asNewUserRequest() = DsiCreateNewUserRequest(
        addressAppendixNumber = this.addressAppendixNumber,
        addressStreetName = this.addressStreetName,
        addressStreetNumber = this.addressStreetNumber,
        ecsId = this.ecsId,
        email = this.email,
        firstName = this.firstName,
        fiscalNumber = this.fiscalNumber,
        identificationDocumentCountryIssuer = this.identificationDocumentCountryIssuer,
        identificationDocumentInstitutionIssuer = this.identificationDocumentInstitutionIssuer,
        identificationDocumentNumber = this.identificationDocumentNumber,
        identificationDocumentTownIssuer = this.identificationDocumentTownIssuer,
        identificationDocumentType = this.identificationDocumentType,
        identificationDocumentValidFrom = this.identificationDocumentValidFrom,
        identificationDocumentValidTo = this.identificationDocumentValidTo,
        kliId = this.kliId,
        lastName = this.lastName,
        postalNumber = this.postalNumber,
        townName = this.townName,
    )
}
