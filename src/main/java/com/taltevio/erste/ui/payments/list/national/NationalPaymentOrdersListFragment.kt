/*
 * Shows one PaymentsType's national payment orders in a RecyclerView that
 * NationalPaymentOrdersListPresenter fills page by page. The presenter answers through the view
 * methods here, such as showData, showEmptyView and the open calls. The type comes from the
 * arguments set by newInstance, and every load, filter and page request needs the client read in
 * initUI. refreshData clears the adapter and asks for the first page; it runs on resume and on
 * pull-to-refresh unless a filter is active. For UNSIGNED orders the adapter's selection drives
 * the sign button, and signing opens a display-card or token screen.
 */
package com.taltevio.erste.ui.payments.list.national

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import co.taltevio.presenters.model.Money
import com.taltevio.erste.R
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.databinding.FragmentPaymentOrdersListBinding
import com.taltevio.erste.extensions.fadeIn
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.exchange.details.CorporateExchangeDetailsActivity
import com.taltevio.erste.ui.payments.corporate.details.national.NationalPaymentDetailsActivity
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.payments.list.national.filter.PaymentsFilterData
import com.taltevio.erste.ui.payments.list.national.filter.SelectPaymentsFilterDataActivity
import com.taltevio.erste.ui.payments.retail.details.RetailPaymentDetailsActivity
import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupTransaction
import com.taltevio.erste.ui.shared.AnimationAsset
import com.taltevio.erste.ui.shared.BaseFragment
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DisplayUtils
import com.taltevio.erste.ui.shared.utils.ShimmerUtil
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.DisplayCardGroupSignTransactionActivity
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.MTokenGroupSignTransactionActivity
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.helpers.ClientHelper
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import com.taltevio.smartbanking.retrofit.model.PaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest
import com.taltevio.smartbanking.retrofit.model.requests.GroupKunaTransactionSignRequest
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest
import com.taltevio.smartbanking.retrofit.model.requests.UnsignedTransactionRowRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse
import com.taltevio.smartbanking.retrofit.model.response.GroupKunaTransactionSignResponse
import javax.inject.Inject

/**
 * Lists national payment orders of one PaymentsType, with paging, filtering and, for unsigned
 * orders, group signing.
 */
class NationalPaymentOrdersListFragment : BaseFragment(), NationalPaymentOrdersListView {

    @Inject
    lateinit var presenter: NationalPaymentOrdersListPresenter

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Holds the view binding only between onCreateView and onDestroyView. The binding getter
     * throws outside that window, so every view method must run while the view exists.
     */
    private var _binding: FragmentPaymentOrdersListBinding? = null
    override val binding: FragmentPaymentOrdersListBinding
        get() = _binding!!

    private var adapter: NationalPaymentOrdersAdapter? = null
    /**
     * Default value until initUI reads the type from the arguments.
     */
    private var type = PaymentsType.EXECUTED
    /**
     * Stays null when ClientHelper finds no client; initUI then stops early and refreshData loads
     * nothing.
     */
    private var client: Client? = null
    /**
     * Set by the presenter through isPaymentsFilterActive; while true, resume and pull-to-refresh
     * keep the filtered list instead of reloading.
     */
    private var isFilterActive = false

    companion object {
        private const val TYPE = "type"
        private const val ANIMATION_DURATION = 500L
        private const val ANIMATION_DELAY = 50L
        /**
         * Used for every details and signing screen; a RESULT_OK with this code that reaches this
         * fragment reloads the list.
         */
        private const val REFRESH_REQUEST_CODE = 204
        /**
         * In dp; showSignOptions converts it to pixels.
         */
        private const val RECYCLER_WITH_SIGN_BUTTON_BOTTOM_PADDING = 80
        private const val RC_FILTER_PAYMENTS = 90

        /**
         * The type is stored as a Serializable argument and initUI casts it back, so the fragment
         * has to be created here.
         */
        fun newInstance(type: PaymentsType): NationalPaymentOrdersListFragment {
            val fragment = NationalPaymentOrdersListFragment()
            val args = Bundle()
            args.putSerializable(TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentOrdersListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        binding.filter.setOnClickListener { presenter.onFilterPayments() }
    }

    /**
     * Only results of screens started by this fragment itself arrive here, namely the retail
     * details and the filter screen. Screens started through parentFragment report to the parent
     * fragment instead.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == REFRESH_REQUEST_CODE) {
            refreshData()
        } else if (requestCode == RC_FILTER_PAYMENTS && resultCode == Activity.RESULT_OK) {
            // Without a client the chosen filter is dropped.
            client?.let {
                presenter.onPaymentsFilterSelected(SelectPaymentsFilterDataActivity.getExtraFilterData(data), it, type)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The presenter is stopped before _binding is cleared, since any view call it makes reads
     * binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.cancelCallbacks()
        presenter.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // With a filter active the filtered list stays; only the refresh indicator is stopped.
        if (!isFilterActive) {
            refreshData()
        } else {
            binding.pullToRefresh.setRefreshing(false)
        }
    }

    override fun navigateToPaymentsFilter(filterData: PaymentsFilterData?) {
        startActivityForResult(SelectPaymentsFilterDataActivity.buildIntent(requireContext(), filterData), RC_FILTER_PAYMENTS)
    }

    /**
     * Red icon while a filter is applied, blue otherwise.
     */
    override fun isPaymentsFilterActive(isTrue: Boolean) {
        isFilterActive = isTrue
        binding.filter.setImageResource(if (isTrue) R.drawable.ic_filter_red else R.drawable.ic_filter_blue)
    }

    /**
     * Builds the list once per view: reads the type and fills the empty view. Only when a client
     * exists does it create the adapter and wire the list, the sign controls, refresh and the
     * adapter callbacks.
     */
    private fun initUI() {
        hideLoader()
        type = arguments?.getSerializable(TYPE) as PaymentsType
        setEmptyView()

        // Without a client nothing below runs: no adapter is attached and no listeners are set.
        val client = ClientHelper.getClient(baseActivity) ?: return
        this.client = client
        // The adapter is told whether the client may sign and execute orders.
        val adapter = NationalPaymentOrdersAdapter(type, client.hasSignExecutePermission())
        this.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_padded)?.let { dividerItemDecoration.setDrawable(it) }

        with(binding) {
            listView.addItemDecoration(dividerItemDecoration)
            listView.adapter = adapter
            listView.isNestedScrollingEnabled = true
            listView.visibility = View.GONE
            // With no view cache, a row that scrolls back into sight is bound again by the
            // adapter. The select-all handler below sets only attached rows directly and leaves
            // the others to the adapter state set by setAllChecked.
            listView.setItemViewCacheSize(0)

            // The presenter receives the items currently selected in the adapter.
            signButton.setOnClickListener { presenter.signPaymentItems(adapter.getSelectedPaymentItems()) }

            signAllCheckbox.setOnCheckedChangeListener { _, isChecked ->
                for (i in 0 until listView.childCount) {
                    val holder = listView.getChildViewHolder(listView.getChildAt(i))
                    // Orders that cannot be signed keep their unchecked box
                    val flag = adapter.getItem(holder.adapterPosition)?.orderFlag
                    if (holder is NationalPaymentOrdersAdapter.OrderViewHolder &&
                        flag != PaymentItem.OrderFlag.NOT_OK && flag != PaymentItem.OrderFlag.ALREADY_SIGNED_UNCHECKED_CHECKBOX
                    ) holder.setChecked(isChecked)
                }
                adapter.setAllChecked(isChecked)
                // The button follows the box: checking it enables signing, and unchecking disables
                // it.
                setSignButtonEnabled(isChecked)
            }

            pullToRefresh.setOnRefreshListener {
                // A pull while a filter is active only ends the refresh gesture.
                if (!isFilterActive) refreshData() else binding.pullToRefresh.setRefreshing(false)
            }
            // Placeholder rows for the first load; refreshData shows them, and showData or
            // showEmptyView hides them.
            ShimmerUtil.addShimmerRows(shimmerContainer, R.layout.shimmer_list_item_paymentorder, true)
        }

        // For example, unticking the last of three selected orders reports 0, which disables the
        // sign button.
        adapter.onItemsSelectionChanged = { selectedCount -> setSignButtonEnabled(selectedCount > 0) }
        // The analytics event is logged before the presenter handles the tap; a position without
        // an item is ignored.
        adapter.onItemClicked = { position ->
            logAnalyticsEvent(type)
            adapter.getItem(position)?.let { presenter.onItemClick(it, client) }
        }
        adapter.onMaxSelectionReached = { showMessage(R.string.max_signing_amount, DialogType.ALERT) }
        // The filter flag is passed along with the request for the next page.
        adapter.onLoadMoreListener = { presenter.getNextSet(client, type, isFilterActive) }
    }

    /**
     * Each handled type takes a fixed index of payment_order_empty_message, for example index 2
     * for UNSIGNED and index 0 for EXECUTED. Any other type leaves the description as the layout
     * set it.
     */
    private fun setEmptyView() {
        val emptyMessages = resources.getStringArray(R.array.payment_order_empty_message)
        when (type.key) {
            PaymentsType.UNSIGNED.key -> binding.emptyView.setDescription(emptyMessages[2])
            PaymentsType.SIGNED.key -> binding.emptyView.setDescription(emptyMessages[5])
            PaymentsType.IN_ANNOUNCEMENT_CORPORATE.key -> binding.emptyView.setDescription(emptyMessages[6])
            PaymentsType.EXECUTED.key -> binding.emptyView.setDescription(emptyMessages[0])
            PaymentsType.NOT_EXECUTED.key -> binding.emptyView.setDescription(emptyMessages[3])
            PaymentsType.CANCELED.key -> binding.emptyView.setDescription(emptyMessages[4])
        }
        binding.emptyView.setAnimationAsset(AnimationAsset.TRANSACTION_ORDERS)
    }

    /**
     * Only the five listed types log an event; NOT_EXECUTED and any other type log nothing.
     */
    private fun logAnalyticsEvent(type: PaymentsType) {
        when (type) {
            PaymentsType.EXECUTED ->
                analyticsLogger.logEvent(AnalyticsEvents.PaymentsCompletedDetailsEvent(), AnalyticsScreens.PaymentsScreen())
            PaymentsType.UNSIGNED ->
                analyticsLogger.logEvent(AnalyticsEvents.PaymentsUnsignedDetailsEvent(), AnalyticsScreens.PaymentsScreen())
            PaymentsType.SIGNED ->
                analyticsLogger.logEvent(AnalyticsEvents.PaymentsSignedDetailsEvent(), AnalyticsScreens.PaymentsScreen())
            PaymentsType.IN_ANNOUNCEMENT_CORPORATE ->
                analyticsLogger.logEvent(AnalyticsEvents.PaymentsInTransferDetailsEvent(), AnalyticsScreens.PaymentsScreen())
            PaymentsType.CANCELED ->
                analyticsLogger.logEvent(AnalyticsEvents.PaymentsCanceledDetailsEvent(), AnalyticsScreens.PaymentsScreen())
            else -> Unit
        }
    }

    /**
     * Restarts loading from the first page. cancelCallbacks runs even without a client, but
     * clearing and reloading need one.
     */
    private fun refreshData() {
        binding.emptyView.visibility = View.GONE
        binding.listView.visibility = View.VISIBLE
        presenter.cancelCallbacks()
        val client = client ?: return

        binding.shimmerContainer.visibility = View.VISIBLE
        adapter?.clearItems()
        adapter?.clearSelected()
        presenter.getData(client, type)
        // If the box was checked, this fires its listener, which calls setAllChecked(false) and
        // disables the sign button.
        binding.signAllCheckbox.isChecked = false
    }

    override fun showPaymentOrderDetails(payment: PaymentOrder) {
        // Started from this fragment, so its RESULT_OK reaches onActivityResult here and reloads
        // the list.
        startActivityForResult(RetailPaymentDetailsActivity.buildIntent(requireContext(), payment), REFRESH_REQUEST_CODE)
    }

    override fun showCorporateHubOrder(
        paymentOrderDetailsRequest: PaymentOrderDetailsRequest,
        corporatePaymentItem: CorporatePaymentItem,
        paymentItem: PaymentItem
    ) {
        // Nothing opens when there is no parent fragment, and the result goes to the parent
        // fragment.
        parentFragment?.startActivityForResult(
            NationalPaymentDetailsActivity.buildIntent(
                requireContext(), paymentOrderDetailsRequest, corporatePaymentItem, paymentItem, type.key, true, false
            ),
            REFRESH_REQUEST_CODE
        )
    }

    override fun openCorporateExchangeOrderDetails(
        exchangeRequest: CorporateExchangeRequest,
        exchangeResponse: CorporateExchangeResponse,
        paymentItem: PaymentItem
    ) {
        // Same routing as the national details: no parent fragment means no screen opens.
        parentFragment?.startActivityForResult(
            CorporateExchangeDetailsActivity.buildIntent(requireContext(), exchangeRequest, exchangeResponse, paymentItem),
            REFRESH_REQUEST_CODE
        )
    }

    override fun openSigningConfirmationActivity(
        groupKunaTransactionSignRequest: GroupKunaTransactionSignRequest,
        groupKunaTransactionSignResponse: GroupKunaTransactionSignResponse,
        nationalGroupTransactions: List<NationalGroupTransaction>,
        rows: List<UnsignedTransactionRowRequest>,
        validTotalAmount: List<Money>
    ) {
        // Display-card logins sign through the display-card flow; every other login method uses
        // the token flow.
        val intent = if (SessionHandler.getInstance(context).loginMethod == LoginMethod.DISPLAY_CARD) {
            DisplayCardGroupSignTransactionActivity.buildIntent(
                requireActivity(), nationalGroupTransactions, rows, validTotalAmount, groupKunaTransactionSignResponse.challenge
            )
        } else {
            MTokenGroupSignTransactionActivity.buildIntent(
                requireActivity(), nationalGroupTransactions, rows, validTotalAmount, groupKunaTransactionSignResponse.challenge
            )
        }
        // As with the details screens, the signing result is delivered to the parent fragment.
        parentFragment?.startActivityForResult(intent, REFRESH_REQUEST_CODE)
    }

    override fun showLoader() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showData(transactionItems: List<TransactionItem>, shouldShowPaymentBlockageInfo: Boolean) {
        // The presenter passes whether a further page exists.
        adapter?.append(transactionItems, shouldShowPaymentBlockageInfo)
        binding.emptyView.isVisible = false
        binding.pullToRefresh.setRefreshing(false)
        binding.shimmerContainer.visibility = View.GONE
        binding.listView.visibility = View.VISIBLE
        // Alpha is reset to 0 before the fade, so each appended page replays the 500 ms fade-in of
        // the whole list.
        binding.listView.alpha = 0f
        binding.listView.animate().alpha(1f).setDuration(ANIMATION_DURATION).start()

        // For UNSIGNED lists, showSignOptions first disables the button. The button is enabled
        // again only if some orders are still selected and not all are already signed; for
        // example, three selected orders after a further page keep it enabled.
        if (type == PaymentsType.UNSIGNED) {
            showSignOptions()
            val allSigned = adapter?.allItemsAlreadySigned() == true
            // The select-all box is hidden when every loaded order is already signed.
            binding.signAllCheckbox.isVisible = !allSigned
            setSignButtonEnabled(!allSigned && (adapter?.selected?.size() ?: 0) > 0)
        }
    }

    override fun showInvalidOrdersAlert() {
        showMessage(R.string.unable_to_sign_all_payment_orders, DialogType.ALERT)
    }

    override fun showEmptyView() {
        with(binding) {
            pullToRefresh.setRefreshing(false)
            shimmerContainer.visibility = View.GONE
            // The sign controls are hidden as well, since there is nothing to sign.
            signButtonBackground.visibility = View.GONE
            signAllCheckbox.visibility = View.GONE
            listView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            // The empty view fades in after a 50 ms delay.
            emptyView.fadeIn(ANIMATION_DELAY, null)
        }
    }

    override fun showSignOptions() {
        binding.signButtonBackground.visibility = View.VISIBLE
        binding.signAllCheckbox.visibility = View.VISIBLE
        setSignButtonEnabled(false)
        // The refresh container gets an 80 dp bottom padding, converted to pixels, so the list
        // ends above the sign button bar.
        binding.pullToRefresh.setPadding(0, 0, 0, DisplayUtils.dpToPx(context, RECYCLER_WITH_SIGN_BUTTON_BOTTOM_PADDING))
    }

    /**
     * Both the enabled state and the text colour change: white when enabled, the pressed-unread
     * colour otherwise.
     */
    private fun setSignButtonEnabled(isEnabled: Boolean) {
        binding.signButton.isEnabled = isEnabled
        binding.signButton.setTextColor(
            ContextCompat.getColor(requireContext(), if (isEnabled) R.color.white else R.color.bg_message_unread_pressed)
        )
    }

    override fun showNoPermissionMessage() {
        showMessage(R.string.no_permission_granted, DialogType.ALERT)
    }
}
