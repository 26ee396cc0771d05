/*
 * Holds at most one pending deep link; consumeLink returns it and empties the slot, so each link
 * is handed out once.
 */
package com.taltevio.erste.ui.deeplink
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeepLinkManager @Inject constructor() {

    var deepLink: DeepLink? = null
    val isPending: Boolean
        get() = deepLink != null

    fun consumeLink(): DeepLink? = deepLink.also {
        deepLink = null
    }
}
