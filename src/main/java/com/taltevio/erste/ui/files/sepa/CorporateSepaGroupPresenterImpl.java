/*
 * Drives the screen for a group of corporate SEPA files: it opens file details, deletes files, and
 * verifies and signs files through CorporateFilesInteractor, then reports each outcome to
 * CorporateSepaGroupView. init must run first, because deleteFile, getFileDetails and signOrder
 * send the stored client and the signing path reads the stored fileGroup. Each request shows the
 * loader, and its listener hides it before passing on the result or the errors. Signing runs from
 * signOrder to the verification listener, then onFileVerified and onSignFile, then either a
 * fingerprint-backed signature sent by signFile to signingListener or navigation to the signing
 * screen.
 */
package com.taltevio.erste.ui.files.sepa;

import com.taltevio.erste.R;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.smartbanking.enums.Sign;
import com.taltevio.smartbanking.enums.Unlock;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.mvp.views.CorporateSepaGroupView;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;
import com.taltevio.smartbanking.retrofit.model.CorporateSepaFileGroup;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileVerificationRequest;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileVerificationResponse;
import com.taltevio.smartbanking.retrofit.model.response.InternationalFileResponse;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;

import kotlin.Unit;
import javax.inject.Inject;

/**
 * @see CorporateSepaGroupPresenter
 */
public class CorporateSepaGroupPresenterImpl implements CorporateSepaGroupPresenter {
    private final FingerprintAuthenticationManager fingerprintAuthenticationManager;

    /**
     * Receives the last step of signing. An error code of 0 in the response head counts as success
     * and navigates home with the server message; any other code shows that message in an error
     * dialog.
     */
    private final ResponseListener<CorporateFileVerificationResponse> signingListener = new ResponseListener<CorporateFileVerificationResponse>() {
        @Override
        public void success(CorporateFileVerificationResponse response) {
            String responseMessage = response.getHead().getMessage();
            view.hideLoader();
            if (response.getHead().getErrorCode() == 0) {
                view.showMessageAndNavigateHome(responseMessage);
            } else {
                view.showMessage(responseMessage, DialogType.ERROR);
            }
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };

    private final CorporateFilesInteractor interactor;

    /**
     * Set by init and read by the signing steps, both to compute the signature and as the group
     * handed to the signing screen.
     */
    private CorporateSepaFileGroup fileGroup;
    private Client client;
    /**
     * Handles the first verification request sent by signOrder. The loader is hidden before
     * onFileVerified runs, because that step may open a fingerprint prompt or navigate away.
     */
    private final ResponseListener<CorporateFileVerificationResponse> corporateFileVerificationResponseResponseListener = new ResponseListener<CorporateFileVerificationResponse>() {
        @Override
        public void success(CorporateFileVerificationResponse response) {
            view.hideLoader();
            onFileVerified(response);
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };
    /**
     * The whole delete response goes to the view, which decides what to show.
     */
    private final ResponseListener<CorporateFileVerificationResponse> corporateFileDeleteResponseListener = new ResponseListener<CorporateFileVerificationResponse>() {
        @Override
        public void success(CorporateFileVerificationResponse response) {
            view.hideLoader();
            view.onFileDeleted(response);
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };
    /**
     * Holds the file from the latest getFileDetails call, so both details listeners can return the
     * received items together with the file they belong to.
     */
    private CorporateFile selectedFile;
    private final TokenManager tokenManager;
    private final TokenSigningHandler tokenSigningHandler;
    private final CorporateSepaGroupView view;
    private final SessionHandler sessionHandler;

    private final ResponseListener<CorporateFileDetailsResponse> mCorporateFileDetailsResponseListener = new ResponseListener<CorporateFileDetailsResponse>() {
        @Override
        public void success(CorporateFileDetailsResponse response) {
            view.hideLoader();
            view.onItemsReceived(response.getPaymentItems(), selectedFile);
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };

    private final ResponseListener<InternationalFileResponse> internationalFileDetailsResponseListener = new ResponseListener<InternationalFileResponse>() {
        @Override
        public void success(InternationalFileResponse response) {
            view.hideLoader();
            view.onInternationalOrdersReceived(response.getPaymentItems(), selectedFile);
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };

    @Inject
    public CorporateSepaGroupPresenterImpl(CorporateSepaGroupView view, CorporateFilesInteractor interactor, SessionHandler sessionHandler, TokenManager tokenManager,
                                    TokenSigningHandler tokenSigningHandler, FingerprintAuthenticationManager fingerprintAuthenticationManager) {
        this.view = view;
        this.interactor = interactor;
        this.sessionHandler = sessionHandler;
        this.tokenManager = tokenManager;
        this.tokenSigningHandler = tokenSigningHandler;
        this.fingerprintAuthenticationManager = fingerprintAuthenticationManager;
    }

    /**
     * shouldUnlock is checked before shouldSign, so a response with both set to YES makes no call
     * to the view. A response that needs neither goes straight home with its message.
     */
    private void onFileVerified(CorporateFileVerificationResponse response) {
        if (response.getShouldUnlock() == Unlock.YES) {
            // nothing is done while the token has to be unlocked
        } else if (response.getShouldSign() == Sign.YES) {
            onSignFile(response);
        } else {
            view.showMessageAndNavigateHome(response.getHead().getMessage());
        }
    }

    /**
     * The current token is fetched with blockingGet, which blocks the calling thread until the
     * token is available. When the fingerprint is unavailable or the prompt is cancelled, the flow
     * falls back to the signing screen with the challenge from the verification response.
     */
    private void onSignFile(final CorporateFileVerificationResponse response) {
        if (sessionHandler.getLoginMethod() == LoginMethod.MOBILE_TOKEN) {
            // authenticate with fingerprint before signing with the mobile token
            fingerprintAuthenticationManager.init(tokenManager.getCurrentToken().blockingGet(), new FingerprintAuthenticationManager.Callback() {
                @Override
                public void onFingerprintAuthenticated(String pin) {
                    // This loader stays up until signingListener or the session-expired branch of
                    // signFile hides it.
                    view.showLoader();
                    // calculate signature
                    tokenSigningHandler.calculateFileSignature(pin, fileGroup, signature -> {
                        signFile(signature);
                        // The signature callback is a Kotlin function type, so it must return
                        // Unit.INSTANCE.
                        return Unit.INSTANCE;
                    });
                }

                @Override
                public void onFingerprintNotAvailable() {
                    view.navigateToSigningScreen(fileGroup, response.getChallenge());
                }

                @Override
                public void onFingerprintCanceled() {
                    view.navigateToSigningScreen(fileGroup, response.getChallenge());
                }
            }, 3);
        } else {
            // other login methods sign on the signing screen
            view.navigateToSigningScreen(fileGroup, response.getChallenge());
        }
    }

    private void signFile(String signature) {
        // The session is checked here, after the fingerprint prompt and the signature calculation,
        // rather than when signing started.
        if (!sessionHandler.isSessionInProgress()) {
            view.hideLoader();
            view.showSessionExpired();
        } else {
            // Only the first file of the group is sent, so an empty group makes get(0) throw. The
            // client info comes from sessionHandler, not from the client stored by init.
            interactor.processFile(signingListener, fileGroup.getFiles().get(0), CorporateFileVerificationRequest.Action.VERIFICATION,
                    signature, sessionHandler.getClientInfo());
        }
    }

    @Override
    public void cancelCallbacks() {
        interactor.cancelCallbacks();
    }

    @Override
    public void deleteFile(CorporateFile file) {
        view.showLoader();
        // A delete carries no signature, so null is passed.
        interactor.processFile(corporateFileDeleteResponseListener, file, CorporateFileVerificationRequest.Action.DELETE, null, client);
    }

    @Override
    public void getFileDetails(CorporateFile selectedFile) {
        this.selectedFile = selectedFile;
        view.showLoader();
        // International files use a separate interactor call and listener; both request every item
        // through the ALL filter.
        if (selectedFile.isInternationalFile()) {
            interactor.getInternationalFileDetails(internationalFileDetailsResponseListener,
                    this.selectedFile, CorporateFileDetailsRequest.CorporateFileDetailsFilter.ALL, client);
        } else {
            interactor.getFileDetails(mCorporateFileDetailsResponseListener, this.selectedFile,
                    CorporateFileDetailsRequest.CorporateFileDetailsFilter.ALL, client);
        }
    }

    @Override
    public void init(CorporateSepaFileGroup fileGroup, Client client) {
        this.fileGroup = fileGroup;
        this.client = client;
    }

    @Override
    public void onItemClick(CorporateFile corporateFile) {
        // A file that is still being read, signed or cancelled shows a status message instead of
        // opening; any other indicator opens its details.
        switch (corporateFile.getValidateIndicator()) {
            case READING:
                view.showMessage(R.string.file_is_loading);
                break;
            case VERIFICATION:
                view.showMessage(R.string.signing_in_progress);
                break;
            case STORNO:
                view.showMessage(R.string.cancellation_in_progress);
                break;
            default:
                view.openFileDetails(corporateFile);
                break;
        }
    }

    @Override
    public void signOrder(CorporateFile corporateFile) {
        view.showLoader();
        // The first verification is sent without a signature; the response then decides whether an
        // unlock or a signature is needed.
        interactor.processFile(corporateFileVerificationResponseResponseListener, corporateFile, CorporateFileVerificationRequest.Action.VERIFICATION, null,
                client);
    }
}
