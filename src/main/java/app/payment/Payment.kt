/*
 * Packs one payment as an 18-entry map keyed g31 to g48 in property order. The two bank accounts
 * are nested Packable values. State, type, priority and instruction type go through the
 * named-value lambda. The rest are strings, a double amount and a boolean flag.
 */
package app.payment

import api.CountedPacker
import api.Packable
import api.PackBooleanLambda
import api.PackDoubleLambda
import api.PackNamedValueLambda
import api.PackPackableLambda
import api.PackStringLambda

data class Payment(
    val sourceAccount: BankAccount, // g31
    val partnerAccount: BankAccount, // g32
    val amount: Double, // g33
    val currency: String, // g34
    val appPaymentId: String, // g35
    val paymentState: PaymentState2, // g36
    val paymentType: PaymentType2, // g37
    val operationId: String?, // g38
    val userNote: String?, // g39
    val variableSymbol: String?, // g40
    val specificSymbol: String?, // g41
    val constantSymbol: String?, // g42
    val messageForSender: String?, // g43
    val messageForRecipient: String?, // g44
    val dueDate: String?, // g45
    val priority: Priority?, // g46
    val instructionType: InstructionType?, // g47
    val trustedBeneficiary: Boolean? // g48
) : Packable {
    override fun pack(packer: CountedPacker) {
        // Eighteen equals the writeField calls below, and the keys run in step with the
        // properties, so a new field needs a new key, a new call and a higher count.
        packer.writeMap(18) {
            writeField("g31", sourceAccount, PackPackableLambda(this))
            writeField("g32", partnerAccount, PackPackableLambda(this))
            writeField("g33", amount, PackDoubleLambda(this))
            writeField("g34", currency, PackStringLambda(this))
            writeField("g35", appPaymentId, PackStringLambda(this))
            writeField("g36", paymentState, PackNamedValueLambda(this))
            writeField("g37", paymentType, PackNamedValueLambda(this))
            // From here on every property is nullable and is handed to writeField unchanged, so
            // writeField and its lambda decide how a missing value appears.
            writeField("g38", operationId, PackStringLambda(this))
            writeField("g39", userNote, PackStringLambda(this))
            writeField("g40", variableSymbol, PackStringLambda(this))
            writeField("g41", specificSymbol, PackStringLambda(this))
            writeField("g42", constantSymbol, PackStringLambda(this))
            writeField("g43", messageForSender, PackStringLambda(this))
            writeField("g44", messageForRecipient, PackStringLambda(this))
            writeField("g45", dueDate, PackStringLambda(this))
            writeField("g46", priority, PackNamedValueLambda(this))
            writeField("g47", instructionType, PackNamedValueLambda(this))
            writeField("g48", trustedBeneficiary, PackBooleanLambda(this))
        }
    }
}
