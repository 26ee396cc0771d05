package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.psd2.requests.Psd2FileToSignRequest
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * Fetches file for the given file name.
 *
 * [Psd2FileToSignRequest] argument passed in.
 * Stream holding [ResponseBody].
 */
interface FetchPsd2FileToSignInteractor : Interactor<Psd2FileToSignRequest, Single<ResponseBody>>
