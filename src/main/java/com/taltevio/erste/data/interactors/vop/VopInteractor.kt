package com.taltevio.erste.data.interactors.vop

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.vop.VopRequest
import com.taltevio.erste.data.models.vop.VopResponse
import ja.v_2

/**
 * Looks up the Vop status for the given VopRequest.
 */
interface VopInteractor : Interactor<VopRequest, v_2<VopResponse>>
