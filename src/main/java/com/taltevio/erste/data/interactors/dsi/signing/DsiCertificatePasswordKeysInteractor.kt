package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.response.passwordkeys.DsiCertificatePasswordKeysResponse
import ja.v_2

/**
 * Unit input: the password keys request carries no per-call data.
 */
interface DsiCertificatePasswordKeysInteractor :
    Interactor<Unit, v_2<DsiCertificatePasswordKeysResponse>>
