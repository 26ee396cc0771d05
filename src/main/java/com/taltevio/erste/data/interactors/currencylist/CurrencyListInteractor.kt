/*
 * Declares the currency list contract: callers pass Unit and receive a Single with the list.
 */
package com.taltevio.erste.data.interactors.currencylist

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.currencylist.CurrencyListResponse
import io.reactivex.Single

interface CurrencyListInteractor : Interactor<Unit, Single<CurrencyListResponse>>
