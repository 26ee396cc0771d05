/*
 * Tests the home view model as it runs at app start and before login. It uses real preferences, a
 * real SessionHandler and the real remote-config manager over a PublicApiService proxy; the other
 * collaborators are reflective proxies. start() parses a remote-config JSON and makes the banners
 * call answer at once with one banner. It also lets the web-service check succeed or fail
 * according to serviceWorks, then runs the callback TestScheduler so the startup work completes
 * before any assertion. All events go into one shared list, which tests clear between phases, and
 * tests set the preferences they depend on themselves.
 */
package com.taltevio.erste.ui.home

import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.data.interactors.banners.FetchBannersInteractor
import com.taltevio.erste.data.interactors.config.FetchRemoteConfigInteractorImpl
import com.taltevio.erste.data.interactors.crm.FetchCrmAlertsInteractor
import com.taltevio.erste.data.interactors.home.GetWebServiceInfoInteractor
import com.taltevio.erste.data.managers.config.RemoteConfigManagerImpl
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.models.crm.CrmMessage
import com.taltevio.erste.data.storage.PreferencesImpl
import com.taltevio.erste.ui.shared.mvvm.ErrorState
import com.taltevio.erste.ui.shared.views.menu.ErsteMenuItem
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.PublicApiService
import com.taltevio.smartbanking.retrofit.model.HomeBanner
import com.taltevio.smartbanking.retrofit.model.RemoteConfig
import com.taltevio.smartbanking.retrofit.model.response.WebServiceInfoResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Proxy

/** The start and the settings before login: the home screen's start (alerts, banners, maintenance, update prompt), its login routes and first-run prompts. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = PreferencesImpl(app)
    /**
     * The app's own Gson parses the alert, banner, config and service-info JSON below, including
     * the date strings.
     */
    private val gson = EbcApplication.instance.appComponent.gson
    /**
     * Nothing is overridden, so the login method that the view model writes can be read back from
     * a real SessionHandler.
     */
    private val session = object : SessionHandler(app) {}
    /**
     * Passed as the view model's second scheduler; nothing scheduled on it runs until
     * triggerActions.
     */
    private val callback = TestScheduler()
    /**
     * Sent as isWorking in the web-service answer: 1 is working and 0 is not. With null the proxy
     * calls fail instead.
     */
    private var serviceWorks: Int? = 1
    private val events = mutableListOf<HomeEvent>()

    /**
     * Every call is passed to answer with the method name and arguments; by default every method
     * returns null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * The alert is dated daysAgo days back and is valid from five days ago until validUntil,
     * tomorrow by default; a past validUntil makes it expired.
     */
    private fun alert(header: String, daysAgo: Int, validUntil: DateTime = DateTime.now().plusDays(1)) = gson.fromJson(
        """{"messageId":1,"messageHeader":"$header","messageBody":"body","messageDate":"${DateTime.now().minusDays(daysAgo)}",
           "validFrom":"${DateTime.now().minusDays(5)}","validUntil":"$validUntil"}""", CrmMessage::class.java
    )

    /** The view model as HomeModule builds it, over the real remote-config manager; its start is run by [callback]. */
    private fun start(configJson: String, alerts: List<CrmMessage> = emptyList()): HomeViewModel {
        val config = gson.fromJson(configJson, RemoteConfig::class.java)
        // Only fetchConfig gets an answer, the parsed config; every other PublicApiService method
        // returns null.
        val publicApi = fake<PublicApiService> { name, _ -> if (name == "fetchConfig") Single.just(config) else null }
        val banner = gson.fromJson("""{"url":"https://bank.example/promo","image":"promo.png"}""", HomeBanner::class.java)
        // Every method of the banners interactor returns a Call proxy whose enqueue calls
        // onResponse synchronously with a one-banner list.
        val banners = fake<FetchBannersInteractor> { _, _ ->
            fake<Call<ArrayList<HomeBanner>>> { name, args ->
                @Suppress("UNCHECKED_CAST")
                if (name == "enqueue") (args!![0] as Callback<ArrayList<HomeBanner>>).onResponse(null, Response.success(arrayListOf(banner)))
                null
            }
        }
        val webServiceInfo = fake<GetWebServiceInfoInteractor> { name, args ->
            @Suppress("UNCHECKED_CAST")
            val listener = args?.getOrNull(1) as? ResponseListener<WebServiceInfoResponse>
            // A non-null serviceWorks gives success with isWorking set to it; null reaches the
            // elvis branch and calls fail with an empty list.
            if (name == "execute") serviceWorks?.let { listener!!.success(gson.fromJson("""{"isWorking":$it}""", WebServiceInfoResponse::class.java)) }
                ?: listener!!.fail(ArrayList())
            null
        }
        val viewModel = HomeViewModel(
            preferences, session, webServiceInfo, fake<FetchCrmAlertsInteractor> { _, _ -> Single.just(alerts) }, banners,
            RemoteConfigManagerImpl(FetchRemoteConfigInteractorImpl(publicApi), app, gson),
            Schedulers.trampoline(), callback, false
        )
        // The observer is attached before triggerActions, so events from the startup work
        // scheduled on callback are captured.
        viewModel.viewEventHandler().observeForever { events += it }
        callback.triggerActions()
        return viewModel
    }

    @Test
    fun theNewestValidAlertComesBeforeTheUpdateCheckAndARecommendedUpdateIsOfferedOnce() {
        val viewModel = start(
            """{"config":{"login_available":true},"update":{"latest_version":"9.0.0","level":1,"message":"new"}}""",
            listOf(alert("old", 3), alert("new", 1), alert("expired", 0, DateTime.now().minusHours(1)))
        )

        // Of "old" (3 days ago), "new" (1 day ago) and "expired" (valid until an hour ago), only
        // "new", the newest valid alert, is shown, followed by CheckUpgradeStatus.
        assertEquals(listOf(HomeEvent.ShowAlertMessage("new", "body"), HomeEvent.CheckUpgradeStatus), events)
        assertEquals(listOf("https://bank.example/promo"), viewModel.viewStateRender().value!!.banners.map { it.url })

        // Level 1 (recommended): the first check from 5.1.0 against 9.0.0 navigates, the repeated
        // check does not, and 9.0.0 itself does not.
        viewModel.onCheckUpgradeStatus("5.1.0")
        viewModel.onCheckUpgradeStatus("5.1.0")
        viewModel.onCheckUpgradeStatus("9.0.0")
        assertEquals(1, events.count { it is HomeEvent.NavigateToUpdateActivity })
    }

    @Test
    fun aMandatoryUpdateIsOfferedOnEveryCheckAndAnInfoLevelNever() {
        // Level 2 (mandatory): each of the two checks navigates.
        start("""{"config":{"login_available":true},"update":{"latest_version":"9.0.0","level":2}}""").run {
            onCheckUpgradeStatus("5.1.0")
            onCheckUpgradeStatus("5.1.0")
        }
        assertEquals(2, events.count { it is HomeEvent.NavigateToUpdateActivity })

        // Cleared so that only the second view model's events are counted; at level 0 the check
        // adds nothing after the startup CheckUpgradeStatus.
        events.clear()
        start("""{"config":{"login_available":true},"update":{"latest_version":"9.0.0","level":0}}""").onCheckUpgradeStatus("5.1.0")
        assertEquals(listOf(HomeEvent.CheckUpgradeStatus), events)
    }

    @Test
    fun aMaintenanceWindowShowsItsMessageInsteadOfTheUpdateCheckAndBlocksLoginAndDemo() {
        val viewModel = start(
            """{"config":{"login_available":false,"maintenance_from":"${DateTime.now().minusHours(1)}",
               "maintenance_to":"${DateTime.now().plusHours(1)}","maintenance_message_en":"Down","maintenance_message_hr":"Radovi"},
               "update":{"latest_version":"5.1.0","level":0}}"""
        )
        // The expected text follows the current language: the _en message for English, otherwise
        // the _hr one.
        val message = HomeEvent.ShowMessage(if (preferences.currentLanguage == Language.ENGLISH) "Down" else "Radovi")

        viewModel.onNavigateToLogin()
        viewModel.onMenuItemClicked(ErsteMenuItem(R.string.demo_mbanking, R.drawable.ic_demo_home_popup))

        // One message comes at startup in place of CheckUpgradeStatus, one from the login attempt
        // and one from the demo menu item; none of them navigates.
        assertEquals(listOf(message, message, message), events)
    }

    @Test
    fun loginFollowsThePreferredMethodWhileTheServiceWorksAndTheTokenLoginGoesOnRegardless() {
        // Set before start so that the login route reads DISPLAY_CARD.
        preferences.setPreferredLoginMethod(LoginMethod.DISPLAY_CARD)
        val viewModel = start("""{"config":{"login_available":true},"update":{"latest_version":"5.1.0","level":0}}""")
        events.clear()

        viewModel.onNavigateToLogin()
        assertEquals(listOf(HomeEvent.NavigateToLoginWithDisplayCard), events)
        assertEquals(LoginMethod.DISPLAY_CARD, session.loginMethod)

        serviceWorks = 0
        // With isWorking 0, login sets an Errors state and emits no event.
        viewModel.onNavigateToLogin()
        assertTrue(viewModel.viewCommonStateRender().value!!.errorState is ErrorState.Errors)
        serviceWorks = null
        // With the service check failing, the token login still navigates.
        viewModel.onNavigateToTokenLogin()
        assertEquals(listOf(HomeEvent.NavigateToLoginWithDisplayCard, HomeEvent.NavigateToMTokenLogin), events)
    }

    @Test
    fun aDeniedPermissionTurnsFraudDetectionOffAndTheAnalyticsPromptFollowsItsPromptOnce() {
        val viewModel = start("""{"config":{"login_available":true},"update":{"latest_version":"5.1.0","level":0}}""")
        events.clear()
        preferences.setBeltetraEnabled(true)
        preferences.setBeltetraPromptShown(true)
        preferences.setAnalyticsEnabled(true)

        // A denied permission turns the fraud-detection flag off and shows its prompt, even though
        // the prompt was marked shown.
        viewModel.onCheckBeltetraStatus(false)
        assertFalse(preferences.isBeltetraEnabled())
        assertEquals(listOf(HomeEvent.ShowBeltetraPrompt), events)

        // With the prompt marked shown again, two granted checks give one analytics prompt, and
        // analytics end up disabled.
        preferences.setBeltetraPromptShown(true)
        viewModel.onCheckBeltetraStatus(true)
        viewModel.onCheckBeltetraStatus(true)
        assertEquals(listOf(HomeEvent.ShowBeltetraPrompt, HomeEvent.ShowAnalyticsPrompt), events)
        assertFalse(preferences.areAnalyticsEnabled())
    }
}
