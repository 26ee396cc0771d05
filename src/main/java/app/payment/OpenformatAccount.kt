/*
 * Packs an account's optional country, its value and its type as a three-entry map keyed g58 to
 * g60, all written as strings.
 */
package app.payment

import api.CountedPacker
import api.Packable
import api.PackStringLambda

data class OpenformatAccount(
    val country: String?, // g58
    val value: String,    // g59
    val type: String      // g60
) : Packable {
    override fun pack(packer: CountedPacker) {
        packer.writeMap(3) {
            writeField("g58", country, PackStringLambda(this))
            writeField("g59", value, PackStringLambda(this))
            writeField("g60", type, PackStringLambda(this))
        }
    }
}
