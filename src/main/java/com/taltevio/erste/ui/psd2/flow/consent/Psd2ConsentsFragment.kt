/*
 * Shows the screen where the user reviews the PSD2 consents for a third-party provider and changes
 * them. Each new Psd2ConsentsState rebuilds the list of account cells and refreshes the
 * multiple-access checkbox, the valid-until date and the header. Input from checkboxes, the date
 * picker and the buttons goes straight to the injected Psd2ConsentsViewModel. onViewCreated sets
 * up the toolbar and listeners once, while handleState runs on every update, and the screen
 * handles no events.
 */
package com.taltevio.erste.ui.psd2.flow.consent

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentPsd2ConsentsBinding
import com.taltevio.erste.databinding.ListItemAccountConsentsBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.Basket
import com.taltevio.erste.ui.shared.utils.bottomsheet.EbcBottomSheet
import com.taltevio.smartbanking.helpers.DateHelper
import org.joda.time.DateTime
import javax.inject.Inject

class Psd2ConsentsFragment: BaseMvvmFragment<Psd2ConsentsState, Psd2ConsentsEvent>() {

    companion object {

        /**
         * Upper limit for the valid-until picker, in days from today; initUi uses it to set the
         * latest date the picker allows.
         */
        private const val MAX_DAY_OFFSET = 90

        @JvmStatic
        fun newInstance() = Psd2ConsentsFragment()

    }

    @Inject
    @ViewModelInjection
    lateinit var viewModel: Psd2ConsentsViewModel

    override val layoutRes = R.layout.fragment_psd2_consents

    override val binding: FragmentPsd2ConsentsBinding by viewBinding(FragmentPsd2ConsentsBinding::bind)

    override fun provideBaseViewModel(): BaseViewModel<Psd2ConsentsState, Psd2ConsentsEvent> = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initUi()
    }

    override fun handleState(state: Psd2ConsentsState) {
        binding.consentsContainer.run {
            // The container is cleared first so each state replaces the cells rather than adding
            // to them; an empty accounts list leaves it empty.
            removeAllViews()
            state.accounts.forEach { addView(getAccountConsentsCell(it)) }
        }
        binding.multipleAccessCheckBox.setChecked(state.multipleAccess)
        binding.validUntilDate.value = state.validUntilDate
        // The header is the info string followed by the TPP name, which is set in bold through a
        // StyleSpan.
        binding.headerText.text = Basket(getString(R.string.psd2_consent_header_info))
            .add(state.tppName, StyleSpan(Typeface.BOLD))
            .grab()
    }

    override fun handleEvent(event: Psd2ConsentsEvent) {}

    /**
     * The cell is inflated without a parent, which this lint suppression allows; handleState then
     * adds it to consentsContainer.
     */
    @SuppressLint("InflateParams")
    private fun getAccountConsentsCell(account: AccountConsentWrapper): View {
        val binding = ListItemAccountConsentsBinding.inflate(layoutInflater)

        binding.run {
            this.accountNumber.setText(account.accountName)
            // The checked values are set before the listeners below are attached, so filling the
            // cell does not call onConsentChanged.
            this.accountDetails.setChecked(account.detailsConsent)
            this.accountBalances.setChecked(account.balancesConsent)
            this.accountTransactions.setChecked(account.transactionsConsent)

            // The keys "details", "balances" and "transactions" tell the view model which consent
            // of the account changed.
            accountDetails.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onConsentChanged(account.accountId, "details", isChecked)
            }

            accountBalances.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onConsentChanged(account.accountId, "balances", isChecked)
            }

            accountTransactions.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onConsentChanged(account.accountId, "transactions", isChecked)
            }
        }

        return binding.root
    }

    private fun initUi() {
        // The chosen date is turned into a string with DateHelper, to match the String
        // validUntilDate the state holds.
        binding.validUntilDate.setup(childFragmentManager) { date ->  viewModel.onValidUntilDateChanged(DateHelper.toString(date)) }
        // Both dates use the current time, so the picker allows today up to 90 days ahead; a
        // picker opened on the first of a month ends three months later.
        binding.validUntilDate.setDates(
            initial = DateTime.now(),
            max = DateTime.now().plusDays(MAX_DAY_OFFSET)
        )
        binding.multipleAccessCheckBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            viewModel.onMultipleAccessChanged(isChecked)
        }

        binding.confirmButton.setThrottlingClickListener {
            viewModel.onConfirm()
        }

        // The bottom sheet is shown through the parent fragment manager and has no callbacks, so
        // it only displays the multiple-access explanation.
        binding.infoButton.setThrottlingClickListener {
            EbcBottomSheet.builder()
                .withTitle(getString(R.string.psd2_consent_title_multiple_access))
                .withMessage(getString(R.string.psd2_accounts_consents_info))
                .show(parentFragmentManager)
        }

        // The cancel button and the toolbar close icon both call cancelFlow.
        binding.cancelButton.setThrottlingClickListener { viewModel.cancelFlow() }
    }

    private fun initToolbar() {
        binding.toolbarLayout.toolbar.run {
            setTitle(R.string.psd2_consent_screen_title)
            setNavigationIcon(R.drawable.ic_close)
            setNavigationOnClickListener { viewModel.cancelFlow() }
        }
    }

}
