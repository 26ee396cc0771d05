/*
 * Replaces a running SdkInstance with a new one that has copied connection settings and a restart
 * count one higher. The default cookie handler is rewrapped for the URL. The new instance and its
 * networking and start threads are installed only while the tracker still holds the old instance
 * in RESTARTING state. Whether or not that swap happens, the old instance is then signalled to
 * stop.
 */
package app.flow

import app.cookies.IgnoringCookieHandler
import java.net.CookieHandler
import java.net.URI
import app.config.ConnectionSettings

class RestartAction(private val tracker: SdkController, private val instance: SdkInstance) :
    () -> Unit {
    override fun invoke() {
        val context = instance.context
        val config = instance.config
        val url = config.url
        val newConfig = ConnectionSettings(
            url,
            config.maxKbps,
            config.httpBasicAuthCredentials,
            config.publicKey,
            config.debugEnabled,
            config.disabledCollectors,
            config.trustManager,
            config.cookiesCallback,
        )
        val newInstance = SdkInstance(context, newConfig, instance.restartCount + 1)
        val handler = CookieHandler.getDefault()
        if (handler != null) {
            // An existing IgnoringCookieHandler is unwrapped first so wrappers do not nest across
            // repeated restarts.
            val delegate = if (handler is IgnoringCookieHandler) handler.wrappedCookieHandler else handler
            CookieHandler.setDefault(IgnoringCookieHandler(URI(url), delegate))
        }
        if (tracker.instance == instance && instance.state == SyncState.RESTARTING) {
            tracker.instance = newInstance
            tracker.session = newConfig
            val worker = NetworkingLoopThread(NetworkingLoopAction(tracker, newInstance))
            newInstance.workerThread = worker
            worker.start()
            val thread = NamedThread(
                ThreadKind.SDK_MAIN,
                InstanceStartAction(newInstance, tracker, instance.cookieExpired),
            )
            thread.isDaemon = true
            thread.start()
        }
        instance.signalStop()
    }
}
