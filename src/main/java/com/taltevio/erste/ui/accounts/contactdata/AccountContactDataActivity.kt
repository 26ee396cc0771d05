/*
 * Shows a form for editing one account's contact details and sends the changes through the
 * injected view model. onCreate hands the account from the launch intent to the view model, then
 * renders the Compose screen from its state and connects every screen callback to a view model
 * method. The view model reports back through handleEvent, which shows result dialogs or opens a
 * searchable bottom sheet of countries or places. A pick in that sheet comes back as a fragment
 * result and goes to the matching view model method.
 */
package com.taltevio.erste.ui.accounts.contactdata

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.taltevio.erste.R
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.navigateBack
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.views.SearchBottomSheet
import com.taltevio.smartbanking.models.Account
import javax.inject.Inject

class AccountContactDataActivity : BaseComposeMvvmActivity<AccountContactDataState, AccountContactDataEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: AccountContactDataViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    companion object {

        /**
         * buildIntent stores the account under this key and onCreate reads it back, so both must
         * use the same key.
         */
        private const val EXTRA_ACCOUNT = "EXTRA_ACCOUNT"

        /**
         * These action codes go into the bottom sheet; the result listener forwards a result only
         * when its action code equals ACTION_LIST_ITEM_SELECTED, so a dismissal reaches no
         * listener.
         */
        private const val ACTION_LIST_ITEM_SELECTED = 345
        private const val ACTION_DISMISSED = 678
        /**
         * Used both as the tag passed to show and as the fragment result key the listener waits
         * on, so results only arrive while these match.
         */
        private const val REQUEST_CODE_SELECTION = "requestCodeSelection"

        /**
         * Callers launch the screen with this intent, which carries the account that onCreate
         * reads.
         */
        fun buildIntent(context: Context, account: Account): Intent {
            return Intent(context, AccountContactDataActivity::class.java).apply {
                putExtra(EXTRA_ACCOUNT, account)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init gets the account before setContent, so the view model has it when the first state
        // is rendered.
        viewModel.init(intent.getParcelableOrThrow(EXTRA_ACCOUNT) as Account)
        setContent {
            // Reading state inside setContent means the screen recomposes from the latest view
            // model state.
            val state = viewModel.viewComposeStateRender()
            ErsteTheme {
                // In the updateState callback, orEmpty turns a null field value into an empty
                // string, so a cleared field reaches updateField as "" and never as null.
                ErsteScaffold(
                    TopAppBarParams(
                        title = getString(R.string.ebc_change_contact_details_menu_title),
                        navigationIcon = R.drawable.ic_arrow_back_white,
                        onNavigationIconClick = navigateBack()
                    )
                ) { paddingValues ->
                    AccountInfoScreen(
                        paddingValues,
                        AccountContactDataScreenParams(
                            AccountDataScreenCallbacks(
                                updateState = { viewModel.updateField(it.first to it.second.orEmpty()) },
                                onSelectZipCode = viewModel::onSelectZipCodeClick,
                                onSelectCountry = viewModel::onSelectCountryClick,
                                onSubmitButtonClick = ::onSubmitClicked,
                                onEnterAdditionalEmailAddress = viewModel::onAddEmailClick,
                                updateEmailAt = viewModel::onEmailChangedAt,
                                removeEmailAt = viewModel::onRemoveEmailAt,
                                onRemoveFax = viewModel::onRemoveFax
                            ),
                            state
                        )
                    )
                }
            }
        }
    }

    private fun onSubmitClicked() {
        // The save event is logged before onSubmit, so each save tap is recorded whether or not
        // the save works.
        analyticsLogger.logEvent(
                AnalyticsEvents.AccountContactDataSaveEvent(),
                AnalyticsScreens.AccountContactDataScreen()
        )

        viewModel.onSubmit()
    }

    private fun showCountryPicker(countries: List<String>) {
        // Only the chosen text goes to the view model; the index from the sheet is ignored.
        showSearchBottomSheet(
            getString(R.string.country),
            getString(R.string.ebc_change_contact_details_search_countries_placeholder),
            supportFragmentManager,
            this,
            countries,
            { selectedText, _ -> viewModel.onCountrySelected(selectedText) }
        )
    }

    /**
     * selected and selectedText default to null, and no caller in this class passes either.
     */
    fun showSearchBottomSheet(
        title: String,
        hint: String,
        fragmentManager: FragmentManager,
        owner: LifecycleOwner,
        items: List<String>,
        listener: (selectedText: String, selectedIndex: Int) -> Unit,
        selected: Int? = null,
        selectedText: String? = null
    ) {
        SearchBottomSheet
            .listBuilder(items)
            .withTitle(title)
            .withSearchViewHintAction(hint)
            .withListItemSelectedAction(ACTION_LIST_ITEM_SELECTED)
            .withSelectedItem(selected)
            .withSelectedItemText(selectedText)
            .withDismissAction(ACTION_DISMISSED)
            .show(fragmentManager, REQUEST_CODE_SELECTION)

        // setFragmentResultListener replaces any earlier listener for this key, so opening the
        // places picker after the country picker routes later picks to the places callback.
        setupFragmentResultListener(fragmentManager, owner, listener)
    }

    private fun showPlacesPicker(places: List<String>) {
        showSearchBottomSheet(
            getString(R.string.ebc_change_contact_details_postal_code_title),
            getString(R.string.ebc_change_contact_details_search_places_placeholder),
            supportFragmentManager,
            this,
            places,
            { selectedText, _ -> viewModel.onZipCodeSelected(selectedText) }
        )
    }

    private fun setupFragmentResultListener(
        fragmentManager: FragmentManager,
        owner: LifecycleOwner,
        listener: (selectedText: String, selectedIndex: Int) -> Unit
    ) {
        // Results are delivered only while the owner is at least started, and AndroidX removes the
        // listener when the owner is destroyed.
        fragmentManager.setFragmentResultListener(REQUEST_CODE_SELECTION, owner) { _, result ->
            if (SearchBottomSheet.ListResultOptions.getActionCode(result) == ACTION_LIST_ITEM_SELECTED) {
                val selectedText = SearchBottomSheet.ListResultOptions.getSelectedText(result)
                val selectedIndex = SearchBottomSheet.ListResultOptions.getSelectedIndex(result)

                listener(selectedText, selectedIndex)
            }
        }
    }

    /**
     * Each event type comes from the view model. Two types show dialogs and two open pickers.
     */
    override fun handleEvent(event: AccountContactDataEvent) {
        when (event) {
            is AccountContactDataEvent.ShowSaveContactDataSuccessMessage -> {
                // The activity closes only when the success dialog's callback runs finish.
                showMessage(
                    getString(
                        R.string.ebc_change_contact_details_success_message
                    ),
                    { finish() }, DialogType.INFO
                )
            }
            is AccountContactDataEvent.ShowContactDataErrorMessage -> {
                // The error dialog has no callback, so the form stays open with its entered
                // values.
                showMessage(event.errorMsg, DialogType.ERROR)
            }
            is AccountContactDataEvent.ShowCountryPicker -> {
                showCountryPicker(event.countries)
            }
            is AccountContactDataEvent.ShowPlacesPicker -> {
                showPlacesPicker(event.places)
            }
        }
    }

    /**
     * The base activity uses this same injected instance, so events and state come from the view
     * model the screen talks to.
     */
    override fun provideBaseViewModel(): AccountContactDataViewModel = viewModel

    @Preview
    @Composable
    fun AccountInfoActivityPreview() {
        // The preview renders only an empty theme with no screen content.
        ErsteTheme {
        }
    }
}
