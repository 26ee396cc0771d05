/*
 * Shows the payment orders of one corporate file as a refreshable, paged list and starts group
 * signing for them. newInstance stores the file and list type as arguments, onCreate reads them
 * back, and onCreateView binds the layout and asks the injected presenter for the first page. The
 * presenter answers through one of two callbacks, one for national items and one for international
 * items, and each builds a fresh adapter; later pages are appended to that adapter. After every
 * load, notifySignChange tells the host whether signing applies. Sign commands arrive as EventBus
 * events, go through the presenter, and return through openSigningConfirmationActivity, which
 * opens the signing screen that matches the login method.
 */
package com.taltevio.erste.ui.files.details.pager.list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.FragmentCorporateFileDetailsListBinding;
import com.taltevio.erste.ui.files.details.CorporateInternationalFileDetailsAdapter;
import com.taltevio.erste.ui.files.details.pager.file.CorporateFileDetailsAdapter;
import com.taltevio.erste.ui.payments.corporate.details.national.NationalPaymentDetailsActivity;
import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupTransaction;
import com.taltevio.erste.ui.shared.AnimationAsset;
import com.taltevio.erste.ui.shared.BaseFragment;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.DisplayCardGroupSignTransactionActivity;
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.MTokenGroupSignTransactionActivity;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.helpers.ClientHelper;
import com.taltevio.smartbanking.helpers.Events;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.listeners.LoadMoreListener;
import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsListView;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem;
import com.taltevio.smartbanking.retrofit.model.InternationalPaymentItem;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.GroupKunaTransactionSignRequest;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.UnsignedTransactionRowRequest;
import com.taltevio.smartbanking.retrofit.model.response.GroupKunaTransactionSignResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CorporateFileDetailsListFragment extends BaseFragment implements CorporateFileDetailsListView,
        CorporateFileDetailsAdapter.OnPaymentItemClickListener, CorporateFileDetailsAdapter.OnLimitReachedListener,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreListener,
        CorporateInternationalFileDetailsAdapter.OnPaymentItemClickListener,
        CorporateInternationalFileDetailsAdapter.OnLimitReachedListener {

    /**
     * ALL is the only type that reacts to sign events and posts menu updates. FAULT only changes
     * the empty-view text, and both values are passed to the presenter to choose what to load.
     */
    public enum Type {
        ALL, FAULT
    }

    /**
     * Set through CorporateFileDetailsListFragment_MembersInjector. onDestroyView cancels its
     * pending callbacks.
     */
    @Inject
    CorporateFileDetailsListPresenter mCorporateFileDetailsListPresenter;

    /**
     * newInstance and onCreate both use these bundle keys, so renaming one key means renaming it
     * in both places.
     */
    private static final String FILE = "file";
    private static final String FRAGMENT_TYPE = "type";

    /**
     * Non-null only between onCreateView and onDestroyView. The receive callbacks read it through
     * getBinding().
     */
    private FragmentCorporateFileDetailsListBinding _binding;

    private Type mType;
    private CorporateFile mCorporateFile;
    /**
     * Each adapter is built by its own receive callback and replaced on every first-page load that
     * returns items. When both adapters exist, signChosenOnes uses the national one.
     */
    private CorporateFileDetailsAdapter mCorporateFileDetailsAdapter;
    private CorporateInternationalFileDetailsAdapter mCorporateInternationalFileDetailsAdapter;

    /**
     * Cached once by initUI and reused by refresh and load-more. The sign and click paths fetch a
     * new client each time.
     */
    private Client client;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the fragment was not created through newInstance, there are no arguments, and
        // mCorporateFile and mType stay null.
        if (getArguments() != null) {
            mCorporateFile = (CorporateFile) getArguments().getSerializable(FILE);
            mType = (Type) getArguments().getSerializable(FRAGMENT_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentCorporateFileDetailsListBinding.inflate(inflater, container, false);
        initUI();

        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks are cancelled before the binding is cleared, because the receive methods read
        // getBinding() and would otherwise find it null.
        mCorporateFileDetailsListPresenter.cancelCallbacks();
        _binding = null;
    }

    private void initUI() {
        client = ClientHelper.getClient(getBaseActivity());

        // Without a client, the empty view, the refresh listener and the first load are all
        // skipped, so the list stays blank and swipe-to-refresh does nothing.
        if (client == null) {
            return;
        }

        // A FAULT list with no orders reads that the file has no faulty payment orders. An ALL
        // list shows the generic no-data text.
        getBinding().emptyView.setDescription(mType == Type.FAULT ? R.string.no_faulty_payment_orders_in_this_file : R.string.no_data_available);
        getBinding().emptyView.setAnimationAsset(AnimationAsset.TRANSACTION_ORDERS);
        getBinding().fileListView.setEmptyView(getBinding().emptyView);
        getBinding().refreshLayout.setOnRefreshListener(this);

        mCorporateFileDetailsListPresenter.getItems(mCorporateFile, mType, client);
    }

    /**
     * Use this factory to create the fragment. It is the only place that writes the arguments
     * onCreate expects.
     */
    public static CorporateFileDetailsListFragment newInstance(Type type, CorporateFile file) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(FRAGMENT_TYPE, type);

        bundle.putSerializable(FILE, file);

        CorporateFileDetailsListFragment fragmentCorporateFileDetailsList = new CorporateFileDetailsListFragment();
        fragmentCorporateFileDetailsList.setArguments(bundle);

        return fragmentCorporateFileDetailsList;
    }

    @Override
    public void showMaxNumberSigningItems() {
        showMessage(R.string.max_signing_amount, DialogType.ALERT);
    }

    @Override
    public void showFaultyPaymentItemError() {
        showMessage(R.string.unable_to_sign_all_payment_orders, DialogType.ERROR);
    }

    @Override
    public void emptySignList() {
        showMessage(R.string.empty_payment_items_selected, DialogType.INFO);
    }

    /**
     * The title is compared against localized strings, so it must equal
     * getString(R.string.sign_all) or getString(R.string.sign_chosen_ones) exactly. Any other
     * title, and every event reaching a FAULT list, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events.CorporateOptionsSelected corporateOptionsSelected) {
        if (mType == Type.ALL) {
            if (corporateOptionsSelected.getTitle().equals(getString(R.string.sign_all))) {
                signAll();
            } else if (corporateOptionsSelected.getTitle().equals(getString(R.string.sign_chosen_ones))) {
                signChosenOnes();
            }
        }
    }

    /**
     * Signs every valid item in the national adapter. International items cannot be signed through
     * this path.
     */
    private void signAll() {
        Client client = ClientHelper.getClient(getBaseActivity());

        if (client == null) {
            return;
        }

        mCorporateFileDetailsListPresenter.signPaymentItems(client, mCorporateFileDetailsAdapter.getAllValidItems());
    }

    private void signChosenOnes() {
        Client client = ClientHelper.getClient(getBaseActivity());

        if (client == null) {
            return;
        }

        // The national adapter is checked first. Selected international items are signed only when
        // no national adapter has been created.
        if (mCorporateFileDetailsAdapter != null) {
            mCorporateFileDetailsListPresenter.signPaymentItems(client, mCorporateFileDetailsAdapter.getSelectedItems());
        } else if (mCorporateInternationalFileDetailsAdapter != null) {
            mCorporateFileDetailsListPresenter.signInternationalPaymentItems(client, mCorporateInternationalFileDetailsAdapter.getSelectedItems());
        }
    }

    /**
     * Only ALL lists notify the host, and they post the event 500 ms after the call, from a
     * Handler on the current thread.
     */
    private void notifySignChange() {
        if (mType == Type.ALL) {
            // Tells the host whether the sign menu applies to the loaded items.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // The check runs again when the delayed task fires, because the fragment may
                    // have been detached in the meantime. Since && binds tighter than ||, it also
                    // returns when neither adapter has been created yet.
                    if (!isAdded() || mCorporateFileDetailsAdapter == null && mCorporateInternationalFileDetailsAdapter == null) {
                        return;
                    }

                    // International files always post false. National files post true only if at
                    // least one item is valid: for example, 4 items with none valid post false,
                    // and 4 items with 1 valid post true.
                    if (mCorporateFile.isInternationalFile()) {
                        EventBus.getDefault().post(new Events.InvalidatePaymentListMenu(false));
                    } else {
                        EventBus.getDefault().post(new Events.InvalidatePaymentListMenu(mCorporateFileDetailsAdapter.getAllValidItems().size() > 0));
                    }
                }
            }, 500);
        }
    }

    /**
     * The refresh spinner stops whatever the result. A non-empty list replaces the adapter, which
     * drops pages appended earlier. A null or empty list keeps the previous adapter, so a refresh
     * that returns 0 items leaves the old rows on screen.
     */
    @Override
    public void onItemsReceived(List<PaymentItem> items, boolean loadMore) {
        if (!isAdded()) {
            return;
        }

        if (getBinding().refreshLayout.isRefreshing()) {
            getBinding().refreshLayout.setRefreshing(false);
        }

        if (items != null && items.size() > 0) {
            Client client = ClientHelper.getClient(getBaseActivity());

            if (client == null) {
                return;
            }

            // The fragment is passed in as the adapter's listeners for item clicks, signing limits
            // and load-more, and loadMore tells the adapter whether another page exists.
            mCorporateFileDetailsAdapter = new CorporateFileDetailsAdapter(getActivity(), items, this,
                    loadMore, this, this, client);

            getBinding().fileListView.setAdapter(mCorporateFileDetailsAdapter);
        }

        notifySignChange();
    }

    @Override
    public void onInternationalOrdersReceived(ArrayList<InternationalPaymentItem> items, boolean loadMore) {
        if (!isAdded()) {
            return;
        }

        if (getBinding().refreshLayout.isRefreshing()) {
            getBinding().refreshLayout.setRefreshing(false);
        }

        if (items != null && items.size() > 0) {
            Client client = ClientHelper.getClient(getBaseActivity());

            if (client == null) {
                return;
            }

            mCorporateInternationalFileDetailsAdapter = new CorporateInternationalFileDetailsAdapter(getActivity(), items, this,
                    loadMore, this, this, client);

            getBinding().fileListView.setAdapter(mCorporateInternationalFileDetailsAdapter);
        }

        notifySignChange();
    }

    /**
     * Clicks in international files do nothing. In national files, position indexes into the
     * national adapter, and the presenter fetches that item's details, which arrive in
     * onCorporateOrderDetailsReceived.
     */
    @Override
    public void onItemClick(int position) {
        if (mCorporateFile.isInternationalFile()) {
            return;
        }

        Client client = ClientHelper.getClient(getBaseActivity());

        if (client == null) {
            return;
        }

        mCorporateFileDetailsListPresenter.getCorporateFileOrderDetails(client,
                mCorporateFileDetailsAdapter.getItem(position));
    }

    @Override
    public void onLimitReached() {
        showMessage(R.string.max_signing_amount, DialogType.ALERT);
    }

    @Override
    public void onRefresh() {
        mCorporateFileDetailsListPresenter.getItems(mCorporateFile, mType, client);
    }

    @Override
    public void onLoadMore() {
        if (this.client != null) {
            mCorporateFileDetailsListPresenter.getNextSet(mCorporateFile, mType, this.client);
        }
    }

    @Override
    protected FragmentCorporateFileDetailsListBinding getBinding() {
        return _binding;
    }

    @Override
    public void onCorporateOrderDetailsReceived(PaymentOrderDetailsRequest paymentOrderDetailsRequest, CorporatePaymentItem
                                                corporatePaymentItem, PaymentItem paymentItem) {
        startActivity(NationalPaymentDetailsActivity.buildIntent(requireContext(), paymentOrderDetailsRequest,
                corporatePaymentItem, paymentItem, -1, true, true));
    }

    @Override
    public void onNextSetReceived(List<PaymentItem> items, boolean hasLoadMore) {
        mCorporateFileDetailsAdapter.appendItems(items, hasLoadMore);

        notifySignChange();
    }

    @Override
    public void onNextInternationalSetReceived(ArrayList<InternationalPaymentItem> items, boolean hasLoadMore) {
        mCorporateInternationalFileDetailsAdapter.appendItems(items, hasLoadMore);

        notifySignChange();
    }

    @Override
    public void openSigningConfirmationActivity(GroupKunaTransactionSignRequest groupKunaTransactionSignRequest,
                                                GroupKunaTransactionSignResponse groupKunaTransactionSignResponse,
                                                List<NationalGroupTransaction> transactions,
                                                List<UnsignedTransactionRowRequest> unsignedTransactionRowRequestList,
                                                List<Money> accountLimits) {
        Intent intent;

        LoginMethod loginMethod = SessionHandler.getInstance(getContext()).getLoginMethod();
        switch (loginMethod) {
            case DISPLAY_CARD:
                intent = DisplayCardGroupSignTransactionActivity.buildIntent(requireActivity(), transactions,
                        unsignedTransactionRowRequestList, accountLimits, groupKunaTransactionSignResponse.getChallenge());
                break;

            default:
                intent = MTokenGroupSignTransactionActivity.buildIntent(requireActivity(), transactions,
                        unsignedTransactionRowRequestList, accountLimits, groupKunaTransactionSignResponse.getChallenge());
                break;
        }

        startActivityForResult(intent, 0);
    }
}
