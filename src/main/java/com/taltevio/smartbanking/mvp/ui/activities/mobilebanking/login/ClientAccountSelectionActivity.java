/*
 * Lets the user pick which client account to sign in as and completes the sign-in through
 * ClientAccountSelectionPresenter callbacks. It opens either from buildIntent, carrying the
 * account list, or from buildMenuIntent, carrying no list and the current service id. Without a
 * list, onResume asks the presenter for one, onClientAccountsReceived passes it to
 * prepareClientList, and onClientAccountsPrepared fills the adapter. Tapping an account calls
 * selectUser, and the presenter answers with onLoginFinished, onMoreUsersAvailable or onError. In
 * demo mode the list is hidden and selectUser runs for the corporate accounts without user input.
 */
package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityAccountSelectionBinding;
import com.taltevio.erste.ui.login.BaseLoginActivity;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.smartbanking.adapterv3.list.ClientAccountListAdapter;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.helpers.GAHelper;
import com.taltevio.smartbanking.login.LoginCallback;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.presenters.ClientAccountPresenter;
import com.taltevio.smartbanking.mvp.views.ClientAccountSelectionView;
import com.taltevio.smartbanking.retrofit.model.ClientAccount;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


public class ClientAccountSelectionActivity extends BaseLoginActivity
        implements ClientAccountSelectionView, LoginCallback, AdapterView.OnItemClickListener {

    private static final String CLIENT_ACCOUNTS = "client_accounts";
    private static final String NEED_PASSWORD_CHANGE = "need_password_change";
    private static final String MTOKEN_LOGIN = "mtoken_login";
    private static final String CURRENT_SERVICE_ID = "service_id";
    private static final String ACTIVATION = "activation";
    private static final String DEMO = "demo";

    private List<ClientAccount> mClientAccounts;
    /**
     * Read from the intent and passed to selectUser. It is separate from the inherited
     * mIsPasswordChangeNeeded, which showMbHome reads.
     */
    private boolean isPasswordChangeNeeded;
    private boolean mIsTokenLogin;
    /**
     * Null from the intent is reset to "", otherwise String.valueOf would pass the text "null" to
     * the presenter.
     */
    private String currentServiceID = "";
    /**
     * Demo mode hides the list, skips the fetch in onResume and marks the session's client info as
     * demo after login.
     */
    private boolean isDemo =false;

    @Inject
    ClientAccountPresenter mClientAccountPresenter;

    private ClientAccountListAdapter mClientAccountListAdapter;
    private ActivityAccountSelectionBinding _binding;

    public static Intent buildIntent(Context context, ArrayList<ClientAccount> clientAccounts,
                                     boolean needPasswordChange, boolean loginWithToken, boolean activation, boolean demo) {
        Intent clientAccountSelectionIntent = new Intent(context, ClientAccountSelectionActivity.class);
        clientAccountSelectionIntent.putExtra(CLIENT_ACCOUNTS, clientAccounts);
        clientAccountSelectionIntent.putExtra(NEED_PASSWORD_CHANGE, needPasswordChange);
        clientAccountSelectionIntent.putExtra(MTOKEN_LOGIN, loginWithToken);
        clientAccountSelectionIntent.putExtra(ACTIVATION, activation);
        clientAccountSelectionIntent.putExtra(DEMO, demo);
        return clientAccountSelectionIntent;
    }

    /**
     * The menu intent carries no account list, so onResume fetches one. CLEAR_TOP removes
     * activities stacked above an existing instance.
     */
    public static Intent buildMenuIntent(Context context, boolean loginWithToken, String currentServiceId, boolean demo) {
        Intent clientAccountSelectionIntent = new Intent(context, ClientAccountSelectionActivity.class);
        clientAccountSelectionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        clientAccountSelectionIntent.putExtra(MTOKEN_LOGIN, loginWithToken);
        clientAccountSelectionIntent.putExtra(CURRENT_SERVICE_ID, currentServiceId);
        clientAccountSelectionIntent.putExtra(DEMO, demo);
        return clientAccountSelectionIntent;
    }

    private void initToolbar() {
              // The navigation arrow goes through onBackPressed, which only finishes.
              getBinding().toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void initUI() {
        if (getIntent() != null) {
            // The extra was put as an ArrayList by buildIntent. It is null for menu launches.
            mClientAccounts = (ArrayList<ClientAccount>) getIntent().getSerializableExtra(CLIENT_ACCOUNTS);
            isDemo = getIntent().getBooleanExtra(DEMO, false);
            if (isDemo){
                // Demo mode selects the corporate account without showing the list
                getBinding().getRoot().setVisibility(View.GONE);
                if (mClientAccounts != null) {
                    // selectUser runs once for every corporate account in the list, so a list with
                    // two corporate accounts starts two selections.
                    for (ClientAccount account : mClientAccounts){
                        if (mIsTokenLogin && !account.getIsTokenAccessAllowed()){
                            showMessage(getString(R.string.corporate_no_mtoken_login), DialogType.ALERT);
                        }else if (account.isCorporate()){
                            mClientAccountPresenter.selectUser(this, account.getServiceId(), isPasswordChangeNeeded);
                        }
                    }
                }
            }else{

            isPasswordChangeNeeded = getIntent().getBooleanExtra(NEED_PASSWORD_CHANGE, false);
            mIsTokenLogin = getIntent().getBooleanExtra(MTOKEN_LOGIN, false);
            currentServiceID = getIntent().getStringExtra(CURRENT_SERVICE_ID);
            if (currentServiceID==null) currentServiceID = "";

            // During activation the home button is disabled, so the toolbar offers no way back.
            if (getIntent().getBooleanExtra(ACTIVATION, false)) {
                ActivityUtils.disableHomeButton(this);
            }

            // The adapter starts empty and receives data only through onClientAccountsPrepared.
            mClientAccountListAdapter = new ClientAccountListAdapter(this, R.layout.list_item_client_accounts_item,
                    new ArrayList<ClientAccount>(),mIsTokenLogin);
            getBinding().clientAccountList.setAdapter(mClientAccountListAdapter);
            getBinding().clientAccountList.setOnItemClickListener(this);

            if (mClientAccounts != null) {
                mClientAccountPresenter.prepareClientList(this, mClientAccounts,String.valueOf(currentServiceID));
            }
        }
    }
}

    private void trackGoogleAnalytics(){
        // Reports a screen view to GAHelper under a fixed screen name.
        GAHelper.send(this, "Odabir klijenta");
    }

    @Override
    public void beforeLogin() {
        // The loader shown here is hidden again in onClientAccountsPrepared, onError or
        // onMoreUsersAvailable.
        showLoader();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // The super call is skipped (hence the SuppressLint), so back only closes this screen and
        // sets no result.
        this.finish();
    }

    @Override
    public void onClientAccountsPrepared(List<ClientAccount> accounts) {
        mClientAccountListAdapter.setData(accounts);
        hideLoader();
    }

    @Override
    public void onClientAccountsReceived(ArrayList<ClientAccount> clientAccounts, boolean isPasswordChangeNeeded) {
        // Stored on the inherited field so that the later showMbHome call routes to a forced
        // password change when needed.
        this.mIsPasswordChangeNeeded = isPasswordChangeNeeded;
        mClientAccountPresenter.prepareClientList(this, clientAccounts,String.valueOf(currentServiceID));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        _binding = ActivityAccountSelectionBinding.inflate(getLayoutInflater());
        // The binding must exist before super.onCreate, and initToolbar and initUI both read it
        // afterwards.
        super.onCreate(savedInstanceState);

        initToolbar();
        initUI();
        trackGoogleAnalytics();
    }

    @Override
    public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
        hideLoader();
        SessionHandler.handleErrors(this, errors);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ClientAccount account = mClientAccountListAdapter.getItem(position);
        // On a mobile-token login, an account without token access only shows an alert and no
        // selection starts.
        if (mIsTokenLogin && !account.getIsTokenAccessAllowed()){
            showMessage(getString(R.string.corporate_no_mtoken_login), DialogType.ALERT);

        }else{
        mClientAccountPresenter.selectUser(this, account.getServiceId(), isPasswordChangeNeeded);
        }
    }

    @Override
    public void onLoginFinished() {
        // If the session is gone, a session-expired message is shown, and showMbHome is still
        // called afterwards.
        if (isDemo){
            try {
                SessionHandler.getClientInfo(this).setIsDemo(true);
            } catch (UserNotLoggedInException e) {
                showSessionExpired();
            }
        }
        // This screen always opens home with the corporate indicator set to true.
        showMbHome(this, true);
    }

    @Override
    public void onMoreUsersAvailable(ArrayList<ClientAccount> clientAccounts, boolean isPasswordChangeNeeded,
                                     boolean isTokenLogin) {
        hideLoader();
        // Opens a new selection screen for the further accounts and finishes this one.
        AbstractClientSelectionActivity.showClientSelectionActivity(this, clientAccounts, isPasswordChangeNeeded, isTokenLogin);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isDemo) {
            // Fetches only when no list arrived with the intent, and repeats on every resume while
            // the list stays empty. The inherited flag is reset first, and
            // onClientAccountsReceived sets it from the response.
            if (mClientAccounts == null || mClientAccounts.isEmpty()) {
                showLoader();
                mIsPasswordChangeNeeded = false;
                mClientAccountPresenter.getClientList(this);
            }
        }
    }

    @Override
    protected void startSession(Client client) {
        // Overrides the empty base hook and hands the client to the presenter.
        mClientAccountPresenter.startSession(this, client);
    }

    @Override
    protected ActivityAccountSelectionBinding getBinding() {
        return _binding;
    }
}
