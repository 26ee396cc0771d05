/*
 * Declares the use case contract for fetching certificate password keys, which takes no input and
 * emits one response.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.response.passwordkeys.DsiCertificatePasswordKeysResponse
import io.reactivex.Single

interface DsiCertificatePasswordKeysInteractor :
    Interactor<Unit, Single<DsiCertificatePasswordKeysResponse>>
