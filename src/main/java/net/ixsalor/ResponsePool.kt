package net.ixsalor

/**
 * Collected data (as JSON) waiting to be sent to the server.
 */
open class ResponsePool {
    private val responses = ArrayList<String>()

    fun add(response: String) {
        synchronized(responses) { responses.add(response) }
    }

    fun drain(): List<String> = synchronized(responses) { responses.toList().also { responses.clear() } }
}
