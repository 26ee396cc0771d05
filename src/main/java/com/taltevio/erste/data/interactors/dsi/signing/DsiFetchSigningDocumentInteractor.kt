/*
 * Declares the use case contract that takes an Int signing id and emits the bank documents
 * response.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.response.DsiBankDocumentsResponse
import io.reactivex.Single

interface DsiFetchSigningDocumentInteractor : Interactor<Int, Single<DsiBankDocumentsResponse>>
