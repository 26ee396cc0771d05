/*
 * Packs a logout request, holding its app action id and logout type, as a two-entry map keyed g27
 * and g28.
 */
package app.payment

import api.CountedPacker
import api.Packable
import api.PackNamedValueLambda
import api.PackStringLambda

data class LogoutData(
    val appActionId: String, // g27
    val logoutType: LogoutType // g28
) : Packable {
    override fun pack(packer: CountedPacker) {
        packer.writeMap(2) {
            writeField("g27", appActionId, PackStringLambda(this))
            writeField("g28", logoutType, PackNamedValueLambda(this))
        }
    }
}
