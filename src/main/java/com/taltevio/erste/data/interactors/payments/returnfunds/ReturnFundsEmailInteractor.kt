/*
 * Declares the return-funds email contract: an Interactor that takes a SendMailInputRequest and
 * emits the raw OkHttp ResponseBody in a Single.
 */
package com.taltevio.erste.data.interactors.payments.returnfunds

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.payments.returnfunds.SendMailInputRequest
import io.reactivex.Single
import okhttp3.ResponseBody

interface ReturnFundsEmailInteractor : Interactor<SendMailInputRequest, Single<ResponseBody>>
