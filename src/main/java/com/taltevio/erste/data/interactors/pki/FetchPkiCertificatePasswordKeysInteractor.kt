package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.pki.certificate.passwordkeys.PkiCertificatePasswordKeysResponse
import ja.v_2

/**
 * Takes Unit because fetching the password keys needs no caller input.
 */
interface FetchPkiCertificatePasswordKeysInteractor : Interactor<Unit, v_2<PkiCertificatePasswordKeysResponse>>
