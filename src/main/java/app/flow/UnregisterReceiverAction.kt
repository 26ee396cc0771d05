/*
 * Unregisters the given connectivity receiver from whichever context it is invoked with.
 */
package app.flow

import android.content.Context

internal class UnregisterReceiverAction(private val receiver: ConnectivityReceiver) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        context.unregisterReceiver(receiver)
    }
}
