/*
 * Launches an account-picking screen over a given set of accounts and returns the account the user
 * chose, or null. createIntent wraps the accounts in a required, pickable field and passes it as
 * an extra. parseResult reads the chosen account back from the result Intent.
 */
package com.taltevio.erste.ui.payments.corporate.invoices

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.taltevio.smartbanking.custom.AccountListActivity
import com.taltevio.smartbanking.models.Account

import androidx.activity.result.contract.ActivityResultContract

import hr.taltevio.data.core.Store
import hr.taltevio.data.presenters.PresenterField

class AccountActivityContract : ActivityResultContract<Store<Account>?, Account?>() {
    override fun createIntent(context: Context, accounts: Store<Account>?): Intent {
        return Intent(context, AccountListActivity::class.java).apply {
            val field = PresenterField<Account>().apply {
                collection = accounts
                secure = false
                limit = 0
                disabled = false
                hidden = false
                required = true
                pickable = true
                preferPickable = true
            }
            putExtra("title", "test")
            putExtra("extras_field", field)
        }
    }

    /**
     * Returns null on cancel, on any other non-OK code, or when no result Intent arrives.
     * Otherwise it reads the "data_selected_model" extra, which can itself be absent and so also
     * yield null.
     */
    override fun parseResult(resultCode: Int, result: Intent?): Account? {
        return if (resultCode == Activity.RESULT_OK && result != null) {
            result.getParcelableExtra<Account>("data_selected_model")
        } else null
    }
}
