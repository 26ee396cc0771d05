package com.taltevio.erste.data.interactors.files

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.files.SepaDirectDebitFileOrdersRequest
import com.taltevio.erste.data.models.files.SepaDirectDebitFileOrdersResponse
import io.reactivex.Single

/**
 * Fetches one page of the orders in a SEPA direct debit file.
 */
interface FetchSepaDirectDebitFileOrdersInteractor : Interactor<SepaDirectDebitFileOrdersRequest, Single<SepaDirectDebitFileOrdersResponse>>
