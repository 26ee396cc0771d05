/*
 * Describes one payment from a source account to a partner account. validate first rejects a
 * negative amount, and a zero amount outside direct debit, by throwing AccountDetailsException. It
 * then checks the due-date format. The id, currency and text fields go through LengthValidator,
 * and both nested accounts run their own validate.
 */
package account

import validation.LengthValidator

data class Payment(
    val amount: Double,
    val paymentId: PaymentId,
    val constantSymbol: String? = null,
    val currency: String,
    val dueDate: String? = null,
    val instructionType: InstructionKind? = null,
    val messageForRecipient: String? = null,
    val messageForSender: String? = null,
    val operationId: String? = null,
    val partnerAccount: BankAccount,
    val paymentState: PaymentState2,
    val paymentType: PaymentKind,
    val priority: PaymentPriority = PaymentPriority.STANDARD,
    val sourceAccount: BankAccount,
    val specificSymbol: String? = null,
    val trustedBeneficiary: Boolean? = null,
    val userNote: String? = null,
    val variableSymbol: String? = null,
) : AccountModel2 {
    override fun validate() {
        if (amount < 0) {
            throw AccountDetailsException("Amount has to be greater than or equal to zero. Current value is $amount")
        }
        // Zero means an unlimited amount and is accepted only when instructionType is
        // DIRECT_DEBIT, so amount 0.0 with a null instructionType throws.
        if ((instructionType != InstructionKind.DIRECT_DEBIT) && (amount == 0.0)) {
            throw AccountDetailsException("Unlimited (zero) amount is available for direct debit only.")
        }

        paymentId.validate()
        LengthValidator.validateLength(3, 3, currency, "currency")
        // The regex accepts years 2000 to 9999, months 01 to 12 and days 01 to 31; for example
        // 1999-12-01 fails on its leading 1.
        if (dueDate != null) {
            "^[2-9][0-9]{3}-(0[1-9]|1[0-2])-(1[0-9]|0[1-9]|3[0-1]|2[0-9])$".toRegex().matches(dueDate)
                .also { dueDateCondition ->
                    if (!dueDateCondition) {
                        throw AccountDetailsException("Due date has to be in format yyyy-mm-dd and greater than or equal to 2000-01-01. Current value is $dueDate")
                    }
                }
        }
        LengthValidator.validateLength(0, 10, constantSymbol, "constantSymbol")
        LengthValidator.validateLength(0, 40000, messageForRecipient, "messageForRecipient")
        LengthValidator.validateLength(0, 40000, messageForSender, "messageForSender")
        LengthValidator.validateLength(0, 128, operationId, "operationId")
        // Each nested account applies its own rules through its validate override.
        partnerAccount.validate()
        sourceAccount.validate()
        LengthValidator.validateLength(0, 30, specificSymbol, "specificSymbol")
        LengthValidator.validateLength(0, 4000, userNote, "userNote")
        LengthValidator.validateLength(0, 30, variableSymbol, "variableSymbol")
    }
}
