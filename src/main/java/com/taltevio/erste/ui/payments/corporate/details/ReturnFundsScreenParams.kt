/*
 * Holds the display values for a return-funds screen along with the callbacks it fires on user
 * actions. Every field is read-only except remark, which can be reassigned after construction.
 */
package com.taltevio.erste.ui.payments.corporate.details

data class ReturnFundsScreenParams(
	val payerAccountNumber: String,
	val recipientAccountNumber: String,
	val debitModel: String,
	val debitReferenceNumber: String,
	val amount: String,
	val currency: String,
	val transactionDate: String,
	val transactionTime: String,
	val currencyDate: String,
	val returnFundReason: Int,
	var remark: String,
	val callbacks: ReturnFundsScreenCallbacks
) {
	/**
	 * Groups the screen's event handlers; only navigateBack is nullable, so a screen can be built
	 * without a back action.
	 */
	data class ReturnFundsScreenCallbacks(
		val onSelectReturnFundsReasonOption: () -> Unit,
		val enterRemark: (String) -> Unit,
		val onSubmitButtonClick: () -> Unit,
		val onCheckedChanged: (Boolean) -> Unit,
		val navigateBack: (() -> Unit)?,
	)
}
