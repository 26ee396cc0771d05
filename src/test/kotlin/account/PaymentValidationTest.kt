package account

import org.junit.Assert.assertThrows
import org.junit.Test

class PaymentValidationTest {

    private val account = IbanAccount(AccountId("acc-1"), "HR1210010051863000160")

    private fun payment(
        amount: Double = 10.0,
        currency: String = "EUR",
        dueDate: String? = null,
        instructionType: InstructionKind? = null,
        source: BankAccount = account,
    ) = Payment(
        amount = amount,
        paymentId = PaymentId("pay-1"),
        currency = currency,
        dueDate = dueDate,
        instructionType = instructionType,
        partnerAccount = account,
        paymentState = PaymentState2.OPEN,
        paymentType = PaymentKind.DOMESTIC,
        sourceAccount = source,
    )

    @Test
    fun acceptsValidPaymentAndZeroAmountForDirectDebitOnly() {
        payment(dueDate = "2024-02-29").validate()
        payment(amount = 0.0, instructionType = InstructionKind.DIRECT_DEBIT).validate()
        assertThrows(AccountDetailsException::class.java) { payment(amount = 0.0).validate() }
        assertThrows(AccountDetailsException::class.java) { payment(amount = -1.0).validate() }
    }

    @Test
    fun rejectsBadDueDateAndFieldLengths() {
        assertThrows(AccountDetailsException::class.java) { payment(dueDate = "1999-12-31").validate() }
        assertThrows(AccountDetailsException::class.java) { payment(currency = "EURO").validate() }
        val longIban = IbanAccount(AccountId("acc-2"), "HR".padEnd(35, '1'))
        assertThrows(AccountDetailsException::class.java) { payment(source = longIban).validate() }
    }
}
