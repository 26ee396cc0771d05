/*
 * Lets the user fill in a payment template through a presenter form and sends it to the server for
 * checking before a preview screen. onCreate reads intent extras into hubTemplateParams, or builds
 * default params for a new template. It then resolves the payer and recipient accounts and builds
 * a PresenterRenderer whose "template" data provider is that same params object, so form edits and
 * code both go through it. The IBAN is kept without its "HR" country prefix, which is shown as a
 * text prefix and added back only on submit. While initializing is true, refreshUI ignores list
 * results. A successful fetch opens HubTemplatePreviewActivity for a result, and RESULT_OK from it
 * finishes this screen with RESULT_OK.
 */
package com.taltevio.erste.ui.templates.retail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.R;
import com.taltevio.erste.data.sources.HubTemplateDetailsParams;
import com.taltevio.erste.data.sources.HubTemplateDetailsSource;
import com.taltevio.erste.data.utils.ClipboardUtils;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.databinding.ActivitySinglePresenterBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.SmartActionHandler;
import com.taltevio.erste.ui.shared.utils.AccountUtils;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.erste.ui.shared.utils.BaseAccountUtils;
import com.taltevio.erste.ui.shared.utils.BasePaymentUtils;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.KeyboardUtils;
import com.taltevio.erste.ui.shared.utils.PaymentUtils;
import com.taltevio.erste.ui.templates.model.HubTemplateDetails;
import com.taltevio.erste.ui.templates.model.Template;
import com.taltevio.smartbanking.custom.AccountListActivity;
import com.taltevio.smartbanking.custom.ErsteMetadataHandler;
import com.taltevio.smartbanking.custom.SimpleTextWatcher;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.generated.Sources;
import com.taltevio.smartbanking.handlers.DataHandler;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Currency;
import com.taltevio.smartbanking.models.PaymentPurposeCode;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.requests.IbanValidationRequest;
import com.taltevio.smartbanking.retrofit.model.response.IbanValidationResponse;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Filter;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;
import hr.taltevio.data.data_types.Money;
import hr.taltevio.data.listeners.LoadListener;
import hr.taltevio.data.presenters.PresenterField;
import hr.taltevio.data.presenters.PresenterForm;
import hr.taltevio.data.presenters.PresenterListener;
import hr.taltevio.data.presenters.PresenterRenderer;

import java.util.ArrayList;

/**
 * The form works in one of two amount modes. In one, the "amount" field is shown and the payer
 * amount is used; in the other, "recipient_amount" is shown and the recipient amount is used.
 * refreshUI keeps the amount that is not in use at zero.
 */
public class NewHubTemplateActivity extends BaseActivity {

    /**
     * buildIntent puts only this extra, so isEdit stays false and template stays null unless the
     * caller adds EXTRAS_IS_EDIT and EXTRAS_TEMPLATE as well.
     */
    public final static String EXTRAS_HUB_TEMPLATE = "extras_hub_template";
    public final static String EXTRAS_TEMPLATE = "extras_template";
    public final static String EXTRAS_IS_EDIT = "extras_is_edit";

    /**
     * Request code for the preview screen; onActivityResult acts on results only when they carry
     * this code.
     */
    private final int SINGLE_TEMPLATE_TAG = 100;
    private boolean isEdit = false;
    /**
     * True for the duration of initPresenter, so that refreshUI returns at once during setup.
     */
    private boolean initializing;

    private ActivitySinglePresenterBinding binding;
    private PresenterRenderer presenter;
    /**
     * Shared with the presenter as its "template" data provider, so long-press pastes and
     * refreshUI change what the form holds.
     */
    private HubTemplateDetailsParams hubTemplateParams;
    private HubTemplateDetailsSource hubTemplateSource;
    private Template template;
    /**
     * Resolved once in storeAccountsAndCurrencies and used only as the initial selections in
     * initPresenter; later reads use getPayerAccount instead.
     */
    private Account payerAccount, recipientAccount;
    private Money payerAmount, recipientAmount;


    /**
     * Passes the params object as an intent extra; initTemplateParams reads it back under the same
     * key.
     */
    public static Intent buildIntent(Context context, HubTemplateDetailsParams template) {
        Intent intent = new Intent(context, NewHubTemplateActivity.class);
        intent.putExtra(NewHubTemplateActivity.EXTRAS_HUB_TEMPLATE, template);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate so that getBinding() already returns this binding during
        // the base class's own setup.
        binding = ActivitySinglePresenterBinding.inflate(this.getLayoutInflater());

        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        ActivityUtils.setupHomeButton(this, R.string.new_template);
        // If the session is gone, nothing after the return runs, so the presenter is never built.
        try {
            initTemplateParams();
        } catch (UserNotLoggedInException e) {
            showSessionExpired();
            return;
        }

        // Must run before initPresenter, which reads payerAccount and recipientAccount to
        // preselect them.
        storeAccountsAndCurrencies();
        initPresenter();

        // The result only becomes RESULT_OK when the preview screen reports success.
        setResult(Activity.RESULT_CANCELED);
        hideLoader();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow takes the same path as the back key, so the keyboard is hidden
        // first.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected PresenterRenderer getPresenterRendererByName(String tag) {
        // The tag is ignored; this screen has one presenter.
        return presenter;
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard from whichever view has focus, so it does not stay open after
        // the screen closes.
        if (getCurrentFocus() != null)
            KeyboardUtils.hideKeyboard(getCurrentFocus());

        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // Re-applies the "HR" prefix and IBAN label each time the screen comes back, for example
        // from the preview or the account chooser.
        checkIfEnteredIBAN(presenter.findFieldByName("recipient_account_number"));
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending template fetch so hubTemplateLoadListener does not run after the
        // activity is gone.
        if (hubTemplateSource != null)
            hubTemplateSource.cancel();

        super.onDestroy();
    }

    private void initPresenter() {
        initializing = true;
        // Two data providers are registered: the params being edited, and an empty
        // HubTemplateDetails under "template_details".
        presenter = new PresenterRenderer(this, "new_template", new SmartActionHandler(this));
        presenter.addDataProvider("template", hubTemplateParams);
        presenter.addDataProvider("template_details", new HubTemplateDetails());
        presenter.present(presenterListener);

        binding.submitButton.setBackgroundResource(R.drawable.button_bg_blue);
        // Edit mode shows the submit label; a new template shows the check label.
        presenter.setSubmitText(isEdit ? R.string.submit : R.string.check_action);

        // The language is set before the purpose code store is loaded further down, so the codes
        // come in the current language.
        PaymentPurposeCode.setLanguage(EbcApplication.preferences().getCurrentLanguage());
        try {
            presenter.findFieldByName("my_account_number").setCollection(AccountUtils.getPayingAccounts(this), false);
            presenter.findFieldByName("my_account_number").setCollectionActivity(AccountListActivity.class);

            presenter.findFieldByName("reference_model").setCollection(DataHandler.paymentModels.get(), false);

            // Long-press pastes the last clipboard copy straight into the params as the reference
            // number.
            presenter.findFieldByName("reference_number").getView().setOnLongClickListener(
                    v -> {
                        hubTemplateParams.setReferenceNumber(ClipboardUtils.getLastCopy(this));
                        return true;
                    }
            );

            if (payerAccount != null) {
                presenter.findFieldByName("my_account_number").setSelectedObject(payerAccount);
            }
            if (recipientAccount != null) {
                presenter.findFieldByName("recipient_account_number").setSelectedObject(recipientAccount);
            }


            // Long-press pastes an IBAN from the clipboard. A leading "HR" is cut off because the
            // field shows it as a prefix: "HR" plus 19 characters is stored as those 19
            // characters.
            presenter.findFieldByName("recipient_account_number").getView().setOnLongClickListener(
                    v -> {
                        String iban = ClipboardUtils.getLastCopy(this);
                        if (iban != null && iban.startsWith("HR")) {
                            iban = iban.substring(2);
                        }
                        hubTemplateParams.setIban(iban);
                        return true;
                    }
            );

            // The offered currencies are the default currency (always used for the recipient) and
            // the currency of the payer account found in the params.
            showCurrenciesInList(getRecipientCurrency(), getPayerCurrency());

            // With no payer amount or a zero one, the form opens in recipient amount mode with the
            // default currency. Every new template takes this path, because initTemplateParams
            // sets the payer amount to 0.
            if (hubTemplateParams.getPayerAmount() == null || hubTemplateParams.getPayerAmount().getValue() == 0) {
                presenter.findFieldByName("amount").setVisible(false);
                presenter.findFieldByName("recipient_amount").setVisible(true);
                presenter.findFieldByName("currency").setSelectedObject(CurrencyUtils.getDefaultCurrency());
            }

            Store<PaymentPurposeCode> purposeCodeStore = BasePaymentUtils.getPaymentPurposeCodes();
            presenter.findFieldByName("purpose_code").setCollection(purposeCodeStore, false);

            EditText ibanField = (EditText) presenter.findFieldByName("recipient_account_number").getView().getInputView();
            // Every text change asks checkIbanValidity, which only calls the server once the field
            // holds 19 characters.
            ibanField.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String iban = ibanField.getText().toString();
                    checkIban(NewHubTemplateActivity.this, iban);
                }
            });

            // Checks an IBAN that is already filled in, such as one from an edited template, so
            // the creditor fields match it before any typing.
            if (!(this.hubTemplateParams == null && this.template == null))
                checkIbanValidity(ibanField.getText().toString());

        } catch (UserNotLoggedInException e) {
            showSessionExpired();
        }
        refreshUI(
                presenter.findFieldByName("my_account_number"),
                presenter.findFieldByName("my_account_number").getSelectedObject());

        // Cleared last, so list selections made from now on reach refreshUI.
        initializing = false;
    }

    private void initTemplateParams() throws UserNotLoggedInException {


        // With extras, the params come from the caller and isEdit and template come from their
        // extras. Without extras, a new params object gets zero amounts, the client data from the
        // session and fixed default values.
        if (getIntent().getExtras() != null) {
            isEdit = getIntent().getExtras().getBoolean(EXTRAS_IS_EDIT, false);
            hubTemplateParams = (HubTemplateDetailsParams) getIntent().getExtras().get(EXTRAS_HUB_TEMPLATE);
            // The IBAN is kept without the country prefix while in the form; onSubmit prepends
            // "HR" on the copy it sends.
            if (!TextUtils.isEmpty(hubTemplateParams.getIban()) && hubTemplateParams.getIban().startsWith("HR")) {
                hubTemplateParams.setIban(hubTemplateParams.getIban().substring(2));
            }
            if (getIntent().getExtras().get(EXTRAS_TEMPLATE) != null) {
                this.template = (Template) getIntent().getExtras().get(EXTRAS_TEMPLATE);
            }

        } else {
            try {
                hubTemplateParams = new HubTemplateDetailsParams();
                hubTemplateParams.setPayerAmount(new Money(0L));
                hubTemplateParams.setRecipientAmount(new Money(0L));
                hubTemplateParams.setClientType(SessionHandler.getClientInfo(this).getClientType());
                hubTemplateParams.setClientMatNumber(SessionHandler.getClientInfo(this).getMatNumberClient());

                hubTemplateParams.setPayerAmount(new Money(0L));
                hubTemplateParams.setRecipientAmount(new Money(0L));

                hubTemplateParams.setPaymentDescriptionCode("16");

                hubTemplateParams.setTemplateKey("");
                hubTemplateParams.setAction(" ");

                hubTemplateParams.setRealCreditor("");
                hubTemplateParams.setCreditorAddress("");

            } catch (UserNotLoggedInException e) {
                showSessionExpired();
                return;
            }
        }
            // Runs on both paths, so the request always carries the current app language.
            hubTemplateParams.setLanguage(EbcApplication.preferences().getCurrentLanguage().getId());

    }

    private void storeAccountsAndCurrencies() {
        try {
            // The payer account is looked up among the paying accounts by the params' payer
            // account number and payer currency number.
            payerAccount = Account.findAccount(
                    AccountUtils.getPayingAccounts(this),
                    this.hubTemplateParams.getPayerAccountNumber(),
                    this.hubTemplateParams.getPayerAccountNumber(),
                    this.hubTemplateParams.getPayerCurrencyNumber()

            );
            // The recipient is looked up among the accounts that can be paid to, always using the
            // default currency number.
            recipientAccount = Account.findAccount(
                    BaseAccountUtils.getPayableToAccounts(this),
                    this.hubTemplateParams.getRecipientAccountNumber(),
                    this.hubTemplateParams.getPayerAccountNumber(),
                    CurrencyUtils.getDefaultCurrency().getCurrencyNumber()
            );

            // Only a new template falls back to the first paying account; in edit mode an
            // unmatched payer is left unselected.
            if (payerAccount == null && !isEdit)
                payerAccount = AccountUtils.getPayingAccounts(this).first();

            payerAmount = hubTemplateParams.getPayerAmount();
            recipientAmount = hubTemplateParams.getRecipientAmount();

        } catch (UserNotLoggedInException e) {
            showSessionExpired();
        }
    }

    /**
     * Called after the preview opens, because onSubmit set the payer currency number to the
     * account's currency whatever the amount mode was. A payer amount above zero keeps the account
     * currency. Recipient amount mode, where the payer amount is 0, goes back to the default
     * currency.
     */
    private void restoreCurrencyNumber() {
        if (hubTemplateParams.getPayerAmount().value > 0) {
            hubTemplateParams.setPayerCurrencyNumber(getPayerAccount().getCurrencyNumber());
        }
        else {
            hubTemplateParams.setPayerCurrencyNumber(CurrencyUtils.getDefaultCurrency().getCurrencyNumber());
        }
    }

    private void checkIbanValidity(String iban) {
        // Only a body of 19 characters, which makes 21 characters with "HR", is sent for the SEPA
        // field check.
        if (iban.length() == 19) {

            EbcApplication.getBankingApi().checkSepaFields(new IbanValidationRequest("HR" + iban)).enqueue(new ErsteCallback<IbanValidationResponse>() {
                @Override
                public void onLoad(IbanValidationResponse response) {
                    // The response decides whether the real creditor field is shown and required
                    // and whether the address field is shown. The address is never made required
                    // here. A null response hides both fields.
                    PresenterField real_creditor = presenter.findFieldByName("real_creditor");
                    PresenterField creditor_address = presenter.findFieldByName("creditor_address");
                    real_creditor.setVisible(response != null && response.getShouldShowFields());
                    real_creditor.setRequired(response != null && response.getShouldShowFields());
                    creditor_address.setVisible(response != null && response.getShouldShowFields());
                }

                @Override
                public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
                    // On error, the creditor fields keep their current state; only the loader is
                    // hidden.
                    hideLoader();
                }
            });
        }
    }

    private void checkIfEnteredIBAN(PresenterField recipient_account_number) {
        // The "HR" prefix appears only once the field has text, so an empty IBAN field shows no
        // prefix.
        if (recipient_account_number.getView().getText().length() >= 1) {
            recipient_account_number.getView().setTextPrefix("HR");
        } else {
            recipient_account_number.getView().setTextPrefix("");
        }
        recipient_account_number.setLabel(getString(R.string.iban));
    }

    private Currency getRecipientCurrency() {
        // The recipient side always uses the default currency.
        return CurrencyUtils.getDefaultCurrency();
    }

    private Currency getPayerCurrency() {
        Store<Account> payingAccounts;
        try {
            payingAccounts = AccountUtils.getPayingAccounts(this);
        } catch (UserNotLoggedInException e) {
            showSessionExpired();
            return CurrencyUtils.getDefaultCurrency();
        }

        // Uses the same lookup as storeAccountsAndCurrencies. It falls back to the default
        // currency when the account is not found or the session has expired.
        Account account = Account.findAccount(payingAccounts, hubTemplateParams.getPayerAccountNumber(), hubTemplateParams.getPayerAccountNumber(), hubTemplateParams.getPayerCurrencyNumber());
        if (account != null) {
            return account.getCurrency();
        } else {
            return CurrencyUtils.getDefaultCurrency();
        }
    }

    private Account getPayerAccount() {
        // Reads the account selected in the form right now, not the payerAccount field set at
        // startup.
        return (Account) presenter.findFieldByName("my_account_number").getSelectedObject();
    }

    private void showCurrenciesInList(Currency recipientCurrency, Currency payerCurrency) {
        PresenterField currencyField = presenter.findFieldByName("currency");

        // A previous selection is kept only if its currency number matches the first or last entry
        // of the new store. Otherwise the first entry is selected. With no previous selection,
        // nothing is selected here.
        Store<Currency> availableCurrencies = Currency.uniqCurrencies(recipientCurrency, payerCurrency);
        Currency selectedCurrency = (Currency) currencyField.getSelectedObject();

        currencyField.setCollection(availableCurrencies);
        if (selectedCurrency != null) {
            if (selectedCurrency.getCurrencyNumber().equals(availableCurrencies.first().getCurrencyNumber())
                    || selectedCurrency.getCurrencyNumber().equals(availableCurrencies.last().getCurrencyNumber())) {
                //selected currency exists in currencies to show
                currencyField.setSelectedObject(selectedCurrency);
            } else {
                //selected currency does not exist in currencies to show, set default
                currencyField.setSelectedObject(availableCurrencies.first());
            }
        }
        // A single currency gives nothing to choose, so the field is hidden.
        if (availableCurrencies.size() > 1)
            currencyField.setVisible(true);
        else
            currencyField.setVisible(false);
    }

    private void onSubmit(PresenterForm presenterForm) {
        if (!presenterForm.validate()) {
            return;
        }

        // The loader stays up until the fetch finishes, fails, or the preview returns canceled.
        showLoader();
        hubTemplateSource = Sources.getHubTemplateDetailsSource(this);
        // The payer currency always follows the selected account here; restoreCurrencyNumber
        // undoes this for recipient amount mode after the preview opens.
        hubTemplateParams.setPayerCurrencyNumber(getPayerAccount().getCurrencyNumber());
        HubTemplateDetailsParams copyHubTemplateParams = PaymentUtils.copyParams(hubTemplateParams);
        // The form holds the purpose code's title. The matching entry's code is what gets sent; if
        // no title matches, the copy keeps the value it already had.
        PaymentPurposeCode paymentPurposeCode = DataHandler.paymentPurposeCodes.get().filter(new Filter<PaymentPurposeCode>() {
            @Override
            public boolean filter(PaymentPurposeCode data) {
                return data.getTitle().equals(hubTemplateParams.getPurposeCode());
            }
        }).first();
        if (paymentPurposeCode != null)
            copyHubTemplateParams.setPurposeCode(paymentPurposeCode.getPurposeCode());

        // The prefix is added to copyHubTemplateParams only, so hubTemplateParams, which the form
        // shows, keeps the IBAN without "HR".
        copyHubTemplateParams.setIban("HR" + copyHubTemplateParams.getIban());
        hubTemplateSource.setParams(copyHubTemplateParams);
        hubTemplateSource.setMetadataHandler(new ErsteMetadataHandler());
        hubTemplateSource.fetchAsync(hubTemplateLoadListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The preview's result code is passed through as this screen's result before the checks
        // below.
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode);
        // Success in the preview ends this screen with RESULT_OK. Cancelling returns to the form
        // with the loader hidden, so the user can edit and submit again.
        if (requestCode == SINGLE_TEMPLATE_TAG && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (requestCode == SINGLE_TEMPLATE_TAG && resultCode == Activity.RESULT_CANCELED) {
            hideLoader();
        }
    }

    private final PresenterListener presenterListener = new PresenterListener() {
        @Override
        public void onFieldChange(PresenterField field) {
            // Any edit to the IBAN field re-applies the "HR" prefix and label; a reference model
            // change puts "HR " in front of that field.
            if (field.getName().equals("recipient_account_number")) {
                handleIbanEntry(NewHubTemplateActivity.this, field);
            } else if (field.getName().equals("reference_model")) {
                field.getView().setTextPrefix("HR ");
            }
        }

        @Override
        public void onFieldClick(PresenterField field) {

        }

        @Override
        public void onListResult(PresenterField field, Model result) {
            // Account and currency choices from lists drive the amount mode switch in refreshUI.
            refreshUI(field, result);
        }

        @Override
        public void onSubmit(PresenterForm presenterForm) {
            submitForm(NewHubTemplateActivity.this, presenterForm);
        }

        @Override
        public void onValidationFailed() {
            // A visible but invalid real creditor field gets its own message; any other validation
            // failure gets the general required-fields message.
            PresenterField real_creditor = presenter.findFieldByName("real_creditor");

            if (real_creditor.isVisible() && !real_creditor.isValid())
                showMessage(R.string.sepa_address_or_name_missing, DialogType.ALERT);
            else
                showMessage(R.string.fill_in_required, DialogType.ALERT);
        }
    };

    private final LoadListener hubTemplateLoadListener = new LoadListener() {
        @Override
        public void beforeLoad() {

        }

        @Override
        public void afterLoad(DataContainer dataContainer) {
            // A server message, when present, is shown first, and the preview opens from its
            // callback; with no message the preview opens at once.
            hideLoader();
            HubTemplateDetails details = (HubTemplateDetails) dataContainer;

            String message = details.getMessage();
            if (StringUtils.isNotEmpty(message)) {
                showMessage(message, () -> openConfirmation(NewHubTemplateActivity.this, details), DialogType.INFO);
            } else {
                openConfirmation(NewHubTemplateActivity.this, details);
            }
        }

        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            // If the recipient account number is empty, the unprefixed IBAN is copied into it
            // before the errors are shown.
            if (TextUtils.isEmpty(hubTemplateParams.getRecipientAccountNumber()))
                hubTemplateParams.setRecipientAccountNumber(hubTemplateParams.getIban());
            SessionHandler.handleErrors(NewHubTemplateActivity.this, errors);
            hideLoader();
        }
    };

    private void navigateToConfirmation(HubTemplateDetails hubTemplateDetails) {
        Intent intent = new Intent(this, HubTemplatePreviewActivity.class);
        // These keys equal EXTRAS_HUB_TEMPLATE and EXTRAS_TEMPLATE; the template and edit flag go
        // along only in edit mode.
        intent.putExtra("extras_hub_template", hubTemplateDetails);
        if (isEdit) {
            intent.putExtra("extras_confirm_edit", true);
            intent.putExtra("extras_template", template);
        }
        startActivityForResult(intent, SINGLE_TEMPLATE_TAG);

        restoreCurrencyNumber();
    }


    public void refreshUI(PresenterField field, Model result) {

        if (initializing)
            return;

        // Only one of the two amounts is non-zero at a time, so their sum is the amount the user
        // entered. Example: payer 0 and recipient 500 gives 500. If the user then picks the payer
        // account's currency, the payer amount becomes 500 in that currency's symbol and the
        // recipient amount becomes 0.
        long totalAmount = hubTemplateParams.getPayerAmount().getValue() + hubTemplateParams.getRecipientAmount().getValue();

        if (field.getName().equals("my_account_number")) {
            Account account = (Account) result;
            PresenterField currencyField = presenter.findFieldByName("currency");
            Store<Currency> currencies = new Store<>();
            // The currency choice is rebuilt from the new account's currency plus the default,
            // with the account's currency selected. The field is visible only if the store ends up
            // with more than one entry.
            currencies.add(account.getCurrency());
            currencies.add(CurrencyUtils.getDefaultCurrency());
            currencyField.setCollection(currencies);
            currencyField.setSelectedObject(account.getCurrency());
            currencyField.setVisible(currencies.size() > 1);
            hubTemplateParams.setPayerCurrencyNumber(account.getCurrencyNumber());
            // Choosing an account always switches to payer amount mode and moves the total into
            // the payer amount.
            presenter.findFieldByName("amount").setVisible(true);
            presenter.findFieldByName("recipient_amount").setVisible(false);
            hubTemplateParams.setRecipientAmount(new Money(0L));
            hubTemplateParams.setPayerAmount(new Money(totalAmount, account.getCurrencySymbol()));
        }
        if (field.getName().equals("currency")) {
            Currency selectedCurrency = (Currency) result;
            // Compares against the account selected in the form. A match means payer amount mode;
            // any other currency moves the total into the recipient amount in the chosen currency.
            if (selectedCurrency.equals(getPayerAccount().getCurrency())) {
                presenter.findFieldByName("amount").setVisible(true);
                presenter.findFieldByName("recipient_amount").setVisible(false);

                hubTemplateParams.setRecipientAmount(new Money(0L));
                hubTemplateParams.setPayerAmount(new Money(totalAmount, selectedCurrency.getCurrencySymbol()));
            } else {
                // selected currency is not same as payer currency
                presenter.findFieldByName("amount").setVisible(false);
                presenter.findFieldByName("recipient_amount").setVisible(true);

                hubTemplateParams.setRecipientAmount(new Money(totalAmount, selectedCurrency.getCurrencySymbol()));
                hubTemplateParams.setPayerAmount(new Money(0L));
            }
        }
    }

    /**
     * The static helpers below only forward to private instance methods; the listeners and lambdas
     * call them with this activity.
     */
    static void checkIban(NewHubTemplateActivity context, String iban) {
        context.checkIbanValidity(iban);
    }

    static void handleIbanEntry(NewHubTemplateActivity context, PresenterField field) {
        context.checkIfEnteredIBAN(field);
    }

    static void openConfirmation(NewHubTemplateActivity context, HubTemplateDetails details) {
        context.navigateToConfirmation(details);
    }

    static void submitForm(NewHubTemplateActivity context, PresenterForm result) {
        context.onSubmit(result);
    }

    @Override
    protected ActivitySinglePresenterBinding getBinding() {
        return binding;
    }
}
