/*
 * Runs a form for creating or editing an internal transfer template, built by a PresenterRenderer
 * from the "new_internal_template" definition, with internalTemplateParams as its "template" data
 * provider. onCreate reads or creates the params, resolves the preset payer and recipient accounts
 * and amounts, builds the form, and then attaches the recipient text watcher. That order matters
 * because each step reads state the step before it set. After the form is built, list picks,
 * recipient edits and submits all update the same params object. On submit, a copy of the params
 * is fetched through TemplateDetailsSource, the result opens InternalTemplatePreviewActivity, and
 * an OK from that screen finishes this one with RESULT_OK.
 */
package com.taltevio.erste.ui.templates.retail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import com.taltevio.erste.R;
import com.taltevio.erste.data.sources.TemplateDetailsParams;
import com.taltevio.erste.data.sources.TemplateDetailsSource;
import com.taltevio.erste.data.utils.ClipboardUtils;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.databinding.ActivitySinglePresenterBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.SmartActionHandler;
import com.taltevio.erste.ui.shared.utils.AccountUtils;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.erste.ui.shared.utils.BaseAccountUtils;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.KeyboardUtils;
import com.taltevio.erste.ui.templates.details.national.NationalTemplateDetails;
import com.taltevio.erste.ui.templates.model.BaseTemplateDetails;
import com.taltevio.erste.ui.templates.model.Template;
import com.taltevio.smartbanking.custom.AccountListActivity;
import com.taltevio.smartbanking.custom.ErsteMetadataHandler;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.generated.Sources;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Currency;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;
import hr.taltevio.data.data_types.Money;
import hr.taltevio.data.listeners.LoadListener;
import hr.taltevio.data.presenters.PresenterField;
import hr.taltevio.data.presenters.PresenterForm;
import hr.taltevio.data.presenters.PresenterListener;
import hr.taltevio.data.presenters.PresenterRenderer;

import java.util.ArrayList;

public class NewInternalTemplateActivity extends BaseActivity {

    /**
     * Intent extra keys; EXTRAS_TEMPLATE is optional, and when present the template is passed on
     * to the preview screen as an edit confirmation.
     */
    public static final String EXTRAS_IS_EDIT = "extras_is_edit";
    public static final String EXTRAS_INTERNAL_TEMPLATE = "extras_internal_template";
    public static final String EXTRAS_TEMPLATE = "extras_template";

    /**
     * Shared with the form as its "template" data provider, so form input and the code below read
     * and write the same object.
     */
    private TemplateDetailsParams internalTemplateParams;
    /**
     * Picks the submit label and stops initialization from defaulting the payer to the first
     * paying account.
     */
    private boolean isEdit;
    private PresenterRenderer presenter;
    /**
     * Set only while initPresenter runs, so refreshUI ignores list results raised while fields are
     * being preset.
     */
    private boolean initializing;
    /**
     * Kept so onDestroy can cancel a fetch that is still running.
     */
    private TemplateDetailsSource internalTemplateSource;
    private Account payerAccount;
    private Account recipientAccount;
    private Money payerAmount;
    private Money recipientAmount;
    /**
     * Stays null unless the launching intent carried EXTRAS_TEMPLATE.
     */
    private Template template;
    private ActivitySinglePresenterBinding _binding;

    /**
     * Sends form submits to onSubmit and list picks to refreshUI; field changes and clicks are
     * ignored.
     */
    private final PresenterListener presenterListener = new PresenterListener() {
        @Override
        public void onSubmit(PresenterForm presenterForm) {
            NewInternalTemplateActivity.this.onSubmit(presenterForm);
        }

        @Override
        public void onValidationFailed() {
            showMessage(R.string.fill_in_required, DialogType.ALERT);
        }

        @Override
        public void onFieldChange(PresenterField presenterField) {
        }

        @Override
        public void onFieldClick(PresenterField presenterField) {
        }

        @Override
        public void onListResult(PresenterField field, Model model) {
            refreshUI(field, model);
        }
    };

    /**
     * Always marks the screen as editing and never adds EXTRAS_TEMPLATE, so this path never sends
     * the preview an edit confirmation.
     */
    public static Intent buildIntent(Context context, TemplateDetailsParams params) {
        final Intent intent = new Intent(context, NewInternalTemplateActivity.class);
        intent.putExtra(NewInternalTemplateActivity.EXTRAS_INTERNAL_TEMPLATE, params);
        intent.putExtra(NewInternalTemplateActivity.EXTRAS_IS_EDIT, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so getBinding() already returns the binding for the rest
        // of creation.
        _binding = ActivitySinglePresenterBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        ActivityUtils.setupHomeButton(this, R.string.new_template);
        // Without a session the screen shows the expiry message and returns before any account or
        // form setup.
        try {
            initTemplateParams();
        } catch (final UserNotLoggedInException e) {
            showSessionExpired();
            return;
        }
        storeAccountsAndCurrencies();
        initPresenter();
        initRecipientAccountWatcher();
        // Stays canceled unless the preview screen later reports RESULT_OK.
        setResult(RESULT_CANCELED);
        hideLoader();
    }


    @Override
    protected PresenterRenderer getPresenterRendererByName(String presenterName) {
        return  presenter;
    }


    @Override
    protected void onDestroy() {
        if (internalTemplateSource != null) {
            internalTemplateSource.cancel();
        }
        super.onDestroy();
    }

    /**
     * Matches each account from the params against the payable lists, using the Dugpar/Dugval pair
     * for the payer and the recipient number and currency for the recipient. A failed match leaves
     * the account null, which later skips preselection.
     */
    private void storeAccountsAndCurrencies() {
        try {
            payerAccount = Account.findAccount(AccountUtils.getPayingAccounts(this),
                    internalTemplateParams.getDugpar(), internalTemplateParams.getDugpar(), internalTemplateParams.getDugval());
            recipientAccount = Account.findAccount(BaseAccountUtils.getPayableToAccounts(this),
                    internalTemplateParams.getRecipientAccountNumber(), internalTemplateParams.getRecipientAccountNumber(), internalTemplateParams.getRecipientCurrencyNumber());
            // Only a new template falls back to the first paying account; when editing, an
            // unmatched payer stays unselected.
            if (payerAccount == null && !isEdit) {
                payerAccount = AccountUtils.getPayingAccounts(this).first();
            }
            // For a new template both amounts are the zero Money set in initTemplateParams.
            payerAmount = internalTemplateParams.getDugizn();
            recipientAmount = internalTemplateParams.getRecipientAmount();
        } catch (UserNotLoggedInException e) {
            showSessionExpired();
        }
    }

    /**
     * Must run after initPresenter, because it takes the live EditText of the recipient field.
     */
    private void initRecipientAccountWatcher() {
        final PresenterField field = presenter.findFieldByName("recipient_account_number");
        final EditText inputView = (EditText)field.getView().getInputView();
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Relabels the field and rebuilds the currency choices after every edit; both
                // steps read the params rather than the typed text.
                checkIfEnteredIBAN(field);
                showCurrenciesInList(getPayerCurrency(), getRecipientCurrency());
            }
        });
    }

    /**
     * With extras, the params come from the intent; without extras, a blank template is built from
     * the session's client data and the default currency, with both amounts set to zero.
     */
    private void initTemplateParams() throws UserNotLoggedInException {
        if (getIntent().getExtras() != null) {
            isEdit = getIntent().getBooleanExtra(NewInternalTemplateActivity.EXTRAS_IS_EDIT, false);
            internalTemplateParams = (TemplateDetailsParams)getIntent().getExtras().get(NewInternalTemplateActivity.EXTRAS_INTERNAL_TEMPLATE);
            if (getIntent().getExtras().get(NewInternalTemplateActivity.EXTRAS_TEMPLATE) != null) {
                template = (Template) getIntent().getExtras().get(NewInternalTemplateActivity.EXTRAS_TEMPLATE);
            }
            // A full IBAN, plain (21) or in groups of four (26), is stored without its two-letter
            // country prefix
            if (internalTemplateParams != null && StringUtils.isNotEmpty(internalTemplateParams.getRecipientAccountNumber())
                    && (internalTemplateParams.getRecipientAccountNumber().length() == 21
                    || internalTemplateParams.getRecipientAccountNumber().length() == 26)) {
                // For example, a 21-character value keeps its last 19 characters and a
                // 26-character value keeps its last 24.
                internalTemplateParams.setRecipientAccountNumber(internalTemplateParams.getRecipientAccountNumber().substring(2));
            }
        } else {
            internalTemplateParams = new TemplateDetailsParams();
            internalTemplateParams.setAction(" ");
            internalTemplateParams.setClientType(SessionHandler.getClientInfo(this).getClientType());
            internalTemplateParams.setMatNumberClient(SessionHandler.getClientInfo(this).getMatNumberClient());
            internalTemplateParams.setDugval(CurrencyUtils.getDefaultCurrency().getCurrencyNumber());
            internalTemplateParams.setRecipientCurrencyNumber(CurrencyUtils.getDefaultCurrency().getCurrencyNumber());
            internalTemplateParams.setDescription("");
            internalTemplateParams.setTemplateKey("");
            internalTemplateParams.setDugizn(new Money(0L));
            internalTemplateParams.setRecipientAmount(new Money(0L));
        }
        // Format is cleared on both paths before the params reach the form.
        internalTemplateParams.setFormat(null);
    }

    /**
     * Builds the form, attaches both account lists with the list-picker activity, preselects any
     * resolved accounts and picks an initial currency. The whole setup is wrapped in the
     * initializing flag.
     */
    private void initPresenter() {
        initializing = true;
        presenter = new PresenterRenderer(this, "new_internal_template", new SmartActionHandler(this));
        presenter.addDataProvider("template", internalTemplateParams);
        presenter.present(presenterListener);
        presenter.findFieldByName("currency").setSetter("");
        getBinding().submitButton.setBackgroundResource(R.drawable.button_bg_blue);
        if (isEdit) {
            presenter.setSubmitText(R.string.submit);
        } else {
            presenter.setSubmitText(R.string.check_action);
        }
        try {
            presenter.findFieldByName("my_account_number").setCollection(AccountUtils.getPayingAccounts(this), false);
            presenter.findFieldByName("my_account_number").setCollectionActivity(AccountListActivity.class);
            presenter.findFieldByName("recipient_account_number").setCollection(BaseAccountUtils.getPayableToAccounts(this), false);
            presenter.findFieldByName("recipient_account_number").setCollectionActivity(AccountListActivity.class);
            // Recipient accounts appear in the field through getIbanWithoutPrefixOrAccountNumber,
            // which matches the prefix-less form used in the params.
            presenter.findFieldByName("recipient_account_number").setValueMethod("getIbanWithoutPrefixOrAccountNumber");
            // A long press writes the last clipboard copy straight into the params and consumes
            // the event.
            presenter.findFieldByName("recipient_account_number").getView().setOnLongClickListener(v -> {
                internalTemplateParams.setRecipientAccountNumber(ClipboardUtils.getLastCopy(this));
                return true;
            });
            if (payerAccount != null) {
                presenter.findFieldByName("my_account_number").setSelectedObject(payerAccount);
            }
            if (recipientAccount != null) {
                presenter.findFieldByName("recipient_account_number").setSelectedObject(recipientAccount);
            }
            showCurrenciesInList(getRecipientCurrency(), getPayerCurrency());
            // For example, a payer amount of 500 selects the payer's currency; a payer amount of 0
            // with a recipient amount of 300 and a known recipient account selects the recipient's
            // currency; otherwise the default currency is used.
            if (payerAmount.value > 0) {
                presenter.findFieldByName("currency").setSelectedObject(payerAccount != null ? payerAccount.getCurrency() : getPayerCurrency());
            } else if (recipientAmount.value > 0 && recipientAccount != null) {
                presenter.findFieldByName("currency").setSelectedObject(recipientAccount.getCurrency());
            } else {
                presenter.findFieldByName("currency").setSelectedObject(CurrencyUtils.getDefaultCurrency());
            }
        } catch (final UserNotLoggedInException e) {
            showSessionExpired();
        }
        // Runs after the currency is chosen, so amount visibility reflects that choice.
        refreshAmount();
        initializing = false;
    }

    /**
     * When payer and recipient currencies match, the amount fields are chosen by whether Dugizn is
     * positive. Otherwise they follow the selected currency, and a currency matching neither side
     * leaves visibility unchanged. For example, with equal currencies and Dugizn 0, only
     * recipient_amount is shown.
     */
    private void refreshAmount() {
        final Currency currency = (Currency)presenter.findFieldByName("currency").getSelectedObject();
        if (internalTemplateParams.getDugval().equals(internalTemplateParams.getRecipientCurrencyNumber())) {
            if (internalTemplateParams.getDugizn().value > 0) {
                presenter.findFieldByName("amount").setVisible(true);
                presenter.findFieldByName("recipient_amount").setVisible(false);
            } else {
                presenter.findFieldByName("amount").setVisible(false);
                presenter.findFieldByName("recipient_amount").setVisible(true);
            }
        } else {
            if (currency.getCurrencyNumber().equals(internalTemplateParams.getDugval())) {
                presenter.findFieldByName("amount").setVisible(true);
                presenter.findFieldByName("recipient_amount").setVisible(false);
            } else if (currency.getCurrencyNumber().equals(internalTemplateParams.getRecipientCurrencyNumber())) {
                presenter.findFieldByName("amount").setVisible(false);
                presenter.findFieldByName("recipient_amount").setVisible(true);
            }
        }
    }

    /**
     * A stored value longer than 10 characters is shown as an IBAN with a visible HR prefix; a
     * shorter one is shown as a plain account number. A null value leaves the label unchanged.
     */
    private void checkIfEnteredIBAN(PresenterField field) {
        String accountNumber = internalTemplateParams.getRecipientAccountNumber();
        if (accountNumber != null) {
            if (accountNumber.length() > 10) {
                field.getView().setTextPrefix("HR");
                field.setLabel(getString(R.string.iban));
            } else {
                field.getView().setTextPrefix("");
                field.setLabel(getString(R.string.account_number));
            }
        }
    }

    /**
     * The amount carried over is Dugizn if positive, otherwise the recipient amount. Picking a
     * currency moves that amount to whichever side matches the selected payer account's currency
     * and zeroes the other side. For example, with Dugizn 0 and a recipient amount of 250, picking
     * the payer's currency sets Dugizn to 250 with that symbol and the recipient amount to 0.
     */
    public void refreshUI(final PresenterField field, Model result) {
        if (!initializing) {
            long amount = 0;
            if (internalTemplateParams.getDugizn().getValue() > 0) {
                amount = internalTemplateParams.getDugizn().getValue();
            } else {
                amount = internalTemplateParams.getRecipientAmount().getValue();
            }
            // A new payer account updates Dugval, so getPayerCurrency and the currency list follow
            // it.
            if (field.getName().equals("my_account_number")) {
                payerAccount = (Account) result;
                internalTemplateParams.setDugval(payerAccount.getCurrencyNumber());
                showCurrenciesInList(getPayerCurrency(), getRecipientCurrency());
            }
            if (field.getName().equals("currency")) {
                final Currency currency = (Currency)result;
                if (currency.equals(getPayerAccount().getCurrency())) {
                    presenter.findFieldByName("amount").setVisible(true);
                    presenter.findFieldByName("recipient_amount").setVisible(false);
                    internalTemplateParams.setRecipientAmount(new Money(0L));
                    internalTemplateParams.setDugizn(new Money(amount, currency.getCurrencySymbol()));
                } else {
                    presenter.findFieldByName("amount").setVisible(false);
                    presenter.findFieldByName("recipient_amount").setVisible(true);
                    internalTemplateParams.setRecipientAmount(new Money(amount, currency.getCurrencySymbol()));
                    internalTemplateParams.setDugizn(new Money(0L));
                }
            }
            if (field.getName().equals("recipient_account_number")) {
                final Account account = (Account)result;
                // A null result keeps the previous recipient account and currency.
                if (account != null) {
                    recipientAccount = account;
                    internalTemplateParams.setRecipientCurrencyNumber(recipientAccount.getCurrencyNumber());
                    showCurrenciesInList(getPayerCurrency(), recipientAccount.getCurrency());
                }
            }
        }
    }

    /**
     * Replaces the currency choices with the store from uniqCurrencies. The current selection is
     * kept if it matches the first or last entry; otherwise the first entry is selected, and an
     * empty selection stays empty. The field is hidden when only one currency remains.
     */
    private void showCurrenciesInList(Currency defaultCurrency, Currency otherCurrency) {
        final PresenterField currencyField = presenter.findFieldByName("currency");
        final Store<Currency> currencies = Currency.uniqCurrencies(defaultCurrency, otherCurrency);
        final Currency currency = (Currency)currencyField.getSelectedObject();
        currencyField.setCollection(currencies);
        if (currency != null) {
            if (currency.getCurrencyNumber().equals(currencies.first().getCurrencyNumber())
                    || currency.getCurrencyNumber().equals(currencies.last().getCurrencyNumber())) {
                currencyField.setSelectedObject(currency);
            } else {
                currencyField.setSelectedObject(currencies.first());
            }
        }
        if (currencies.size() > 1) {
            currencyField.setVisible(true);
        } else {
            currencyField.setVisible(false);
        }
    }

    /**
     * Resolved from the recipient currency number held in the params, not from recipientAccount.
     */
    private Currency getRecipientCurrency() {
        Currency recipientCurrency = CurrencyUtils.getCurrencyByNumber(internalTemplateParams.getRecipientCurrencyNumber());
        return recipientCurrency;
    }

    /**
     * Resolved from Dugval.
     */
    private Currency getPayerCurrency() {
        Currency payerCurrency = CurrencyUtils.getCurrencyByNumber(internalTemplateParams.getDugval());
        return payerCurrency;
    }

    /**
     * Read from the form field each time, so it reflects the current pick rather than the
     * payerAccount captured at startup.
     */
    private Account getPayerAccount() {
        return (Account)presenter.findFieldByName("my_account_number").getSelectedObject();
    }

    /**
     * Stops on a failed validation, then normalizes the params and sends a copy of them. Dugval is
     * taken from the selected payer account.
     */
    public void onSubmit(final PresenterForm result) {
        if (!result.validate()) {
            return;
        }
        showLoader();
        internalTemplateSource = Sources.getTemplateDetailsSource(this);
        internalTemplateSource.setMetadataHandler(new ErsteMetadataHandler());
        internalTemplateParams.setDugval(getPayerAccount().getCurrencyNumber());
        if (internalTemplateParams.getRecipientAccountNumber() != null) {
            // A value longer than 10 characters moves into Potibn with HR prepended and the
            // account number is emptied. For example, 19 typed characters give a 21-character
            // Potibn. A shorter value clears Potibn.
            if (internalTemplateParams.getRecipientAccountNumber().length() > 10) {
                internalTemplateParams.setPotibn("HR" + internalTemplateParams.getRecipientAccountNumber());
                internalTemplateParams.setRecipientAccountNumber("");
            } else {
                internalTemplateParams.setPotibn("");
            }
        }
        // The copy is what gets sent, so the recipient-account overrides below change only the
        // request and never the form's data.
        TemplateDetailsParams params = copyParams(internalTemplateParams);

        // A picked recipient account overrides the typed data in the request with its account
        // number and, when its IBAN has more than two characters, with that IBAN minus its first
        // two characters.
        if (recipientAccount != null) {
            params.setRecipientAccountNumber(recipientAccount.getAccountNumber());
            if (!TextUtils.isEmpty(recipientAccount.getIban())) {
                if (recipientAccount.getIban().length() > 2) {
                    params.setPotibn(recipientAccount.getIban().substring(2));
                }
            }
        } else if (internalTemplateParams.getRecipientAccountNumber().length() == 0) {
            internalTemplateParams.setRecipientAccountNumber(internalTemplateParams.getPotibn().substring(2));
        }
        internalTemplateSource.setParams(params);
        // Success leads to the preview screen; errors go to session error handling. Both clear the
        // loader, either here or when the preview returns.
        internalTemplateSource.fetchAsync(new LoadListener() {
            @Override
            public void beforeLoad() {
            }

            @Override
            public void afterLoad(DataContainer dataContainer) {
                NewInternalTemplateActivity.this.afterLoad(dataContainer);
            }

            @Override
            public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
                NewInternalTemplateActivity.this.onError(errors);
            }
        });

    }

    /**
     * Copies each request field one by one; any field not listed here is not sent.
     */
    private TemplateDetailsParams copyParams(TemplateDetailsParams params) {
        TemplateDetailsParams newParams = new TemplateDetailsParams();
        newParams.setClientType(params.getClientType());
        newParams.setMatNumberClient(params.getMatNumberClient());
        newParams.setTemplateKey(params.getTemplateKey());
        newParams.setName(params.getName());
        newParams.setRecipientAccountNumber(params.getRecipientAccountNumber());
        newParams.setRecipientCurrencyNumber(params.getRecipientCurrencyNumber());
        newParams.setRecipientAmount(params.getRecipientAmount());
        newParams.setDugpar(params.getDugpar());
        newParams.setDugval(params.getDugval());
        newParams.setDugizn(params.getDugizn());
        newParams.setDescription(params.getDescription());
        newParams.setAction(params.getAction());
        newParams.setFormat(params.getFormat());
        newParams.setPotibn(params.getPotibn());
        return newParams;
    }

    /**
     * Blanks whichever recipient field the form entry did not use. After onSubmit, a long entry
     * has already emptied the account number, so only a short number still present here causes
     * Potibn to be cleared.
     */
    public void afterLoad(DataContainer dataContainer) {
        BaseTemplateDetails data = (NationalTemplateDetails)dataContainer;
        if (!StringUtils.isEmpty(internalTemplateParams.getRecipientAccountNumber())) {
            if (internalTemplateParams.getRecipientAccountNumber().length() > 10) {
                data.setRecipientAccountNumber("");
            } else {
                data.setPotibn("");
            }
        }
        Intent intent = new Intent(this, InternalTemplatePreviewActivity.class);
        intent.putExtra("extras_internal_template", data);
        // An edit confirmation is signalled only when a template came with the launching intent.
        if (template != null) {
            intent.putExtra("extras_confirm_edit", true);
            intent.putExtra("extras_template", template);
        }
        // Request code 100 is the one onActivityResult checks.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onResume() {
        // Re-applies the prefix and label from the params whenever the screen returns to the
        // front.
        checkIfEnteredIBAN(presenter.findFieldByName("recipient_account_number"));
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the preview's result code through by default. OK then finishes this screen too,
        // while a cancel just removes the loader left over from onSubmit.
        setResult(resultCode);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 100 && resultCode == RESULT_CANCELED) {
            hideLoader();
        }
    }

    /**
     * Session error handling runs first, then the loader shown by onSubmit is removed.
     */
    public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
        SessionHandler.handleErrors(this, errors);
        hideLoader();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the screen closes, but only when a view has focus.
        if (getCurrentFocus() != null) {
            KeyboardUtils.hideKeyboard(getCurrentFocus());
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button takes the same path as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the binding assigned at the start of onCreate.
     */
    @Override
    protected ActivitySinglePresenterBinding getBinding() {
        return _binding;
    }
}
