/*
 * Screen that shows an IBAN with a tutorial overlay and closes when the user confirms. Callers
 * start it with the intent from buildIntent, which stores the IBAN as an extra that onCreate reads
 * back.
 */
package com.taltevio.erste.ui.accounts.details.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityAccountDetailsTutorialBinding
import com.taltevio.erste.ui.shared.BaseActivity

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class AccountDetailsTutorialActivity : BaseActivity() {

    /**
     * NONE skips lazy locking, so the binding must be read from a single thread only.
     */
    override val binding: ActivityAccountDetailsTutorialBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountDetailsTutorialBinding.inflate(layoutInflater)
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // If the extra is absent, getStringExtra returns null and that null is passed to the cell.
        binding.ibanCell.setValue(intent.getStringExtra(EXTRA_IBAN))

        binding.ibanTutorial.setActionLabel(getString(R.string.great_thanks))
        binding.ibanTutorial.setOnConfirmListener {
            finish()
        }
    }

    companion object {
        private const val EXTRA_IBAN = "EXTRA_IBAN"

        /**
         * JvmStatic lets Java callers use this as a plain static method.
         */
        @JvmStatic
        fun buildIntent(
            context: Context,
            iban: String
        ) = Intent(context, AccountDetailsTutorialActivity::class.java).apply {
            putExtra(EXTRA_IBAN, iban)
        }
    }
}
