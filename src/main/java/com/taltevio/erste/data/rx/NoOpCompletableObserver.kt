/*
 * Provides a CompletableObserver that ignores subscription, completion and errors alike.
 */
package com.taltevio.erste.data.rx

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class NoOpCompletableObserver : CompletableObserver {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onComplete() = Unit

    override fun onError(e: Throwable) = Unit
}
