/*
 * Bridges the callback-based ErsteCallback to an RxJava Single, feeding a loaded SoapModel or the
 * wrapped error list into the given emitter.
 */
package com.taltevio.erste.data.rx

import com.taltevio.smartbanking.retrofit.callback.ErsteCallback
import com.taltevio.smartbanking.retrofit.model.SoapModel
import hr.taltevio.data.errors.Error
import io.reactivex.SingleEmitter

open class RxSingleSoapCallback<T : SoapModel>(protected val emitter: SingleEmitter<T>) : ErsteCallback<T>() {

    override fun onError(errors: ArrayList<Error>) {
        emitter.onErrorSafe(SoapException(errors))
    }

    override fun onLoad(soapModel: T) {
        emitter.onSuccess(soapModel)
    }
}
