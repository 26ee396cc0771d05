package com.taltevio.erste.data.rx

import ja.d_2
import ma.b_2

/**
 * Every callback is empty, so errors reaching this observer are ignored without any report.
 */
class NoOpCompletableObserver : d_2 {
    override fun onSubscribe(d: b_2) = Unit

    override fun onComplete() = Unit

    override fun onError(e: Throwable) = Unit
}
