package com.taltevio.erste.data.interactors.funds.investment.contract

import com.taltevio.erste.data.interactors.Interactor
import io.reactivex.Single
import java.io.File

/**
 * Takes no input; emits the signed funds contract saved as a PDF file.
 */
interface FetchInvestmentFundsContractInteractor : Interactor<Unit, Single<File>>
