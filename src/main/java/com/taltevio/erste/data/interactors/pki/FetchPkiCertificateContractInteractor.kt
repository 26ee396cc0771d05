/*
 * Declares the contract for fetching the PKI certificate contract document as a File from a
 * PkiContractDocumentRequest.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.pki.certificate.contractpreview.PkiContractDocumentRequest
import io.reactivex.Single
import java.io.File

interface FetchPkiCertificateContractInteractor : Interactor<PkiContractDocumentRequest, Single<File>>
