/*
 * Packs a payment edit as a two-entry map, with the action id under g29 and the payment list under
 * g30.
 */
package app.payment

import api.CountedPacker
import api.FieldWriter
import api.PackPackableListLambda
import api.PackStringLambda
import api.Packable

data class PaymentEditData(
  val appActionId: String,
  val payments: List<Payment>,
) : Packable {
  override fun pack(packer: CountedPacker) {
    packer.writeMap(2, ::contract)
  }

  private fun contract(fw: FieldWriter) {
    fw.writeField("g29", appActionId, PackStringLambda(fw))
    fw.writeField("g30", payments, PackPackableListLambda(fw))
  }
}
