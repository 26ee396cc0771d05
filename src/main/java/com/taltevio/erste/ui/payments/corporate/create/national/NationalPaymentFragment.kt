/*
 * Drives the screen for creating a national corporate payment order and acts as the view half of a
 * presenter pair. User input flows from the bound cells into `presenter.validate`, and the
 * presenter calls back through the `show*`, `set*`, `hide*` and `disable*` methods to fill fields,
 * report errors and open follow-up screens. Prefill can come from fragment arguments (scan result,
 * template or payment order) or from activity results routed by request code in
 * `onActivityResult`. A single mutable `status` string carries the instant-payment choice from the
 * toggle into validation. The recipient name and IBAN also feed a verification check whose outcome
 * is shown in a card with a loader, a colour and a disclaimer.
 */
package com.taltevio.erste.ui.payments.corporate.create.national

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.taltevio.presenters.model.Money
import com.taltevio.erste.R
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse
import com.taltevio.erste.databinding.FragmentNationalPaymentBinding
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.extensions.setAnimatedClickListener
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.payments.corporate.vopStatusColor
import com.taltevio.erste.ui.payments.corporate.vopStatusMessage
import com.taltevio.erste.ui.payments.corporate.confirm.national.NationalConfirmPaymentActivity
import com.taltevio.erste.ui.shared.BaseFragment
import com.taltevio.erste.ui.shared.InvertedRegexInputFilter
import com.taltevio.erste.ui.shared.PaymentType
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.altalin.AltaLinResult
import com.taltevio.erste.ui.shared.utils.altalin.ScanPaymentManager
import com.taltevio.erste.ui.shared.views.cells.iban.validation.ValidationResult
import com.taltevio.erste.ui.token.rename.EmojiFilter
import com.taltevio.smartbanking.custom.RegexInputFilter
import com.taltevio.smartbanking.custom.SimpleTextWatcher
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.helpers.ClientHelper
import com.taltevio.smartbanking.helpers.GAHelper
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.corporate.CorporateHubAdditionalActivity
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest
import com.taltevio.erste.ui.templates.list.national.selection.NationalTemplateSelectionActivity
import androidx.core.content.ContextCompat
import org.iban4j.CountryCode
import androidx.appcompat.content.res.AppCompatResources
import hr.taltevio.data.core.Store
import java.util.Date
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Implements `CreateNationalPaymentMvp.View`. The injected presenter holds the form logic, and
 * this class only reads widgets, starts activities and renders what the presenter asks for.
 */
class NationalPaymentFragment : BaseFragment(), CreateNationalPaymentMvp.View {

    /**
     * Bound with `FragmentNationalPaymentBinding::bind` to the view inflated in `onCreateView`, so
     * binding access is only valid between `onViewCreated` and view destruction.
     */
    override val binding by viewBinding(FragmentNationalPaymentBinding::bind)

    /**
     * Injected. It must be available before `onViewCreated`, because `initUI` wires listeners that
     * call it and `initClient` calls `presenter.init`.
     */
    @Inject
    lateinit var presenter: CreateNationalPaymentMvp.Presenter

    /**
     * Injected scanning manager. It starts the scanner and tutorial with this fragment's request
     * codes and turns the scanner result into an `AltaLinResult` for the presenter.
     */
    @Inject
    lateinit var altaLinManager: ScanPaymentManager

    /**
     * Injected. Submit, scan and template clicks go through it, and so does every
     * `show*ValidationError` method.
     */
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Set twice during start-up: first from `ClientHelper` in `initUI`, then from `SessionHandler`
     * in `initClient`. `validate` sends whichever value was assigned last.
     */
    private lateinit var client: Client

    override fun onCreateView(
        inflater:
        LayoutInflater, container: ViewGroup?,
        savedInstanceState:
        Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_national_payment, container, false)
    }

    /**
     * The presenter is cancelled before the base class tears the fragment down.
     */
    override fun onDestroy() {
        presenter.cancel()
        super.onDestroy()
    }

    /**
     * Order matters here. Widgets and listeners are set up first, then the session client is
     * loaded. Arguments are extracted and analytics logged only once a client exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        try {
            initClient()
        } catch (e: UserNotLoggedInException) {
            showSessionExpired()
            return
        }
        extractArguments()
        logAnalyticsEvent()
    }

    /**
     * `presenter.init(client)` must run before `extractArguments`, so the presenter has the client
     * before any prefill callbacks arrive.
     */
    private fun initClient() {
        client = SessionHandler.getClientInfo(requireContext())
        presenter.init(client)
    }

    /**
     * Reads up to three optional prefill sources under the keys written by `newInstance`. Each one
     * is checked for non-null independently and forwarded in order: scan result, then template,
     * then payment order. If several are present, the presenter receives all of them in that
     * sequence.
     */
    @Suppress("DEPRECATION")
    private fun extractArguments() {
        if (arguments?.getParcelable<AltaLinResult>("photo pay result") != null) {
            presenter.onAltaLinResult(arguments?.getParcelable("photo pay result"))
        }
        // The template is re-read after the null check, so the `!!` only runs when the first read
        // was non-null.
        if (arguments?.getParcelable<CorporateHub1TemplateResponse>("template") != null) {
            presenter.onTemplateSelected(arguments?.getParcelable<CorporateHub1TemplateResponse>("template")!!)
        }

        // The presence check uses the untyped getter. The value itself is read with the typed
        // getter on API 33 and later and the deprecated one below that. `restricted` defaults to
        // false when the key is absent, and `newInstance` never writes that key.
        if (arguments?.getParcelable<Parcelable>("payment_order") != null) {
            presenter.fillFromPaymentOrder(
                paymentOrder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments?.getParcelable("payment_order", PaymentOrder::class.java)
                else
                    arguments?.getParcelable<PaymentOrder>("payment_order"))!!,
                restricted = arguments?.getBoolean("extra_restricted_payment", false) ?: false
            )
        }
    }

    /**
     * Sets up the widgets only. The client assigned here from `ClientHelper` is replaced right
     * afterwards in `initClient`.
     */
    private fun initUI() {
        client = ClientHelper.getClient(baseActivity)
        initCells()
        initLegacyCells()
        setupAnimatedClicks()
        setupIbanValidation()
    }

    /**
     * The reference-code cells only ask the presenter to open a selection. The presenter answers
     * through `choosePayerReferenceCode` or `chooseRecipientReferenceCode` with the list to show.
     */
    private fun initLegacyCells() {
        binding.payerReferenceCode.setOnClickListener { presenter.openPayerReferenceCodeSelection() }
        binding.recipientReferenceCode.setOnClickListener { presenter.openRecipientReferenceCodeSelection() }
    }

    /**
     * Sends a screen event through `GAHelper`, alongside the `AnalyticsLogger` events used for
     * clicks.
     */
    private fun logAnalyticsEvent() {
        GAHelper.send(requireContext(), "Novi nalog nacionalni")
    }

    /**
     * Configures every input cell: hints, colours, input filters and watchers, the minimum date,
     * click listeners for the payer account and additional data, the instant-payment toggle and
     * the recipient verification trigger. The filter arrays used here are properties initialised
     * at construction, so they already exist even though they are declared at the end of the
     * class.
     */
    private fun initCells() {
        binding.amount.inputEditText.hint = context?.getString(R.string.payment_amount_zero)
        binding.amount
            .inputEditText
            .setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray_light_blue
                    )
                )
            )

        // The IBAN cell gets both a placeholder and a hint, using the same light colour as the
        // amount text.
        binding.recipientIban.textInput.placeholderText = getString(R.string.enter_iban)
        binding.recipientIban.textInput.placeholderTextColor =
            ColorStateList.valueOf(resources.getColor(R.color.gray_light_blue))
        binding.recipientIban.textInput.setHint(getString(R.string.to_account))

        // Both reference-number cells share the same filter set: the number filter, the
        // 32-character limit and the emoji filter.
        binding.recipientReferenceNumber.setInputFilters(
            numberInputFilter + lengthFilter + EmojiFilter.emojiFilter
        )
        binding.payerReferenceNumber.setInputFilters(
            numberInputFilter + lengthFilter + EmojiFilter.emojiFilter
        )
        // The LEI is limited to 20 characters and filtered through `RegexInputFilter` with a
        // letters-and-digits pattern, plus the emoji filter.
        binding.lei.setInputFilters(
            leiLengthFilter + leiCharsFilter + EmojiFilter.emojiFilter
        )
        // Keeps the LEI in upper case while typing
        binding.lei.addTextChangeListener(object : SimpleTextWatcher() {
            // Rewriting the text makes this callback fire again. On that second pass the text is
            // already upper case, so the inequality check stops the loop.
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    val upperCaseString = editable.toString().uppercase()
                    if (editable.toString() != upperCaseString) {
                        binding.lei.setTextInput(upperCaseString)
                        // Moves the cursor to the end, since replacing the whole text would
                        // otherwise leave it somewhere else. For example, typing "ab" becomes "AB"
                        // with the cursor after the "B".
                        binding.lei.setSelection(upperCaseString.length)
                    }
                }
            }
        })
        // Clearing the recipient name hides the verification card, so an earlier match result is
        // not shown next to an empty name.
        binding.recipientName.addTextChangeListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.toString().isEmpty()) {
                    binding.vopResponseMessage.visibility = View.GONE
                }
            }
        })

        // Name, address and description each get the emoji filter and the same
        // `InvertedRegexInputFilter` pattern. The name is capped at 70 characters and the address
        // at 32, while the description has no length filter here.
        binding.recipientName.setInputFilters(arrayOf(
            EmojiFilter.emojiFilter,
            InvertedRegexInputFilter("[^a-zA-Z0-9\\\\\u0161\u0107\u010d\u017e\u0111d\u017e.,:;@&?!\u00a3\\-\"#\u20ac\$+*^\\[}{\\\\]_\\\\|]")
        ) + recipientNameLengthFilter)

        binding.recipientAddress.setInputFilters(arrayOf(
            EmojiFilter.emojiFilter,
            InvertedRegexInputFilter("[^a-zA-Z0-9\\\\\u0161\u0107\u010d\u017e\u0111d\u017e.,:;@&?!\u00a3\\-\"#\u20ac\$+*^\\[}{\\\\]_\\\\|]")
        ) + lengthFilter)
        binding.description.setInputFilters(arrayOf(
            EmojiFilter.emojiFilter,
            InvertedRegexInputFilter("[^a-zA-Z0-9\\\\\u0161\u0107\u010d\u017e\u0111d\u017e.,:;@&?!\u00a3\\-\"#\u20ac\$+*^\\[}{\\\\]_\\\\|]")
        ))

        // Today is the earliest selectable execution date, taken when the view is built.
        binding.date.setMinDate(DateTime.now().toDate())

        // Throttled listeners stop rapid repeat taps from opening the account picker or the
        // additional-data screen more than once.
        binding.payerAccount.setThrottlingClickListener {
            presenter.openPayerAccountSelection()
        }
        binding.additionalInfo.setThrottlingClickListener {
            presenter.openAdditionalDataScreen()
        }

        checkInstantPaymentStatus()
        // When editing of the name is finished and it is not empty, the presenter checks the name
        // against the IBAN currently typed in the recipient cell. The result comes back through
        // `showCardLoader`, `showVopStatus` and `showCardContent`.
        binding.recipientName.checkVopOnDoneChange {
            if (binding.recipientName.getTextInput().isNotNullOrEmpty()) {
                val recipientName = binding.recipientName.getTextInput()
                presenter.checkVopStatus(
                    recipientName!!,
                    binding.recipientIban.textInput.getInputValue().toString()
                )
                if (!binding.recipientName.getTextInput().isNullOrEmpty()) {
                    binding.recipientName.visibility = View.VISIBLE
                } else {
                    binding.recipientName.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Restricts the recipient IBAN to Croatian country codes, with a specific error string. Valid
     * input is then routed to one of three presenter handlers depending on what kind of account
     * the validation result reports.
     */
    private fun setupIbanValidation() {
        binding.recipientIban.validateCountry(
            CountryCode.getByCode("HR"),
            R.string.ebc_sepa_country_code_error
        )

        // Only the Erste natural-person handler also receives the current recipient name, with ""
        // when it is missing, along with the IBAN and its validation result.
        binding.recipientIban.validateIbanInput(onValidErsteNaturalIbanInput = { result: ValidationResult ->
            presenter.onNaturalErsteRecipientAccountNumberChanged(
                binding.recipientName.getTextInput() ?: "",
                binding.recipientIban.inputValue.toString(),
                result
            )
        }, onValidNaturalIbanInput = { result: ValidationResult ->
            presenter.onNaturalRecipientAccountNumberChanged(
                binding.recipientIban.inputValue.toString(),
                result
            )
        }, onValidLegalIbanInput = { result: ValidationResult ->
            presenter.onLegalRecipientAccountNumberChanged(
                binding.recipientIban.inputValue.toString(),
                result
            )
        }, onDeleteChar = {
            hideRecipientVop()
        }, onDeleteAll = {
            hideRecipientVop()
        })
    }

    /**
     * Called on any IBAN deletion. It hides the name, address and verification card so they cannot
     * stay attached to an IBAN that has changed.
     */
    private fun hideRecipientVop() {

        binding.recipientName.visibility = View.GONE
        binding.recipientAddress.visibility = View.GONE
        binding.vopResponseMessage.visibility = View.GONE
    }

    /**
     * The toggle keeps `status` at "INSTANT_PAYMENT_OUT" when checked and "PAYMENT_OUT" when
     * unchecked. `validate` sends that string as `instantPayment`.
     */
    private fun checkInstantPaymentStatus() {
        binding.instantPayments.setOnCheckedChangeListener { isChecked ->
            status = if (isChecked) "INSTANT_PAYMENT_OUT" else "PAYMENT_OUT"
        }
    }

    /**
     * Hides the spinner and fades the card content in from fully transparent to opaque over
     * `ANIMATION_DURATION` milliseconds.
     */
    override fun showCardContent() {
        binding.vopCardLoader.isVisible = false
        binding.vopCardContentGroup.apply {
            // Alpha is set to 0 before making the group visible, so the content does not flash at
            // full opacity before the fade starts.
            alpha = 0f
            isVisible = true
            animate()
                .alpha(1f)
                .setDuration(ANIMATION_DURATION)
                .start()
        }
    }

    /**
     * Shows the verification card as a flat surface with no elevation, corner radius or compat
     * padding, and shows the spinner while hiding the previous content. `showCardContent` reverses
     * the spinner and content states.
     */
    override fun showCardLoader() {
        binding.vopResponseMessage.apply {
            visibility = View.VISIBLE
            setCardBackgroundColor(resources.getColor(R.color.material_window_background))
            cardElevation = 0f
            maxCardElevation = 0f
            radius = 0f
            useCompatPadding = false
        }

        binding.vopCardLoader.isVisible = true
        binding.vopCardContentGroup.isVisible = false
    }

    /**
     * Handles results from the screens this fragment started, by request code. Only `RESULT_OK`
     * results are routed. Unknown codes go to the base implementation.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The tutorial result starts the scanner itself. The scanner result is processed by the
        // manager and then handed to the presenter. A confirmed payment finishes this screen with
        // success.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_PHOTO_PAY_TUTORIAL -> navigateToAltaLin()
                REQUEST_CODE_PHOTO_PAY -> altaLinManager.processScanningResult(data) {
                    presenter.onAltaLinResult(it)
                }

                REQUEST_CODE_TEMPLATES -> onTemplateSelected(data)
                REQUEST_CODE_CHOOSE_ACCOUNT -> onAccountSelected(data)
                REQUEST_CODE_ADDITIONAL_DATA -> onReturnFromAdditionalData(data)
                REQUEST_CODE_CONFIRMATION -> {
                    finishOk()
                }

                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
        // Runs for every result, including cancelled ones. A submit button disabled during a flow
        // therefore becomes usable again after returning from any started screen.
        enableSubmitButton()
    }

    /**
     * Each of the three actions logs its own analytics event before acting. Submit runs
     * validation, the scan option lets the presenter decide based on device support, and templates
     * opens the national template picker with `REQUEST_CODE_TEMPLATES`.
     */
    private fun setupAnimatedClicks() {
        binding.submitButton.setAnimatedClickListener {
            analyticsLogger.logEvent(
                event = AnalyticsEvents.NewPaymentCheckEvent(),
                screen = AnalyticsScreens.NewPaymentScreen()
            )
            validate()
        }

        // The presenter receives `isSupported()` and answers with `navigateToAltaLin`,
        // `navigateToAltaLinTutorial` or `showAltaLinNotSupportedMessage`.
        binding.paymentOptions.altaLin.setAnimatedClickListener {
            analyticsLogger.logEvent(
                event = AnalyticsEvents.NewPaymentAltaLinEvent(),
                screen = AnalyticsScreens.NewPaymentScreen()
            )
            presenter.onNavigateToAltaLin(altaLinManager.isSupported())
        }

        binding.paymentOptions.templates.setAnimatedClickListener {
            analyticsLogger.logEvent(
                event = AnalyticsEvents.NewPaymentTemplatesEvent(),
                screen = AnalyticsScreens.NewPaymentScreen()
            )
            startActivityForResult(
                NationalTemplateSelectionActivity.buildIntent(
                    requireContext(),
                    PaymentType.NATIONAL.key
                ),
                REQUEST_CODE_TEMPLATES
            )
        }
    }
    /**
     * Collects every field and sends it to the presenter with fallbacks: an empty amount becomes 0
     * EUR, a missing date becomes now, and missing text becomes "". The presenter replies with
     * validation-error callbacks or continues to confirmation.
     */
    @Suppress("DEPRECATION")
    private fun validate() {
        presenter.validate(
            client = client,
            amount = binding.amount.value ?: Money(0, "EUR"),
            payerReferenceNumber = binding.payerReferenceNumber.getTextInput() ?: "",
            recipientIbanValue = binding.recipientIban.textInput.getInputValue().toString(),
            recipientName = binding.recipientName.getTextInput() ?: "",
            recipientAddress = binding.recipientAddress.getTextInput() ?: "",
            recipientReferenceNumber = binding.recipientReferenceNumber.getTextInput() ?: "",
            description = binding.description.getTextInput() ?: "",
            date = binding.date.getValue() ?: Date(),
            leiNr = binding.lei.getTextInput() ?: "",
            instantPayment = status
        )
    }

    /**
     * Shows the presenter's list in a single-choice dialog and returns the picked code. The `!!`
     * relies on the dialog passing a non-null selection.
     */
    override fun chooseRecipientReferenceCode(referenceCodes: List<String>) {
        DialogUtils.showSingleChoiceList(
            requireContext(),
            R.string.ebc_recipient_model_title,
            referenceCodes
        ) { selected, _ ->
            presenter.onRecipientReferenceCodeSelected(selected!!)
        }
    }

    override fun choosePayerReferenceCode(referenceCodes: List<String>) {
        DialogUtils.showSingleChoiceList(
            requireContext(),
            R.string.ebc_payer_model_title,
            referenceCodes
        ) { selected, _ ->
            presenter.onPayerReferenceCodeSelected(selected!!)
        }
    }

    /**
     * A null date leaves the current value unchanged. `setExecutionDate` does the same.
     */
    override fun showExecutionDate(processDate: DateTime?) {
        if (processDate != null) {
            binding.date.setValue(processDate.toDate())
        }
    }

    /**
     * The code is used as is if it already contains "HR" anywhere. Otherwise "HR" is prefixed, so
     * "01" is shown as "HR01".
     */
    override fun showPayerReferenceCode(referenceCode: String) {
        if (referenceCode.contains("HR")) {
            binding.payerReferenceCode.value = referenceCode
        } else {
            binding.payerReferenceCode.value = "HR$referenceCode"
        }
    }

    /**
     * Same prefix rule as the payer code, with an extra null check before looking for "HR".
     */
    override fun showRecipientReferenceCode(referenceCode: String?) {
        if (referenceCode != null && referenceCode.contains("HR")) {
            binding.recipientReferenceCode.value = referenceCode
        } else {
            binding.recipientReferenceCode.value = "HR$referenceCode"
        }
    }

    /**
     * Showing a reference number also reveals its divider. The matching hide methods remove both
     * again.
     */
    override fun showPayerReferenceNumber(referenceNumber: String) {
        with(binding) {
            payerReferenceNumberDivider.visibility = View.VISIBLE
            payerReferenceNumber.visibility = View.VISIBLE
            payerReferenceNumber.setTextInput(referenceNumber)
        }
    }

    override fun showRecipientReferenceNumber(referenceNumber: String?) {
        with(binding) {
            recipientReferenceNumberDivider.visibility = View.VISIBLE
            recipientReferenceNumber.visibility = View.VISIBLE
            recipientReferenceNumber.setTextInput(referenceNumber)
        }
    }

    /**
     * Only hides the payer number and keeps its text. The recipient variant below also clears its
     * text.
     */
    override fun hidePayerReferenceNumber() {
        binding.payerReferenceNumber.visibility = View.GONE
        binding.payerReferenceNumberDivider.visibility = View.GONE
    }

    /**
     * Clears the text before hiding it, so a hidden recipient number is read as empty by
     * `validate`.
     */
    override fun hideRecipientReferenceNumber() {
        with(binding) {
            recipientReferenceNumber.setTextInput(null)
            recipientReferenceNumber.visibility = View.GONE
            recipientReferenceNumberDivider.visibility = View.GONE
        }
    }

    /**
     * The name stays editable for natural-person recipients. Compare `setLegalRecipientName`,
     * which locks the field.
     */
    override fun setRecipientName(name: String?) {
        binding.recipientName.visibility = View.VISIBLE
        binding.recipientName.setTextInput(name)
        binding.recipientName.setInputEnabled(true)
    }

    /**
     * A legal-entity name is filled in and made read-only, and the verification card is hidden.
     */
    override fun setLegalRecipientName(name: String?) {
        binding.recipientName.visibility = View.VISIBLE
        binding.recipientName.setTextInput(name)
        binding.recipientName.setInputEnabled(false)
        binding.vopResponseMessage.visibility = View.GONE
    }

    override fun setExecutionDate(processDate: DateTime?) {
        if (processDate != null) {
            binding.date.setValue(processDate.toDate())
        }
    }

    override fun showNaturalRecipientName() {
        binding.recipientName.visibility = View.VISIBLE
    }

    /**
     * Hides name and address but, unlike `hideRecipientVop`, leaves the verification card as it
     * is.
     */
    override fun hideRecipientFields() {
        binding.recipientName.visibility = View.GONE
        binding.recipientAddress.visibility = View.GONE
    }

    override fun setRecipientAddress(address: String?) {
        binding.recipientAddress.visibility = View.VISIBLE
        binding.recipientAddress.setTextInput(address)
    }

    /**
     * Fills the description with a default text after a scan that could only be read in part.
     */
    override fun showPartialScanDescription() {
        binding.description.setTextInput(getString(R.string.default_description))
    }

    /**
     * Both scanner entry points log a screen event first and pass this fragment's request code, so
     * the outcome comes back through `onActivityResult`.
     */
    override fun navigateToAltaLin() {
        GAHelper.send(requireContext(), "AltaLin")
        altaLinManager.startScanning(REQUEST_CODE_PHOTO_PAY)
    }

    override fun navigateToAltaLinTutorial() {
        GAHelper.send(requireContext(), "AltaLin tutorial")
        altaLinManager.showTutorial(REQUEST_CODE_PHOTO_PAY_TUTORIAL)
    }

    /**
     * Opens the account picker for regular accounts with the presenter's account store. The
     * selection returns under `REQUEST_CODE_CHOOSE_ACCOUNT` to `onAccountSelected`.
     */
    override fun choosePayerAccount(accounts: Store<Account>) {
        startActivityForResult(
            AccountsActivity.buildIntent(
                requireActivity(),
                AccountType.REGULAR.key,
                accounts,
                true
            ),
            REQUEST_CODE_CHOOSE_ACCOUNT
        )
    }

    /**
     * A null amount resets the cell to zero rather than leaving the old value.
     */
    override fun showAmount(amount: Money?) {
        if (amount == null) {
            binding.amount.value = Money(0)
        } else {
            binding.amount.value = amount
        }
    }

    override fun showDescription(description: String?) {
        binding.description.setTextInput(description)
    }

    override fun showRecipientAddress() {
        binding.recipientAddress.visibility = View.VISIBLE
    }

    override fun showRecipientName() {
        binding.recipientName.visibility = View.VISIBLE
    }

    /**
     * Keeps the entered cents but swaps the currency to the account's symbol with a leading space.
     * For example, 1250 cents with symbol "€" becomes `Money(1250, " €")`, and with no amount yet
     * it becomes `Money(0, " €")`.
     */
    override fun showPayerAccount(account: Account) {
        binding.payerAccount.value = account.name
        if (binding.amount.value != null) {
            binding.amount.value = binding.amount.value?.let {
                    Money(
                        it.cents,
                        " ${account.currencySymbol}"
                    )
                }
        } else {
            binding.amount.value = Money(
                    0,
                    " ${account.currencySymbol}"
                )
        }
    }

    override fun showRecipientAccount(iban: String?) {
        binding.recipientIban.inputValue = iban
    }

    override fun showLeiRecipientNumber(leiNumber: String?) {
        binding.lei.setTextInput(leiNumber)
    }

    /**
     * Passes the restricted flag from the arguments so the additional-data screen can apply the
     * same restriction. The result returns as `AdditionalData` under
     * `REQUEST_CODE_ADDITIONAL_DATA`.
     */
    override fun showAdditionalDataScreen(additionalData: CorporateHubAdditionalActivity.AdditionalData) {
        startActivityForResult(
            CorporateHubAdditionalActivity.buildCorporateIntent(
                requireContext(),
                additionalData,
                arguments?.getBoolean("extra_restricted_payment", false) ?: false
            ),
            REQUEST_CODE_ADDITIONAL_DATA
        )
    }

    override fun showAltaLinNotSupportedMessage() {
        showMessage(R.string.altalin_unavailable, DialogType.ALERT)
    }

    /**
     * Routes the server response for a prepared order. Any non-zero error code, including null,
     * shows the trimmed message as an error and re-enables submit. A zero code with a non-blank
     * message shows it as info and opens confirmation from the dialog callback. Otherwise
     * confirmation opens directly.
     */
    @Deprecated("")
    override fun showConfirmation(
        request: PaymentOrderDetailsRequest,
        response: CorporatePaymentItem
    ) {
        if (response.head.errorCode != 0) {
            showMessage(response.head.message.trim(), DialogType.ERROR)
            enableSubmitButton()
        } else if (response.head.errorCode?.equals(0) == true && response.head.message != null && response.head.message.trim().isNotEmpty()) {
            showMessage(
                response.head.message.trim(),
                { showConfirmation(request, response, REQUEST_CODE_CONFIRMATION) },
                DialogType.INFO
            )
        } else {
            // Confirmation starts for a result under `REQUEST_CODE_CONFIRMATION`, and a successful
            // return finishes this fragment in `onActivityResult`.
            showConfirmation(request, response, REQUEST_CODE_CONFIRMATION)
        }
    }

    /**
     * Maps each verification status to a card style. A match gets a blue icon and no disclaimer. A
     * close match gets blue with the matched name in bold and the warning disclaimer. No match
     * gets red with the warning. Unavailable and error share red with the other disclaimer text.
     */
    override fun showVopStatus(vopStatus: VopStatus, vopMatchedName: String) {
        when (vopStatus) {
            VopStatus.MATCH -> {
                showVopMatchMessage(vopStatus)
            }

            VopStatus.NO_MATCH -> {
                showVopNoMatchMessage(vopStatus)
            }

            VopStatus.CLOSE_MATCH -> {
                showVopCloseMatchMessage(vopStatus, vopMatchedName)
            }

            VopStatus.UNAVAILABLE -> {
                showVopUnavailableMessage(vopStatus)
            }

            VopStatus.ERROR -> {
                showVopUnavailableMessage(vopStatus)
            }
        }
    }

    /**
     * Shared renderer for the non-match outcomes: it makes the card visible, applies the status
     * colour, sets the icon, shows the status message with the matched name in bold and the
     * formatted disclaimer, then fades the content in.
     */
    private fun setVopMessage(
        vopStatus: VopStatus,
        vopMatchedName: String,
        drawableId: Int,
        disclaimerMsg: String
    ) {
        binding.vopResponseMessage.apply {
            visibility = View.VISIBLE
            setBackgroundResource((vopStatusColor(vopStatus)))
        }
        binding.infoIcon.apply {
            setImageDrawable(AppCompatResources.getDrawable(requireContext(), drawableId))
        }
        binding.vopResponseMessageText.apply {
            text =
                vopResponseMatchNameSpannableString(vopMatchedName, vopStatusMessage(requireContext(), vopStatus))
        }
        binding.vopResponseMessageDisclaimerText.apply {
            text = disclaimerSpannableString(disclaimerMsg)
        }
        showCardContent()
    }

    /**
     * Match variant. The message is formatted without a name and the disclaimer line is hidden.
     */
    private fun setVopMatchMessage(vopStatus: VopStatus) {
        binding.vopResponseMessage.apply {
            visibility = View.VISIBLE
            setBackgroundResource((vopStatusColor(vopStatus)))
        }
        binding.infoIcon.apply {
            setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_info_blue))
        }
        binding.vopResponseMessageText.apply {
            text = vopResponseMatchNameSpannableString("", vopStatusMessage(requireContext(), vopStatus))
        }
        binding.vopResponseMessageDisclaimerText.isVisible = false
        showCardContent()
    }

    private fun showVopMatchMessage(vopStatus: VopStatus) {
        setVopMatchMessage(vopStatus)
    }

    /**
     * Only the close-match case passes the server's matched name, so the user sees which name the
     * account actually belongs to.
     */
    private fun showVopCloseMatchMessage(vopStatus: VopStatus, vopMatchedName: String) {
        val disclaimerMsg = getString(R.string.ebc_vop_disclamer_warning_info)
        setVopMessage(vopStatus, vopMatchedName, R.drawable.ic_info_blue, disclaimerMsg)
    }

    private fun showVopNoMatchMessage(vopStatus: VopStatus) {
        val disclaimerMsg = getString(R.string.ebc_vop_disclamer_warning_info)
        setVopMessage(vopStatus, "", R.drawable.ic_info_red, disclaimerMsg)
    }

    /**
     * Error and unavailable statuses reach this method and use a different disclaimer string from
     * the no-match case.
     */
    private fun showVopUnavailableMessage(vopStatus: VopStatus) {
        val disclaimerMsg = getString(R.string.ebc_vop_disclamer_warning_info_noap)
        setVopMessage(vopStatus, "", R.drawable.ic_info_red, disclaimerMsg)
    }

    /**
     * Maps the `status` string back to the toggle state. Only "INSTANT_PAYMENT_OUT" counts as
     * checked.
     */
    private fun isIpChecked(status: String): Boolean {
        return status == "INSTANT_PAYMENT_OUT"
    }

    /**
     * Shows the message as an info dialog with an empty callback.
     */
    override fun showConfirmationScreenWithMessage(message: String, paymentOrder: PaymentOrder) {
        showMessage(message, {}, DialogType.INFO)
    }

    /**
     * Each validation-error method below marks its own field and logs the same
     * `NewPaymentErrorCheckEvent`. The presenter may call several of them for one submit.
     */
    override fun showMissingFieldsError() {
        showMessage(R.string.please_fill_all_fields, DialogType.ALERT)
        analyticsLogger.logEvent(
            event = AnalyticsEvents.NewPaymentErrorCheckEvent(),
            screen = AnalyticsScreens.NewPaymentScreen()
        )
    }

    /**
     * The IBAN cell shows the error through its text input, while the other text cells use
     * `showError` plus helper text.
     */
    override fun showIbanValidationError() {
        binding.recipientIban.textInput.setError(getString(R.string.required_field))
        analyticsLogger.logEvent(
            event = AnalyticsEvents.NewPaymentErrorCheckEvent(),
            screen = AnalyticsScreens.NewPaymentScreen()
        )
    }

    /**
     * Reference-code cells only take a validation-error flag, with no helper text.
     */
    override fun showPayerReferenceCodeValidationError() {
        binding.payerReferenceCode.setValidationError(true)
        analyticsLogger.logEvent(
            event = AnalyticsEvents.NewPaymentErrorCheckEvent(),
            screen = AnalyticsScreens.NewPaymentScreen()
        )
    }

    override fun showPayerReferenceNumberValidationError() {
        binding.payerReferenceNumber.showError()
        binding.payerReferenceNumber.showHelperText(getString(R.string.required_field))
        analyticsLogger.logEvent(
            event = AnalyticsEvents.NewPaymentErrorCheckEvent(),
            screen = AnalyticsScreens.NewPaymentScreen()
        )
    }

    override fun showRecipientReferenceCodeValidationError() {
        binding.recipientReferenceCode.setValidationError(true)
        analyticsLogger.logEvent(
            event = AnalyticsEvents.NewPaymentErrorCheckEvent(),
            screen = AnalyticsScreens.NewPaymentScreen()
        )
    }

    override fun showAmountValidationError() {
        binding.amount.showError()
        binding.amount.showHelperText(getString(R.string.required_field))
        analyticsLogger.logEvent(
            event = AnalyticsEvents.NewPaymentErrorCheckEvent(),
            screen = AnalyticsScreens.NewPaymentScreen()
        )
    }

    override fun showRecipientNameValidationError() {
        binding.recipientName.showError()
        binding.recipientName.showHelperText(getString(R.string.required_field))
        analyticsLogger.logEvent(
            event = AnalyticsEvents.NewPaymentErrorCheckEvent(),
            screen = AnalyticsScreens.NewPaymentScreen()
        )
    }

    override fun showRecipientAddressValidationError() {
        binding.recipientAddress.showError()
        binding.recipientAddress.showHelperText(getString(R.string.required_field))
        analyticsLogger.logEvent(
            event = AnalyticsEvents.NewPaymentErrorCheckEvent(),
            screen = AnalyticsScreens.NewPaymentScreen()
        )
    }

    override fun showRecipientReferenceNumberValidationError() {
        binding.recipientReferenceNumber.showError()
        binding.recipientReferenceNumber.showHelperText(getString(R.string.required_field))
        analyticsLogger.logEvent(
            event = AnalyticsEvents.NewPaymentErrorCheckEvent(),
            screen = AnalyticsScreens.NewPaymentScreen()
        )
    }

    override fun showDescriptionValidationError() {
        binding.description.showError()
        binding.description.showHelperText(getString(R.string.required_field))
        analyticsLogger.logEvent(
            event = AnalyticsEvents.NewPaymentErrorCheckEvent(),
            screen = AnalyticsScreens.NewPaymentScreen()
        )
    }

    /**
     * Prefixes the description with a label string and ": ", so "Invoice 12" becomes "<label>:
     * Invoice 12".
     */
    override fun showDescription(description: String?, isEurInvoice: Boolean) {
        binding.description.setTextInput(getString(R.string.ebc_altalin_payment_description_info) + ": $description")
    }

    /**
     * Passes the request and response as extras to the confirmation activity and waits for its
     * result under the given request code.
     */
    private fun showConfirmation(
        request: PaymentOrderDetailsRequest,
        response: CorporatePaymentItem,
        requestCode: Int
    ) {
        val intent = Intent(requireActivity(), NationalConfirmPaymentActivity::class.java)
        intent.putExtra("request", request)
        intent.putExtra("response", response)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Clears the text to "" but leaves the cell visible, unlike the hide methods.
     */
    override fun clearPayerReferenceNumber() {
        binding.payerReferenceNumber.setTextInput("")
    }

    override fun clearRecipientReferenceNumber() {
        binding.recipientReferenceNumber.setTextInput("")
    }

    /**
     * Locks the payer code, recipient IBAN, recipient code, recipient number and description.
     * Amount, payer account, name, address, date and LEI stay editable.
     */
    override fun disableRestrictedFields() {
        with(binding) {
            payerReferenceCode.isEnabled = false
            recipientIban.isEnabled = false
            recipientReferenceCode.isEnabled = false
            recipientReferenceNumber.isEnabled = false
            description.isEnabled = false
        }
    }

    /**
     * The presenter disables submit while work is pending. It is re-enabled by
     * `enableSubmitButton`, by an error in `showConfirmation` or after any activity result.
     */
    override fun disableSubmitButton() {
        binding.submitButton.isEnabled = false
    }

    override fun enableSubmitButton() {
        binding.submitButton.isEnabled = true
    }

    /**
     * Forces the instant-payment state from the presenter and locks the switch. `status` is set
     * before `setChecked`, and if the change listener fires it derives the same value again.
     */
    override fun disableIpToggle(ipStatus: String) {
        status = ipStatus
        binding.instantPayments.setChecked(isIpChecked(status))
        binding.instantPayments.isEnabled = false
    }

    /**
     * A missing extra, or one that is not an `Account`, is ignored and the presenter is not
     * called.
     */
    private fun onAccountSelected(data: Intent?) {
        (data?.getParcelableExtra<Parcelable>("selectedAccount") as? Account)?.let {
            presenter.onPayerAccountSelected(it)
        }
    }

    /**
     * Same silent-ignore rule for the serialized additional data returned from
     * `CorporateHubAdditionalActivity`.
     */
    private fun onReturnFromAdditionalData(data: Intent?) {
        (data?.getSerializableExtra("extra_additional_data") as? CorporateHubAdditionalActivity.AdditionalData)?.let {
            presenter.onAdditionalDataChanged(it)
        }
    }

    /**
     * Same entry point as the template argument in `extractArguments`, here fed from the template
     * picker's result.
     */
    private fun onTemplateSelected(data: Intent?) {
        val template =
            data?.getParcelableExtra<Parcelable>("template") as? CorporateHub1TemplateResponse
        if (template != null) {
            presenter.onTemplateSelected(template)
        }
    }

    /**
     * Formats the disclaimer with the bold prefix string, then finds that prefix in the result and
     * applies a bold span over exactly its length.
     */
    private fun disclaimerSpannableString(disclaimerMsg: String): SpannableString {
        val msg: String = String.format(disclaimerMsg, getString(R.string.ebc_vop_disclamer_warning_info_prefix))
        val spannableString =
            SpannableString(msg)
        // `indexOf` takes the first occurrence, so if the prefix text also appears earlier in the
        // disclaimer, that earlier copy is the one made bold.
        val start = msg.indexOf(getString(R.string.ebc_vop_disclamer_warning_info_prefix))
        val end = start + getString(R.string.ebc_vop_disclamer_warning_info_prefix).length
        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Formats the status message with the matched name, then bolds the first occurrence of that
     * name. For example, with the name "ACME d.o.o." at index 10, characters 10 to 21 are bold.
     */
    private fun vopResponseMatchNameSpannableString(vopMatchedName: String, msg: String): SpannableString {
        val messageString = String.format(msg, vopMatchedName)
        val spannableString = SpannableString(messageString)
        val start = messageString.indexOf(vopMatchedName)
        val end = start + vopMatchedName.length
        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Instant-payment choice sent with validation. It starts as a regular payment and is changed
     * only by the toggle listener and `disableIpToggle`.
     */
    private var status = "PAYMENT_OUT"

    /**
     * Used with `lengthFilter` and the emoji filter on both reference-number cells.
     */
    private val numberInputFilter = arrayOf<InputFilter>(InvertedRegexInputFilter("[^0-9\\-]"))
    /**
     * A 32-character cap shared by the reference numbers and the recipient address.
     */
    private val lengthFilter = arrayOf<InputFilter>(InputFilter.LengthFilter(32))
    private val recipientNameLengthFilter = arrayOf<InputFilter>(InputFilter.LengthFilter(70))
    /**
     * The LEI length cap, used together with the letters-and-digits pattern in `leiCharsFilter`.
     */
    private val leiLengthFilter = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
    private val leiCharsFilter = arrayOf<InputFilter>(RegexInputFilter("^[a-zA-Z0-9]+\$"))

    /**
     * Request codes only need to be distinct so `onActivityResult` can route each result to the
     * screen that produced it.
     */
    companion object {
        private const val REQUEST_CODE_TEMPLATES = 421
        private const val REQUEST_CODE_PHOTO_PAY_TUTORIAL = 419
        private const val REQUEST_CODE_PHOTO_PAY = 420
        private const val REQUEST_CODE_CHOOSE_ACCOUNT = 423
        private const val REQUEST_CODE_ADDITIONAL_DATA = 424
        private const val REQUEST_CODE_CONFIRMATION = 425
        // Fade-in length in milliseconds for the verification card content.
        private const val ANIMATION_DURATION = 180L

        // Builds the fragment with its prefill arguments. Null values are stored as null under
        // their keys, and `extractArguments` skips those keys.
        @JvmStatic
        fun newInstance(
            altalinData: AltaLinResult?,
            templateData: CorporateHub1TemplateResponse?,
            paymentOrderData: PaymentOrder?
        ): NationalPaymentFragment {
            val args = Bundle()
            args.putParcelable("photo pay result", altalinData)
            args.putParcelable("template", templateData)
            args.putParcelable("payment_order", paymentOrderData)

            val fragment = NationalPaymentFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
