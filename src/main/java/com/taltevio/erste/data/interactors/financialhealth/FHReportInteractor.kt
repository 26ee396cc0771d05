package com.taltevio.erste.data.interactors.financialhealth

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.financialhealth.FHReportResponse
import io.reactivex.Single

/**
 * Takes no input; emits the address of the client's financial health report.
 */
interface FHReportInteractor : Interactor<Unit, Single<FHReportResponse>>
