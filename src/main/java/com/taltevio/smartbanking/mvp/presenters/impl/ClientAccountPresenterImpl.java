/*
 * Drives the client selection step of login: it asks the login interactor for the user's client
 * accounts, turns a raw account list into a display list grouped under citizen and business
 * headers, and on selection switches the session to the chosen client. Requests are asynchronous,
 * and results come back through two listener fields. The client-list listener hands the raw list
 * to the view together with the stored change-password flag. The selection listener chains into
 * getClientInfo with a listener held by the base presenter, and the loader is shown before each
 * request.
 */
package com.taltevio.smartbanking.mvp.presenters.impl;

import android.content.Context;

import com.taltevio.erste.R;
import com.taltevio.erste.data.interactors.crm.NotifyLoginInteractor;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.notifications.PushNotificationsManager;
import com.taltevio.erste.data.settings.UserSettingsManager;
import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.extensions.StringUtils;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.login.BaseLoginPresenter;
import com.taltevio.erste.ui.shared.utils.NotificationUtils;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.login.LoginCallback;
import com.taltevio.smartbanking.mvp.interactors.LoginInteractor;
import com.taltevio.smartbanking.mvp.listeners.LoginResponseListener;
import com.taltevio.smartbanking.mvp.presenters.ClientAccountPresenter;
import com.taltevio.smartbanking.mvp.views.ClientAccountSelectionView;
import com.taltevio.smartbanking.retrofit.model.ClientAccount;

import io.reactivex.Scheduler;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

public class ClientAccountPresenterImpl extends BaseLoginPresenter implements ClientAccountPresenter {

    private final ClientAccountSelectionView view;
    /**
     * Used only in selectUser to remove a notification; prepareClientList takes its own Context
     * parameter for the header labels.
     */
    private final Context context;
    /**
     * Cleared in selectUser when a session is already in progress, so data cached while the
     * previous client was active is dropped on switching.
     */
    private final Cache cache;

    @Inject
    public ClientAccountPresenterImpl(ClientAccountSelectionView view, BaseMvp.ErrorListener errorListener, Preferences preferences, TokenManager tokenManager, SessionHandler sessionHandler,
                                      PushNotificationsManager pushNotificationsManager, FingerprintSettingsHandler fingerprintSettingsHandler, RootChecker rootChecker,
                                      LoginInteractor loginInteractor, UserSettingsManager userSettingsManager, @IO Scheduler ioScheduler, @Computation Scheduler computationScheduler,
                                      @Callback Scheduler callbackScheduler, CompositeDisposable compositeDisposable, Context context,
                                      Cache cache, NotifyLoginInteractor notifyLoginInteractor) {
        super(view, errorListener, preferences, tokenManager, sessionHandler, pushNotificationsManager, fingerprintSettingsHandler,
                rootChecker, loginInteractor, userSettingsManager, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, notifyLoginInteractor);
        this.view = view;
        this.context = context;
        this.cache = cache;
    }

    @Override
    public void getClientList(LoginCallback loginCallback) {
        // The loader is hidden by either branch of mClientListResponseListener, which is also
        // where the account list is delivered.
        view.showLoader();
        loginInteractor.getUserList(mClientListResponseListener, null);
    }

    @Override
    public void prepareClientList(Context context, List<ClientAccount> originalClientList, String selectedId) {
        // Filtering first means the sort and the loop never see null accounts or service ids that
        // are null, blank or "0"; this is also what keeps idsEqual from being handed a null first
        // argument.
        List<ClientAccount> filteredClientList = filterOutEmptyAccounts(originalClientList);

        List<ClientAccount> outputList = new ArrayList<>();

        // Croatian collation orders names by that language's alphabet rather than by raw char
        // codes, and names are lowercased first so case does not change the order; a null name
        // compares as the empty string and so sorts before any other name.
        Collator collator = Collator.getInstance(new Locale("hr"));
        filteredClientList.sort((o1, o2) -> {
            // Clients of the same kind compare by name; otherwise the non-corporate client sorts
            // first, so the list becomes all non-corporate clients A-Z followed by all corporate
            // clients A-Z.
            if (o1.isCorporate() && o2.isCorporate() || (!o1.isCorporate() && !o2.isCorporate())) {
                //sort by name if both are citizens or business
                return collator.compare(o1.getClientName() == null ? "" : o1.getClientName().toLowerCase(),
                        o2.getClientName() == null ? "" : o2.getClientName().toLowerCase());
            } else {
                //citizen clients first, business (corporate) clients after
                return o1.isCorporate() ? 1 : -1;
            }
        });

        // These flags make each header appear at most once, inserted just before the first kept
        // client of its kind.
        boolean isFirstBusinessAccount = false;
        boolean isFirstCitizenAccount = false;

        for (ClientAccount originalClient : filteredClientList) {
            if (originalClient.getClientType() == null) {
                continue;
            }
            // Clients with a null client type or an empty name are dropped here rather than in
            // filterOutEmptyAccounts, so they still take part in the sort but never reach the
            // view.
            if (!StringUtils.isNotNullOrEmpty(originalClient.getClientName())) {
                continue;
            }

            // The currently selected client is left out, so the list offers only other clients;
            // ids match leniently, e.g. "007" and "7" count as equal.
            if (idsEqual(originalClient.getServiceId(), selectedId)) {
                continue;
            }

            //0 and 5 are the client types used for citizens
            if (originalClient.getClientType().equals("0") || originalClient.getClientType().equals("5")) {

                // Example: kept clients A (type "0"), B (type "5") and C (type "1") give [citizens
                // header, A, B, business header, C]; any type other than "0" or "5" goes to the
                // business group.
                if (!isFirstCitizenAccount) {
                    outputList.add(getHeaderAccount(context, false));
                    isFirstCitizenAccount = true;
                }
                outputList.add(originalClient);
            } else {
                if (!isFirstBusinessAccount) {
                    outputList.add(getHeaderAccount(context, true));
                    isFirstBusinessAccount = true;
                }
                outputList.add(originalClient);
            }
        }

        // Header entries in this list are the ones whose item type is HEADER; all other entries
        // are the kept client accounts.
        view.onClientAccountsPrepared(outputList);
    }

    @Override
    public void selectUser(LoginCallback loginCallback, String clientId, boolean isNeedToChangePassword) {
        // When a session is already in progress, cached data is cleared and the notification with
        // id 420 is removed before the new selection is requested.
        if (sessionHandler.isSessionInProgress()) {
            cache.clear();
            NotificationUtils.removeNotification(context, 420);
        }

        // Stored in the base-class field so that mClientListResponseListener can pass it to the
        // view with the next delivered list.
        mIsNeedToChangePassword = isNeedToChangePassword;

        view.showLoader();
        // On success the selection listener chains straight into getClientInfo without hiding the
        // loader; only its error branch hides the loader.
        loginInteractor.selectUser(mSelectAccountResponseListener, clientId);
    }

    private List<ClientAccount> filterOutEmptyAccounts(List<ClientAccount> input) {

        List<ClientAccount> output = new ArrayList<>();

        // A null input yields an empty list instead of throwing, so prepareClientList still
        // reaches the view with an empty output.
        if (input == null) {
            return output;
        }

        for (ClientAccount account : input) {
            if (account == null) {
                continue;
            }

            if (account.getServiceId() == null) {
                continue;
            }

            // Because of the trim, " 0 " and "   " are dropped too, but "00" is kept, since only
            // the exact text "0" is compared.
            if (account.getServiceId().trim().equals("0")) {
                continue;
            }

            if (account.getServiceId().trim().equals("")) {
                continue;
            }

            output.add(account);
        }

        return output;
    }

    private ClientAccount getHeaderAccount(Context context, boolean isBusiness) {

        // A header is a plain ClientAccount marked HEADER with a localised label as its name; it
        // carries no service id or client type.
        String headerName = context.getString(isBusiness ? R.string.label_business : R.string.label_citizens);
        ClientAccount headerAccount = new ClientAccount();
        headerAccount.setItemType(ClientAccount.Type.HEADER);
        headerAccount.setClientName(headerName);
        return headerAccount;
    }

    /**
     * Compares ids first as text ignoring case, then as integers. The first argument is
     * dereferenced, so it must be non-null; a null second argument fails the text check and parses
     * to 0. Ids that fail to parse stay 0, and a 0 on either side never matches numerically, so
     * "ABC" and "abc" match while "abc" and "xyz" do not.
     */
    private boolean idsEqual(String one, String two) {
        //same
        if (one.equalsIgnoreCase(two)) {
            return true;
        }

        int parsedOne = 0;
        try {
            parsedOne = Integer.parseInt(one);
        } catch (Exception e) {
            //do nothing
        }

        int parsedTwo = 0;
        try {
            parsedTwo = Integer.parseInt(two);
        } catch (Exception e) {
            //do nothing
        }

        if (parsedOne == parsedTwo && parsedOne != 0 && parsedTwo != 0) {
            return true;
        }

        return false;
    }

    private LoginResponseListener<Void> mSelectAccountResponseListener = new LoginResponseListener<Void>() {

        @Override
        public void success() {
            // Second step of selection: once the interactor accepts the chosen client, client info
            // is requested through mClientLoginResponseListener from the base presenter.
            loginInteractor.getClientInfo(mClientLoginResponseListener);
        }

        @Override
        public void error(ArrayList<hr.taltevio.data.errors.Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };

    private LoginResponseListener<List<ClientAccount>> mClientListResponseListener = new LoginResponseListener<List<ClientAccount>>() {

        @Override
        public void success() {
            view.hideLoader();
            // The payload is read with getFirst() and cast to ArrayList, so at runtime it must be
            // an ArrayList or the cast throws ClassCastException.
            view.onClientAccountsReceived((ArrayList<ClientAccount>) getFirst(), mIsNeedToChangePassword);
        }

        @Override
        public void error(ArrayList<hr.taltevio.data.errors.Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };
}
