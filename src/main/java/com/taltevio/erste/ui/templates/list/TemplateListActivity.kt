/*
 * Hosts two swipeable pages of payment templates, national and SEPA, switched by tabs. It turns
 * chosen templates into details or payment-creation screens, and refreshes the lists when those
 * screens return OK. In onCreate, the tab analytics listener is set up first, then the UI is
 * built, then the presenter shows the loader. The field paymentType is read from the intent and
 * updated on each page change; it picks both the starting page and which new-template screen the
 * add button opens. The client's foreign-account permission decides whether the SEPA tab can be
 * used.
 */
package com.taltevio.erste.ui.templates.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.google.android.material.tabs.TabLayout
import com.taltevio.erste.R
import com.taltevio.erste.data.models.network.InternalTemplateDetails
import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse
import com.taltevio.erste.data.models.template.TemplateDetailsResponse
import com.taltevio.erste.databinding.ActivityViewPagerBinding
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.listeners.SimpleOnPageChangeListener
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.ErsteFragmentPagerAdapter
import com.taltevio.erste.ui.shared.PaymentType
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.templates.details.national.NationalTemplateDetailsActivity
import com.taltevio.erste.ui.templates.details.sepa.SepaTemplateDetailsActivity
import com.taltevio.erste.ui.templates.list.national.NationalTemplateListFragment
import com.taltevio.erste.ui.templates.list.sepa.SepaTemplateListFragment
import com.taltevio.erste.ui.templates.newtemplate.national.NationalNewTemplateActivity
import com.taltevio.erste.ui.templates.newtemplate.sepa.SepaNewTemplateActivity
import com.taltevio.smartbanking.handlers.SessionHandler
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

open class TemplateListActivity :
    BaseActivity(),
    TemplatesView {
    /**
     * Stays false unless session client info exists and allows it; false makes
     * checkSepaFeaturePermission act on the SEPA tab.
     */
    private var canViewForeignAccounts = false
    /**
     * Defaults to 0 when the starting intent has no "payment_type" extra, as with buildIntent.
     */
    private var paymentType: Int = 0
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityViewPagerBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var presenter: TemplatesPresenter

    lateinit var adapter: ErsteFragmentPagerAdapter

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Must run after initViewPager, because the tabs only exist once setupWithViewPager has run.
     * Passes the SEPA tab key and a callback that shows a no-permission alert.
     */
    private fun checkSepaFeaturePermission() {
        if (!canViewForeignAccounts) {
            binding.tabLayout.disableTab(PaymentType.SEPA.key) {
                DialogUtils.alert(this, getString(R.string.no_permission_granted), DialogType.ALERT)
            }
        }
    }

    /**
     * The request codes route results in onActivityResult to the matching list fragment.
     */
    companion object {
        private const val REQUEST_NATIONAL_PREVIEW = 201
        private const val REQUEST_SEPA_PREVIEW = 202
        private const val REQUEST_CODE_NEW_NATIONAL_TEMPLATE = 420
        private const val REQUEST_CODE_NEW_SEPA_TEMPLATE = 421
        private const val EXTRA_MENU_FLAG = "menu flag"

        @JvmStatic
        fun buildIntent(context: Context?): Intent {
            val intent = Intent(context, TemplateListActivity::class.java)
            intent.putExtra(EXTRA_MENU_FLAG, true)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        paymentType = intent.getIntExtra("payment_type", 0)

        trackFirebaseAnalytics()
        initUi()
        presenter.init()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.new_template, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The analytics event is logged before the permission check, so it is logged even for taps
     * that create nothing. Page 1 is the SEPA page, the second one added in initViewPager.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        item.itemId == R.id.add -> {
            analyticsLogger.logEvent(
                AnalyticsEvents.TemplatesNewTemplateEvent(),
                AnalyticsScreens.NewTemplatesScreen()
            )
            if (!canViewForeignAccounts && binding.viewPager.currentItem == 1) {
                item.isEnabled = false
            } else {
                navigateToTemplateCreation(paymentType)
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        when (binding.viewPager.currentItem) {
            PaymentType.NATIONAL.key -> {
                binding.viewPager.currentItem = PaymentType.NATIONAL.key
            }
            PaymentType.SEPA.key -> {
                binding.viewPager.currentItem = PaymentType.SEPA.key
            }
        }
    }

    override fun useNationalTemplateDetails(
        request: CorporateHub1TemplateRequest,
        response: CorporateHub1TemplateResponse
    ) {
        val intent = Intent(this, NationalTemplateDetailsActivity::class.java)
        intent.putExtra("corporate_hub_request", request)
        intent.putExtra("corporate_hub_template", response)
        intent.putExtra("preview", true)
        startActivityForResult(intent, REQUEST_NATIONAL_PREVIEW)
    }

    /**
     * A retail client's templates are copied into a new retail payment.
     */
    override fun useTemplateDetails(response: TemplateDetailsResponse) {
        startActivity(CreateRetailPaymentActivity.buildIntent(this, response))
    }

    override fun useInternalTemplateDetails(details: InternalTemplateDetails) {
        startActivity(CreateRetailPaymentActivity.buildIntent(this, details))
    }

    override fun useSepaTemplateDetails(response: IntPaymentOrderTemplateResponse) {
        val intent = Intent(this, SepaTemplateDetailsActivity::class.java)
        intent.putExtra("hub_template", response)
        intent.putExtra("preview", true)
        startActivityForResult(intent, REQUEST_SEPA_PREVIEW)
    }

    /**
     * Only RESULT_OK triggers a refresh. The presenter shows its loader again, and the fragment on
     * the current page is cast to the list type that matches the request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_NATIONAL_PREVIEW, REQUEST_CODE_NEW_NATIONAL_TEMPLATE -> if (resultCode == Activity.RESULT_OK) {
                presenter.refreshTemplates()
                (adapter.getItem(binding.viewPager.currentItem) as NationalTemplateListFragment)
                    .refreshTemplates()
            }
            REQUEST_SEPA_PREVIEW, REQUEST_CODE_NEW_SEPA_TEMPLATE -> if (resultCode == Activity.RESULT_OK) {
                presenter.refreshTemplates()
                (adapter.getItem(binding.viewPager.currentItem) as SepaTemplateListFragment)
                    .refreshTemplates()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Order matters: the toolbar, pager and listeners must exist before setPagerPosition moves the
     * pager, and the permission check needs both the tabs and the computed flag.
     */
    private fun initUi() {
        setSupportActionBar(binding.toolbar)
        initToolbar()
        initViewPager()
        initListeners()
        setPagerPosition()
        canViewForeignAccounts =
            if (SessionHandler.getInstance(this).clientInfo != null) {
                SessionHandler.getInstance(this).clientInfo.canViewForeignAccounts
            } else {
                false
            }
        checkSepaFeaturePermission()
    }

    private fun initViewPager() {
        adapter = ErsteFragmentPagerAdapter(this, supportFragmentManager)
        // Fragments the manager already holds under these ids are reused; otherwise new ones are
        // created. With no client info, isCorporate == false is false, so the national list gets
        // 1.
        adapter.addItem(
            R.id.nationalTransactionPage,
            supportFragmentManager.findFragmentById(R.id.nationalTransactionPage)
                ?: NationalTemplateListFragment.newInstance(
                    // Corporate clients list corporate templates (1), the others retail ones (0).
                    if (SessionHandler.getInstance(this).clientInfo?.isCorporate == false) 0 else 1
                ),
            R.string.ebc_payment_title_national
        )
        adapter.addItem(
            R.id.sepaTransactionPage,
            supportFragmentManager.findFragmentById(R.id.sepaTransactionPage)
                ?: SepaTemplateListFragment.newInstance(2),
            R.string.ebc_payment_title_crossborder
        )
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager, true)
    }

    /**
     * Any position other than the national key is treated as SEPA, so the add button then opens
     * SEPA template creation.
     */
    private fun initListeners() {
        binding.viewPager.addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                paymentType =
                    if (position == PaymentType.NATIONAL.key) {
                        PaymentType.NATIONAL.key
                    } else {
                        PaymentType.SEPA.key
                    }
            }
        })
    }

    /**
     * Any value other than the national key, including an unknown one, opens SEPA creation.
     */
    private fun navigateToTemplateCreation(paymentType: Int) {
        if (PaymentType.NATIONAL.key == paymentType) {
            startActivityForResult(
                Intent(this, NationalNewTemplateActivity::class.java),
                REQUEST_CODE_NEW_NATIONAL_TEMPLATE
            )
        } else {
            startActivityForResult(
                Intent(this, SepaNewTemplateActivity::class.java),
                REQUEST_CODE_NEW_SEPA_TEMPLATE
            )
        }
    }

    /**
     * If paymentType matches neither key, the pager stays on the page it already shows.
     */
    private fun setPagerPosition() {
        if (paymentType == PaymentType.NATIONAL.key) {
            binding.viewPager.currentItem = PaymentType.NATIONAL.key
        }
        if (paymentType == PaymentType.SEPA.key) {
            binding.viewPager.currentItem = PaymentType.SEPA.key
        }
    }

    /**
     * Only selecting the SEPA tab is logged; reselection and unselection are ignored.
     */
    private fun trackFirebaseAnalytics() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == PaymentType.SEPA.key) {
                    analyticsLogger.logEvent(
                        AnalyticsEvents.MenuTemplatesSepaEvent(),
                        AnalyticsScreens.NewPaymentScreen()
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Each report decrements the presenter's counter, which hides the loader when it reaches zero.
     */
    override fun notifyInitialDataReceived() {
        presenter.onInitialDataReceived()
    }

    /**
     * Open so subclasses can change the title or the navigation; the back arrow calls
     * onBackPressed.
     */
    protected open fun initToolbar() {
        title = getString(R.string.payment_templates)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
