/*
 * Shows whether a contract signing succeeded and then returns the user to the active contract
 * list. buildIntent stores the outcome in a boolean extra. onCreate reads that extra and has
 * setSuccessText choose the icon and texts. A missing extra defaults to false and shows the
 * failure variant. Both the toolbar navigation and the OK button leave through
 * toContractListActivity.
 */
package com.taltevio.erste.ui.dsi.signings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityDsiSigningsSuccessInfoBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.dsi.contracts.DsiActiveContractListActivity
import com.taltevio.erste.ui.shared.BaseActivity
import kotlin.LazyThreadSafetyMode

class DsiSigningsSuccessInfoActivity : BaseActivity() {

    /**
     * Thread-unsafe lazy is enough here because the binding is only touched from lifecycle and
     * click callbacks on the main thread.
     */
    override val binding: ActivityDsiSigningsSuccessInfoBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDsiSigningsSuccessInfoBinding.inflate(layoutInflater)
    }

    private var isSigningSuccessful = false

    private fun initToolbar() {
        with(binding.toolbar) {
            title = getString(R.string.info)
            setNavigationOnClickListener { toContractListActivity() }
        }
    }

    private fun setSuccessText(isSigningSuccessful: Boolean) {
        if (isSigningSuccessful) {
            binding.resultIcon.setImageResource(R.drawable.ic_signing_success)
            binding.messageTitle.text = getString(R.string.ebc_confirm_payment_success_info_title)
            binding.messageSubtitle.text = getString(R.string.ebc_dsi_sign_contract_success_description)
        } else {
            binding.resultIcon.setImageResource(R.drawable.ic_signing_unsuccess)
            binding.messageTitle.text = getString(R.string.error)
            binding.messageSubtitle.text = getString(R.string.psd2_authorization_failure_description)
        }
    }

    private fun toContractListActivity() {
        val intent = Intent(this, DsiActiveContractListActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing contract list instance in the task,
        // removing the activities above it and passing this intent to its onNewIntent instead of
        // recreating it. The finish call below also removes this screen if the list was not
        // underneath it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        isSigningSuccessful = intent.getBooleanExtra(EXTRA_SIGNING_SUCCESS, false)
        setSuccessText(isSigningSuccessful)
        // The throttled listener keeps rapid repeated taps from launching the list activity more
        // than once.
        binding.okButton.setThrottlingClickListener { toContractListActivity() }
    }

    companion object {

        private const val EXTRA_SIGNING_SUCCESS = "signing_success"

        @JvmStatic
        fun buildIntent(context: Context, signingSuccess: Boolean): Intent {
            return Intent(context, DsiSigningsSuccessInfoActivity::class.java).apply {
                putExtra(EXTRA_SIGNING_SUCCESS, signingSuccess)
            }
        }
    }
}
