package com.taltevio.erste.data.interactors.contact

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.response.ContactDetailsResponse
import ja.v_2

/**
 * Interactor for fetching client contact details
 */
interface FetchClientContactDetailsInteractor : Interactor<Unit, v_2<ContactDetailsResponse>>
