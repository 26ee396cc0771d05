/*
 * Builds an ActionSign event from the constructor values plus a fresh random UUID and dispatches
 * it through SdkController.runAction as a FRONTEND_ACTION. It then writes a timestamped debug line
 * when the controller's session has debugging on.
 */
package app.flow

import android.util.Log
import account.ActionId
import account.SecurityItemData
import account.SessionId
import account.SignatureResult
import account.UserId
import app.messaging.EventCategory
import app.event.ActionSign
import clock.Clock
import java.util.UUID

class ActionSignAction(
    private val manager: SdkController,
    private val actionId: SessionId?,
    private val elementId: UserId?,
    private val elementType: ActionId,
    private val actionType: Int,
    private val source: SignatureResult,
    private val extra: SecurityItemData?
) : (SdkInstance) -> Unit {
    override fun invoke(instance: SdkInstance) {
        // Null session and user ids pass through as null. A new UUID string is made on every
        // invoke, so two calls with identical arguments still produce distinct events.
        SdkController.runAction(manager, instance, ActionSign(
            actionId?.value,
            elementId?.value,
            UUID.randomUUID().toString(),
            elementType.value,
            actionType,
            source,
            extra
        ), EventCategory.FRONTEND_ACTION)
        if (manager.isActive()) Log.d("pltm", "(${Clock.timestamp()}) actionSign($actionId, $elementId, $elementType, $actionType, $source, $extra)")
    }
}
