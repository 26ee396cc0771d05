/*
 * Turns the new-certificate response into UI models by walking its nested structure. The response
 * holds a cloud user certificate, which holds certificate info, a user-data block and a
 * distinguished-name item list; certificate info in turn holds extension, issuer-name and
 * subject-name lists. Each nested type has its own extension function, and each parent function
 * calls its children's, so asNewCertificateUI maps the whole tree in one call. Only issuerName and
 * notBefore are defaulted to empty strings; every other value passes through as it stands.
 */
package com.taltevio.erste.ui.dsi.mapper

import com.taltevio.erste.data.models.dsi.response.CertificateInfo
import com.taltevio.erste.data.models.dsi.response.DNameItem
import com.taltevio.erste.data.models.dsi.response.Extension
import com.taltevio.erste.data.models.dsi.response.IssuerNameItem
import com.taltevio.erste.data.models.dsi.response.SubjectNameItem
import com.taltevio.erste.data.models.dsi.response.UserData
import com.taltevio.erste.data.models.dsi.response.certificate.CloudUserCertificate
import com.taltevio.erste.data.models.dsi.response.certificate.DsiNewCertificateResponse
import com.taltevio.erste.ui.dsi.CertificateInfoUI
import com.taltevio.erste.ui.dsi.DNameItemUI
import com.taltevio.erste.ui.dsi.ExtensionUI
import com.taltevio.erste.ui.dsi.IssuerNameItemUI
import com.taltevio.erste.ui.dsi.SubjectNameItemUI
import com.taltevio.erste.ui.dsi.UserDataUI
import com.taltevio.erste.ui.dsi.signings.password.CloudUserCertificateUI
import com.taltevio.erste.ui.dsi.signings.password.DsiNewCertificateUI

@Suppress("TooManyFunctions")
object CertificateMapper {

    /**
     * The three nested lists go through their own mappers. Of the two validity bounds, only
     * notBefore gets an empty-string default; notAfter is passed as it is.
     */
    private fun CertificateInfo.asCertificateInfoUI() = CertificateInfoUI(
        certificateType = certificateType,
        extensions = extensions.asExtensionUI(),
        issuerName = issuerName.orEmpty(),
        issuerNameItems = issuerNameItems.asIssuerNameItemUI(),
        notAfter = notAfter,
        notBefore = notBefore.orEmpty(),
        serialNumber = serialNumber,
        signatureAlgorithm = signatureAlgorithm,
        status = status,
        subjectName = subjectName,
        subjectNameItems = subjectNameItems.asSubjectNameItemUI(),
        thumbprint = thumbprint,
    )

    /**
     * Builds the certificate UI by delegating to asCertificateInfoUI, asDNameItemUI and
     * asUserDataUI for the nested parts; the scalar fields are copied directly.
     */
    private fun CloudUserCertificate.asCloudUserCertificateUI() = CloudUserCertificateUI(
        certificateInfo = certificateInfo.asCertificateInfoUI(),
        contractSigned = contractSigned,
        dName = dName,
        dNameItems = dNameItems.asDNameItemUI(),
        kliId = kliId,
        orderDate = orderDate,
        orderIdNumber = orderIdNumber,
        registrationDate = registrationDate,
        status = status,
        userData = userData.asUserDataUI(),
    )

    /**
     * Like the three list mappers below, this copies each key/value pair into its UI twin, keeping
     * order and length; an empty list yields an empty list.
     */
    private fun List<Extension>.asExtensionUI(): List<ExtensionUI> =
        map {
            ExtensionUI(
                key = it.key,
                value = it.value,
            )
        }

    private fun List<IssuerNameItem>.asIssuerNameItemUI(): List<IssuerNameItemUI> =
        map {
            IssuerNameItemUI(
                key = it.key,
                value = it.value,
            )
        }

    private fun List<SubjectNameItem>.asSubjectNameItemUI(): List<SubjectNameItemUI> =
        map {
            SubjectNameItemUI(
                key = it.key,
                value = it.value,
            )
        }

    /**
     * Unlike the other list mappers in this object, this one is public, so code outside this
     * object can call it too.
     */
    fun List<DNameItem>.asDNameItemUI(): List<DNameItemUI> =
        map {
            DNameItemUI(
                key = it.key,
                value = it.value,
            )
        }

    /**
     * The draft contract URL is carried into the pkiContractDraftUrl field of the UI model.
     */
    fun DsiNewCertificateResponse.asNewCertificateUI() = DsiNewCertificateUI(
        cloudUserCertificate = cloudUserCertificate.asCloudUserCertificateUI(),
        pkiContractDraftUrl = pkiContractDraftUrl,
    )

    /**
     * Copies all contact, address, birth and document fields one to one, without null defaults.
     */
    fun UserData.asUserDataUI() = UserDataUI(
        addressAppendixNumber = addressAppendixNumber,
        addressStreetName = addressStreetName,
        addressStreetNumber = addressStreetNumber,
        birthCountry = birthCountry,
        birthTown = birthTown,
        countryCode = countryCode,
        dateOfBirth = dateOfBirth,
        documentCountryIssuer = documentCountryIssuer,
        documentInstitutionIssuer = documentInstitutionIssuer,
        documentNumber = documentNumber,
        documentTownIssuer = documentTownIssuer,
        documentType = documentType,
        documentValidTo = documentValidTo,
        email = email,
        firstName = firstName,
        fiscalNumber = fiscalNumber,
        lastName = lastName,
        mobile = mobile,
        postalNumber = postalNumber,
        telefax = telefax,
        telephone = telephone,
        townName = townName,
    )
}
