/*
 * A contract of two no-argument, no-result calls: cancel and reset.
 */
package com.taltevio.erste.data.interactors

interface BaseInteractor {

    fun cancel()
    fun reset()
}
