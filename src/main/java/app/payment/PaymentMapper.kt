package app.payment

/**
 * The source account keeps its balance details, but the partner account is mapped with false, so
 * its details are always null.
 */
fun Payment.toPaymentData(): PaymentData {
  // A null instructionType passes through as null, because the mapper is only called through ?..
  return PaymentData(
    sourceAccount.toBankAccount(true),
    partnerAccount.toBankAccount(false),
    amount,
    currency,
    paymentId,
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
 * Account details are only included when [value] is true.
 */
fun account.BankAccount.toBankAccount(value: Boolean): BankAccount {
  // Copied to a local so the null check below can smart cast it.
  val details = this.details

  // Each typed slot is filled only when the account is that subtype and is null otherwise.
  // this.value is needed because the parameter value shadows the property.
  return BankAccount(
    accountId,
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
    if (value && details != null) AccountDetails(
      details.availableBalance,
      details.availableLimit,
      details.currency,
      details.currentBalance,
      details.maxLimit
    ) else null,

    )
}

/**
 * No else branch, so adding an enum constant stops compilation until it is mapped here.
 */
private fun InstructionType.toPaymentDataInstruction(): PaymentDataInstruction {
  return when (this) {
    InstructionType.REGULAR -> PaymentDataInstruction.REGULAR
    InstructionType.DIRECT_DEBIT -> PaymentDataInstruction.DIRECT_DEBIT
  }
}

private fun Priority.toPaymentDataPriority(): PaymentDataPriority {
  return when (this) {
    Priority.STANDARD -> PaymentDataPriority.STANDARD
    Priority.EXPRESS -> PaymentDataPriority.EXPRESS
    Priority.INSTANT -> PaymentDataPriority.INSTANT
  }
}

private fun PaymentType2.toPaymentDataType(): PaymentDataType {
  return when (this) {
    PaymentType2.DOMESTIC -> PaymentDataType.DOMESTIC
    PaymentType2.FOREIGN -> PaymentDataType.FOREIGN
    PaymentType2.BANK -> PaymentDataType.BANK
    PaymentType2.OWN_ACCOUNT -> PaymentDataType.OWN_ACCOUNT
  }
}

private fun PaymentState2.toPaymentDataState(): PaymentDataState {
  return when (this) {
    PaymentState2.OPEN -> PaymentDataState.OPEN
    PaymentState2.CLOSED_ACCEPTED -> PaymentDataState.CLOSED_ACCEPTED
    PaymentState2.CLOSED_REJECTED -> PaymentDataState.CLOSED_REJECTED
  }
}
