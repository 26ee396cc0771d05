/*
 * Drives a retail payment entry form. It prefills the form from a saved order, a template, an
 * internal template, a scanned slip or a picked account, and keeps payer and recipient currencies
 * and the reference code in step with the view. On submit it checks the fields and sends the
 * order. A recipient number decides the mode: adjustForm switches between internal mode (reference
 * fields hidden, code forced to "99", email receipt toggle) and normal mode, and validate routes
 * to the internal or the retail interactor by the same length and prefix tests. The asynchronous
 * IBAN check sets shouldValidateRecipient, which validate reads to decide whether a recipient name
 * is required, and paymentOrder and additionalData are created by init, so init must run before
 * the other entry points that write to them.
 */
package com.taltevio.erste.ui.payments.retail.create;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.adapters.CreateInternalPaymentOrderAdapter;
import com.taltevio.erste.data.adapters.CreateRetailPaymentOrderAdapter;
import com.taltevio.erste.data.adapters.StringAdapter;
import com.taltevio.erste.data.interactors.common.ValidateIbanInteractor;
import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.erste.data.models.network.InternalTemplateDetails;
import com.taltevio.erste.data.models.template.TemplateDetailsResponse;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.ui.shared.utils.AccountUtils;
import com.taltevio.erste.ui.shared.utils.BaseAccountUtils;
import com.taltevio.erste.ui.shared.utils.BasePaymentUtils;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.erste.ui.shared.utils.IbanUtilsKt;
import com.taltevio.erste.ui.shared.utils.altalin.AltaLinResult;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.models.Currency;
import com.taltevio.smartbanking.models.PaymentModel;
import com.taltevio.smartbanking.mvp.interactors.CreateInternalPaymentInteractor;
import com.taltevio.smartbanking.mvp.interactors.CreateRetailPaymentInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.corporate.CorporateHubAdditionalActivity;
import com.taltevio.smartbanking.retrofit.model.requests.RetailHub1Request;
import com.taltevio.smartbanking.retrofit.model.requests.RetailInternalOrderRequest;
import com.taltevio.smartbanking.retrofit.model.response.IbanValidationResponse;
import com.taltevio.smartbanking.retrofit.model.response.RetailHub1Response;
import com.taltevio.smartbanking.retrofit.model.response.RetailInternalOrderResponse;

import hr.taltevio.data.core.Store;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import javax.inject.Inject;

public class CreateRetailPaymentPresenter implements CreateRetailPaymentMvp.Presenter {

    /**
     * Reference code that onAltaLinResult switches to when a scanned slip carries a reference
     * number while the current code is "99", because processReferenceCode hides the number field
     * only for "99".
     */
    public static final String FALLBACK_REFERENCE_CODE = "00";

    private Preferences preferences;
    private CreateRetailPaymentMvp.View view;
    private ValidateIbanInteractor validateIbanInteractor;
    private CreateRetailPaymentInteractor createRetailPaymentInteractor;
    private CreateInternalPaymentInteractor createInternalPaymentInteractor;
    private CreateRetailPaymentOrderAdapter orderAdapter;
    private CreateInternalPaymentOrderAdapter internalOrderAdapter;
    private StringAdapter ibanAdapter;

    /**
     * The order being built: the fill and template methods, the currency setters and validate
     * write into it, and the same instance goes to the adapters and the confirmation screen.
     */
    private PaymentOrder paymentOrder;
    /**
     * Last requests built by processOrder and processInternalOrder; each submit overwrites them.
     */
    private RetailHub1Request orderRequest;
    private RetailInternalOrderRequest internalOrderRequest;

    /**
     * payerCurrency and recipientCurrency must both be non-null before
     * processCurrenciesVisibility, processCurrencies or shouldUseExchangeOffice run, since those
     * read their currency numbers directly.
     */
    private Currency payerCurrency;
    private Currency recipientCurrency;
    /**
     * Built only by showCurrencies as payer currency then recipient currency; onCurrencySelected
     * indexes into it, so it stays null until the two currencies have differed once.
     */
    private List<Currency> currencyList;
    /**
     * Currency number the amount is entered in; changed by setPayerCurrency, showAmount,
     * onCurrencySelected and onAltaLinResult, and copied into the order at validate.
     */
    private String selectedCurrencyNumber;

    /**
     * Set by setupInternalPaymentMode and setupNormalPaymentMode; decides which email flag and
     * purpose code validate writes and whether scanned reference data is applied.
     */
    private boolean internalPayment;
    /**
     * Written only by ibanValidationListener; true means validate requires a recipient name and
     * copies the address.
     */
    private boolean shouldValidateRecipient;

    private CorporateHubAdditionalActivity.AdditionalData additionalData;

    /**
     * The listener fields are also created at construction, and they read view and the adapters
     * only when their callbacks fire.
     */
    @Inject
    public CreateRetailPaymentPresenter(CreateRetailPaymentMvp.View view,
                                          ValidateIbanInteractor validateIbanInteractor,
                                          CreateRetailPaymentInteractor createRetailPaymentInteractor,
                                          CreateInternalPaymentInteractor createInternalPaymentInteractor,
                                          CreateRetailPaymentOrderAdapter orderAdapter,
                                          CreateInternalPaymentOrderAdapter internalOrderAdapter,
                                          StringAdapter ibanAdapter,
                                          Preferences preferences) {
        this.view = view;
        this.validateIbanInteractor = validateIbanInteractor;
        this.createRetailPaymentInteractor = createRetailPaymentInteractor;
        this.createInternalPaymentInteractor = createInternalPaymentInteractor;
        this.orderAdapter = orderAdapter;
        this.internalOrderAdapter = internalOrderAdapter;
        this.ibanAdapter = ibanAdapter;
        this.preferences = preferences;
    }

    /**
     * Recipient name and address are cleared first, so data from a previous account does not stay
     * on screen while the remote check runs; adjustForm switches the mode synchronously.
     */
    @Override
    public void validateIban(String iban) {
        view.showLoader();
        clearRecipientFields();
        adjustForm(iban);
        // The check is asynchronous; the loader stays until ibanValidationListener answers and
        // hides it on success or failure.
        validateIbanInteractor.validateIban(ibanValidationListener, iban);
    }

    private void clearRecipientFields() {
        view.showRecipientName(null);
        view.showRecipientAddress(null);
    }

    /**
     * Input of 10 characters or fewer is treated as internal; longer input is internal only when
     * AccountUtils.isErsteIban and shouldTreatAsInternal both accept it. Example: a 7-character
     * number gives internal mode, while a longer number rejected by isErsteIban gives normal mode.
     * The length guard also keeps the substring(11) in shouldTreatAsInternal from running on
     * strings shorter than 11 characters.
     */
    @Override
    public void adjustForm(String iban) {
        if (iban.length() > 10) {
            if (AccountUtils.isErsteIban(iban) && shouldTreatAsInternal(iban)) {
                setupInternalPaymentMode();
            } else {
                setupNormalPaymentMode();
            }
        } else {
            setupInternalPaymentMode();
        }
    }

    @Override
    public void cancel() {

    }

    /**
     * The previous order's payer account number is saved before the field is replaced, so an
     * incoming order without one keeps the same payer account. A null order clears the stored
     * order and returns without touching the view.
     */
    @Override
    public void fillFromPaymentOrder(PaymentOrder paymentOrder, boolean fromTemplate) {
        String payerAccount = null;
        if (this.paymentOrder != null) {
            payerAccount = this.paymentOrder.getPayerAccountNumber();
        }

        this.paymentOrder = paymentOrder;

        if (paymentOrder == null) {
            return;
        }

        // Orders that come from a template lock the fields the view marks as restricted.
        if (fromTemplate) {
            view.disableRestrictedFields();
        }

        if (StringUtils.isNotEmpty(paymentOrder.getPayerAccountNumber())) {
            payerAccount = paymentOrder.getPayerAccountNumber().trim();
        } else if (payerAccount == null) {
            payerAccount = null;
        }

        boolean usedDefaultAccount = false;

        // When the order has a payer currency number, it is passed to the account lookup as well.
        // If nothing matches, the first paying account is used and usedDefaultAccount blocks the
        // order's own currency below. A null account at that point makes processPayerAccount throw
        // NullPointerException, which is handled like an expired session.
        try {
            Account account;
            if (StringUtils.isNotEmpty(paymentOrder.getPayerCurrencyNumber())) {
                account = AccountUtils.getAccountByIbanOrNumberAndCurrency(payerAccount, paymentOrder.getPayerCurrencyNumber());
            } else {
                account = AccountUtils.getAccountByIbanOrNumber(payerAccount);
            }

            if (account == null) {
                //try to find any payer account at all
                usedDefaultAccount = true;
                account = AccountUtils.getPayingAccounts(null).first();
            }

            processPayerAccount(account);
            setPayerCurrency(account.getCurrency());
        } catch (UserNotLoggedInException | NullPointerException e) {
            view.showSessionExpired();
            return;
        }

        // The order's payer currency overrides the account currency only when the account came
        // from the order itself, not from the fallback.
        if (!usedDefaultAccount && StringUtils.isNotEmpty(paymentOrder.getPayerCurrencyNumber())) {
            Currency currency = CurrencyUtils.getCurrencyByNumber(paymentOrder.getPayerCurrencyNumber());
            if (currency != null) {
                setPayerCurrency(currency);
            }
        }

        if (payerCurrency == null) {
            setPayerCurrency(getDefaultAccountCurrency());
        }

        // The amount is shown with the currency of the side it belongs to; an empty currency
        // number shows the bare amount and leaves selectedCurrencyNumber unchanged.
        if (paymentOrder.shouldShowAmountFromRecipient()) {
            if (paymentOrder.getRecipientAmount() != null) {
                showAmount(paymentOrder.getRecipientAmount(), paymentOrder.getRecipientCurrencyNumber());
            }
        } else {
            if (paymentOrder.getPayerAmount() != null) {
                showAmount(paymentOrder.getPayerAmount(), paymentOrder.getPayerCurrencyNumber());
            }
        }

        // Relies on recipientCurrency already being set, as init does; it runs again below once
        // the order's own recipient currency is known.
        processCurrenciesVisibility();

        // Numbers longer than 10 characters get the prefix, and the remote check starts only at 26
        // characters, yet adjustForm always runs so the mode matches the number. Example: a
        // 24-character number becomes 26 after the 2-character prefix and is validated.
        if (StringUtils.isNotEmpty(paymentOrder.getRecipientAccountNumber())) {
            String iban = addIbanPrefixIfNeeded(paymentOrder.getRecipientAccountNumber().trim());
            if (iban.length() >= 26) {
                validateIban(iban);
            }
            adjustForm(iban.trim());
            view.showRecipientAccountNumber(iban);
        }
        // A known recipient currency replaces the one set by init, and the currency field is shown
        // or hidden again for the new pair.
        if (StringUtils.isNotEmpty(paymentOrder.getRecipientCurrencyNumber())) {
            Currency currency = CurrencyUtils.getCurrencyByNumber(paymentOrder.getRecipientCurrencyNumber().trim());
            if (currency != null) {
                recipientCurrency = currency;
                processCurrenciesVisibility();
            }
        }
        // Falls back to the real creditor name when the order has no recipient name.
        if (StringUtils.isNotEmpty(paymentOrder.getRecipientName())) {
            view.showRecipientName(paymentOrder.getRecipientName().trim());
        } else if (StringUtils.isNotEmpty(paymentOrder.getRealCreditor())) {
            view.showRecipientName(paymentOrder.getRealCreditor().trim());
        }
        if (StringUtils.isNotEmpty(paymentOrder.getRecipientAddress())) {
            view.showRecipientAddress(paymentOrder.getRecipientAddress().trim());
        }
        // Applying the code also shows or hides the number field, using the number already on this
        // order.
        if (StringUtils.isNotEmpty(paymentOrder.getRecipientReferenceCode())) {
            processReferenceCode(paymentOrder.getRecipientReferenceCode().trim());
        }
        if (StringUtils.isNotEmpty(paymentOrder.getRecipientReferenceNumber())) {
            view.showRecipientReferenceNumber(paymentOrder.getRecipientReferenceNumber().trim());
        }
        if (StringUtils.isNotEmpty(paymentOrder.getDescription())) {
            view.showDescription(paymentOrder.getDescription().trim());
        }
        // The execution date is restored only when editing an existing order; new orders keep the
        // date the view already has.
        if (paymentOrder.getDate() != null && this.paymentOrder.isEdit()) {
            view.showExecutionDate(paymentOrder.getDate());
        }
        // additionalData must exist here, so init has to have run first.
        if (StringUtils.isNotEmpty(paymentOrder.getPurposeCode())) {
            additionalData.setPurposeCode(paymentOrder.getPurposeCode().trim());
        }
        // The payer name goes into additionalData, which validate later copies onto retail orders.
        if (StringUtils.isNotEmpty(paymentOrder.getPayerName())) {
            additionalData.setPayer(paymentOrder.getPayerName().trim());
        }
        // Internal orders hide the reference fields even if adjustForm above chose normal mode.
        if (paymentOrder.isInternal()) {
            view.hideRecipientReferenceCode();
            view.hideRecipientReferenceNumber();
        }
    }

    @Override
    public void init(Client client) {
        // The email receipt setting starts from the client's value. The order is created before
        // showDefaultPayerAccount because processPayerAccount writes into it, and code "99" hides
        // the number field from the start.
        additionalData = new CorporateHubAdditionalActivity.AdditionalData(null, client.sendEmail(), null);
        paymentOrder = new PaymentOrder();
        recipientCurrency = CurrencyUtils.getDefaultCurrency();
        showDefaultPayerAccount();
        processReferenceCode("99");
    }

    /**
     * Replaces the whole object, so later purpose code and payer updates go into the new one.
     */
    @Override
    public void onAdditionalDataChanged(CorporateHubAdditionalActivity.AdditionalData additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * position indexes currencyList, which openCurrencySelection lists in the same order.
     */
    @Override
    public void onCurrencySelected(int position) {
        Currency currency = currencyList.get(position);
        selectedCurrencyNumber = currency.getCurrencyNumber();
        view.showCurrency(currency.getCurrencySymbol());
    }

    /**
     * Works like onTemplateSelected but reads the internal template's fields, keeps the template's
     * recipient currency when it is known, and always hides the reference fields at the end.
     */
    @Override
    public void onInternalTemplateSelected(InternalTemplateDetails details) {
        if (details == null) {
            return;
        }

        this.paymentOrder.setTemplateId(details.getTemplateId());

        // The payer is changed only when the template names an account; an unknown account falls
        // back to the first paying account, and the template's payer currency is then ignored.
        boolean payerUsedDefaultAccount = false;
        if (StringUtils.isNotEmpty(details.getPayerAccount())) {
            try {
                Account account = AccountUtils.getAccountByIbanOrNumber(details.getPayerAccount());
                if (account == null) {
                    //payer account not valid try to find any payer account at all
                    payerUsedDefaultAccount = true;
                    account = AccountUtils.getPayingAccounts(null).first();
                }
                processPayerAccount(account);
                setPayerCurrency(account.getCurrency());
            } catch (UserNotLoggedInException e) {
                view.showSessionExpired();
                return;
            }
        }
        if (!payerUsedDefaultAccount) {
            Currency payerCurrency = null;
            if (StringUtils.isNotEmpty(details.getPayerCurrency())) {
                payerCurrency = CurrencyUtils.getCurrencyByNumber(details.getPayerCurrency());
            }
            if (payerCurrency != null) {
                setPayerCurrency(payerCurrency);
            }
        }

        Currency recipientCurrency = null;
        if (StringUtils.isNotEmpty(details.getRecipientCurrency())) {
            recipientCurrency = CurrencyUtils.getCurrencyByNumber(details.getRecipientCurrency());
        }
        if (recipientCurrency != null) {
            setRecipientCurrency(recipientCurrency);
        }

        processCurrencies();

        // payerCurrency here is the field set above, because the local variable of that name
        // exists only inside the block, while recipientCurrency is the local one and may be null;
        // showAmount then shows the amount without changing currency. The payer amount wins when
        // both are non-zero, and a zero amount counts as absent.
        if (details.getPayerAmount() != null && details.getPayerAmount().getCents() != 0) {
            showAmount(details.getPayerAmount(), payerCurrency);
        } else if (details.getRecipientAmount() != null && details.getRecipientAmount().getCents() != 0) {
            showAmount(details.getRecipientAmount(), recipientCurrency);
        }

        // A template IBAN goes through validateIban, which also sets the mode; a plain account
        // number skips validation and hides the recipient fields directly.
        if (StringUtils.isNotEmpty(details.getRecipientIban())) {
            String iban = details.getRecipientIban().trim();
            validateIban(iban);
            view.showRecipientAccountNumber(iban);
        } else if (StringUtils.isNotEmpty(details.getRecipientAccount())) {
            clearRecipientFields();
            view.hideRecipientFields();
            view.showRecipientAccountNumber(details.getRecipientAccount().trim());
        }
        if (StringUtils.isNotEmpty(details.getRecipientName())) {
            view.showRecipientName(details.getRecipientName());
        }

        if (StringUtils.isNotEmpty(details.getDescription())) {
            view.showDescription(details.getDescription());
        }

        if (StringUtils.isNotEmpty(details.getPayerName())) {
            additionalData.setPayer(details.getPayerName());
        }

        view.hideRecipientReferenceCode();
        view.hideRecipientReferenceNumber();
    }

    /**
     * The tutorial appears only once: the flag is stored before navigating to it, so the next call
     * goes straight to navigateToAltaLin.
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

    /**
     * processCurrencies also shows the payer currency symbol again and rebuilds currencyList when
     * the two currencies differ.
     */
    @Override
    public void onPayerAccountSelected(Account account) {
        processPayerAccount(account);
        setPayerCurrency(account.getCurrency());
        processCurrencies();
    }

    /**
     * A null result is ignored. A payer account that is not found leaves the current payer in
     * place instead of falling back, unlike the template fills.
     */
    @Override
    public void onAltaLinResult(AltaLinResult altaLinResult) {
        if (null != altaLinResult) {
            if (StringUtils.isNotEmpty(altaLinResult.getPayerAccountNumber())) {
                try {
                    Account account = AccountUtils.getAccountByIbanOrNumber(altaLinResult.getPayerAccountNumber().trim());
                    if (account != null) {
                        processPayerAccount(account);
                        setPayerCurrency(account.getCurrency());
                    }
                } catch (UserNotLoggedInException e) {
                    view.showSessionExpired();
                    return;
                }
            }

            // Uses the first amount when it is positive, otherwise the second. The selected
            // currency is then reset to the default, which reads selectedCurrencyNumber and so
            // needs a payer currency to have been applied before.
            view.showAmount(altaLinResult.getAmount() > 0 ? altaLinResult.getAmount() : altaLinResult.getAmountEur());

            Currency renderedCurrency = CurrencyUtils.getDefaultCurrency();
            if (!selectedCurrencyNumber.equals(renderedCurrency.getCurrencyNumber())) {
                selectedCurrencyNumber = renderedCurrency.getCurrencyNumber();
                view.showCurrency(renderedCurrency.getCurrencySymbol());
            }

            // When the formatted number reaches 26 characters, importing it runs validateIban and
            // so adjustForm before the reference checks below, so internalPayment already reflects
            // the scanned recipient.
            if (StringUtils.isNotEmpty(altaLinResult.getRecipientIban())) {
                onRecipientAccountNumberImported(altaLinResult.getRecipientIban());
            }

            if (StringUtils.isNotEmpty(altaLinResult.getRecipientReferenceModel()) && !internalPayment) {
                processReferenceCode(altaLinResult.getRecipientReferenceModel());
            }

            // With code "99" the number field is hidden, so the code is switched to
            // FALLBACK_REFERENCE_CODE first and processReferenceCode shows the field, which the
            // next line fills. Example: current code "99" plus a scanned number gives code "00"
            // with the number shown.
            if (StringUtils.isNotEmpty(altaLinResult.getRecipientReferenceNumber()) && !internalPayment) {
                if (paymentOrder.getRecipientReferenceCode() != null && paymentOrder.getRecipientReferenceCode().equals("99")) {
                    processReferenceCode(FALLBACK_REFERENCE_CODE);
                }

                view.showRecipientReferenceNumber(altaLinResult.getRecipientReferenceNumber().trim());
            }

            if (StringUtils.isNotEmpty(altaLinResult.getDescription())) {
                view.showDescription(altaLinResult.getDescription().trim());
            }

            if (StringUtils.isNotEmpty(altaLinResult.getPurposeCode())) {
                additionalData.setPurposeCode(altaLinResult.getPurposeCode());
            }

            if (StringUtils.isNotEmpty(altaLinResult.getPayerName())) {
                additionalData.setPayer(altaLinResult.getPayerName());
            }

            // The recipient fields are made visible before filling, so a scanned name or address
            // shows even if an earlier check hid the fields.
            if (StringUtils.isNotEmpty(altaLinResult.getRecipientName())) {
                view.showRecipientFields();
                view.showRecipientName(altaLinResult.getRecipientName());
            }

            if (StringUtils.isNotEmpty(altaLinResult.getRecipientAddress())) {
                view.showRecipientFields();
                view.showRecipientAddress(altaLinResult.getRecipientAddress());
            }
        }
    }

    /**
     * ibanAdapter.process normalizes the input, and the view is rewritten only when normalization
     * changed the text. Validation starts at 26 characters.
     */
    @Override
    public void onRecipientAccountNumberChanged(String recipientAccountNumber) {
        String pureIban = ibanAdapter.process(recipientAccountNumber);
        if (!(pureIban.equals(recipientAccountNumber))) {
            view.showRecipientAccountNumber(pureIban);
        }

        if (pureIban.length() >= 26) {
            validateIban(pureIban);
        }
    }

    @Override
    public void onRecipientAccountNumberPasted(String recipientAccountNumber) {
        onRecipientAccountNumberImported(recipientAccountNumber);
    }

    /**
     * The recipient currency comes from the chosen account, so the currency field appears when it
     * differs from the payer's. The number gets the prefix as needed and is validated whatever its
     * length.
     */
    @Override
    public void onRecipientAccountSelected(Account account) {
        recipientCurrency = account.getCurrency();
        paymentOrder.setRecipientCurrencyNumber(account.getCurrencyNumber());
        String iban = addIbanPrefixIfNeeded(account.getIbanOrAccountNumber());
        view.showRecipientAccountNumber(iban);
        adjustForm(iban);
        processCurrenciesVisibility();
        validateIban(iban);
    }

    /**
     * The number is stored before the code so that processReferenceCode shows the new number;
     * choosing "99" also clears a shown number error, since that code needs no number.
     */
    @Override
    public void onReferenceCodeSelected(String modelCode, String modelNumber) {
        paymentOrder.setRecipientReferenceNumber(modelNumber);
        processReferenceCode(modelCode);

        if (modelCode.equals("99")) {
            view.hideReferenceNumberValidationError();
        }
    }

    /**
     * The template's recipient currency is not read: the recipient side is always set to the
     * default currency. Payer handling and the choice of amount match onInternalTemplateSelected,
     * while the reference code and number are applied here instead of hidden.
     */
    @Override
    public void onTemplateSelected(TemplateDetailsResponse details) {
        if (details == null) {
            return;
        }

        this.paymentOrder.setTemplateId(details.getTemplateId());

        boolean payerUsedDefaultAccount = false;
        if (StringUtils.isNotEmpty(details.getPayerAccountNumber())) {
            try {
                Account account = AccountUtils.getAccountByIbanOrNumber(details.getPayerAccountNumber());
                if (account == null) {
                    //payer account not valid try to find any payer account at all
                    payerUsedDefaultAccount = true;
                    account = AccountUtils.getPayingAccounts(null).first();
                }
                processPayerAccount(account);
                setPayerCurrency(account.getCurrency());
            } catch (UserNotLoggedInException e) {
                view.showSessionExpired();
                return;
            }
        }
        if (!payerUsedDefaultAccount) {
            Currency payerCurrency = null;
            if (StringUtils.isNotEmpty(details.getPayerCurrencyCode())) {
                payerCurrency = CurrencyUtils.getCurrencyByNumber(details.getPayerCurrencyCode());
            }
            if (payerCurrency != null) {
                setPayerCurrency(payerCurrency);
            }
        }

        Currency recipientCurrency = CurrencyUtils.getDefaultCurrency();
        setRecipientCurrency(recipientCurrency);
        processCurrencies();

        if (details.getPayerAmount() != null && details.getPayerAmount().getCents() != 0) {
            showAmount(details.getPayerAmount(), payerCurrency);
        } else if (details.getRecipientAmount() != null && details.getRecipientAmount().getCents() != 0) {
            showAmount(details.getRecipientAmount(), recipientCurrency);
        }

        if (StringUtils.isNotEmpty(details.getRecipientIban())) {
            validateIban(details.getRecipientIban());
            view.showRecipientAccountNumber(details.getRecipientIban());
        } else if (StringUtils.isNotEmpty(details.getRecipientAccountNumber())) {
            view.showRecipientAccountNumber(details.getRecipientAccountNumber());
        }
        if (StringUtils.isNotEmpty(details.getUltimateRecipientName())) {
            view.showRecipientName(details.getUltimateRecipientName().trim());
        }
        if (StringUtils.isNotEmpty(details.getUltimateRecipientAddress())) {
            view.showRecipientAddress(details.getUltimateRecipientAddress().trim());
        }
        if (StringUtils.isNotEmpty(details.getReferenceCode())) {
            processReferenceCode(details.getReferenceCode());
        }
        if (StringUtils.isNotEmpty(details.getReferenceNumber())) {
            view.showRecipientReferenceNumber(details.getReferenceNumber().trim());
        }
        if (StringUtils.isNotEmpty(details.getOrderDescription())) {
            view.showDescription(details.getOrderDescription().trim());
        }
        if (StringUtils.isNotEmpty(details.getPurposeCode())) {
            additionalData.setPurposeCode(details.getPurposeCode());
        }
        if (StringUtils.isNotEmpty(details.getPayerName())) {
            additionalData.setPayer(details.getPayerName().trim());
        }
    }

    @Override
    public void openAdditionalDataScreen() {
        view.showAdditionalDataScreen(additionalData);
    }

    /**
     * Symbols are listed in currencyList order, so the chosen position maps back to a currency in
     * onCurrencySelected.
     */
    @Override
    public void openCurrencySelection() {
        List<String> displayedCurrencies = new ArrayList<>();

        for (int idx = 0; idx < currencyList.size(); idx++) {
            Currency currency = currencyList.get(idx);
            if (currency != null) {
                displayedCurrencies.add(currency.getCurrencySymbol());
            } else {
                currencyList.remove(idx);
            }
        }
        view.chooseCurrency(displayedCurrencies);
    }

    /**
     * A logged-out user gets the session-expired view instead of the account picker.
     */
    @Override
    public void openPayerAccountSelection() {
        try {
            Store<Account> payingAccounts = AccountUtils.getPayingAccounts(null);
            view.choosePayerAccount(payingAccounts);
        } catch (UserNotLoggedInException e) {
            view.showSessionExpired();
        }
    }

    @Override
    public void openRecipientAccountSelection() {
        try {
            Store<Account> payableToAccounts = BaseAccountUtils.getPayableToAccounts(null);
            view.chooseRecipientAccount(payableToAccounts);
        } catch (UserNotLoggedInException e) {
            view.showSessionExpired();
        }
    }

    /**
     * The offered reference codes are the values of the stored payment models.
     */
    @Override
    public void openReferenceCodeSelection() {
        view.chooseReferenceCode(getPaymentModels());
    }

    /**
     * Submit is disabled up front and re-enabled on every early exit and on a failed request;
     * after a successful request it stays disabled while the confirmation screen opens.
     */
    @Override
    public void validate(Client client, Money money, String recipientName, String recipientAddress, String recipientAccount, String referenceNumber,
                         String description, Date date, boolean sendConfirmationEmail) {
        view.disableSubmitButton();

        // Cross-currency payments where neither side is in the default currency stop here, before
        // any field checks.
        if (shouldUseExchangeOffice(recipientAccount)) {
            view.showUseExchangeOfficeMessage();
            view.enableSubmitButton();
            return;
        }

        // Every check runs even after a failure, so all errors show at once, and each valid value
        // is written to the order as it passes.
        boolean invalid = false;

        // Only a positive payer amount is accepted; the recipient amount is zeroed so the order
        // carries only the payer amount.
        if (money != null && money.getCents() > 0) {
            paymentOrder.setPayerAmount(money);
            paymentOrder.setRecipientAmount(new Money(0L));
        } else {
            invalid = true;
            view.showAmountValidationError();
        }
        if (StringUtils.isEmpty(recipientAccount)) {
            invalid = true;
            view.showIbanValidationError();
        } else {
            paymentOrder.setRecipientAccountNumber(recipientAccount);
        }

        // A name is required only when the last IBAN check asked for recipient fields; otherwise
        // name and address are sent blank. The address is never required.
        if (shouldValidateRecipient) {
            if (StringUtils.isEmpty(recipientName)) {
                invalid = true;
                view.showRecipientNameValidationError();
            } else {
                paymentOrder.setRecipientName(recipientName);
            }

            paymentOrder.setRecipientAddress(recipientAddress);
        } else {
            paymentOrder.setRecipientName("");
            paymentOrder.setRecipientAddress("");
        }

        // An empty code is an error; code "99" accepts any number, including an empty one; every
        // other code needs a number. Example: code "00" with an empty number gives a reference
        // error.
        if (StringUtils.isEmpty(paymentOrder.getRecipientReferenceCode())) {
            view.showModelValidationFailed();
            invalid = true;
            view.showReferenceNumberValidationError();
        } else if (paymentOrder.getRecipientReferenceCode().equals("99")
                || !StringUtils.isEmpty(referenceNumber)) {
            paymentOrder.setRecipientReferenceNumber(referenceNumber);
        } else {
            invalid = true;
            view.showReferenceNumberValidationError();
        }

        if (StringUtils.isEmpty(description)) {
            invalid = true;
            view.showDescriptionValidationError();
        } else {
            paymentOrder.setDescription(description);
        }

        // Internal mode uses the screen's email checkbox and no purpose code; normal mode takes
        // both from additionalData.
        if (internalPayment) {
            paymentOrder.setPurposeCode(null);
            paymentOrder.setSendEmail(sendConfirmationEmail);
        } else {
            paymentOrder.setPurposeCode(additionalData.getPurposeCode());
            paymentOrder.setSendEmail(additionalData.isEmailReceipt());
        }

        // These are written before the invalid check, so a failed attempt still updates the order.
        paymentOrder.setSelectedCurrencyNumber(selectedCurrencyNumber);
        paymentOrder.setDate(new DateTime(date));
        paymentOrder.setLanguageId(String.valueOf(preferences.getCurrentLanguage().getId()));

        if (invalid) {
            view.showMissingFieldsError();
            view.enableSubmitButton();
            return;
        }

        view.showLoader();

        // A 26-character number goes to the retail interactor unless isErsteIban and
        // shouldTreatAsInternal both accept it; any other length goes to the internal interactor.
        // Retail orders take the payer name from additionalData. Example: a 15-character account
        // number leads to processInternalOrder.
        if (recipientAccount.length() == 26) {
            if (AccountUtils.isErsteIban(recipientAccount)) {
                if (shouldTreatAsInternal(recipientAccount)) {
                    processInternalOrder(client);
                } else {
                    paymentOrder.setPayerName(additionalData.getPayer());
                    processOrder(client);
                }
            } else {
                paymentOrder.setPayerName(additionalData.getPayer());
                processOrder(client);
            }
        } else {
            processInternalOrder(client);
        }
    }

    /**
     * The disclaimer shows whenever the payer account's currency number differs from the default
     * currency's.
     */
    private void checkIfForeignPayerAccount(Account account) {
        if (account.getCurrencyNumber().equals(CurrencyUtils.getDefaultCurrency().getCurrencyNumber())) {
            view.hideForeignPayerAccountDisclaimer();
        } else {
            view.showForeignPayerAccountDisclaimer();
        }
    }

    /**
     * Input of 10 characters or fewer is left alone, and longer input without the "HR" prefix gets
     * it. Example: a 19-character number becomes 21 characters.
     */
    private String addIbanPrefixIfNeeded(String iban) {
        if (iban.length() > 10 && !iban.startsWith("HR")) {
            iban = "HR" + iban;
        }
        return iban;
    }

    /**
     * Returns the first paying account's currency, or the default currency when there is no such
     * account or the session is gone.
     */
    private Currency getDefaultAccountCurrency() {
        try {
            Account account = AccountUtils.getPayingAccounts(null).first();
            if (account != null) {
                return account.getCurrency();
            }
            return CurrencyUtils.getDefaultCurrency();
        } catch (UserNotLoggedInException | NullPointerException e) {
            return CurrencyUtils.getDefaultCurrency();
        }
    }

    private Store<Account> getPayerAccounts() {
        try {
            return AccountUtils.getPayingAccounts(null);
        } catch (UserNotLoggedInException e) {
            view.showSessionExpired();
            return null;
        }
    }

    /**
     * Returns an empty list when BasePaymentUtils gives null or no models.
     */
    private List<String> getPaymentModels() {
        List<String> referenceCodes = new ArrayList<>();
        Store<PaymentModel> models = BasePaymentUtils.getPaymentModels();

        if (models != null && models.size() > 0) {
            for (PaymentModel model : models.getItems()) {
                String code = model.getValue();
                referenceCodes.add(code);
            }
        }
        return referenceCodes;
    }

    private void hideCurrencies() {
        view.hideCurrencyField();
    }

    /**
     * Shared by paste and scan: unlike typed input, the number is also formatted and the view is
     * always rewritten.
     */
    private void onRecipientAccountNumberImported(String iban) {
        // A scanned IBAN comes unspaced (21 characters): the form's spaced 26-character form is validated.
        String pureIban = IbanUtilsKt.formatStaticNationalIban(ibanAdapter.process(iban));
        view.showRecipientAccountNumber(pureIban);

        if (pureIban.length() >= 26) {
            validateIban(pureIban);
        }
    }

    /**
     * Also resets the shown symbol to the payer currency, which processCurrenciesVisibility alone
     * does not do.
     */
    private void processCurrencies() {
        processCurrenciesVisibility();
        view.showCurrency(payerCurrency.getCurrencySymbol());
    }

    /**
     * The same currency on both sides hides the currency field; different ones show it and rebuild
     * currencyList.
     */
    private void processCurrenciesVisibility() {
        if (payerCurrency.getCurrencyNumber().equals(recipientCurrency.getCurrencyNumber())) {
            hideCurrencies();
        } else {
            showCurrencies();
        }
    }

    /**
     * The request is kept in a field, and the reply goes to internalPaymentListener.
     */
    private void processInternalOrder(Client client) {
        internalOrderRequest = internalOrderAdapter.createPaymentOrderRequest(client, paymentOrder);
        createInternalPaymentInteractor.processPaymentOrder(internalOrderRequest, internalPaymentListener);
    }

    private void processOrder(Client client) {
        orderRequest = orderAdapter.createPaymentOrderRequest(client, paymentOrder);
        createRetailPaymentInteractor.processPaymentOrder(orderRequest, paymentListener);
    }

    /**
     * The payer name is taken from the account only when the order has none, so a name already on
     * the order is kept.
     */
    private void processPayerAccount(Account account) {
        if (StringUtils.isEmpty(paymentOrder.getPayerName())) {
            paymentOrder.setPayerName(account.getClientName());
        }
        paymentOrder.setPayerAccountNumber(account.getAccountNumber());
        view.showPayerAccountName(account.getName());
        view.showCurrency(account.getCurrencySymbol());
        checkIfForeignPayerAccount(account);
    }

    /**
     * Stores and shows the code; only "99" hides the number, and any other code shows the number
     * already on the order.
     */
    private void processReferenceCode(String modelCode) {
        paymentOrder.setRecipientReferenceCode(modelCode);
        view.showRecipientReferenceCode(modelCode);
        if (modelCode.equals("99")) {
            view.hideRecipientReferenceNumber();
        } else {
            view.showRecipientReferenceNumber(paymentOrder.getRecipientReferenceNumber());
        }
    }

    /**
     * Keeps the field, the amount's selected currency and the order's payer currency number in
     * step; a null currency throws here.
     */
    private void setPayerCurrency(Currency currency) {
        payerCurrency = currency;
        selectedCurrencyNumber = currency.getCurrencyNumber();
        paymentOrder.setPayerCurrencyNumber(currency.getCurrencyNumber());
    }

    private void setRecipientCurrency(Currency currency) {
        recipientCurrency = currency;
        paymentOrder.setRecipientCurrencyNumber(currency.getCurrencyNumber());
    }

    /**
     * Internal mode forces code "99" and drops any number, so the reference check in validate
     * passes without input. It reads additionalData, so init must have run.
     */
    private void setupInternalPaymentMode() {
        internalPayment = true;
        paymentOrder.setRecipientReferenceCode("99");
        paymentOrder.setRecipientReferenceNumber(null);
        view.hideRecipientReferenceCode();
        view.hideRecipientReferenceNumber();
        view.hideAdditionalDataField();
        view.showEmailReceiptField(additionalData.isEmailReceipt());
    }

    /**
     * Re-applies the order's current code to the view; after internal mode that code is "99", so
     * the number stays hidden until a code is chosen. The order's code must be non-null here.
     */
    private void setupNormalPaymentMode() {
        internalPayment = false;
        processReferenceCode(paymentOrder.getRecipientReferenceCode());
        view.showAdditionalDataField();
        view.hideEmailReceiptField();
    }

    /**
     * Takes the part from index 11 on; the number is internal unless that part starts with "1" or
     * "35". Example: an 11-character string gives an empty part, which starts with neither, so it
     * counts as internal.
     */
    private boolean shouldTreatAsInternal(String iban) {
        String accountNo = iban.substring(11);
        return !(accountNo.startsWith("1") || accountNo.startsWith("35"));
    }

    /**
     * True only when payer and recipient currencies differ, neither is the default, and the number
     * is exactly 26 characters. Example: two different non-default currencies with a 26-character
     * IBAN give true, while a default currency on either side gives false.
     */
    private boolean shouldUseExchangeOffice(String iban) {
        String defCurrencyNo = CurrencyUtils.getDefaultCurrency().getCurrencyNumber();
        String payCurrencyNo = payerCurrency.getCurrencyNumber();
        String recCurrencyNo = recipientCurrency.getCurrencyNumber();
        return !payCurrencyNo.equals(recCurrencyNo) &&
                !payCurrencyNo.equals(defCurrencyNo) &&
                !recCurrencyNo.equals(defCurrencyNo) &&
                StringUtils.isNotEmpty(iban) && iban.length() == 26;
    }

    /**
     * Resolves the currency number; an unknown number yields null, and the amount then shows
     * without a currency change.
     */
    private void showAmount(Money amount, String currencyNumber) {
        if (StringUtils.isNotEmpty(currencyNumber)) {
            showAmount(amount, CurrencyUtils.getCurrencyByNumber(currencyNumber));
        } else {
            view.showAmount(amount);
        }
    }

    /**
     * A known currency tags the passed Money with its symbol, changing that object, and becomes
     * the selected currency.
     */
    private void showAmount(Money amount, Currency currency) {
        if (currency != null) {
            selectedCurrencyNumber = currency.getCurrencyNumber();
            amount.setCurrency(currency.getCurrencySymbol());
            view.showCurrency(currency.getCurrencySymbol());
        }
        view.showAmount(amount);
    }

    /**
     * The list is rebuilt on each call so it always holds the current pair, payer first.
     */
    private void showCurrencies() {
        view.showCurrencyField();
        currencyList = new ArrayList<>();
        currencyList.add(payerCurrency);
        currencyList.add(recipientCurrency);
    }

    /**
     * With no paying accounts nothing is shown and payerCurrency stays unset.
     */
    private void showDefaultPayerAccount() {
        try {
            Store<Account> store = AccountUtils.getPayingAccounts(null);
            if (store != null && store.size() > 0) {
                Account account = store.get(0);
                processPayerAccount(account);
                setPayerCurrency(account.getCurrency());
            }
        } catch (UserNotLoggedInException e) {
            view.showSessionExpired();
        }
    }

    /**
     * A currency date from the server replaces the order date before the adapter processes the
     * response; a non-blank head message goes to the confirmation screen with the message,
     * otherwise the plain one opens.
     */
    private ResponseListener<RetailHub1Response> paymentListener = new ResponseListener<RetailHub1Response>() {
        @Override
        public void success(RetailHub1Response response) {
            view.hideLoader();
            if (response.getCurrencyDate() != null) {
                paymentOrder.setDate(response.getCurrencyDate());
                view.showExecutionDate(response.getCurrencyDate());
            }
            orderAdapter.processResponse(response, paymentOrder);

            if (response.getHead() != null && response.getHead().getMessage() != null && StringUtils.isNotEmpty(response.getHead().getMessage().trim())) {
                view.showConfirmationScreenWithMessage(response.getHead().getMessage(), paymentOrder);
            } else {
                view.showConfirmationScreen(paymentOrder);
            }
        }

        @Override
        public void fail(ArrayList<hr.taltevio.data.errors.Error> errors) {
            view.hideLoader();
            view.showError(errors);
            view.enableSubmitButton();
        }
    };

    /**
     * Handles internal orders the same way as paymentListener, but through internalOrderAdapter.
     */
    private ResponseListener<RetailInternalOrderResponse> internalPaymentListener = new ResponseListener<RetailInternalOrderResponse>() {
        @Override
        public void success(RetailInternalOrderResponse response) {
            view.hideLoader();
            if (response.getCurrencyDate() != null) {
                paymentOrder.setDate(response.getCurrencyDate());
                view.showExecutionDate(response.getCurrencyDate());
            }
            internalOrderAdapter.processResponse(response, paymentOrder);

            if (response.getHead() != null && response.getHead().getMessage() != null && StringUtils.isNotEmpty(response.getHead().getMessage().trim())) {
                view.showConfirmationScreenWithMessage(response.getHead().getMessage(), paymentOrder);
            } else {
                view.showConfirmationScreen(paymentOrder);
            }
        }

        @Override
        public void fail(ArrayList<hr.taltevio.data.errors.Error> errors) {
            view.hideLoader();
            view.showError(errors);
            view.enableSubmitButton();
        }
    };

    /**
     * Its result sets shouldValidateRecipient; a failed check hides the recipient fields and drops
     * the name requirement, so validate proceeds without them.
     */
    private ResponseListener<IbanValidationResponse> ibanValidationListener = new ResponseListener<IbanValidationResponse>() {
        @Override
        public void success(IbanValidationResponse response) {
            view.hideLoader();
            if (response.getShouldShowFields()) {
                shouldValidateRecipient = true;
                view.showRecipientFields();
            } else {
                shouldValidateRecipient = false;
                view.hideRecipientFields();
            }
        }

        @Override
        public void fail(ArrayList<hr.taltevio.data.errors.Error> errors) {
            view.hideLoader();
            shouldValidateRecipient = false;
            view.hideRecipientFields();
        }
    };
}
