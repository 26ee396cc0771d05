/*
 * Drives a corporate payment entry form: it seeds a PaymentOrder with defaults, refills the view
 * from a saved order, a template or a scanned AltaLinResult, and finally validates the user's
 * input and submits it. Recipient IBANs go through one of two validation interactors depending on
 * whether IbanUtilsKt reports them as natural or legal, and natural ones also get a name-match
 * check through VopInteractor. The fields paymentOrder, the reference model and number fields and
 * additionalData are shared state that every handler reads or writes. init must run before any
 * other handler because it creates paymentOrder and additionalData, and cancel stops pending
 * callbacks.
 */
package com.taltevio.erste.ui.payments.corporate.create.national;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.adapters.CreateNationalPaymentOrderAdapter;
import com.taltevio.erste.data.interactors.common.ValidateIbanInteractor;
import com.taltevio.erste.data.interactors.common.legal.ValidateLegalIbanInteractor;
import com.taltevio.erste.data.interactors.corporate.CreateCorporatePaymentInteractor;
import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor;
import com.taltevio.erste.data.interactors.vop.VopInteractor;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse;
import com.taltevio.erste.data.models.validateiban.ValidateLegalIbanResponse;
import com.taltevio.erste.data.models.vop.VopRequest;
import com.taltevio.erste.data.models.vop.VopResponse;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.payments.corporate.VopStatus;
import com.taltevio.erste.ui.shared.utils.AccountUtils;
import com.taltevio.erste.ui.shared.utils.BarcodeUtilsKt;
import com.taltevio.erste.ui.shared.utils.BasePaymentUtils;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.erste.ui.shared.utils.IbanUtilsKt;
import com.taltevio.erste.ui.shared.utils.altalin.AltaLinResult;
import com.taltevio.erste.ui.shared.views.cells.iban.validation.ValidationResult;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.models.Currency;
import com.taltevio.smartbanking.models.PaymentModel;
import com.taltevio.smartbanking.mvp.listeners.CorporatePaymentListener;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.corporate.CorporateHubAdditionalActivity;
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.response.IbanValidationResponse;

import hr.taltevio.data.core.Store;

import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import org.joda.time.DateTime;
import javax.inject.Inject;

/**
 * Mixes two async styles: Rx Singles subscribed on ioScheduler and observed on callbackScheduler
 * for the legal IBAN and VOP calls, and listener objects for natural IBAN validation and order
 * submission.
 */
public class CreateNationalPaymentPresenter implements CreateNationalPaymentMvp.Presenter {

    /**
     * Upper bound applied to both payer and recipient reference numbers by
     * ensureReferenceNumberLength.
     */
    private static final int REFERENCE_NUMBER_MAX_LENGTH = 22;

    private CreateNationalPaymentMvp.View view;
    private ValidateIbanInteractor validateIbanInteractor;
    private ValidateLegalIbanInteractor validateLegalIbanInteractor;
    private CreateCorporatePaymentInteractor corporatePaymentInteractor;
    private CreateNationalPaymentOrderAdapter paymentOrderAdapter;
    private PaymentOrderInteractor paymentOrderInteractor;
    private VopInteractor vopInteractor;
    /**
     * Network work is subscribed on ioScheduler; results are delivered on callbackScheduler before
     * they touch the view.
     */
    private final Scheduler ioScheduler;
    private final Scheduler callbackScheduler;
    private final BaseMvp.ErrorListener errorListener;
    /**
     * Passed to every ErrorHandlingSingleObserver created here and cleared in cancel, so pending
     * Rx results can be dropped together.
     */
    private final CompositeDisposable compositeDisposable;

    /**
     * The order being built; created in init, replaced wholesale by fillFromPaymentOrder, filled
     * field by field in validate and then handed to the adapter for submission.
     */
    private PaymentOrder paymentOrder;
    /**
     * Set only in init; fillFromPaymentOrder reads its symbol when the order's payer currency is
     * "191", so init must have run first.
     */
    private Currency selectedCurrency;
    /**
     * Last payer model chosen through onPayerReferenceCodeSelected; the fillers write their models
     * straight to paymentOrder and leave this untouched.
     */
    private String payerReferenceCode = "99";
    /**
     * Latest payer reference number text, overwritten by processPayerReferenceCode and by
     * validate, and copied into the order only in validate.
     */
    private String payerReferenceNumber = "";
    /**
     * Recipient model used when paymentOrder has no recipient code yet; it changes only via
     * onRecipientReferenceCodeSelected, and it also decides whether
     * onRecipientReferenceNumberChanged hides the number field.
     */
    private String recipientReferenceCode = "00";
    /**
     * Latest recipient reference number text; validate copies it into the order.
     */
    private String recipientReferenceNumber = "";
    /**
     * Created in init from the Client, replaced by onAdditionalDataChanged, and read in validate
     * for purpose code, email receipt and payer name.
     */
    private CorporateHubAdditionalActivity.AdditionalData additionalData;
    private Preferences preferences;

    /**
     * Stores the dependencies only and does no work, so init must be called before the form
     * handlers.
     */
    @Inject
    public CreateNationalPaymentPresenter(CreateNationalPaymentMvp.View view,
                                          ValidateIbanInteractor validateIbanInteractor,
                                          ValidateLegalIbanInteractor validateLegalIbanInteractor,
                                          CreateCorporatePaymentInteractor corporatePaymentInteractor,
                                          CreateNationalPaymentOrderAdapter paymentOrderAdapter,
                                          PaymentOrderInteractor paymentOrderInteractor,
                                          VopInteractor vopInteractor,
                                          @IO Scheduler ioScheduler,
                                          @Callback Scheduler callbackScheduler,
                                          BaseMvp.ErrorListener errorListener,
                                          CompositeDisposable compositeDisposable,
                                          Preferences preferences
                                          ) {
        this.view = view;
        this.validateIbanInteractor = validateIbanInteractor;
        this.validateLegalIbanInteractor = validateLegalIbanInteractor;
        this.corporatePaymentInteractor = corporatePaymentInteractor;
        this.paymentOrderAdapter = paymentOrderAdapter;
        this.paymentOrderInteractor = paymentOrderInteractor;
        this.vopInteractor = vopInteractor;
        this.ioScheduler = ioScheduler;
        this.callbackScheduler = callbackScheduler;
        this.errorListener = errorListener;
        this.compositeDisposable = compositeDisposable;
        this.preferences = preferences;
    }

    /**
     * Cuts text to at most REFERENCE_NUMBER_MAX_LENGTH characters, e.g. a 25-character input
     * returns its first 22 and a 10-character input is returned as is. Callers compare the result
     * with the input to decide whether the view needs updating.
     */
    private String ensureReferenceNumberLength(String newText) {
        if (newText.length() >= REFERENCE_NUMBER_MAX_LENGTH) {
            return newText.substring(0, REFERENCE_NUMBER_MAX_LENGTH);
        }
        return newText;
    }

    /**
     * Renders the date as yyyyMMdd for the confirmation request body, and an empty string when
     * there is none.
     */
    private String formatDate(DateTime date) {
        if (date != null) {
            return date.toString("yyyyMMdd");
        } else {
            return "";
        }
    }

    /**
     * Returns null after showing the session-expired screen when the user is logged out, so every
     * caller must null-check the result.
     */
    private Store<Account> getPayingAccounts() {
        try {
            return AccountUtils.getPayingDomesticAccounts(null);
        } catch (UserNotLoggedInException e) {
            view.showSessionExpired();
            return null;
        }
    }

    /**
     * Flattens the model store into its string values for the picker; returns an empty list when
     * the store is null or empty.
     */
    private List<String> getPaymentModels() {
        List<String> paymentModels = new ArrayList<>();
        Store<PaymentModel> paymentModelStore = BasePaymentUtils.getPaymentModels();
        if (paymentModelStore != null && paymentModelStore.size() > 0) {
            for (PaymentModel model : paymentModelStore.getItems()) {
                paymentModels.add(model.getValue());
            }
        }
        return paymentModels;
    }

    /**
     * A null account clears the order's payer number to an empty string but is still forwarded to
     * the view as null.
     */
    private void processPayerAccount(Account account) {
        if (account != null) {
            paymentOrder.setPayerAccountNumber(account.getAccountNumber());
        } else {
            paymentOrder.setPayerAccountNumber("");
        }
        view.showPayerAccount(account);
    }

    /**
     * Writes the model to the order but keeps the number only in payerReferenceNumber until
     * validate copies it over. Model "99" hides and clears the number field; any other model shows
     * the given number.
     */
    private void processPayerReferenceCode(String model, String number) {
        payerReferenceNumber = number;
        paymentOrder.setPayerReferenceCode(model);
        view.showPayerReferenceCode(model);
        if (model.equals("99")) {
            view.hidePayerReferenceNumber();
            view.clearPayerReferenceNumber();
        } else {
            view.showPayerReferenceNumber(number);
        }
    }

    /**
     * This is the only helper that sets the recipient code on paymentOrder, which later makes
     * validate check the order's code instead of falling back to recipientReferenceCode.
     */
    private void processRecipientReferenceCode(String model, String number) {
        recipientReferenceNumber = number;
        paymentOrder.setRecipientReferenceCode(model);
        view.showRecipientReferenceCode(model);
        if (model.equals("99")) {
            view.hideRecipientReferenceNumber();
            view.clearRecipientReferenceNumber();
        } else {
            view.showRecipientReferenceNumber(number);
        }
    }

    /**
     * The three overloads trim only the IBAN before display; the name is passed through unchanged.
     */
    private void showRecipientAccAndName(CorporateHub1TemplateResponse template) {
        view.showRecipientAccount(template.getRecipientIban().trim());
        view.setRecipientName(template.getRecipientName());
    }

    private void showRecipientAccAndName(AltaLinResult altaLinResult) {
        view.showRecipientAccount(altaLinResult.getRecipientIban().trim());
        view.setRecipientName(altaLinResult.getRecipientName());
    }

    private void showRecipientAccAndName(PaymentOrder paymentOrder) {
        view.showRecipientAccount(paymentOrder.getRecipientAccountNumber().trim());
        view.setRecipientName(paymentOrder.getRecipientName());
    }

    /**
     * Only CLOSE_MATCH forwards the matched name; MATCH, NO_MATCH and UNAVAILABLE pass an empty
     * string, and any other value is shown as UNAVAILABLE.
     */
    private void showVopStatus(VopStatus vopStatus, String matchedName) {
        switch (vopStatus) {
            case MATCH:
                view.showVopStatus(VopStatus.MATCH, "");
                break;
            case NO_MATCH:
                view.showVopStatus(VopStatus.NO_MATCH, "");
                break;
            case CLOSE_MATCH:
                view.showVopStatus(VopStatus.CLOSE_MATCH, matchedName);
                break;
            case UNAVAILABLE:
            default:
                view.showVopStatus(VopStatus.UNAVAILABLE, "");
        }
    }

    /**
     * Spaces are removed before the request, e.g. "HR12 3456" is sent as "HR123456". On success
     * the legal recipient name returned by the service fills the name field.
     */
    private void validateLegalRecipientIban(String iban) {
        final String strippedIban = iban.replace(" ", "");

        view.showLoader();
        validateLegalIbanInteractor.execute(strippedIban)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<ValidateLegalIbanResponse>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(ValidateLegalIbanResponse validateLegalIbanResponse) {
                        view.hideLoader();
                        view.setLegalRecipientName(validateLegalIbanResponse.getIbanNumberName());
                    }

                    // A bad request shows the server message when one is present, otherwise a
                    // generic error; other failures are left to ErrorHandlingSingleObserver and
                    // errorListener.
                    @Override
                    public void onBadRequest(MessageResponse msg) {
                        view.hideLoader();
                        if (msg != null) {
                            view.showError(msg.getMessage());
                        } else {
                            view.showUnknownError();
                        }
                    }
                });
    }

    /**
     * Stops both listener-based interactors and disposes the Rx subscriptions, so no later
     * callback reaches the view.
     */
    @Override
    public void cancel() {
        paymentOrderInteractor.cancelCallbacks();
        corporatePaymentInteractor.cancelCallback();
        compositeDisposable.clear();
    }

    /**
     * The IBAN has all spaces removed before the request, e.g. "HR12 34 " becomes "HR1234"; the
     * name is sent as given.
     */
    @Override
    public void checkVopStatus(String recipientName, String iban) {
        view.showCardLoader();
        String ibanStripped = iban.replace(" ", "").trim();
        VopRequest vopRequest = new VopRequest(recipientName, ibanStripped);
        vopInteractor.execute(vopRequest)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<VopResponse>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(VopResponse vopResponse) {
                        String status = vopResponse.getPartyNameMatch();
                        showVopStatus(VopStatus.fromKey(status), vopResponse.getMatchedName());
                    }

                    // Any failure is shown as UNAVAILABLE instead of reaching errorListener.
                    @Override
                    public void onError(Throwable e) {
                        showVopStatus(VopStatus.UNAVAILABLE, "");
                    }
                });
    }

    /**
     * Needs init to have run: it reads the old this.paymentOrder, selectedCurrency and
     * additionalData. The passed order becomes the presenter's order before the view is refilled
     * from it.
     */
    @Override
    public void fillFromPaymentOrder(PaymentOrder paymentOrder, boolean showOnly) {
        // Remembered before the swap so the previously chosen payer account is kept when the
        // incoming order has no payer number.
        String payerAccountNumber = this.paymentOrder.getPayerAccountNumber();
        this.paymentOrder = paymentOrder;
        if(paymentOrder.isEdit()) {
            view.disableIpToggle(paymentOrder.getOrderTypeInstantPayments());
        }
        if (showOnly) {
            view.disableRestrictedFields();
        }

        if (StringUtils.isNotEmpty(paymentOrder.getPayerAccountNumber())) {
            payerAccountNumber = paymentOrder.getPayerAccountNumber().trim();
        }

        // A logged-out session stops the fill here, leaving the remaining fields untouched.
        try {
            processPayerAccount(AccountUtils.getAccountByIbanOrNumber(payerAccountNumber));
        } catch (UserNotLoggedInException e) {
            view.showSessionExpired();
            return;
        }

        // An amount is shown only when the order also carries a currency number; for "191" a zero
        // amount in the default currency's symbol is shown instead of the stored amount.
        if (paymentOrder.getPayerAmount() != null && StringUtils.isNotEmpty(paymentOrder.getPayerCurrencyNumber())) {
            if(paymentOrder.getPayerCurrencyNumber().equals("191")) {
                Money money = new Money(0, selectedCurrency.getCurrencySymbol());
                view.showAmount(money);
            } else {
                view.showAmount(paymentOrder.getPayerAmount());
            }
        }

        // Falls back to the presenter's current payer model and an empty number when the order has
        // none.
        String payerRefModel = payerReferenceCode;
        if (StringUtils.isNotEmpty(paymentOrder.getPayerReferenceCode())) {
            payerRefModel = paymentOrder.getPayerReferenceCode().trim();
        }
        String payerRefNum = "";
        if (StringUtils.isNotEmpty(paymentOrder.getPayerReferenceNumber())) {
            payerRefNum = paymentOrder.getPayerReferenceNumber().trim();
        }

        processPayerReferenceCode(payerRefModel, payerRefNum);

        // The three IBAN checks are independent ifs, so an input matching more than one runs every
        // matching branch. Natural inputs get a VOP check, with an empty name when the order has
        // none.
        if (StringUtils.isNotEmpty(paymentOrder.getRecipientAccountNumber())) {
            if (IbanUtilsKt.isValidErsteNaturalIbanInput(paymentOrder.getRecipientAccountNumber())) {
                showRecipientAccAndName(paymentOrder);

                if (paymentOrder.getRecipientName() != null) {
                    checkVopStatus(paymentOrder.getRecipientName(), paymentOrder.getRecipientAccountNumber());
                } else {
                    checkVopStatus("", paymentOrder.getRecipientAccountNumber());
                }
            }

            if (IbanUtilsKt.isValidNaturalIbanInput(paymentOrder.getRecipientAccountNumber())) {
                showRecipientAccAndName(paymentOrder);

                if (paymentOrder.getRecipientName() != null) {
                    checkVopStatus(paymentOrder.getRecipientName(), paymentOrder.getRecipientAccountNumber());
                } else {
                    checkVopStatus("", paymentOrder.getRecipientAccountNumber());
                }

                // A null address leaves the field as it is, while an empty one explicitly clears
                // it.
                if(paymentOrder.getRecipientAddress() != null) {
                    if(!paymentOrder.getRecipientAddress().isEmpty()) {
                        view.setRecipientAddress(paymentOrder.getRecipientAddress());
                    } else {
                        view.setRecipientAddress("");
                    }
                }

                // Passing Success routes the account through
                // onNaturalRecipientAccountNumberChanged, which starts the natural IBAN
                // validation.
                onNaturalRecipientAccountNumberChanged(paymentOrder.getRecipientAccountNumber(), ValidationResult.Success.INSTANCE);
            }

            if (IbanUtilsKt.isValidLegalIbanInput(paymentOrder.getRecipientAccountNumber())) {
                showRecipientAccAndName(paymentOrder);
                // Success routes the legal IBAN to validateLegalRecipientIban, which fetches and
                // shows the registered recipient name.
                onLegalRecipientAccountNumberChanged(paymentOrder.getRecipientAccountNumber(), ValidationResult.Success.INSTANCE);
            }
        }

        // Defaults to recipientReferenceCode and an empty number; processRecipientReferenceCode
        // also writes the model into the new order.
        String recipientReferenceModel = recipientReferenceCode;
        String recipientReferenceNum = "";

        if (StringUtils.isNotEmpty(paymentOrder.getRecipientReferenceNumber())) {
            recipientReferenceNum = paymentOrder.getRecipientReferenceNumber().trim();
        }
        if (StringUtils.isNotEmpty(paymentOrder.getRecipientReferenceCode())) {
            recipientReferenceModel = paymentOrder.getRecipientReferenceCode().trim();
        }

        processRecipientReferenceCode(recipientReferenceModel, recipientReferenceNum);

        if (StringUtils.isNotEmpty(paymentOrder.getDescription())) {
            view.showDescription(paymentOrder.getDescription().trim());
        }

        // The execution date is restored only for orders being edited; this.paymentOrder is
        // already the passed order at this point.
        if (paymentOrder.getDate() != null && this.paymentOrder.isEdit()) {
            view.showExecutionDate(paymentOrder.getDate());
        }

        // Relies on additionalData created in init; an empty purpose code keeps the one already
        // set.
        if (StringUtils.isNotEmpty(paymentOrder.getPurposeCode())) {
            additionalData.setPurposeCode(paymentOrder.getPurposeCode().trim());
        }

        if (StringUtils.isNotEmpty(paymentOrder.getLeiRecipientNumber())) {
            view.showLeiRecipientNumber(paymentOrder.getLeiRecipientNumber().trim());
        }

    }

    /**
     * Must be the first call: it creates additionalData from the client, a fresh order with the
     * default currency number and the payer model, and picks the first paying account.
     */
    @Override
    public void init(Client client) {
        additionalData = new CorporateHubAdditionalActivity.AdditionalData(
                null,
                client.sendEmail(),
                client.getName()
        );

        paymentOrder = new PaymentOrder();
        selectedCurrency = CurrencyUtils.getDefaultCurrency();
        paymentOrder.setPayerCurrencyNumber(selectedCurrency.getCurrencyNumber());

        paymentOrder.setPayerReferenceCode(payerReferenceCode);
        view.showPayerReferenceCode(payerReferenceCode);
        // The recipient model is only shown, not written, so the order's recipient code stays null
        // until a filler or validate sets it.
        view.showRecipientReferenceCode(recipientReferenceCode);

        // When the session has expired or there are no paying accounts, no payer is preselected.
        Store<Account> accounts = getPayingAccounts();
        if(accounts != null && accounts.size() > 0) {
            processPayerAccount(accounts.get(0));
        }
    }

    @Override
    public void onAdditionalDataChanged(CorporateHubAdditionalActivity.AdditionalData additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * Success shows the account and starts the legal name lookup; any other result hides the
     * recipient fields.
     */
    @Override
    public void onLegalRecipientAccountNumberChanged(String iban, ValidationResult result) {
        if(result == ValidationResult.Success.INSTANCE) {
            view.showRecipientAccount(iban);
            validateLegalRecipientIban(iban);
        } else {
            view.hideRecipientFields();
        }
    }

    /**
     * The VOP check runs only when a name has already been entered; the account and name field are
     * shown either way.
     */
    @Override
    public void onNaturalErsteRecipientAccountNumberChanged(String recipientName,
                                                            String recipientAccount,
                                                            ValidationResult result) {
        if (result == ValidationResult.Success.INSTANCE) {
            if(!recipientName.isEmpty()) {
                checkVopStatus(recipientName, recipientAccount);
            }

            view.showRecipientAccount(recipientAccount);
            view.showRecipientName();
        } else {
            view.hideRecipientFields();
        }
    }

    /**
     * Success starts validateNaturalRecipientIban, whose listener decides whether the name and
     * address fields appear.
     */
    @Override
    public void onNaturalRecipientAccountNumberChanged(String accountNumber, ValidationResult result) {
        if (result == ValidationResult.Success.INSTANCE) {
            view.showRecipientAccount(accountNumber);
            validateNaturalRecipientIban(accountNumber);
        } else {
            view.hideRecipientFields();
        }
    }

    /**
     * The first supported launch marks the onboarding as seen and opens the tutorial; every later
     * launch goes straight to the scanner.
     */
    @Override
    public void onNavigateToAltaLin(boolean isAltaLinSupported) {
        if (isAltaLinSupported) {
            if (preferences.isPaymentScanOnboardingSeen()) {
                view.navigateToAltaLin();
            } else {
                preferences.setPaymentScanOnboardingSeen();
                view.navigateToAltaLinTutorial();
            }
        } else {
            view.showAltaLinNotSupportedMessage();
        }
    }

    @Override
    public void onPayerAccountSelected(Account selectedAccount) {
        processPayerAccount(selectedAccount);
    }

    /**
     * Stores the choice and resets the number to empty, so a number typed for the previous model
     * is dropped.
     */
    @Override
    public void onPayerReferenceCodeSelected(String selectedPayerReferenceCode) {
        payerReferenceCode = selectedPayerReferenceCode;
        processPayerReferenceCode(selectedPayerReferenceCode, "");
    }

    /**
     * Only pushes text back to the view when it was cut to the length limit; the number itself is
     * stored in validate.
     */
    @Override
    public void onPayerReferenceNumberChanged(String newText) {
        String reference = ensureReferenceNumberLength(newText);
        if (!reference.equals(newText)) {
            view.showPayerReferenceNumber(reference);
        }

        if (!reference.equals(newText)) {
            view.showPayerReferenceNumber(ensureReferenceNumberLength(newText));
        }
    }

    /**
     * Fills the form from a scan result; a null result is ignored. A payer account lookup that
     * hits a logged-out session stops the whole fill.
     */
    @Override
    public void onAltaLinResult(AltaLinResult altaLinResult) {
        if (altaLinResult != null) {
            if (StringUtils.isNotEmpty(altaLinResult.getPayerAccountNumber())) {
                Account account;
                try {
                    account = AccountUtils.getAccountByIbanOrNumber(altaLinResult.getPayerAccountNumber().trim());
                } catch (UserNotLoggedInException e) {
                    view.showSessionExpired();
                    return;
                }
                processPayerAccount(account);
            }

            // Picks the amount by precedence. Without conversion: a positive amountHrk gives HRK,
            // otherwise a positive amountEur gives EUR, otherwise a positive amount gives EUR.
            // With conversion the result is always amountHrk in HRK. E.g. no conversion, amountHrk
            // 0, amountEur 0, amount 1250 gives Money(1250, "EUR"); no conversion and all three at
            // zero gives null.
            Money hrkAmount = altaLinResult.isConversionToEurPerformed() ? new Money(altaLinResult.getAmountHrk(), "HRK") : null;
            Money eurAmount = !altaLinResult.isConversionToEurPerformed() && altaLinResult.getAmount() > 0 ? new Money(altaLinResult.getAmount(), "EUR") : hrkAmount;
            Money eurAmountFromEur = !altaLinResult.isConversionToEurPerformed() && altaLinResult.getAmountEur() > 0 ? new Money(altaLinResult.getAmountEur(), "EUR") : eurAmount;
            Money finalAmount = !altaLinResult.isConversionToEurPerformed() && altaLinResult.getAmountHrk() > 0 ? new Money(altaLinResult.getAmountHrk(), "HRK") : eurAmountFromEur;

            view.showAmount(finalAmount);

            // Local variables shadow the fields; the payer model falls back to "99" when the scan
            // has none.
            String payerReferenceNumber = "";
            if (StringUtils.isNotEmpty(altaLinResult.getPayerReferenceNumber())) {
                payerReferenceNumber = altaLinResult.getPayerReferenceNumber().trim();
            }
            String payerReferenceCode = "99";
            if (StringUtils.isNotEmpty(altaLinResult.getPayerReferenceModel())) {
                payerReferenceCode = altaLinResult.getPayerReferenceModel();
            }
            processPayerReferenceCode(payerReferenceCode, payerReferenceNumber);

            String recipientReferenceNumber = "";
            if (StringUtils.isNotEmpty(altaLinResult.getRecipientReferenceNumber())) {
                recipientReferenceNumber = altaLinResult.getRecipientReferenceNumber().trim();
            }
            // The recipient model and number are applied only when the scan carries a model;
            // otherwise the scanned number is not shown, except for the invoice case below.
            if (StringUtils.isNotEmpty(altaLinResult.getRecipientReferenceModel())) {
                processRecipientReferenceCode(altaLinResult.getRecipientReferenceModel(), recipientReferenceNumber);
            }
            if (altaLinResult.isEuraInvoice()) {
                view.showRecipientReferenceNumber(altaLinResult.getRecipientReferenceNumber().trim());
            }

            // Same independent natural and legal IBAN branches as in fillFromPaymentOrder; natural
            // and legal matches also take the scanned recipient address.
            if (StringUtils.isNotEmpty(altaLinResult.getRecipientIban())) {
                if (IbanUtilsKt.isValidErsteNaturalIbanInput(altaLinResult.getRecipientIban())) {
                    showRecipientAccAndName(altaLinResult);

                    if (altaLinResult.getRecipientName() != null) {
                        checkVopStatus(altaLinResult.getRecipientName(), altaLinResult.getRecipientIban());
                    } else {
                        checkVopStatus("", altaLinResult.getRecipientIban());
                    }
                }
                if (IbanUtilsKt.isValidNaturalIbanInput(altaLinResult.getRecipientIban())) {
                    showRecipientAccAndName(altaLinResult);

                    if (altaLinResult.getRecipientName() != null) {
                        checkVopStatus(altaLinResult.getRecipientName(), altaLinResult.getRecipientIban());
                    } else {
                        checkVopStatus("", altaLinResult.getRecipientIban());
                    }

                    view.setRecipientAddress(altaLinResult.getRecipientAddress());
                }
                if (IbanUtilsKt.isValidLegalIbanInput(altaLinResult.getRecipientIban())) {
                    showRecipientAccAndName(altaLinResult);
                    validateLegalRecipientIban(altaLinResult.getRecipientIban());
                    view.setRecipientAddress(altaLinResult.getRecipientAddress());
                }
            }
            // An empty scanned description shows the partial-scan description instead.
            if (StringUtils.isNotEmpty(altaLinResult.getDescription())) {
                if (altaLinResult.isEuraInvoice()) {
                    view.showDescription(altaLinResult.getDescription().trim(), altaLinResult.isEuraInvoice());
                } else {
                    view.showDescription(altaLinResult.getDescription().trim());
                }
            } else {
                view.showPartialScanDescription();
            }

            if (StringUtils.isNotEmpty(altaLinResult.getPurposeCode())) {
                additionalData.setPurposeCode(altaLinResult.getPurposeCode());
            }
        }
    }

    /**
     * Stores the choice, which also decides whether onRecipientReferenceNumberChanged hides the
     * number, and resets the number to empty.
     */
    @Override
    public void onRecipientReferenceCodeSelected(String selectedRecipientReferenceCode) {
        recipientReferenceCode = selectedRecipientReferenceCode;
        processRecipientReferenceCode(selectedRecipientReferenceCode, "");
    }

    /**
     * Truncates over-long input and echoes it back, but hides and clears the field when the last
     * selected recipient model is "99". Models set by templates, scans or saved orders do not
     * change recipientReferenceCode.
     */
    @Override
    public void onRecipientReferenceNumberChanged(String newText) {
        String reference = ensureReferenceNumberLength(newText);
        if (!reference.equals(newText)) {
            view.showRecipientReferenceNumber(reference);
        }
        if (recipientReferenceCode.equals("99")) {
            view.hideRecipientReferenceNumber();
            view.clearRecipientReferenceNumber();
        } else {
            if (!reference.equals(newText)) {
                view.showRecipientReferenceNumber(reference);
            }
        }
    }

    @Override
    public void onTemplateSelected(CorporateHub1TemplateResponse template) {
        // The template id is kept on the order so it travels with the later submission.
        paymentOrder.setTemplateId(template.getTemplateId());

        Account account = null;
        if (StringUtils.isNotEmpty(template.getDebitAccountNumber())) {
            try {
                Account foundAccount = AccountUtils.getAccountByIbanOrNumber(template.getDebitAccountNumber().trim());
                // When the template's debit account is not among the user's accounts, the first
                // paying account is used instead.
                if(foundAccount == null) {
                    foundAccount = AccountUtils.getPayingAccounts(null).first();
                }
                account = foundAccount;
                processPayerAccount(account);
            } catch (UserNotLoggedInException e) {
                view.showSessionExpired();
                return;
            }
        }

        String debitReferenceNumber = "";
        if (StringUtils.isNotEmpty(template.getDebitReferenceNumber())) {
            debitReferenceNumber = template.getDebitReferenceNumber().trim();
        }

        // The payer model and number are applied only when the template has a model.
        if (StringUtils.isNotEmpty(template.getDebitModel())) {
            processPayerReferenceCode(template.getDebitModel(), debitReferenceNumber);
        }

        // A non-zero template amount takes the payer account's currency symbol by changing the
        // template's Money object; a missing or zero amount shows zero EUR.
        if(template.getDebitAmount() != null && template.getDebitAmount().getCents() != 0) {
            Money money = template.getDebitAmount();
            if(account != null) {
                money.setCurrency(account.getCurrencySymbol());
            }
            view.showAmount(money);
        } else {
            view.showAmount(new Money(0, "EUR"));
        }

        // Same independent IBAN branches as the other fillers; natural IBANs also take the
        // creditor address, legal ones trigger the name lookup.
        if (StringUtils.isNotEmpty(template.getRecipientIban())) {
            if (IbanUtilsKt.isValidErsteNaturalIbanInput(template.getRecipientIban().trim())) {
                showRecipientAccAndName(template);
                if (template.getRecipientName() != null) {
                    checkVopStatus(template.getRecipientName(), template.getRecipientIban());
                } else {
                    checkVopStatus("", template.getRecipientIban());
                }
            }
            if (IbanUtilsKt.isValidNaturalIbanInput(template.getRecipientIban().trim())) {
                showRecipientAccAndName(template);

                if (template.getRecipientName() != null) {
                    checkVopStatus(template.getRecipientName(), template.getRecipientIban());
                } else {
                    checkVopStatus("", template.getRecipientIban());
                }

                view.setRecipientAddress(template.getCreditorAddress());
            }
            if (IbanUtilsKt.isValidLegalIbanInput(template.getRecipientIban().trim())) {
                showRecipientAccAndName(template);
                validateLegalRecipientIban(template.getRecipientIban());
            }
        }

        String demandReferenceNumber = "";
        if (StringUtils.isNotEmpty(template.getDemandReferenceNumber())) {
            demandReferenceNumber = template.getDemandReferenceNumber().trim();
        }
        // The recipient model is applied only when present; the number alone is otherwise
        // discarded.
        if (StringUtils.isNotEmpty(template.getDemandModel())) {
            processRecipientReferenceCode(template.getDemandModel().trim(), demandReferenceNumber);
        }

        if (StringUtils.isNotEmpty(template.getDescription())) {
            view.showDescription(template.getDescription().trim());
        }

        // Set unconditionally, so a template without a purpose code replaces any earlier one.
        additionalData.setPurposeCode(template.getPurposeCode());

        if (StringUtils.isNotEmpty(template.getLeiRecipientNumber())) {
            view.showLeiRecipientNumber(template.getLeiRecipientNumber().trim());
        }
    }

    @Override
    public void openAdditionalDataScreen() {
        view.showAdditionalDataScreen(additionalData);
    }

    /**
     * Nothing opens when the session has expired, since getPayingAccounts then returns null after
     * showing that screen.
     */
    @Override
    public void openPayerAccountSelection() {
        Store<Account> accounts = getPayingAccounts();
        if(accounts != null) {
            view.choosePayerAccount(accounts);
        }
    }

    @Override
    public void openPayerReferenceCodeSelection() {
        view.choosePayerReferenceCode(getPaymentModels());
    }

    @Override
    public void openRecipientReferenceCodeSelection() {
        view.chooseRecipientReferenceCode(getPaymentModels());
    }

    /**
     * Checks every field in one pass so all errors show together, writing valid values into
     * paymentOrder along the way. Submission happens only when no check failed; the submit button
     * stays disabled until the listener reports an error or the user is sent back with errors.
     */
    @Override
    public void validate(Client client,
                         Money amount,
                         String payerReferenceNumber,
                         String iban,
                         String recipientName,
                         String recipientAddress,
                         String recipientReferenceNumber,
                         String description,
                         Date executionDate,
                         String leiRecipientNumber,
                         String orderTypeInstantPayments) {
        // Set by any failed check instead of returning early, so later fields still get their own
        // error.
        boolean shouldReturn = false;
        view.disableSubmitButton();
        this.payerReferenceNumber = payerReferenceNumber;
        this.recipientReferenceNumber = recipientReferenceNumber;

        // Only a positive amount is accepted; "HRK" stores "191" as the currency number, any other
        // currency "978".
        if(amount != null && amount.getCents() > 0) {
            paymentOrder.setPayerAmount(amount);
            if(amount.getCurrency().equals("HRK")) {
                paymentOrder.setPayerCurrencyNumber("191");
            } else {
                paymentOrder.setPayerCurrencyNumber("978");
            }
        } else {
            view.showAmountValidationError();
            shouldReturn = true;
        }

        // Rejects a missing IBAN or a bare "HR"; otherwise spaces are removed, e.g. "HR12 3456" is
        // stored as "HR123456".
        if (iban == null || iban.length() == 0) {
            view.showIbanValidationError();
            shouldReturn = true;
        } else if (iban.startsWith("HR") && iban.substring(2).isEmpty()) {
            view.showIbanValidationError();
            shouldReturn = true;
        } else {
            paymentOrder.setRecipientAccountNumber(iban.replace(" ", ""));
        }

        // Errors only when both the order's payer code and the stored selection are empty.
        // Otherwise model "99" accepts an empty number, and any other model requires one.
        if (StringUtils.isEmpty(paymentOrder.getPayerReferenceCode()) && StringUtils.isEmpty(payerReferenceCode)) {
            view.showPayerReferenceCodeValidationError();
            view.showPayerReferenceNumberValidationError();
            shouldReturn = true;
        } else {
            if (paymentOrder.getPayerReferenceCode().equals("99") || !StringUtils.isEmpty(this.payerReferenceNumber)) {
                paymentOrder.setPayerReferenceNumber(this.payerReferenceNumber);
            } else {
                view.showPayerReferenceNumberValidationError();
                shouldReturn = true;
            }
        }

        if (StringUtils.isEmpty(recipientName)) {
            view.showRecipientNameValidationError();
            shouldReturn = true;
        } else {
            paymentOrder.setRecipientName(recipientName);
        }


        // The address is optional and copied even when empty or null.
        paymentOrder.setRecipientAddress(recipientAddress);

        // A code already on the order, written by a filler or picker, is checked first. Otherwise
        // recipientReferenceCode supplies it: after a plain init that is "00", which is not "99",
        // so an empty number fails.
        if(paymentOrder.getRecipientReferenceCode() != null) {
            if (StringUtils.isEmpty(paymentOrder.getRecipientReferenceCode()) && StringUtils.isEmpty(recipientReferenceCode)) {
                view.showRecipientReferenceCodeValidationError();
                view.showRecipientReferenceNumberValidationError();
                shouldReturn = true;
            } else {
                if (paymentOrder.getRecipientReferenceCode().equals("99") || !StringUtils.isEmpty(this.recipientReferenceNumber)) {
                    paymentOrder.setRecipientReferenceNumber(this.recipientReferenceNumber);
                } else {
                    view.showRecipientReferenceNumberValidationError();
                    shouldReturn = true;
                }
            }
        } else {
            if (StringUtils.isEmpty(recipientReferenceCode)) {
                view.showRecipientReferenceCodeValidationError();
                view.showRecipientReferenceNumberValidationError();
                shouldReturn = true;
            } else {
                if (recipientReferenceCode.equals("99") || !StringUtils.isEmpty(this.recipientReferenceNumber)) {
                    paymentOrder.setRecipientReferenceCode(recipientReferenceCode);
                    paymentOrder.setRecipientReferenceNumber(this.recipientReferenceNumber);
                } else {
                    view.showRecipientReferenceNumberValidationError();
                    shouldReturn = true;
                }
            }
        }

        // The description is passed through cleanScannedText before being stored.
        if (StringUtils.isEmpty(description)) {
            view.showDescriptionValidationError();
            shouldReturn = true;
        } else {
            paymentOrder.setDescription(BarcodeUtilsKt.cleanScannedText(description));
        }

        // These values are copied even when validation failed, so the order always reflects the
        // latest input.
        paymentOrder.setPurposeCode(additionalData.getPurposeCode());
        paymentOrder.setSendEmail(additionalData.isEmailReceipt());
        paymentOrder.setPayerName(additionalData.getPayer());
        paymentOrder.setDate(new DateTime(executionDate));
        paymentOrder.setLanguageId(String.valueOf(preferences.getCurrentLanguage().getId()));
        paymentOrder.setLeiRecipientNumber(leiRecipientNumber);
        paymentOrder.setOrderTypeInstantPayments(orderTypeInstantPayments);

        if (shouldReturn) {
            view.enableSubmitButton();
            return;
        }

        view.showLoader();

        // The adapter turns client and order into the request, and the result arrives in
        // paymentVerificationListener.
        PaymentOrderDetailsRequest request = paymentOrderAdapter.createPaymentOrderRequest(client, paymentOrder);
        corporatePaymentInteractor.processPaymentOrder(request, paymentVerificationListener);
    }

    /**
     * Spaces are removed before the call, and the response arrives in ibanResponseListener.
     */
    @Override
    public void validateNaturalRecipientIban(String iban) {
        view.showLoader();
        validateIbanInteractor.validateIban(ibanResponseListener, iban.replace(" ", ""));
    }

    /**
     * Initialised with the instance and reads view only when a callback arrives. Errors re-enable
     * submit so the user can correct and retry.
     */
    private CorporatePaymentListener paymentVerificationListener = new CorporatePaymentListener() {
        @Override
        public void error(ArrayList<hr.taltevio.data.errors.Error> errors) {
            view.hideLoader();
            view.showError(errors);
            view.enableSubmitButton();
        }

        @Override
        public void success(PaymentOrderDetailsRequest body, CorporatePaymentItem item) {
            view.hideLoader();
            view.setExecutionDate(item.getCurrencyDate());
            body.setCurrencyDate(formatDate(item.getCurrencyDate()));
            body.setRecipientAccountNumber(item.getRecipientAccountNumber());
            body.setIban(item.getIban());
            body.setLeiRecipientNumber(item.getLeiRecipientNumber());
            view.showConfirmation(body, item);
        }
    };

    /**
     * Name and address fields appear only when the response asks for them; a failure just hides
     * the loader and leaves the fields as they are.
     */
    private final ResponseListener<IbanValidationResponse> ibanResponseListener = new ResponseListener<IbanValidationResponse>() {
        @Override
        public void success(IbanValidationResponse response) {
            view.hideLoader();
            if(response.getShouldShowFields()) {
                view.showNaturalRecipientName();
                view.showRecipientAddress();
            }
        }

        @Override
        public void fail(ArrayList<hr.taltevio.data.errors.Error> errors) {
            view.hideLoader();
        }
    };
}
