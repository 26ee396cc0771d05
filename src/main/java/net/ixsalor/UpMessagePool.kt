package net.ixsalor

import app.messaging.UpMessage

/**
 * Messages waiting to be sent to the server.
 */
open class UpMessagePool {
    private val messages = ArrayList<UpMessage>()

    fun add(message: UpMessage) {
        synchronized(messages) { messages.add(message) }
    }

    fun drain(): List<UpMessage> = synchronized(messages) { messages.toList().also { messages.clear() } }
}
