/*
 * Shows and edits the instant payments limit: the activity renders InstantPaymentsLimitsState from
 * the view model, sends user input back to it, and answers one-off InstantPaymentsLimitsEvents
 * with message dialogs. onCreate wires the toolbar and click listeners, then asks the view model
 * to load the current limit. Each resulting state passes through handleState, which sets editing
 * rights from the legal representative value, shows the current limit for its type and fills the
 * type selector. The type selector opens a bottom sheet whose result goes to setLimitType, the
 * amount field feeds setAmount, and save or deactivate log an analytics event before calling the
 * view model.
 */
package com.taltevio.erste.ui.limits.instantpayments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.taltevio.presenters.model.Money
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityInstantPaymentsLimitsBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * instant payments limit activity.
 */
@Suppress("TooManyFunctions")
class InstantPaymentsLimitsActivity :
    BaseMvvmActivity<
        InstantPaymentsLimitsState,
        InstantPaymentsLimitsEvents
        >() {

    // Lateinit, so it must be injected before onCreate reaches loadCurrentLimit, or that access
    // throws.
    @Inject
    @ViewModelInjection
    lateinit var viewModel: InstantPaymentsLimitsViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    // Holds the watcher that handleState last attached to the amount field, so the next state
    // update can detach it.
    private var amountWatcher: TextWatcher? = null

    // NONE mode skips locking, so the first access has to come from one thread, here the main
    // thread where activity callbacks run.
    private val viewBinding: ActivityInstantPaymentsLimitsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInstantPaymentsLimitsBinding.inflate(layoutInflater)
    }

    // Satisfies the base class binding property with the lazily inflated binding.
    override val binding: ActivityInstantPaymentsLimitsBinding
        get() = viewBinding

    // Back navigation goes through the dispatcher, so registered back callbacks run just as for a
    // system back press.
    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    // Labels are listed daily first, then per transaction. The picked option comes back as a
    // fragment result under REQUEST_CODE_IP_LIMITS_BOTTOM_SHEET, and its action code is decoded
    // from the bundle and passed to setLimitType. The listener is bound to this activity's
    // lifecycle. A new registration for the same key replaces the earlier one, so opening the
    // dialog again does not stack listeners.
    private fun openLimitsTypeDialog() {
        IPLimitsBottomSheet
            .builder()
            .withTitle(
                getString(R.string.ebc_ip_limits_manage_limit_type_cell_placeholder)
            )
            .withLabels(
                arrayListOf(
                    getString(R.string.ebc_ip_limits_select_menu_daily_limit),
                    getString(R.string.ebc_ip_limits_select_menu_Transaction_limit)
                )
            )
            .setRadioButtonClickedAction(ACTION_CODE_RADIO_BUTTON_CLICKED)
            .also {
                val fragmentManager = supportFragmentManager
                it.show(fragmentManager, REQUEST_CODE_IP_LIMITS_BOTTOM_SHEET)
                fragmentManager.setFragmentResultListener(
                    REQUEST_CODE_IP_LIMITS_BOTTOM_SHEET,
                    this
                ) { _, bundle ->
                    viewModel.setLimitType(
                        IPLimitsBottomSheet.ResultOptions.getActionCode(bundle)
                    )
                }
            }
    }

    // Renders the saved limit by its type key. Daily shows both the current and the remaining
    // limit, and per transaction shows only the current limit. No-limit shows the no-limit text
    // and hides both deactivate and remaining. A key matching none of the three leaves the views
    // as they were. Deactivate is visible only when legalRepresentative is 1.
    private fun setCurrentLimitType(state: InstantPaymentsLimitsState) {
        when (state.limitType) {
            LimitsType.DNEVNI.key -> {
                binding.currentLimit.setHint(
                    getString(R.string.ebc_ip_limits_current_limit_daily_cell_title)
                )
                binding.currentLimit.setInputValue(state.currentLimit)
                binding.deactivateButton.visibility =
                    if (state.legalRepresentative == 1) View.VISIBLE else View.GONE
                binding.remainingLimit.visibility = View.VISIBLE
                binding.remainingLimit.setInputValue(state.remainingLimit)
            }

            LimitsType.TRANSAKCIJSKI.key -> {
                binding.currentLimit.setHint(
                    getString(R.string.ebc_ip_limits_current_limit_transaction_cell_title)
                )
                binding.deactivateButton.visibility =
                    if (state.legalRepresentative == 1) View.VISIBLE else View.GONE
                binding.remainingLimit.visibility = View.GONE
                binding.currentLimit.setInputValue(state.currentLimit)
                binding.remainingLimit.setInputValue(state.remainingLimit)
            }

            LimitsType.BEZ_LIMITA.key -> {
                binding.deactivateButton.visibility = View.GONE
                binding.remainingLimit.visibility = View.GONE
                binding.currentLimit.setHint(
                    getString(R.string.ebc_ip_limits_current_limit_not_set_cell_title)
                )
                binding.currentLimit.setInputValue(
                    getString(R.string.ebc_ip_limits_current_limit_cell_valu_for_no_limit)
                )
            }
        }
    }

    // Only a legalRepresentative value of 1 unlocks editing. Any other value, for example 0,
    // disables the inputs, hides save and deactivate, and shows the info text instead.
    private fun setLegalRepresentative(state: InstantPaymentsLimitsState) {
        if (state.legalRepresentative == 1) {
            setLegalRepresentative(true)
            binding.saveLimitButton.visibility = View.VISIBLE
            binding.deactivateButton.visibility = View.VISIBLE
            binding.infoLegalRepresentative.visibility = View.GONE
        } else {
            setLegalRepresentative(false)
            binding.saveLimitButton.visibility = View.GONE
            binding.deactivateButton.visibility = View.GONE
            binding.infoLegalRepresentative.visibility = View.VISIBLE
        }
    }

    // Switches the three editable controls together; for the amount field only its inner EditText
    // is toggled.
    private fun setLegalRepresentative(isEnabled: Boolean) {
        with(binding) {
            selectedLimitsType.setEnabled(isEnabled)
            limitsAmount.inputEditText.isEnabled = isEnabled
            remainingLimit.setEnabled(isEnabled)
        }
    }

    // Fills the selector from selectedLimitType, which is separate from the limitType used for the
    // saved limit; any key other than daily or per transaction shows the placeholder.
    private fun setSelectedLimitsTypeState(state: InstantPaymentsLimitsState) {
        when (state.selectedLimitType) {
            LimitsType.DNEVNI.key -> {
                binding.selectedLimitsType.setTextInput(
                    getString(R.string.ebc_ip_limits_select_menu_daily_limit)
                )
            }

            LimitsType.TRANSAKCIJSKI.key -> {
                binding.selectedLimitsType.setTextInput(
                    getString(R.string.ebc_ip_limits_select_menu_Transaction_limit)
                )
            }

            else -> {
                binding.selectedLimitsType.setTextInput(
                    getString(R.string.ebc_ip_limits_manage_limit_type_cell_placeholder)
                )
            }
        }
    }

    // Each throttled listener logs its analytics event first and then calls into the view model or
    // opens a dialog.
    private fun setupListeners() {
        with(binding) {
            deactivateButton.setThrottlingClickListener {
                analyticsLogger.logEvent(
                    event = AnalyticsEvents.InstantPaymentLimitsDeactivateEvent(),
                    screen = AnalyticsScreens.InstantPaymentsLimitsScreen()
                )
                viewModel.deactivateLimit()
            }

            limitsInfo.setThrottlingClickListener {
                analyticsLogger.logEvent(
                    event = AnalyticsEvents.InstantPaymentLimitsInfoButtonEvent(),
                    screen = AnalyticsScreens.InstantPaymentsLimitsScreen()
                )
                showInfoDialog()
            }

            saveLimitButton.setThrottlingClickListener {
                analyticsLogger.logEvent(
                    event = AnalyticsEvents.InstantPaymentLimitsSaveEvent(),
                    screen = AnalyticsScreens.InstantPaymentsLimitsScreen()
                )
                // The key is recovered by comparing the selector's shown text with the same
                // localized strings that setSelectedLimitsTypeState writes. Text matching neither
                // string resets the field to the placeholder and sends a key outside both known
                // types.
                val limitType = when (binding.selectedLimitsType.getTextInput()) {
                    getString(R.string.ebc_ip_limits_select_menu_daily_limit) -> {
                        LimitsType.DNEVNI.key
                    }

                    getString(R.string.ebc_ip_limits_select_menu_Transaction_limit) -> {
                        LimitsType.TRANSAKCIJSKI.key
                    }

                    else -> {
                        binding.selectedLimitsType.setTextInput(
                            getString(R.string.ebc_ip_limits_manage_limit_type_cell_placeholder)
                        )
                        ""
                    }
                }
                // With no amount entered, the literal 0,00 EUR is sent in the same comma style as
                // formatGerman output.
                val limitAmount =
                    binding.limitsAmount.value?.formatGerman() ?: "0,00 EUR"
                viewModel.saveLimit(
                    limitsType = limitType,
                    amount = limitAmount
                )
            }

            selectedLimitsType.setThrottlingClickListener { openLimitsTypeDialog() }
        }
    }

    // Shows the disclaimer text in a dialog fragment under a fixed tag.
    private fun showInfoDialog() {
        LimitsInfoDialogFragment.newInstance(
            title = getString(R.string.info),
            content = getString(R.string.ebc_ip_limits_manage_disclaimer_info_text),
        ).show(supportFragmentManager, "limits_info_dialog_tag")
    }

    // The load request comes last, after the toolbar and listeners are wired.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        setupListeners()
        viewModel.loadCurrentLimit()
    }

    // Success events show an info message whose callback reloads the current limit. They then
    // update the views at once and reset the amount field to zero euros. Error events only show
    // the message.
    override fun handleEvent(event: InstantPaymentsLimitsEvents) {
        when (event) {
            is InstantPaymentsLimitsEvents.ShowSaveLimitSuccess -> {
                showMessage(event.getMessage(), { viewModel.loadCurrentLimit() }, DialogType.INFO)
                binding.deactivateButton.visibility = View.VISIBLE
                binding.limitsAmount.value = Money(0, "EUR")
            }

            is InstantPaymentsLimitsEvents.ShowSaveLimitError -> {
                showMessage(event.getMessage(), DialogType.ERROR)
            }

            is InstantPaymentsLimitsEvents.ShowDeactivateLimitSuccess -> {
                showMessage(event.getMessage(), { viewModel.loadCurrentLimit() }, DialogType.INFO)
                binding.deactivateButton.visibility = View.GONE
                // Shows the no-limit text right away, without waiting for the reload triggered
                // from the message.
                binding.currentLimit.setInputValue(
                    getString(R.string.ebc_ip_limits_current_limit_cell_valu_for_no_limit)
                )
                binding.limitsAmount.value = Money(0, "EUR")
            }

            is InstantPaymentsLimitsEvents.ShowDeactivateLimitError -> showMessage(
                event.getMessage(),
                DialogType.ERROR,
            )

            is InstantPaymentsLimitsEvents.ShowDefaultLimitText -> {
                // Replaces only the current limit value with the no-limit text and leaves its hint
                // unchanged.
                binding.currentLimit.setInputValue(
                    getString(R.string.ebc_ip_limits_current_limit_cell_valu_for_no_limit)
                )
            }

            is InstantPaymentsLimitsEvents.ShowDefaultRemainingLimitText -> {
                binding.remainingLimit.setInputValue(
                    getString(R.string.ebc_ip_limits_current_limit_cell_valu_for_no_limit)
                )
            }
        }
    }

    override fun handleState(state: InstantPaymentsLimitsState) {
        // setCurrentLimitType runs after this and sets deactivateButton visibility again for every
        // known limit type, keeping it hidden unless the legal representative value is 1. Only an
        // unmatched limit type keeps the visibility set here.
        setLegalRepresentative(state)
        setCurrentLimitType(state)
        setSelectedLimitsTypeState(state)
        // Runs on every state update, and each call replaces the previous watcher on the field.
        amountWatcher?.let { binding.limitsAmount.inputEditText.removeTextChangedListener(it) }
        // Only afterTextChanged acts: every edit sends the full field text to setAmount.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setAmount(s.toString())
            }
        }
        binding.limitsAmount.inputEditText.addTextChangedListener(watcher)
        amountWatcher = watcher

        // Button enablement is read from a separate view model flow, not from the state, and is
        // collected only while the activity is at least STARTED. collectLatest drops a pending
        // update when a newer value arrives.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isButtonEnabled.collectLatest {
                    binding.saveLimitButton.isEnabled = it
                }
            }
        }
    }

    // Hands the injected view model to the base class.
    override fun provideBaseViewModel() = viewModel

    companion object {
        /**
         * Action code given to the bottom sheet for radio button clicks; it is public, so it can
         * be referenced outside this class.
         */
        const val ACTION_CODE_RADIO_BUTTON_CLICKED = 365
        /**
         * Serves as both the bottom sheet's fragment tag and the fragment result key listened for
         * in openLimitsTypeDialog.
         */
        private const val REQUEST_CODE_IP_LIMITS_BOTTOM_SHEET = "ip_limits_request"
    }
}
