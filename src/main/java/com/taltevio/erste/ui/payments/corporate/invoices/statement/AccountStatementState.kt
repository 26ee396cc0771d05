/*
 * Holds the statement request form's values as a single immutable value, so a change means
 * building a new state.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.statement

import com.taltevio.smartbanking.models.Account
import java.util.Date

/**
 * Data class equality compares all twelve fields, so two states differ if any one choice differs.
 */
data class AccountStatementState(
    val account: Account,
    val currency: String,
    val sortItem: AccountSortType,
    val clientEmail: String,
    val formatItem: AccountStatementDeliveryFormatType,
    val selectionItem: AccountStatementSelectionType,
    val dateFrom: Date,
    val dateTo: Date,
    val yearFrom: String,
    val yearTo: String,
    val isAllInOneStatementChecked: Boolean,
    val isSeparateStatementChecked: Boolean
)
