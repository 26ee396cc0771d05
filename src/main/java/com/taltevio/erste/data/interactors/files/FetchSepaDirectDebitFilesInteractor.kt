package com.taltevio.erste.data.interactors.files

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.files.SepaDirectDebitFilesRequest
import com.taltevio.erste.data.models.files.SepaDirectDebitFilesResponse
import io.reactivex.Single

/**
 * Fetches the SEPA direct debit files of a file group.
 */
interface FetchSepaDirectDebitFilesInteractor : Interactor<SepaDirectDebitFilesRequest, Single<SepaDirectDebitFilesResponse>>
