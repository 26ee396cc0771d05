/*
 * Shows a paged list of SEPA payment orders for one PaymentsType. Loading, filtering, item clicks
 * and signing go to an injected presenter, and whatever the presenter reports back through the
 * SepaPaymentOrdersListView callbacks is rendered here. initUI reads the type from the arguments
 * set by newInstance and builds the adapter, and only then does refreshData ask the presenter for
 * the first page. An active filter stops resume and pull-to-refresh from reloading, so filtered
 * results stay on screen. The view binding is valid only between onCreateView and onDestroyView.
 */
package com.taltevio.erste.ui.payments.list.sepa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.databinding.FragmentPaymentOrdersListBinding
import com.taltevio.erste.extensions.fadeIn
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.exchange.details.CorporateExchangeDetailsActivity
import com.taltevio.erste.ui.payments.corporate.details.sepa.SepaPaymentDetailsActivity
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaPaymentTransactionDetailsRequest
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem
import com.taltevio.erste.ui.payments.list.OrderFlag
import com.taltevio.erste.ui.payments.list.PagingIndicator
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.payments.list.sepa.filter.SelectSepaPaymentsFilterDataActivity
import com.taltevio.erste.ui.payments.list.sepa.filter.SepaPaymentsFilterData
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.payments.retail.details.RetailPaymentDetailsActivity
import com.taltevio.erste.ui.payments.signing.displaycard.DisplayCardSepaGroupSignTransactionActivity
import com.taltevio.erste.ui.payments.signing.group.sepa.SepaGroupSigningTokenActivity
import com.taltevio.erste.ui.shared.AnimationAsset
import com.taltevio.erste.ui.shared.BaseFragment
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DisplayUtils
import com.taltevio.erste.ui.shared.utils.ShimmerUtil
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.helpers.ClientHelper
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.model.PaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse
import androidx.core.content.ContextCompat
import javax.inject.Inject

class SepaPaymentOrdersListFragment : BaseFragment(), SepaPaymentOrdersListView {

    @Inject
    lateinit var presenter: SepaPaymentOrdersListPresenter

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws if it is read
     * outside that span.
     */
    private var _binding: FragmentPaymentOrdersListBinding? = null
    override val binding: FragmentPaymentOrdersListBinding
        get() = _binding!!

    /**
     * Stays null when initUI finds no client, and every adapter?. call then does nothing.
     */
    private var adapter: SepaPaymentOrdersAdapter? = null
    /**
     * This default is overwritten in initUI by the type from the fragment arguments.
     */
    private var type = PaymentsType.EXECUTED
    private var client: Client? = null
    /**
     * Changed only through isPaymentsFilterActive. While it is true, onResume and pull-to-refresh
     * only stop the refresh spinner and do not reload.
     */
    private var isFilterActive = false

    /**
     * Turns the presenter's paging indicator into the adapter's has-more flag. Only Next means
     * another page exists, and unknown values count as the last page. For example, showData(items,
     * PagingIndicator.Next.key) appends with true, so the adapter can later fire
     * onLoadMoreListener.
     */
    private fun hasNextPage(currentIndicator: Int): Boolean =
        when (currentIndicator) {
            PagingIndicator.All.key -> false
            PagingIndicator.NoData.key -> false
            PagingIndicator.Previous.key -> false
            PagingIndicator.Next.key -> true
            else -> false
        }

    companion object {
        private const val TYPE = "type"
        private const val ANIMATION_DURATION = 500L
        private const val ANIMATION_DELAY = 50L
        private const val REFRESH_REQUEST_CODE = 204
        /**
         * Given in dp and converted with DisplayUtils.dpToPx in showSignOptions. It leaves room
         * under the list for the sign button bar.
         */
        private const val RECYCLER_WITH_SIGN_BUTTON_BOTTOM_PADDING = 80
        private const val RC_SEPA_FILTER_PAYMENTS = 91

        /**
         * The type is stored as a serializable argument. initUI casts it back to PaymentsType with
         * no null check, so the fragment must be created through this factory.
         */
        fun newInstance(type: PaymentsType): SepaPaymentOrdersListFragment {
            val fragment = SepaPaymentOrdersListFragment()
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
        // initUI must run before refreshData, because refreshData clears and fills the adapter
        // that initUI builds, for the type that initUI reads.
        initUI()
        refreshData()
        initFilter()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result with the refresh code reloads the list. The sign button is then set from the
        // adapter's current selection count.
        if (resultCode == Activity.RESULT_OK && requestCode == REFRESH_REQUEST_CODE) {
            refreshData()
            setSignButtonEnabled(adapter?.selected?.size()!! > 0)
        } else if (requestCode == RC_SEPA_FILTER_PAYMENTS && resultCode == Activity.RESULT_OK) {
            // A filter result is passed to the presenter together with the current type, which
            // decides how the filtered data is loaded.
            presenter.onPaymentsFilterSelected(SelectSepaPaymentsFilterDataActivity.getExtraFilterData(data), type)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Presenter work is stopped before the binding is dropped, so view callbacks from it are
        // not expected after this point.
        presenter.clearDisposable()
        presenter.cancelCallbacks()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated has already called refreshData, so the first resume loads again. That
        // second refreshData cancels the first request through presenter.cancelCallbacks.
        if (!isFilterActive) {
            refreshData()
        } else {
            binding.pullToRefresh.setRefreshing(false)
        }
    }

    private fun initFilter() {
        binding.filter.setOnClickListener {
            presenter.onFilterPayments()
        }
    }

    override fun navigateToPaymentsFilter(filterData: SepaPaymentsFilterData?) {
        startActivityForResult(
            SelectSepaPaymentsFilterDataActivity.buildIntent(requireContext(), filterData),
            RC_SEPA_FILTER_PAYMENTS
        )
    }

    override fun isPaymentsFilterActive(isFilterActive: Boolean) {
        this.isFilterActive = isFilterActive
        // A red icon marks an active filter and a blue icon an inactive one.
        val filterIcon = if (isFilterActive) {
            R.drawable.ic_filter_red
        } else {
            R.drawable.ic_filter_blue
        }
        binding.filter.setImageResource(filterIcon)
    }

    private fun initUI() {
        hideLoader()
        type = arguments?.getSerializable(TYPE) as PaymentsType
        // The empty message is set before the client check, so it is present even when initUI
        // returns early.
        setEmptyView()

        // With no client, the method returns here. No adapter, click handlers or adapter listeners
        // are set up.
        val client = ClientHelper.getClient(baseActivity) ?: return
        this.client = client
        // The adapter is told whether this client may sign and execute orders.
        adapter = SepaPaymentOrdersAdapter(type, this.client?.hasSignExecutePermission() == true)

        val dividerItemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_padded)
        if (drawable != null) dividerItemDecoration.setDrawable(drawable)

        with(binding) {
            listView.addItemDecoration(dividerItemDecoration)
            listView.adapter = adapter
            listView.isNestedScrollingEnabled = true
            listView.visibility = View.GONE
            // With a cache size of 0, rows that leave the screen are rebound each time they come
            // back, not reused from the offscreen cache.
            listView.setItemViewCacheSize(0)

            signButton.setOnClickListener {
                presenter.signPaymentItems(adapter?.getSelectedPaymentItems() ?: emptyList())
            }

            // Only rows currently attached to the list are updated directly, and off-screen rows
            // rely on adapter.setAllChecked. The sign button follows isChecked alone, even when no
            // row was selectable.
            signAllCheckbox.setOnCheckedChangeListener { _, isChecked ->
                // Already signed or invalid orders keep their checkbox state
                for (i in 0 until listView.childCount) {
                    val holder = listView.getChildViewHolder(listView.getChildAt(i))
                    if (holder is SepaPaymentOrdersAdapter.OrderViewHolder) {
                        val item = adapter?.getItem(holder.adapterPosition)
                        if (
                            item?.orderMark != OrderFlag.ALREADY_SIGNED_CHECKED_CHECKBOX.key &&
                            item?.orderMark != OrderFlag.ALREADY_SIGNED_UNCHECKED_CHECKBOX.key &&
                            item?.orderMark != OrderFlag.NOT_OK.key
                        ) {
                            holder.setChecked(isChecked)
                        }
                    }
                }

                adapter?.setAllChecked(isChecked)
                setSignButtonEnabled(isChecked)
            }

            pullToRefresh.setOnRefreshListener {
                if (!isFilterActive) {
                    refreshData()
                } else {
                    binding.pullToRefresh.setRefreshing(false)
                }
            }
            // Shimmer placeholder rows fill shimmerContainer, which refreshData shows while
            // loading and showData or showEmptyView hide.
            ShimmerUtil.addShimmerRows(shimmerContainer, R.layout.shimmer_list_item_paymentorder, true)
        }
        this.client?.let {
            setAdapterListeners(it)
        }
    }

    private fun setEmptyView() {
        val emptyMessages = resources.getStringArray(R.array.payment_order_empty_message)
        // Each type picks one element of the string array, for example UNSIGNED uses element 2.
        // Types not listed keep the view's default description.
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

    private fun setAdapterListeners(client: Client) {
        adapter?.onItemsSelectionChanged = { selectedCount ->
            setSignButtonEnabled(selectedCount > 0)
        }

        // The analytics event is logged on every click, even when the position is null. The
        // presenter receives the clicked item together with the client captured in initUI.
        adapter?.onItemClicked = { position ->
            logAnalyticsEvent(type)
            position?.let { selectedPosition ->
                adapter?.let { it.getItem(selectedPosition)?.let { item -> presenter.onItemClick(item, client) } }
            }
        }

        adapter?.onMaxSelectionReached = {
            showMessage(R.string.max_signing_amount, DialogType.ALERT)
        }

        // Fired by the adapter when it needs more rows. The next page arrives through showData and
        // is appended.
        adapter?.onLoadMoreListener = {
            presenter.getNextSet(client, type, PagingIndicator.Next.key)
        }
    }

    /**
     * Maps each list type to its details analytics event. NOT_EXECUTED and any other type log
     * nothing.
     */
    private fun logAnalyticsEvent(type: PaymentsType) {
        when (type) {
            PaymentsType.EXECUTED ->
                analyticsLogger.logEvent(AnalyticsEvents.PaymentsCompletedDetailsSepaEvent(), AnalyticsScreens.PaymentsScreen())
            PaymentsType.UNSIGNED ->
                analyticsLogger.logEvent(AnalyticsEvents.PaymentsUnsignedDetailsSepaEvent(), AnalyticsScreens.PaymentsScreen())
            PaymentsType.SIGNED ->
                analyticsLogger.logEvent(AnalyticsEvents.PaymentsSignedDetailsSepaEvent(), AnalyticsScreens.PaymentsScreen())
            PaymentsType.IN_ANNOUNCEMENT_CORPORATE ->
                analyticsLogger.logEvent(AnalyticsEvents.PaymentsInTransferDetailsSepaEvent(), AnalyticsScreens.PaymentsScreen())
            PaymentsType.CANCELED ->
                analyticsLogger.logEvent(AnalyticsEvents.PaymentsCanceledDetailsSepaEvent(), AnalyticsScreens.PaymentsScreen())
            else -> Unit
        }
    }

    /**
     * Pending presenter callbacks are cancelled first, so a late page from an earlier load is not
     * appended to the cleared list. Without a client, the method returns after showing the list,
     * and nothing is loaded.
     */
    private fun refreshData() {
        binding.emptyView.visibility = View.GONE
        binding.listView.visibility = View.VISIBLE
        presenter.cancelCallbacks()

        ClientHelper.getClient(baseActivity) ?: return

        binding.shimmerContainer.visibility = View.VISIBLE
        adapter?.clearItems()
        adapter?.clearSelected()
        presenter.getData(type)
        // If the box was checked, unchecking it fires its listener, which calls
        // setAllChecked(false) and disables the sign button.
        binding.signAllCheckbox.isChecked = false
    }

    override fun showPaymentOrderDetails(paymentOrder: PaymentOrder) {
        startActivityForResult(
            RetailPaymentDetailsActivity.buildIntent(
                requireContext(),
                paymentOrder
            ),
            REFRESH_REQUEST_CODE
        )
    }

    override fun showCorporateHubOrder(
        request: SepaPaymentTransactionDetailsRequest?,
        response: IntPaymentOrderTemplateResponse,
        item: SepaTransactionItem?
    ) {
        // Started through parentFragment, so the result goes to the parent's onActivityResult, not
        // this fragment's. With no parent fragment, nothing is started.
        parentFragment?.startActivityForResult(
            SepaPaymentDetailsActivity.buildIntent(requireActivity(), request, response, item, type),
            REFRESH_REQUEST_CODE
        )
    }

    override fun openSigningConfirmationActivity(
        transactions: SepaSigningTransactionsGroup,
        selectedItems: List<SepaTransactionItem>
    ) {
        val loginMethod = SessionHandler.getInstance(context).loginMethod
        // Users logged in with a display card get the display-card signing screen, which takes a
        // mutable copy of the selection. Any other login method gets the token signing screen.
        val intent = if (loginMethod == LoginMethod.DISPLAY_CARD) {
            DisplayCardSepaGroupSignTransactionActivity.buildIntent(requireActivity(), transactions, selectedItems.toMutableList())
        } else {
            SepaGroupSigningTokenActivity.buildIntent(requireActivity(), transactions, selectedItems)
        }
        parentFragment?.startActivityForResult(intent, REFRESH_REQUEST_CODE)
    }

    override fun openCorporateExchangeOrderDetails(
        request: CorporateExchangeRequest,
        response: CorporateExchangeResponse,
        paymentItem: PaymentItem
    ) {
        parentFragment?.startActivityForResult(
            CorporateExchangeDetailsActivity.buildIntent(requireContext(), request, response, paymentItem), REFRESH_REQUEST_CODE
        )
    }

    override fun showLoader() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showData(items: List<TransactionItem>, pagination: Int) {
        presenter.cancelCallbacks()
        // Each page is appended, not swapped in. refreshData clears the items before the first
        // page, and load-more pages add to them.
        adapter?.append(items, hasNextPage(pagination))
        binding.emptyView.isVisible = false
        binding.pullToRefresh.setRefreshing(false)
        binding.shimmerContainer.visibility = View.GONE
        binding.listView.visibility = View.VISIBLE
        binding.listView.alpha = 0f
        // The list fades in from transparent over ANIMATION_DURATION ms on every page, load-more
        // pages included.
        binding.listView.animate().alpha(1f).setDuration(ANIMATION_DURATION).start()

        // Only unsigned orders can be signed. updateSelectAllAndSignState runs after
        // showSignOptions, so it overrides that method's disabled sign button.
        if (type == PaymentsType.UNSIGNED) {
            showSignOptions()
            updateSelectAllAndSignState()
        }
    }

    override fun showInvalidOrdersAlert() {
        showMessage(R.string.unable_to_sign_all_payment_orders, DialogType.ALERT)
    }

    /**
     * The sign bar and select-all box are hidden as well, so an empty list shows no signing
     * controls.
     */
    override fun showEmptyView() {
        with(binding) {
            pullToRefresh.setRefreshing(false)
            shimmerContainer.visibility = View.GONE
            signButtonBackground.visibility = View.GONE
            signAllCheckbox.visibility = View.GONE
            listView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            emptyView.fadeIn(ANIMATION_DELAY, null)
        }
    }

    override fun showSignOptions() {
        binding.signButtonBackground.visibility = View.VISIBLE
        binding.signAllCheckbox.visibility = View.VISIBLE
        setSignButtonEnabled(false)
        // Bottom padding on the refresh layout keeps the last rows from sitting under the sign
        // button bar.
        binding.pullToRefresh.setPadding(
            0, 0, 0, DisplayUtils.dpToPx(context, RECYCLER_WITH_SIGN_BUTTON_BOTTOM_PADDING)
        )
    }

    private fun setSignButtonEnabled(isEnabled: Boolean) {
        binding.signButton.isEnabled = isEnabled
        // Enabled buttons use white text and disabled ones use bg_message_unread_pressed,
        // alongside the isEnabled state.
        if (isEnabled) {
            binding.signButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            binding.signButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.bg_message_unread_pressed))
        }
    }

    private fun updateSelectAllAndSignState() {
        // When the adapter reports every item as already signed, select-all is hidden and signing
        // is disabled. Otherwise the button is enabled only if at least one item is selected, and
        // a null adapter counts as no selection.
        val allSigned = adapter?.allItemsAlreadySigned() == true
        binding.signAllCheckbox.isVisible = !allSigned
        val hasSelection = if (allSigned) false else adapter?.selected?.size()?.let { it > 0 } ?: false
        setSignButtonEnabled(hasSelection)
    }

    override fun showMessageMaxSigningAmount() {
        showMessage(R.string.max_signing_amount, DialogType.ALERT)
    }

    override fun showNoPermissionMessage() {
        showMessage(R.string.no_permission_granted, DialogType.ALERT)
    }
}
