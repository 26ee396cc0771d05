package com.taltevio.erste.data.interactors.contact

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.contact.InternationalDialingCodesRequest
import com.taltevio.erste.data.models.contact.InternationalDialingCodesResponse
import io.reactivex.Single

/**
 * Interactor for fetching international dialing codes
 */
interface FetchInternationalDialingCodesInteractor :
        Interactor<InternationalDialingCodesRequest, Single<InternationalDialingCodesResponse>>
