/*
 * Declares the contract for updating contact details: a ContactDetailsRequest goes in and a Single
 * of ContactDetailsResponse comes out.
 */
package com.taltevio.erste.data.interactors.contact

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.requests.ContactDetailsRequest
import com.taltevio.smartbanking.retrofit.model.response.ContactDetailsResponse
import io.reactivex.Single

interface UpdateClientContactDetailsInteractor :
    Interactor<ContactDetailsRequest, Single<ContactDetailsResponse>>
