/*
 * Reports whether the given instance's sync state is currently STOPPING.
 */
package app.flow

class IsStoppingCheck(private val instance: SdkInstance) : () -> Boolean {
    override fun invoke() = instance.state == SyncState.STOPPING
}
