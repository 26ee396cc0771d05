/*
 * Runs the login steps against the banking API and reports each step to its own listener, kept in
 * a field. Each public method stores its listener, builds a request and enqueues it on
 * EbcApplication.getBankingApi() with a callback instance that lives as long as the interactor and
 * reads the stored listener when the response comes back. sendCredentials clears the SOAP session
 * id first and turns special head codes into token events; getUserList pages through client
 * accounts, gathering them in mClientAccountLists until a page ends without a named client;
 * startSession swaps the session client and preloads data before reporting success.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.data.models.TokenLoginType;
import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.utils.ApiUtils;
import com.taltevio.erste.di.qualifiers.DeviceId;
import com.taltevio.erste.extensions.StringUtils;
import com.taltevio.erste.ui.login.CredentialsResponseListener;
import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.login.DataManager;
import com.taltevio.smartbanking.login.LoginServiceType;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.LoginInteractor;
import com.taltevio.smartbanking.mvp.listeners.LoginResponseListener;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.refactor.RefactoringMapper;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.ClientAccount;
import com.taltevio.smartbanking.retrofit.model.ClientInfoResponse;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.requests.ClientInfoRequest;
import com.taltevio.smartbanking.retrofit.model.requests.ClientListRequest;
import com.taltevio.smartbanking.retrofit.model.requests.EnterCredentialsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.WebServiceInfoRequest;
import com.taltevio.smartbanking.retrofit.model.response.ClientAccountListResponse;
import com.taltevio.smartbanking.retrofit.model.response.EmptyResponse;
import com.taltevio.smartbanking.retrofit.model.response.EnterCredentialsResponse;
import com.taltevio.smartbanking.retrofit.model.response.WebServiceInfoResponse;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.listeners.LoadListener;
import hr.taltevio.data.proxies.SoapProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import javax.inject.Inject;

public class LoginInteractorImpl implements LoginInteractor {
    ////////////////////////////////////////////////////////////////////////////////////////
    // Injections
    ////////////////////////////////////////////////////////////////////////////////////////

    private final String deviceId;
    private final UserContext userContext;
    private final Preferences preferences;

    ////////////////////////////////////////////////////////////////////////////////////////
    // Constants
    ////////////////////////////////////////////////////////////////////////////////////////

    private static final int MESSAGE_CODE_WRONG_CREDENTIALS = 15007;
    /**
     * Same value as ERROR_CODE_ARCHIVED; enterCredentialsCallback separates the two by also
     * requiring MESSAGE_CODE_WRONG_CREDENTIALS and testing this pair first.
     */
    private static final int ERROR_CODE_WRONG_CREDENTIALS = 410;
    private static final int ERROR_CODE_BLOCKED_WITH_RECOVERY = 20;
    private static final int ERROR_CODE_ARCHIVED = 410;

    /**
     * Compared in its string form "-1" by getUserList, where it is treated like a missing service
     * id.
     */
    private static final int ACCOUNT_LAST_ITEM_POSITION_INVALID = -1;

    ////////////////////////////////////////////////////////////////////////////////////////
    // Fields
    ////////////////////////////////////////////////////////////////////////////////////////

    private CredentialsResponseListener mCredentialsResponseListener;
    /**
     * Each listener field is set by its public method before the request is enqueued and read
     * later by the matching callback; mAccountListResponseListener is the exception, being set
     * only while it is still null.
     */
    private ResponseListener<WebServiceInfoResponse> mWebserviceInfoResponseListener;
    private LoginResponseListener<Client> mClientInfoResponseListener;
    private LoginResponseListener<List<ClientAccount>> mAccountListResponseListener;
    private LoginResponseListener<Void> mSetAccountResponseListener;

    /**
     * Accounts gathered across the pages of one listing; null only before the first page, and
     * replaced by an empty list after every reported result or error.
     */
    private List<ClientAccount> mClientAccountLists;

    /**
     * Checks the head of HTTP 200 responses for token-state codes before the base handling; a
     * plain successful load goes to success.
     */
    private ErsteCallback<EnterCredentialsResponse> enterCredentialsCallback = new ErsteCallback<EnterCredentialsResponse>() {
        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            mCredentialsResponseListener.fail(errors);
        }

        @Override
        public void onResponse(Call<EnterCredentialsResponse> call, Response<EnterCredentialsResponse> response) {
            // This branch reads body().getHead() directly, so a 200 response must carry a body
            // with a head; other status codes get the base ErsteCallback handling unchanged.
            if (response.code() == 200) {
                Head head = response.body().getHead();
                // Order matters because two codes share 410: errorCode 410 with messageCode 15007
                // lands here, while 410 with any other message code that is not the
                // blocked-without-recovery code falls through to the archived branch.
                if (head.getMessageCode() == MESSAGE_CODE_WRONG_CREDENTIALS
                        && head.getErrorCode() == ERROR_CODE_WRONG_CREDENTIALS) {
                    // Builds a mutable one-element error list from the head's message and error
                    // code.
                    mWebserviceInfoResponseListener.fail(new ArrayList<>(Collections.singletonList(new hr.taltevio.data.errors.Error(head.message, head.errorCode.intValue()))));
                } else if (head.getMessageCode() == ApiUtils.MESSAGE_CODE_BLOCKED_WITHOUT_RECOVERY) {
                    mCredentialsResponseListener.onTokenBlocked(head.getMessage());
                } else if (head.getErrorCode() == ERROR_CODE_BLOCKED_WITH_RECOVERY) {
                    mCredentialsResponseListener.onRecoverToken(head.getMessage());
                } else if (head.getErrorCode() == ERROR_CODE_ARCHIVED) {
                    mCredentialsResponseListener.onTokenArchived(head.getMessage());
                } else {
                    // No special code matched, so the response is handled like any other.
                    super.onResponse(call, response);
                }

            } else {
                super.onResponse(call, response);
            }
        }

        @Override
        public void onLoad(EnterCredentialsResponse object) {
            mCredentialsResponseListener.success(object);
        }
    };

    private ErsteCallback<ClientInfoResponse> clientInfoCallback = new ErsteCallback<ClientInfoResponse>() {
        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            mClientInfoResponseListener.error(errors);
        }

        @Override
        public void onLoad(ClientInfoResponse object) {
            // The response is sanitized before mapping, then reported as a one-element Client
            // array.
            ApiUtils.sanitizeClientInfo(object);
            Client[] clients = new Client[]{
                    RefactoringMapper.clientInfoResponseToCient(object)
            };
            mClientInfoResponseListener.success(clients);
        }
    };

    private ErsteCallback<ClientAccountListResponse> clientListAccountCallback = new ErsteCallback<ClientAccountListResponse>() {
        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            // Drops pages gathered so far, so the next listing starts from an empty list.
            mClientAccountLists = new ArrayList<>();
            mAccountListResponseListener.error(errors);
        }

        @Override
        public void onLoad(ClientAccountListResponse object) {
            if (object != null) {
                processClientAccountListResponse(object.getClientAccountList());
            } else {
                // A null body is reported through the error path with a null error list.
                onError(null);
            }
        }
    };

    private ErsteCallback<EmptyResponse> setAccountCallback = new ErsteCallback<EmptyResponse>() {
        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            mSetAccountResponseListener.error(errors);
        }

        @Override
        public void onLoad(EmptyResponse object) {
            mSetAccountResponseListener.success();
        }
    };

    private ErsteCallback<WebServiceInfoResponse> webServiceInfoCallback = new ErsteCallback<WebServiceInfoResponse>() {
        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            mWebserviceInfoResponseListener.fail(errors);
        }

        @Override
        public void onWebServiceDown(ArrayList<hr.taltevio.data.errors.Error> errors) {
        }

        @Override
        public void onLoad(WebServiceInfoResponse object) {
            // A loaded response whose isWorking flag is false becomes an error: one Error built
            // from SessionHandler's availability message with code 5 and the third argument true,
            // passed through this callback's own onError and so to fail.
            if (object.getIsWorking()) {
                mWebserviceInfoResponseListener.success(object);
            } else {
                String errorMessage = SessionHandler.getWebServiceAvailabilityMessage(object);
                onError(new ArrayList<>(Collections.singletonList(new hr.taltevio.data.errors.Error(errorMessage, 5, true))));
            }
        }
    };

    ////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////////////////

    @Inject
    LoginInteractorImpl(Preferences preferences, UserContext userContext, @DeviceId String deviceId) {
        super();
        this.preferences = preferences;
        this.userContext = userContext;
        this.deviceId = deviceId;
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    // Implementation
    ////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void cancelCallbacks() {
        webServiceInfoCallback.cancel();
        enterCredentialsCallback.cancel();
        clientInfoCallback.cancel();
        clientListAccountCallback.cancel();
    }

    @Override
    public void getClientInfo(LoginResponseListener<Client> responseListener) {
        mClientInfoResponseListener = responseListener;
        // The same callback object serves every client-info request, so it is reset before being
        // enqueued again.
        clientInfoCallback.reset();
        EbcApplication.getBankingApi().clientInfo(new ClientInfoRequest()).enqueue(clientInfoCallback);
    }

    @Override
    public void getUserList(LoginResponseListener<List<ClientAccount>> listener, String serviceId) {
        // Only the first listener is kept; the paging calls from processClientAccountListResponse
        // pass this field back in, and a later caller's different listener is ignored, results
        // still going to the first one.
        if (mAccountListResponseListener == null) {
            mAccountListResponseListener = listener;
        }
        ClientListRequest request = new ClientListRequest();
        request.setAction(ClientListRequest.Action.LIST);
        // null, "" and "-1" all send an empty service id; any other value, such as the last
        // service id of the previous page, is sent as given.
        if (serviceId == null || serviceId.equals("") || serviceId.equals(Integer.toString(ACCOUNT_LAST_ITEM_POSITION_INVALID))) {
            request.setIdServ("");
        } else {
            request.setIdServ(serviceId);
        }
        // Reset before reuse, since this one callback carries every page request.
        clientListAccountCallback.reset();
        EbcApplication.getBankingApi().getClientList(request).enqueue(clientListAccountCallback);
    }

    @Override
    public void getWebserviceInfo(ResponseListener<WebServiceInfoResponse> listener) {
        mWebserviceInfoResponseListener = listener;
        webServiceInfoCallback.reset();
        EbcApplication.getBankingApi().webServiceInfo(new WebServiceInfoRequest()).enqueue(webServiceInfoCallback);
    }

    @Override
    public void selectUser(LoginResponseListener<Void> listener, String clientId) {
        mSetAccountResponseListener = listener;
        // Same request type as getUserList, but with the SET action and the chosen client id in
        // the service-id slot, posted to selectClient.
        ClientListRequest request = new ClientListRequest();
        request.setAction(ClientListRequest.Action.SET);
        request.setIdServ(clientId);
        EbcApplication.getBankingApi().selectClient(request).enqueue(setAccountCallback);
    }

    @Override
    public void sendCredentials(CredentialsResponseListener listener, String username, String password, LoginMethod loginMethod, TokenLoginType tokenType) {
        // Clear any previous session before logging in.
        SoapProxy.setSessionId("");

        // Stored before the request is enqueued so the callback has a listener when the response
        // arrives.
        mCredentialsResponseListener = listener;
        enterCredentialsCallback.reset();
        // Language, login method, version and device details are all filled in by
        // getCredentialsRequest.
        EnterCredentialsRequest request = getCredentialsRequest(username, password, loginMethod, tokenType);

        EbcApplication.getBankingApi().enterCredentials(request).enqueue(enterCredentialsCallback);
    }

    @Override
    public void startSession(LoginResponseListener<Void> listener, Activity activity, Client selectedClient) {
        // Replaces the client in the session, then preloads the data before reporting success.
        SessionHandler.replaceClient(activity, selectedClient, new SessionHandler.OnSessionStartedListener() {
            @Override
            public void onSessionStarted() {
                // Runs only after replaceClient reports that the session has started.
                DataManager.getInstance().preloadData(activity, new LoadListener() {
                    @Override
                    public void beforeLoad() {
                    }

                    @Override
                    public void afterLoad(DataContainer container) {
                        // The loaded container is not passed on; success carries no value.
                        listener.success();
                    }

                    @Override
                    public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
                        listener.error(errors);
                    }
                }, true);
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    // Private
    ////////////////////////////////////////////////////////////////////////////////////////

    private EnterCredentialsRequest getCredentialsRequest(String username, String pass, LoginMethod loginMethod, TokenLoginType tokenType) {
        EnterCredentialsRequest request = new EnterCredentialsRequest();
        // Stays null unless loginMethod is MOBILE_TOKEN, in which case it takes NEW_AUTH_SERVICE's
        // value.
        Integer tantyp = null;
        String version = "";

        String appV = " Android";

        Context context = EbcApplication.getInstance();
        try {
            // The version sent is the package versionName followed by " Android"; if the package
            // lookup fails it is " Android" alone, leading space included.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            version += appV;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = appV;
        }

        request.setUsername(username);
        request.setPassword(pass);
        // The language id comes from the current preference at the moment of login.
        request.setLanguage(preferences.getCurrentLanguage().getId());
        request.setAuthenticationType(loginMethod);
        request.setVersion(version);
        if (loginMethod == LoginMethod.MOBILE_TOKEN) {
            tantyp = LoginServiceType.NEW_AUTH_SERVICE.getValue();
        }
        request.setTantyp(tantyp);
        request.setIsFromActivateMBanking(Bool.NO);

        // App and device fields come from the injected UserContext, plus the injected device id.
        request.setAppVersion(userContext.getAppVersion());
        request.setDeviceId(deviceId);
        request.setDeviceModel(userContext.getDeviceName());
        request.setDeviceOs(userContext.getOs());
        request.setDeviceOsVersion(userContext.getOsVersion());

        request.setLoginType(tokenType);
        return request;
    }

    /**
     * Expects a non-null page list, since isEmpty is called on it directly.
     */
    private void processClientAccountListResponse(ArrayList<ClientAccount> newClientAccountList) {
        // A non-empty page is appended to the accumulated list, creating it on the first page.
        if (!newClientAccountList.isEmpty()) {
            if (mClientAccountLists != null) {
                mClientAccountLists.addAll(newClientAccountList);
            } else {
                mClientAccountLists = new ArrayList<>(newClientAccountList);
            }

            // A named last client means more accounts may follow, so the next page is requested.
            ClientAccount lastClientAccount = newClientAccountList.get(newClientAccountList.size() - 1);
            // For example, a first page of 3 accounts whose last has a name triggers a request
            // with that account's service id; a second page of 2 whose last has no name reports
            // all 5 and clears the list.
            if (StringUtils.isNotNullOrEmpty(lastClientAccount.getClientName())) {
                String lastItemServiceId = lastClientAccount.getServiceId();
                getUserList(mAccountListResponseListener, lastItemServiceId);
            } else {
                // A copy is reported so that replacing the field afterwards cannot change the list
                // the listener received.
                mAccountListResponseListener.success(new ArrayList<>(mClientAccountLists));
                mClientAccountLists = new ArrayList<>();
            }
        } else {
            // An empty page also ends the listing: the pages gathered so far, or an empty list if
            // there were none, are reported.
            List<ClientAccount> accounts = mClientAccountLists != null
                    ? new ArrayList<>(mClientAccountLists) : new ArrayList<ClientAccount>();
            mAccountListResponseListener.success(accounts);
            mClientAccountLists = new ArrayList<>();
        }
    }
}
