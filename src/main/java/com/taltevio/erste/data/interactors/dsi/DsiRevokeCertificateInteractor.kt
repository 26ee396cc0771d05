package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.request.DsiRevokeCertificateRequest

import ja.b_2

interface DsiRevokeCertificateInteractor: Interactor<DsiRevokeCertificateRequest, b_2> {

    /**
     * Restating the override only renames the parameter; the Interactor contract is unchanged.
     */
    override fun execute(request: DsiRevokeCertificateRequest): b_2
}
