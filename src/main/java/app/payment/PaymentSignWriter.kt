/*
 * Writes the four fields of a payment signature. It reuses g29 and g30 from PaymentEditData for
 * the action id and the payments, and writes the signature result and the security item type as
 * named values.
 */
package app.payment

import api.FieldWriter
import api.PackNamedValueLambda
import api.PackPackableListLambda
import api.PackStringLambda

class PaymentSignWriter(val data: PaymentSignData) : Function1<FieldWriter, Unit> {
  override fun invoke(fw: FieldWriter) {
    fw.writeField("g29", data.appActionId, PackStringLambda(fw))
    fw.writeField("g68", data.signatureResult, PackNamedValueLambda(fw))
    fw.writeField("g69", data.securityItemType, PackNamedValueLambda(fw))
    fw.writeField("g30", data.payments, PackPackableListLambda(fw))
  }
}
