/*
 * Shows the investment fund list screen and turns view-model output into UI. handleState switches
 * between the fund list and the consent, empty and contract placeholders. handleEvent starts
 * activities or opens bottom sheets and dialogs. User choices go back to
 * InvestmentFundListViewModel in three ways: click listeners, a fragment result listener that
 * reads action codes from the PKI bottom sheets, and onActivityResult, which maps request codes to
 * view-model callbacks. The PKI sheets and the result listener must use the same
 * REQUEST_PKI_BOTTOM_SHEET key, or the sheets' choices never arrive.
 */
package com.taltevio.erste.ui.funds.list.investment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentInvestmentFundListBinding
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.show
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.consents.ConsentsActivity
import com.taltevio.erste.ui.funds.contract.AcceptInvestmentFundsTermsActivity
import com.taltevio.erste.ui.funds.list.FundListAdapter
import com.taltevio.erste.ui.funds.list.FundListItem
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundActivity
import com.taltevio.erste.ui.funds.transactions.investment.InvestmentFundTransactionsActivity
import com.taltevio.erste.ui.pki.PkiContractActivity
import com.taltevio.erste.ui.shared.AnimationAsset
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.bottomsheet.EbcBottomSheet
import com.taltevio.smartbanking.helpers.GAHelper
import com.taltevio.smartbanking.retrofit.model.InvestmentFund
import javax.inject.Inject

class InvestmentFundListFragment : BaseMvvmFragment<InvestmentFundListState, InvestmentFundListEvent>() {

    companion object {
        fun newInstance(): InvestmentFundListFragment = InvestmentFundListFragment()

        // Bottom sheet action codes
        private const val ACTION_NAVIGATE_TO_PKI_SIGNING = 546
        /**
         * Each action code must stay distinct, because the result listener in onViewCreated
         * chooses what to do from this value alone.
         */
        private const val ACTION_ACTIVATE_PKI_CONTRACT = 654
        private const val ACTION_REVOKE_PKI_CONTRACT = 364
        private const val ACTION_REVOKE_AND_ENROLL_PKI_CONTRACT = 365

        /**
         * Every PKI bottom sheet is shown with this request key, and the result listener is
         * registered for it.
         */
        private const val REQUEST_PKI_BOTTOM_SHEET = "Pki_bottomSheet"

        // Activity for results requestCodes
        private const val RC_CONSENT = 420
        /**
         * onActivityResult matches these request codes, and any other code goes to the superclass.
         */
        private const val RC_PKI = 421
        private const val RC_INVESTMENT_DATA = 422
    }

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * InvestmentFundListModule supplies this view model, scoped to this fragment.
     * provideBaseViewModel also hands it to the base class.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: InvestmentFundListViewModel

    override val layoutRes: Int = R.layout.fragment_investment_fund_list
    override fun provideBaseViewModel(): InvestmentFundListViewModel = viewModel

    override val binding: FragmentInvestmentFundListBinding by viewBinding(FragmentInvestmentFundListBinding::bind)

    /**
     * setFragmentResultListener registers on parentFragmentManager, the same manager the PKI
     * sheets are shown on, so their results reach this listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        trackGoogleAnalytics()

        setFragmentResultListener(
            requestKey = REQUEST_PKI_BOTTOM_SHEET,
        ) { _, bundle ->
            val actionCode = EbcBottomSheet.ResultOptions.getActionCode(bundle)

            // Revoke passes false and revoke-and-enroll passes true to the same view-model call.
            // Any other code, or none, falls to the empty branch and is ignored.
            when (actionCode) {
                ACTION_NAVIGATE_TO_PKI_SIGNING -> navigateToContractSigning(false)
                ACTION_ACTIVATE_PKI_CONTRACT -> viewModel.onActivatePkiCertificate()
                ACTION_REVOKE_PKI_CONTRACT -> viewModel.onRevokePkiCertificate(false)
                ACTION_REVOKE_AND_ENROLL_PKI_CONTRACT -> viewModel.onRevokePkiCertificate(true)
                else -> {
                }
            }
        }
    }

    private fun initUi() {
        // The view model decides what happens when the user signs, by emitting one of the events
        // below. The error card only opens an explanatory sheet.
        binding.contractPlaceholder.signContract.setThrottlingClickListener {
            viewModel.onSignContractSelected()
        }
        binding.errorCard.setThrottlingClickListener {
            EbcBottomSheet.builder()
                .withTitle(getString(R.string.funds_contract_sign_banner_info))
                .withMessage(getString(R.string.funds_cant_sign_contract_info))
                .show(parentFragmentManager)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Consent and PKI returns notify the view model whatever the result code. A return from
        // the investment data screen counts only when it finished with RESULT_OK.
        when (requestCode) {
            RC_CONSENT -> {
                viewModel.onConsentChanged()
            }
            RC_INVESTMENT_DATA -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.onReturnFromInvestmentDataAndServices()
                }
            }
            RC_PKI -> {
                viewModel.onReturnFromContract()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun handleState(state: InvestmentFundListState) {
        // Data hides the consent and empty placeholders and rebuilds the list. It shows the
        // contract banner only when the contract is unsigned. The other states only show their own
        // view and leave the remaining views as they were.
        when (state) {
            is InvestmentFundListState.Data -> {
                binding.consentPlaceholder.hide()
                binding.emptyPlaceholder.hide()
                showData(state.investmentFunds, state.hasSellableFunds)
                if (state.didSignContract) {
                    binding.contractPlaceholder.root.hide()
                } else {
                    binding.contractPlaceholder.root.show()
                    binding.contractPlaceholder.title.text = getString(R.string.unsigned_contract_necessary_title)
                }
            }

            is InvestmentFundListState.ConsentPlaceholder -> {
                showConsentPlaceholder()
            }

            is InvestmentFundListState.EmptyPlaceholder -> {
                showEmptyPlaceholder()
            }

            is InvestmentFundListState.ContractPlaceholder -> {
                binding.contractPlaceholder.root.show()
            }
        }
    }

    override fun handleEvent(event: InvestmentFundListEvent) {
        when (event) {
            is InvestmentFundListEvent.NavigateToFundDetails -> {
                openInvestmentFundDetails(event.fund)
            }

            is InvestmentFundListEvent.NavigateToTradeFlow -> startActivity(
                TradeInvestmentFundActivity.buildIntent(requireContext(), event.action)
            )

            is InvestmentFundListEvent.NavigateToContractSigning -> {
                navigateToContractSigning(event.hasCertificate)
            }

            is InvestmentFundListEvent.ShowRestrictionMessage -> {
                showMessage(
                    messageResId = R.string.funds_display_card_users_message,
                    dialogType = DialogType.ALERT
                )
            }

            is InvestmentFundListEvent.NavigateToPkiContract -> {
                showPkiContractPrompt()
            }

            is InvestmentFundListEvent.NavigateToPkiActivation -> {
                showPkiActivationPrompt()
            }

            is InvestmentFundListEvent.ShowPkiCertActivationSuccessful -> {
                showActivationSuccessMessage()
            }

            is InvestmentFundListEvent.ShowRevokePkiCertificateMessage -> {
                showPkiCertRevokePrompt(event.message)
            }

            is InvestmentFundListEvent.NavigateToInvestmentDataAndServices -> {
                navigateToInvestmentDataAndServices()
            }
        }
    }

    /**
     * The action listener is set again each time this state arrives. It opens ConsentsActivity
     * under RC_CONSENT, so the return leads to onConsentChanged.
     */
    private fun showConsentPlaceholder() {
        binding.consentPlaceholder.let {
            it.setActionClickListener {
                val intent = ConsentsActivity.buildIntent(it.context)
                startActivityForResult(intent, RC_CONSENT)
            }
            it.show()
        }
    }

    /**
     * Every Data state replaces the old adapter with a new FundListAdapter. Item clicks are
     * forwarded as investment cards and header actions go to onFundActionSelected.
     * isSellActionEnabled decides whether selling is offered.
     */
    private fun showData(fundList: List<FundListItem>, isSellActionEnabled: Boolean) {
        binding.listView.adapter = FundListAdapter(analyticsLogger, fundList, isSellActionEnabled) {
            viewModel.onFundSelected(it as FundListItem.Card.Investment)
        }.also {
            it.setOnHeaderActionListener { action ->
                viewModel.onFundActionSelected(action)
            }
        }

        binding.listView.show()
    }

    private fun showEmptyPlaceholder() {
        binding.emptyPlaceholder.show()
    }

    /**
     * Both the signing prompt (false) and the post-activation alert (true) call this. The return
     * comes back through RC_PKI to onReturnFromContract.
     */
    private fun navigateToContractSigning(hasCertificate: Boolean) {
        startActivityForResult(PkiContractActivity.buildIntent(requireContext(), hasCertificate), RC_PKI)
    }

    private fun navigateToInvestmentDataAndServices() {
        startActivityForResult(AcceptInvestmentFundsTermsActivity.buildIntent(requireContext()), RC_INVESTMENT_DATA)
    }

    private fun openInvestmentFundDetails(fund: InvestmentFund) {
        startActivity(
            InvestmentFundTransactionsActivity.buildIntent(requireContext(), fund)
        )
    }

    /**
     * The positive button maps to ACTION_ACTIVATE_PKI_CONTRACT and the negative one to
     * ACTION_REVOKE_PKI_CONTRACT. The result listener handles both.
     */
    private fun showPkiActivationPrompt() {
        EbcBottomSheet.builder()
            .withMessage(getString(R.string.pki_certificate_activation_description))
            .withAnimationAsset(AnimationAsset.PKI_ACTIVATION)
            .withPositiveAction(getString(R.string.pki_certificate_activation_confirm_title), ACTION_ACTIVATE_PKI_CONTRACT)
            .withNegativeAction(getString(R.string.pki_certificate_activation_revoke_title), ACTION_REVOKE_PKI_CONTRACT)
            .show(parentFragmentManager, REQUEST_PKI_BOTTOM_SHEET)
    }

    /**
     * A null message falls back to the default revoke text. The single action sends
     * ACTION_REVOKE_AND_ENROLL_PKI_CONTRACT, which revokes and then re-enrolls.
     */
    private fun showPkiCertRevokePrompt(message: String?) {
        EbcBottomSheet.builder()
            .withMessage(message ?: getString(R.string.pki_cert_revoke_description))
            .withAnimationAsset(AnimationAsset.PKI_CONTRACT)
            .withPositiveAction(getString(R.string.pki_certificate_activation_revoke_title), ACTION_REVOKE_AND_ENROLL_PKI_CONTRACT)
            .show(parentFragmentManager, REQUEST_PKI_BOTTOM_SHEET)
    }

    /**
     * Only the confirm button carries an action code here. Cancel is built without one.
     */
    private fun showPkiContractPrompt() {
        EbcBottomSheet.builder()
            .withMessage(getString(R.string.pki_create_cert_description))
            .withAnimationAsset(AnimationAsset.PKI_CONTRACT)
            .withPositiveAction(getString(R.string.confirm), ACTION_NAVIGATE_TO_PKI_SIGNING)
            .withNegativeAction(getString(R.string.cancel))
            .show(parentFragmentManager, REQUEST_PKI_BOTTOM_SHEET)
    }

    /**
     * The lambda passed to DialogUtils.alert moves on to contract signing with hasCertificate set
     * to true, since activation has just succeeded.
     */
    private fun showActivationSuccessMessage() {
        DialogUtils.alert(
            requireContext(),
            getString(R.string.pki_certificate_successfully_activated_message),
            {
                navigateToContractSigning(true)
            },
            DialogType.ALERT
        )
    }

    /**
     * Each time the view is created, this reports the screen to analytics under a fixed screen
     * name.
     */
    private fun trackGoogleAnalytics() {
        GAHelper.send(activity, "Investicijski fondovi")
    }
}
