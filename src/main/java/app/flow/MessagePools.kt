/*
 * Holds two up-message pools and two response pools, each in a plain and a V2 variant.
 */
package app.flow

import net.ixsalor.ResponsePool
import net.ixsalor.UpMessagePool

class MessagePools(
    val upMessagesPool: UpMessagePool,
    val upMessagesPoolV2: UpMessagePool,
    val responsesPool: ResponsePool,
    val responsesPoolV2: ResponsePool
)
