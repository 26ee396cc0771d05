package com.taltevio.erste.ui.loans

import com.taltevio.erste.ui.accounts.list.AccountListItem

/**
 * Class representing the general states in which [LoanListActivity] can be.
 *
 * @property accountItemList a list containing information about all loans and banner
 */
data class LoanListState(val accountItemList: List<AccountListItem>)
