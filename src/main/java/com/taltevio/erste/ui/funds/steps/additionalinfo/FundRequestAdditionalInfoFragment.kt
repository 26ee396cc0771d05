/*
 * Builds the additional-information step of a fund request: it wires each text field, selector,
 * switch and radio group to the injected view model and renders what the view model sends back.
 * Input flows one way, from listeners into view-model callbacks. Replies arrive through
 * handleState, which sets the purchase section's visibility, the continue button and the contact
 * section's expansion, and through handleEvent, which opens bottom-sheet pickers, the PIO info
 * dialog or the email error. Picker listeners write the chosen label into their field themselves
 * and then report the matching data item, so those field texts are set here rather than from
 * state.
 */
package com.taltevio.erste.ui.funds.steps.additionalinfo

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import com.taltevio.erste.R
import com.taltevio.erste.data.models.contact.InternationalDialingCode
import com.taltevio.erste.data.models.funds.FundAdditionalDataSelection
import com.taltevio.erste.databinding.FragmentFundRequestAdditionalInfoBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import javax.inject.Inject

/**
 * Screen state and one-shot events are typed by the base class, which routes them to handleState
 * and handleEvent.
 */
class FundRequestAdditionalInfoFragment :
    BaseMvvmFragment<FundRequestAdditionInfoState, FundRequestAdditionInfoEvent>() {

    /**
     * The base class gets this same instance through provideBaseViewModel, so callbacks and
     * rendering share one view model; being lateinit, it must be injected before any listener or
     * base call touches it.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: FundRequestAdditionalInfoViewModel

    override val layoutRes = R.layout.fragment_fund_request_additional_info

    /**
     * Bound lazily to the view inflated from layoutRes, so it is only valid between view creation
     * and destruction.
     */
    override val binding: FragmentFundRequestAdditionalInfoBinding by viewBinding(FragmentFundRequestAdditionalInfoBinding::bind)

    override fun onStop() {
        super.onStop()
        // Takes whichever view holds focus when the fragment stops; if the fragment has no
        // activity, null is passed on.
        KeyboardUtils.hideKeyboard(activity?.currentFocus)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initContactUi()
    }

    private fun initContactUi() {
        // Tapping the whole row flips the switch first and only then reads it, so the view model
        // receives the new value: an unchecked switch reports true.
        binding.additionalContactSwitchContainer.setThrottlingClickListener {
            binding.additionalContactSwitch.toggle()
            viewModel.onAdditionalContactSwitch(binding.additionalContactSwitch.isChecked)
        }

        // State 3 means the contact section is fully expanded; 130 is View.FOCUS_DOWN
        binding.contactExpandableLayout.setOnExpansionUpdateListener { _, newState ->
            if (newState == 3) {
                // Scrolling once the section has finished opening brings the newly revealed
                // contact fields into view.
                binding.scrollView.fullScroll(130)
            }
        }

        // Each contact field gets a keyboard suited to its content and forwards every change, so
        // the view model, not the fragment, holds the typed values.
        binding.contactPerson.valueView.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        binding.contactPerson.setTextChangedListener { value ->
            viewModel.onContactPersonChanged(value)
        }

        binding.email.valueView.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.email.setTextChangedListener { value ->
            viewModel.onEmailChanged(value)
        }

        binding.streetAndHouseNumber.valueView.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        binding.streetAndHouseNumber.setTextChangedListener { value ->
            viewModel.onStreetAndHouseNumberChanged(value)
        }

        binding.city.valueView.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        binding.city.setTextChangedListener { value ->
            viewModel.onCityChanged(value)
        }

        binding.postCode.valueView.inputType =
            InputType.TYPE_CLASS_NUMBER
        binding.postCode.setTextChangedListener { value ->
            viewModel.onPostCodeChanged(value)
        }

        // Only notifies the view model; the list appears later, when it answers with
        // ShowCountriesPicker.
        binding.country.setOnClickListener {
            viewModel.onCountryClicked()
        }

        setupFocusChanges()
    }

    private fun initUi() {
        // Each selector asks the view model first, which replies with a Show*Picker event carrying
        // the options and the index to preselect.
        binding.personalStatus.setOnClickListener {
            viewModel.onPersonalStatusClicked()
        }

        binding.employmentType.setOnClickListener {
            viewModel.onEmployerTypeClicked()
        }

        binding.plannedInvestment.setOnClickListener {
            viewModel.onPlannedInvestmentClicked()
        }

        binding.realizedInvestment.setOnClickListener {
            viewModel.onRealizedInvestmentClicked()
        }

        with(binding.profession) {
            setTextChangedListener { text ->
                viewModel.onProfessionChanged(text)
            }
        }

        // Done closes the keyboard on the last field of each group; postCode is also the end of
        // the Next chain built in setupFocusChanges.
        binding.profession.valueView.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.postCode.valueView.imeOptions = EditorInfo.IME_ACTION_DONE

        with(binding.isPioRadioGroup) {
            // Index 0 is the first label, "i am", and any other index means "i am not", so the
            // label order must match the branches below.
            setup(
                labels =
                    listOf(
                        getString(R.string.i_am),
                        getString(R.string.i_am_not),
                    ),
                title = getString(R.string.ecc_diners_pio_title),
                onSelectedListener = { index ->
                    if (index == 0) {
                        viewModel.onIsPioChecked()
                    } else {
                        viewModel.onIsNotPioChecked()
                    }
                },
                onInfoClicked = { viewModel.onPioInfoClicked() },
            )
        }

        with(binding.sendConfirmationRadioGroup) {
            // Index 0 maps to written form and every other index to electronic form, following the
            // label order.
            setup(
                labels =
                    listOf(
                        getString(R.string.in_written_form),
                        getString(R.string.in_electronic_form),
                    ),
                title = getString(R.string.funds_send_notifications),
                onSelectedListener = { index ->
                    if (index == 0) {
                        viewModel.onSendInWrittenFormChecked()
                    } else {
                        viewModel.onSendInElectronicFormChecked()
                    }
                },
            )
        }

        // Whether this is tappable is decided only by continueEnabled in handleState.
        binding.continueBtn.setThrottlingClickListener {
            viewModel.onContinue()
        }
    }

    /**
     * Chains the keyboard's Next action through the contact fields in display order: person,
     * email, street, city, post code.
     */
    private fun setupFocusChanges() {
        binding.contactPerson.doOnActionNext {
            binding.email.requestFocus()
        }
        binding.email.doOnActionNext {
            binding.streetAndHouseNumber.requestFocus()
        }
        binding.streetAndHouseNumber.doOnActionNext {
            binding.city.requestFocus()
        }
        binding.city.doOnActionNext {
            binding.postCode.requestFocus()
        }
    }

    /**
     * The sheet shows country names by position, so the index it returns is looked up in the same
     * list; for example, picking the third name reports countries[2].
     */
    private fun showCountriesPicker(
        countries: List<InternationalDialingCode>,
        selected: Int?,
    ) {
        // The selected index is passed through unchanged.
        binding.country.showBottomSheet(
            fragmentManager = parentFragmentManager,
            lifecycleOwner = this,
            values = countries.map { it.nameCroatian },
            listener = { item, index ->
                binding.country.value = item
                viewModel.onCountryChanged(countries[index])
            },
            selectedPosition = selected,
        )
    }

    /**
     * The same position lookup as the country picker, applied to personal status labels; the
     * helpers below differ only in target field and callback.
     */
    private fun showPersonalDataPicker(
        pickerData: FundAdditionalDataSelection,
        selected: Int?,
    ) {
        binding.personalStatus.showBottomSheet(
            fragmentManager = parentFragmentManager,
            lifecycleOwner = this,
            values = pickerData.values.map { it.label },
            listener = { item, index ->
                binding.personalStatus.value = item
                viewModel.onPersonalStatusChanged(pickerData.values[index])
            },
            selectedPosition = selected,
        )
    }

    /**
     * Picks the planned investment option by position in pickerData.values.
     */
    private fun showPlannedInvestmentPicker(
        pickerData: FundAdditionalDataSelection,
        selected: Int?,
    ) {
        binding.plannedInvestment.showBottomSheet(
            fragmentManager = parentFragmentManager,
            lifecycleOwner = this,
            values = pickerData.values.map { it.label },
            listener = { item, index ->
                binding.plannedInvestment.value = item
                viewModel.onPlannedInvestmentTypeChanged(pickerData.values[index])
            },
            selectedPosition = selected,
        )
    }

    /**
     * Picks the realized investment option by position in pickerData.values.
     */
    private fun showRealizedInvestmentPicker(
        pickerData: FundAdditionalDataSelection,
        selected: Int?,
    ) {
        binding.realizedInvestment.showBottomSheet(
            fragmentManager = parentFragmentManager,
            lifecycleOwner = this,
            values = pickerData.values.map { it.label },
            listener = { item, index ->
                binding.realizedInvestment.value = item
                viewModel.onRealizedInvestmentChanged(pickerData.values[index])
            },
            selectedPosition = selected,
        )
    }

    /**
     * Picks the employer type by position in pickerData.values.
     */
    private fun showTypeOfEmployerPicker(
        pickerData: FundAdditionalDataSelection,
        selected: Int?,
    ) {
        binding.employmentType.showBottomSheet(
            fragmentManager = parentFragmentManager,
            lifecycleOwner = this,
            values = pickerData.values.map { it.label },
            listener = { item, index ->
                binding.employmentType.value = item
                viewModel.onEmployerTypeChanged(pickerData.values[index])
            },
            selectedPosition = selected,
        )
    }

    /**
     * Only visibility, enabled state and expansion are driven by state; field texts are never
     * rewritten here, so typed input is not overwritten.
     */
    override fun handleState(state: FundRequestAdditionInfoState) {
        with(binding) {
            purchaseInfoContainer.visibility = if (state.showPurchaseContainer) View.VISIBLE else View.GONE
            continueBtn.isEnabled = state.continueEnabled
            // Called on every state, so the section follows the view model's flag even after the
            // switch is toggled.
            contactExpandableLayout.setExpanded(state.additionalContactExpanded)
        }
    }

    /**
     * Each event leads to exactly one UI action: a picker, the info dialog or the email error.
     */
    override fun handleEvent(event: FundRequestAdditionInfoEvent) {
        when (event) {
            is FundRequestAdditionInfoEvent.ShowCountriesPicker -> {
                showCountriesPicker(
                    countries = event.dialingCodes,
                    selected = event.selected,
                )
            }
            is FundRequestAdditionInfoEvent.ShowPersonalStatusPicker -> {
                showPersonalDataPicker(
                    pickerData = event.personalStatus,
                    selected = event.selected,
                )
            }
            is FundRequestAdditionInfoEvent.ShowPlannedInvestmentsPicker -> {
                showPlannedInvestmentPicker(
                    pickerData = event.plannedInvestments,
                    selected = event.selected,
                )
            }
            is FundRequestAdditionInfoEvent.ShowRealizedInvestment -> {
                showRealizedInvestmentPicker(
                    pickerData = event.realizedInvestment,
                    selected = event.selected,
                )
            }
            is FundRequestAdditionInfoEvent.ShowTypeOfEmployerPicker -> {
                showTypeOfEmployerPicker(
                    pickerData = event.typeOfEmployer,
                    selected = event.selected,
                )
            }
            is FundRequestAdditionInfoEvent.ShowPioInfoDialog -> {
                // Title and text are fixed resources; the event carries no data.
                binding.isPioRadioGroup.showInfo(
                    fragmentManager = parentFragmentManager,
                    owner = this,
                    title = getString(R.string.ecc_diners_pio_navigation_title),
                    description = getString(R.string.ecc_diners_pio_info_text),
                )
            }
            is FundRequestAdditionInfoEvent.ShowEmailIncorrectMessage -> {
                // Dismissing the error returns focus to the email field so the user can correct it
                // straight away.
                showMessage(
                    message = getString(R.string.ecc_diners_wrong_email_adress_entry),
                    listener = {
                        binding.email.requestFocus()
                    },
                    dialogType = DialogType.ERROR,
                )
            }
        }
    }

    /**
     * Hands the injected instance to the base class.
     */
    override fun provideBaseViewModel() = viewModel

    companion object {
        /**
         * Takes no arguments, so the screen needs no bundle to start.
         */
        fun newInstance() = FundRequestAdditionalInfoFragment()
    }
}
