/*
 * Converts account-layer payments and accounts into the packable payment types and maps each enum
 * value one to one. toPaymentData builds the Payment by position, so the argument order must
 * follow the Payment constructor. toBankAccount fills the typed slot that matches the account's
 * runtime subtype.
 */
package app.payment

fun account.Payment.toPaymentData(): Payment {
  // The source account is passed true and the partner false, so balances and limits travel only
  // with the source account.
  return Payment(
    sourceAccount.toBankAccount(true),
    partnerAccount.toBankAccount(false),
    amount,
    currency,
    paymentId.value,
    paymentState.toPaymentDataState(),
    paymentType.toPaymentDataType(),
    operationId,
    userNote,
    variableSymbol,
    specificSymbol,
    constantSymbol,
    messageForSender,
    messageForRecipient,
    dueDate,
    priority.toPaymentDataPriority(),
    instructionType?.toPaymentDataInstruction(),
    trustedBeneficiary
  )
}

/**
 * Account details are only included when [withDetails] is true.
 */
fun account.BankAccount.toBankAccount(withDetails: Boolean): BankAccount {
  // The value is copied into a local so the null check below can smart-cast it, because a property
  // declared elsewhere may not allow a smart cast.
  val details = this.details

  // Each typed slot is filled only when the account is that subtype and is null otherwise.
  return BankAccount(
    accountId.value,
    if (this is account.IbanAccount) Iban(iban) else null,
    if (this is account.SwiftAccount) SwiftAccount(swift, accountNumber) else null,
    if (this is account.CountryBankAccount) CountryBankAccount(
      country, bankCode, branchCode, accountNumber
    ) else null,
    if (this is account.OpenFormatAccount) OpenformatAccount(
      country,
      this.value,
      type
    ) else null,
    if (withDetails && details != null) AccountDetails(
      details.availableBalance,
      details.availableLimit,
      details.currency,
      details.currentBalance,
      details.maxLimit
    ) else null,

    )
}

/**
 * Each of these when expressions lists every constant and has no else branch. A new constant on
 * the account side then stops compilation until it is mapped.
 */
private fun account.InstructionKind.toPaymentDataInstruction(): InstructionType {
  return when (this) {
    account.InstructionKind.REGULAR -> InstructionType.REGULAR
    account.InstructionKind.DIRECT_DEBIT -> InstructionType.DIRECT_DEBIT
  }
}

private fun account.PaymentPriority.toPaymentDataPriority(): Priority {
  return when (this) {
    account.PaymentPriority.STANDARD -> Priority.STANDARD
    account.PaymentPriority.EXPRESS -> Priority.EXPRESS
    account.PaymentPriority.INSTANT -> Priority.INSTANT
  }
}

private fun account.PaymentKind.toPaymentDataType(): PaymentType2 {
  return when (this) {
    account.PaymentKind.DOMESTIC -> PaymentType2.DOMESTIC
    account.PaymentKind.FOREIGN -> PaymentType2.FOREIGN
    account.PaymentKind.BANK -> PaymentType2.BANK
    account.PaymentKind.OWN_ACCOUNT -> PaymentType2.OWN_ACCOUNT
  }
}

private fun account.PaymentState2.toPaymentDataState(): PaymentState2 {
  return when (this) {
    account.PaymentState2.OPEN -> PaymentState2.OPEN
    account.PaymentState2.CLOSED_ACCEPTED -> PaymentState2.CLOSED_ACCEPTED
    account.PaymentState2.CLOSED_REJECTED -> PaymentState2.CLOSED_REJECTED
  }
}
