package app.flow

import android.util.Log
import app.messaging.DownRequest
import app.messaging.UpMessage
import app.messaging.UpMessageArg
import app.sensor.CollectorContext
import com.google.gson.Gson
import devicemonitor.ModuleRegistry
import net.ixsalor.ErrorReporter
import net.ixsalor.Loggable

/**
 * Answers the server's data requests: collects the data a key names and queues it for sending.
 */
class DataRequestHandler(
    private val instance: SdkInstance,
    private val dataCollectors: CollectorContext,
    private val streamCollectors: ModuleRegistry,
) : Loggable {
    private val gson = Gson()

    /**
     * Collects the data of key and hands it on as JSON with the protocol version it belongs to;
     * an unknown key gives null data. Errors of the collector go to ErrorReporter.
     */
    fun fetchData(key: String, callback: (String, EventPriority) -> Unit) {
        val collector = dataCollectors.collectorFor(key)
        if (collector == null) {
            logUnknown(key)
        }
        val (data, errors) = collector?.collectData() ?: (null to null)
        errors?.forEach { ErrorReporter.instance.report(it) }
        callback(gson.toJson(mapOf(key to data)), EventPriority.V2)
    }

    /**
     * Queues collected data (JSON each) for the given protocol version.
     */
    fun sendStreamEvent(results: List<String>, requestTime: Long, priority: EventPriority) {
        if (results.isEmpty()) return
        val pool = when (priority) {
            EventPriority.V1 -> instance.storeGroup.responsesPool
            EventPriority.V2 -> instance.storeGroup.responsesPoolV2
        }
        results.forEach { pool.add(it) }
        val message = UpMessage("a5", listOf(UpMessageArg("d5", requestTime.toString())))
        when (priority) {
            EventPriority.V1 -> instance.storeGroup.upMessagesPool.add(message)
            EventPriority.V2 -> instance.storeGroup.upMessagesPoolV2.add(message)
        }
    }

    /**
     * Carries out what the server asks: "d" lists data keys to collect now, "r" asks for a
     * restart of the instance.
     */
    fun processMessages(request: DownRequest) {
        val properties = request.properties
        properties.getStringList("d")?.takeIf { it.isNotEmpty() }?.let { keys ->
            NamedThread(ThreadKind.GET_DATA, ProcessBatchAction(keys, this, System.currentTimeMillis())).start()
        }
        if (properties.getBoolean("r") == true) {
            instance.signalRestart(cookieExpired = false)
        }
    }

    fun onBackground() = streamCollectors.pause()

    fun onForeground() = streamCollectors.resume()

    private fun logUnknown(key: String) {
        if (isDebugEnabled) {
            "No collector for data request $key".chunked(4000).forEach { Log.w(logTag, it) }
        }
    }
}
