/*
 * Declares the contract for loading the current client's George enrolment data as a Single.
 */
package com.taltevio.erste.data.interactors.georgego

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.georgego.GeorgeEnrolmentData
import io.reactivex.Single

interface FetchGeorgeEnrolmentDataInteractor : Interactor<Unit, Single<GeorgeEnrolmentData>>
