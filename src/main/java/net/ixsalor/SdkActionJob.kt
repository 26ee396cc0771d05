/*
 * Runs an SDK request task as a repeatable action using the instance's connection holder. The job
 * registers itself in the instance's cookie store for the length of the run.
 */
package net.ixsalor

import app.flow.BooleanIdentity
import app.flow.IsStoppingCheck
import app.flow.SdkInstance
import app.flow.UpRequestTask

internal class SdkActionJob(
        private val sdkInstance: SdkInstance,
        action: UpRequestTask,
        cancelCondition: IsStoppingCheck,
        resultCondition: BooleanIdentity
) : RepeatableAction(
        sdkInstance.bridge.connectionStateHolder,
        action,
        cancelCondition = cancelCondition,
        resultCondition = resultCondition
) {

    override fun execute(): Any? {
        sdkInstance.cookieStore.register(this)
        val result = super.execute()
        sdkInstance.cookieStore.remove(this)
        return result
    }
}
