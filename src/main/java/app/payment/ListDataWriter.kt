/*
 * Writes a PaymentCreateData's action id (g29) and payment list (g30) into a given FieldWriter,
 * and emits no map size of its own.
 */
package app.payment

import api.FieldWriter
import api.PackPackableListLambda
import api.PackStringLambda

class ListDataWriter(
    val listData: PaymentCreateData
) : Function1<FieldWriter, Unit> {
    override fun invoke(writer: FieldWriter) {
        writer.writeField("g29", listData.appActionId, PackStringLambda(writer))
        writer.writeField("g30", listData.payments, PackPackableListLambda(writer))
    }
}
