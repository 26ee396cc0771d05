/*
 * Packs a payment batch as a two-entry map and hands the entries to ListDataWriter.
 */
package app.payment

import api.CountedPacker
import api.Packable

data class PaymentCreateData(
  val appActionId: String,
  val payments: List<Payment>,
) : Packable {
  override fun pack(packer: CountedPacker) {
    packer.writeMap(2, ListDataWriter(this))
  }
}
