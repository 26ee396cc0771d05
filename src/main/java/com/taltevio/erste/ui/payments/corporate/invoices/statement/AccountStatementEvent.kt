/*
 * Lists the one-off events a statement screen can receive. Data classes carry payloads such as the
 * account store, checkbox states, a result message or year lists, while the objects signal
 * validation failures and carry no data.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.statement

import com.taltevio.smartbanking.models.Account

import hr.taltevio.data.core.Store

sealed interface AccountStatementEvent {

    data class Accounts(val accounts: Store<Account>?) : AccountStatementEvent
    data class AllInOneStatement(val isChecked: Boolean) : AccountStatementEvent
    data class SeparateStatement(val isChecked: Boolean) : AccountStatementEvent

    data class Statement(val message: String) : AccountStatementEvent

    data class YearFrom(val yearFromList: List<String>) : AccountStatementEvent
    data class YearTo(val yearToList: List<String>) : AccountStatementEvent

    object ShowEmptyFieldsError : AccountStatementEvent
    object ShowEmailValidationError : AccountStatementEvent
    object ShowRangeNumberValidationError : AccountStatementEvent
    object ShowNumberFromSelectionValidationError : AccountStatementEvent
    object ShowNumberToSelectionValidationError : AccountStatementEvent
}
