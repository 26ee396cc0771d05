package com.taltevio.erste.data.interactors.files

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.files.PdfDocumentRequest
import io.reactivex.Single
import java.io.File

/**
 * Downloads the document at the request's URL and emits it saved under the request's name.
 */
interface FetchPdfDocumentInteractor : Interactor<PdfDocumentRequest, Single<File>>
