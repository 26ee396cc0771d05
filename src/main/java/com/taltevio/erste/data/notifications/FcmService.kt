/*
 * Holds only a constant payload key in a companion object.
 */
package com.taltevio.erste.data.notifications

class FcmService {

    companion object {
        const val KEY_PAYLOAD = "dummy"
    }
}
