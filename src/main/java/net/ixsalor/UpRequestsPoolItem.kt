/*
 * Pairs an upRequest with its protocolVersion and an optional expiration.
 */
package net.ixsalor

import app.flow.EventPriority
import app.messaging.UpRequest

data class UpRequestsPoolItem(
    val protocolVersion: EventPriority,
    val upRequest: UpRequest,
    val expiration: Long?
)
