/*
 * Holds one SDK run: its settings, collectors, HTTP dependencies and message pools, plus a
 * connectivity receiver that is registered during construction. signalRestart and signalStop only
 * set state to RESTARTING or STOPPING. RestartAction reads that state to decide whether to swap in
 * a new instance. pushCookies hands changed cookie values to the configured callback. The
 * background and foreground callbacks measure the time away and request a restart with an expired
 * cookie once that time passes the visit cookie's max age.
 */
package app.flow

import android.content.Context
import android.content.IntentFilter
import android.util.Log
import account.Collector
import clock.Clock
import app.sensor.CollectorContext
import app.crypto.AesKeyWrapper
import app.event.Heartbeat
import factory.CollectorFactory
import features.FeatureProvider
import java.security.NoSuchAlgorithmException
import java.util.concurrent.atomic.AtomicBoolean
import lifecycle.AppVisibilityListener
import net.ixsalor.CookieStore
import net.ixsalor.DataStore
import net.ixsalor.EventQueue
import net.ixsalor.logTagOf
import net.ixsalor.Loggable
import net.ixsalor.MetadataStore
import app.network.ApiDependencies
import app.network.HttpApi
import app.network.HttpUrlConnectionFactoryProvider
import app.network.InitRequestFactory
import app.config.ConnectionSettings
import devicemonitor.ModuleRegistry

class SdkInstance @Throws(NoSuchAlgorithmException::class) constructor(
    val context: Context,
    val config: ConnectionSettings,
    val restartCount: Int,
) : Loggable, AppVisibilityListener {
    /**
     * Written only through signalRestart, and RestartAction passes it to the start action of the
     * next instance.
     */
    var cookieExpired = false
        private set
    /**
     * Holds the wall-clock millis of the latest onBackground and stays null until the first one.
     * It is never reset, so each foreground measures from the last background.
     */
    private var backgroundSince: Long? = null
    /**
     * Holds the values from the last push, so pushCookies skips a set that has not changed.
     */
    private var lastCookies: Map<String, String>? = null
    var workerThread: NetworkingLoopThread? = null
    var pendingRequest: Heartbeat? = null
    var state = SyncState.STARTING
    /**
     * The flag is true when LOCATION appears among the disabled collector names.
     */
    val bridge: ServiceContainer = ServiceContainer(
        context,
        config.disabledCollectors.contains(Collector.LOCATION.name),
    )
    val eventSender = CollectorFactory(bridge, config)
    val dataCollectorsProvider = CollectorContext(bridge)
    val streamCollectorsProvider = ModuleRegistry(bridge)
    val featureProvider = FeatureProvider(bridge)
    val collectorManager = DataRequestHandler(this, dataCollectorsProvider, streamCollectorsProvider)
    val apiDependencies = run {
        val keyWrapper = AesKeyWrapper(config.publicKey)
        ApiDependencies(
            HttpApi(
                HttpUrlConnectionFactoryProvider(
                    config,
                ),
                bridge.cookieManager,
                config,
                keyWrapper,
            ),
            collectorManager,
            keyWrapper,
            InitRequestFactory(DeviceServices(context)),
            bridge.cookieManager,
        )
    }
    val started = AtomicBoolean(false)
    var grantedPermissions: Set<String> = emptySet()
    /**
     * Registered on the app context as the instance is built, so each instance, including one
     * created on restart, adds its own registration.
     */
    val receiver = ConnectivityReceiver(bridge.connectionStateHolder).also { receiver ->
        val intentFilter = IntentFilter().apply {
            ConnectivityReceiver.actions.forEach {
                addAction(it)
            }
        }
        bridge.contextRepository.appContext.registerReceiver(receiver, intentFilter)
    }

    val cookieStore = CookieStore()
    val upMessagesPool = DataStore()
    val upMessagesPoolV2 = DataStore()
    val responsesPool = EventQueue()
    val responsesPoolV2 = EventQueue()
    val metadataStore = MetadataStore()
    val storeGroup = MessagePools(upMessagesPool, upMessagesPoolV2, responsesPool, responsesPoolV2)
    val sender = BssidPermissionAction(
        featureProvider,
        streamCollectorsProvider,
    )

    override val logTag: String get() = logTagOf(this)

    /**
     * Only records the flag and the state, and RestartAction acts on the instance only when it
     * sees RESTARTING.
     */
    fun signalRestart(cookieExpired: Boolean) {
        if (DebugFlags.enabled) {
            val tag = logTagOf(this)
            "Instance received signal RESTART with cookieExpired=$cookieExpired"
                .chunked(4000)
                .forEach { Log.i(tag, it) }
        }
        this.cookieExpired = cookieExpired
        state = SyncState.RESTARTING
    }

    fun pushCookies() {
        if (DebugFlags.enabled) {
            val tag = logTagOf(this)
            "Instance received signal PUSH COOKIES".chunked(4000).forEach { Log.i(tag, it) }
        }
        val cookies = bridge.cookieManager.loadCookies(config.url)
        // Pushes only if a cookie other than the deviceTagName key exists, containsDeviceTag()
        // holds and the values differ from the last push. With only the device-tag key the size is
        // 1, so nothing is sent, and one more key passes the first test.
        if (
            cookies.values.run {
                if (containsKey(cookies.deviceTagName)) {
                    size > 1
                } else {
                    isNotEmpty()
                }
            } && cookies.containsDeviceTag() && lastCookies != cookies.values
        ) {
            // Values longer than 8 characters keep their first and last four, and shorter ones
            // keep the first half rounded down. For example, abcdefghij logs as abcd**ghij, and
            // abcde logs as ab***.
            if (config.debugEnabled) {
                // Cookie values are logged partly masked
                Log.d(
                    "pltm",
                    "(" + Clock.timestamp() + ") " + "Pushing cookies: ${cookies.values.entries.joinToString(";") {
                        val value = it.value
                        "${it.key}=" + if (value.length > 8) {
                            value.take(4) + "*".repeat(value.length - 8) + value.takeLast(4)
                        } else {
                            value.take(value.length / 2) + "*".repeat(value.length - value.length / 2)
                        }
                    }}",
                )
            }
            config.cookiesCallback.invoke(cookies.values)
            // Set after the callback returns, so a throwing callback leaves the old value and the
            // same cookies are offered again next time.
            lastCookies = cookies.values
        }
    }

    override val isDebugEnabled: Boolean get() = DebugFlags.enabled

    fun signalStop() {
        if (DebugFlags.enabled) {
            val tag = logTagOf(this)
            "Instance received signal STOP".chunked(4000).forEach { Log.i(tag, it) }
        }
        state = SyncState.STOPPING
    }

    override fun onBackground() {
        if (DebugFlags.enabled) {
            val tag = logTagOf(this)
            "App switched to background".chunked(4000).forEach { Log.i(tag, it) }
        }
        backgroundSince = System.currentTimeMillis()
        collectorManager.onBackground()
    }

    override fun onForeground() {
        if (DebugFlags.enabled) {
            val tag = logTagOf(this)
            "App switched to foreground".chunked(4000).forEach { Log.i(tag, it) }
        }
        val now = System.currentTimeMillis()
        // Without an earlier onBackground nothing here runs, including
        // collectorManager.onForeground.
        backgroundSince?.also {
            val diff = now - it
            if (DebugFlags.enabled) {
                val tag = logTagOf(this)
                "Time on background was $diff".chunked(4000).forEach { line -> Log.i(tag, line) }
            }
            // For example, a max age of 1,800,000 ms and 2,000,000 ms spent away triggers a
            // restart, while a null max age never does.
            bridge.cookieManager.loadCookies(config.url)
                .visitCookieMaxAgeMs
                ?.takeIf { maxAge -> diff > maxAge }
                ?.also { maxAge ->
                    if (DebugFlags.enabled) {
                        val tag = logTagOf(this)
                        "Time on background exceeded max age of a visit cookie: $maxAge"
                            .chunked(4000)
                            .forEach { line -> Log.i(tag, line) }
                    }
                    signalRestart(cookieExpired = true)
                    // Returns from onForeground itself because takeIf and also are inline, so the
                    // collectors get no foreground call after a restart request.
                    return
                }
            collectorManager.onForeground()
        }
    }
}
