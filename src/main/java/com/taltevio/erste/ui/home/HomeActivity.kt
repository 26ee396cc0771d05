/*
 * Serves as the home screen: button clicks and menu choices go to HomeViewModel, which answers
 * through handleEvent with one-off actions (navigation, dialogs, toasts) and through handleState
 * with the onboarding flag and banner list. onCreate wires the listeners, reports the permission
 * check to the view model, forwards to MainBankingActivity when launched with EXTRA_SHOW_MB_HOME,
 * and on API 33+ requests the notification permission. Results from settings, the update screen
 * and onboarding return through onActivityResult, which recreates or finishes the activity. The
 * lateinit view model is used during onCreate, so it must already be injected by then.
 */
package com.taltevio.erste.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.taltevio.erste.R
import com.taltevio.erste.data.helpers.POIHelper
import com.taltevio.erste.data.security.beltetra.Beltetra
import com.taltevio.erste.databinding.ActivityHomeBinding
import com.taltevio.erste.extensions.getDimensionPixelSize
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.contact.ContactActivity
import com.taltevio.erste.ui.dashboard.MainBankingActivity
import com.taltevio.erste.ui.exchange.calculators.CalculatorsActivity
import com.taltevio.erste.ui.georgego.GeorgeGoOnboardingDialog
import com.taltevio.erste.ui.georgego.GeorgeOnboardingActivity
import com.taltevio.erste.ui.home.update.UpdateActivity
import com.taltevio.erste.ui.login.dcard.BankingDisplayCardLoginActivity
import com.taltevio.erste.ui.login.selection.LoginMethodSelectionActivity
import com.taltevio.erste.ui.settings.SettingsActivity
import com.taltevio.erste.ui.settings.analytics.AnalyticsConstentActivity
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.ImageUtils
import com.taltevio.erste.ui.shared.utils.IntentUtils
import com.taltevio.erste.ui.shared.utils.bottomsheet.EbcBottomSheet
import com.taltevio.erste.ui.shared.views.menu.ErsteMenuItem
import com.taltevio.erste.ui.shared.views.menu.ErstePopupMenu
import com.taltevio.erste.ui.beltetra.BeltetraPromptActivity
import com.taltevio.erste.ui.token.TokenNavigationUtil
import com.taltevio.smartbanking.helpers.GAHelper
import com.taltevio.smartbanking.retrofit.model.HomeBanner
import pub.devrel.easypermissions.EasyPermissions
import javax.inject.Inject

/**
 * Home screen with the login entry points, settings, options menu and promotional banners.
 */
class HomeActivity : BaseMvvmActivity<HomeState, HomeEvent>(), GeorgeGoOnboardingDialog.GeorgeGoOnboardingDialogHost {

    /**
     * The three request codes only need to be distinct, because onActivityResult tells results
     * apart by them; BANNER_HEIGHT_THRESHOLD is compared with the raw display height in pixels.
     */
    companion object {
        private const val REQUEST_WHATS_NEW = 114
        private const val RC_SETTINGS = 420
        private const val RC_GEORGE_ONBOARDING = 421
        private const val BANNER_HEIGHT_THRESHOLD = 480

        /**
         * Read in both onCreate and onNewIntent; when true, the home screen immediately opens
         * MainBankingActivity on top of itself.
         */
        const val EXTRA_SHOW_MB_HOME = "show_mb_home"

        /**
         * An intent without the extra reads as false.
         */
        @JvmStatic
        fun getShowMbHomeExtra(intent: Intent): Boolean = intent.getBooleanExtra(EXTRA_SHOW_MB_HOME, false)

        @JvmStatic
        fun buildLogoutIntent(context: Context) = Intent(context, HomeActivity::class.java).apply {
            // With CLEAR_TOP, an existing HomeActivity in the task has every activity above it
            // finished, so logging out returns to home rather than stacking a new copy over the
            // banking screens.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }

    @Inject
    @ViewModelInjection
    lateinit var viewModel: HomeViewModel

    /**
     * NONE skips synchronization; the binding is only touched from main-thread lifecycle and click
     * callbacks.
     */
    override val binding: ActivityHomeBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityHomeBinding.inflate(layoutInflater) }

    private var hasNotificationPermissionGranted = false

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED.
     */
    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        hasNotificationPermissionGranted = isGranted
        // A rationale is shown only when the user denied and the system still allows asking, so a
        // permanent denial produces no dialog and no request loop.
        if (!isGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            if (shouldShowRationale) {
                showNotificationPermissionRationale()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Volume keys on this screen adjust the ringer stream instead of media.
        volumeControlStream = AudioManager.STREAM_RING
        GAHelper.send(this, "Početni izbornik")
        setupListeners()
        checkBeltetraStatus()

        // Check if this Activity was launched with the show MB Home flag
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_SHOW_MB_HOME, false)) {
            navigateToBanking()
        }

        requestPushNotificationPermission()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent matters because navigateToBanking reads corporate_user from
        // getIntent(), which would otherwise still return the original launch intent.
        setIntent(intent)

        // Check if this Activity was launched with the show MB Home flag
        if (intent.getBooleanExtra(EXTRA_SHOW_MB_HOME, false)) {
            navigateToBanking()
        }
    }

    private fun navigateLoginWithToken() {
        // Passes true here, while NavigateToMTokenLogin in handleEvent calls the same router with
        // false.
        startActivity(TokenNavigationUtil.routeTokenNavigation(this, true))
    }

    private fun requestPushNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // Below API 33 notifications need no runtime permission, so the flag is set directly.
            hasNotificationPermissionGranted = true
        }
    }

    private fun showNotificationPermissionRationale() {
        DialogUtils.alert(
            this,
            null,
            getString(R.string.push_notification_permission_rationale),
            {
                // The dialog only appears after a denial on API 33+, but the lambda repeats the
                // version check before launching again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            },
            DialogType.ALERT
        )
    }

    private fun setupListeners() {
        binding.bankingLoginButton.setThrottlingClickListener {
            // Track when user pressed Banking Login button
            GAHelper.send(this, "Prijava")
            // The view model decides which login path applies and replies with one of the
            // navigation events handled in handleEvent.
            viewModel.onNavigateToLogin()
        }
        binding.options.setThrottlingClickListener {
            viewModel.showOptions()
        }
        binding.tokenLoginButton.setThrottlingClickListener {
            // Track when user pressed Token Login button
            GAHelper.send(this, "mToken")
            viewModel.onNavigateToTokenLogin()
        }
        binding.settings.setOnClickListener {
            // Started for a result so that RESULT_OK from settings triggers recreate() in
            // onActivityResult.
            startActivityForResult(SettingsActivity.buildIntent(this), RC_SETTINGS)
        }
    }

    private fun checkBeltetraStatus() {
        // The view model receives true only when every permission in
        // Beltetra.REQUIRED_PERMISSIONS is granted.
        val hasPermission = EasyPermissions.hasPermissions(this, *Beltetra.REQUIRED_PERMISSIONS)
        viewModel.onCheckBeltetraStatus(hasPermission)
    }

    private fun checkUpgradeStatus() {
        // Runs when the view model emits CheckUpgradeStatus, handing it a fixed version string to
        // compare.
        viewModel.onCheckUpgradeStatus("5.1.0")
    }

    private fun displayBanner(url: String) {
        // Banner taps go back through the view model, which can reply with NavigateToBannerUrl.
        viewModel.onBannerClicked(url)
    }

    private fun navigateToBanking() {
        val intent = getIntent()
        val navIntent = Intent(this, MainBankingActivity::class.java)
        // The extra is copied only when present, so MainBankingActivity can tell an absent flag
        // from an explicit false.
        if (intent.hasExtra("corporate_user")) {
            navIntent.putExtra("corporate_user", intent.getBooleanExtra("corporate_user", false))
        }

        startActivity(navIntent)
    }

    private fun navigateToDemo() {
        startActivity(BankingDisplayCardLoginActivity.buildIntentForDemo(this))
    }

    private fun navigateToLoginWithDisplayCard() {
        startActivity(BankingDisplayCardLoginActivity.buildIntent(this))
    }

    private fun navigateToLoginWithSelection() {
        startActivity(LoginMethodSelectionActivity.buildIntent(this))
    }

    private fun navigateToAtms() {
        // When POIHelper returns null, nothing starts and no analytics event is sent; the same
        // holds for branches.
        POIHelper.getAtmsIntent(this)?.let {
            GAHelper.send(this, "Bankomati")
            startActivity(it)
        }
    }

    private fun navigateToBranches() {
        POIHelper.getBranchesIntent(this)?.let {
            GAHelper.send(this, "Poslovnice")
            startActivity(it)
        }
    }

    private fun navigateToCalculators() {
        GAHelper.send(this, "Tečajna lista i kalkulatori")
        startActivity(CalculatorsActivity.buildIntent(this))
    }

    private fun navigateToContact() {
        GAHelper.send(this, "Kontakt")
        startActivity(ContactActivity.buildIntent(this))
    }

    private fun showAlertMessage(title: String?, message: String?) {
        DialogUtils.alert(
            this,
            title,
            message,
            DialogType.ALERT
        )
    }

    private fun showBannerUrl(url: String) {
        IntentUtils.getCustomTabsIntent(this, url).let {
            // The custom-tab intent and its start-animation bundle are passed together to
            // resolveIntent.
            resolveIntent(it.intent, it.startAnimationBundle)
        }
    }

    private fun showBanners(banners: List<HomeBanner>) {
        // An empty list hides the whole container and skips flipper setup.
        if (banners.isEmpty()) {
            binding.bannerContainer.visibility = View.GONE
            return
        }
        // On short screens this hides the banner views, but the images below are still created and
        // added.
        setupBannerFlipper()
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        for (banner in banners) {
            val bannerImage = ImageView(this)
            bannerImage.layoutParams = layoutParams
            // Each listener captures its own banner, so a tap reports that banner's url.
            bannerImage.setOnClickListener {
                displayBanner(banner.url)
            }
            ImageUtils.loadImageWithCenterFit(bannerImage, banner.image)
            // Adds children without clearing; handleState calls removeAllViews first so repeated
            // states do not duplicate banners.
            binding.banner.addView(bannerImage)
        }
    }

    private fun showDemoDisclaimer() {
        DialogUtils.confirm(
            this,
            getString(R.string.demo_title),
            getString(R.string.demo_message),
            {
                viewModel.onDemoDisclaimerConfirmed()
            },
            null,
            DialogType.INFO
        )
    }

    private fun showGeorgeOnboardingWarningDialog() {
        DialogUtils.confirm(
            this,
            getString(R.string.notification),
            getString(R.string.george_onboarding_pre_activation_message),
            {
                // Both buttons dismiss through the view model so the onboarding flag is cleared;
                // otherwise the next handleState would show the sheet again.
                startActivity(IntentUtils.getAppStoreIntent("hr.erstebank.george"))
                viewModel.onDismissGeorgeOnboardingDialog()
            },
            {
                viewModel.onDismissGeorgeOnboardingDialog()
            },
            DialogType.INFO
        )
    }

    private fun showGeorgeOnboardingBottomSheet() {
        // Called on every state that has the flag set, so the sheet keeps reappearing until a host
        // callback resets the flag.
        GeorgeGoOnboardingDialog.newInstance().show(supportFragmentManager, null)
    }

    private fun showEnvToastMessage(environmentValue: String?) {
        Toast.makeText(this, environmentValue, Toast.LENGTH_SHORT).show()
    }

    private fun setupBannerFlipper() {
        val metrics = DisplayMetrics()
        // getMetrics fills the display size in pixels; a height of 800 shows the banners, exactly
        // 480 still shows them, and 479 hides both views.
        windowManager.defaultDisplay.getMetrics(metrics)

        binding.bannerContainer.isVisible = metrics.heightPixels >= BANNER_HEIGHT_THRESHOLD
        binding.banner.isVisible = metrics.heightPixels >= BANNER_HEIGHT_THRESHOLD

        val fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        val fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        // Each flip fades the outgoing image out and the incoming one in.
        binding.banner.inAnimation = fadeIn
        binding.banner.outAnimation = fadeOut
    }

    private fun showOptionsPopup(items: List<ErsteMenuItem>) {
        // The menu drops down from the settings button, raised by spacing_6x through the negative
        // y offset; a chosen item is passed back to the view model.
        ErstePopupMenu(
            context = this,
            items = items,
            onItemClicked = {
                viewModel.onMenuItemClicked(it)
            }
        ).showAsDropDown(
            binding.settings,
            0,
            -this.getDimensionPixelSize(R.dimen.spacing_6x),
            Gravity.START
        )
    }

    /**
     * Each sheet callback, including onActivateSelected, ends by telling the view model to clear
     * the onboarding flag.
     */
    override fun onDismiss() {
        viewModel.onDismissGeorgeOnboardingDialog()
    }

    override fun onActivateSelected() {
        // Started for a result so that RESULT_OK from onboarding finishes the home screen.
        startActivityForResult(Intent(this, GeorgeOnboardingActivity::class.java), RC_GEORGE_ONBOARDING)
        viewModel.onDismissGeorgeOnboardingDialog()
    }

    override fun onDownloadSelected() {
        showGeorgeOnboardingWarningDialog()
    }

    @Suppress("Deprecation", "OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Settings success recreates the activity; success from the update screen or onboarding
        // closes home; every other result goes to the base class.
        if (resultCode == RESULT_OK && requestCode == RC_SETTINGS) {
            recreate()
        } else if (requestCode == REQUEST_WHATS_NEW && resultCode == RESULT_OK) {
            finish()
        } else if (requestCode == RC_GEORGE_ONBOARDING && resultCode == RESULT_OK) {
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun provideBaseViewModel(): BaseViewModel<HomeState, HomeEvent> =
        viewModel

    override fun handleEvent(event: HomeEvent) {
        // Returned as an expression with no else branch, the when must cover every HomeEvent
        // subtype, so a new event fails compilation until it is handled here.
        return when (event) {
            is HomeEvent.ShowMessage -> showMessage(event.message, DialogType.INFO)
            is HomeEvent.ShowAlertMessage -> showAlertMessage(event.header, event.message)
            is HomeEvent.ShowOptionsPopup -> showOptionsPopup(event.items)
            is HomeEvent.NavigateToBanking -> navigateToBanking()
            is HomeEvent.NavigateToDemo -> navigateToDemo()
            is HomeEvent.CheckUpgradeStatus -> checkUpgradeStatus()
            is HomeEvent.ShowDemoDisclaimer -> showDemoDisclaimer()
            is HomeEvent.NavigateToLoginWithToken -> navigateLoginWithToken()
            is HomeEvent.NavigateToLoginWithDisplayCard -> navigateToLoginWithDisplayCard()
            is HomeEvent.NavigateToLoginWithSelection -> navigateToLoginWithSelection()
            is HomeEvent.ShowNoTokensMessage -> {
                // Shows a titled bottom sheet explaining that onboarding cannot continue; no
                // action is attached here.
                EbcBottomSheet.builder()
                    .withTitle(getString(R.string.george_onboarding_title))
                    .withMessage(getString(R.string.george_onboarding_unable_to_continue))
                    .show(supportFragmentManager)
            }
            is HomeEvent.NavigateToBannerUrl -> showBannerUrl(event.url)
            is HomeEvent.NavigateToUpdateActivity -> startActivityForResult(UpdateActivity.buildIntent(this, event.update), REQUEST_WHATS_NEW)
            is HomeEvent.ShowBeltetraPrompt -> startActivity(BeltetraPromptActivity.buildIntent(this))
            is HomeEvent.NavigateToMTokenLogin -> startActivity(TokenNavigationUtil.routeTokenNavigation(this, false))
            is HomeEvent.ShowAnalyticsPrompt -> startActivity(AnalyticsConstentActivity.buildIntent(this))
            is HomeEvent.NavigateToAtms -> navigateToAtms()
            is HomeEvent.NavigateToBranches -> navigateToBranches()
            is HomeEvent.NavigateToCurrencyCalculator -> navigateToCalculators()
            is HomeEvent.NavigateToContact -> navigateToContact()
            is HomeEvent.ShowEnvToastMessage -> showEnvToastMessage(event.settingsEnvironmentValue)
        }
    }

    override fun handleState(state: HomeState) {
        // Any state emitted while the flag is true shows the sheet, independent of the banner
        // update below.
        if (state.isGeorgeOnboardingDialogShown) {
            showGeorgeOnboardingBottomSheet()
        }

        // Clearing first lets each state fully rebuild the banner list; animateFirstView makes the
        // first image fade in as well.
        binding.banner.removeAllViews()
        binding.banner.animateFirstView = true

        showBanners(state.banners)
    }
}
