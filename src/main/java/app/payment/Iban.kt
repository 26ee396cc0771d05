/*
 * Packs an IBAN as a one-entry map, writing the string under key g51.
 */
package app.payment

import api.CountedPacker
import api.PackStringLambda
import api.Packable

data class Iban(
        val iban: String
) : Packable {

    override fun pack(packer: CountedPacker) {
        packer.writeMap(1) {
            writeField("g51", iban, PackStringLambda(this))
        }
    }
}
