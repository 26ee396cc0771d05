/*
 * Declares loading one contract by id, with a flag that selects whether its documents are
 * included.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.Contract

import io.reactivex.Single

interface DsiDocumentsInteractor {

    fun execute(appKey: String, version: String, contractId: Int, fetchDocuments: Boolean): Single<Contract>
}
