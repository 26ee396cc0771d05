/*
 * Tests the settings view model against real PreferencesImpl storage and a real remote config
 * manager whose public API proxy throws on any call. A forever observer copies the view model's
 * events into a list, and each test checks what reached preferences, the emitted events and the
 * Compose state. The base URL given to the constructor is the prefix of the asserted release-notes
 * URL.
 */
package com.taltevio.erste.ui.settings

import com.google.gson.Gson
import com.taltevio.erste.data.interactors.config.FetchRemoteConfigInteractorImpl
import com.taltevio.erste.data.managers.config.RemoteConfigManagerImpl
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.storage.PreferencesImpl
import com.taltevio.smartbanking.retrofit.PublicApiService
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** The settings screen's choices, stored through the app's own preferences. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PreferencesImpl(context)
    // The settings screen never calls the public server; any call would fail the test.
    private val publicApi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PublicApiService::class.java)) { _, m, _ ->
        throw AssertionError("unexpected server call ${m.name}")
    } as PublicApiService
    private val viewModel = SettingsViewModel(
        preferences,
        RemoteConfigManagerImpl(FetchRemoteConfigInteractorImpl(publicApi), context, Gson()),
        "https://public.bank.test/".toHttpUrl()
    )
    /**
     * The collector is attached at construction, so events from every call in a test are kept in
     * order.
     */
    private val events = mutableListOf<SettingsEvent>().also { list -> viewModel.viewEventHandler().observeForever { list += it } }

    @Test
    fun aNewLanguageIsStoredAndSwitchesTheLocaleOnlyWhenItChanges() {
        // The language is passed as its enum ordinal; choosing the same language twice must
        // produce only one locale switch.
        viewModel.onLanguageSelected(Language.ENGLISH.ordinal)
        viewModel.onLanguageSelected(Language.ENGLISH.ordinal)

        assertEquals(Language.ENGLISH, preferences.currentLanguage)
        // Two selections give one locale event, because the repeated choice changes nothing and
        // emits nothing.
        assertEquals(listOf(Language.ENGLISH.locale), events.filterIsInstance<SettingsEvent.UpdateLanguage>().map { it.locale })
        assertEquals(Language.ENGLISH, viewModel.viewComposeStateRender().language)
    }

    @Test
    fun analyticsGoOffAtOnceButOnlyOnThroughThePrompt() {
        // Starts from enabled so that switching off can be seen.
        preferences.setAnalyticsEnabled(true)

        // Switching off is written to preferences at once, with no prompt.
        viewModel.onAnalyticsEnabledCheckedChange(false)
        assertFalse(preferences.areAnalyticsEnabled())

        // Switching on only shows the prompt; preferences stay off until
        // onAnalyticsPromptDone(true) is called.
        viewModel.onAnalyticsEnabledCheckedChange(true)
        assertEquals(SettingsEvent.ShowAnalyticsPrompt, events.last())
        assertFalse(preferences.areAnalyticsEnabled())
        viewModel.onAnalyticsPromptDone(true)
        assertTrue(viewModel.viewComposeStateRender().analyticsEnabled)
    }

    @Test
    fun appInfoOpensTheReleaseNotesOfThisVersionInTheChosenLanguage() {
        viewModel.onNavigateToAppInfo()

        val url = (events.last() as SettingsEvent.NavigateToAppInfo).url
        // The expected URL joins the base URL with a fixed release path, the stored language code
        // and the version strings written here.
        assertEquals("https://public.bank.test/smartphone/releases/android/5.1/info_${preferences.currentLanguage.languageCode}_5.1.0.html", url)
    }
}
