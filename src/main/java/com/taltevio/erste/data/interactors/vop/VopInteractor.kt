/*
 * Interactor contract that maps a VopRequest to a Single of VopResponse.
 */
package com.taltevio.erste.data.interactors.vop

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.vop.VopRequest
import com.taltevio.erste.data.models.vop.VopResponse
import io.reactivex.Single

interface VopInteractor : Interactor<VopRequest, Single<VopResponse>>
