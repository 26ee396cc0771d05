/*
 * Packs a SWIFT code and account number as a two-entry map, with LoginRejectInfoFieldWriter
 * writing the entries.
 */
package app.payment

import api.CountedPacker
import api.Packable

data class SwiftAccount(
    val swift: String,
    val accountNumber: String
) : Packable {
    override fun pack(packer: CountedPacker) {
        packer.writeMap(2, LoginRejectInfoFieldWriter(this))
    }
}
