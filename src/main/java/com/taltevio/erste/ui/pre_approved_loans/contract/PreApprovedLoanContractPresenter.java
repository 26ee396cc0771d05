/*
 * Drives the contract-signing step of a pre-approved loan and, once the signed contract is
 * accepted, records a CRM action and sends the user home. init chooses the signing mode from the
 * login method. Mobile-token sessions sign by fingerprint when a PIN is stored for the current
 * token, and otherwise by PIN entry. Other sessions are shown the server challenge and sign with a
 * display card. Fingerprint or PIN input unlocks the token, which turns the response challenge
 * into a challenge response; that value, or the typed card code, is set on the base-class request
 * and submitted, and the server answer comes back through onSuccess. The signing mode and the
 * success message live in fields between calls, and cancel disposes every pending token and CRM
 * subscription.
 */
package com.taltevio.erste.ui.pre_approved_loans.contract;

import com.taltevio.erste.data.interactors.crm.RegisterCrmActionInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.CancelPreApprovedLoanContractInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.PreApprovedLoanContractInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.documents.FetchLoanDocumentUrlInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.models.Screen;
import com.taltevio.erste.data.models.crm.CrmAction;
import com.taltevio.erste.data.models.crm.CrmActionRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractResponse;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanStep;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocument;
import com.taltevio.erste.data.rx.ErrorHandlingCompletableObserver;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.di.qualifiers.endpoints.BankingHost;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.erste.ui.pre_approved_loans.BasePreApprovedLoanContractPresenter;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.mtoken.TokenInfo;
import com.taltevio.smartbanking.retrofit.model.Head;

import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

public class PreApprovedLoanContractPresenter extends BasePreApprovedLoanContractPresenter implements PreApprovedLoanContractMvp.Presenter {

    /**
     * Holds the head message of an accepted response until CRM registration finishes, so
     * navigateToHome can show it.
     */
    private String responseMessage;

    private final PreApprovedLoanContractMvp.View view;
    private final BaseMvp.ErrorListener errorListener;
    private final SessionHandler sessionHandler;
    private final TokenManager tokenManager;
    private final ErsteFingerprintManager fingerprintManager;
    private final RegisterCrmActionInteractor registerCrmActionInteractor;
    private final FingerprintAuthenticationManager fingerprintAuthenticationManager;
    private final Scheduler ioScheduler;
    private final Scheduler computationScheduler;
    private final Scheduler callbackScheduler;
    private final CompositeDisposable compositeDisposable;

    /**
     * Set only in init, and only for mobile-token login with fingerprint available and a PIN
     * stored for the current token id; when true, submitRequest ignores typed input and
     * onInputChanged does not need input.
     */
    private boolean signingWithFingerprint;

    /**
     * The base class gets the view, session handler, contract, cancel and document interactors and
     * banking URL; the fields below keep what this class uses itself.
     */
    @Inject
    PreApprovedLoanContractPresenter(PreApprovedLoanContractMvp.View view,
                                     BaseMvp.ErrorListener errorListener,
                                     PreApprovedLoanContractInteractor preApprovedLoanContractInteractor,
                                     CancelPreApprovedLoanContractInteractor cancelPreApprovedLoanContractInteractor,
                                     FetchLoanDocumentUrlInteractor fetchLoanDocumentUrlInteractor,
                                     SessionHandler sessionHandler,
                                     TokenManager tokenManager,
                                     ErsteFingerprintManager fingerprintManager,
                                     RegisterCrmActionInteractor registerCrmActionInteractor,
                                     @BankingHost BankingUrl bankingUrl,
                                     FingerprintAuthenticationManager fingerprintAuthenticationManager,
                                     @IO Scheduler ioScheduler,
                                     @Computation Scheduler computationScheduler,
                                     @Callback Scheduler callbackScheduler,
                                     CompositeDisposable compositeDisposable) {
        super(view, sessionHandler, preApprovedLoanContractInteractor, cancelPreApprovedLoanContractInteractor, fetchLoanDocumentUrlInteractor, bankingUrl);
        this.view = view;
        this.errorListener = errorListener;
        this.sessionHandler = sessionHandler;
        this.tokenManager = tokenManager;
        this.fingerprintManager = fingerprintManager;
        this.registerCrmActionInteractor = registerCrmActionInteractor;
        this.fingerprintAuthenticationManager = fingerprintAuthenticationManager;
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    protected PreApprovedLoanStep getStep() {
        return PreApprovedLoanStep.CONTRACT;
    }

    /**
     * Disposing the shared CompositeDisposable stops running unlock, OTP and CRM calls; RxJava
     * also disposes anything added to it later at once, so signing cannot restart after cancel.
     */
    @Override
    public void cancel() {
        super.cancel();
        compositeDisposable.dispose();
    }

    @Override
    public void init(PreApprovedLoanContractRequest request, PreApprovedLoanContractResponse response) {
        super.init(request, response);
        if (sessionHandler.getLoginMethod() == LoginMethod.MOBILE_TOKEN) {
            // blockingGet blocks the calling thread until the current token is loaded; its token
            // id is the key for the stored fingerprint PIN.
            if (fingerprintManager.isAvailable() && fingerprintManager.containsPin((tokenManager.getCurrentToken().blockingGet().getTokenId()))) {
                signingWithFingerprint = true;
            } else {
                view.showPinSigning();
            }
        } else {
            // Without a mobile token the user computes the response on a display card, so the
            // server challenge must be shown.
            view.showChallenge(response.getChallenge());
            view.showDisplayCardSigning();
        }
    }

    @Override
    public void onInputChanged(boolean valid, String input) {
        // Example: valid=true with empty input enables submit only in fingerprint mode, since that
        // mode needs no typed value; valid=false always disables it.
        if (valid && (signingWithFingerprint || StringUtils.isNotEmpty(input))) {
            view.enableRequestSubmit();
        } else {
            view.disableRequestSubmit();
        }
    }

    @Override
    public void onOpenLoanAgreement() {
        openDocument(LoanDocument.LOAN_AGREEMENT);
    }

    @Override
    public void onOpenRepaymentSchedule() {
        openDocument(LoanDocument.REPAYMENT_SCHEDULE);
    }

    /**
     * Reached after the fingerprint fallback as well, so a PIN typed here goes through the same
     * unlock and OTP path as typed input.
     */
    @Override
    public void onPinEntered(String pin) {
        onSignatureEntered(pin);
    }

    @Override
    protected void onSuccess(PreApprovedLoanContractResponse response) {
        Head head = response.getHead();
        // A nonzero error code means the signature was rejected: the input is cleared and the new
        // challenge from this response is shown so the user can sign again; the loader is hidden
        // only on this branch.
        if (head.getErrorCode() != 0) {
            view.clearInput();
            view.showChallenge(response.getChallenge());
            view.hideLoader();
            view.showMessage(head.getMessage(), DialogType.ERROR);
        } else {
            // On success the loader stays visible until navigateToHome, after the CRM call ends.
            responseMessage = response.getHead().getMessage();
            registerCrmAction();
        }
    }

    /**
     * Fingerprint mode reads no input; the PIN comes from the fingerprint callback instead.
     */
    @Override
    public void submitRequest(String input) {
        if (signingWithFingerprint) {
            signWithFingerprint();
        } else {
            onSignatureEntered(input);
        }
    }

    /**
     * Loads the current token, unlocks it with the PIN, then derives a challenge response from the
     * challenge passed as token. doFinally releases the token after success, error or disposal.
     * The work runs on the computation scheduler, the result arrives on the callback scheduler,
     * and errors go to errorListener.
     */
    private void generateOtpAndSign(String pin, String token) {
        tokenManager.getCurrentToken()
                .flatMapCompletable(tokenInfo -> unlockToken(pin, tokenInfo))
                .andThen(tokenManager.generateChallengeResponse(token))
                .doFinally(tokenManager::release)
                .subscribeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<String>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(String digipass) {
                        signRequest(digipass);
                    }
                });
    }

    private CompletableSource unlockToken(String pin, TokenInfo tokenInfo) throws Exception {
        return tokenManager.unlock(tokenInfo.getTokenKey(), pin);
    }

    private void navigateToHome() {
        view.hideLoader();
        view.showSuccessMessageAndNavigateHome(responseMessage);
    }

    /**
     * Under mobile-token login the input is the PIN and the response challenge is signed with the
     * token; otherwise the input already is the challenge response.
     */
    private void onSignatureEntered(String input) {
        view.showLoader();
        view.clearChallengeResponseInput();
        if (sessionHandler.getLoginMethod() == LoginMethod.MOBILE_TOKEN) {
            generateOtpAndSign(input, response.getChallenge());
        } else {
            signRequest(input);
        }
    }

    private void registerCrmAction() {
        // The request always uses Screen.UNDEFINED and 0L with LOAN_CONTRACTED.
        CrmActionRequest request = new CrmActionRequest(Screen.UNDEFINED, 0L, CrmAction.LOAN_CONTRACTED);
        registerCrmActionInteractor.execute(request)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingCompletableObserver(errorListener, compositeDisposable) {
                    @Override
                    public void onComplete() {
                        navigateToHome();
                    }

                    // Navigates home whether or not the CRM action was registered.
                    @Override
                    public void onError(Throwable throwable) {
                        navigateToHome();
                    }
                });
    }

    private void showPinEntry() {
        view.showPinEntry();
    }

    /**
     * The argument is the finished challenge response; the base submitRequest() sends the request,
     * and its answer returns through onSuccess.
     */
    private void signRequest(String token) {
        request.setChallengeResponse(token);
        submitRequest();
    }

    /**
     * The current token is loaded with a blocking get; a canceled or unavailable fingerprint falls
     * back to PIN entry, whose result comes back through onPinEntered.
     */
    private void signWithFingerprint() {
        fingerprintAuthenticationManager.init(tokenManager.getCurrentToken().blockingGet(), new FingerprintAuthenticationManager.Callback() {
            @Override
            public void onFingerprintAuthenticated(String pin) {
                signWithToken(pin);
            }

            @Override
            public void onFingerprintCanceled() {
                showPinEntry();
            }

            @Override
            public void onFingerprintNotAvailable() {
                showPinEntry();
            }
        }, 3);
    }

    /**
     * Unlike onSignatureEntered this does not clear the challenge-response input, and it always
     * uses the token path.
     */
    private void signWithToken(String pin) {
        view.showLoader();
        generateOtpAndSign(pin, response.getChallenge());
    }

}
