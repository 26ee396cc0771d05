/*
 * Drives the screen where a customer tunes a pre-approved loan's amount and deadline and sees the
 * resulting offer. init either uses the loan info it is given or fetches it. initData then shows
 * limits and defaults, sends a first calculation for the maximum amount and deadline, and only
 * then subscribes a debounced stream, so later valid edits recalculate after 500 ms without new
 * input. The request, step and calculationParams fields are shared by the calls and are read again
 * when answers arrive, so the step decides whether an answer refreshes the details or opens the
 * informative offer. Submitting first runs a cancel call and recalculates in its success callback.
 */
package com.taltevio.erste.ui.pre_approved_loans.calculation;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.interactors.preapprovedloans.CancelPreApprovedLoanContractInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoansInfoInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.PreApprovedLoanContractInteractor;
import com.taltevio.erste.data.models.preapprovedloans.CancelPreApprovedLoanContractRequest;
import com.taltevio.erste.data.models.preapprovedloans.LoanInterestRateType;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractResponse;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanStep;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoResponse;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch.Branch;
import com.taltevio.erste.data.rx.ErrorHandlingDisposableObserver;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.rx.SimpleObservable;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.generated.models.BaseClient;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

import hr.taltevio.data.errors.Error;

import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;
import javax.inject.Inject;

/**
 * Presenter which handles all logic associated with creating pre-approved loan
 */
public class CreatePreApprovedLoanPresenter implements CreatePreApprovedLoanMvp.Presenter {

    /**
     * Quiet period, in milliseconds, that the recalculation stream waits after the last valid edit
     * before it sends a request.
     */
    private static final int CALCULATION_DELAY = 500;
    /**
     * Joins a value and its currency with a space, e.g. "250" and "EUR" give "250 EUR".
     */
    private static final String AMOUNT_FORMAT = "%s %s";
    /**
     * Joins city and branch name, e.g. "Split" and "Centar" give "Split, Centar".
     */
    private static final String BRANCH_FORMAT = "%s, %s";

    private final CreatePreApprovedLoanMvp.View view;
    private final BaseMvp.ErrorListener errorListener;
    private final SessionHandler sessionHandler;
    private final FetchPreApprovedLoansInfoInteractor fetchPreApprovedLoansInfoInteractor;
    private final PreApprovedLoanContractInteractor preApprovedLoanContractInteractor;
    private final CancelPreApprovedLoanContractInteractor cancelPreApprovedLoanContractInteractor;
    private final Scheduler ioScheduler;
    private final Scheduler computationScheduler;
    private final Scheduler callbackScheduler;
    private final CompositeDisposable compositeDisposable;

    /**
     * Bounds used by isInputValid; set by initData from the passed or fetched info.
     */
    private PreApprovedLoansInfoResponse preApprovedLoansInfo;
    /**
     * Created anew by initData and reused for every call. Its step, amount, duration and branch id
     * are overwritten before each execute, and the same object is handed to the offer screen.
     */
    private PreApprovedLoanContractRequest request;
    /**
     * Feeds the debounced recalculation; attemptToCalculateOffer emits into it only params that
     * pass validation.
     */
    private final SimpleObservable<PreApprovedLoanCalculationParams> calculationObservable = new SimpleObservable<>();
    /**
     * Step reported by the next contract request; processContractResponse reads it again when the
     * answer arrives.
     */
    private PreApprovedLoanStep step;
    /**
     * Branch picked by the user or returned by the server; it stays null until then, and null
     * keeps submit disabled.
     */
    private String branchId;
    /**
     * Latest parsed amount and deadline; cancelListener reuses them to recalculate once the cancel
     * call succeeds.
     */
    private PreApprovedLoanCalculationParams calculationParams;

    /**
     * Listener used to listen for success/failure when pre-approved loan
     * calculation is requested
     */
    private ResponseListener<PreApprovedLoanContractResponse> listener = new ResponseListener<PreApprovedLoanContractResponse>() {

        @Override
        public void success(PreApprovedLoanContractResponse response) {
            view.hideLoader();
            processContractResponse(response);
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            view.hideLoader();
            // Any calculation error ends the flow.
            view.showErrorAndExit(errors);
        }
    };

    /**
     * Listener which listens for success/failure of cancel call. After that calls new
     * request for offer calculation.
     */
    private ResponseListener<Void> cancelListener = new ResponseListener<Void>() {
        @Override
        public void success(Void response) {
            // Uses the params stored by createInformativeOffer, whose step is
            // REQUEST_FOR_INFORMATIVE_OFFER, so this answer opens the offer screen. The loader
            // shown there stays up until that answer arrives.
            calculateOffer(calculationParams);
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            view.hideLoader();
            view.showErrorAndExit(errors);
        }
    };

    /**
     * Listener which listens for success/failure of cancel call. On success navigates user to home.
     */
    private ResponseListener<Void> cancelOnBackListener = new ResponseListener<Void>() {

        @Override
        public void success(Void response) {
            view.hideLoader();
            view.navigateToHome();
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            view.hideLoader();
            view.showErrorAndExit(errors);
        }
    };

    // region constructor
    @Inject
    CreatePreApprovedLoanPresenter(CreatePreApprovedLoanMvp.View view,
                                   BaseMvp.ErrorListener errorListener,
                                   SessionHandler sessionHandler,
                                   FetchPreApprovedLoansInfoInteractor fetchPreApprovedLoansInfoInteractor,
                                   PreApprovedLoanContractInteractor preApprovedLoanContractInteractor,
                                   CancelPreApprovedLoanContractInteractor cancelPreApprovedLoanContractInteractor,
                                   @IO Scheduler ioScheduler,
                                   @Computation Scheduler computationScheduler,
                                   @Callback Scheduler callbackScheduler,
                                   CompositeDisposable compositeDisposable) {
        this.view = view;
        this.errorListener = errorListener;
        this.sessionHandler = sessionHandler;
        this.fetchPreApprovedLoansInfoInteractor = fetchPreApprovedLoansInfoInteractor;
        this.preApprovedLoanContractInteractor = preApprovedLoanContractInteractor;
        this.cancelPreApprovedLoanContractInteractor = cancelPreApprovedLoanContractInteractor;
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;
        // Both Rx chains add their subscriptions to this composite, so cancel can dispose them
        // together.
        this.compositeDisposable = compositeDisposable;
    }
    // endregion

    // region CreatePreApprovedLoanMvp.Presenter
    @Override
    public void init(PreApprovedLoansInfoResponse response) {
        // A caller that already holds the loan info skips the network fetch.
        if (response != null) {
            initData(response);
        } else {
            fetchLoansInfo();
        }
    }

    @Override
    public void attemptToCalculateOffer(Money amount, String deadline) {
        // Stops the running contract call first, because the step and params it shares through
        // fields are about to change.
        preApprovedLoanContractInteractor.cancel();
        step = PreApprovedLoanStep.INFORMATIVE_CALCULATION;

        calculationParams = getCalculationParams(amount, deadline);

        // Clears the branch on the shared request so a plain recalculation does not send it;
        // createInformativeOffer puts it back. The null check covers edits made before initData
        // has built the request.
        if (request != null) {
            request.setBranchId(null);
        }

        // Only in-range input reaches the stream, e.g. with limits 1000 to 20000 an amount of 500
        // shows the amount error and nothing is emitted.
        if (isInputValid()) {
            calculationObservable.emit(calculationParams);
        }

        // Runs validation again to set the submit button, which needs both valid input and a
        // branch id.
        validateForm();
    }

    @Override
    public void cancel() {
        // In RxJava a disposed CompositeDisposable also disposes anything added to it later, so
        // the presenter's subscriptions cannot be restarted after this.
        preApprovedLoanContractInteractor.cancel();
        compositeDisposable.dispose();
    }

    @Override
    public void createInformativeOffer(Money amount, String deadline) {
        view.showLoader();
        preApprovedLoanContractInteractor.cancel();

        // The branch id cleared by recalculations is restored only for the offer request.
        request.setBranchId(branchId);
        // With this step set, processContractResponse navigates instead of refreshing the details.
        step = PreApprovedLoanStep.REQUEST_FOR_INFORMATIVE_OFFER;

        calculationParams = getCalculationParams(amount, deadline);

        // call cancel interactor and wait for response,
        // when that response is handled call again contract request
        cancelPreApprovedLoanContractInteractor.execute(new CancelPreApprovedLoanContractRequest(), cancelListener);
    }

    @Override
    public void onNavigateBack() {
        // call cancel interactor
        // listen for response and navigate home in callback on success
        cancelPreApprovedLoanContractInteractor.execute(new CancelPreApprovedLoanContractRequest(), cancelOnBackListener);
    }

    @Override
    public void onBranchSelected(Branch item) {
        // Shows the branch label at once; setBranchId then re-validates, so submit is enabled only
        // if amount and deadline are also in range.
        view.showBranch(String.format(BRANCH_FORMAT, item.getCityName(), item.getBranchName()));
        setBranchId(item.getBranchId());
    }
    // endregion

    /**
     * Method which executes pre-approved loan calculation request
     */
    private void calculateOffer(PreApprovedLoanCalculationParams params) {
        // Changes the shared request in place; the step set by the caller decides how the answer
        // is handled.
        request.setScreenStep(step);
        // The amount is sent as the text formatGerman produces, and the duration as the parsed
        // integer deadline.
        request.setAmount(params.getAmount().formatGerman());
        request.setDuration(params.getDeadline());
        preApprovedLoanContractInteractor.execute(request, listener);
    }

    /**
     * Method which executes api call for FetchPreApprovedLoansInfoInteractor
     */
    private void fetchLoansInfo() {
        view.showLoader();
        // The fetch runs on the IO scheduler and delivers on the callback scheduler. Failures go
        // to ErrorHandlingSingleObserver with errorListener, so only the success path is handled
        // here.
        fetchPreApprovedLoansInfoInteractor.execute(new PreApprovedLoansInfoRequest())
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<PreApprovedLoansInfoResponse>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(PreApprovedLoansInfoResponse response) {
                        view.hideLoader();
                        initData(response);
                    }
                });
    }

    private PreApprovedLoanCalculationParams getCalculationParams(Money amount, String deadline) {
        // Empty or unparsable text leaves the deadline at 0, e.g. "12" gives 12 but "12a" is
        // logged and gives 0, which fails validation whenever the minimum is positive.
        int deadlineValue = 0;
        if (StringUtils.isNotEmpty(deadline)) {
            try {
                deadlineValue = Integer.parseInt(deadline);
            } catch (NumberFormatException exception) {
                Timber.e(exception, "Failed to parse deadline at loan creation");
            }
        }

        return new PreApprovedLoanCalculationParams(amount, deadlineValue);
    }

    private void initCalculationObservable() {
        // debounce keeps only the last params emitted within 500 ms, e.g. edits at 0, 200 and 400
        // ms send one request with the 400 ms values at about 900 ms. Results are moved to the
        // callback scheduler before calculateOffer touches the shared fields.
        calculationObservable
                .debounce(CALCULATION_DELAY, TimeUnit.MILLISECONDS)
                .subscribeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .subscribeWith(new ErrorHandlingDisposableObserver<PreApprovedLoanCalculationParams>(errorListener, compositeDisposable) {
                    @Override
                    public void onNext(PreApprovedLoanCalculationParams params) {
                        calculateOffer(params);
                    }
                });
    }

    /**
     * Method which initialize data for form
     */
    private void initData(PreApprovedLoansInfoResponse preApprovedLoansInfo) {
        // Without an active session nothing is set up, so request, limits and the stream stay
        // unset.
        if (!sessionHandler.isSessionInProgress()) {
            view.showSessionExpired();
            return;
        }

        this.preApprovedLoansInfo = preApprovedLoansInfo;

        // A fresh request for each init, starting at the plain calculation step.
        request = new PreApprovedLoanContractRequest();
        step = PreApprovedLoanStep.INFORMATIVE_CALCULATION;

        view.showAmountLimits(
                preApprovedLoansInfo.getMinimalAmountAsMoney(),
                preApprovedLoansInfo.getMaximalAmountAsMoney());
        view.showDeadlineLimits(preApprovedLoansInfo.getMinimalDeadline(), preApprovedLoansInfo.getMaximalDeadline());

        // The default shown is the maximal amount with its currency set to EUR.
        Money moneyOfferAmount = preApprovedLoansInfo.getMaximalAmountAsMoney();
        moneyOfferAmount.setCurrency("EUR");

        view.showAmount(moneyOfferAmount);
        view.showDeadline(preApprovedLoansInfo.getMaximalDeadline());

        BaseClient clientInfo = sessionHandler.getClientInfo();
        if (StringUtils.isNotEmpty(clientInfo.getEmail())) {
            view.showEmail(clientInfo.getEmail());
        }

        // fetch calculation initially for max amount/deadline
        calculationParams = new PreApprovedLoanCalculationParams(
                preApprovedLoansInfo.getMaximalAmountAsMoney(),
                preApprovedLoansInfo.getMaximalDeadline());
        // The first calculation is sent directly, not through the debounce, so details appear
        // without delay.
        calculateOffer(calculationParams);

        // The stream is subscribed only after the request above exists, since calculateOffer
        // writes into it.
        initCalculationObservable();
    }

    private boolean isInputValid() {
        // Compares cents with both bounds inclusive: limits 1000.00 to 20000.00 accept both ends
        // but reject 999.99. The amount is checked first, so at most one error shows per call.
        if (calculationParams.getAmount().getCents() < preApprovedLoansInfo.getMinimalAmountAsMoney().getCents() ||
                calculationParams.getAmount().getCents() > preApprovedLoansInfo.getMaximalAmountAsMoney().getCents()) {
            view.showAmountValidationError();
            return false;
        }

        // Also inclusive, e.g. limits 12 to 84 reject the 0 produced from unparsable input.
        if (calculationParams.getDeadline() < preApprovedLoansInfo.getMinimalDeadline() ||
                calculationParams.getDeadline() > preApprovedLoansInfo.getMaximalDeadline()) {
            view.showDeadlineValidationError();
            return false;
        }

        return true;
    }

    private void processContractResponse(PreApprovedLoanContractResponse response) {
        // Uses the step as it is now: REQUEST_FOR_INFORMATIVE_OFFER opens the offer screen with
        // the same request object, and any other step refreshes the details.
        if (step == PreApprovedLoanStep.REQUEST_FOR_INFORMATIVE_OFFER) {
            view.hideLoader();
            view.navigateToInformativeOffer(request, response);
        } else {
            showCalculationDetails(response);
        }
    }

    private void setBranchId(String branchId) {
        this.branchId = branchId;
        // Every branch change re-evaluates whether submit can be enabled.
        validateForm();
    }

    private void showCalculationDetails(PreApprovedLoanContractResponse response) {
        // Each money value is paired with the response currency through AMOUNT_FORMAT.
        view.showMonthlyAnnuityAmount(String.format(AMOUNT_FORMAT, response.getAnnuityAmount(), response.getCurrency()));
        view.showFinalDeadline(response.getDeadline());
        view.showCapitalAmount(String.format(AMOUNT_FORMAT, response.getAmount(), response.getCurrency()));
        view.showProcessingFee(String.format(AMOUNT_FORMAT, response.getFeeAmount(), response.getCurrency()));
        view.showAmountToBePaid(String.format(AMOUNT_FORMAT, response.getAmountToBePaid(), response.getCurrency()));

        LoanInterestRateType interestRateType = response.getInterestRateType();
        view.showInterestRateType(interestRateType);
        // FIXED shows the fixed rate; every other type shows the total variable rate.
        view.showInterestRateAmount(interestRateType == LoanInterestRateType.FIXED ?
                response.getFixedInterestRate() : response.getTotalVariableInterestRate());

        // An answer without a branch name asks the user to pick one, but only while none is
        // chosen. An answer with a name adopts the server's branch and re-validates.
        if (StringUtils.isEmpty(response.getNameOfBranch())) {
            if (branchId == null) {
                view.enableBranchSelection();
                view.disableRequestSubmit();
            }
        } else {
            view.showBranch(response.getNameOfBranch());
            setBranchId(response.getBranchId());
        }
    }

    private void validateForm() {
        // isInputValid also shows the matching validation error when it fails, so calling this
        // refreshes the error display as well as the button.
        if (isInputValid() && branchId != null) {
            view.enableRequestSubmit();
        } else {
            view.disableRequestSubmit();
        }
    }
}
