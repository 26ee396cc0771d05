/*
 * Turns a certificate response and its distinguished name into the DsiClientInitialData shown for
 * a signing client.
 */
package com.taltevio.erste.ui.dsi.signings

import com.taltevio.erste.data.models.dsi.response.certificate.DsiCertificateResponse
import com.taltevio.erste.ui.dsi.mapper.CertificateMapper.asDNameItemUI
import com.taltevio.erste.ui.dsi.mapper.CertificateMapper.asUserDataUI

/**
 * A missing email or serial number becomes an empty string, while missing validity dates stay
 * null, so consumers see those two cases differently.
 */
object DsiCertificateDetailsMapper {

    /**
     * The certificate's distinguished name is shown as the holder's name and location.
     */
    fun prepareCertificateInfo(certificate: DsiCertificateResponse, dName: String) = DsiClientInitialData(
        userData = certificate.userData.asUserDataUI(),
        contractDetailsList = certificate.dNameItems.asDNameItemUI(),
        fullNameAndLocation = dName,
        email = certificate.userData.email.orEmpty(),
        certificateSerialNumber = certificate.certificateInfo?.serialNumber.orEmpty(),
        dateNotBefore = certificate.certificateInfo?.notBefore,
        dateNotAfter = certificate.certificateInfo?.notAfter,
    )
}
