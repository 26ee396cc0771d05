package com.taltevio.erste.data.interactors.contact

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.response.ContactDetailsResponse
import io.reactivex.Single

/**
 * Interactor for fetching client contact details
 */
interface FetchClientContactDetailsInteractor : Interactor<Unit, Single<ContactDetailsResponse>>
