/*
 * Hosts the payment-creation screen, where a national payment page and a cross-border (SEPA) page
 * sit side by side as tabs in a view pager. Callers launch it through the companion's intent
 * builders, which attach parcelable extras. In onCreate those extras are read into fields, and the
 * fields are then handed to the two fragment factories while the pager is built, so they must be
 * read before the pager exists. After that, the SEPA tab is checked against the client's
 * permissions. The back press and the toolbar close button both restart the main banking screen in
 * a fresh task, and activity results are passed on to every attached fragment.
 */
package com.taltevio.erste.ui.payments.corporate.create

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import com.google.android.material.tabs.TabLayout
import com.taltevio.erste.R
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse
import com.taltevio.erste.databinding.ActivityCreatePaymentBinding
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.dashboard.MainBankingActivity
import com.taltevio.erste.ui.payments.corporate.create.national.NationalPaymentFragment
import com.taltevio.erste.ui.payments.corporate.create.sepa.SepaPaymentFragment
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.ErsteFragmentPagerAdapter
import com.taltevio.erste.ui.shared.PaymentType
import com.taltevio.erste.ui.shared.utils.ActivityUtils
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.altalin.AltaLinResult
import com.taltevio.smartbanking.handlers.SessionHandler
import javax.inject.Inject

class CreatePaymentActivity : BaseActivity() {

    companion object {
        const val EXTRA_PAYMENT_ORDER: String = "payment_order"
        const val EXTRA_SEPA_PAYMENT_ORDER: String = "sepa_payment_order"
        const val EXTRA_TEMPLATE = "template"
        const val EXTRA_SEPA_TEMPLATE = "sepa_template"
        const val EXTRA_PHOTO_PAY_RESULT = "photo pay result"
        const val EXTRA_PAYMENT_TYPE = "payment_type"
        const val EXTRA_FROM_DETAILS = "extra_from_details"
        const val EXTRA_RESTRICTED_PAYMENT = "extra_restricted_payment"
        const val EXTRA_SEPA_RESTRICTED_PAYMENT = "extra_sepa_restricted_payment"

        /**
         * Carries only national data, so the SEPA fields stay null and the SEPA page starts empty.
         */
        @JvmStatic
        fun buildIntent(context: Context, paymentOrder: PaymentOrder?): Intent =
            Intent(context, CreatePaymentActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_ORDER, paymentOrder)
            }

        /**
         * The same template is stored under two keys. extractSepaIntentData reads them back into
         * sepaPaymentOrderData and templateSepaData, so SepaPaymentFragment receives this object
         * as both its paymentOrderData and its templateData.
         */
        @JvmStatic
        fun buildIntent(
            context: Context,
            paymentOrderTemplate: IntPaymentOrderTemplateResponse?,
            paymentType: Int,
            fromDetails: Boolean
        ): Intent =
            Intent(context, CreatePaymentActivity::class.java).apply {
                putExtra(EXTRA_SEPA_PAYMENT_ORDER, paymentOrderTemplate)
                putExtra(EXTRA_SEPA_TEMPLATE, paymentOrderTemplate)
                putExtra(EXTRA_PAYMENT_TYPE, paymentType)
                putExtra(EXTRA_FROM_DETAILS, fromDetails)
            }

        /**
         * Has no extras: both pages start empty, paymentType reads as 0 and isFromDetails as
         * false.
         */
        fun buildIntent(context: Context): Intent {
            return Intent(context, CreatePaymentActivity::class.java)
        }

        @JvmStatic
        fun buildIntent(
            context: Context,
            template: CorporateHub1TemplateResponse?
        ): Intent =
            Intent(context, CreatePaymentActivity::class.java).apply {
                putExtra(EXTRA_TEMPLATE, template)
            }

        /**
         * Builds the national payment-order intent and adds the restricted flag on top of it.
         */
        @JvmStatic
        fun buildIntentForRestrictedPayment(
            context: Context,
            paymentOrder: PaymentOrder?
        ): Intent {
            return buildIntent(context, paymentOrder).apply {
                putExtra(EXTRA_RESTRICTED_PAYMENT, true)
            }
        }

        @JvmStatic
        fun buildIntent(context: Context, data: AltaLinResult?): Intent {
            return Intent(context, CreatePaymentActivity::class.java).apply {
                putExtra(EXTRA_PHOTO_PAY_RESULT, data)
            }
        }
    }

    /**
     * When true, onResume forces the pager to the page chosen by paymentType on every resume.
     */
    private var isFromDetails: Boolean = false

    /**
     * Inflated on first access. NONE skips synchronization, so this must only be touched from the
     * main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreatePaymentBinding.inflate(layoutInflater)
    }

    /**
     * Enabled from the start, so a back press never simply finishes this screen; it goes through
     * returnToHomeScreen instead.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            returnToHomeScreen()
        }
    }

    private var altalinData: AltaLinResult? = null
    private var templateData: CorporateHub1TemplateResponse? = null
    private var paymentOrderData: PaymentOrder? = null
    private var sepaPaymentOrderData: IntPaymentOrderTemplateResponse? = null
    private var templateSepaData: IntPaymentOrderTemplateResponse? = null
    /**
     * Nullable in type, but extractSepaIntentData always assigns it a non-null value, defaulting
     * to 0.
     */
    private var paymentType: Int? = null

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override val binding: ActivityCreatePaymentBinding get() = viewBinding

    /**
     * If client does not have permission to view foreign account,
     * they are not able to create SEPA order.
     */
    private fun checkSepaFeaturePermission() {

        val clientInfo = SessionHandler.getInstance(this).clientInfo

        // A missing clientInfo counts as no permission. The lambda passed to disableTab shows the
        // no-permission alert.
        if (clientInfo == null || !clientInfo.canViewForeignAccounts) {
            binding.tabLayout.disableTab(PaymentType.SEPA.key) {

                DialogUtils.alert(
                    this,
                    getString(com.taltevio.erste.R.string.no_permission_granted),
                    DialogType.ALERT
                )
            }
        }
    }

    private fun extractNationalIntentData() {
        altalinData = intent.getParcelableExtra(EXTRA_PHOTO_PAY_RESULT)
        templateData = intent.getParcelableExtra(EXTRA_TEMPLATE)
        paymentOrderData = intent.getParcelableExtra(EXTRA_PAYMENT_ORDER)
    }

    private fun extractSepaIntentData() {
        sepaPaymentOrderData = intent.getParcelableExtra(EXTRA_SEPA_PAYMENT_ORDER)
        templateSepaData = intent.getParcelableExtra(EXTRA_SEPA_TEMPLATE)
        // With the default of 0, any value other than PaymentType.SEPA.key makes onResume pick the
        // national page.
        paymentType = intent.getIntExtra(EXTRA_PAYMENT_TYPE, 0)
        isFromDetails = intent.getBooleanExtra(EXTRA_FROM_DETAILS, false)
    }

    private fun handleSoftInput() {
        // Before API 30 the window itself resizes for the keyboard. From API 30 on, the app draws
        // behind the system bars and pads its root view by hand below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            return
        }

        with(window) {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            setDecorFitsSystemWindows(false)
        }

        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            val imeHeight = insets.getInsets(WindowInsets.Type.ime()).bottom
            val navigationBarHeight = insets.getInsets(WindowInsets.Type.systemBars()).bottom

            // The keyboard height wins over the system-bar height. For example, a keyboard of 800
            // px with a 48 px bar gives 800 px of bottom padding; with the keyboard closed the
            // padding is 48 px.
            val inset = when {
                imeHeight != 0 -> imeHeight
                navigationBarHeight != 0 -> navigationBarHeight
                else -> 0
            }

            binding.root.setPadding(0, 0, 0, inset)
            // The insets are returned rather than consumed, so child views still receive them.
            insets
        }
    }

    private fun initUI() {
        setSupportActionBar(binding.toolbar)
        ActivityUtils.setupHomeButton(this, R.string.new_sepa_payment)
        binding.toolbar.setNavigationIcon(
            com.taltevio.erste.R.drawable.ic_close
        )
        binding.toolbar.setNavigationOnClickListener {
            returnToHomeScreen()
        }
        handleSoftInput()
    }

    private fun initViewPager() {

        // National is added first and SEPA second. Tab positions are compared with PaymentType
        // keys in onResume, in the analytics listener and in disableTab, so this order must match
        // those key values.
        val fragmentPagerAdapter = ErsteFragmentPagerAdapter(this, supportFragmentManager).apply {
            addItem(
                R.id.nationalPaymentFragmentPage,
                NationalPaymentFragment.newInstance(
                    altalinData = altalinData,
                    templateData = templateData,
                    paymentOrderData = paymentOrderData
                ),
                R.string.ebc_payment_title_national
            )
            addItem(
                R.id.sepaPaymentFragmentPage,
                SepaPaymentFragment.newInstance(
                    paymentOrderData = sepaPaymentOrderData,
                    templateData = templateSepaData
                ),
                R.string.ebc_payment_title_crossborder
            )
        }

        binding.viewPager.adapter = fragmentPagerAdapter
        // Passing false for autoRefresh means the tabs are not rebuilt when the adapter's data
        // changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
    }

    private fun returnToHomeScreen() {
        // CLEAR_TASK together with NEW_TASK removes this screen and everything beneath it, leaving
        // the main banking screen as the root of a new task.
        Intent(this@CreatePaymentActivity, MainBankingActivity::class.java).apply {
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
    }

    private fun trackFirebaseAnalytics() {
        // Only a switch to the SEPA tab is logged; selecting the national tab sends no event.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    when (it.position) {
                        PaymentType.SEPA.key -> analyticsLogger.logEvent(
                            AnalyticsEvents.NewPaymentSepaEvent(),
                            AnalyticsScreens.NewPaymentScreen()
                        )
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment attached to the activity's manager receives every result, so each
        // fragment must check requestCode itself.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Order matters here: the extras are read before initViewPager builds the fragments from
        // them, and the permission check runs last because the tabs exist only once the pager is
        // set up.
        trackFirebaseAnalytics()
        initUI()
        extractNationalIntentData()
        extractSepaIntentData()
        initViewPager()
        checkSepaFeaturePermission()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onCreate and again on each return to this screen. With isFromDetails
        // true, the chosen tab is restored every time, so a user who moved to the other tab is
        // switched back. The other two branches reselect the page that is already shown.
        when {
            isFromDetails -> {
                when (paymentType) {
                    PaymentType.SEPA.key -> binding.viewPager.setCurrentItem(PaymentType.SEPA.key)
                    else -> binding.viewPager.setCurrentItem(PaymentType.NATIONAL.key)
                }
            }
            binding.viewPager.currentItem == PaymentType.NATIONAL.key -> {
                binding.viewPager.setCurrentItem(PaymentType.NATIONAL.key)
            }
            binding.viewPager.currentItem == PaymentType.SEPA.key -> {
                binding.viewPager.setCurrentItem(PaymentType.SEPA.key)
            }
        }
    }
}
