/*
 * Drives the fund-trade step where a corporate client enters representative data: ownership
 * division, notification form, place of registration, legal entity type, planned investment and an
 * optional block of extra contact details. Each user input is passed straight to the injected view
 * model. The view model answers with events that open pickers or show an email error, and with
 * states that `handleState` draws. The trade action reaches the fragment as a path string in its
 * arguments, set by `newInstance`, and only chooses which analytics event the continue button
 * logs.
 */
package com.taltevio.erste.ui.funds.steps.corporate.realrepresentative

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.data.models.contact.InternationalDialingCode
import com.taltevio.erste.data.models.funds.FundAdditionalDataSelection
import com.taltevio.erste.databinding.FragmentFundRealRepresentativeBinding
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.show
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.funds.list.FundTradeAction
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.LoadingState
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import javax.inject.Inject

class FundRealRepresentativeFragment : BaseMvvmFragment<FundRealRepresentativeState, FundRealRepresentativeEvents>() {

    companion object {

        /**
         * Bundle key holding `FundTradeAction.path`; written in `newInstance` and read back in
         * `onViewCreated`.
         */
        private const val EXTRA_FUND_TRADE_ACTION: String = "fund_trade_action"
        private const val MAX_LINES: Int = 2

        /**
         * The fragment should be built here so the trade path is stored. If it is created another
         * way, `fundTradeType` stays empty, continue logs no analytics event, and it still calls
         * `onContinue`.
         */
        fun newInstance(action: FundTradeAction): FundRealRepresentativeFragment {
            val fragment = FundRealRepresentativeFragment()
            val arguments = Bundle()
            arguments.putString(EXTRA_FUND_TRADE_ACTION, action.path)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Must be injected before `provideBaseViewModel` or any listener runs; reading this lateinit
     * property earlier throws `UninitializedPropertyAccessException`.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: FundRealRepresentativeViewModel
    override val layoutRes: Int = R.layout.fragment_fund_real_representative
    override val binding: FragmentFundRealRepresentativeBinding by viewBinding(FragmentFundRealRepresentativeBinding::bind)

    /**
     * Holds the trade path, or an empty string when the argument is missing. It is compared only
     * against the PURCHASE and SELL paths.
     */
    private var fundTradeType: String = ""

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun provideBaseViewModel(): FundRealRepresentativeViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key gives an empty string rather than null, so the comparisons in
        // the continue listener never see null.
        fundTradeType = arguments?.getString(EXTRA_FUND_TRADE_ACTION) ?: ""
        initUi()
        initContactUi()
    }

    private fun initContactUi() = with(binding) {
        // Toggles first, then reads `isChecked`, so the view model gets the new value. Expanding
        // or collapsing the contact layout is not done here; it follows
        // `additionalContactExpanded` in `handleState`.
        additionalContactSwitchContainer.setThrottlingClickListener {
            additionalContactSwitch.toggle()
            viewModel.onAdditionalContactSwitch(additionalContactSwitch.isChecked)
        }
        // When the expansion listener reports state 3, the scroll view calls `fullScroll` with the
        // computed argument.
        contactExpandableLayout.setOnExpansionUpdateListener { _, state ->
            if (state == 3) {
                scrollView.fullScroll(100 + 30)
            }
        }

        // The keyboard types match the fields: capitalised words for the person, email layout,
        // capitalised sentences for address parts, and digits only for the post code.
        contactPerson.valueView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        contactPerson.setTextChangedListener { viewModel.onContactPersonChanged(it) }
        email.valueView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        email.setTextChangedListener { viewModel.onEmailChanged(it) }
        streetAndHouseNumber.valueView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        streetAndHouseNumber.setTextChangedListener { viewModel.onStreetAndHouseNumberChanged(it) }
        city.valueView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        city.setTextChangedListener { viewModel.onCityChanged(it) }
        postCode.valueView.inputType = InputType.TYPE_CLASS_NUMBER
        postCode.setTextChangedListener { viewModel.onPostCodeChanged(it) }

        // The picker does not open here; the view model is expected to reply with
        // `ShowCountriesPicker`.
        binding.country.setOnClickListener { viewModel.onCountryClicked() }
        setupFocusChanges()
    }

    private fun initUi() = with(binding) {
        // The selected index is sent as is, so index 0 means the first label ("yes") and 1 means
        // "no".
        ownershipDivision.setup(
            labels = listOf(
                getString(R.string.yes),
                getString(R.string.no)
            ),
            title = getString(R.string.investment_fund_ownership_division),
            onSelectedListener = { index ->
                viewModel.onIsOwnershipDividedClicked(index)
            }
        )

        // Index 0 maps to the written-form label and index 1 to electronic form, in label order.
        sendNotifications.setup(
            labels = listOf(
                getString(R.string.in_written_form),
                getString(R.string.in_electronic_form)
            ),
            title = getString(R.string.funds_send_notifications),
            onSelectedListener = { index ->
                viewModel.onSendInWrittenFormClicked(index)
            }
        )

        placeOfRegistration.setOnClickListener { viewModel.onPlaceOfRegistrationClicked() }
        legalEntityType.setOnClickListener { viewModel.onTypeOfLegalEntityClicked() }
        legalEntityType.setMaxLines(MAX_LINES)
        plannedInvestment.setOnClickListener { viewModel.onPlannedInvestmentClicked() }
        // Logs the purchase or repurchase analytics event for a matching path, then always calls
        // `onContinue`. Any other path, including the empty default, skips logging only.
        binding.continueBtn.setThrottlingClickListener {
            if (fundTradeType == FundTradeAction.PURCHASE.path) {
                analyticsLogger.logEvent(
                    event = AnalyticsEvents.MenuFundsIssueAmountOwnerEvent(),
                    screen = AnalyticsScreens.FundsIssueScreen()
                )
            } else if (fundTradeType == FundTradeAction.SELL.path) {
                analyticsLogger.logEvent(
                    event = AnalyticsEvents.MenuFundsRepurchaseAmountOwnerDataEvent(),
                    screen = AnalyticsScreens.FundsRepurchaseScreen()
                )
            }
            viewModel.onContinue()
        }
    }

    /**
     * Links the IME "next" action across the contact fields in form order: person, email, street,
     * city, post code and then the country picker.
     */
    private fun setupFocusChanges() = with(binding) {
        contactPerson.doOnActionNext { email.requestFocus() }
        email.doOnActionNext { streetAndHouseNumber.requestFocus() }
        streetAndHouseNumber.doOnActionNext { city.requestFocus() }
        city.doOnActionNext { postCode.requestFocus() }
        postCode.doOnActionNext { country.requestFocus() }
    }

    override fun onStop() {
        super.onStop()
        // `activity?.currentFocus` may be null when the fragment is detached or nothing has focus;
        // the value is passed through unchanged.
        KeyboardUtils.hideKeyboard(activity?.currentFocus)
    }

    /**
     * Only Idle and Loading change the overlay; any other `LoadingState` leaves it as it was.
     */
    override fun renderLoading(loadingState: LoadingState) {
        if (loadingState is LoadingState.Idle) {
            binding.loadingOverlay.hide()
        } else if (loadingState is LoadingState.Loading) {
            binding.loadingOverlay.show()
        }
    }

    /**
     * Shows Croatian country names and maps the tapped name back with `find`. With duplicate names
     * the first match wins, and a name with no match sends null. A null `selectedPosition` becomes
     * -1, so `getOrNull` gives no preselected text, as does any out-of-range index.
     */
    private fun showCountriesPicker(countries: List<InternationalDialingCode>, selectedPosition: Int?) {
        binding.country.showSearchBottomSheet(
            title = getString(R.string.country),
            hint = "",
            fragmentManager = parentFragmentManager,
            owner = this,
            items = countries.map { it.nameCroatian },
            listener = { itemName: String, _: Int ->
                val clickedItem = countries.find { item -> item.nameCroatian == itemName }
                viewModel.onCountryChanged(clickedItem)
            },
            selectedText = countries.getOrNull(selectedPosition ?: -1)?.nameCroatian
        )
    }

    /**
     * Turns each one-shot event from the view model into a picker or dialog. The email error
     * dialog moves focus back to the email field when its listener fires.
     */
    override fun handleEvent(event: FundRealRepresentativeEvents) {
        when (event) {
            is FundRealRepresentativeEvents.ShowCountriesPicker -> showCountriesPicker(
                countries = event.dialingCodes,
                selectedPosition = event.selected
            )

            is FundRealRepresentativeEvents.ShowPlaceOfRegistrationPicker ->
                showPlaceOfRegistrationPicker(
                    pickerData = event.placeOfRegistration,
                    selectedValue = event.selected
                )

            is FundRealRepresentativeEvents.ShowPlannedInvestmentsPicker -> showPlannedInvestmentPicker(
                pickerData = event.plannedInvestments,
                selectedValue = event.selected
            )

            is FundRealRepresentativeEvents.ShowTypeOfLegalEntity -> showTypeOfLegalEntityPicker(
                pickerData = event.types,
                selectedValue = event.selected
            )

            is FundRealRepresentativeEvents.ShowEmailIncorrectMessage -> showMessage(
                message = getString(R.string.ecc_diners_wrong_email_adress_entry),
                dialogType = DialogType.ERROR,
                listener = {
                    binding.email.requestFocus()
                }
            )
        }
    }

    /**
     * Runs on every state. The continue button and contact expansion are always set, but null
     * optional fields leave the view's current text in place, so a value cleared to null in state
     * is not cleared on screen.
     */
    override fun handleState(state: FundRealRepresentativeState) {
        binding.continueBtn.isEnabled = state.continueEnabled
        // Contact Expandable layout
        binding.contactExpandableLayout.setExpanded(state.additionalContactExpanded)

        state.placeOfRegistrationTitle?.let { binding.placeOfRegistration.label = it }
        state.typeOfLegalEntityTitle?.let { binding.legalEntityType.setLabel(it) }
        state.typeOfLegalEntityValue?.let { binding.legalEntityType.setTextInput(it) }
        state.plannedInvestmentsTitle?.let { binding.plannedInvestment.setLabel(it) }
        state.plannedInvestmentsValue?.let { binding.plannedInvestment.setTextInput(it) }
        // Additional Contact Details
        state.selectedCountry?.let { binding.country.setTextInput(it.nameCroatian) }
    }

    /**
     * Unlike the other pickers, this one maps the choice by position: `values[position]` matches
     * because the labels are built from `values` in the same order. It also writes the label into
     * the view right away instead of waiting for state.
     */
    private fun showPlaceOfRegistrationPicker(pickerData: FundAdditionalDataSelection, selectedValue: Int?) {
        binding.placeOfRegistration.showBottomSheet(
            fragmentManager = parentFragmentManager,
            lifecycleOwner = this,
            values = pickerData.values.map { it.label },
            listener = { item: String, position: Int ->
                binding.placeOfRegistration.value = item
                viewModel.onPlaceOfRegistrationChanged(pickerData.values[position])
            },
            selectedPosition = selectedValue
        )
    }

    /**
     * Maps the chosen label back with `find`, so duplicate labels resolve to the first entry. A
     * null or out-of-range `selectedValue` shows no preselection.
     */
    private fun showPlannedInvestmentPicker(pickerData: FundAdditionalDataSelection, selectedValue: Int?) {
        binding.plannedInvestment.showSearchBottomSheet(
            title = getString(R.string.funds_planned_annual_investment),
            hint = "",
            fragmentManager = parentFragmentManager,
            owner = this,
            items = pickerData.values.map { it.label },
            listener = { item: String, _: Int ->
                val clickedItem = pickerData.values.find { it.label == item }
                viewModel.onPlannedInvestmentTypeChanged(clickedItem)
            },
            selectedText = pickerData.values.getOrNull(selectedValue ?: -1)?.label
        )
    }

    /**
     * Works like the planned-investment picker: a label lookup with first match on duplicates, and
     * no preselected text when the index is null or out of range.
     */
    private fun showTypeOfLegalEntityPicker(pickerData: FundAdditionalDataSelection, selectedValue: Int?) {
        binding.legalEntityType.showSearchBottomSheet(
            title = getString(R.string.legal_entity_type),
            hint = "",
            fragmentManager = parentFragmentManager,
            owner = this,
            items = pickerData.values.map { it.label },
            listener = { item: String, _: Int ->
                val clickedItem = pickerData.values.find { it.label == item }
                viewModel.onTypeOfLegalEntityChanged(clickedItem)
            },
            selectedText = pickerData.values.getOrNull(selectedValue ?: -1)?.label
        )
    }
}
