/*
 * Packs an app action's id, its type and its optional string-to-string properties as a three-entry
 * map keyed g12 to g14.
 */
package app.payment

import api.CountedPacker
import api.Packable
import api.PackStringLambda
import api.PackStringMapLambda

data class ActionCreateData(
    val appActionId: String, // g12
    val actionType: String, // g13
    val properties: Map<String, String>? // g14
) : Packable {
    override fun pack(packer: CountedPacker) {
        // Three matches the writeField calls below.
        packer.writeMap(3) {
            writeField("g12", appActionId, PackStringLambda(this))
            writeField("g13", actionType, PackStringLambda(this))
            writeField("g14", properties, PackStringMapLambda(this))
        }
    }
}
