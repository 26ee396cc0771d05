/*
 * Hands every user action to the injected presenter and shows whatever the presenter sends back
 * through the View methods. In onCreate the presenter gets the optional loan info from the intent.
 * It then fills amount and deadline, and from then on one shared watcher on both fields sends the
 * current pair for recalculation on each edit. Branch choice and the informative offer run as
 * child screens whose results come back through onActivityResult under separate request codes. The
 * submit button stays off until the presenter enables it.
 */
package com.taltevio.erste.ui.pre_approved_loans.calculation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import co.taltevio.presenters.model.Money
import com.taltevio.erste.R
import com.taltevio.erste.data.models.preapprovedloans.LoanInterestRateType
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractRequest
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractResponse
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoResponse
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch.Branch
import com.taltevio.erste.databinding.ActivityCreatePreApprovedLoanBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch.BranchSelectionActivity
import com.taltevio.erste.ui.pre_approved_loans.branch_selection.city.BranchCitySelectionActivity
import com.taltevio.erste.ui.pre_approved_loans.offer.PreApprovedLoanInformativeOfferActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.ActivityUtils
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import hr.taltevio.data.errors.Error
import javax.inject.Inject

/**
 * Pre-approved cash loan calculation: the client sets amount and deadline within the offered
 * limits, picks a branch and asks for the informative offer.
 */
class CreatePreApprovedLoanActivity : BaseActivity(), CreatePreApprovedLoanMvp.View {

    /**
     * CreatePreApprovedLoanModule binds this to CreatePreApprovedLoanPresenter.
     */
    @Inject
    lateinit var presenter: CreatePreApprovedLoanMvp.Presenter

    override val binding: ActivityCreatePreApprovedLoanBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreatePreApprovedLoanBinding.inflate(layoutInflater)
    }

    /**
     * Both inputs share this watcher, so an edit to either field recalculates with both current
     * values. It ignores the edited text and reads both fields again.
     */
    private val inputWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            presenter.attemptToCalculateOffer(amount(), deadline())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        ActivityUtils.setupHomeButton(this, R.string.cash_loan)
        binding.createInformativeOffer.setThrottlingClickListener {
            presenter.createInformativeOffer(amount(), deadline())
        }
        // Disabled before init, so the button stays off until the presenter calls
        // enableRequestSubmit.
        disableRequestSubmit()
        // The extra is null when buildIntent got no loan info.
        presenter.init(intent.getParcelableExtra(EXTRA_LOAN_INFO))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter stop its work when the screen is destroyed.
        presenter.cancel()
    }

    /**
     * A null input value is sent as Money(0L), so the presenter never receives a null amount.
     */
    private fun amount(): Money = binding.amountInput.value ?: Money(0L)

    /**
     * A missing deadline text is sent as an empty string rather than null.
     */
    private fun deadline(): String = binding.deadlineInput.getTextInput().orEmpty()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button takes the same path as the back key, and returning true marks
        // the item as handled.
        if (item.itemId == android.R.id.home) {
            presenter.onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so back does not close the screen by itself. The presenter decides,
        // for example through navigateToHome.
        presenter.onNavigateBack()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // A branch result without the branch extra is dropped. Any other code pair, such as a
            // cancelled branch pick, goes to super.
            requestCode == RC_BRANCH && resultCode == Activity.RESULT_OK ->
                data?.getParcelableExtra<Branch>(BranchSelectionActivity.EXTRA_BRANCH)?.let { presenter.onBranchSelected(it) }
            // Signed (RESULT_OK) or cancelled (RESULT_FIRST_USER) offers both end the flow here.
            requestCode == RC_OFFER && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_FIRST_USER) ->
                finish(resultCode)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showErrorAndExit(errors: ArrayList<Error>) {
        // Only the first error's message is shown, and an empty list gives a null message.
        // Dismissing the dialog finishes the screen.
        DialogUtils.showError(this, errors.firstOrNull()?.message, { finish() }, DialogType.ERROR)
    }

    override fun showDeadlineLimits(min: Int, max: Int) {
        // For min 12 and max 84 the helper text reads "12 - 84".
        binding.deadlineInput.showHelperText("$min - $max")
    }

    override fun showDeadline(deadline: Int) {
        binding.deadlineInput.setTextInput(deadline.toString())
        // The watcher is added after the text is set, so filling the field here does not by itself
        // reach the presenter.
        binding.deadlineInput.addTextChangeListener(inputWatcher)
        // The offered values count as the client's input until edited, so a branch can be chosen first.
        inputWatcher.afterTextChanged(null)
    }

    override fun showAmountLimits(min: Money, max: Money) {
        binding.amountInput.showHelperText("${min.formatGerman()} - ${max.formatGerman()}")
    }

    override fun showAmount(amount: Money) {
        binding.amountInput.value = amount
        // Added after the value is set, so this fill starts no calculation. The calculation for
        // the offered values is started from showDeadline.
        binding.amountInput.addTextChangeListener(inputWatcher)
    }

    override fun showBranch(branch: String) {
        binding.branch.text = branch
    }

    override fun showAmountValidationError() {
        binding.amountInput.showError()
    }

    override fun showDeadlineValidationError() {
        binding.deadlineInput.showError()
    }

    override fun showEmail(email: String) {
        binding.email.setValue(email)
    }

    override fun enableBranchSelection() {
        binding.branchLayout.setThrottlingClickListener {
            // This listener exists only once the presenter enables selection, and its result
            // returns under RC_BRANCH.
            startActivityForResult(BranchCitySelectionActivity.buildIntent(this), RC_BRANCH)
        }
    }

    override fun navigateToInformativeOffer(request: PreApprovedLoanContractRequest, response: PreApprovedLoanContractResponse) {
        // The result, signed or cancelled, returns under RC_OFFER.
        startActivityForResult(PreApprovedLoanInformativeOfferActivity.buildIntent(this, request, response), RC_OFFER)
    }

    override fun navigateToHome() {
        finish()
    }

    override fun showMonthlyAnnuityAmount(monthlyAnnuityAmount: String) {
        binding.monthlyAnnuityAmount.setValue(monthlyAnnuityAmount)
    }

    override fun showFinalDeadline(deadline: Int) {
        binding.deadline.setValue(deadline.toString())
    }

    override fun showCapitalAmount(capitalAmount: String) {
        binding.capitalAmount.setValue(capitalAmount)
    }

    override fun showProcessingFee(processingFeeAmount: String) {
        binding.processingFee.setValue(processingFeeAmount)
    }

    override fun showAmountToBePaid(amountToBePaid: String) {
        binding.amountToBePaid.setValue(amountToBePaid)
    }

    override fun showInterestRateType(interestRateType: LoanInterestRateType) {
        binding.interestRateType.setText(interestRateType.textResId)
    }

    override fun showInterestRateAmount(interestRate: String) {
        // The rate text is inserted into the percent_format string resource.
        binding.interestRateAmount.setValue(getString(R.string.percent_format, interestRate))
    }

    override fun enableRequestSubmit() {
        binding.createInformativeOffer.isEnabled = true
    }

    override fun disableRequestSubmit() {
        binding.createInformativeOffer.isEnabled = false
    }

    companion object {
        private const val EXTRA_LOAN_INFO = "co.taltevio.erste:PRE_APPROVED_LOANS_INFO"
        /**
         * The two request codes only need to differ, so that onActivityResult can tell the branch
         * and offer screens apart.
         */
        private const val RC_BRANCH = 421
        private const val RC_OFFER = 422

        /**
         * Without loan info the screen fetches it itself.
         */
        @JvmStatic
        @JvmOverloads
        fun buildIntent(context: Context, loanInfo: PreApprovedLoansInfoResponse? = null): Intent =
            Intent(context, CreatePreApprovedLoanActivity::class.java).putExtra(EXTRA_LOAN_INFO, loanInfo)
    }
}
