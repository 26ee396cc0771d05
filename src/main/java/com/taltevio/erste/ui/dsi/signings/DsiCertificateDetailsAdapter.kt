package com.taltevio.erste.ui.dsi.signings

import com.taltevio.erste.ui.pki.PkiCertificateDetailsAdapter

/**
 * The signing screens list certificate details with the same rows as the PKI screens.
 */
typealias DsiCertificateDetailsAdapter = PkiCertificateDetailsAdapter
