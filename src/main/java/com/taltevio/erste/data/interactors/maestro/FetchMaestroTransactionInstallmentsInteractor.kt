package com.taltevio.erste.data.interactors.maestro

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.maestro.MaestroTransactionInstallmentResource
import io.reactivex.Single

/**
 * Input is a transaction id; output is that transaction's installments.
 */
interface FetchMaestroTransactionInstallmentsInteractor :
    Interactor<String, Single<List<MaestroTransactionInstallmentResource>>>
