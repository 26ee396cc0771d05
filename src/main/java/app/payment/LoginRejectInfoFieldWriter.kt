/*
 * Writes a SwiftAccount's swift code (g52) and then its account number (g53) as string fields. As
 * a (FieldWriter) -> Unit, it can serve as a field-writing block.
 */
package app.payment

import api.FieldWriter
import api.PackStringLambda

class LoginRejectInfoFieldWriter(private val data: SwiftAccount) : (FieldWriter) -> Unit {

    override fun invoke(writer: FieldWriter) {
        writer.writeField("g52", data.swift, PackStringLambda(writer))
        writer.writeField("g53", data.accountNumber, PackStringLambda(writer))
    }
}
