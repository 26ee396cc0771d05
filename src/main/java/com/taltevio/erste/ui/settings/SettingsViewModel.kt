/*
 * Drives the settings screen by building the initial SettingsState from stored preferences and
 * cached remote config, then handling user actions. Each action copies that state and, where
 * needed, writes preferences or emits one-off SettingsEvents. Analytics and Beltetra emit a prompt
 * event first and update state only in the matching PromptDone callback. Selection callbacks get
 * an index into the same enum order used to build the option list.
 */
package com.taltevio.erste.ui.settings

import android.content.Context
import android.text.TextUtils

import com.taltevio.erste.data.managers.config.RemoteConfigManager
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.PublicHost
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.login.LoginMethod

import hr.taltevio.data.proxies.SoapProxy

import okhttp3.HttpUrl
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val preferences: Preferences,
    private val remoteConfigManager: RemoteConfigManager,
    @PublicHost
    private val publicApiUrl: HttpUrl,
) : BaseViewModel<SettingsState, SettingsEvent>() {

    companion object {
        /**
         * Takes four arguments in order: a leading segment, the major.minor version, the language
         * code and the full version.
         */
        private const val INFO_URL_PATH_FORMAT =
            "%s/releases/android/%s/info_%s_%s.html"
    }

    init {
        // A null result gives updateAvailable false and an empty latestVersion, while environment
        // always starts null because getEnvironmentData returns null.
        val versionData = getVersionData()
        val environmentData = getEnvironmentData()
        composeViewState = SettingsState(
                language = preferences.currentLanguage,
                rememberUsername = preferences.shouldRememberDisplayCardUsername(),
                preferredLoginMethod = preferences.preferredLoginMethod,
                soundEnabled = preferences.isSoundEnabled,
                analyticsEnabled = preferences.areAnalyticsEnabled(),
                beltetraEnabled = preferences.isBeltetraEnabled,
                environment = environmentData,
                updateData = UpdateData(
                    updateAvailable = !versionData.isNullOrEmpty(),
                    latestVersion = versionData.orEmpty(),
                ),
                currentVersion = "5.1.0".trim(),
            )
    }

    /**
     * With "5.1.0" there is no '-', major.minor becomes "5.1", and the appended path is
     * smartphone/releases/android/5.1/info_<language code>_5.1.0.html.
     */
    fun onNavigateToAppInfo() {
        val langCode = preferences.currentLanguage.languageCode

        // Drop anything after '-' in the version name
        var currentVersion = "5.1.0"
        if (currentVersion.contains("-")) {
            currentVersion = currentVersion.substring(0, currentVersion.indexOf('-'))
        }
        // The version needs at least one '.', because with none lastIndexOf returns -1 and
        // substring throws.
        val currentVersionMajorMinor =
            currentVersion.substring(0, currentVersion.lastIndexOf('.'))

        // addPathSegments splits the formatted string on '/', so each slash in the format starts a
        // separate path segment.
        emitEvent(
            SettingsEvent.NavigateToAppInfo(
                publicApiUrl
                    .newBuilder()
                    .addPathSegments(
                        INFO_URL_PATH_FORMAT.format(
                            "smartphone",
                            currentVersionMajorMinor,
                            langCode,
                            currentVersion,
                        ),
                    )
                    .toString(),
            ),
        )
    }

    /**
     * Lists display names in Language.entries order, and onLanguageSelected maps the chosen index
     * back through that same order.
     */
    fun onChooseLanguage() {
        emitEvent(
            SettingsEvent.ShowLanguageSelection(
                languages = Language.entries.map {
                    it.displayName
                },

            ),
        )
    }

    fun onChooseEnvironment(environment: String) {
    }

    fun onChoosePreferredLoginMethod(
        context: Context,
    ) {
        // Labels are resolved with the given context, in the LoginMethod.entries order that
        // onSelectPreferredLoginMethod indexes.
        emitEvent(
            SettingsEvent.ShowLoginMethodSelection(
                loginMethods = LoginMethod.entries.map {
                    context.getString(it.textResId)
                },
            ),
        )
    }

    fun onRememberUsernameCheckedChange(
        checked: Boolean,
    ) {
        // With ?. a null state stays null, but the preference is written either way.
        composeViewState = composeViewState?.copy(rememberUsername = checked)
        preferences.setRememberDisplayCardUsername(checked)
    }

    fun onSoundEnabledCheckedChange(
        checked: Boolean,
    ) {
        composeViewState = composeViewState?.copy(soundEnabled = checked)
        preferences.isSoundEnabled = checked
    }

    fun onAnalyticsEnabledCheckedChange(
        checked: Boolean,
    ) {
        // Enabling only asks for consent, and the state changes once onAnalyticsPromptDone reports
        // the answer. Disabling is stored immediately.
        if (checked) {
            emitEvent(SettingsEvent.ShowAnalyticsPrompt)
        } else {
            preferences.setAnalyticsEnabled(false)
            composeViewState = composeViewState?.copy(analyticsEnabled = false)
        }
    }

    fun onAnalyticsPromptDone(accepted: Boolean) {
        // Updates only the displayed value and writes no preference here.
        composeViewState = composeViewState?.copy(analyticsEnabled = accepted)
    }

    fun onBeltetraEnabledChange(
        checked: Boolean,
    ) {
        // Same two-step pattern: enabling waits for onBeltetraPromptDone, while disabling is
        // stored at once.
        if (checked) {
            emitEvent(SettingsEvent.ShowBeltetraPrompt)
        } else {
            preferences.isBeltetraEnabled = false
            composeViewState = composeViewState?.copy(beltetraEnabled = false)
        }
    }

    fun onBeltetraPromptDone(accepted: Boolean) {
        composeViewState = composeViewState?.copy(beltetraEnabled = accepted)
    }

    fun onLanguageSelected(which: Int) {
        // An index outside Language.entries throws.
        val language = Language.entries[which]
        composeViewState = composeViewState?.copy(language = language)
        // Picking the already active language updates state but skips storing it and the locale
        // event.
        if (language != preferences.currentLanguage) {
            preferences.currentLanguage = language
            emitEvent(SettingsEvent.UpdateLanguage(locale = language.locale))
        }
    }

    fun onSelectPreferredLoginMethod(which: Int) {
        val method = LoginMethod.entries[which]
        if (method != preferences.preferredLoginMethod) {
            preferences.preferredLoginMethod = method
            composeViewState = composeViewState?.copy(preferredLoginMethod = method)
        }
    }

    fun onEnvironmentChange(environment: String) {
        composeViewState = composeViewState?.copy(environment = environment)
    }

    /**
     * Stores the URL, points the process-wide SoapProxy at url plus /websvcmobile.asmx and stores
     * the name, all before the restart event is emitted.
     */
    private fun setEnvironment(env: String, url: String) {
        preferences.setEnvironmentUrl(url)
        SoapProxy.endPointUrl = "$url/websvcmobile.asmx"
        preferences.setSettingsEnvironmentValue(env)
        onEnvironmentChange(env)
        emitEvent(SettingsEvent.ShowEnvDialogAndRestartApplication)
    }
    private fun getEnvironmentData(): String? {
        return null
    }

    /**
     * Returns null unless a newer version exists and the update entry has a non-empty
     * latestVersion.
     */
    private fun getVersionData(): String? {
        val remoteConfig = remoteConfigManager.cachedRemoteConfig

        if (remoteConfigManager.newerVersionExists() &&
            remoteConfig.update != null &&
            !TextUtils.isEmpty(remoteConfig.update.latestVersion)
        ) {
            return remoteConfig.update.latestVersion
        }

        return null
    }
}
