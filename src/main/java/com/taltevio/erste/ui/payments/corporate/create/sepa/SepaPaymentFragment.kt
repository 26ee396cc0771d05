/*
 * Provides the screen for entering a SEPA payment order as a passive view: user input goes to the
 * injected presenter, and the presenter drives the screen back through the
 * CreateSepaPaymentMvp.View callbacks to fill cells, open pickers, show validation errors, display
 * the verification-of-payee card and start confirmation. onViewCreated runs initUI, then
 * extractArguments, then presenter.init, so filters and listeners are in place before any template
 * or payment-order data is pushed into the cells. Payer account selection, template selection and
 * confirmation run as separate activities, and their results come back through onActivityResult
 * keyed by the request codes in the companion object. Two fields hold screen state: status is the
 * payment type sent with every validate call, and isTemplate changes how BIC lists are applied
 * once a template BIC has been shown.
 */
package com.taltevio.erste.ui.payments.corporate.create.sepa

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
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import co.taltevio.presenters.model.Money
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentSepaPaymentBinding
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.extensions.setAnimatedClickListener
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.payments.corporate.confirm.sepa.SepaConfirmPaymentActivity
import com.taltevio.erste.ui.payments.corporate.vopStatusColor
import com.taltevio.erste.ui.payments.corporate.vopStatusMessage
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.shared.BaseFragment
import com.taltevio.erste.ui.shared.InvertedRegexInputFilter
import com.taltevio.erste.ui.shared.utils.BasePaymentUtils
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputEditTextCell
import com.taltevio.erste.ui.templates.list.sepa.selection.SepaTemplateSelectionActivity
import com.taltevio.erste.ui.token.rename.EmojiFilter
import com.taltevio.smartbanking.custom.RegexInputFilter
import com.taltevio.smartbanking.custom.SimpleTextWatcher
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.PaymentPurposeCode
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity
import org.iban4j.CountryCode
import hr.taltevio.data.core.Store
import org.joda.time.DateTime
import java.util.Date
import javax.inject.Inject

/**
 * View half of the CreateSepaPaymentMvp contract; it keeps no payment data of its own apart from
 * status and isTemplate, and reads everything else straight from the binding cells when the user
 * submits.
 */
class SepaPaymentFragment : BaseFragment(), CreateSepaPaymentMvp.View {
    /**
     * Accessed from click handlers and error callbacks; as a lateinit property it throws if read
     * before injection has filled it.
     */
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Receives every user action and owns the payment logic; it is cancelled in onDestroy.
     */
    @Inject
    lateinit var presenter: CreateSepaPaymentMvp.Presenter

    /**
     * Payment type passed as the last argument of presenter.validate: "PAYMENT_OUT" by default,
     * "INSTANT_PAYMENT_OUT" while the instant toggle is checked, or whatever disableIpToggle sets.
     */
    private var status: String = "PAYMENT_OUT"
    /**
     * Becomes true once showBic has run and is never reset; after that,
     * populateBicSwiftCellOrOpenDialog keeps the shown BIC instead of clearing it when several
     * BICs are offered.
     */
    private var isTemplate = false
    /**
     * Binds to the layout inflated in onCreateView, so it is usable only between onViewCreated and
     * view destruction.
     */
    override val binding by viewBinding(FragmentSepaPaymentBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sepa_payment, container, false)
    }

    /**
     * Order matters: initUI installs filters, watchers and click handlers first, then arguments
     * are handed to the presenter, then presenter.init runs; data pushed earlier would bypass the
     * listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        extractArguments()
        presenter.init()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CHOOSE_ACCOUNT -> onAccountSelected(data)
                // A successful confirmation ends this screen through finishOk from the base class.
                REQUEST_CODE_CONFIRMATION -> finishOk()
                REQUEST_CODE_TEMPLATES -> onTemplateSelected(data)
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
        // Runs for every returning result, cancelled or not, so a submit button disabled while
        // another screen was open is enabled again.
        enableSubmitButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the presenter's outstanding work when the fragment is destroyed.
        presenter.cancel()
    }

    /**
     * Opens the account list for regular accounts using the store supplied by the presenter; the
     * chosen account comes back under REQUEST_CODE_CHOOSE_ACCOUNT and goes through
     * onAccountSelected.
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
     * Shows the presenter's reference codes as a single-choice list and passes the chosen string
     * back to presenter.onPayerReferenceCodeSelected.
     */
    override fun choosePayerReferenceCode(referenceCodes: List<String>) {
        DialogUtils.showSingleChoiceList(requireContext(), R.string.ebc_payer_model_title, referenceCodes) { selected, _ ->
            presenter.onPayerReferenceCodeSelected(selected!!)
        }
    }

    override fun clearPayerReferenceNumber() {
        binding.apply { payerReferenceNumber.setTextInput("") }
    }

    /**
     * Stores the presenter's payment type, sets the toggle to match it (checked only for
     * "INSTANT_PAYMENT_OUT") and locks the toggle so the user cannot change status afterwards.
     */
    override fun disableIpToggle(ipStatus: String) {
        status = ipStatus
        binding.apply {
            instantPayments.setChecked(isIpChecked(status))
            instantPayments.isEnabled = false
        }
    }

    override fun disableSubmitButton() {
        binding.submitButton.isEnabled = false
    }

    override fun enableSubmitButton() {
        binding.submitButton.isEnabled = true
    }

    /**
     * Hides the reference number row and its divider together; showPayerReferenceNumber makes both
     * visible again.
     */
    override fun hidePayerReferenceNumber() {
        binding.apply {
            payerReferenceNumber.visibility = View.GONE
            payerReferenceNumberDivider.visibility = View.GONE
        }
    }

    /**
     * Applies the BIC list found for the recipient: two or more entries make the SWIFT cell a
     * picker, exactly one is filled in and locked, and an empty list hides the cell. Each call
     * also attaches a BicListTextWatcher built from this list to the IBAN input.
     */
    override fun populateBicSwiftCellOrOpenDialog(bicList: List<String>) {
        binding.apply {
            recipientIban.apply {
                textInput.editText?.addTextChangedListener(BicListTextWatcher(bicList))
            }
            if (bicList.size > 1) {
                // Outside the template flow, a stale BIC is cleared so the user has to pick from
                // the new list; a template BIC set through showBic stays in place.
                if (!isTemplate) {
                    swift.setTextInput("")
                }
                // Tapping the cell does not open the picker directly: the list goes back to
                // presenter.openBicSwiftDialog, and the picker itself is opened by
                // showBicSwiftPicker.
                swift.setThrottlingClickListener {
                    this@SepaPaymentFragment.presenter.openBicSwiftDialog(bicList)
                }
                swift.isPickable = true
                swift.setIconVisibility(View.VISIBLE)
            } else if (bicList.size == 1) {
                swift.isPickable = false
                swift.setTextInput(bicList[0])
                swift.setIconVisibility(View.INVISIBLE)
            } else {
                swift.visibility = View.GONE
            }
        }
    }

    /**
     * Round-trips the country list to presenter.openCountryDialog; the bottom sheet itself is
     * opened in showCountryPicker.
     */
    override fun populateCountryDialog(countryList: List<String>) {
        this@SepaPaymentFragment.presenter.openCountryDialog(countryList)
    }

    /**
     * Opens a searchable sheet over the titles from getPaymentPurposeCodes and writes the chosen
     * title into the cell value, which validate reads later.
     */
    override fun populatePurposeCodeDialog() {
        binding.apply {
            paymentPurposeCode.showSearchBottomSheet(
                getString(R.string.ebc_sepa_order_picker_select_purpose_code_title),
                getString(R.string.ebc_sepa_order_picker_search_purpose_code_placeholder),
                parentFragmentManager,
                this@SepaPaymentFragment,
                getPaymentPurposeCodes(),
                { pickerObject, _ -> paymentPurposeCode.value = pickerObject }
            )
        }
    }

    override fun setExecutionDate(processDate: DateTime) {
        processDate?.let {
            binding.apply {
                date.setValue(processDate.toDate())
            }
        }
    }

    override fun showAmount(amount: Money) {
        binding.apply { this.amount.value = amount ?: Money(0.0, "EUR") }
    }

    /**
     * Marks the amount cell as invalid with a required-field helper text and logs the SEPA
     * check-error analytics event; the other field error callbacks follow the same pattern.
     */
    override fun showAmountValidationError() {
        binding.apply {
            this@apply.amount.apply {
                showError()
                showHelperText(getString(R.string.required_field))
            }
        }
        analyticsLogger.logEvent(AnalyticsEvents.NewPaymentErrorCheckSepaEvent(), AnalyticsScreens.NewPaymentScreen())
    }

    /**
     * Besides filling the SWIFT cell, this flags the screen as template-driven so a later BIC list
     * does not wipe this value.
     */
    override fun showBic(bic: String) {
        isTemplate = true
        binding.swift.setTextInput("$bic")
    }

    override fun showBicCell(isVisible: Boolean) {
        binding.swift.isVisible = isVisible
    }

    /**
     * Opens the BIC picker only for a non-empty list; the chosen BIC replaces the SWIFT cell text.
     */
    override fun showBicSwiftPicker(bicList: List<String>) {
        if (bicList.isNotEmpty()) {
            val hintText = getString(R.string.ebc_sepa_order_picker_select_bic_hint)
            binding.apply {
                swift.showSearchBottomSheet(
                    getString(R.string.ebc_sepa_order_picker_select_bic_title),
                    hintText,
                    parentFragmentManager,
                    this@SepaPaymentFragment,
                    bicList,
                    { picker, _ -> swift.setTextInput(picker) }
                )
            }
        }
    }

    /**
     * Ends the loading state: the loader is hidden and the content group fades from alpha 0 to 1
     * over ANIMATION_DURATION (180 ms).
     */
    override fun showCardContent() {
        binding.apply {
            vopCardLoader.isVisible = false
            vopCardContentGroup.apply {
                alpha = 0f
                isVisible = true
                animate()
                    .alpha(1f)
                    .setDuration(ANIMATION_DURATION)
                    .start()
            }
        }
    }

    /**
     * Puts the verification card into its loading look: a flat card on the window background
     * colour with no elevation, corner radius or compat padding, loader shown and content hidden
     * until showCardContent runs.
     */
    override fun showCardLoader() {
        binding.apply {
            vopResponseMessage.apply {
                visibility = View.VISIBLE
                // setVopMessage and setVopMatchMessage later replace this background with the
                // colour for the verification status.
                setCardBackgroundColor(this.resources.getColor(R.color.material_window_background))
                cardElevation = 0f
                maxCardElevation = 0f
                radius = 0f
                useCompatPadding = false
            }
            vopCardLoader.isVisible = true
            vopCardContentGroup.isVisible = false
        }
    }

    /**
     * Shows the presenter's message in an error dialog and logs the SEPA check-error event.
     */
    override fun showCheckValidationError(errorMessage: String) {
        if (errorMessage != null) {
            showMessage(errorMessage, DialogType.ERROR)
        } else {
            showMessage(R.string.error_unknown, DialogType.INFO)
        }
        analyticsLogger.logEvent(AnalyticsEvents.NewPaymentErrorCheckSepaEvent(), AnalyticsScreens.NewPaymentScreen())
    }

    /**
     * Attaches the payer account name to the response before confirmation. If the response carries
     * an out-of-order message, that message is shown first and confirmation opens only from the
     * dialog callback; otherwise confirmation opens at once. Either way the result returns under
     * REQUEST_CODE_CONFIRMATION.
     */
    override fun showConfirmation(response: IntPaymentOrderTemplateResponse, accountName: String) {
        response.accountName = accountName
        if (response.outOrderMesage.isNotEmpty()) {
            showMessage(
                response.outOrderMesage,
                {
                    showConfirmation(response, REQUEST_CODE_CONFIRMATION)
                }, DialogType.INFO
            )
        } else {
            showConfirmation(response, REQUEST_CODE_CONFIRMATION)
        }
    }

    override fun showCountryPicker(countryList: List<String>) {
        binding.apply {
            recipientCountry.showSearchBottomSheet(
                getString(R.string.ebc_sepa_order_picker_select_country_title),
                getString(R.string.ebc_sepa_order_picker_search_country_placeholder),
                parentFragmentManager,
                this@SepaPaymentFragment,
                countryList,
                { picker, _ -> recipientCountry.setTextInput(picker) }
            )
        }
    }

    override fun showDescription(description: String) {
        binding.apply { this.description.setTextInput(description ?: "") }
    }

    override fun showDescriptionValidationError() {
        binding.apply {
            description.apply {
                showError()
                showHelperText(getString(R.string.required_field))
            }
        }
        analyticsLogger.logEvent(AnalyticsEvents.NewPaymentErrorCheckSepaEvent(), AnalyticsScreens.NewPaymentScreen())
    }

    /**
     * A null date leaves the date cell's current value untouched.
     */
    override fun showExecutionDate(date: Date?) {
        date?.let { binding.date.setValue(it) }
    }

    override fun showIban(iban: String) {
        binding.apply { recipientIban.inputValue = iban }
    }

    override fun showIbanValidationError() {
        binding.recipientIban.textInput.setError(getString(R.string.required_field))
        analyticsLogger.logEvent(AnalyticsEvents.NewPaymentErrorCheckSepaEvent(), AnalyticsScreens.NewPaymentScreen())
    }

    override fun showMissingFieldsError() {
        showMessage(R.string.please_fill_all_fields, DialogType.ALERT)
        analyticsLogger.logEvent(AnalyticsEvents.NewPaymentErrorCheckSepaEvent(), AnalyticsScreens.NewPaymentScreen())
    }

    /**
     * Shows the account name, then re-labels the amount with the account's currency symbol while
     * keeping its cents. Example: an amount of 1250 cents and a symbol "€" becomes Money(1250, "
     * €"); with no amount yet, the cell gets zero cents in that currency.
     */
    override fun showPayerAccount(account: Account?) {
        binding.apply { sepaPayerAccount.value = account?.name ?: "" }
        if (binding.amount.value != null) {
            binding.amount.value = binding.amount.value?.cents?.let {
                (
                    Money(
                        it,
                        " ${account?.currencySymbol}"
                    )
                    )
            }
        } else {
            binding.amount.value = Money(0L, " ${account?.currencySymbol}")
        }
    }

    override fun showPayerAccountName(accountName: String?) {
        binding.apply {
            sepaPayerAccount.visibility = View.VISIBLE
            sepaPayerAccount.value = accountName ?: ""
        }
    }

    override fun showPayerReferenceCode(referenceCode: String) {
        binding.apply {
            sepaPayerReferenceCode.value = referenceCode
        }
    }

    /**
     * Makes the reference number row and divider visible again and fills the row, reversing
     * hidePayerReferenceNumber.
     */
    override fun showPayerReferenceNumber(referenceNumber: String?) {
        binding.apply {
            payerReferenceNumberDivider.visibility = View.VISIBLE
            payerReferenceNumber.visibility = View.VISIBLE
            payerReferenceNumber.setTextInput(referenceNumber)
        }
    }

    /**
     * A blank code (" " or "") is shown as the "no code" label. validate maps that label back to "
     * ", so a blank code round-trips through the screen unchanged.
     */
    override fun showPurposeCode(purposeCode: String) {
        if (purposeCode == " " || purposeCode == "") {
            binding.paymentPurposeCode.value = getString(R.string.no_code)
        } else {
            binding.paymentPurposeCode.value = purposeCode ?: getString(R.string.no_code)
        }
    }

    override fun showReceipientLeiNumber(leiNumber: String) {
        binding.apply { leiRecipientNumber.setTextInput(leiNumber) }
    }

    override fun showRecipientAddress(address: String) {
        binding.apply { recipientAddress.setTextInput(address) }
    }

    override fun showRecipientAddressValidationError() {
        binding.apply {
            recipientAddress.apply {
                showError()
                showHelperText(getString(R.string.required_field))
            }
        }
        analyticsLogger.logEvent(AnalyticsEvents.NewPaymentErrorCheckSepaEvent(), AnalyticsScreens.NewPaymentScreen())
    }

    override fun showRecipientCity(city: String) {
        binding.apply { this.recipientCity.setTextInput(city ?: "") }
    }

    override fun showRecipientCityValidationError() {
        binding.recipientCity.apply {
            showError()
            showHelperText(getString(R.string.required_field))
        }
        analyticsLogger.logEvent(AnalyticsEvents.NewPaymentErrorCheckSepaEvent(), AnalyticsScreens.NewPaymentScreen())
    }

    override fun showRecipientCountry(country: String) {
        binding.apply { recipientCountry.setTextInput(country) }
    }

    override fun showRecipientCountryValidationError() {
        binding.apply {
            recipientCountry.apply {
                showError()
                showHelperText(getString(R.string.required_field))
            }
        }
        analyticsLogger.logEvent(AnalyticsEvents.NewPaymentErrorCheckSepaEvent(), AnalyticsScreens.NewPaymentScreen())
    }

    override fun showRecipientName(name: String) {
        binding.apply { this.recipientName.setTextInput(name ?: "") }
    }

    override fun showRecipientNameValidationError() {
        binding.recipientName.apply {
            showError()
            showHelperText(getString(R.string.required_field))
        }
        analyticsLogger.logEvent(AnalyticsEvents.NewPaymentErrorCheckEvent(), AnalyticsScreens.NewPaymentScreen())
    }

    /**
     * Only toggles the card's visibility; its content is left as the last verification result set
     * it.
     */
    override fun showVopMessage(isVisible: Boolean) {
        if (isVisible) {
            binding.apply {
                vopResponseMessage.visibility = View.VISIBLE
            }
        } else {
            binding.apply {
                vopResponseMessage.visibility = View.GONE
            }
        }
    }

    /**
     * Close match: the blue icon, the presenter's matched name set in bold inside the status text,
     * and the standard disclaimer.
     */
    private fun showVopCloseMatchMessage(vopStatus: VopStatus, vopMatchedName: String) {
        val disclaimerMsg = getString(R.string.ebc_vop_disclamer_warning_info)
        setVopMessage(vopStatus, vopMatchedName, R.drawable.ic_info_blue, disclaimerMsg)
    }

    /**
     * Full match: the text is shown without a disclaimer.
     */
    private fun showVopMatchMessage(vopStatus: VopStatus) {
        setVopMatchMessage(vopStatus)
    }

    /**
     * No match: the red icon, no matched name and the standard disclaimer.
     */
    private fun showVopNoMatchMessage(vopStatus: VopStatus) {
        val disclaimerMsg = getString(R.string.ebc_vop_disclamer_warning_info)
        setVopMessage(vopStatus, msg = disclaimerMsg, iconDrawable = R.drawable.ic_info_red)
    }

    /**
     * Used for both UNAVAILABLE and ERROR: the red icon with a separate disclaimer text.
     */
    private fun showVopUnavailableMessage(vopStatus: VopStatus) {
        val disclaimerMsg = getString(R.string.ebc_vop_disclamer_warning_info_noap)
        setVopMessage(vopStatus, msg = disclaimerMsg, iconDrawable = R.drawable.ic_info_red)
    }

    /**
     * Maps each verification status to its card variant; only CLOSE_MATCH uses vopMatchedName.
     */
    override fun showVopStatus(vopStatus: VopStatus, vopMatchedName: String) {
        when (vopStatus) {
            VopStatus.MATCH -> showVopMatchMessage(vopStatus)
            VopStatus.NO_MATCH -> showVopNoMatchMessage(vopStatus)
            VopStatus.CLOSE_MATCH -> showVopCloseMatchMessage(vopStatus, vopMatchedName)
            VopStatus.UNAVAILABLE -> showVopUnavailableMessage(vopStatus)
            VopStatus.ERROR -> showVopUnavailableMessage(vopStatus)
        }
    }

    /**
     * Keeps status in step with the instant-payment toggle: checked gives "INSTANT_PAYMENT_OUT",
     * unchecked gives "PAYMENT_OUT".
     */
    private fun checkInstantPaymentStatus() {
        binding.apply {
            instantPayments.setOnCheckedChangeListener { isChecked ->
                status = when {
                    isChecked -> "INSTANT_PAYMENT_OUT"
                    else -> "PAYMENT_OUT"
                }
            }
        }
    }

    /**
     * Formats the disclaimer with the prefix string as its argument, then sets the first
     * occurrence of that prefix in bold. Example: a message "%s check the name" with prefix
     * "Note:" becomes "Note: check the name" with characters 0 to 5 in bold.
     */
    private fun disclaimerSpannableString(disclaimerMsg: String): SpannableString {
        var fullText = String.format(
            disclaimerMsg,
            getString(R.string.ebc_vop_disclamer_warning_info_prefix)
        )
        var ss = SpannableString(fullText)
        var wordToSpan = getString(R.string.ebc_vop_disclamer_warning_info_prefix)
        var start = fullText.indexOf(wordToSpan)
        var end = start + getString(R.string.ebc_vop_disclamer_warning_info_prefix).length
        ss.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * Fills the card for every non-matching status: a background colour from vopStatusColor, the
     * given icon, the status text from vopStatusMessage with the matched name in bold, and a
     * visible disclaimer. It ends by calling showCardContent, which swaps the loader for the
     * content. vopMatchedName defaults to empty for statuses that have no name.
     */
    private fun setVopMessage(vopStatus: VopStatus, vopMatchedName: String = "", iconDrawable: Int, msg: String) {
        binding.apply {
            vopResponseMessage.apply {
                visibility = View.VISIBLE
                setBackgroundResource(vopStatusColor(vopStatus))
            }
            infoIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), iconDrawable))
            vopResponseMessage.apply {
                var fullText = vopStatusMessage(requireContext(), vopStatus)
                vopResponseMessageText.text =
                    vopResponseMatchNameSpannableString(
                        vopMatchedName,
                        fullText
                    )
            }
            vopResponseMessageDisclaimerText.text = disclaimerSpannableString(msg)
            vopResponseMessageDisclaimerText.isVisible = true
        }
        showCardContent()
    }

    /**
     * Inserts the name into the status text through String.format, then bolds the first place it
     * occurs. Example: "Did you mean %s?" with "ANA D" gives "Did you mean ANA D?" with characters
     * 13 to 18 in bold; an empty name gives an empty span at 0.
     */
    private fun vopResponseMatchNameSpannableString(vopMatchedName: String, msg: String): SpannableString {
        var fullText = String.format(
            msg,
            vopMatchedName
        )
        var ss = SpannableString(fullText)
        var wordToSpan = vopMatchedName
        var start = fullText.indexOf(wordToSpan)
        var end = start + vopMatchedName.length
        ss.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * Same steps as setVopMessage, but with a fixed blue icon, no name and the disclaimer hidden.
     */
    private fun setVopMatchMessage(vopStatus: VopStatus) {
        binding.apply {
            vopResponseMessage.apply {
                visibility = View.VISIBLE
                setBackgroundResource(vopStatusColor(vopStatus))
            }
            infoIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_info_blue))
            vopResponseMessage.apply {
                vopResponseMessageText.text =
                    vopResponseMatchNameSpannableString("", vopStatusMessage(requireContext(), vopStatus))
            }
            vopResponseMessageDisclaimerText.isVisible = false
        }
        showCardContent()
    }

    /**
     * Configures every input cell: hints, input filters, text watchers, and click handlers that
     * forward taps to the presenter.
     */
    private fun initCells() {
        binding.apply {
            amount.inputEditText.hint = context?.getString(R.string.payment_amount_zero)
            amount.inputEditText.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.gray_light_blue)))
            recipientIban.apply {
                textInput.placeholderText = getString(R.string.enter_iban)
                textInput.placeholderTextColor = ColorStateList.valueOf(resources.getColor(R.color.gray_light_blue))
                textInput.setHint(getString(R.string.to_account))
                // Pasted text goes to presenter.onRecipientAccountNumberPasted through
                // pasteListener instead of being handled here.
                textInput.setPasteListener(pasteListener)
            }
            // The minimum is the current moment, so no earlier day can be picked as the execution
            // date.
            date.setMinDate(DateTime.now().toDate())
            recipientName.apply {
                // Name input drops emoji, is filtered against the allowed-character pattern and is
                // capped at 70 characters through lengthFilter3. Address and city use the same
                // pattern with 35 (lengthFilter2); description has no length cap.
                setInputFilters(
                    arrayOf<InputFilter>(
                        EmojiFilter.emojiFilter,
                        InvertedRegexInputFilter(
                            "[^a-zA-Z0-9\\\\šćčžđdž.,:;@&?!£\\-\"#€\$+*^\\[}{\\\\]_\\\\|]"
                        ),
                        *lengthFilter3
                    )
                )
            }

            // Clearing the recipient name hides the verification card, because a result for the
            // old name no longer applies.
            recipientName.addTextChangeListener(
                object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        s?.let {
                            if (it.toString().isEmpty()) {
                                binding.vopResponseMessage.visibility = View.GONE
                            }
                        }
                    }
                }
            )

            recipientAddress.apply {
                setInputFilters(
                    arrayOf<InputFilter>(
                        EmojiFilter.emojiFilter,
                        InvertedRegexInputFilter(
                            "[^a-zA-Z0-9\\\\šćčžđdž.,:;@&?!£\\-\"#€\$+*^\\[}{\\\\]_\\\\|]"
                        ),
                        *lengthFilter2
                    )
                )
            }

            recipientCity.apply {
                setInputFilters(
                    arrayOf<InputFilter>(
                        EmojiFilter.emojiFilter,
                        InvertedRegexInputFilter(
                            "[^a-zA-Z0-9\\\\šćčžđdž.,:;@&?!£\\-\"#€\$+*^\\[}{\\\\]_\\\\|]"
                        ),
                        *lengthFilter2
                    )
                )
            }
            description.apply {
                setInputFilters(
                    arrayOf<InputFilter>(
                        EmojiFilter.emojiFilter,
                        InvertedRegexInputFilter(
                            "[^a-zA-Z0-9\\\\šćčžđdž.,:;@&?!£\\-\"#€\$+*^\\[}{\\\\]_\\\\|]"
                        )
                    )
                )
            }
            // Each tap goes to the presenter, which opens the matching picker through a View
            // callback such as choosePayerAccount or populatePurposeCodeDialog.
            sepaPayerAccount.setThrottlingClickListener {
                this@SepaPaymentFragment.presenter.openPayerAccountSelection()
            }

            recipientCountry.setThrottlingClickListener {
                this@SepaPaymentFragment.presenter.openCountrySelection()
            }

            paymentPurposeCode.setThrottlingClickListener {
                this@SepaPaymentFragment.presenter.openPurposeCodeSelection()
            }

            sepaPayerReferenceCode.setThrottlingClickListener {
                this@SepaPaymentFragment.presenter.openPayerReferenceCodeSelection()
            }

            // Reference number input is built from numberInputFilter and a 32-character cap; the
            // filter arrays are spread into one combined array.
            payerReferenceNumber.apply {
                setInputFilters(arrayOf<InputFilter>(*numberInputFilter, *lengthFilter))
            }

            // LEI input is capped at 20 characters and filtered with an alphanumeric-only pattern;
            // LeiNumberTextWatcher receives the whole binding.
            leiRecipientNumber.apply {
                setInputFilters(
                    arrayOf<InputFilter>(
                        *leiLengthFilter,
                        *leiCharsFilter,
                        EmojiFilter.emojiFilter
                    )
                )
                addTextChangeListener(LeiNumberTextWatcher(binding))
            }
            recipientName.addTextChangeListener(
                object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        s?.let {
                            if (it.toString().isEmpty()) {
                                vopResponseMessage.visibility = View.GONE
                            }
                        }
                    }
                }
            )
            // Installs the toggle listener that keeps status current.
            checkInstantPaymentStatus()

            // When name editing finishes with a non-empty name, asks the presenter to check
            // verification of payee for that name and the current IBAN text.
            recipientName.checkVopOnDoneChange {
                if (recipientName.getTextInput().isNotNullOrEmpty()) {
                    presenter.checkVopStatus(
                        recipientName.getTextInput()!!,
                        "${recipientIban.textInput.getInputValue()}"
                    )
                    recipientName.visibility =
                        if (!recipientName.getTextInput().isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Builds the picker list from the purpose-code store after setting PaymentPurposeCode to the
     * app's current language. An entry with an empty title is listed as the "no code" label; a
     * null or empty store gives an empty list.
     */
    private fun getPaymentPurposeCodes(): List<String> {
        val purposeCodes = ArrayList<String>()
        PaymentPurposeCode.setLanguage(EbcApplication.preferences().currentLanguage)
        var paymentPurposeCodesStore = BasePaymentUtils.getPaymentPurposeCodes()
        if (paymentPurposeCodesStore != null && paymentPurposeCodesStore.size() > 0) {
            for (code in paymentPurposeCodesStore.items) {
                if (code.title.isEmpty()) purposeCodes.add(getString(R.string.no_code)) else purposeCodes.add(code.title)
            }
        }
        return purposeCodes
    }

    /**
     * Hands launch arguments to the presenter: a template under "sepa_template", then a payment
     * order under "sepa_payment_order". If both are present, the template is applied first and the
     * order second.
     */
    private fun extractArguments() {
        if (arguments?.getParcelable<Parcelable>("sepa_template") != null) {
            presenter.onTemplateSelected(arguments?.getParcelable<IntPaymentOrderTemplateResponse>("sepa_template")!!)
        }
        if (arguments?.getParcelable<Parcelable>("sepa_payment_order") != null) {
            // newInstance never writes this flag, so fragments created through it pass false here.
            val isRestricted = arguments?.getBoolean("extra_sepa_restricted_payment", false) ?: false
            // On API 33 and later the typed getParcelable overload is used; older versions fall
            // back to the untyped call.
            val paymentOrd = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("sepa_payment_order", IntPaymentOrderTemplateResponse::class.java)
            } else {
                arguments?.getParcelable<IntPaymentOrderTemplateResponse>("sepa_payment_order")
            }
            presenter.fillFromPaymentOrder(paymentOrd!!, isRestricted)
        }
    }

    /**
     * Submit logs the check event and collects the form through validate; Templates opens template
     * selection, whose result returns under REQUEST_CODE_TEMPLATES.
     */
    private fun setupAnimatedClicks() {
        binding.apply {
            submitButton.setAnimatedClickListener {
                analyticsLogger.logEvent(AnalyticsEvents.NewPaymentCheckSepaEvent(), AnalyticsScreens.NewPaymentScreen())
                validate()
            }

            paymentOptions.templates.setAnimatedClickListener {
                analyticsLogger.logEvent(AnalyticsEvents.NewPaymentTemplatesSepaEvent(), AnalyticsScreens.NewPaymentScreen())
                startActivityForResult(
                    SepaTemplateSelectionActivity.buildIntent(requireContext()),
                    REQUEST_CODE_TEMPLATES
                )
            }
        }
    }

    /**
     * Only "INSTANT_PAYMENT_OUT" counts as checked; every other status value leaves the toggle
     * off.
     */
    private fun isIpChecked(status: String): Boolean {
        return status == "INSTANT_PAYMENT_OUT"
    }

    private fun setupIbanValidation() {
        binding.apply {
            if ("${binding.recipientIban.inputValue}".isNotEmpty()) {
                val validCountryCodes = "${binding.recipientIban.inputValue}"
                recipientIban.validateCountry(
                    CountryCode.getByCode(validCountryCodes),
                    R.string.ebc_sepa_country_code_error
                )
            }
            // On every IBAN validation result, the presenter receives the current recipient name
            // (empty if none), the IBAN text and the result.
            binding.recipientIban.addOnValidationListener {
                presenter.onRecipientAccountNumberChanged(binding.recipientName.getTextInput() ?: "", "${binding.recipientIban.inputValue}", it)
            }
        }
    }

    /**
     * Cells and their filters are set up before click handling and IBAN validation are attached.
     */
    private fun initUI() {
        initCells()
        setupAnimatedClicks()
        setupIbanValidation()
    }

    /**
     * Forwards the account from the "selectedAccount" extra; missing data or an extra that is not
     * an Account is ignored.
     */
    private fun onAccountSelected(data: Intent?) {
        data?.let {
            val selectedAccount = data.getParcelableExtra<Parcelable>("selectedAccount")
            if (selectedAccount is Account) {
                presenter.onPayerAccountSelected(selectedAccount)
            }
        }
    }

    /**
     * Reads the same "sepa_template" key used for launch arguments, so a picked template goes
     * through the same presenter.onTemplateSelected path.
     */
    private fun onTemplateSelected(data: Intent?) {
        data?.let {
            val template = data.getParcelableExtra<Parcelable>("sepa_template")
            if (template is IntPaymentOrderTemplateResponse) {
                presenter.onTemplateSelected(template)
            }
        }
    }

    /**
     * Instance property created at construction, so it already exists when initCells attaches it
     * in onViewCreated.
     */
    private val pasteListener = object : TextInputEditTextCell.PasteListener {
        override fun onPaste(text: String) {
            text?.let {
                presenter.onRecipientAccountNumberPasted(it)
            }
        }
    }

    /**
     * Filter built with a pattern matching any character other than a digit or hyphen; used for
     * the payer reference number.
     */
    private val numberInputFilter = arrayOf<InputFilter>(
        InvertedRegexInputFilter("[^0-9\\-]")
    )

    /**
     * Each length cap is wrapped in a one-element array so it can be spread with * into combined
     * filter arrays: 32 for the reference number, 35 for address and city, 70 for the name, 20 for
     * the LEI.
     */
    private val lengthFilter = arrayOf<InputFilter>(
        InputFilter.LengthFilter(32)
    )

    private val lengthFilter2 = arrayOf<InputFilter>(
        InputFilter.LengthFilter(35)
    )

    private val lengthFilter3 = arrayOf<InputFilter>(
        InputFilter.LengthFilter(70)
    )

    private val leiLengthFilter =
        arrayOf<InputFilter>(
            InputFilter.LengthFilter(20)
        )

    /**
     * Used together with the 20-character cap on the LEI cell.
     */
    private val leiCharsFilter =
        arrayOf<InputFilter>(
            RegexInputFilter(
                "^[a-zA-Z0-9]+$",
            )
        )

    /**
     * Opens the confirmation screen with the response under the "response" extra; the result
     * returns to onActivityResult under requestCode.
     */
    private fun showConfirmation(response: IntPaymentOrderTemplateResponse, requestCode: Int) {
        val confirmationIntent = Intent(requireActivity(), SepaConfirmPaymentActivity::class.java)
        confirmationIntent.putExtra("response", response)
        startActivityForResult(confirmationIntent, requestCode)
    }

    /**
     * Reads every cell and fills in defaults: zero EUR for a missing amount, empty strings for
     * empty text cells, the current date for a missing date, and " " for the "no code" label.
     * Everything goes to presenter.validate together with status, and the presenter does the
     * checks.
     */
    private fun validate() {
        binding.apply {
            var purposeCode = paymentPurposeCode.value
            if (purposeCode == getString(R.string.no_code)) purposeCode = " "
            val amount = this.amount.value ?: Money(0L, "EUR")
            val swift = swift.getTextInput() ?: ""
            val recipientIban = "${recipientIban.textInput.getInputValue()}"
            val payerReferenceNumber = payerReferenceNumber.getTextInput() ?: ""
            val payerReferenceCode = sepaPayerReferenceCode.value
            val recipientName = recipientName.getTextInput() ?: ""
            val recipientAddress = recipientAddress.getTextInput() ?: ""
            val recipientCity = recipientCity.getTextInput() ?: ""
            val recipientCountry = recipientCountry.getTextInput() ?: ""
            val description = description.getTextInput() ?: ""
            val executionDate = date.getValue() ?: Date()
            val receipentLeiNumber = leiRecipientNumber.getTextInput()

            presenter.validate(
                amount,
                swift,
                recipientIban,
                payerReferenceNumber,
                payerReferenceCode,
                recipientName,
                recipientAddress,
                recipientCity,
                recipientCountry,
                description,
                executionDate,
                purposeCode,
                receipentLeiNumber ?: "",
                status
            )
        }
    }

    companion object {

        /**
         * Distinct codes that onActivityResult uses to tell which launched screen returned.
         */
        private val REQUEST_CODE_CHOOSE_ACCOUNT = 423
        private val REQUEST_CODE_TEMPLATES = 421
        private val REQUEST_CODE_CONFIRMATION = 425

        /**
         * Fade-in length in milliseconds for the verification card content.
         */
        private const val ANIMATION_DURATION = 180L

        /**
         * Either argument may be null; a null is stored as null, so extractArguments skips that
         * key.
         */
        fun newInstance(
            paymentOrderData: IntPaymentOrderTemplateResponse?,
            templateData: IntPaymentOrderTemplateResponse?
        ) = SepaPaymentFragment().apply {
            arguments = Bundle().apply {
                putParcelable("sepa_template", templateData)
                putParcelable("sepa_payment_order", paymentOrderData)
            }
        }
    }
}
