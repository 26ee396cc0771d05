/*
 * Shows a list of accounts, account list items or banners in a fragment whose whole setup lives in
 * its arguments Bundle. Builder writes that Bundle and the BundleOptions extensions read it back.
 * The view model emits states that choose the adapter and layout, and events that report loaded
 * accounts or start the banner service and its broadcast listener. Taps on accounts and banners
 * become result Bundles built with ResultOptions. Each carries an action code the host chose and
 * is sent through setFragmentResult under the request code given to build.
 */
package com.taltevio.erste.ui.accounts.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltevio.erste.R
import com.taltevio.erste.data.models.crm.Banner
import com.taltevio.erste.data.models.products.OffersBanner
import com.taltevio.erste.databinding.FragmentAccountListBinding
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.accounts.AccountsAdapter
import com.taltevio.erste.ui.accounts.OnLoanCreditItemListener
import com.taltevio.erste.ui.accounts.preview.AccountPreviewActivity
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.marketplace.MarketplaceActivity
import com.taltevio.erste.ui.marketplace.details.MarketplaceDetailsActivity
import com.taltevio.erste.ui.marketplace.widget.MarketplaceResponseItemUI
import com.taltevio.erste.ui.products.ProductsActivity
import com.taltevio.erste.ui.shared.AnimationAsset
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.services.banners.BannersService
import com.taltevio.smartbanking.helpers.GAHelper
import com.taltevio.smartbanking.models.Account
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.getAccountModels
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.getAccountSelectedActionCode
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.getAccountType
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.getAccounts
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.getAccountsLoadedActionCode
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.getBannerSelectedActionCode
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.getRequestCode
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.isInMenu
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.isSelection
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.setAccountModels
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.setAccountSelectedActionCode
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.setAccountType
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.setAccounts
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.setAccountsLoadedActionCode
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.setBannerSelectedActionCode
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.setInMenu
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.setRequestCode
import com.taltevio.erste.ui.accounts.list.AccountListFragment.BundleOptions.setSelection
import com.taltevio.erste.ui.accounts.list.AccountListFragment.ResultOptions.getActionCode
import com.taltevio.erste.ui.accounts.list.AccountListFragment.ResultOptions.setActionCode
import com.taltevio.erste.ui.accounts.list.AccountListFragment.ResultOptions.setBanner
import com.taltevio.erste.ui.accounts.list.AccountListFragment.ResultOptions.setSelectedAccount
import com.taltevio.erste.ui.accounts.list.AccountListFragment.ResultOptions.setSelectedAccountModel
import kotlin.reflect.KClass
import javax.inject.Inject

/**
 * Acts as its own SwipeRefreshLayout listener, but the listener is attached only in menu mode, so
 * onRefresh is reached only there.
 */
class AccountListFragment : BaseMvvmFragment<AccountListState, AccountListEvent>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used only by openAccountDetails for per-type turnover events; screen-level tracking goes
     * through GAHelper in trackAnalytics instead.
     */
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    // Reloads the list when the account preview screen returns
    private val refreshOnReturnResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onRefresh()
    }

    /**
     * Handed to the base class by provideBaseViewModel, and every refresh, banner and reload
     * action in this fragment is sent to it.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: AccountListViewModel

    override val layoutRes = R.layout.fragment_account_list

    override val binding by viewBinding { FragmentAccountListBinding.bind(it) }

    override fun provideBaseViewModel(): BaseViewModel<AccountListState, AccountListEvent> = viewModel

    /**
     * Holds the receiver made by registerBannersReceiver so onPause can unregister it; stays null
     * until the view model sends RegisterBannersListener.
     */
    private var bannersReceiver: BroadcastReceiver? = null

    /**
     * Only ever set to true, by an AccountList state whose hasOptions is true; nothing here sets
     * it back to false.
     */
    private var hasOptions: Boolean = false

    /**
     * Built anew on every read from the fragment arguments, so requireArguments throws if the
     * fragment was created without arguments. Missing flags read as false, missing lists as null
     * and a missing type as REGULAR.
     */
    val args: AccountListViewModel.Args
        get() = AccountListViewModel.Args(
            accountType = requireArguments().getAccountType(),
            accountsListItems = requireArguments().getAccountModels(),
            isInMenu = requireArguments().isInMenu(),
            isSelection = requireArguments().isSelection(),
            accounts = requireArguments().getAccounts()
        )

    /**
     * KEY_ constants name entries in the arguments Bundle and RESULT_ constants name entries in
     * result Bundles; all but the request code key carry the class name as a prefix.
     */
    companion object {
        private const val KEY_REQUEST_CODE = "request_code"

        private const val KEY_ACCOUNT_LIST = "AccountListFragment_ketAccountList"
        private const val KEY_ACCOUNT_MODEL_LIST = "AccountListFragment_keyAccountModelList"

        private const val KEY_IS_IN_MENU = "AccountListFragment_keyIsInMenu"
        private const val KEY_IS_SELECTION = "AccountListFragment_keyIsSelection"

        private const val KEY_ACCOUNT_TYPE = "AccountListFragment_keyAccountType"
        private const val KEY_ACCOUNT_SELECTED = "AccountListFragment_keyAccountSelected"
        private const val KEY_ACCOUNTS_LOADED = "AccountListFragment_keyAccountsLoaded"
        private const val KEY_BANNER_SELECTED = "AccountListFragment_keyBannerSelected"

        // Returned by the action-code getters when the builder never set that code; dispatchResult
        // treats it as a signal to send nothing.
        private const val DEFAULT_ACTION_CODE = -1

        private const val RESULT_ACTION_CODE = "AccountListFragment_resultActionCode"
        private const val RESULT_ACCOUNT_SELECTED = "AccountListFragment_resultAccountSelected"
        private const val RESULT_ACCOUNT_MODEL_SELECTED = "AccountListFragment_resultAccountModelSelected"
        private const val RESULT_BANNER_SELECTED = "AccountListFragment_resultBannerSelected"

        // JvmStatic lets Java callers write AccountListFragment.builder() without going through
        // the Companion instance.
        @JvmStatic fun builder() = Builder(AccountListFragment::class)

        // A null Bundle gives REGULAR through the elvis here, and a Bundle without a type gives
        // REGULAR through the extension's own fallback.
        fun getAccountType(args: Bundle?) =
                args?.getAccountType() ?: AccountType.REGULAR
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Analytics runs only on a fresh creation. When the view is rebuilt from saved state, the
        // screen analytics event is not sent a second time.
        if (savedInstanceState == null) trackAnalytics(requireArguments().getAccountType())
        // Runs on every view creation, including after restore, so the toolbar and refresh setup
        // are redone for each new view.
        init()
    }

    override fun onPause() {
        super.onPause()

        // Registration happens only when the view model asks for it, but unregistering happens on
        // every pause. The field is not cleared, so the same receiver is passed again on later
        // pauses.
        unregisterBannersReciever()
    }


    override fun onRefresh() {
        // The spinner is hidden at once rather than when data arrives, so a pull only starts a
        // reload and shows no progress of its own.
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.onRefresh()
    }


    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun init() {
        // Outside menu mode neither the toolbar nor the refresh listener is set up here.
        val isMenu = requireArguments().isInMenu()

        if (isMenu) {
            initToolbar()
            enableRefreshLayout()
            // The view model read the cached accounts when it was made, before this view observed
            // its events: read them again so that the host hears AccountsLoaded.
            viewModel.onRefresh()
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            isVisible = true
            // Makes this toolbar the host activity's action bar, so the invalidateOptionsMenu call
            // in handleState rebuilds this toolbar's menu.
            requireBaseActivity().setSupportActionBar(this)
        }
    }

    private fun enableRefreshLayout() {
        binding.swipeRefreshLayout.apply {
            isEnabled = true
            setOnRefreshListener(this@AccountListFragment)
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.dark_blue))
        }
    }

    /**
     * AccountsLoaded passes no account data to the host, only the action code. If the builder set
     * no accounts-loaded code, the code is -1 and dispatchResult drops the result.
     */
    override fun handleEvent(event: AccountListEvent) {
        when (event) {
            is AccountListEvent.AccountsLoaded -> {
                val bundle = Bundle()
                bundle.setActionCode(requireArguments().getAccountsLoadedActionCode())
                dispatchResult(bundle)
            }
            is AccountListEvent.StartBannersService -> startBannersService()
            is AccountListEvent.RegisterBannersListener -> registerBannersReceiver()
        }
    }

    /**
     * Each state picks a layout. Menu and plain account lists use AccountsAdapter or the empty
     * view. Model lists use AccountListAdapter, with banners placed before accounts for
     * AccountModelList. AccountSelection reuses AccountsAdapter but does not open details on a
     * tap.
     */
    override fun handleState(state: AccountListState) {
        when (state) {
            is AccountListState.MenuAccountList -> {
                if (state.accounts.isEmpty()) showEmptyPlaceholder(state.accountType)
                else showAccountList(
                        accounts = state.accounts,
                        banners = state.banners,
                        offersBanner = state.productBanner,
                        marketplaceProduct = state.marketplaceProduct
                )
            }
            is AccountListState.AccountList -> {
                // The guard means a later state with hasOptions false leaves the flag and the menu
                // as they were.
                if (state.hasOptions) {
                    hasOptions = state.hasOptions
                    activity?.invalidateOptionsMenu()
                }
                if (state.accounts.isEmpty()) {
                    showEmptyPlaceholder(state.accountType)
                } else {
                    showAccountList(state.accounts)
                }
            }
            is AccountListState.AccountModelList ->
                showAccountModelList(state.banners + state.accounts, state.accountType)
            is AccountListState.AccountModelSelection ->
                showAccountModelList(state.accounts, state.accountType)
            is AccountListState.AccountSelection ->
                showAccountList(state.accounts, isSelection = true)
        }
    }

    /**
     * Changes only the description text, not the animation or visibility, so the empty view must
     * already be shown for it to be seen.
     */
    fun showDinersPlaceholder(){
        binding.emptyView.setDescription(R.string.ecc_diners_empty_state_description)
    }

    /**
     * A null type or a type without its own branch, such as GUARANTEES, falls back to the REGULAR
     * text and animation.
     */
    private fun showEmptyPlaceholder(accountType: AccountType?) {
        when (accountType) {
            AccountType.REGULAR -> {
                binding.emptyView.setDescription(R.string.there_are_no_accounts)
                binding.emptyView.setAnimationAsset(AnimationAsset.ACCOUNTS)
            }
            AccountType.DEPOSITS -> {
                binding.emptyView.setDescription(R.string.no_savings)
                binding.emptyView.setAnimationAsset(AnimationAsset.SAVINGS)
            }
            AccountType.LOANS -> {
                binding.emptyView.setDescription(R.string.there_are_no_loans)
                binding.emptyView.setAnimationAsset(AnimationAsset.LOANS)
            }
            AccountType.CREDIT_CARDS -> {
                binding.emptyView.setDescription(R.string.there_are_no_credit_cards)
                binding.emptyView.setAnimationAsset(AnimationAsset.CREDIT_CARD)
            }
            else -> {
                binding.emptyView.setDescription(R.string.there_are_no_accounts)
                binding.emptyView.setAnimationAsset(AnimationAsset.ACCOUNTS)
            }
        }
        // Hiding the list here keeps a list from an earlier state from staying on screen behind
        // the placeholder.
        binding.emptyView.isVisible = true
        binding.accountList.isGone = true
    }

    /**
     * Sets a new layout manager and adapter for each state and leaves the visibility of the empty
     * view and the list unchanged. A tapped account model is sent with the account-selected code.
     * A tapped banner is reported to the view model and then sent with the banner code. Dismissals
     * go only to the view model.
     */
    private fun showAccountModelList(
            list: List<AccountListItem>,
            accountType: AccountType
    ) {
        binding.accountList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = AccountListAdapter(list, accountType).apply {
                accountSelectedListener = { account ->
                    Bundle().let {
                        it.setActionCode(requireArguments().getAccountSelectedActionCode())
                        it.setSelectedAccountModel(account)
                        dispatchResult(it)
                    }
                }
                bannerSelectedListener = { banner ->
                    viewModel.onBannerSelected(banner)

                    Bundle().let {
                        it.setActionCode(requireArguments().getBannerSelectedActionCode())
                        it.setBanner(banner)
                        dispatchResult(it)
                    }
                }
                bannerDissmisedListener = { banner -> viewModel.onBannerDismissed(banner) }
            }
        }
    }

    /**
     * Builds a new AccountsAdapter for each state. Example: an AccountSelection state passes
     * isSelection = true, so a tap sends the result without opening the preview. A MenuAccountList
     * with an empty banner list skips showBanners because of the isNotEmpty check.
     */
    private fun showAccountList(
            accounts: List<Account>,
            banners: List<Banner>? = null,
            offersBanner: OffersBanner? = null,
            isSelection: Boolean = false,
            marketplaceProduct: MarketplaceResponseItemUI? = null
    ) {
        AccountsAdapter(
                context,
                accounts
        ) { account ->
            Bundle().let {
                it.setActionCode(requireArguments().getAccountSelectedActionCode())
                it.setSelectedAccount(account)

                // When this is not a selection, one tap both opens the preview and sends the
                // result, and the preview is launched first.
                if (isSelection.not()) openAccountDetails(account)

                dispatchResult(it)
            }
        }.apply {
            setOnBannerSelectedListener { viewModel.onBannerSelected(it) }
            // The banner is removed from the adapter before the view model is told, so the card
            // disappears without waiting for a new state.
            setOnBannerDismissedListener { removeBanner(it) ; viewModel.onBannerDismissed(it) }
            setOnProductsBannerClickListener { startActivity(ProductsActivity.newIntent(requireContext())) }

            if (banners?.isNotEmpty() == true) showBanners(banners)

            offersBanner?.let { showProductsBanner(it) }

            marketplaceProduct?.let { showLoanProduct(marketplaceProduct) }

            setOnLoanCreditClickListener(object : OnLoanCreditItemListener {
                override fun onRequestSelected(view: View?, title: String, url: String) {
                    // The details screen gets the url and title under the extras "url" and
                    // "title", and is started with FLAG_ACTIVITY_NEW_TASK.
                    val intent = Intent(activity, MarketplaceDetailsActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("title", title)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

                override fun onFindMoreSelected(view: View?) {
                    startActivity(MarketplaceActivity.buildIntent(requireContext()))
                }
            })
        }.let {
            // Showing a list always hides the empty view, which undoes an earlier
            // showEmptyPlaceholder.
            binding.emptyView.isGone = true
            binding.accountList.apply {
                isVisible = true
                layoutManager = LinearLayoutManager(this@AccountListFragment.context)
                adapter = it
            }
        }
    }

    /**
     * A result is sent only when both conditions hold. Example: action code 5 and request code
     * "accounts" call setFragmentResult("accounts", bundle). An action code of -1 or a null
     * request code drops the result without notice.
     */
    private fun dispatchResult(result: Bundle) {
        if (result.getActionCode() != DEFAULT_ACTION_CODE) {
            requireArguments().getRequestCode()?.let {
                setFragmentResult(it, result)
            }
        }
    }

    /**
     * REGULAR, DEPOSITS and LOANS each log their own turnover event, while other types log nothing
     * but still open the preview. The launch goes through refreshOnReturnResult, so returning from
     * the preview triggers a reload whatever the result code.
     */
    private fun openAccountDetails(account: Account) {
        when (account.accountType) {
            AccountType.REGULAR -> analyticsLogger.logEvent(AnalyticsEvents.AccountsTurnoverEvent(), AnalyticsScreens.AccountsScreen())
            AccountType.DEPOSITS -> analyticsLogger.logEvent(AnalyticsEvents.MenuDepositsDetailsEvent(), AnalyticsScreens.DepositTurnoverScreen())
            AccountType.LOANS -> analyticsLogger.logEvent(AnalyticsEvents.MenuLoansTurnoverDetailsEvent(), AnalyticsScreens.LoansTurnoverScreen())
            else -> Unit
        }
        refreshOnReturnResult.launch(
                AccountPreviewActivity.buildIntent(
                        context = requireContext(),
                        account = account,
                        type = account.accountType
                )
        )
    }

    private fun startBannersService() {
        // Only starts the service; its results reach this fragment through the local broadcast
        // that registerBannersReceiver listens for.
        BannersService.start(requireContext())
    }

    private fun registerBannersReceiver() {
        // The receiver ignores the intent's contents; any matching broadcast makes the view model
        // load banners again.
        bannersReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                viewModel.loadBanners()
            }
        }
        // Uses LocalBroadcastManager, so only broadcasts sent inside this app process with the
        // action equal to BannersService's simple class name reach it.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(bannersReceiver!!, IntentFilter(BannersService::class.java.simpleName))
    }

    private fun unregisterBannersReciever() {
        // Does nothing if the view model never asked for registration.
        bannersReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
    }

    /**
     * Sends one fixed screen name per account type, and a null type sends nothing.
     */
    private fun trackAnalytics(type: AccountType?) {
        when (type) {
            AccountType.REGULAR -> GAHelper.send(activity, "Računi")
            AccountType.DEPOSITS -> GAHelper.send(activity, "Depoziti i oročenja")
            AccountType.LOANS -> GAHelper.send(activity, "Krediti")
            AccountType.CREDIT_CARDS -> GAHelper.send(activity, "Kreditne kartice")
            AccountType.GUARANTEES -> GAHelper.send(activity, "Garancije, akreditivi, mjenice")
            null -> Unit
        }
    }

    /**
     * Every chained setter writes into one shared Bundle. build must come last, because it adds
     * the request code and makes that Bundle the new fragment's arguments.
     */
    class Builder(private val kclass: KClass<out AccountListFragment>) {

        private val options = Bundle()

        fun build(requestCode: String): AccountListFragment {
            options.setRequestCode(requestCode)
            // newInstance needs a public no-argument constructor. Because the class comes from
            // kclass, a subclass can be built with the same options.
            return kclass.java.newInstance().also {
                it.arguments = options
            }
        }

        fun setIsInMenu(isInMenu: Boolean): Builder {
            options.setInMenu(isInMenu)
            return this
        }

        fun setIsSelection(isSelection: Boolean): Builder {
            options.setSelection(isSelection)
            return this
        }

        fun withAccountListItems(list: List<AccountListItem>): Builder {
            options.setAccountModels(list)
            return this
        }

        /**
         * Writes the same key as withAccountSelectedAction, so whichever is called last decides
         * the code used for both Account and AccountModel taps.
         */
        fun withAccountModelSelectedAction(code: Int): Builder {
            options.setAccountSelectedActionCode(code)
            return this
        }

        /**
         * Shares KEY_ACCOUNT_SELECTED with withAccountModelSelectedAction.
         */
        fun withAccountSelectedAction(code: Int): Builder {
            options.setAccountSelectedActionCode(code)
            return this
        }


        fun withAccountType(type: AccountType): Builder {
            options.setAccountType(type)
            return this
        }

        fun withAccounts(list: List<Account>): Builder {
            options.setAccounts(list)
            return this
        }

        fun withAccountsLoadedAction(code: Int): Builder {
            options.setAccountsLoadedActionCode(code)
            return this
        }

        fun withBannerSelectedAction(code: Int): Builder {
            options.setBannerSelectedActionCode(code)
            return this
        }
    }

    /**
     * Each option is a get/set pair of Bundle extensions over the private keys, so the Builder and
     * the fragment read and write the same entries.
     */
    object BundleOptions {

        fun Bundle.getAccounts(): List<Account>? =
                getParcelableArrayList<Account>(KEY_ACCOUNT_LIST)?.toList()

        /**
         * putParcelableArrayList takes an ArrayList, so any List is copied into one, and a null
         * list is stored as null and read back as null.
         */
        fun Bundle.setAccounts(value: List<Account>?) =
                putParcelableArrayList(KEY_ACCOUNT_LIST, value?.run { ArrayList(value) })


        fun Bundle.getAccountModels(): List<AccountListItem>? =
                getParcelableArrayList<AccountListItem>(KEY_ACCOUNT_MODEL_LIST)?.toList()

        fun Bundle.setAccountModels(value: List<AccountListItem>?) =
                putParcelableArrayList(KEY_ACCOUNT_MODEL_LIST, value?.run { ArrayList(value) })


        fun Bundle.isInMenu() = getBoolean(KEY_IS_IN_MENU, false)

        fun Bundle.setInMenu(value: Boolean) = putBoolean(KEY_IS_IN_MENU, value)


        fun Bundle.isSelection() = getBoolean(KEY_IS_SELECTION, false)

        fun Bundle.setSelection(value: Boolean) = putBoolean(KEY_IS_SELECTION, value)


        /**
         * A Bundle without a type reads as REGULAR, never null.
         */
        fun Bundle.getAccountType() =
                getParcelable<AccountType>(KEY_ACCOUNT_TYPE) ?: AccountType.REGULAR

        fun Bundle.setAccountType(value: AccountType) = putParcelable(KEY_ACCOUNT_TYPE, value)


        /**
         * Can be null on Bundles not made by build, and dispatchResult then sends nothing.
         */
        fun Bundle.getRequestCode() = getString(KEY_REQUEST_CODE)

        fun Bundle.setRequestCode(value: String?) = putString(KEY_REQUEST_CODE, value)


        /**
         * Each action-code getter falls back to DEFAULT_ACTION_CODE (-1), which marks that event
         * as not wanted by the host.
         */
        fun Bundle.getAccountSelectedActionCode() =
                getInt(KEY_ACCOUNT_SELECTED, DEFAULT_ACTION_CODE)

        fun Bundle.setAccountSelectedActionCode(value: Int) = putInt(KEY_ACCOUNT_SELECTED, value)


        fun Bundle.getBannerSelectedActionCode() =
                getInt(KEY_BANNER_SELECTED, DEFAULT_ACTION_CODE)

        fun Bundle.setBannerSelectedActionCode(value: Int) = putInt(KEY_BANNER_SELECTED, value)


        fun Bundle.getAccountsLoadedActionCode() =
                getInt(KEY_ACCOUNTS_LOADED, DEFAULT_ACTION_CODE)

        fun Bundle.setAccountsLoadedActionCode(value: Int) = putInt(KEY_ACCOUNTS_LOADED, value)
    }

    /**
     * Keys and accessors for the Bundles this fragment sends to the host, which reads them back
     * with the matching getters.
     */
    object ResultOptions {

        /**
         * No default is given, so a Bundle without the code reads 0 rather than -1; every result
         * built here sets the code first.
         */
        fun Bundle.getActionCode() : Int = getInt(RESULT_ACTION_CODE)

        fun Bundle.setActionCode(value: Int) = putInt(RESULT_ACTION_CODE, value)


        fun Bundle.getSelectedAccount() = getParcelable<Account>(RESULT_ACCOUNT_SELECTED)

        fun Bundle.setSelectedAccount(value: Account?) =
                putParcelable(RESULT_ACCOUNT_SELECTED, value)


        fun Bundle.getSelectedAccountModel() =
                getParcelable<AccountModel>(RESULT_ACCOUNT_MODEL_SELECTED)

        fun Bundle.setSelectedAccountModel(value: AccountModel?) =
                putParcelable(RESULT_ACCOUNT_MODEL_SELECTED, value)


        fun Bundle.getBanner() = getParcelable<Banner>(RESULT_BANNER_SELECTED)

        fun Bundle.setBanner(value: Banner?) = putParcelable(RESULT_BANNER_SELECTED, value)
    }
}
