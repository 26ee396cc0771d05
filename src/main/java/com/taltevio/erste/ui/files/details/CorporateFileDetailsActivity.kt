/*
 * Shows one corporate file's total amount and order count, with a tabbed ViewPager of pages from
 * FileDetailsPagerAdapter. The options menu is rebuilt from the current page, the client's sign
 * permission, the order type, and hasSignAll, which arrives through an EventBus
 * InvalidatePaymentListMenu event. A chosen menu item is posted back on EventBus as
 * CorporateOptionsSelected with its title, for the pages to act on. An OK result from any activity
 * started here is passed to the caller, and the screen then closes.
 */
package com.taltevio.erste.ui.files.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityFileDetailsBinding
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.files.details.pager.FileDetailsPagerAdapter
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.smartbanking.helpers.ClientHelper
import com.taltevio.smartbanking.helpers.Events
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsActivityView
import com.taltevio.smartbanking.retrofit.model.CorporateFile
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class CorporateFileDetailsActivity : BaseActivity(), CorporateFileDetailsActivityView {

    @Inject
    lateinit var presenter: CorporateFileDetailsActivityPresenter
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * The binding is created lazily without synchronization, so it must only be touched on the
     * main thread.
     */
    private val viewBinding: ActivityFileDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFileDetailsBinding.inflate(layoutInflater)
    }

    override val binding: ActivityFileDetailsBinding
        get() = viewBinding

    private var mCorporateFile: CorporateFile? = null
    private lateinit var client: Client
    /**
     * Stays empty when the intent has no order type, so it never matches "INSTANT_PAYMENT_OUT" and
     * both sign items may be shown.
     */
    private var orderType: String = ""
    /**
     * Stays false until the first InvalidatePaymentListMenu event, so "sign all" stays hidden
     * until a page reports signable items.
     */
    private var hasSignAll = false

    private val mOnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // nothing
        }

        // Logs analytics for the "all" and "incorrect" pages, then rebuilds the menu because its
        // items depend on the current page.
        override fun onPageSelected(position: Int) {
            when (position) {
                FILE_DETAILS_PAGER_POSITION_INCORRECT -> {
                    analyticsLogger.logEvent(
                        AnalyticsEvents.MenuFilesDetailsIncorrectEvent(),
                        AnalyticsScreens.FilesScreen()
                    )
                }
                FILE_DETAILS_PAGER_POSITION_ALL -> {
                    analyticsLogger.logEvent(
                        AnalyticsEvents.MenuFilesDetailsAllEvent(),
                        AnalyticsScreens.FilesScreen()
                    )
                }
            }
            supportInvalidateOptionsMenu()
        }

        override fun onPageScrollStateChanged(state: Int) {
            // nothing
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun initUI() {
        // The file may be missing; the amount text is then left as it is, while the order-count
        // string is still formatted with a null value.
        mCorporateFile = intent.getSerializableExtra(CORPORATE_FILE) as CorporateFile?

        if (mCorporateFile != null && mCorporateFile!!.isInternationalFile()) {
            binding.amount.text = mCorporateFile!!.totalAmount
        } else if (mCorporateFile != null) {
            binding.amount.text = mCorporateFile!!.totalAmount + " EUR"
        }
        binding.orderNumber.text = getString(R.string.file_total_orders, mCorporateFile?.totalOrders)
        setSupportActionBar(binding.toolbar)
        initToolbar()
        setViewPager()
        // The menu is invalidated after the pager is set up, so it is built from the pager's
        // current page.
        supportInvalidateOptionsMenu()
    }

    private fun setViewPager() {
        // Keeps up to three pages on each side of the current one alive, so tab pages keep their
        // state while the user switches tabs.
        binding.viewPager.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
        binding.viewPager.adapter =
            FileDetailsPagerAdapter(this, supportFragmentManager, mCorporateFile)
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
        binding.viewPager.addOnPageChangeListener(mOnPageChangeListener)
    }

    /**
     * Any RESULT_OK from a child screen is forwarded to this screen's caller and the screen
     * closes; other results go to the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // client and orderType are set before initUI, because building the menu reads both.
        client = ClientHelper.getClient(this)
        orderType = intent.getStringExtra(CORPORATE_FILE_ORDER_TYPE) ?: ""
        initUI()
    }

    /**
     * The menu is cleared on each build. Without sign permission, or on the details page, it stays
     * empty. On page 1 with a domestic file, hasSignAll true and order type "SEPA", it gets "sign
     * all" (id 0) and "sign chosen" (id 1). Other pages fall back to the default menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        if (!client.hasSignExecutePermission()) return super.onCreateOptionsMenu(menu)
        when (binding.viewPager.currentItem) {
            PAGER_DETAILS_PAGE -> return true
            PAGER_ALL_ORDERS_PAGE -> {
                if (mCorporateFile != null && !mCorporateFile!!.isInternationalFile()) {
                    if (hasSignAll) {
                        if ("INSTANT_PAYMENT_OUT" == orderType) {
                            menu.removeItem(0)
                        } else {
                            menu.add(0, 0, 0, getString(R.string.sign_all))
                        }
                    }
                    if ("INSTANT_PAYMENT_OUT" == orderType) {
                        menu.removeItem(1)
                    } else {
                        menu.add(0, 1, 0, getString(R.string.sign_chosen_ones))
                    }
                }
            }
            else -> return super.onCreateOptionsMenu(menu)
        }
        return true
    }

    /**
     * Updates hasSignAll from the event and rebuilds the menu so "sign all" appears or disappears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Events.InvalidatePaymentListMenu) {
        hasSignAll = event.hasSignableItems()
        supportInvalidateOptionsMenu()
    }

    /**
     * Other items are sent by their title text, so receivers tell the actions apart by the
     * sign_all and sign_chosen_ones strings.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.home) {
            finish()
        } else {
            EventBus.getDefault().post(Events.CorporateOptionsSelected(item.title))
        }
        return true
    }

    companion object {
        const val CORPORATE_FILE = "CORPORATE_FILE"
        const val CORPORATE_FILE_ORDER_TYPE = "CORPORATE_FILE_ORDER_TYPE"

        const val REFRESH_LIST = 1351

        /**
         * The menu uses the PAGER_ indices and the analytics code uses the
         * FILE_DETAILS_PAGER_POSITION_ indices; both give index 1 to the all-orders page.
         */
        private const val PAGER_DETAILS_PAGE = 0
        private const val PAGER_ALL_ORDERS_PAGE = 1

        private const val FILE_DETAILS_PAGER_POSITION_ALL = 1
        private const val FILE_DETAILS_PAGER_POSITION_INCORRECT = 2

        private const val OFFSCREEN_PAGE_LIMIT = 3
    }
}
