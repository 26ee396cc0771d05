/*
 * Turns each connectivity broadcast into the connected flag of the shared state holder.
 */
package app.flow

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import net.ixsalor.ConnectionStateHolder

/**
 * Keeps the connection state up to date when the network changes.
 */
class ConnectivityReceiver(private val connectionStateHolder: ConnectionStateHolder) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra counts as false, so the flag turns true unless the broadcast says there
        // is no connectivity.
        connectionStateHolder.connected.set(!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
    }

    companion object {
        /**
         * actions lists the broadcast this receiver is registered for.
         */
        @Suppress("DEPRECATION")
        val actions = listOf(ConnectivityManager.CONNECTIVITY_ACTION)
    }
}
