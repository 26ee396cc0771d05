/*
 * Drives the banking menu screen: it fills the view with the session client's name and the menu
 * items, sends invoice upload to a tutorial on first use, and runs file conversion and upload
 * through FileInteractor. Both async flows show the loader before starting, and the two listener
 * fields hide it on every outcome before showing a result or an error. processFile turns a file
 * into Base64 and, on success, opens the upload confirmation; upload then asks FileInteractor to
 * upload for the current session client.
 */
package com.taltevio.erste.ui.banking.menu;

import android.content.Context;

import com.taltevio.erste.data.interactors.menu.MenuInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.FileInteractor;
import com.taltevio.smartbanking.mvp.listeners.Base64Listener;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.response.AltalinUploadResponse;

import java.util.ArrayList;
import javax.inject.Inject;

public class MenuPresenter implements MenuMvp.Presenter {

    private Context context;
    private final MenuInteractor interactor;
    private final SessionHandler sessionHandler;
    private final FileInteractor fileInteractor;
    private final MenuMvp.View view;
    private Preferences preferences;

    /**
     * Both branches hide the loader started in upload before showing anything, so neither outcome
     * leaves it on screen; on success the server's message is shown as an info dialog.
     */
    private ResponseListener<AltalinUploadResponse> altalinUploadResponseResponseListener =
            new ResponseListener<AltalinUploadResponse>() {
                @Override
                public void success(AltalinUploadResponse entity) {
                    view.hideLoader();
                    view.showMessage(entity.getMessage(), DialogType.INFO);
                }

                @Override
                public void fail(ArrayList<hr.taltevio.data.errors.Error> errors) {
                    view.hideLoader();
                    view.showError(errors);
                }
            };

    /**
     * Callback for processFile: on success the Base64 text goes to the confirmation dialog, and on
     * error the decode message goes to the view, each after hiding the loader.
     */
    private Base64Listener base64ResponseListener = new Base64Listener() {
        @Override
        public void error(String errorMessage) {
            view.hideLoader();
            view.onFileDecodeError(errorMessage);
        }

        @Override
        public void success(String base64) {
            view.hideLoader();
            view.showUploadConfirmationDialog(base64);
        }
    };

    @Inject
    public MenuPresenter(MenuMvp.View view, MenuInteractor interactor,
            SessionHandler sessionHandler, FileInteractor fileInteractor,
            Preferences preferences, Context context) {
        this.view = view;
        this.interactor = interactor;
        this.sessionHandler = sessionHandler;
        this.fileInteractor = fileInteractor;
        this.preferences = preferences;
        this.context = context;
    }

    /**
     * Only pending work in FileInteractor is cancelled; the menu request started in init is not
     * affected.
     */
    @Override
    public void cancel() {
        fileInteractor.cancel();
    }

    @Override
    public void init() {
        // The name is shown only while a session is in progress, and the menu still loads below
        // either way; for example, a corporate client gets getClientName with true, a private
        // client getName with false.
        if (sessionHandler != null && sessionHandler.isSessionInProgress()) {
            Client client = sessionHandler.getClientInfo();

            if (client.isCorporate()) {
                view.showName(client.getClientName(), true);
            } else {
                view.showName(client.getName(), false);
            }
        }

        // The menu is requested regardless of session state, and the method reference passes the
        // resulting list straight to the view.
        interactor.getMenu(view::showItems);
    }

    @Override
    public void onClientChangeSelected() {
        // The login method is read from the static SessionHandler.getInstance with the stored
        // context, not from the injected handler; animation is requested only for MOBILE_TOKEN
        // logins.
        LoginMethod loginMethod = SessionHandler.getInstance(context).getLoginMethod();
        // There is no session check here, unlike init, so this expects a session to be in progress
        // and a client to be present.
        Client currentClient = sessionHandler.getClientInfo();

        view.showClientSelection(
                loginMethod == LoginMethod.MOBILE_TOKEN,
                currentClient.getServiceId(),
                currentClient.isDemo()
        );
    }

    @Override
    public void onInvoiceUpload() {
        // The flag is set before the tutorial opens, so the tutorial appears only on the first
        // upload attempt and every later call goes straight to the upload screen.
        if (preferences.isUploadTutorialSeen()) {
            view.navigateToInvoiceUpload();
        } else {
            preferences.setUploadTutorialSeen();
            view.navigateToInvoiceUploadTutorial();
        }
    }

    @Override
    public void processFile(String path) {
        // The loader is hidden by base64ResponseListener on both success and error.
        view.showLoader();
        fileInteractor.processFile(base64ResponseListener, path);
    }

    @Override
    public void upload() {
        view.showLoader();
        // The client is read at call time, so a client changed after processFile is the one the
        // upload is made for.
        fileInteractor.uploadFile(altalinUploadResponseResponseListener, sessionHandler.getClientInfo());
    }

    @Override
    public void releaseResources() {
        // Frees whatever FileInteractor holds from processing; the presenter itself keeps no file
        // data.
        fileInteractor.releaseResources();
    }
}
