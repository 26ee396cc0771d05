/*
 * Callback receiving the Account that was selected.
 */
package com.taltevio.erste.ui.accounts;

import com.taltevio.smartbanking.models.Account;

public interface AccountClickListener {
    void onAccountSelected(Account account);
}
