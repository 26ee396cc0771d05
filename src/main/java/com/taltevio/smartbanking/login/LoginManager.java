/*
 * Drives two asynchronous flows against the banking API, with each step's response callback
 * enqueuing the next request. logIn checks service availability, sends the credentials, fetches
 * client info, and then either opens the mBanking terms screen, shows that activation is not
 * possible, or replaces the session client and preloads data before calling onLoginFinished.
 * activateMbanking sends the activation request and, after a success alert, either pages through
 * the client's account list or fetches client info through the same clientInfoCallback. Each
 * callback checks shouldContinue first, so responses arriving after the activity is gone or
 * finishing are dropped. The password-change and more-accounts flags are static and shared by all
 * instances, while the activity, credentials and listeners belong to one instance.
 */
package com.taltevio.smartbanking.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.R;
import com.taltevio.erste.data.models.Language;
import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.data.utils.ApiUtils;
import com.taltevio.erste.ui.home.HomeActivity;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.taltevio.erste.ui.shared.utils.Player;
import com.taltevio.smartbanking.activities.activation.MBankingTermsActivity;
import com.taltevio.smartbanking.activities.mobilebanking.ChangePasswordActivity;
import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.listeners.LoginResponseListener;
import com.taltevio.smartbanking.refactor.RefactoringMapper;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.ActivateMobileBanking;
import com.taltevio.smartbanking.retrofit.model.ClientAccount;
import com.taltevio.smartbanking.retrofit.model.ClientInfoResponse;
import com.taltevio.smartbanking.retrofit.model.requests.ClientInfoRequest;
import com.taltevio.smartbanking.retrofit.model.requests.ClientListRequest;
import com.taltevio.smartbanking.retrofit.model.requests.EnterCredentialsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.WebServiceInfoRequest;
import com.taltevio.smartbanking.retrofit.model.response.ActivateMobileBankingResponse;
import com.taltevio.smartbanking.retrofit.model.response.ClientAccountListResponse;
import com.taltevio.smartbanking.retrofit.model.response.EnterCredentialsResponse;
import com.taltevio.smartbanking.retrofit.model.response.WebServiceInfoResponse;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.errors.Error;
import hr.taltevio.data.listeners.LoadListener;
import hr.taltevio.data.proxies.SoapProxy;
import hr.taltevio.data.typecasting.TypeCaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class that declares functionality for logging in
 */
public class LoginManager {

    /**
     * getUserList treats "-1" like a missing last service id, so the list is requested from the
     * start.
     */
    private static final int ACCOUNT_LAST_ITEM_POSITION_INVALID = -1;
    /**
     * Highest index of a full account page; a page is full when it holds this plus one, that is
     * 10, non-empty accounts.
     */
    private static final int ACCOUNT_LIST_MAX_INDEX_SIZE = 9;

    /**
     * Values of Client.getCanGetMbanking checked in clientInfoCallback: 1 and 2 open the terms
     * screen with different disclaimers, and 9 shows that activation is not possible.
     */
    public static final int MBANKING_ACTIVATE_WITH_FEE = 1;
    public static final int MBANKING_ACTIVATE_NO_FEE = 2;
    public static final int MBANKING_UNAVAILABLE = 9;

    /**
     * Static, so it outlives the instance that set it; written from each credentials response and
     * read by showMbHome and userListCallback.
     */
    private static boolean needsPasswordChanged;
    /**
     * Static and written only when the credentials response carries a selected user, so a null
     * selected user leaves the value from an earlier login for activateMbankingCallback to read.
     */
    private static boolean hasMoreAccounts;

    private LoginMethod loginMethod;
    private String username;
    private String password;
    /**
     * Copied from currentLanguage in logIn and sent with the credentials request.
     */
    private int enterCredentialsLanguage;
    private Language currentLanguage;

    /**
     * Set by logIn or activateMbanking; shouldContinue reads it, so every callback depends on it
     * being set first.
     */
    private Activity activity;
    private LoginCallback loginCallback;
    /**
     * Accumulates accounts across pages of the client list until the last page is reached, then
     * starts over empty.
     */
    private List<ClientAccount> mClientAccountLists;
    /**
     * Listener for the paged client list; getUserList keeps the first one it is given and ignores
     * later ones.
     */
    private LoginResponseListener<List<ClientAccount>> mAccountListResponseListener;

    /**
     * First step of logIn. If the service reports it is not working, nothing is sent and
     * loginCallback gets the service's availability message as a critical error with code 5.
     */
    private ErsteCallback<WebServiceInfoResponse> webServiceInfoCallback = new ErsteCallback<WebServiceInfoResponse>() {

        @Override
        public void onLoad(final WebServiceInfoResponse response) {
            if (shouldContinue() && enterCredentialsCallback != null && response.getIsWorking()) {
                SoapProxy.setSessionId("");

                // The version string is the package versionName followed by " Android"; if the
                // package lookup fails it stays " Android" alone.
                String appName = " Android";
                try {
                    Context instance = EbcApplication.getInstance();
                    appName = instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionName + appName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                EnterCredentialsRequest enterCredentialsRequest = new EnterCredentialsRequest();
                enterCredentialsRequest.setUsername(username);
                enterCredentialsRequest.setPassword(password);
                enterCredentialsRequest.setLanguage(enterCredentialsLanguage);
                enterCredentialsRequest.setAuthenticationType(loginMethod);
                enterCredentialsRequest.setVersion(appName);

                UserContext userContext = UserContext.get();
                enterCredentialsRequest.setAppVersion(userContext.getAppVersion());
                enterCredentialsRequest.setDeviceId(EbcApplication.getInstance().getAppComponent().deviceId());
                enterCredentialsRequest.setDeviceModel(userContext.getDeviceName());
                enterCredentialsRequest.setDeviceOs(userContext.getOs());
                enterCredentialsRequest.setDeviceOsVersion(userContext.getOsVersion());

                // Only MOBILE_TOKEN sends a tantyp, NEW_AUTH_SERVICE's value 1; DISPLAY_CARD and
                // every other method send null.
                switch (loginMethod) {
                    case MOBILE_TOKEN:
                        enterCredentialsRequest.setTantyp(LoginServiceType.NEW_AUTH_SERVICE.getValue());
                        break;
                    case DISPLAY_CARD:
                        enterCredentialsRequest.setTantyp(null);
                        break;
                    default:
                        enterCredentialsRequest.setTantyp(null);
                        break;
                }

                enterCredentialsRequest.setIsFromActivateMBanking(Bool.YES);

                // Activity state is checked again before the credentials request goes out.
                if (loginInProgress(enterCredentialsCallback)) {
                    EbcApplication.getBankingApi().enterCredentials(enterCredentialsRequest).enqueue(enterCredentialsCallback);
                }
            } else if (shouldContinue() && !response.getIsWorking()) {
                loginCallback.onError(new ArrayList<>(Collections.singletonList(
                        new Error(SessionHandler.getWebServiceAvailabilityMessage(response), 5, true))));
            }
        }

        @Override
        public void onError(ArrayList<Error> errors) {
            if (shouldContinue()) {
                loginCallback.onError(errors);
            }
        }
    };

    private ErsteCallback<EnterCredentialsResponse> enterCredentialsCallback = new ErsteCallback<EnterCredentialsResponse>() {

        @Override
        public void onLoad(EnterCredentialsResponse response) {
            if (shouldContinue() && clientInfoCallback != null && loginInProgress(clientInfoCallback)) {
                ClientInfoRequest clientInfoRequest = new ClientInfoRequest();
                // Stored before the availability check, so the flag is updated even when this
                // response ends the flow with an error.
                setNeedsPasswordChange(response.getNeedsPasswordChange());

                // A value of 0 reports one error built from mbanking_activation_already_available
                // and skips the client info request.
                if (response.getmBankingAvailable() == 0 /* NOT Available */) {
                    ArrayList<Error> errors = new ArrayList<>();
                    errors.add(new Error(activity.getString(R.string.mbanking_activation_already_available), 0, false));
                    loginCallback.onError(errors);
                } else {
                    // The session's login method is set to DISPLAY_CARD whatever method was passed
                    // to logIn.
                    SessionHandler.getInstance(activity).setLoginMethod(LoginMethod.DISPLAY_CARD);
                    EbcApplication.getBankingApi().clientInfo(clientInfoRequest).enqueue(clientInfoCallback);

                    if (response.getSelectedUser() != null) {
                        // "1" sets the flag true; "0" and any other non-null value set it false.
                        if (response.getSelectedUser().equals("0")) {
                            hasMoreAccounts = false;
                        } else if (response.getSelectedUser().equals("1")) {
                            hasMoreAccounts = true;
                        } else {
                            hasMoreAccounts = false;
                        }
                    }
                }
            }
        }

        @Override
        public void onError(ArrayList<Error> errors) {
            if (shouldContinue()) {
                loginCallback.onError(errors);
            }
        }

    };

    private ErsteCallback<ClientInfoResponse> clientInfoCallback = new ErsteCallback<ClientInfoResponse>() {

        @Override
        public void onLoad(ClientInfoResponse response) {
            if (shouldContinue()) {
                // The response is sanitized before mapping, so the Client is built from the
                // cleaned values.
                ApiUtils.sanitizeClientInfo(response);
                Client client = RefactoringMapper.clientInfoResponseToCient(response);

                // Any value other than 1, 2 or 9, for example 0, starts a user session directly.
                int canGetMBanking = client.getCanGetMbanking();
                if (canGetMBanking == MBANKING_ACTIVATE_WITH_FEE) {
                    // Can activate, with fee
                    navigateToMbankingTermsActivity(R.string.mbanking_activation_disclaimer_with_fee, client);
                } else if (canGetMBanking == MBANKING_ACTIVATE_NO_FEE) {
                    // Can activate, without fee
                    navigateToMbankingTermsActivity(R.string.mbanking_activation_disclaimer_no_fee, client);
                } else if (canGetMBanking == MBANKING_UNAVAILABLE) {
                    // Cannot activate
                    showActivationNotPossible();
                } else {
                    // Otherwise, log the user in
                    startUserSession(client);
                }
            }
        }

        @Override
        public void onError(ArrayList<Error> errors) {
            if (shouldContinue()) {
                loginCallback.onError(errors);
            }
        }

    };

    /**
     * Used after activation when the client has more accounts. Errors are passed to
     * loginCallback.
     */
    private LoginResponseListener<List<ClientAccount>> userListCallback = new LoginResponseListener<List<ClientAccount>>() {
        @Override
        public void error(ArrayList<Error> errors) {
            if (shouldContinue()) {
                loginCallback.onError(errors);
            }
        }

        @Override
        public void success() {
            // hasMoreAccount is always reported as false here, while the password-change flag
            // comes from the last credentials response.
            loginCallback.onMoreUsersAvailable((ArrayList<ClientAccount>) getFirst(), needsPasswordChanged, false);
        }
    };


    private ErsteCallback<ActivateMobileBankingResponse> activateMbankingCallback = new ErsteCallback<ActivateMobileBankingResponse>() {

        @Override
        public void onLoad(ActivateMobileBankingResponse response) {
            // Only the alert is shown here; the follow-up request runs from the alert's callback.
            if (shouldContinue() && clientInfoCallback != null) {
                DialogUtils.alert(activity, activity.getString(R.string.mbanking_activation_successful_feedback), () -> {

                    // With more accounts the paged client list is fetched with no last service id;
                    // otherwise client info is requested and handled like a normal login.
                    if (hasMoreAccounts) {
                        getUserList(userListCallback, null);
                    } else {
                        ClientInfoRequest clientInfoRequest = new ClientInfoRequest();
                        EbcApplication.getBankingApi().clientInfo(clientInfoRequest).enqueue(clientInfoCallback);
                    }

                }, DialogType.ALERT);
            }
        }

        @Override
        public void onError(ArrayList<Error> errors) {
            if (shouldContinue()) {
                loginCallback.onError(errors);
            }
        }

    };

    /**
     * Shared by every page request, which is why getUserList resets it before each enqueue.
     */
    private ErsteCallback<ClientAccountListResponse> clientListAccountCallback = new ErsteCallback<ClientAccountListResponse>() {
        @Override
        public void onLoad(ClientAccountListResponse data) {
            // A null response is routed to onError with a null list, so the listener's error
            // method must accept null.
            if (data != null) {
                processClientAccountListResponse(data.getClientAccountList());
            } else
                onError(null);
        }

        @Override
        public void onError(ArrayList<Error> errorList) {
            // Always set by getUserList before this callback is enqueued.
            mAccountListResponseListener.error(errorList);
        }
    };

    /**
     * Each call returns a fresh instance, but the static password and account flags are shared
     * with all earlier ones.
     */
    public static LoginManager getNewInstance() {
        return new LoginManager();
    }

    public LoginManager() {
        // The language is read once here; a later change of the preferred language is not seen by
        // this instance.
        currentLanguage = EbcApplication.preferences().getCurrentLanguage();
    }

    /**
     * Activates mBanking for the given user's credentials.
     *
     * @param activity       Where you want to initiate the operation from.
     * @param username       Active user's username
     * @param password       Active user's password
     * @param mobileNumber   Mobile phone number without area code
     * @param mobileAreaCode Mobile phone area code
     * @param loginCallback  LoginCallback
     */
    public void activateMbanking(Activity activity, String username, String password, String mobileNumber, String mobileAreaCode, LoginCallback loginCallback) {
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.loginCallback = loginCallback;

        // clientInfoCallback is always non-null, so this check depends on the activity being
        // present and not finishing.
        if (loginInProgress(clientInfoCallback)) {
            loginCallback.beforeLogin();
            SoapProxy.setSessionId("");

            ActivateMobileBanking amb = new ActivateMobileBanking();
            amb.setUsername(username);
            amb.setPassword(password);
            amb.setMobileAreaCode(mobileAreaCode);
            amb.setMobileNumber(mobileNumber);

            EbcApplication.getBankingApi().activateMobileBanking(amb).enqueue(activateMbankingCallback);
        }
    }

    /**
     * Requests one page of the client's accounts; processClientAccountListResponse calls this
     * again with the last service id until a short or empty page arrives.
     */
    public void getUserList(LoginResponseListener<List<ClientAccount>> userListCallback, String lastServiceId) {
        if (mAccountListResponseListener == null) {
            mAccountListResponseListener = userListCallback;
        }
        ClientListRequest clientListRequest = new ClientListRequest();
        clientListRequest.setAction(ClientListRequest.Action.LIST);
        // null, "" and "-1" all send an empty service id, which asks for the first page.
        if (lastServiceId != null && !lastServiceId.equals("") && !lastServiceId.equals(Integer.toString(ACCOUNT_LAST_ITEM_POSITION_INVALID))) {
            clientListRequest.setIdServ(lastServiceId);
        } else {
            clientListRequest.setIdServ("");
        }
        clientListAccountCallback.reset();
        EbcApplication.getBankingApi().getClientList(clientListRequest).enqueue(clientListAccountCallback);
    }

    /**
     * Logs user in with the given credentials.
     *
     * @param activity      Where you want to initiate the operation from.
     * @param username      Active user's username
     * @param password      Active user's password
     * @param loginMethod   Login method, DISPLAY_CARD PIN login or TOKEN login
     * @param loginCallback LoginCallback
     */
    public void logIn(Activity activity, String username, String password,
                      LoginMethod loginMethod, LoginCallback loginCallback) {

        this.activity = activity;
        this.username = username;
        this.password = password;
        this.loginMethod = loginMethod;
        this.loginCallback = loginCallback;

        // The first request is the service availability check; credentials are only sent from its
        // callback.
        if (loginInProgress(webServiceInfoCallback)) {
            loginCallback.beforeLogin();

            enterCredentialsLanguage = currentLanguage.getId();

            WebServiceInfoRequest webServiceInfoRequest = new WebServiceInfoRequest();
            EbcApplication.getBankingApi().webServiceInfo(webServiceInfoRequest).enqueue(webServiceInfoCallback);
        }
    }

    /**
     * MBanking handler method to determine whether password change is needed or not.
     *
     * @return true if password needs to be changed.
     */
    public boolean needsPasswordChange() {
        return needsPasswordChanged;
    }

    public void setNeedsPasswordChange(int needsPasswordChange) {
        // The int is turned into its decimal string, so 1 is passed as "1", before conversion to a
        // boolean.
        LoginManager.needsPasswordChanged = TypeCaster.getGlobal().stringToBoolean(needsPasswordChange + "");
    }

    /**
     * False when no activity has been set yet or it is finishing; every response callback checks
     * this before acting.
     */
    public boolean shouldContinue() {
        return activity != null && !activity.isFinishing();
    }

    /**
     * A pending password change opens ChangePasswordActivity in forced mode; otherwise the login
     * sound plays and HomeActivity opens with CLEAR_TOP and show_mb_home set.
     */
    public void showMbHome(Activity activity) {
        if (needsPasswordChange()) {
            Intent changePasswordIntent = new Intent(activity, ChangePasswordActivity.class);
            changePasswordIntent.putExtra("extras_force_change", true);
            activity.startActivity(changePasswordIntent);

        } else {
            Player.playSound(activity.getBaseContext(), "login1.wav");

            Intent intent = new Intent(activity, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("show_mb_home", true);
            activity.startActivity(intent);

        }
    }

    /**
     * Drops null accounts and those whose service id is null or only whitespace; a null input list
     * gives an empty list.
     */
    private List<ClientAccount> getNonEmptyAccounts(ArrayList<ClientAccount> clientAccounts) {
        List<ClientAccount> localList = new ArrayList<>();
        if (clientAccounts != null) {
            for (ClientAccount account : clientAccounts) {
                if (account != null && account.getServiceId() != null && !account.getServiceId().trim().equals("")) {
                    localList.add(account);
                }
            }
        }
        return localList;
    }

    /**
     * Pages are counted after blank accounts are dropped. Example: a first page of 10 valid
     * accounts is stored and the next page is requested after the 10th one's service id; a second
     * page of 3 then delivers all 13 and clears the accumulator.
     */
    private void processClientAccountListResponse(ArrayList<ClientAccount> clientAccounts) {
        List<ClientAccount> localList = getNonEmptyAccounts(clientAccounts);
        if (localList.size() > 0) {
            if (mClientAccountLists != null) {
                mClientAccountLists.addAll(localList);
            } else {
                mClientAccountLists = new ArrayList<>(localList);
            }

            // A full page was returned, request the next one after its last item
            if (localList.size() == ACCOUNT_LIST_MAX_INDEX_SIZE + 1) {
                getUserList(mAccountListResponseListener, localList.get(ACCOUNT_LIST_MAX_INDEX_SIZE).getServiceId());
            }
            // Last page reached, deliver the collected accounts
            else {
                // A copy is delivered, so resetting the accumulator on the next line does not
                // empty the listener's list.
                mAccountListResponseListener.success(new ArrayList<>(mClientAccountLists));
                mClientAccountLists = new ArrayList<>();
            }
        } else {
            // An empty page delivers whatever earlier pages collected, or an empty list if none
            // did.
            List<ClientAccount> collected = mClientAccountLists != null ? mClientAccountLists : new ArrayList<>();
            mAccountListResponseListener.success(new ArrayList<>(collected));
            mClientAccountLists = new ArrayList<>();
        }
    }

    private void finishActivityIfActive() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * The callback argument only needs to be non-null; the result otherwise equals shouldContinue.
     */
    private boolean loginInProgress(ErsteCallback<?> callback) {
        return shouldContinue() && callback != null;
    }

    /**
     * The disclaimer text and the mapped client go to the terms screen as extras, and the current
     * activity is finished.
     */
    private void navigateToMbankingTermsActivity(int rString, Client client) {
        Intent intent = new Intent(activity, MBankingTermsActivity.class);
        intent.putExtra("info_message", activity.getResources().getString(rString));
        intent.putExtra("client", client);
        activity.startActivity(intent);
        activity.finish();
    }

    private void showActivationNotPossible() {
        // The activity is finished only when the alert's callback runs, and only if it is still
        // active.
        DialogUtils.alert(activity, activity.getResources().getString(R.string.mbanking_not_available), () -> finishActivityIfActive(), DialogType.ALERT);
    }

    private void startUserSession(Client client) {
        // The preload starts only from replaceClient's callback, so data is loaded for the new
        // client; vibrate is passed as true.
        SessionHandler.replaceClient(activity, client, () -> DataManager.getInstance().preloadData(activity, new LoadListener() {
            @Override
            public void beforeLoad() {
            }

            @Override
            public void afterLoad(DataContainer dataContainer) {
                // onLoginFinished is skipped if the activity has closed, but preload errors below
                // reach loginCallback without that check.
                if (shouldContinue()) {
                    loginCallback.onLoginFinished();
                }
            }

            @Override
            public void onError(ArrayList<Error> errors) {
                loginCallback.onError(errors);
            }
        }, true));
    }
}
