/*
 * Shows the orders of one signing file group as a paged list. onCreate builds the toolbar and list
 * first, then reads the notification and arguments from the intent and passes them to the
 * presenter. The presenter answers through the View methods to set the title, the TPP header and
 * the orders. Taps on orders and load-more requests from the adapter go straight to the presenter,
 * and onDestroy tells it to cancel pending work. The progress bar is swapped for the list on the
 * first successful fetch.
 */
package com.taltevio.erste.ui.token.signing.file.group

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevio.erste.R
import com.taltevio.erste.data.models.files.FileGroupType
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.databinding.ActivityNotificationFileGroupDetailsBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.extensions.show
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.Basket
import com.taltevio.erste.ui.token.signing.details.TransactionNotificationDetailsActivity
import javax.inject.Inject
import androidx.core.content.ContextCompat

class NotificationFileGroupDetailsActivity : BaseActivity(), NotificationFileGroupDetailsMvp.View {

    companion object {

        private const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"
        private const val EXTRA_ARGS = "EXTRA_ARGS"

        /**
         * Callers should start this screen through here, because onCreate reads both extras back
         * under these keys with getParcelableOrThrow.
         */
        fun buildIntent(context: Context, notification: SignNotification.File, args: FileGroupDetailsArgs): Intent {
            return Intent(context, NotificationFileGroupDetailsActivity::class.java).apply {
                putExtra(EXTRA_NOTIFICATION, notification)
                putExtra(EXTRA_ARGS, args)
            }
        }

    }

    @Inject
    lateinit var presenter: NotificationFileGroupDetailsMvp.Presenter

    /**
     * Inflated once on first access; the unsynchronized lazy assumes it is only touched from one
     * thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityNotificationFileGroupDetailsBinding.inflate(layoutInflater) }

    private lateinit var adapter: FileGroupOrdersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter field must be set before presenter.init, whose fetch later delivers pages
        // through showOrders.
        initUi()
        with(intent) {
            val notification = getParcelableOrThrow<SignNotification.File>(EXTRA_NOTIFICATION)
            val args = getParcelableOrThrow<FileGroupDetailsArgs>(EXTRA_ARGS)
            presenter.init(notification, args)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending fetches are dropped when the screen is destroyed.
        presenter.cancel()
    }

    private fun initUi() {
        initToolbar()
        initList()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun initList() {
        with(binding.orderList) {
            layoutManager = LinearLayoutManager(this@NotificationFileGroupDetailsActivity)
            addItemDecoration(DividerItemDecoration(this@NotificationFileGroupDetailsActivity, DividerItemDecoration.VERTICAL).apply {
                val drawable = ContextCompat.getDrawable(this@NotificationFileGroupDetailsActivity, R.drawable.divider_padded)
                setDrawable(drawable!!)
            })
            // Inside with(orderList) this unqualified adapter is the RecyclerView's own property,
            // and its taps and load-more requests go straight to the presenter.
            adapter = FileGroupOrdersAdapter(itemClickListener = {
                presenter.onOrderSelected(it)
            }, loadMoreListener = {
                presenter.onLoadMore()
            }).also {
                // Keeps the same instance in the activity field so that showOrders can reach it.
                this@NotificationFileGroupDetailsActivity.adapter = it
            }
        }
    }

    /**
     * Called only when the notification has a TPP name; the text is the title string with the name
     * added in bold.
     */
    override fun showTppNameHeader(tppName: String) {
        binding.tppNameHeader.isVisible = true
        binding.tppNameHeader.text = Basket(getString(R.string.psd2_authorize_trasaction_title))
            .add(tppName, StyleSpan(Typeface.BOLD))
            .grab()
    }

    /**
     * Group types without a name resource leave the toolbar title unchanged.
     */
    override fun showFileGroupType(type: FileGroupType) {
        type.nameResId?.let {
            binding.toolbar.setTitle(it)
        }
    }

    /**
     * Called only for non-SEPA files whose year and number are both present.
     */
    override fun showGroupName(packageYear: String, packageNumber: String) {
        binding.toolbar.title = getString(R.string.file_number_format, packageYear, packageNumber)
    }

    override fun navigateToTransactionDetails(notification: SignNotification.TransactionDetails) {
        startActivity(
            TransactionNotificationDetailsActivity.buildIntent(
                this,
                notification
            )
        )
    }

    override fun showOrders(orders: List<FileGroupOrderItem>, hasMore: Boolean) {
        adapter.setItems(orders, hasMore)
    }

    /**
     * Runs after every successful page, not only the first, so later calls repeat the same
     * visibility change.
     */
    override fun hideContentLoader() {
        binding.progressBar.hide()
        binding.orderList.show()
    }


}
