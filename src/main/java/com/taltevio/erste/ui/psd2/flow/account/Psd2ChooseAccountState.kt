/*
 * Holds the accounts that the account-selection screen lists.
 */
package com.taltevio.erste.ui.psd2.flow.account

import com.taltevio.erste.data.models.psd2.responses.Psd2Account

data class Psd2ChooseAccountState(
    val accounts: List<Psd2Account>
)
