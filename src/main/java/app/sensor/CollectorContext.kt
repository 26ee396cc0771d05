/*
 * Hands out one collector per key the server can ask for. A collector is made on its first request
 * and cached, so later requests get the same instance.
 */
package app.sensor

import app.flow.ServiceContainer
import app.pool.AbstractRequestHandler
import device.probe.AppInfoCollector
import device.probe.RootDetector
import device.probe.SensorInfo
import device.probe.TaskAffinityScanner
import device.probe.TelephonyInfo

/**
 * The collectors the server can ask data of, by key; each is made when first asked.
 */
class CollectorContext(private val bridge: ServiceContainer) {
    private val collectors = HashMap<String, AbstractRequestHandler>()

    /**
     * The lock on the map makes lookup, creation and caching one step, so two threads cannot each
     * make a collector for the same key.
     */
    fun collectorFor(key: String): AbstractRequestHandler? = synchronized(collectors) {
        // The keys are the lowercase DataType2 names that featureOf gives. An unknown key yields
        // null and is not cached.
        collectors[key] ?: when (key) {
            "app_info" -> AppInfoCollector(bridge)
            "root" -> RootDetector(bridge)
            "sensors" -> SensorInfo(bridge)
            "task_affinity" -> TaskAffinityScanner(bridge)
            "telephony" -> TelephonyInfo(bridge)
            else -> null
        }?.also { collectors[key] = it }
    }
}
