package com.taltevio.erste.ui.pki

import com.taltevio.erste.data.models.pki.certificate.validinfo.PkiCertificateValidInfoResponse
import com.taltevio.erste.ui.pki.steps.password.PkiClientInitialData

object PkiCertificateDetailsMapper {

    /**
     * certificateInfo is the holder's name and location as the server words it; the serial number
     * and issuer exist only once a certificate has been issued.
     */
    fun prepareCertificateInfo(
        certificateInfo: String,
        email: String,
        certificateDurationMonths: Int = 0,
        certificateValidInfo: PkiCertificateValidInfoResponse? = null,
    ) = PkiClientInitialData(
        fullNameAndLocation = certificateInfo,
        email = email,
        certificateSerialNumber = certificateValidInfo?.serialNumber.orEmpty(),
        certificateValidMonths = certificateDurationMonths,
        issuerCertificationAuthority = certificateValidInfo?.issuerName,
    )
}
