/*
 * Runs the investment-fund terms screen, which shows a legal text, a checkbox whose label contains
 * a tappable link, and submit and cancel buttons. User actions go straight to the injected view
 * model: submit, checkbox changes and link taps. The view model answers in two ways. handleState
 * copies the text, checked flag and submit-enabled flag onto the views. handleEvent either opens a
 * URL in a custom tab or ends the screen through finishOk.
 */
package com.taltevio.erste.ui.funds.contract

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityAcceptInvestmentFundsTermsBinding
import com.taltevio.erste.extensions.getColorCompat
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.funds.contract.AcceptInvestmentFundsTermsEvent.AcceptTermsAndFinish
import com.taltevio.erste.ui.funds.contract.AcceptInvestmentFundsTermsEvent.ShowTermsAcceptInfo
import com.taltevio.erste.ui.shared.CustomClickableSpan
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.Basket
import com.taltevio.erste.ui.shared.utils.IntentUtils
import javax.inject.Inject

class AcceptInvestmentFundsTermsActivity :
    BaseMvvmActivity<AcceptInvestmentFundsTermsState, AcceptInvestmentFundsTermsEvent>() {

    @Inject
    @ViewModelInjection lateinit var viewModel : AcceptInvestmentFundsTermsViewModel
    /**
     * The lazy has no locking, so the binding must only be read from one thread. It is inflated
     * the first time it is read.
     */
    override val binding : ActivityAcceptInvestmentFundsTermsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAcceptInvestmentFundsTermsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
    }

    private fun initUi() {
        initToolbar()
        initDataCheckboxLabel()
        // Submit only asks the view model; the screen closes later, when AcceptTermsAndFinish
        // arrives.
        binding.submitButton.setThrottlingClickListener { viewModel.onSubmit() }
        // Cancel closes the screen without telling the view model.
        binding.cancelButton.setThrottlingClickListener { finish() }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun initDataCheckboxLabel() {
        // The label starts with the accept_sth text and adds the contract-info text in bold
        // erste_blue. Tapping that part asks the view model for the document URL.
        val label =
            Basket(getString(R.string.accept_sth))
                .add(
                    getString(R.string.investment_fund_contract_accept_info),
                    CustomClickableSpan(
                        getColorCompat(R.color.erste_blue),
                        Typeface.DEFAULT_BOLD,
                        false
                    ) { viewModel.onContractAcceptInfoSelected() }
                )
                .grab()
        binding.dataCheckbox.setLabel(label)
        // Lets the clickable span in the label receive taps, which a plain text label would
        // ignore.
        binding.dataCheckbox.setLinkMovementMethod()
        binding.dataCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onDataCheckChanged(isChecked)
        }
    }

    override fun handleEvent(event : AcceptInvestmentFundsTermsEvent) {
        when (event) {
            is ShowTermsAcceptInfo -> showUrl(event.url)
            AcceptTermsAndFinish -> finishOk()
        }
    }

    private fun showUrl(url : String) {
        val customTabsIntent = IntentUtils.getCustomTabsIntent(this, url)
        resolveIntent(customTabsIntent.intent, customTabsIntent.startAnimationBundle)
    }

    /**
     * Every field is rendered from the whole state each time; the submit button follows
     * isSubmitEnabled as the view model sets it.
     */
    override fun handleState(state : AcceptInvestmentFundsTermsState) {
        binding.agreementText.text = state.legalInfoText
        binding.dataCheckbox.isChecked = state.isDataChecked
        binding.submitButton.isEnabled = state.isSubmitEnabled
    }

    companion object {
        /**
         * No extras are added; the screen needs no input.
         */
        fun buildIntent(context: Context): Intent {
            return Intent(context, AcceptInvestmentFundsTermsActivity::class.java)
        }
    }

    override fun provideBaseViewModel(): AcceptInvestmentFundsTermsViewModel  = viewModel
}
