package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.pki.certificate.info.PkiInfoTextResponse
import ja.v_2

/**
 * Takes Unit because fetching the info texts needs no caller input.
 */
interface FetchPkiCertificateInfoTextsInteractor : Interactor<Unit, v_2<PkiInfoTextResponse>>
