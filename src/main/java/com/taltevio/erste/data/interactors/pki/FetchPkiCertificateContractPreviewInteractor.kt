package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.pki.certificate.contractpreview.PkiContractDocumentRequest
import ja.v_2
import java.io.File

/**
 * Fetches the certificate contract preview and yields it as a locally saved file.
 */
interface FetchPkiCertificateContractPreviewInteractor : Interactor<PkiContractDocumentRequest, v_2<File>>
