/*
 * Shows the orders of one corporate file as a paged list, either all of them or only the faulty
 * ones, and drives loading, refresh, paging, order details and group signing through the injected
 * presenter. initUI caches the client and asks for the first page. The presenter answers through
 * onItemsReceived for domestic files or onInternationalOrdersReceived for international ones, and
 * each call builds a new adapter; onLoadMore and the onNext*SetReceived callbacks append to it.
 * Sign menu events from the bus take items from the adapter and pass them to the presenter, which
 * calls openSigningConfirmationActivity. After every load, notifySignChange posts the menu's
 * signing state after a delay.
 */
package com.taltevio.erste.ui.files.details;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.FragmentCorporateFileDetailsListBinding;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CorporateFileDetailsListFragment extends BaseFragment implements CorporateFileDetailsListView,
        CorporateFileDetailsAdapter.OnPaymentItemClickListener, CorporateFileDetailsAdapter.OnLimitReachedListener,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreListener, CorporateInternationalFileDetailsAdapter.OnPaymentItemClickListener,
        CorporateInternationalFileDetailsAdapter.OnLimitReachedListener {

    /**
     * ALL lists every order; FAULT picks the empty-state text and is passed to the presenter. Only
     * ALL reacts to sign events and posts the menu state.
     */
    public enum Type { ALL, FAULT }
    private static final String FILE = "file";
    private static final String FRAGMENT_TYPE = "type";
    private FragmentCorporateFileDetailsListBinding _binding;
    @Inject
    CorporateFileDetailsListPresenter mCorporateFileDetailsListPresenter;
    private Type mType;
    /**
     * Cached once in initUI; onLoadMore and onRefresh use this cached value instead of looking the
     * client up again.
     */
    private Client client;
    private CorporateFile mCorporateFile;
    /**
     * The domestic adapter is set only by onItemsReceived and the international one only by
     * onInternationalOrdersReceived; either stays null until a non-empty first page arrives.
     */
    private CorporateFileDetailsAdapter mCorporateFileDetailsAdapter;
    private CorporateInternationalFileDetailsAdapter mCorporateInternationalFileDetailsAdapter;

    public static CorporateFileDetailsListFragment newInstance(Type type, CorporateFile corporateFile) {

        Bundle args = new Bundle();
        args.putSerializable(FRAGMENT_TYPE, type);
        args.putSerializable(FILE, corporateFile);
        CorporateFileDetailsListFragment fragment = new CorporateFileDetailsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentCorporateFileDetailsListBinding getBinding() {
        return _binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCorporateFile =  (CorporateFile) getArguments().getSerializable(FILE);
            mType = (Type) getArguments().getSerializable(FRAGMENT_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentCorporateFileDetailsListBinding.inflate(inflater, container, false);
        initUI();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCorporateFileDetailsListPresenter.cancelCallbacks();
        _binding = null;
    }

    @Override
    public void onCorporateOrderDetailsReceived(PaymentOrderDetailsRequest paymentOrderDetailsResponse,
                                                CorporatePaymentItem clickedItem,
                                                PaymentItem clickedListItem) {
        // Opens the national payment details screen for the clicked order, using the details
        // returned by the presenter.
        Intent intent = NationalPaymentDetailsActivity.buildIntent(requireContext(), paymentOrderDetailsResponse, clickedItem, clickedListItem, -1, true, true);
        startActivity(intent);
    }

    @Override
    public void onItemClick(int position) {

        // Clicks on international files are ignored; the position is looked up only in the
        // domestic adapter.
        if (mCorporateFile.isInternationalFile()) {
            return;
        }
        Client client = ClientHelper.getClient(getBaseActivity());
        if (client != null) {
            mCorporateFileDetailsListPresenter.getCorporateFileOrderDetails(client, mCorporateFileDetailsAdapter.getItem(position));
        }
    }

    @Override
    public void onInternationalOrdersReceived(ArrayList<InternationalPaymentItem> response, boolean hasMore) {
        // The response can arrive after the fragment is detached, when the binding may already be
        // null.
        if (!isAdded()) {
            return;
        }
        // Stops the pull-to-refresh spinner, whether the load came from a refresh or from the
        // first load.
        if (getBinding().refreshLayout.isRefreshing()) {
            getBinding().refreshLayout.setRefreshing(false);
        }
        // A null or empty response keeps any previous adapter, and a missing client returns before
        // the menu state is posted.
        if (response != null && response.size() > 0) {
            Client client = ClientHelper.getClient(getBaseActivity());
            if (client == null) {
                return;
            }
            // A new adapter replaces the old one, so a refresh starts the list over; the fragment
            // fills all three listener slots.
            mCorporateInternationalFileDetailsAdapter = new CorporateInternationalFileDetailsAdapter(getActivity(),
                    response, this, hasMore, this, this, client);
            getBinding().fileListView.setAdapter(mCorporateInternationalFileDetailsAdapter);
        }
        // Runs even when the response was empty, so the menu state is still refreshed.
        notifySignChange();
    }

    @Override
    public void onItemsReceived(List<PaymentItem> response, boolean hasMore) {
        if (!isAdded()) {
            return;
        }
        if (getBinding().refreshLayout.isRefreshing()) {
            getBinding().refreshLayout.setRefreshing(false);
        }
        if (response != null && response.size() > 0) {
            Client client = ClientHelper.getClient(getBaseActivity());
            if (client == null) {
                return;
            }
            mCorporateFileDetailsAdapter = new CorporateFileDetailsAdapter(getActivity(),
                    response, this, hasMore, this, this, client);
            getBinding().fileListView.setAdapter(mCorporateFileDetailsAdapter);
        }
        notifySignChange();
    }

    @Override
    public void onLimitReached() {
        // Uses the same alert text as showMaxNumberSigningItems.
        showMessage(R.string.max_number_of_items, DialogType.ALERT);
    }

    @Override
    public void emptySignList() {
        showMessage(R.string.empty_sign_list, DialogType.INFO);
    }

    @Override
    public void showMaxNumberSigningItems() {
        showMessage(R.string.max_number_of_items, DialogType.ALERT);
    }

    @Override
    public void showFaultyPaymentItemError() {
        showMessage(R.string.invalid_payment_items, DialogType.ERROR);
    }

    /**
     * Picks the confirmation screen by login method: DISPLAY_CARD opens the display-card activity,
     * and every other method opens the mToken activity. Both get the server challenge.
     */
    @Override
    public void openSigningConfirmationActivity(@NonNull GroupKunaTransactionSignRequest request,
                                                @NonNull GroupKunaTransactionSignResponse response,
                                                @NonNull List<NationalGroupTransaction> transactions,
                                                @NonNull List<UnsignedTransactionRowRequest> rows,
                                                @NonNull List<Money> drzava) {
        final Intent intent;
        LoginMethod loginMethod = SessionHandler.getInstance(getContext()).getLoginMethod();
        switch (loginMethod) {
            case DISPLAY_CARD:
                intent = DisplayCardGroupSignTransactionActivity.buildIntent(requireActivity(), transactions, rows, drzava, response.getChallenge());
                break;
            default:
                intent = MTokenGroupSignTransactionActivity.buildIntent(requireActivity(), transactions, rows, drzava, response.getChallenge());
        }
        // Request code 0 is not handled by any onActivityResult in this class.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onNextSetReceived(List<PaymentItem> response, boolean hasMore) {
        // Appends to the adapter built from the first page instead of replacing it.
        mCorporateFileDetailsAdapter.appendItems(response, hasMore);
        notifySignChange();
    }

    @Override
    public void onNextInternationalSetReceived(ArrayList<InternationalPaymentItem> response, boolean hasMore) {
        mCorporateInternationalFileDetailsAdapter.appendItems(response, hasMore);
        notifySignChange();
    }

    @Override
    public void onLoadMore() {
        // With no cached client, a load-more request silently does nothing.
        if (client != null) {
            mCorporateFileDetailsListPresenter.getNextSet(mCorporateFile, mType, client);
        }
    }

    @Override
    public void onRefresh() {
        // Requests the first page again; its response replaces the adapter in onItemsReceived or
        // onInternationalOrdersReceived.
        mCorporateFileDetailsListPresenter.getItems(mCorporateFile, mType, client);
    }

    private void initUI() {

        // If no client is available, nothing is set up: no empty view, no refresh listener and no
        // first load.
        client = ClientHelper.getClient(getBaseActivity());
        if (client != null) {
            getBinding().emptyView.setDescription(mType == Type.FAULT ? R.string.no_faulty_corporate_orders : R.string.no_corporate_orders);
            getBinding().emptyView.setAnimationAsset(AnimationAsset.TRANSACTION_ORDERS);
            // The list shows emptyView whenever it has no adapter or no items.
            getBinding().fileListView.setEmptyView(getBinding().emptyView);
            getBinding().refreshLayout.setOnRefreshListener(this);
            mCorporateFileDetailsListPresenter.getItems(mCorporateFile, mType, client);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events.CorporateOptionsSelected event) {

        // FAULT lists ignore sign options, so only an ALL list acts on sign-all or sign-chosen.
        if (mType == Type.ALL) {
            if (event.getTitle().equals(getString(R.string.sign_all))) {
                signAll();
            } else if (event.getTitle().equals(getString(R.string.sign_chosen_orders))) {
                signChosenOnes();
            }
        }
    }

    private void notifySignChange() {
        if (mType == Type.ALL) {
            // Waits 500 ms and then checks isAdded again, because the fragment may detach before
            // the Runnable runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded() && (mCorporateFileDetailsAdapter != null || mCorporateInternationalFileDetailsAdapter != null)) {
                        // International files always post false. Domestic files post true only if
                        // at least one valid item exists, for example 3 valid items gives true and
                        // 0 gives false.
                        if (mCorporateFile.isInternationalFile()) {
                            EventBus.getDefault().post(new Events.InvalidatePaymentListMenu(false));
                        } else {
                            EventBus.getDefault().post(new Events.InvalidatePaymentListMenu(mCorporateFileDetailsAdapter.getAllValidItems().size() > 0));
                        }
                    }
                }
            }, 500);
        }
    }

    /**
     * Collects every valid item from the domestic adapter only.
     */
    private void signAll() {
        Client client = ClientHelper.getClient(getBaseActivity());
        if (client != null) {
            mCorporateFileDetailsListPresenter.signPaymentItems(client, mCorporateFileDetailsAdapter.getAllValidItems());
        }
    }

    /**
     * If both adapters exist, the domestic one is used; international items are signed through
     * their own presenter method.
     */
    private void signChosenOnes() {
        Client client = ClientHelper.getClient(getBaseActivity());
        if (client != null) {
            if (mCorporateFileDetailsAdapter != null) {
                mCorporateFileDetailsListPresenter.signPaymentItems(client, mCorporateFileDetailsAdapter.getSelectedItems());
            } else if (mCorporateInternationalFileDetailsAdapter != null) {
                mCorporateFileDetailsListPresenter.signInternationalPaymentItems(client, mCorporateInternationalFileDetailsAdapter.getSelectedItems());
            }
        }
    }
}
