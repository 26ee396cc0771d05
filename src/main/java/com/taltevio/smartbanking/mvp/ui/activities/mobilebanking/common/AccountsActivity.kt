/*
 * Hosts an AccountListFragment configured from intent extras and, in selection mode, returns the
 * picked account to the caller. The companion's buildIntent helpers write the extras that initUI
 * reads in onCreate. initUI sets the toolbar title, commits the fragment, then listens for the
 * fragment's results under REQUEST_ACCOUNTS. A loaded result hides the loader, and a selected
 * result ends the activity with RESULT_OK. No view model is used.
 */
package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityFragmentContainerBinding
import com.taltevio.erste.ui.accounts.list.AccountListFragment
import com.taltevio.erste.ui.accounts.list.AccountListFragment.ResultOptions.getActionCode
import com.taltevio.erste.ui.accounts.list.AccountListFragment.ResultOptions.getSelectedAccount
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.utils.ActivityUtils
import com.taltevio.smartbanking.models.Account
import hr.taltevio.data.core.Store

class AccountsActivity : BaseMvvmActivity<Unit, Unit>() {

    /**
     * NONE mode skips synchronization; the binding is inflated on first access.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    private fun initUI() {
        // The account type is required: a missing extra or a key that fromKey does not recognize
        // fails here with a NullPointerException.
        val accountType = AccountType.fromKey(intent.getStringExtra(EXTRAS_ACCOUNT_TYPE)!!)!!
        val selectAccount = intent.getBooleanExtra(EXTRAS_CHOOSE_ACCOUNT, false)
        // Optional; when absent, the fragment gets no preloaded accounts.
        val accounts = intent.getParcelableExtra<Store<Account>?>(EXTRAS_ACCOUNTS)

        setupActionBar(accountType, selectAccount)

        val creditCardsFragment = AccountListFragment.builder()
                .withAccountType(accountType)
                .withAccountsLoadedAction(ACTION_ACCOUNTS_LOADED)
                .setIsSelection(selectAccount).also {
                    // Preloaded accounts are passed only when the caller supplied a Store.
                    accounts?.let { store -> it.withAccounts(store.items) }
                }.apply {
                    // The fragment gets a selection action code only in selection mode.
                    if (selectAccount) {
                        withAccountModelSelectedAction(ACTION_ACCOUNT_SELECTED)
                    }
                }
                .build(REQUEST_ACCOUNTS)
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, creditCardsFragment)
                .commit()

        // Listens under the same key handed to build, tied to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener(REQUEST_ACCOUNTS, this) { _, result ->
            when (result.getActionCode()) {
                ACTION_ACCOUNTS_LOADED -> {
                    // update UI, if needed
                    hideLoader()
                }
                ACTION_ACCOUNT_SELECTED -> {
                    // The selected account goes back to the caller under DATA_SELECTED_ACCOUNT
                    // before the activity closes.
                    val intent = Intent().apply {
                        putExtra(DATA_SELECTED_ACCOUNT, result.getSelectedAccount())
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    private fun setupActionBar(accountType: AccountType, selectAccountMode: Boolean) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            // Selection mode titles the toolbar with choose_account. Otherwise the title is
            // Account.accountTypeToString for the type, e.g. the loans text for LOANS.
            ActivityUtils.setupHomeButton(this, if (selectAccountMode) {
                getString(R.string.choose_account)
            } else {
                Account.accountTypeToString(this, accountType)
            })
        }
    }


    /**
     * Returns null because this screen has no view model, which leaves the Unit-typed handlers
     * empty.
     */
    override fun provideBaseViewModel(): BaseViewModel<Unit, Unit>? {
        return null
    }

    override fun handleEvent(event: Unit) {
    }

    override fun handleState(state: Unit) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
    }

    companion object {
        /**
         * Used to indicate the requested account type
         * String extra
         */
        const val EXTRAS_ACCOUNT_TYPE = "account_type"

        /**
         * Boolean to determine whether the account list is shown in selection mode
         * true - used for picking an account, the picked account is returned as result
         * false - will show the regular list
         */
        const val EXTRAS_CHOOSE_ACCOUNT = "choose_account"

        /**
         * Accounts that are already available, so they would be presented to the user.
         * [Store] of [Account]
         */
        const val EXTRAS_ACCOUNTS = "accounts"

        /**
         * Extra that is returned as result of this activity only in case [EXTRAS_CHOOSE_ACCOUNT] is true.
         */
        const val DATA_SELECTED_ACCOUNT = "selectedAccount"

        /**
         * Action codes that tell the two fragment results apart in the listener, so they must
         * differ.
         */
        private const val ACTION_ACCOUNTS_LOADED = 431

        private const val ACTION_ACCOUNT_SELECTED = 234

        private const val REQUEST_ACCOUNTS = "RequestCreditCards"

        /**
         * A list-mode intent with only the account type set, so no accounts are preloaded and
         * selection defaults to false.
         */
        @JvmStatic
        fun buildDepositsIntent(context: Context) = buildIntent(
                context,
                AccountType.DEPOSITS.key
        )

        @JvmStatic
        fun buildLoansIntent(context: Context) = buildIntent(
                context,
                AccountType.LOANS.key
        )

        @JvmStatic
        fun buildIntent(context: Context, accountType: String): Intent {
            return Intent(context, AccountsActivity::class.java).apply {
                putExtra(EXTRAS_ACCOUNT_TYPE, accountType)
            }
        }

        /**
         * Passes preloaded accounts and the selection flag, which initUI reads back with
         * getParcelableExtra and getBooleanExtra.
         */
        @JvmStatic
        fun buildIntent(context: Context, accountType: String, accounts: Store<Account>, selectAccount: Boolean): Intent {
            return Intent(context, AccountsActivity::class.java).apply {
                putExtra(EXTRAS_ACCOUNT_TYPE, accountType)
                putExtra(EXTRAS_ACCOUNTS, accounts)
                putExtra(EXTRAS_CHOOSE_ACCOUNT, selectAccount)
            }
        }
    }
}
