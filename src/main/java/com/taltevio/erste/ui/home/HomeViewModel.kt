/*
 * Drives the home screen: on creation it either sends the user straight to banking or loads CRM
 * alerts, remote config and banners, then turns taps into navigation events. Results reach the
 * view only through viewState copies and emitted HomeEvents, both of which come from
 * BaseViewModel. Remote config gates login, demo and maintenance messages once it has arrived;
 * before that, login goes ahead unchecked. One listener serves both login flows, and
 * isMBankingLogin, set just before each request, tells it which flow to finish.
 */
package com.taltevio.erste.ui.home

import com.taltevio.erste.R
import com.taltevio.erste.data.interactors.banners.FetchBannersInteractor
import com.taltevio.erste.data.interactors.crm.FetchCrmAlertsInteractor
import com.taltevio.erste.data.interactors.home.GetWebServiceInfoInteractor
import com.taltevio.erste.data.managers.config.RemoteConfigManager
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.models.banners.BannersRequest
import com.taltevio.erste.data.models.crm.CrmMessage
import com.taltevio.erste.data.rx.ErrorHandlingMaybeObserver
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.views.menu.ErsteMenuItem
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.mtoken.TokenNamingHelper
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.callback.BaseCallback
import com.taltevio.smartbanking.retrofit.model.HomeBanner
import com.taltevio.smartbanking.retrofit.model.RemoteConfig
import com.taltevio.smartbanking.retrofit.model.requests.WebServiceInfoRequest
import com.taltevio.smartbanking.retrofit.model.response.WebServiceInfoResponse
import hr.taltevio.data.errors.Error
import io.reactivex.Scheduler
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import java.util.ArrayList
import org.joda.time.DateTime
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val preferences: Preferences,
    private val sessionHandler: SessionHandler,
    private val getWebServiceInfoInteractor: GetWebServiceInfoInteractor,
    private val fetchCrmAlertsInteractor: FetchCrmAlertsInteractor,
    private val fetchBannersInteractor: FetchBannersInteractor,
    private val remoteConfigManager: RemoteConfigManager,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val shouldShowMbHome: Boolean
) : BaseViewModel<HomeState, HomeEvent>() {

    /**
     * Set by onNavigateToLogin (true) or onNavigateToTokenLogin (false) before the shared request
     * starts, so the listener knows which flow to finish.
     */
    private var isMBankingLogin = true
    /**
     * Stays null until onRemoteConfigReceived runs; callers treat null as "no restrictions known
     * yet".
     */
    private var remoteConfig: RemoteConfig? = null

    /**
     * Runs before menuItems and webServiceInfoListener below are initialised, because Kotlin runs
     * initialisers in textual order, so nothing started from here may touch them synchronously.
     */
    init {
        viewState = HomeState()

        checkSoundFlag()

        if (shouldShowMbHome) {
            emitEvent(HomeEvent.NavigateToBanking)
        } else {
            loadInitialData()
            loadBanners()
        }
    }

    private val menuItems = listOf(
        ErsteMenuItem(
            R.string.currency_list_and_calculators,
            R.drawable.ic_calculator_home_popup
        ),
        ErsteMenuItem(R.string.contact, R.drawable.ic_contact_home_popup),
        ErsteMenuItem(R.string.demo_mbanking, R.drawable.ic_demo_home_popup)
    )

    /**
     * For token login the result is ignored and navigation always follows, even on failure; only
     * mobile banking login needs the service to report itself working.
     */
    private val webServiceInfoListener = object : ResponseListener<WebServiceInfoResponse> {
        override fun success(response: WebServiceInfoResponse) {
            hideLoading()
            if (isMBankingLogin) {
                if (response.isWorking) {
                    navigateToLogin()
                } else {
                    // The availability text from SessionHandler is wrapped as a single Error for
                    // the shared error display.
                    showError(ArrayList(listOf(
                        Error(SessionHandler.getWebServiceAvailabilityMessage(response), 5, true)
                    )))
                }
            } else {
                navigateToTokenLogin()
            }
        }

        override fun fail(errors: ArrayList<Error>) {
            hideLoading()
            if (isMBankingLogin) {
                showError(errors)
            } else {
                navigateToTokenLogin()
            }
        }
    }

    fun checkEnvironment() = emitEvent(HomeEvent.ShowEnvToastMessage(preferences.currentlyActiveEnvironmentValue))

    fun onBannerClicked(url: String) {
        // This banner URL opens the George onboarding instead of a web page
        if (url == "https://george_app") onGeorgeOnboardingInitiated()
        else emitEvent(HomeEvent.NavigateToBannerUrl(url))
    }

    /**
     * A revoked permission while the feature is on switches it off and clears the prompt-shown
     * flag, so the prompt is offered again on this same call.
     */
    fun onCheckBeltetraStatus(permissionGranted: Boolean) {
        if (!permissionGranted && preferences.isBeltetraEnabled()) {
            preferences.setBeltetraEnabled(false)
            preferences.setBeltetraPromptShown(false)
        }

        // Analytics consent is checked only after the beltetra prompt has been shown.
        if (!preferences.didShowBeltetraPrompt()) emitEvent(HomeEvent.ShowBeltetraPrompt)
        else checkAnalyticsConsentStatus()
    }

    /**
     * With latestVersion "2.0" and package "1.9": level INFO returns at once; level MANDATORY
     * marks what's-new as shown and navigates every time; any other level navigates only while
     * isWhatsNewShown is false. When the versions match, nothing happens.
     */
    fun onCheckUpgradeStatus(packageVersion: String?) {
        val config = remoteConfigManager.cachedRemoteConfig
        if (config.update.latestVersion != packageVersion && config.update.level == RemoteConfig.LevelStates.INFO.value) return
        if (config.update.level == RemoteConfig.LevelStates.MANDATORY.value && config.update.latestVersion != packageVersion) {
            remoteConfigManager.isWhatsNewShown = true
            emitEvent(HomeEvent.NavigateToUpdateActivity(config.update))
        } else if (!remoteConfigManager.isWhatsNewShown && config.update.latestVersion != packageVersion) {
            emitEvent(HomeEvent.NavigateToUpdateActivity(config.update))
        }
    }

    /**
     * getWebServiceInfoInteractor is cancelled because its listener calls back into this model.
     */
    override fun onCleared() {
        super.onCleared()
        getWebServiceInfoInteractor.cancel()
    }

    fun onDemoDisclaimerConfirmed() {
        // The demo runs under the display card login method, set before the view navigates.
        sessionHandler.setLoginMethod(LoginMethod.DISPLAY_CARD)
        emitEvent(HomeEvent.NavigateToDemo)
    }

    fun onDismissGeorgeOnboardingDialog() {
        viewState = viewState?.copy(isGeorgeOnboardingDialogShown = false)
    }

    /**
     * Matches on the item's text resource, so any item reaching here must carry one of these
     * strings; other strings are ignored.
     */
    fun onMenuItemClicked(item: ErsteMenuItem) {
        when (item.textRes) {
            R.string.currency_list_and_calculators -> emitEvent(HomeEvent.NavigateToCurrencyCalculator)
            R.string.contact -> emitEvent(HomeEvent.NavigateToContact)
            R.string.atms -> emitEvent(HomeEvent.NavigateToAtms)
            R.string.branches -> emitEvent(HomeEvent.NavigateToBranches)
            R.string.demo_mbanking -> navigateToDemo()
            else -> {
            }
        }
    }

    fun onNavigateToLogin() {
        isMBankingLogin = true
        // Before config arrives remoteConfig is null, and login goes ahead without the
        // availability check.
        if (remoteConfig != null && !isLoginAvailable()) {
            showMaintenanceMessage()
            return
        }
        showLoading()

        getWebServiceInfoInteractor.execute(WebServiceInfoRequest(), webServiceInfoListener)
    }

    fun onNavigateToTokenLogin() {
        isMBankingLogin = false
        showLoading()
        getWebServiceInfoInteractor.execute(WebServiceInfoRequest(), webServiceInfoListener)
    }

    /**
     * Maintenance takes priority; the upgrade check is only requested when no maintenance window
     * is active.
     */
    fun onRemoteConfigReceived(rmtConfig: RemoteConfig) {
        remoteConfig = rmtConfig
        if (remoteConfig != null && isMaintenanceInProgress()) showMaintenanceMessage()
        else emitEvent(HomeEvent.CheckUpgradeStatus)
    }

    fun showOptions() = emitEvent(HomeEvent.ShowOptionsPopup(menuItems))

    /**
     * One-time step: analytics stays off until the user answers the prompt, and the shown flag
     * keeps it from repeating.
     */
    private fun checkAnalyticsConsentStatus() {
        if (!preferences.didShowAnalyticsConsent()) {
            preferences.setAnalyticsEnabled(false)
            preferences.setAnalyticsConsentShown()
            emitEvent(HomeEvent.ShowAnalyticsPrompt)
        }
    }

    /**
     * One-time step that turns sound off once and records that it did, so later launches keep the
     * user's choice.
     */
    private fun checkSoundFlag() {
        if (!preferences.soundFlagUpdated()) {
            preferences.setSoundEnabled(false)
            preferences.setSoundFlagUpdated()
        }
    }

    /**
     * Comparing with true makes a missing config or field count as unavailable.
     */
    private fun isLoginAvailable() = remoteConfig?.config?.isLoginAvailable == true

    private fun isMaintenanceInProgress(): Boolean {
        val currentDate = DateTime.now()
        val maintenanceStarts = remoteConfig?.config?.showMessageFrom
        val maintenanceEnds = remoteConfig?.config?.showMessageTo

        // Both bounds are exclusive: a window that started an hour ago and ends in an hour gives
        // true, while a missing bound or a time exactly on a bound gives false.
        return maintenanceStarts != null &&
            maintenanceEnds != null &&
            maintenanceStarts.isBefore(currentDate) &&
            maintenanceEnds.isAfter(currentDate)
    }

    private fun loadBanners() {
        // A failed fetch only logs, leaving the banners already in state untouched; a null success
        // body is skipped as well.
        fetchBannersInteractor.execute(BannersRequest("", "huawei_banners.txt")).enqueue(object : BaseCallback<java.util.ArrayList<HomeBanner>>() {
            override fun onSuccess(response: java.util.ArrayList<HomeBanner>?) {
                response?.let { viewState = viewState?.copy(banners = it) }
            }

            override fun onError(error: String?) {
                Timber.d("Failed to fetch banners")
            }
        })
    }

    private fun loadInitialData() {
        showLoading()

        // Each source swaps its errors for a fallback (no alerts, cached config), so the zip below
        // still emits when one source fails.
        val alertsSingle = fetchCrmAlertsInteractor.execute(null)
            .onErrorReturnItem(emptyList())
            .subscribeOn(ioScheduler)

        val configSingle = remoteConfigManager.reloadConfig()
            .doOnSuccess { config -> remoteConfigManager.setLatestUpdateConfig(config) }
            .onErrorReturnItem(remoteConfigManager.cachedRemoteConfig)
            .subscribeOn(ioScheduler)

        // Zip waits for both sources, then delivers the pair on callbackScheduler, where state and
        // events are handled.
        Single.zip(
            alertsSingle,
            configSingle,
            { alerts: List<CrmMessage>, config: RemoteConfig -> InitialDataWrapper(alerts, config) }
        )
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                {
                    // Alerts are handled before config, so any alert event goes out ahead of the
                    // maintenance or upgrade event.
                    hideLoading()
                    onAlertsReceived(it.alerts)
                    onRemoteConfigReceived(it.config)
                },
                { Timber.e(it) }
            )
    }

    private fun navigateToDemo() {
        // Same gate as login: only a loaded config that forbids login blocks the demo.
        if (remoteConfig != null && !isLoginAvailable()) showMaintenanceMessage()
        else emitEvent(HomeEvent.ShowDemoDisclaimer)
    }

    private fun navigateToLogin() {
        // The preferred method is stored in the session before the event; any other value, such as
        // no preference, leads to the selection screen.
        val method = preferences.getPreferredLoginMethod()
        sessionHandler.setLoginMethod(method)
        when (method) {
            LoginMethod.MOBILE_TOKEN -> emitEvent(HomeEvent.NavigateToLoginWithToken)
            LoginMethod.DISPLAY_CARD -> emitEvent(HomeEvent.NavigateToLoginWithDisplayCard)
            else -> emitEvent(HomeEvent.NavigateToLoginWithSelection)
        }
    }

    private fun navigateToTokenLogin() = emitEvent(HomeEvent.NavigateToMTokenLogin)

    private fun onAlertsReceived(alertList: List<CrmMessage>?) {
        // Keeps valid messages, sorts them with DESCENDING_DATE_COMPARATOR and shows only the
        // first; an empty result completes without emitting, so no alert is shown.
        Observable.fromIterable(alertList).filter { crm -> crm.isValid() }
            .sorted(CrmMessage.DESCENDING_DATE_COMPARATOR)
            .firstElement()
            .subscribe(object : ErrorHandlingMaybeObserver<CrmMessage>(errorHandler, compositeDisposable) {
                override fun onSuccess(crmMessage: CrmMessage) {
                    emitEvent(HomeEvent.ShowAlertMessage(crmMessage.header, crmMessage.body))
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                }
            })
    }

    private fun onGeorgeOnboardingInitiated() {
        // Only a null token list shows the message; an empty list still opens the dialog, which
        // onDismissGeorgeOnboardingDialog closes.
        if (TokenNamingHelper.getTokenInfoList() == null) emitEvent(HomeEvent.ShowNoTokensMessage)
        else viewState = viewState?.copy(isGeorgeOnboardingDialogShown = true)
    }

    private fun showMaintenanceMessage() {
        // English users get the English text; every other language gets the Croatian text.
        val content = when (preferences.getCurrentLanguage()) {
            Language.ENGLISH -> remoteConfig?.config?.maintenanceMessageEnglish
            else -> remoteConfig?.config?.maintenanceMessageCroatian
        }
        emitEvent(HomeEvent.ShowMessage(content!!))
    }

    /**
     * Holds the two zipped results so one success callback can handle them in order.
     */
    private data class InitialDataWrapper(val alerts: List<CrmMessage>?, val config: RemoteConfig)
}
