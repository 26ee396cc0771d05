package app.flow

import account.AlreadyStartedException
import account.Collector
import account.HttpBasicAuthCredentials
import android.app.Application
import android.content.Context
import app.config.ConnectionSettings
import app.crypto.PemKeyLoader
import net.ixsalor.ErrorLogger
import javax.net.ssl.TrustManager

/**
 * Starts the SDK: settings from the start parameters (the server's public key from keyValue, or
 * else from the asset keyFilename), a new instance with its networking thread, and the activity
 * callbacks; the cookies the server hands out go to cookiesCallback.
 */
class StartTask(
    private val manager: SdkController,
    private val context: Context,
    private val keyFilename: String?,
    private val keyValue: String?,
    private val serverUrl: String,
    private val maxKbps: Int,
    private val credentials: HttpBasicAuthCredentials,
    private val loggingEnabled: Boolean,
    private val disabledCollectors: List<Collector>,
    private val trustManager: TrustManager,
    private val cookiesCallback: (Map<String, String>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (manager.started.getAndSet(true)) {
            ErrorLogger.logAndRethrow(AlreadyStartedException())
        }
        val publicKey = keyValue?.let { PemKeyLoader.parsePemPublicKey(it) }
            ?: PemKeyLoader.loadPublicKey(context.assets, keyFilename ?: "")
        val settings = ConnectionSettings(
            serverUrl, maxKbps, credentials, publicKey, loggingEnabled,
            disabledCollectors.map { it.name }.toSet(), trustManager, cookiesCallback,
        )
        manager.session = settings
        val instance = SdkInstance(context, settings, 0)
        manager.instance = instance
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(manager.lifecycle)
        val worker = NetworkingLoopThread(NetworkingLoopAction(manager, instance))
        instance.workerThread = worker
        worker.start()
        NamedThread(ThreadKind.SDK_MAIN, InstanceStartAction(instance, manager, false)).apply { isDaemon = true }.start()
    }
}
