package app.flow

import net.ixsalor.SdkActionJob

/**
 * Sends the queued messages of both protocol versions, then waits the sampling period, until the
 * instance stops; a restart signal hands over to a new instance.
 */
class NetworkingLoopAction(private val manager: SdkController, private val instance: SdkInstance) : () -> Unit {
    override fun invoke() {
        while (instance.state != SyncState.STOPPING) {
            if (instance.state == SyncState.RESTARTING) {
                SdkController.restart(manager, instance)
                return
            }
            if (instance.started.get()) {
                for (version in EventPriority.values()) {
                    SdkActionJob(instance, UpRequestTask(instance, version), IsStoppingCheck(instance), BooleanIdentity)
                        .execute()
                }
            }
            try {
                Thread.sleep(instance.config.config.minimalSamplingPeriod)
            } catch (e: InterruptedException) {
                return
            }
        }
    }
}
