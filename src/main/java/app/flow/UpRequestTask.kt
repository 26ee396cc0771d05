/*
 * Drains one version's message and response pools plus the reported errors into a request, posts
 * it encrypted, and feeds a 200 answer to the down-request processor.
 */
package app.flow

import api.MsgPackSerializer
import app.messaging.DownRequest
import app.messaging.UpRequest
import app.network.HttpApi
import net.ixsalor.ErrorReporter
import java.net.HttpURLConnection

/**
 * Sends what the pools of one protocol version hold, and hands the server's answer on. Answers
 * true when the request has to be repeated.
 */
class UpRequestTask(private val instance: SdkInstance, private val version: EventPriority) : () -> Any? {
    /**
     * Built on first use only, so further calls of invoke on this task resend the same drained
     * content.
     */
    private val request: UpRequest by lazy {
        val pools = instance.storeGroup
        val (messages, responses) = when (version) {
            EventPriority.V1 -> pools.upMessagesPool.drain() to pools.responsesPool.drain()
            EventPriority.V2 -> pools.upMessagesPoolV2.drain() to pools.responsesPoolV2.drain()
        }
        // Both versions share this error list, so errors ride with whichever request is built
        // first.
        val errors = synchronized(ErrorReporter.instance.errors) {
            ErrorReporter.instance.errors.toList().also { ErrorReporter.instance.errors.clear() }
        }
        UpRequest(messages, responses.map { app.messaging.UpMessageArg("r", it) }, errors)
    }

    override fun invoke(): Any? {
        // Nothing to send gives false: no request and no repeat.
        if (request.messages.isEmpty() && request.responses.isEmpty() && request.errors.isEmpty()) {
            return false
        }
        request.refreshTimestamp()
        val serializer = MsgPackSerializer()
        val httpApi: HttpApi = instance.apiDependencies.httpApi
        // V1 is passed as 1, V2 as 2.
        val (code, body) = httpApi.sendEncryptedPost(serializer.serialize(request), version.ordinal + 1)
        if (code == HttpURLConnection.HTTP_OK && body != null) {
            instance.apiDependencies.downRequestProcessor.processMessages(serializer.deserialize(body) as DownRequest)
        }
        // Any code but 200 answers true, asking for a repeat; a 200 without a body ends repeats
        // unprocessed.
        return code != HttpURLConnection.HTTP_OK
    }
}
