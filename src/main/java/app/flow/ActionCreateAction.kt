/*
 * Builds an ActionCreate event from the optional session and user ids, the action id, the category
 * and the attributes. It hands the event and the instance to SdkController.runAction under the
 * frontend action category, then writes a debug line once runAction returns and the tracker
 * reports itself active.
 */
package app.flow

import android.util.Log
import account.ActionId
import account.SessionId
import account.UserId
import clock.Clock
import app.event.ActionCreate
import app.messaging.EventCategory

/**
 * Records a frontend action on the given instance
 */
class ActionCreateAction(
    val tracker: SdkController,
    private val sessionId: SessionId?,
    private val userId: UserId?,
    private val actionId: ActionId,
    private val actionCategory: String,
    private val attributes: Map<String, String>?,
) : Function1<SdkInstance, Unit> {
    override fun invoke(instance: SdkInstance) {
        // Absent session or user ids reach the event as null values, while the action id is always
        // unwrapped.
        SdkController.runAction(
            tracker,
            instance,
            ActionCreate(
                sessionId?.value,
                userId?.value,
                actionId.value,
                actionCategory,
                attributes,
            ),
            EventCategory.FRONTEND_ACTION,
        )
        if (tracker.isActive()) {
            Log.d(
                "pltm",
                "(" + Clock.timestamp() + ") " +
                    "actionCreate($sessionId, $userId, $actionId, $actionCategory, $attributes)",
            )
        }
    }
}
