/*
 * Packs an account's balances, limits and currency as a five-entry map keyed g71 to g75, with each
 * value written by a lambda chosen for its type.
 */
package app.payment

import api.CountedPacker
import api.Packable
import api.PackDoubleLambda
import api.PackStringLambda

data class AccountDetails(
    val availableBalance: Double?, // g71
    val availableLimit: Double?,   // g72
    val currency: String?,         // g73
    val currentBalance: Double?,   // g74
    val maxLimit: Double?          // g75
) : Packable {
    override fun pack(packer: CountedPacker) {
        // The size 5 equals the five writeField calls below, so adding a property means raising it
        // too.
        packer.writeMap(5) {
            writeField("g71", availableBalance, PackDoubleLambda(this))
            writeField("g72", availableLimit, PackDoubleLambda(this))
            writeField("g73", currency, PackStringLambda(this))
            writeField("g74", currentBalance, PackDoubleLambda(this))
            writeField("g75", maxLimit, PackDoubleLambda(this))
        }
    }
}
