/*
 * Lets the user create or edit a national payment template. initUI reads a payment item, a
 * template, a template request and an edit flag from the launching intent and hands them to the
 * injected presenter. From then on the activity acts as a passive view: user actions go to the
 * presenter, which answers through the NationalNewTemplateActivityView callbacks by showing,
 * hiding or filling fields and by opening pickers. Submitting runs validate(), which checks the
 * required visible fields locally and, only if all pass, collects the form into
 * presenter.saveTemplate. A verified template opens NationalTemplateDetailsActivity for a result,
 * and a RESULT_OK coming back is routed to presenter.onResultReceived.
 */
package com.taltevio.erste.ui.templates.newtemplate.national

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import co.taltevio.presenters.model.Money
import com.taltevio.erste.R
import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse
import com.taltevio.erste.databinding.ActivityNationalNewTemplateBinding
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.extensions.setAnimatedClickListener
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.InvertedRegexInputFilter
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.views.cells.CellChangeListener
import com.taltevio.erste.ui.shared.views.cells.iban.validation.ValidationResult
import com.taltevio.erste.ui.templates.details.national.NationalTemplateDetailsActivity
import com.taltevio.erste.ui.token.rename.EmojiFilter
import com.taltevio.smartbanking.custom.RegexInputFilter
import com.taltevio.smartbanking.custom.SimpleTextWatcher
import com.taltevio.smartbanking.helpers.AccountHelper
import com.taltevio.smartbanking.helpers.ClientHelper
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import androidx.core.content.ContextCompat
import hr.taltevio.data.core.Store
import java.util.Locale
import javax.inject.Inject
import org.iban4j.CountryCode

class NationalNewTemplateActivity : BaseActivity(), NationalNewTemplateActivityView {

    /**
     * Intent extra keys. CORPORATE_HUB1_TEMPLATE and CORPORATE_HUB1_TEMPLATE_REQUEST are read here
     * in initUI and reused as keys when onTemplateVerified launches the details screen, so both
     * screens depend on these exact strings.
     */
    companion object {
        const val CORPORATE_HUB1_TEMPLATE = "corporate_hub_template"
        const val CORPORATE_HUB1_TEMPLATE_REQUEST = "corporate_hub_request"
        const val CORPORATE_PAYMENT_ITEM = "payment_item"
        const val EDIT_EXISTING_TEMPLATE = "create_from_existing_order"

        /**
         * Carries only the payment item. The template, the request and the edit flag are absent,
         * so initUI leaves the first two null and isEditExistingTemplate false.
         */
        fun buildIntent(context: Context, paymentItem: CorporatePaymentItem): Intent {
            return Intent(context, NationalNewTemplateActivity::class.java).apply {
                putExtra(CORPORATE_PAYMENT_ITEM, paymentItem)
            }
        }
    }

    @Inject
    lateinit var presenter: NationalNewTemplateDetailsPresenter
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Inflated on first access with LazyThreadSafetyMode.NONE, which does no locking, so the
     * binding must only be touched from the main thread.
     */
    private val viewBinding: ActivityNationalNewTemplateBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNationalNewTemplateBinding.inflate(layoutInflater)
    }

    /**
     * Set only by setAccount and passed unchanged to saveTemplate, so it is still null there if no
     * account was ever delivered.
     */
    private var selectedAccount: Account? = null
    private var template: CorporateHub1TemplateResponse? = null
    private var templateRequest: CorporateHub1TemplateRequest? = null
    private var paymentItem: CorporatePaymentItem? = null
    /**
     * When true, the submit label changes and saveTemplate sends templateRequest's templateId, so
     * an edit launch must also carry the request extra.
     */
    private var isEditExistingTemplate: Boolean = false

    // The listener is detached while the presenter handles the change so that its updates don't re-trigger it.
    private val recipientReferenceNumberChangeListener = object : CellChangeListener<String> {
        override fun onCellChange(text: String) {
            binding.debitReferenceNumber.setCellChangeListener(null)
            presenter.onRecipientReferenceNumberChanged(binding.debitReferenceNumber.getTextInput() ?: "")
            binding.debitReferenceNumber.setCellChangeListener(this)
        }
    }

    /**
     * Same detach, forward and reattach pattern as the listener above, but for
     * demandReferenceNumber, forwarding its current text (or "" when null) to
     * onPayerReferenceNumberChanged.
     */
    private val payerReferenceNumberChangeListener = object : CellChangeListener<String> {
        override fun onCellChange(text: String) {
            binding.demandReferenceNumber.setCellChangeListener(null)
            presenter.onPayerReferenceNumberChanged(binding.demandReferenceNumber.getTextInput() ?: "")
            binding.demandReferenceNumber.setCellChangeListener(this)
        }
    }

    /**
     * Shared by both reference-number cells. The pattern is a character class matching any single
     * character that is neither a digit nor a hyphen.
     */
    private val numberInputFilter: Array<InputFilter> =
        arrayOf(InvertedRegexInputFilter("[^0-9\\-]"))

    /**
     * Satisfies the base class's binding property by returning the lazily inflated viewBinding, so
     * the first read of either one performs the inflation.
     */
    override val binding: ActivityNationalNewTemplateBinding get() = this.viewBinding

    /**
     * initUI ends with presenter.getData, and the click, text and IBAN listeners are attached only
     * after it, so any values set synchronously during getData do not reach those listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        initUI()
        initListeners()
        setupIbanValidation()
    }

    /**
     * The presenter's callbacks are cancelled every time the activity stops, not only when it is
     * destroyed.
     */
    override fun onStop() {
        super.onStop()
        presenter.cancelCallbacks()
    }

    /**
     * Only RESULT_OK results reach the presenter, together with the request code, which is 0 for
     * the details screen or the code the presenter passed to selectAccount. Any other result code
     * falls through to the base implementation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            presenter.onResultReceived(requestCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Reports RESULT_OK to whichever screen started this activity and then closes it.
     */
    override fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Each absent parcelable extra is left null and the edit flag defaults to false, and the same
     * applies when intent itself is null.
     */
    private fun initUI() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        if (intent != null) {
            template = intent.getParcelableExtra(
                CORPORATE_HUB1_TEMPLATE)
            templateRequest = intent.getParcelableExtra(
                CORPORATE_HUB1_TEMPLATE_REQUEST)
            paymentItem = intent.getParcelableExtra(
                CORPORATE_PAYMENT_ITEM)
            isEditExistingTemplate = intent.getBooleanExtra(
                EDIT_EXISTING_TEMPLATE, false)
        }

        if (isEditExistingTemplate) {
            binding.submitButton.setText(R.string.submit)
        }

        (binding.payerAmount.inputEditText).hint = getString(R.string.payment_amount_zero)

        // The amount text is drawn in the same gray_light_blue used for the IBAN placeholder
        // below.
        binding.payerAmount.inputEditText.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_light_blue)))

        // The no_code label stands for an empty purpose code. selectPurposeCode shows empty codes
        // as this label, and validate turns the label back into "" before saving.
        binding.purposeCode.value = getString(R.string.no_code)

        // Passes all four intent values, including nulls, to the presenter, which prefills the
        // form through the view callbacks.
        presenter.getData(paymentItem, template, templateRequest, isEditExistingTemplate)
    }

    /**
     * Each selector click only forwards to a presenter open method. The pickers themselves are
     * shown by selectAccount, selectDebitModel, selectDemandModel and selectPurposeCode.
     */
    private fun initListeners() {
        binding.debitAccount.setThrottlingClickListener { presenter.openPayerAccountSelection() }
        binding.debitModel.setThrottlingClickListener { presenter.openPayerReferenceCodeSelection() }
        binding.demandModel.setThrottlingClickListener { presenter.openRecipientReferenceCodeSelection() }
        binding.purposeCode.setThrottlingClickListener { presenter.openPurposeCodeSelection() }
        // Logs the analytics event on every tap, before validation, so failed attempts are logged
        // too. Nothing is saved unless validate finds every required field filled.
        binding.submitButton.setAnimatedClickListener {
            analyticsLogger.logEvent(
                AnalyticsEvents.TemplatesNewTemplateCheckEvent(),
                AnalyticsScreens.TemplatesScreen()
            )
            validate()
        }

        // Both reference-number cells get the same one-element filter array.
        binding.demandReferenceNumber.setInputFilters(numberInputFilter)
        binding.debitReferenceNumber.setInputFilters(numberInputFilter)
        // Each free-text field gets the emoji filter plus the same inverted character-class
        // filter. The four arrays are identical, so a change to the allowed characters has to be
        // made in all four places.
        binding.templateName.setInputFilters(
            arrayOf(
                EmojiFilter.emojiFilter,
                InvertedRegexInputFilter("[^a-zA-Z0-9\\\\\u0161\u0107\u010d\u017e\u0111d\u017e.,:;@&?!\u00a3\\-\"#\u20ac\$+*^\\[}{\\\\]_\\\\|]")
            )
        )
        binding.realCreditor.setInputFilters(
            arrayOf(
                EmojiFilter.emojiFilter,
                InvertedRegexInputFilter("[^a-zA-Z0-9\\\\\u0161\u0107\u010d\u017e\u0111d\u017e.,:;@&?!\u00a3\\-\"#\u20ac\$+*^\\[}{\\\\]_\\\\|]")
            )
        )

        binding.creditorAddress.setInputFilters(
            arrayOf(
                EmojiFilter.emojiFilter,
                InvertedRegexInputFilter("[^a-zA-Z0-9\\\\\u0161\u0107\u010d\u017e\u0111d\u017e.,:;@&?!\u00a3\\-\"#\u20ac\$+*^\\[}{\\\\]_\\\\|]")
            )
        )
        binding.description.setInputFilters(
            arrayOf(
                EmojiFilter.emojiFilter,
                InvertedRegexInputFilter("[^a-zA-Z0-9\\\\\u0161\u0107\u010d\u017e\u0111d\u017e.,:;@&?!\u00a3\\-\"#\u20ac\$+*^\\[}{\\\\]_\\\\|]")
            )
        )

        // The colour is applied to the IBAN cell's placeholder text.
        val hintColorList = ColorStateList.valueOf(
            resources.getColor(
                R.color.gray_light_blue
            )
        )
        binding.recipientIban.textInput.placeholderTextColor = hintColorList
        // debitReferenceNumber edits go to onRecipientReferenceNumberChanged and
        // demandReferenceNumber edits go to onPayerReferenceNumberChanged, matching
        // showRecipientReferenceNumber and showPayerReferenceNumber below.
        binding.debitReferenceNumber.setCellChangeListener(recipientReferenceNumberChangeListener)
        binding.demandReferenceNumber.setCellChangeListener(payerReferenceNumberChangeListener)

        // The LEI cell takes no emoji, is capped at 20 characters, and passes through a
        // RegexInputFilter anchored to letters and digits.
        binding.lei.setInputFilters(arrayOf(
            EmojiFilter.emojiFilter,
            InputFilter.LengthFilter(20),
            RegexInputFilter("^[a-zA-Z0-9]+\$")))

        // Forces upper case. If the text differs from its upper-cased form, say "ab12" becoming
        // "AB12", it is rewritten and the cursor moved to the end. Because the rewrite fires this
        // watcher again, the inequality check is what stops the loop: on the second pass the text
        // already equals its upper case.
        binding.lei.addTextChangeListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(text: Editable) {
                val input: String = text.toString()
                val upperCaseValue: String = input.uppercase(Locale.getDefault())
                if (text.toString() != upperCaseValue) {
                    binding.lei.setTextInput(upperCaseValue)
                    binding.lei.setSelection(upperCaseValue.length)
                }
            }
        })
    }

    /**
     * Keeps the entered amount in cents and replaces only the currency symbol with the new
     * account's, so Money(1250, old) becomes Money(1250, newSymbol). With no amount yet it starts
     * at 0 cents in the account's currency.
     */
    override fun setAccount(account: Account) {
        binding.debitAccount.value = account.name
        if (binding.payerAmount.value != null) {
            binding.payerAmount.value = Money(binding.payerAmount.value!!.cents, account.currencySymbol)
        } else {
            binding.payerAmount.value = Money(
                    0,
                    account.currencySymbol
                )
        }
        selectedAccount = account
    }

    /**
     * Sends the request and response under the same extra keys this activity reads, with request
     * code 0. An OK result from that screen comes back through onActivityResult to the presenter.
     */
    override fun onTemplateVerified(request: CorporateHub1TemplateRequest, response: CorporateHub1TemplateResponse) {
        val intent = Intent(this, NationalTemplateDetailsActivity::class.java)
        intent.putExtra(CORPORATE_HUB1_TEMPLATE_REQUEST, request)
        intent.putExtra(CORPORATE_HUB1_TEMPLATE, response)
        startActivityForResult(intent, 0)
    }

    /**
     * Proceeds to the details screen only from the info dialog's callback, so the user sees the
     * message before navigating.
     */
    override fun showMessageAndProceed(
        message: String,
        request: CorporateHub1TemplateRequest,
        response: CorporateHub1TemplateResponse
    ) {
        showMessage(message, { onTemplateVerified(request, response) }, DialogType.INFO)
    }

    /**
     * Visibility doubles as a validation switch: validate requires a reference number only while
     * its cell is VISIBLE, so hiding a cell also drops it from the required checks.
     */
    override fun showPayerReferenceNumberField() {
        binding.debitReferenceNumber.visibility = View.VISIBLE
    }

    override fun hidePayerReferenceNumberField() {
        binding.debitReferenceNumber.visibility = View.GONE
    }

    override fun showRecipientReferenceNumberField() {
        binding.demandReferenceNumber.visibility = View.VISIBLE
    }

    override fun hideRecipientReferenceNumberField() {
        binding.demandReferenceNumber.visibility = View.GONE
    }

    override fun clearRecipientReferenceNumber() {
        binding.demandReferenceNumber.setTextInput("")
    }

    override fun clearPayerReferenceNumber() {
        binding.debitReferenceNumber.setTextInput("")
    }

    /**
     * Writes into debitReferenceNumber, the cell whose edits are forwarded to
     * onRecipientReferenceNumberChanged. showPayerReferenceNumber likewise writes into
     * demandReferenceNumber.
     */
    override fun showRecipientReferenceNumber(referenceNumber: String) {
        binding.debitReferenceNumber.setTextInput(referenceNumber)
    }

    override fun showPayerReferenceNumber(referenceNumber: String) {
        binding.demandReferenceNumber.setTextInput(referenceNumber)
    }

    /**
     * Empty codes are replaced by the no_code label so that no row in the list is blank. For
     * example, ["", "A1"] is shown as [no_code label, "A1"]. The picked text is stored directly in
     * purposeCode, and validate maps the label back to "".
     */
    override fun selectPurposeCode(paymentPurposeCodeList: List<String>) {
        val adjustedPaymentPurposeCodeList: MutableList<String> =
            ArrayList()
        for (paymentPurposeCode in paymentPurposeCodeList) {
            if (paymentPurposeCode == "") {
                adjustedPaymentPurposeCodeList.add(getString(R.string.no_code))
            } else {
                adjustedPaymentPurposeCodeList.add(paymentPurposeCode)
            }
        }

        DialogUtils.showSingleChoiceList(
            this,
            R.string.payment_purpose_code,
            adjustedPaymentPurposeCodeList
        ) { text: String, _: Int ->
            binding.purposeCode.value = text
        }
    }

    /**
     * The chosen model is not written into the cell here. It goes to the presenter, and cell
     * contents are set through showPayerReferenceCode and showRecipientReferenceCode.
     * selectDemandModel follows the same pattern for the recipient side.
     */
    override fun selectDebitModel(paymentModelList: List<String>) {
        DialogUtils.showSingleChoiceList(
            this,
            R.string.model,
            paymentModelList
        ) { text: String, _: Int ->
            presenter.onPayerReferenceCodeSelected(text)
        }
    }

    override fun selectDemandModel(paymentModelList: List<String>) {
        DialogUtils.showSingleChoiceList(
            this,
            R.string.model,
            paymentModelList
        ) { text: String, _: Int ->
            presenter.onRecipientReferenceCodeSelected(text)
        }
    }

    override fun showRecipientName() {
        binding.realCreditor.visibility = View.VISIBLE
        binding.realCreditorNumberDivider.visibility = View.VISIBLE
    }

    override fun showRecipientAddress() {
        binding.creditorAddress.visibility = View.VISIBLE
    }

    /**
     * Hides the name, the address and the divider together. A hidden realCreditor is also no
     * longer required by validate.
     */
    override fun hideRecipientFields() {
        binding.realCreditor.visibility = View.GONE
        binding.creditorAddress.visibility = View.GONE
        binding.realCreditorNumberDivider.visibility = View.GONE
    }

    override fun setRecipientName(name: String?) {
        binding.realCreditor.visibility = View.VISIBLE
        binding.realCreditor.setTextInput(name)
    }

    /**
     * Like setRecipientName, but also disables input so the displayed name cannot be edited.
     */
    override fun setLegalRecipientName(name: String?) {
        binding.realCreditor.visibility = View.VISIBLE
        binding.realCreditor.setTextInput(name)
        binding.realCreditor.setInputEnabled(false)
    }

    override fun setRecipientAddress(address: String?) {
        binding.creditorAddress.visibility = View.VISIBLE
        binding.creditorAddress.setTextInput(address)
    }

    override fun showRecipientReferenceCode(referenceCode: String) {
        binding.demandModel.value = referenceCode
    }

    override fun showPayerReferenceCode(referenceCode: String) {
        binding.debitModel.value = referenceCode
    }

    /**
     * The request code passed in lets onActivityResult hand a returned RESULT_OK to
     * presenter.onResultReceived.
     */
    override fun selectAccount(payingAccounts: Store<Account>, requestCode: Int) {
        AccountHelper.showAccountsList(this, requestCode, payingAccounts)
    }

    /**
     * Every rule runs before anything is decided, because error only accumulates. All missing
     * fields are therefore marked in one pass instead of stopping at the first.
     */
    override fun validate() {
        var error = false

        if (binding.templateName.getTextInput().isNullOrEmpty()) {
            binding.templateName.showError()
            binding.templateName.showHelperText(getString(R.string.required_field))
            error = true
        }
        if (binding.debitReferenceNumber.visibility == View.VISIBLE) {
            if (binding.debitReferenceNumber.getTextInput().isNullOrEmpty()) {
                binding.debitReferenceNumber.showError()
                binding.debitReferenceNumber.showHelperText(getString(R.string.required_field))
                error = true
            }
        }
        if (binding.demandReferenceNumber.visibility == View.VISIBLE) {
            if (binding.demandReferenceNumber.getTextInput().isNullOrEmpty()) {
                binding.demandReferenceNumber.showError()
                binding.demandReferenceNumber.showHelperText(getString(R.string.required_field))
                error = true
            }
        }

        // Only input starting with "HR" is checked here. Dropping the first two characters leaves
        // "" when only the country code was entered, so "HR" is flagged and "HR12" leaves "12" and
        // passes. Input with any other prefix skips this check entirely.
        if (binding.recipientIban.textInput.getInputValue()
                .toString().startsWith("HR")) {
            val iban: String = binding.recipientIban.textInput.getInputValue()
                .toString().substring(2)
            if (iban.isEmpty()) {
                binding.recipientIban.placeholderPaint.color = resources.getColor(R.color.red_error)
                binding.recipientIban.textInput
                    .setError(getString(R.string.required_field))
                error = true
            }
        }

        if (binding.realCreditor.visibility == View.VISIBLE) {
            if (binding.realCreditor.getTextInput().isNullOrEmpty()) {
                binding.realCreditor.showError()
                binding.realCreditor.showHelperText(getString(R.string.required_field))
                error = true
            }
        }

        if (binding.description.getTextInput().isNullOrEmpty()) {
            binding.description.showError()
            binding.description.showHelperText(getString(R.string.required_field))
            error = true
        }

        // The purpose label is mapped back to "" and all spaces are stripped from the IBAN, so
        // "HR12 3456" is sent as "HR123456". If ClientHelper returns no client, nothing is saved
        // and no message is shown.
        if (!error) {
            val client = ClientHelper.getClient(this)
            var purposeCode = binding.purposeCode.value
            if (purposeCode == getString(R.string.no_code)) {
                purposeCode = ""
            }
            val accountNumber = binding.recipientIban.inputValue
                .toString().replace(" ", "")

            client?.let { saveTemplate(it, accountNumber, purposeCode) }
        } else {
            // A missing recipient name gets its own message, which is shown even when other
            // required fields are also empty.
            if (binding.realCreditor.visibility == View.VISIBLE &&
                binding.realCreditor.getTextInput().isNullOrEmpty()) {
                showMessage(R.string.sepa_address_or_name_missing, DialogType.ALERT)
            } else {
                showMessage(R.string.fill_in_required, DialogType.ALERT)
            }
        }
    }

    /**
     * Reads the current cell values and passes nullable ones on unchanged. In edit mode the id
     * comes from templateRequest, which must be non-null whenever isEditExistingTemplate is true,
     * or the non-null assertion throws.
     */
    private fun saveTemplate(client: Client, accountNumber: String, purposeCode: String) {
        val templateName = binding.templateName.getTextInput()
        val account = selectedAccount
        val debitModel = binding.debitModel.value
        val debitReferenceNumber = binding.debitReferenceNumber.getTextInput()
        val demandModel = binding.demandModel.value
        val demandReferenceNumber = binding.demandReferenceNumber.getTextInput()
        val amount = binding.payerAmount.value
        val description = binding.description.getTextInput()
        var id: String? = null
        if (isEditExistingTemplate) {
            id = templateRequest!!.templateId
        }

        presenter.saveTemplate(
            client,
            templateName,
            account,
            debitModel,
            debitReferenceNumber,
            accountNumber,
            demandModel,
            demandReferenceNumber,
            amount,
            purposeCode,
            description,
            id,
            binding.realCreditor.getTextInput(),
            binding.creditorAddress.getTextInput(),
            binding.lei.getTextInput()
        )
    }

    /**
     * The name and address cells are shown and filled only for non-empty strings and hidden
     * otherwise, which also decides whether validate requires the name. Every other field is
     * overwritten unconditionally, including purposeCode, which is set to the given string as is.
     */
    override fun populateFromExistingData(
        templateName: String,
        debitModel: String,
        debitReferenceNumber: String,
        recipientIban: String,
        demandModel: String,
        demandReferenceNumber: String,
        debitAmount: Money,
        purposeCode: String,
        description: String,
        realCreditor: String,
        creditorAddress: String,
        recipientLeiNumber: String
    ) {
        binding.templateName.setTextInput(templateName)
        binding.debitModel.value = debitModel
        binding.debitReferenceNumber.setTextInput(debitReferenceNumber)
        if (realCreditor.isNotNullOrEmpty()) {
            binding.realCreditor.visibility = View.VISIBLE
            binding.realCreditor.setTextInput(realCreditor)
        } else {
            binding.realCreditor.visibility = View.GONE
        }

        if (creditorAddress.isNotNullOrEmpty()) {
            binding.creditorAddress.visibility = View.VISIBLE
            binding.creditorAddress.setTextInput(creditorAddress)
        } else {
            binding.creditorAddress.visibility = View.GONE
        }
        binding.recipientIban.inputValue = recipientIban
        binding.demandModel.value = demandModel
        binding.demandReferenceNumber.setTextInput(demandReferenceNumber)
        binding.payerAmount.value = debitAmount
        binding.purposeCode.value = purposeCode
        binding.description.setTextInput(description)
        binding.lei.setTextInput(recipientLeiNumber)
    }

    override fun showRecipientAccount(input: String) {
        binding.recipientIban.inputValue = input
    }

    /**
     * Restricts the recipient IBAN to country HR, showing ebc_sepa_country_code_error otherwise.
     * Each valid input is routed by the category the IBAN cell reports to one of three presenter
     * methods, together with the current text and its ValidationResult. Deleting one character or
     * all text hides the name and address cells.
     */
    private fun setupIbanValidation() {
        with(binding) {
            recipientIban.validateCountry(CountryCode.getByCode("HR"),
                R.string.ebc_sepa_country_code_error
            )
            recipientIban.validateIbanInput(
                onValidErsteNaturalIbanInput = { result: ValidationResult ->
                    presenter.onNaturalErsteRecipientAccountNumberChanged(
                        recipientIban.inputValue.toString(),
                        result
                    )
                },
                onValidNaturalIbanInput = { result: ValidationResult ->
                    presenter.onNaturalRecipientAccountNumberChanged(
                        recipientIban.inputValue.toString(),
                        result
                    )
                },
                onValidLegalIbanInput = { result: ValidationResult ->
                    presenter.onLegalRecipientAccountNumberChanged(
                        recipientIban.inputValue.toString(),
                        result
                    )
                },
                onDeleteChar = {
                    hideRecipientVop()
                },
                onDeleteAll = {
                    hideRecipientVop()
                }
            )
        }
    }

    /**
     * Hides the name and address cells but, unlike hideRecipientFields, leaves
     * realCreditorNumberDivider as it is.
     */
    private fun hideRecipientVop() {
        with(binding) {
            realCreditor.visibility = View.GONE
            creditorAddress.visibility = View.GONE
        }
    }
}
