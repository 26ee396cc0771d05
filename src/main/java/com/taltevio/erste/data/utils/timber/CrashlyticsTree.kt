/*
 * A Timber tree that, once planted, writes no message or throwable anywhere.
 */
package com.taltevio.erste.data.utils.timber

import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Discards all log output.
    }
}
