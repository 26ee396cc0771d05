package com.taltevio.erste.ui.payments.corporate.invoices

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.taltevio.smartbanking.custom.AccountListActivity
import com.taltevio.smartbanking.models.Account

import e.BssidPermissionAction

import hr.taltevio.data.core.Store
import hr.taltevio.data.presenters.PresenterField

class AccountActivityContract : BssidPermissionAction<Store<Account>, Account?>() {
    override fun createIntent(context: Context, accounts: Store<Account>): Intent {
        return Intent(context, AccountListActivity::class.java).apply {
            val field = PresenterField<Account>().apply {
                collection = accounts
                isSecure = false
                limit = 0
                isDisabled = false
                isHidden = false
                isRequired = true
                isPickable = true
                preferPickable = true
            }
            putExtra("title", "test")
            putExtra("extras_field", field)
        }
    }

    override fun parseResult(resultCode: Int, result: Intent?): Account? {
        // Any result other than RESULT_OK, or a missing Intent, yields null, so callers should
        // treat null as no account picked.
        return if (resultCode == Activity.RESULT_OK && result != null) {
            result.getParcelableExtra<Account>("data_selected_model")
        } else null
    }
}
