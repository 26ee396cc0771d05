/*
 * Declares the monthly invoice contract: a MonthlyInvoiceRequest goes in, and a Single yields the
 * MonthlyInvoiceResponse.
 */
package com.taltevio.erste.data.interactors.corporate.invoice

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.corporate.invoice.MonthlyInvoiceRequest
import com.taltevio.erste.data.models.corporate.invoice.MonthlyInvoiceResponse
import io.reactivex.Single

interface MonthlyInvoiceInteractor : Interactor<MonthlyInvoiceRequest, Single<MonthlyInvoiceResponse>>
