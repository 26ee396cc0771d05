/*
 * Manages one app-wide banking session around a bound SmartbankingService, and turns server errors
 * into dialogs and navigation. startSession registers a local-broadcast receiver and starts the
 * service. A local broadcast with action "start" makes the handler bind. onServiceConnected then
 * stores the service, broadcasts ACTION_SESSION_STARTED and runs the pending listener, which sets
 * the client and starts pinging. A session is live when the service is bound and a static
 * timestamp, refreshed by updateSessionTimer, is within a remote-config timeout. stopSession sends
 * a background logout while clearSession at once wipes the session id, cache, notifications and
 * user settings and unbinds.
 */
package com.taltevio.smartbanking.handlers;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.R;
import com.taltevio.erste.data.managers.config.RemoteConfigManager;
import com.taltevio.erste.data.models.session.SessionLogoutRequest;
import com.taltevio.erste.data.network.cookies.ErsteCookieJar;
import com.taltevio.erste.ui.home.HomeActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.BaseComposeActivity;
import com.taltevio.erste.ui.shared.services.ServiceState;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.taltevio.erste.ui.shared.utils.DialogUtils.DialogListener;
import com.taltevio.erste.ui.shared.utils.MaterialDialogUtils;
import com.taltevio.smartbanking.custom.ErsteDefaultTypecaster;
import com.taltevio.smartbanking.custom.ErsteMetadata;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.login.DataManager;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.requests.WebServiceInfoRequest;
import com.taltevio.smartbanking.retrofit.model.response.WebServiceInfoResponse;
import com.taltevio.smartbanking.service.SmartbankingService;

import hr.taltevio.data.core.Source;
import hr.taltevio.data.errors.Error;
import hr.taltevio.data.proxies.SoapProxy;
import hr.taltevio.data.typecasting.DefaultTypeCaster;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lazily created singleton that is also the ServiceConnection passed to bindService, so binding
 * callbacks land on the shared instance state.
 */
public class SessionHandler implements ServiceConnection {

    /**
     * Intent action for the on service bound intent event.
     */
    public static final String ACTION_SESSION_STARTED = "session-started";

    /**
     * Static instance of the session handler.
     */
    protected static SessionHandler instance;

    /**
     * Static timestamp holder for session validity checks.
     */
    protected static long timestamp;

    /**
     * Smartbanking service, after it is bound.
     */
    protected SmartbankingService service;

    /**
     * Remote config manager for session timeout intervals retrieval.
     */
    protected RemoteConfigManager remoteConfigManager = EbcApplication.getInstance()
            .getAppComponent().getRemoteConfigManager();

    /**
     * Application context.
     */
    protected Context applicationContext;

    /**
     * On service bound listener.
     */
    protected OnSessionStartedListener onSessionStartedListener;

    /**
     * Per-session progress flags for loading messages and banners, exposed through the getters
     * below; clearSession puts both back to NOT_STARTED so a new login starts them again.
     */
    private ServiceState messagesServiceState = ServiceState.NOT_STARTED;
    private ServiceState bannersServiceState = ServiceState.NOT_STARTED;

    private LoginMethod loginMethod;
    private int clientNumber;

    public void setClientNumber(int clientNumber) {
        this.clientNumber = clientNumber;
    }

    public int getClientNumber() {
        return clientNumber;
    }

    /**
     * Tears down local session state in a fixed order: blank SOAP session id, emptied cache, reset
     * service states, cancelled notifications and reset user settings. It unbinds only when a
     * service is still bound, so a second call does not unbind twice.
     */
    private static void clearSession(Context context) {
        SoapProxy.setSessionId("");

        // clear cache
        EbcApplication.getInstance().getAppComponent().getCache().clear();

        SessionHandler sessionHandler = getInstance(context);
        sessionHandler.messagesServiceState = ServiceState.NOT_STARTED;
        sessionHandler.bannersServiceState = ServiceState.NOT_STARTED;

        NotificationManagerCompat.from(context).cancelAll();

        EbcApplication.getInstance().getAppComponent().getUserSettingsManager().reset();

        // unbindAndStopService also nulls service, so after this call isSessionInProgress and
        // isUserLoggedIn both return false.
        if (sessionHandler.service != null) {
            sessionHandler.unbindAndStopService(context);
        }
    }

    public interface OnSessionStartedListener {
        void onSessionStarted();
    }

    /**
     * BroadcastReceiver for handling the service status updates.
     */
    protected final BroadcastReceiver serviceCallbackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "start" action is registered for this receiver; its arrival is the cue that
            // the service was started and can now be bound.
            if (intent.getAction().equals("start")) {
                onServiceStarted();
            }
        }
    };

    /**
     * Protected so callers go through getInstance, which passes the application context; holding
     * that instead of an activity keeps no activity alive for the life of the singleton.
     */
    protected SessionHandler(Context context) {
        applicationContext = context;
    }

    /**
     * Throws UserNotLoggedInException both when no service is bound and when the session has timed
     * out, so callers get a client only for a live, non-expired session.
     */
    public static Client getClientInfo(Context context) throws UserNotLoggedInException {
        if (getInstance(context).isSessionInProgress() && getInstance(context).isSessionValid()) {
            return getInstance(context).getClientInfo();
        } else throw new UserNotLoggedInException();
    }

    /**
     * Only the first call creates the instance; later calls return it whatever context they pass.
     */
    public static SessionHandler getInstance(Context context) {
        if (instance == null)
            instance = new SessionHandler(context.getApplicationContext());
        return instance;
    }

    public LoginMethod getLoginMethod() {
        return loginMethod;
    }

    public void setLoginMethod(LoginMethod loginMethod) {
        this.loginMethod = loginMethod;
    }

    /**
     * Builds the user-facing outage text from the web-service info; the generic error_0006 text is
     * the default and is kept for an empty or unrecognised message type.
     */
    public static String getWebServiceAvailabilityMessage(WebServiceInfoResponse body) {
        DefaultTypeCaster typeCaster = new ErsteDefaultTypecaster();
        String webServiceAvailabilityMessage = EbcApplication.getInstance().getString(R.string.error_0006);
        // Type "1" has two forms: with a start date and time it formats a from-until window,
        // otherwise only the end. Type "2" formats an unavailability message with the end date and
        // time.
        if (!TextUtils.isEmpty(body.getMessageType())) {
            if (body.getMessageType().equals("1")) {
                if (body.getDateStart() != null && body.getTimeStart() != null) {
                    webServiceAvailabilityMessage = String.format(EbcApplication.getInstance().getString(R.string.android_webservice_from_until),
                            typeCaster.dateToString(body.getDateStart()), body.getTimeStart(),
                            typeCaster.dateToString(body.getDateEnd()), body.getTimeEnd());
                } else {
                    webServiceAvailabilityMessage = String.format(EbcApplication.getInstance().getString(R.string.android_web_service_maintenance_without_start),
                            typeCaster.dateToString(body.getDateEnd()), body.getTimeEnd());

                }
            } else if (body.getMessageType().equals("2")) {
                webServiceAvailabilityMessage = String.format(EbcApplication.getInstance().getString(R.string.web_service_unavailable),
                        typeCaster.dateToString(body.getDateEnd()), body.getTimeEnd());
            }
        }

        return webServiceAvailabilityMessage;
    }

    /**
     * Convenience overloads default the dialog listener and then the negative listener to null.
     */
    public static void handleErrors(BaseActivity activity, ArrayList<Error> errors) {
        handleErrors(activity, errors, null);
    }

    public static void handleErrors(BaseActivity activity, ArrayList<Error> errors, DialogListener listener) {
        handleErrors(activity, errors, listener, null);
    }

    /**
     * Shows one error dialog chosen by priority. Any critical error shows the first message and
     * goes home after stopping the session. Otherwise any error with code -1 shows the connection
     * message and also goes home. Otherwise the first error's message is shown with the caller's
     * listener. Nothing is shown if the activity is finishing.
     */
    public static void handleErrors(BaseActivity activity, ArrayList<Error> errors, DialogListener listener, Function0<Unit> negativeListener) {
        // Used for every branch except the plain error one: ends the session and returns to the
        // start screen that fits the login state.
        DialogListener homeListener = () -> {
            stopSession(activity);
            redirectToHome(activity);
        };

        if (!activity.isFinishing()) {
            if (errors != null) {
                boolean sessionInvalid = false;
                boolean internetError = false;
                // Flags accumulate over the whole list, so one critical error anywhere wins; e.g.
                // errors [code -1 non-critical, code 5 critical] take the session-invalid branch
                // and show the first error's message, not the connection text.
                for (Error error : errors) {
                    if (error.getCode() == -1) {
                        internetError = true;
                    }
                    if (sessionInvalid || error.isCritical()) {
                        sessionInvalid = true;
                    }
                }

                if (sessionInvalid) {
                    MaterialDialogUtils.showAlert(activity, null, errors.size() > 0 ? errors.get(0).getMessage() : activity.getString(R.string.error_unknown), null, homeListener, negativeListener, DialogType.ERROR);
                } else if (internetError) {
                    MaterialDialogUtils.showAlert(activity, null, activity.getString(R.string.error_0006), null, homeListener, negativeListener, DialogType.ERROR);
                } else {
                    MaterialDialogUtils.showAlert(activity, null, errors.size() > 0 ? errors.get(0).getMessage() : activity.getString(R.string.error_unknown), null, listener, negativeListener, DialogType.ERROR);
                }
            } else {
                // A null list is treated as an unknown failure and also ends the session; this is
                // how onHandleServiceUnavailable's onError(null) is presented.
                MaterialDialogUtils.showAlert(activity, null, activity.getString(R.string.error_unknown), null, homeListener, negativeListener, DialogType.ERROR);
            }
        }
    }

    public static void handleErrors(BaseComposeActivity activity, ArrayList<Error> errors) {
        handleErrors(activity, errors, null);
    }

    public static void handleErrors(BaseComposeActivity activity, ArrayList<Error> errors, DialogListener listener) {
        handleErrors(activity, errors, listener, null);
    }

    /**
     * Same decision rules as the BaseActivity overload, for compose-based activities.
     */
    public static void handleErrors(BaseComposeActivity activity, ArrayList<Error> errors, DialogListener listener, Function0<Unit> negativeListener) {
        DialogListener homeListener = () -> {
            stopSession(activity);
            redirectToHome(activity);
        };

        if (!activity.isFinishing()) {
            if (errors != null) {
                boolean sessionInvalid = false;
                boolean internetError = false;
                for (Error error : errors) {
                    if (error.getCode() == -1) {
                        internetError = true;
                    }
                    if (sessionInvalid || error.isCritical()) {
                        sessionInvalid = true;
                    }
                }

                if (sessionInvalid) {
                    MaterialDialogUtils.showAlert(activity, null, errors.size() > 0 ? errors.get(0).getMessage() : activity.getString(R.string.error_unknown), null, homeListener, negativeListener, DialogType.ERROR);
                } else if (internetError) {
                    MaterialDialogUtils.showAlert(activity, null, activity.getString(R.string.error_0006), null, homeListener, negativeListener, DialogType.ERROR);
                } else {
                    MaterialDialogUtils.showAlert(activity, null, errors.size() > 0 ? errors.get(0).getMessage() : activity.getString(R.string.error_unknown), null, listener, negativeListener, DialogType.ERROR);
                }
            } else {
                MaterialDialogUtils.showAlert(activity, null, activity.getString(R.string.error_unknown), null, homeListener, negativeListener, DialogType.ERROR);
            }
        }
    }

    /**
     * Casts the response metadata to ErsteMetadata, so the Source must carry that type.
     */
    public static void handleMetadata(Context context, Source response, DialogListener listener) {
        handleMetadata(context, (ErsteMetadata) response.getMetadata(), listener);
    }

    /**
     * Either shows the metadata message and leaves the listener to the dialog, or, with no
     * message, calls the listener at once; the listener must not be null in that second case.
     */
    public static void handleMetadata(Context context, ErsteMetadata metadata, DialogListener listener) {
        if (metadata != null && !TextUtils.isEmpty(metadata.getMessage()))
            DialogUtils.alert(context,
                    metadata.getMessage(),
                    listener,
                    DialogType.ERROR);
        else listener.onPressed();
    }

    /**
     * Logged in means the singleton exists and the service is bound; the session timeout is not
     * checked here.
     */
    public static boolean isUserLoggedIn() {
        return instance != null && instance.service != null;
    }

    /**
     * Asks the backend whether the web service is up and reports through the ErsteCallback:
     * onLoad(null) when it is working, otherwise onError.
     */
    public static void onHandleServiceUnavailable(ErsteCallback<?> listener) {
        EbcApplication.getBankingApi().webServiceInfo(new WebServiceInfoRequest()).enqueue(new Callback<WebServiceInfoResponse>() {
            @Override
            public void onResponse(Call<WebServiceInfoResponse> call, Response<WebServiceInfoResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Log.d("0110_new", "onLoad");
                    // A down service becomes a single Error with code 5 and the critical flag set,
                    // so passing it to handleErrors shows the outage text, then stops the session
                    // and redirects home.
                    if (!response.body().getIsWorking()) {
                        Log.d("0110_new", "onLoad not working");
                        String webServiceAvailabilityMessage = getWebServiceAvailabilityMessage(response.body());
                        listener.onError(new ArrayList<Error>(Collections.singletonList(new Error(webServiceAvailabilityMessage, 5, true))));
                    } else {
                        listener.onLoad(null);
                    }
                } else {
                    // Unsuccessful responses, empty bodies and network failures all report
                    // onError(null), which handleErrors shows as an unknown error.
                    listener.onError(null);
                }
            }

            @Override
            public void onFailure(Call<WebServiceInfoResponse> call, Throwable t) {
                listener.onError(null);
            }
        });

    }

    /**
     * Picks the mobile banking home when a service is bound and the main HomeActivity otherwise.
     */
    public static void redirectToHome(Context context) {
        if (!isUserLoggedIn()) {
            redirectToMainHome(context);
        } else {
            redirectToMBHome(context);
        }
    }

    /**
     * The target activity class name comes from a string resource and is loaded by reflection; an
     * unknown name is only logged. CLEAR_TOP returns to an existing instance in the back stack.
     */
    public static void redirectToMBHome(Context context) {
        try {
            Class mbActivity = Class.forName(context.getString(R.string.mbHomeActivityClassName));
            // Skips the start when the caller already is that activity, so it does not relaunch
            // itself.
            if (!mbActivity.equals(context.getClass())) {
                Intent intent = new Intent(context, mbActivity);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void redirectToMainHome(Context context) {
        try {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps the client on the running service when a client is already set, reporting success at
     * once; otherwise it falls back to a full startSession.
     */
    public static void replaceClient(Context context, Client client, OnSessionStartedListener listener) {
        if (getInstance(context.getApplicationContext()).getClientInfo() != null) {
            getInstance(context.getApplicationContext()).service.setClient(client);
            if (listener != null) {
                listener.onSessionStarted();
            }
        } else {
            startSession(context, client, listener);
        }
    }

    /**
     * Does nothing when a service is already bound, so the listener is then neither stored nor
     * called. Otherwise it stores the listener for onServiceConnected and registers the "start"
     * receiver before starting the service, so the receiver is in place before the service runs.
     */
    protected static void startAndBindService(Context context, OnSessionStartedListener onSessionStartedListener) {
        if (getInstance(context).service == null) {
            getInstance(context).onSessionStartedListener = onSessionStartedListener;
            getInstance(context).registerServiceCallbackReceiver(context);

            Intent intent = new Intent(context.getApplicationContext(), SmartbankingService.class);
            context.getApplicationContext().startService(intent);
        }
    }

    /**
     * The wrapped listener runs from onServiceConnected, once service is set: it attaches the
     * client, starts pinging and then notifies the caller's listener, if any.
     */
    public static void startSession(Context context, final Client userInfo, OnSessionStartedListener listener) {
        final Context applicationContext = context.getApplicationContext();
        startAndBindService(context, new OnSessionStartedListener() {
            @Override
            public void onSessionStarted() {
                getInstance(applicationContext).service.setClient(userInfo);
                getInstance(applicationContext).service.startPinging();

                if (listener != null) {
                    listener.onSessionStarted();
                }
            }
        });
    }

    /**
     * Sends a logout only while a service is bound; cookies are cleared whether the logout
     * succeeds or fails.
     */
    public static void stopSession(Context context) {
        if (getInstance(context).isSessionInProgress()) {
            // The request runs on the io scheduler and its result on computation, so none of this
            // blocks the calling thread.
            EbcApplication.getInstance().getAppComponent().getBankingService().logout(new SessionLogoutRequest()).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onComplete() {
                    ErsteCookieJar cookieJar = (ErsteCookieJar) EbcApplication.getInstance().getAppComponent().bankingClient().cookieJar();
                    cookieJar.clear();
                }

                @Override
                public void onError(Throwable e) {
                    ErsteCookieJar cookieJar = (ErsteCookieJar) EbcApplication.getInstance().getAppComponent().bankingClient().cookieJar();
                    cookieJar.clear();
                }
            });
        }
        // Runs right away, not after the logout finishes, so local state is gone even while the
        // network call is still pending.
        clearSession(context);
    }

    /**
     * Restarts the inactivity window that isSessionValid measures; the timestamp is static and
     * shared by all callers.
     */
    public void updateSessionTimer() {
        timestamp = System.currentTimeMillis();
    }

    /**
     * Shows the session expired screen if the session is in progress but no longer valid.
     */
    public void checkSession(BaseActivity activity) {
        // A timed-out session also drops DataManager's data before the expired screen is shown; a
        // session with no bound service is left alone.
        if (isSessionInProgress() && !isSessionValid()) {
            DataManager.getInstance().clearData();
            activity.showSessionExpired();
        }
    }

    public void checkSession(BaseComposeActivity activity) {
        if (isSessionInProgress() && !isSessionValid()) {
            DataManager.getInstance().clearData();
            activity.showSessionExpired();
        }
    }

    public String getSessionId() {
        return SoapProxy.getSessionId();
    }

    /**
     * Returns null when no service is bound, otherwise whatever client the service holds.
     */
    public Client getClientInfo() {
        if (!isSessionInProgress()) {
            return null;
        }

        return service.getClient();
    }

    public boolean isSessionInProgress() {
        return service != null;
    }

    /**
     * @return session timeout status based on current time stamp
     */
    public boolean isSessionValid() {
        // The config interval is multiplied by 1000 and compared with the milliseconds elapsed
        // since updateSessionTimer; e.g. 300 gives 300000 ms, so the session stays valid for five
        // minutes after the last update. Before any update the timestamp is 0, so the elapsed time
        // is huge and the session reads as invalid.
        int minutes = remoteConfigManager.getCachedRemoteConfig().getConfig().getTimeoutInterval() * 1000;
        return System.currentTimeMillis() - SessionHandler.timestamp <= minutes;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {
        // Assumes the binder is SmartbankingService's SmartBinder; the service field set here is
        // what every in-progress check reads.
        service = ((SmartbankingService.SmartBinder) iBinder).getService();

        Intent intent = new Intent(SessionHandler.ACTION_SESSION_STARTED);
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent);

        // The listener was stored by startAndBindService; it runs after the broadcast, so both
        // broadcast receivers and the listener see the bound service.
        if (onSessionStartedListener != null) {
            onSessionStartedListener.onSessionStarted();
        }
    }

    /**
     * Android calls this only when the connection is lost unexpectedly, not after unbindService;
     * the service is then stopped rather than left running.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        // destroy service
        Intent intent = new Intent(applicationContext, SmartbankingService.class);
        applicationContext.stopService(intent);
    }

    /**
     * Handles the additional work needed to bind the client and service.
     */
    protected void onServiceStarted() {
        // BIND_AUTO_CREATE creates the service if needed and keeps it alive while bound; the
        // connection callback is this singleton.
        Intent intent = new Intent(applicationContext, SmartbankingService.class);
        applicationContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    /**
     * Registered on the application-level local broadcast manager so it outlives activity changes;
     * unregisterServiceCallbackReceiver removes it.
     */
    protected void registerServiceCallbackReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("start");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).registerReceiver(serviceCallbackReceiver, filter);
    }

    public void setMessagesServiceState(ServiceState messagesServiceState) {
        this.messagesServiceState = messagesServiceState;
    }

    public void setBannersServiceState(ServiceState bannersServiceState) {
        this.bannersServiceState = bannersServiceState;
    }

    public ServiceState getMessagesServiceState() {
        return messagesServiceState;
    }

    public ServiceState getBannersServiceState() {
        return bannersServiceState;
    }

    /**
     * Pinging stops and the client is cleared before the reference is dropped; then the receiver
     * is removed and the binding released.
     */
    protected void unbindAndStopService(Context context) {
        if (getInstance(context).service != null) {
            getInstance(context).service.stopPinging();

            service.setClient(null);
            service = null;

            getInstance(context).unregisterServiceCallbackReceiver(context);

            // Unbinds through the application context, the same context onServiceStarted used for
            // bindService.
            context.getApplicationContext().unbindService(this);
        }
    }

    protected void unregisterServiceCallbackReceiver(Context context) {
        LocalBroadcastManager.getInstance(context.getApplicationContext()).unregisterReceiver(serviceCallbackReceiver);
    }
}
