/*
 * Hosts a Compose settings screen whose state comes from SettingsViewModel and whose user actions
 * go either to the view model or to local handlers that launch intents, dialogs and
 * sub-activities. The view model sends SettingsEvent values, and handleEvent turns them into
 * single-choice dialogs, a locale change, link launches or startActivityForResult calls. The
 * results of those sub-activities come back through onActivityResult, keyed by the two request
 * codes. Switching environment takes two steps: the selection dialog stores the choice in
 * selectedEnvironment, and the confirm dialog later applies it and restarts the app, or on cancel
 * re-sends the active environment from Preferences.
 */
package com.taltevio.erste.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.taltevio.erste.R
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.extensions.navigateBack
import com.taltevio.erste.ui.settings.analytics.AnalyticsConstentActivity
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.AppUtil
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.IntentUtils
import com.taltevio.erste.ui.shared.utils.MaterialDialogUtils
import com.taltevio.erste.ui.beltetra.BeltetraPromptActivity
import com.taltevio.localian.Localian
import java.util.Locale
import javax.inject.Inject

class SettingsActivity : BaseComposeMvvmActivity<SettingsState, SettingsEvent>() {

    companion object {
        /**
         * The two request codes must differ so onActivityResult can tell the consent result from
         * the prompt result; any other code falls through to super.
         */
        private const val RC_ANALYTICS_CONSENT = 775
        private const val RC_BELTETRA_PROMPT = 422

        fun buildIntent(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }
    }

    @Inject
    @ViewModelInjection
    lateinit var viewModel: SettingsViewModel

    @Inject
    lateinit var preferences: Preferences

    /**
     * Written by showEnvironmentSelection and read only in the OK branch of
     * showEnvDialogAndRestartApplication, so that branch applies the most recent pick.
     */
    private var selectedEnvironment = ""

    private fun navigateToAppInfo(url: String) {
        resolveIntent(IntentUtils.getViewIntent(url))
    }

    internal fun onTellFriend() {
        val intent = IntentUtils.getEmailIntent(
            getString(R.string.check_out_this_app),
            getString(R.string.tell_a_friend_body, "https://market.android.com/details?id=com.taltevio.erste"),
        )
        resolveIntent(intent)
    }

    internal fun openAppInStore() {
        val intent = IntentUtils.getAppStoreIntent("com.taltevio.erste")
        // Checks that some activity can handle the store intent before starting it, so a device
        // without a store shows the error message instead of startActivity throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            showError(
                getString(
                    R.string.check_app_store_message,
                    getString(R.string.app_store_name),
                ),
            )
        }
    }

    private fun showAnalyticsPrompt() {
        val intent = AnalyticsConstentActivity.buildIntent(this)
        startActivityForResult(intent, RC_ANALYTICS_CONSENT)
    }

    private fun showEnvDialogAndRestartApplication() {
        val alertInfo = getString(R.string.ebc_dev_config_set_changed_alert_info)
        MaterialDialogUtils.showConfirm(
            this,
            null,
            alertInfo,
            getString(R.string.ok),
            {
                // The pending selection is handed to the view model before restartApp is called,
                // so it is passed on before the app restarts.
                viewModel.onEnvironmentChange(selectedEnvironment)
                AppUtil.restartApp(this)
            },
            getString(R.string.cancel),
            {
                // Fall back to the environment that is currently active
                viewModel.onEnvironmentChange(preferences.currentlyActiveEnvironmentValue)
            },
            false,
            null,
            DialogType.ALERT,
        )
    }

    internal fun showEnvironmentSelection() {
        DialogUtils.showSingleChoiceList(
            this,
            R.string.ebc_dev_config_env_title,
            EnvironmentType.environmentList(),
        ) { _, which ->
            selectedEnvironment = EnvironmentType.environmentList()[which]
            // which indexes a second call to environmentList(), so that call must return the same
            // order as the list shown in the dialog.
            viewModel.onChooseEnvironment(selectedEnvironment)
        }
    }

    internal fun showTaltevioWeb() {
        val intent = IntentUtils.getCustomTabsIntent(this, "https://agency.example")
        // Passes the custom tab's start animation bundle together with its intent, so the
        // transition options are applied at launch.
        resolveIntent(intent.intent, intent.startAnimationBundle)
    }

    /**
     * Only the chosen index goes back to the view model, so the order of languages must match the
     * list it put in the event; the same holds for login methods below.
     */
    private fun showLanguageSelection(languages: List<String>) {
        DialogUtils.showSingleChoiceList(
            this,
            R.string.choose_language,
            languages,
        ) { _, which ->
            viewModel.onLanguageSelected(which)
        }
    }

    private fun showLoginMethodSelection(loginMethods: List<String>) {
        DialogUtils.showSingleChoiceList(
            this,
            R.string.login_type,
            loginMethods,
        ) { _, which ->
            viewModel.onSelectPreferredLoginMethod(which)
        }
    }

    private fun showBeltetraPrompt() {
        val intent = BeltetraPromptActivity.buildIntent(this)
        startActivityForResult(intent, RC_BELTETRA_PROMPT)
    }

    /**
     * Recreating after setting the locale rebuilds the activity and its Compose content, so
     * strings load in the new language.
     */
    private fun updateLanguage(locale: Locale) {
        Localian.setLocale(this, locale)
        recreate()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each prompt result becomes a Boolean that is true only for RESULT_OK; for example,
        // backing out gives RESULT_CANCELED, which reports onAnalyticsPromptDone(false).
        when (requestCode) {
            RC_ANALYTICS_CONSENT ->
                viewModel.onAnalyticsPromptDone(resultCode == Activity.RESULT_OK)
            RC_BELTETRA_PROMPT ->
                viewModel.onBeltetraPromptDone(resultCode == Activity.RESULT_OK)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, for example after
        // updateLanguage calls recreate(); then RESULT_OK is set for the starting activity, while
        // a first launch leaves the default result.
        if (savedInstanceState != null) {
            setResult(Activity.RESULT_OK)
        }

        setContent {
            // state can be null before the view model publishes one, so each value below falls
            // back to a default: an empty language name, switches off, no login method or
            // environment, and a default UpdateData.
            val state = viewModel.viewComposeStateRender()

            val chosenLanguage = state?.language?.displayName ?: ""
            val rememberUsername = state?.rememberUsername ?: false
            val preferredLoginMethod = state?.preferredLoginMethod
            val soundEnabled = state?.soundEnabled ?: false
            val isAnalyticsEnabled = state?.analyticsEnabled ?: false
            val isBeltetraEnabled = state?.beltetraEnabled ?: false
            val currentEnvironment = state?.environment
            val updateData = state?.updateData ?: UpdateData(false, "")
            // The displayed version is a fixed literal, not read from the installed package.
            val appVersion = "5.1.0".trim()

            // Callbacks take two routes: view model references for settings changes, and activity
            // methods that open the store, mail, web tab and environment dialog directly. Rate and
            // update both open the store, the login-method callback passes the activity itself,
            // and back navigation uses navigateBack()'s callback when it is non-null, otherwise
            // finish().
            SettingsScreen(
                SettingsScreenParams(
                    language = chosenLanguage,
                    rememberUsername = rememberUsername,
                    preferredLoginMethod = preferredLoginMethod,
                    soundEnabled = soundEnabled,
                    analyticsEnabled = isAnalyticsEnabled,
                    beltetraEnabled = isBeltetraEnabled,
                    environment = currentEnvironment,
                    updateData = updateData,
                    currentVersion = appVersion,
                    callbacks = SettingsScreenParams.SettingsScreenCallbacks(
                        onNavigationIconClick = navigateBack() ?: { finish() },
                        onChooseLanguage = viewModel::onChooseLanguage,
                        onRememberUsernameChange =
                            viewModel::onRememberUsernameCheckedChange,
                        onChoosePreferredLoginMethod = { viewModel.onChoosePreferredLoginMethod(this) },
                        onSoundEnabledCheckedChange = viewModel::onSoundEnabledCheckedChange,
                        onNavigateToAppInfo = viewModel::onNavigateToAppInfo,
                        onAnalyticsEnabledCheckedChange =
                            viewModel::onAnalyticsEnabledCheckedChange,
                        onBeltetraEnabledChange = viewModel::onBeltetraEnabledChange,
                        onRateAppClick = ::openAppInStore,
                        onUpdateClick = ::openAppInStore,
                        onTellFriendClick = ::onTellFriend,
                        onDesignAndDevelopmentClick = ::showTaltevioWeb,
                        onChooseEnvironment = ::showEnvironmentSelection,
                    ),
                ),
            )
        }
    }

    /**
     * Hands the injected view model to the base class, so it must be the same instance that
     * setContent renders from.
     */
    override fun provideBaseViewModel(): BaseViewModel<SettingsState, SettingsEvent> {
        return viewModel
    }

    /**
     * Each event maps to one UI action; ShowEnvironmentSelection opens the same dialog as the
     * screen's environment callback.
     */
    override fun handleEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.ShowLanguageSelection -> showLanguageSelection(event.languages)
            is SettingsEvent.UpdateLanguage -> updateLanguage(event.locale)
            is SettingsEvent.ShowLoginMethodSelection ->
                showLoginMethodSelection(event.loginMethods)
            is SettingsEvent.NavigateToAppInfo -> navigateToAppInfo(event.url)
            is SettingsEvent.ShowEnvironmentSelection -> showEnvironmentSelection()
            is SettingsEvent.ShowEnvDialogAndRestartApplication ->
                showEnvDialogAndRestartApplication()
            is SettingsEvent.ShowAnalyticsPrompt -> showAnalyticsPrompt()
            is SettingsEvent.ShowBeltetraPrompt -> showBeltetraPrompt()
        }
    }
}
