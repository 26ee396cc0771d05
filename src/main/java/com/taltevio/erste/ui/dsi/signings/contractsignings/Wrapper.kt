/*
 * Pairs a certificate response with a password-keys response so both travel together as one value.
 */
package com.taltevio.erste.ui.dsi.signings.contractsignings

import com.taltevio.erste.data.models.dsi.response.certificate.DsiCertificateResponse
import com.taltevio.erste.data.models.dsi.response.passwordkeys.DsiCertificatePasswordKeysResponse

data class Wrapper(
        val certValidInfo: DsiCertificateResponse,
        val passwordKeysResponse: DsiCertificatePasswordKeysResponse
)
