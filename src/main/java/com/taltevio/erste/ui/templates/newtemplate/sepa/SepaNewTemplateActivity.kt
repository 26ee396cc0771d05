/*
 * Drives a screen for creating or editing a SEPA payment template. onCreate sets up the cells,
 * then reads an optional template and an edit flag from the launching intent and passes them to
 * SepaNewTemplateDetailsPresenter. The presenter calls back through the
 * SepaNewTemplateActivityView methods to fill fields, open pickers and show errors. Taps on the
 * account, country, purpose code and payer model cells go to the presenter, and picks returned by
 * other activities reach it through onActivityResult. On submit, validate reads every field, fills
 * defaults for empty ones and hands them all to presenter.saveTemplate.
 */
package com.taltevio.erste.ui.templates.newtemplate.sepa

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import co.taltevio.presenters.model.Money
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivitySepaNewTemplateBinding
import com.taltevio.erste.extensions.setAnimatedClickListener
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.InvertedRegexInputFilter
import com.taltevio.erste.ui.shared.utils.BasePaymentUtils
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputEditTextCell
import com.taltevio.erste.ui.templates.details.sepa.SepaTemplateDetailsActivity
import com.taltevio.erste.ui.token.rename.EmojiFilter
import com.taltevio.smartbanking.helpers.AccountHelper
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.PaymentPurposeCode
import hr.taltevio.data.core.Store
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.text.removePrefix
import org.iban4j.CountryCode

class SepaNewTemplateActivity : BaseActivity(), SepaNewTemplateActivityView {

    companion object {
        /**
         * Boolean extra key read in getIntentData; buildIntent never puts it, so intents built
         * there read as not editing.
         */
        const val EDIT_EXISTING_TEMPLATE = "create_from_existing_order"
        const val SEPA_TEMPLATE = "sepa_payment_order_item"
        /**
         * Bounds of the substring validate cuts from a chosen purpose code title.
         */
        const val PURPOSE_CODE_START_INDEX = 0
        const val PURPOSE_CODE_END_INDEX = 4

        /**
         * Puts only the template under SEPA_TEMPLATE; getIntentData reads it back as a Parcelable.
         */
        fun buildIntent(context: Context, template: IntPaymentOrderTemplateResponse): Intent {
            val intent = Intent(context, SepaNewTemplateActivity::class.java)
            intent.run {
                putExtra(SEPA_TEMPLATE, template)
            }
            return intent
        }
    }

    /**
     * Inflated on first access through the binding override; NONE skips locking, so it must only
     * be touched from the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivitySepaNewTemplateBinding.inflate(layoutInflater) }

    @Inject
    lateinit var presenter: SepaNewTemplateDetailsPresenter

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    private var template: IntPaymentOrderTemplateResponse? = null
    /**
     * Overwritten by getIntentData, which runs after initUI; it decides in validate whether the
     * template's id is sent to the presenter.
     */
    private var isEditExistingTemplate = true

    /**
     * Installed on the IBAN cell in initUI so pasted text reaches the presenter separately from
     * the ordinary validation listener set in setupIbanValidation.
     */
    private val pasteListener = object : TextInputEditTextCell.PasteListener {
        override fun onPaste(text: String) {
            text?.let { presenter.onRecipientAccountNumberPasted(it) }
        }
    }

    /**
     * Applied to the payer reference number cell; its negated class lists only digits and the
     * hyphen.
     */
    private val numberInputFilter = arrayOf<InputFilter>(
        InvertedRegexInputFilter("[^0-9\\-]")
    )

    override val binding: ActivitySepaNewTemplateBinding get() = viewBinding

    /**
     * getBooleanExtra falls back to false when the flag is absent, and a null template is still
     * passed to the presenter, so it handles both the new and the edit case.
     */
    private fun getIntentData() {
        intent?.run {
            template = this.getParcelableExtra(SEPA_TEMPLATE)
            isEditExistingTemplate = this.getBooleanExtra(EDIT_EXISTING_TEMPLATE, false)
            presenter.getData(template, isEditExistingTemplate)
        }
    }

    /**
     * Builds the list shown in populatePurposeCodeDialog; a null or empty code set gives an empty
     * list.
     */
    private fun getPaymentPurposeCodes(): MutableList<String> {
        val codeTitles = mutableListOf<String>()
        // The language is set before the codes are fetched, so the titles come back in the current
        // app language.
        PaymentPurposeCode.setLanguage(EbcApplication.preferences().currentLanguage)
        BasePaymentUtils.getPaymentPurposeCodes()
                ?.also { paymentPurposeCodes ->
                    if (paymentPurposeCodes.size() > 0) {
                        paymentPurposeCodes.items.forEach {
                            // An empty title is shown as the no-code label, the same string
                            // validate maps back to a single space.
                            if (it.title.isEmpty()) {
                                codeTitles.add(getString(R.string.no_code))
                            } else {
                                codeTitles.add(it.title)
                            }
                        }
                    }
                }
        return codeTitles
    }

    private fun initUI() {
        // Keeps the keyboard hidden when the screen opens, even though the form starts with text
        // cells.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        binding.apply {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            if (isEditExistingTemplate) {
                submit.setText(R.string.submit)
            }
            // The amount hint shows a zero amount in a light colour until the presenter or
            // setAccount sets a value.
            amount.inputEditText.run {
                hint = getString(R.string.payment_amount_zero)
                setTextColor(ColorStateList.valueOf(resources.getColor(R.color.gray_light_blue)))
            }
            iban.textInput.run {
                placeholderText = getString(R.string.enter_iban)
                placeholderTextColor = ColorStateList.valueOf(resources.getColor(R.color.gray_light_blue))
                setHint(getString(R.string.to_account))
                this.setPasteListener(pasteListener)
            }
            // Starts as the no-code label, which validate treats as "no purpose code".
            paymentPurposeCode.value = getString(R.string.no_code)
            // These cells only report the tap; the presenter decides which picker or screen to
            // open and answers through selectAccount, showCountryPicker, populatePurposeCodeDialog
            // or selectPayerReferenceModel.
            debitAccount.setThrottlingClickListener { presenter.openPayerAccountSelection() }
            recipientCountry.setThrottlingClickListener { presenter.openCountrySelection() }
            paymentPurposeCode.setThrottlingClickListener { presenter.openPurposeCodeSelection() }
            payerReferenceCode.setThrottlingClickListener { presenter.openPayerReferenceCodeSelection() }
            payerReferenceNumber.setInputFilters(numberInputFilter)
            // Text cells share one emoji filter and one inverted-regex character filter; name,
            // recipient name and address are capped at 70, 70 and 35 characters, city at 35, and
            // description has no length cap.
            templateName.setInputFilters(arrayOf<InputFilter>(EmojiFilter.emojiFilter, InvertedRegexInputFilter("[^a-zA-Z0-9\\\\šćčžđdž.,:;@&?!£\\-\"#€$+*^\\[}{\\\\]_\\\\|]"), InputFilter.LengthFilter(70)))
            recipientName.setInputFilters(arrayOf<InputFilter>(EmojiFilter.emojiFilter, InvertedRegexInputFilter("[^a-zA-Z0-9\\\\šćčžđdž.,:;@&?!£\\-\"#€$+*^\\[}{\\\\]_\\\\|]"), InputFilter.LengthFilter(70)))
            recipientAddress.setInputFilters(arrayOf<InputFilter>(EmojiFilter.emojiFilter, InvertedRegexInputFilter("[^a-zA-Z0-9\\\\šćčžđdž.,:;@&?!£\\-\"#€$+*^\\[}{\\\\]_\\\\|]"), InputFilter.LengthFilter(35)))
            recipientCity.setInputFilters(arrayOf<InputFilter>(EmojiFilter.emojiFilter, InputFilter.LengthFilter(35), InvertedRegexInputFilter("[^a-zA-Z0-9\\\\šćčžđdž.,:;@&?!£\\-\"#€$+*^\\[}{\\\\]_\\\\|]")))
            description.setInputFilters(arrayOf<InputFilter>(EmojiFilter.emojiFilter, InvertedRegexInputFilter("[^a-zA-Z0-9\\\\šćčžđdž.,:;@&?!£\\-\"#€$+*^\\[}{\\\\]_\\\\|]")))

            // The analytics event is logged before validation, so it is recorded even when
            // validation fails.
            submit.setAnimatedClickListener {
                analyticsLogger.logEvent(AnalyticsEvents.TemplatesNewTemplateCheckSepaEvent(), AnalyticsScreens.TemplatesScreen())
                validate()
            }
        }
        // Runs after the listeners above so any IBAN already present is checked before edits start
        // reporting to the presenter.
        setupIbanValidation()
    }

    private fun setupIbanValidation() {
        val binding = binding
        // Only a non-empty IBAN is checked against the SEPA country rule at setup; an empty cell
        // just gets the listener.
        if (binding.iban.inputValue.toString().isNotEmpty()) {
            binding.iban.run {
                val countryCode = CountryCode.getByCode(this.inputValue.toString())
                this.validateCountry(countryCode, R.string.ebc_sepa_country_code_error)
            }
        }
        // Every validation pass reports the current text and its result to the presenter, which
        // can then look up BICs or the country.
        binding.iban.addOnValidationListener { presenter.onRecipientAccountNumberChanged(binding.iban.inputValue.toString(), it) }
    }

    override fun clearPayerReferenceNumber() {
        binding.payerReferenceNumber.run {
            this.setTextInput("")
        }
    }

    override fun finishWithSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    override fun hidePayerReferenceNumberField() {
        binding.payerReferenceNumber.run {
            this.visibility = View.GONE
        }
    }

    /**
     * Only RESULT_OK results, with their request code and data, go to the presenter; cancelled or
     * failed results fall through to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            presenter.onResultReceived(requestCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * initUI must run first so the cells have their filters and listeners before getIntentData
     * starts the presenter, which fills them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        getIntentData()
    }

    /**
     * Request code 0 means that screen's OK result returns through onActivityResult to
     * presenter.onResultReceived.
     */
    override fun onTemplateVerified(template: IntPaymentOrderTemplateResponse) {
        val intent = Intent(this, SepaTemplateDetailsActivity::class.java)
        intent.putExtra("hub_template", template)
        startActivityForResult(intent, 0)
    }

    /**
     * Several BICs make the cell a picker whose tap opens the BIC dialog; exactly one is filled in
     * and locked; none clears and locks the cell. For example, two codes show the picker icon, and
     * a single code is written straight into the cell.
     */
    override fun populateBicSwiftCellOrOpenDialog(bicList: List<String>) {
        when {
            bicList.size > 1 -> {
                binding.bic.apply {
                    setThrottlingClickListener { presenter.openBicSwiftDialog(bicList) }
                    isPickable = true
                    setIconVisibility(View.VISIBLE)
                }
            }
            bicList.size == 1 -> {
                binding.bic.apply {
                    isPickable = false
                    setTextInput(bicList[0])
                    setIconVisibility(View.INVISIBLE)
                }
            }
            else -> {
                binding.bic.apply {
                    isPickable = false
                    setTextInput("")
                    setIconVisibility(View.INVISIBLE)
                }
            }
        }
    }

    /**
     * Only swaps the country cell's tap handler so the next tap opens the dialog with this list
     * instead of asking the presenter to load countries.
     */
    override fun populateCountryDialog(countryList: List<String>) {
        binding.recipientCountry.setThrottlingClickListener { presenter.openCountryDialog(countryList) }
    }

    override fun populateFromExistingData(
        templateName: String?,
        amount: Money,
        bic: String?,
        iban: String?,
        recipientName: String?,
        recipientAddress: String?,
        recipientCity: String?,
        recipientCountry: String?,
        description: String?,
        purposeCode: String?,
        paymentReferenceCode: Pair<String, Boolean>,
        payerReferenceNumber: String?,
        receipientLeiNr: String
    ) {
        with(binding) {
            this.templateName.setTextInput(templateName)
            this.amount.value = amount
            this.bic.setTextInput(bic)
            this.iban.textInput.setInputValue(iban)
            this.recipientName.setTextInput(recipientName)
            this.recipientAddress.setTextInput(recipientAddress)
            this.recipientCity.setTextInput(recipientCity)
            this.recipientCountry.setTextInput(recipientCountry)
            this.description.setTextInput(description)
            // A null, empty or single-space purpose code shows the no-code label; any other code
            // is shown as given.
            if (purposeCode != " " && purposeCode != "") {
                this.paymentPurposeCode.value = purposeCode ?: getString(R.string.no_code)
            } else {
                this.paymentPurposeCode.value = getString(R.string.no_code)
            }
            // The pair's first value is the model shown in the cell, the second decides whether
            // the reference number cell is visible.
            this.payerReferenceCode.value = paymentReferenceCode.first
            this.payerReferenceNumber.isVisible = paymentReferenceCode.second
            this.payerReferenceNumber.setTextInput(payerReferenceNumber)
            this.recipientLeiNumber.setTextInput(receipientLeiNr)
        }
    }

    /**
     * The list is rebuilt on every open; the picked title goes into the cell as is, and validate
     * later cuts the code from it.
     */
    override fun populatePurposeCodeDialog() {
        binding.paymentPurposeCode.run {
            showSearchBottomSheet(
                getString(R.string.ebc_sepa_order_picker_select_purpose_code_title),
                getString(R.string.ebc_sepa_order_picker_search_purpose_code_placeholder),
                supportFragmentManager,
                this@SepaNewTemplateActivity,
                getPaymentPurposeCodes(),
                { value, _ ->
                    binding.paymentPurposeCode.value = value
                }
            )
        }
    }

    override fun selectAccount(payingAccounts: Store<Account>?, requestCode: Int) {
        AccountHelper.showAccountsList(this, requestCode, payingAccounts)
    }

    override fun selectPayerReferenceModel(paymentModelArray: List<String>) {
        // The chosen model goes to the presenter, which can then show or hide the reference number
        // cell and clear its value.
        DialogUtils.showSingleChoiceList(this, R.string.ebc_payer_model_title, paymentModelArray) { modelValue, _ ->
            presenter.onPayerReferenceCodeSelected(modelValue!!)
        }
    }

    /**
     * A null account name gives an empty debit cell. An existing amount keeps its cents and only
     * gets a new currency label, a space plus the account's symbol; with no amount a zero amount
     * is created with that label.
     */
    override fun setAccount(account: Account?) {
        val debitFromValue = "${account?.name ?: ""}"
        binding.debitAccount.value = debitFromValue
        if (binding.amount.value != null) {
            binding.amount.value = binding.amount.value?.let {
                Money(it.cents, " ${account?.currencySymbol}")
            }
        } else {
            binding.amount.value = Money(0, " ${account?.currencySymbol}")
        }
    }

    override fun showAmountValidationError() {
        binding.amount.showError()
        binding.amount.showHelperText(getString(R.string.required_field))
    }

    override fun showBic(bic: String?) {
        binding.bic.run {
            setTextInput(bic.toString())
        }
    }

    override fun showBicCell(isVisible: Boolean) {
        binding.bic.isVisible = isVisible
    }

    override fun showBicSwiftPicker(bicList: List<String>) {
        binding.bic.run {
            showSearchBottomSheet(
                getString(R.string.ebc_sepa_order_picker_select_bic_title),
                getString(R.string.ebc_sepa_order_picker_select_bic_hint),
                supportFragmentManager,
                this@SepaNewTemplateActivity,
                bicList,
                { value, _ ->
                    binding.bic.setTextInput(value)
                }
            )
        }
    }

    /**
     * Any message is shown as an error dialog.
     */
    override fun showCheckValidationError(errorMessage: String) {
        errorMessage?.let {
            showMessage(errorMessage, DialogType.ERROR)
        } ?: showMessage(R.string.error_unknown, DialogType.INFO)
    }

    override fun showCountryPicker(countryList: List<String>) {
        binding.recipientCountry.run {
            showSearchBottomSheet(
                getString(R.string.ebc_sepa_order_picker_select_country_title),
                getString(R.string.ebc_sepa_order_picker_search_country_placeholder),
                supportFragmentManager,
                this@SepaNewTemplateActivity,
                countryList,
                { value, _ ->
                    binding.recipientCountry.setTextInput(value)
                }
            )
        }
    }

    override fun showDescriptionValidationError() {
        binding.description.showError()
        binding.description.showHelperText(getString(R.string.required_field))
    }

    /**
     * Sets the whole IBAN cell value, which fires the validation listener set in
     * setupIbanValidation.
     */
    override fun showIban(iban: String) {
        binding.iban.inputValue = iban
    }

    override fun showIbanValidationError() {
        binding.iban.textInput.setError(getString(R.string.required_field))
    }

    override fun showMessageAndProceed(templateResponse: IntPaymentOrderTemplateResponse) {
        // The response's message is shown as an info dialog with onTemplateVerified as its
        // callback, which opens the details screen with the same response.
        showMessage(templateResponse.outOrderMesage, { onTemplateVerified(templateResponse) }, DialogType.INFO)
    }

    override fun showMissingFieldsError() {
        showMessage(R.string.please_fill_all_fields, DialogType.ALERT)
    }

    override fun showPayerReferenceCode(referenceCode: String) {
        binding.payerReferenceCode.run {
            this.value = referenceCode
        }
    }

    override fun showPayerReferenceNumber(referenceNumber: String) {
        binding.payerReferenceNumber.run {
            setTextInput(referenceNumber)
        }
    }

    override fun showPayerReferenceNumberField() {
        binding.payerReferenceNumber.run {
            visibility = View.VISIBLE
        }
    }

    override fun showRecipientAccount(input: String) {
        binding.iban.inputValue = input
    }

    override fun showRecipientAddressValidationError() {
        binding.recipientAddress.showError()
        binding.recipientAddress.showHelperText(getString(R.string.required_field))
    }

    override fun showRecipientCityValidationError() {
        binding.recipientCity.showError()
        binding.recipientCity.showHelperText(getString(R.string.required_field))
    }

    override fun showRecipientCountry(country: String) {
        binding.recipientCountry.run {
            setTextInput(country)
        }
    }

    override fun showRecipientCountryValidationError() {
        binding.recipientCountry.showError()
        binding.recipientCountry.showHelperText(getString(R.string.required_field))
    }

    override fun showRecipientNameValidationError() {
        binding.recipientName.showError()
        binding.recipientName.showHelperText(getString(R.string.required_field))
    }

    /**
     * Does no checks of its own; it gathers field values, uses empty strings for empty text cells,
     * and leaves checking to the presenter, which reports back through the show...ValidationError
     * methods.
     */
    override fun validate() {
        val binding = binding
        // The purpose code is the leading part of the picked title
        val purposeCodeText = if (binding.paymentPurposeCode.value == getString(R.string.no_code)) {
            " "
        } else {
            // substring(0, 4) throws if the picked title has fewer than four characters, so every
            // title other than the no-code label needs at least that many.
            binding.paymentPurposeCode.value.substring(PURPOSE_CODE_START_INDEX, PURPOSE_CODE_END_INDEX)
        }

        presenter.saveTemplate(
            templateId = if (isEditExistingTemplate) {
                template?.templateId ?: 0
            } else {
                0
            },
            templateName = binding.templateName.getTextInput() ?: "",
            amount = binding.amount.value ?: Money(0, "EUR"),
            selectedBic = binding.bic.getTextInput() ?: "",
            ibanOrAccountNumber = binding.iban.textInput.getInputValue().toString(),
            recipientName = binding.recipientName.getTextInput() ?: "",
            recipientAddress = binding.recipientAddress.getTextInput() ?: "",
            city = binding.recipientCity.getTextInput() ?: "",
            recipientCountry = binding.recipientCountry.getTextInput() ?: "",
            recipientBankName = template?.receipentBankName ?: "",
            description = binding.description.getTextInput() ?: "",
            purposeCodeString = purposeCodeText,
            payerReferenceCode = binding.payerReferenceCode.value.removePrefix("HR"),
            payerReferenceNumber = binding.payerReferenceNumber.getTextInput() ?: "",
            receipientLeiNr = binding.recipientLeiNumber.getTextInput() ?: ""
        )
    }
}
