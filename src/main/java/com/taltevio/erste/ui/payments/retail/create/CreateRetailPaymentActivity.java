/*
 * Collects the fields of a national retail payment and acts as the view half of an MVP pair. It
 * forwards every tap, text change and returned screen result to the injected presenter. The
 * presenter updates the form only through the show, hide, enable and choose methods below.
 * onCreate inflates the binding, wires listeners and defaults, and initialises the presenter with
 * the current client. It then prefills the form from at most one launch extra. Sub-screens are
 * started with distinct request codes, and onActivityResult routes their results back to the
 * presenter. Submitting passes the current field values to presenter.validate.
 */
package com.taltevio.erste.ui.payments.retail.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.R;
import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.erste.data.models.network.InternalTemplateDetails;
import com.taltevio.erste.data.models.template.TemplateDetailsResponse;
import com.taltevio.erste.databinding.ActivityCreateRetailPaymentBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.accounts.list.AccountType;
import com.taltevio.erste.ui.payments.retail.confirm.ConfirmRetailPaymentActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.InvertedRegexInputFilter;
import com.taltevio.erste.ui.shared.PaymentType;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.taltevio.erste.ui.shared.utils.altalin.AltaLinResult;
import com.taltevio.erste.ui.shared.utils.altalin.ScanPaymentManager;
import com.taltevio.erste.ui.shared.views.ErsteEditText;
import com.taltevio.erste.ui.shared.views.cells.CellChangeListener;
import com.taltevio.erste.ui.templates.list.national.selection.NationalTemplateSelectionActivity;
import com.taltevio.smartbanking.helpers.ClientHelper;
import com.taltevio.smartbanking.helpers.GAHelper;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.corporate.CorporateHubAdditionalActivity;

import hr.taltevio.data.core.Store;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

import org.joda.time.DateTime;
import javax.inject.Inject;

public class CreateRetailPaymentActivity extends BaseActivity implements CreateRetailPaymentMvp.View {
    /**
     * These keys are public so other screens can build launch intents. EXTRA_TEMPLATE is also the
     * key read from the template-selection result in onActivityResult, for both template types.
     */
    public static final String EXTRA_ALTALIN_RESULT = "altalin_result";
    public static final String EXTRA_TEMPLATE = "template";
    public static final String EXTRA_TEMPLATE_INTERNAL = "template_internal";
    /**
     * This key is private, so a payment order can only arrive through buildIntent(Context,
     * PaymentOrder) or buildIntentForRestrictedPayment.
     */
    private static final String EXTRA_PAYMENT_ORDER = "payment_order";
    /**
     * The flag is read in two places: extractData and showAdditionalDataScreen. Both default to
     * false when it is absent.
     */
    private static final String EXTRA_RESTRICTED_PAYMENT = "extra_restricted_payment";

    /**
     * Each sub-screen has its own code so onActivityResult can tell results apart.
     * REQUEST_CODE_CONFIRMATION (105) lies outside this 419–424 block but must stay distinct from
     * it too.
     */
    private static final int RC_PHOTO_PAY_TUTORIAL = 419;
    private static final int RC_CHOOSE_PAYER_ACCOUNT = 420;
    private static final int RC_CHOOSE_RECIPIENT_ACCOUNT = 421;
    private static final int RC_ADDITIONAL_DATA = 422;
    private static final int RC_PHOTO_PAY = 423;
    private static final int RC_TEMPLATE = 424;

    private static final int REQUEST_CODE_CONFIRMATION = 105;

    /**
     * The field stays package-private because CreateRetailPaymentActivity_MembersInjector assigns
     * it directly. The same holds for altaLinManager.
     */
    @Inject
    CreateRetailPaymentMvp.Presenter presenter;
    @Inject
    ScanPaymentManager altaLinManager;

    /**
     * The binding is null until onCreate inflates it. Every view access goes through getBinding().
     */
    private ActivityCreateRetailPaymentBinding _binding;

    /**
     * The listener removes itself while the presenter handles the change and re-attaches
     * afterwards. Any value written back into the same cell during handling therefore does not
     * re-enter this callback recursively. The presenter gets the cell's current getValue(), not
     * the callback argument.
     */
    private CellChangeListener<String> ibanChangeListener = new CellChangeListener<String>() {
        @Override
        public void onCellChange(String value) {
            getBinding().recipientAccountNumber.setCellChangeListener(null);

            presenter.onRecipientAccountNumberChanged(getBinding().recipientAccountNumber.getValue());

            getBinding().recipientAccountNumber.setCellChangeListener(this);
        }
    };

    /**
     * Pasted text goes to a separate presenter entry point, so a paste can be handled apart from
     * ordinary edits.
     */
    private ErsteEditText.PasteListener pasteListener = new ErsteEditText.PasteListener() {
        @Override
        public void onPaste(String pastedText) {
            presenter.onRecipientAccountNumberPasted(pastedText);
        }
    };

    /**
     * This intent carries no extras, so extractData matches nothing and the form opens with only
     * the defaults from initUI.
     */
    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, CreateRetailPaymentActivity.class);
        return intent;
    }

    public static Intent buildIntent(Context context, AltaLinResult altaLinResult) {
        Intent intent = new Intent(context, CreateRetailPaymentActivity.class);
        intent.putExtra(EXTRA_ALTALIN_RESULT, altaLinResult);
        return intent;
    }

    public static Intent buildIntent(Context context, TemplateDetailsResponse template) {
        Intent intent = buildIntent(context);
        intent.putExtra(EXTRA_TEMPLATE, template);
        return intent;
    }

    public static Intent buildIntent(Context context, InternalTemplateDetails template) {
        Intent intent = buildIntent(context);
        intent.putExtra(EXTRA_TEMPLATE_INTERNAL, template);
        return intent;
    }

    /**
     * Adds the restricted flag on top of the payment-order intent. extractData passes it to
     * fillFromPaymentOrder, and showAdditionalDataScreen forwards it.
     */
    public static Intent buildIntentForRestrictedPayment(Context context, PaymentOrder paymentOrder) {
        Intent intent = buildIntent(context, paymentOrder);
        intent.putExtra(EXTRA_RESTRICTED_PAYMENT, true);
        return intent;
    }

    public static Intent buildIntent(Context context, PaymentOrder paymentOrder) {
        Intent intent = buildIntent(context);
        intent.putExtra(EXTRA_PAYMENT_ORDER, paymentOrder);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflating before super.onCreate means getBinding() already returns the binding while the
        // base class's onCreate runs.
        _binding = ActivityCreateRetailPaymentBinding.inflate(getLayoutInflater());

        super.onCreate(savedInstanceState);

        GAHelper.send(this,"Novi nalog nacionalni");

        initUI();

        // Without a client the presenter is never initialised, but extractData still runs.
        Client client = ClientHelper.getClient(this);
        if (client  != null) {
            presenter.init(client);
        }

        // Prefill runs after initUI, so values from a template, scan or order can overwrite the
        // defaults set there, such as the default description and the checked email receipt.
        extractData();
    }

    public void initUI() {
        setupToolbar();
        getBinding().amount.setLimit(11);
        getBinding().recipientAccountNumber.setCellChangeListener(ibanChangeListener);
        getBinding().recipientAccountNumber.setPasteListener(pasteListener);
        getBinding().description.setValue(getString(R.string.default_description));
        getBinding().emailReceipt.setChecked(true);
        // The earliest selectable execution date is the moment the screen is built, so past dates
        // cannot be picked.
        getBinding().date.setMinDate(DateTime.now().toDate());
        // Reference number input is filtered with a pattern that matches any character other than
        // a digit or hyphen.
        getBinding().referenceNumber.addInputFilter(new InvertedRegexInputFilter("[^0-9\\-]"));

        setupAnimatedClicks();
        initLegacyCells();
    }

    /**
     * Extras are checked in a fixed priority: scan result, template, internal template, then
     * payment order. Only the first one present is applied. For example, an intent carrying both a
     * template and a payment order is filled from the template alone.
     */
    private void extractData() {
        if (getIntent().getParcelableExtra(EXTRA_ALTALIN_RESULT) != null) {
            presenter.onAltaLinResult((AltaLinResult) getIntent().getParcelableExtra(EXTRA_ALTALIN_RESULT));
        } else if (getIntent().getParcelableExtra(EXTRA_TEMPLATE) != null) {
            presenter.onTemplateSelected((TemplateDetailsResponse)getIntent().getParcelableExtra(EXTRA_TEMPLATE));
        } else if (getIntent().getParcelableExtra(EXTRA_TEMPLATE_INTERNAL) != null) {
            presenter.onInternalTemplateSelected((InternalTemplateDetails)getIntent().getParcelableExtra(EXTRA_TEMPLATE_INTERNAL));
        } else if (getIntent().getParcelableExtra(EXTRA_PAYMENT_ORDER) != null) {
            presenter.fillFromPaymentOrder((PaymentOrder)getIntent().getParcelableExtra(EXTRA_PAYMENT_ORDER),
                    getIntent().getBooleanExtra(EXTRA_RESTRICTED_PAYMENT, false));
        }
    }

    private void initLegacyCells() {
        getBinding().referenceCode.setOnClickListener(v -> presenter.openReferenceCodeSelection());
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setTitle(R.string.new_payment);
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_close);
        // The close icon goes through onBackPressed, so it also sets RESULT_FIRST_USER.
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * Submit, scan and template options use the animated listener. The remaining cells use the
     * throttling listener, which limits how often repeated taps reach the presenter.
     */
    private void setupAnimatedClicks() {
        ViewExtensions.setAnimatedClickListener(getBinding().submitButton, () -> {
            validate();
            return Unit.INSTANCE;
        });

        ViewExtensions.setAnimatedClickListener(getBinding().paymentOptions.altaLin, () -> {
            // The presenter is told only whether scanning is supported. It then calls back one of
            // navigateToAltaLinTutorial, navigateToAltaLin or showAltaLinNotSupportedMessage.
            presenter.onNavigateToAltaLin(altaLinManager.isSupported());
            return Unit.INSTANCE;
        });

        ViewExtensions.setAnimatedClickListener(getBinding().paymentOptions.templates, () -> {
            // Template selection is started here directly, not through the presenter. Its result
            // comes back under RC_TEMPLATE.
            startActivityForResult(NationalTemplateSelectionActivity.buildIntent(this, PaymentType.NATIONAL.getKey()), RC_TEMPLATE);
            return Unit.INSTANCE;
        });

        ViewExtensions.setThrottlingClickListener(getBinding().payerAccount, () -> {
            presenter.openPayerAccountSelection();
            return Unit.INSTANCE;
        });

        ViewExtensions.setThrottlingClickListener(getBinding().currency, () -> {
            presenter.openCurrencySelection();
            return Unit.INSTANCE;
        });

        ViewExtensions.setThrottlingClickListener(getBinding().selectRecipientAccount, () -> {
            presenter.openRecipientAccountSelection();
            return Unit.INSTANCE;
        });

        ViewExtensions.setThrottlingClickListener(getBinding().additionalInfo, () -> {
            presenter.openAdditionalDataScreen();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are dropped, and super.onActivityResult is not reached for
        // them.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A confirmed payment finishes this screen as well.
                case REQUEST_CODE_CONFIRMATION:
                    finishOk();
                    break;
                case RC_PHOTO_PAY_TUTORIAL:
                    // The tutorial was started with RC_PHOTO_PAY_TUTORIAL, so finishing it with OK
                    // goes straight on to scanning.
                    navigateToAltaLin();
                    break;
                case RC_PHOTO_PAY:
                    // The manager turns the raw result intent into an AltaLinResult and hands it
                    // to the callback. This is the same presenter entry point used for a scan
                    // result passed in at launch.
                    altaLinManager.processScanningResult(data, altaLinResult ->
                            presenter.onAltaLinResult(altaLinResult));
                    break;
                case RC_CHOOSE_PAYER_ACCOUNT:
                    onPayerAccountSelected(data);
                    break;
                case RC_CHOOSE_RECIPIENT_ACCOUNT:
                    onRecipientAccountSelected(data);
                    break;
                case RC_ADDITIONAL_DATA:
                    onReturnFromAdditionalData(data);
                    break;
                case RC_TEMPLATE:
                    // Both template types arrive under EXTRA_TEMPLATE. Only a
                    // TemplateDetailsResponse goes to onTemplateSelected; anything else is cast to
                    // InternalTemplateDetails.
                    Parcelable parcelableExtra = data.getParcelableExtra(EXTRA_TEMPLATE);
                    if (parcelableExtra instanceof TemplateDetailsResponse) {
                        presenter.onTemplateSelected((TemplateDetailsResponse) parcelableExtra);
                    } else {
                        presenter.onInternalTemplateSelected((InternalTemplateDetails) parcelableExtra);
                    }
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }
        }
        // This runs after every returned result, whatever the code or outcome, so the submit
        // button is enabled again whenever any sub-screen returns.
        enableSubmitButton();
    }

    @Override
    public void onBackPressed() {
        // RESULT_FIRST_USER tells the caller the screen was left without a confirmed payment;
        // finishOk is the completed path.
        setResult(RESULT_FIRST_USER);
        super.onBackPressed();
    }

    private void onReturnFromAdditionalData(Intent data) {
        if (data != null) {
            // Only a CorporateHubAdditionalActivity.AdditionalData under this key reaches the
            // presenter. A missing or differently typed value leaves the presenter's data
            // unchanged.
            Serializable additionalData = data.getSerializableExtra("extra_additional_data");
            if (additionalData instanceof CorporateHubAdditionalActivity.AdditionalData) {
                presenter.onAdditionalDataChanged((CorporateHubAdditionalActivity.AdditionalData) additionalData);
            }
        }
    }

    @Override
    public void navigateToAltaLinTutorial() {
        GAHelper.send(this,"AltaLin tutorial");

        // The tutorial is launched with its own request code so that returning from it can chain
        // into navigateToAltaLin.
        altaLinManager.showTutorial(RC_PHOTO_PAY_TUTORIAL);
    }

    @Override
    public void navigateToAltaLin() {
        GAHelper.send(this,"AltaLin");

        altaLinManager.startScanning(RC_PHOTO_PAY);
    }

    @Override
    public void showAltaLinNotSupportedMessage() {
        showMessage(R.string.altalin_unavailable, DialogType.ALERT);
    }

    @Override
    public void showReferenceNumberValidationError() {
        getBinding().referenceNumber.showValidationError();
    }

    @Override
    public void showAmountValidationError() {
        getBinding().amount.setValidationError(true);
    }

    @Override
    public void showRecipientNameValidationError() {
        getBinding().recipientName.showValidationError();
    }

    @Override
    public void showRecipientAddressValidationError() {
        getBinding().recipientAddress.showValidationError();
    }

    @Override
    public void showModelValidationFailed() {
        getBinding().referenceCode.setValidationError(true);
    }

    @Override
    public void showIbanValidationError() {
        getBinding().recipientAccountNumber.showValidationError();
    }

    @Override
    public void showDescriptionValidationError() {
        getBinding().description.setValidationError(true);
    }

    @Override
    public void showMissingFieldsError() {
        showMessage(R.string.please_fill_all_fields, DialogType.ALERT);
    }

    @Override
    public void showPayerAccountName(String accountName) {
        getBinding().payerAccount.setValue(accountName);
    }

    @Override
    public void showRecipientAddress(String value) {
        getBinding().recipientAddress.setValue(value);
    }

    @Override
    public void showRecipientName(String value) {
        getBinding().recipientName.setValue(value);
    }

    @Override
    public void showDescription(String description) {
        getBinding().description.setValue(description);
    }

    @Override
    public void showRecipientAccountNumber(String accountNumber) {
        // The listener is removed while the value is set, so a value pushed by the presenter is
        // not reported back as a user change through onRecipientAccountNumberChanged.
        getBinding().recipientAccountNumber.setCellChangeListener(null);
        getBinding().recipientAccountNumber.setValue(accountNumber);
        getBinding().recipientAccountNumber.setCellChangeListener(ibanChangeListener);
    }

    @Override
    public void showRecipientReferenceNumber(String referenceNumber) {
        // The divider is shown and hidden together with the field; hideRecipientReferenceNumber
        // reverses both.
        getBinding().referenceNumberDivider.setVisibility(View.VISIBLE);
        getBinding().referenceNumber.setVisibility(View.VISIBLE);
        getBinding().referenceNumber.setValue(referenceNumber);
    }

    @Override
    public void showRecipientReferenceCode(String value) {
        getBinding().referenceCode.setVisibility(View.VISIBLE);
        // The cell shows the chosen code only inside its formatted action label.
        getBinding().referenceCode.setActionLabel(getString(R.string.reference_code_format, value));
    }

    @Override
    public void showAdditionalDataField() {
        getBinding().additionalInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAdditionalDataField() {
        getBinding().additionalInfo.setVisibility(View.GONE);
    }

    @Override
    public void showCurrencyField() {
        getBinding().currency.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCurrencyField() {
        getBinding().currency.setVisibility(View.GONE);
    }

    @Override
    public void showCurrency(String currency) {
        // This keeps the entered cents and swaps only the currency. For example, 1250 cents with
        // showCurrency("EUR") becomes 1250 cents in EUR, and the currency cell shows "EUR".
        Money money = new Money(getBinding().amount.getMoneyValue().getCents(), currency);
        getBinding().amount.setValue(money);
        getBinding().currency.setValue(currency);
    }

    @Override
    public void showEmailReceiptField(boolean value) {
        getBinding().emailReceipt.setVisibility(View.VISIBLE);
        getBinding().emailReceipt.setChecked(value);
    }

    @Override
    public void hideEmailReceiptField() {
        getBinding().emailReceipt.setVisibility(View.GONE);
    }

    @Override
    public void showAmount(long cents) {
        // This is the reverse of showCurrency: the current currency is kept and only the cents are
        // replaced.
        String currency = getBinding().amount.getMoneyValue().getCurrency();
        getBinding().amount.setValue(new Money(cents, currency));
    }

    @Override
    public void showExecutionDate(DateTime value) {
        getBinding().date.setValue(value.toDate());
    }

    @Override
    public void showUseExchangeOfficeMessage() {
        showMessage(R.string.use_exchange_office, DialogType.ALERT);
    }

    @Override
    public void showRecipientFields() {
        getBinding().recipientFieldsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRecipientFields() {
        getBinding().recipientFieldsContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideRecipientReferenceNumber() {
        // The value is cleared before hiding because validate still reads
        // referenceNumber.getValue() from a hidden field.
        getBinding().referenceNumber.setValue(null);
        getBinding().referenceNumber.setVisibility(View.GONE);
        getBinding().referenceNumberDivider.setVisibility(View.GONE);
    }

    @Override
    public void hideRecipientReferenceCode() {
        getBinding().referenceCode.setVisibility(View.GONE);
    }

    @Override
    public void disableRestrictedFields() {
        // Restricted mode locks the recipient account, the reference model and number, and the
        // description. Amount, payer account and date stay editable.
        getBinding().recipientAccountNumber.setEnabled(false);
        getBinding().selectRecipientAccount.setVisibility(View.GONE);
        getBinding().referenceCode.setEnabled(false);
        getBinding().referenceNumber.setEnabled(false);
        getBinding().description.setEnabled(false);
    }

    @Override
    public void disableSubmitButton() {
        getBinding().submitButton.setEnabled(false);
    }

    @Override
    public void enableSubmitButton() {
        getBinding().submitButton.setEnabled(true);
    }

    @Override
    public void showConfirmationScreen(PaymentOrder order) {
        // A RESULT_OK from this confirmation screen reaches finishOk in onActivityResult.
        startActivityForResult(ConfirmRetailPaymentActivity.buildIntent(this, order), REQUEST_CODE_CONFIRMATION);
    }

    @Override
    public void showConfirmationScreenWithMessage(String message, final PaymentOrder paymentOrder) {
        // The confirmation screen opens only from the dialog's callback, after the message is
        // acknowledged.
        showMessage(message,
                () -> showConfirmationScreen(paymentOrder),
                DialogType.INFO);
    }

    @Override
    public void hideReferenceNumberValidationError() {
        getBinding().referenceNumber.hideValidationError();
    }

    @Override
    public void showForeignPayerAccountDisclaimer() {
        // The disclaimer and the payment-details divider are toggled inversely here and in
        // hideForeignPayerAccountDisclaimer.
        getBinding().foreignPayerAccountDisclaimer.setVisibility(View.VISIBLE);
        getBinding().paymentDetailsDivider.setVisibility(View.GONE);
    }

    @Override
    public void hideForeignPayerAccountDisclaimer() {
        getBinding().foreignPayerAccountDisclaimer.setVisibility(View.GONE);
        getBinding().paymentDetailsDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void chooseCurrency(List<String> currencies) {
        // Only the chosen index goes back, so the presenter must resolve it against the same list
        // it passed in.
        DialogUtils.showSingleChoiceList(this, R.string.currency, currencies,
                (dialog, index) -> presenter.onCurrencySelected(index));
    }

    @Override
    public void choosePayerAccount(Store<Account> accounts) {
        // A null store opens no picker, and the tap has no visible effect.
        if (accounts != null) {
            chooseAccount(RC_CHOOSE_PAYER_ACCOUNT, accounts);
        }
    }

    @Override
    public void chooseRecipientAccount(Store<Account> accounts) {
        if (accounts != null) {
            chooseAccount(RC_CHOOSE_RECIPIENT_ACCOUNT, accounts);
        }
    }

    private void chooseAccount(int requestCode, Store<Account> accounts) {
        // Payer and recipient pickers open the same accounts screen for regular accounts and
        // differ only in request code. This is how onActivityResult routes the selection.
        startActivityForResult(AccountsActivity.buildIntent(this, AccountType.REGULAR.getKey(), accounts, true), requestCode);
    }

    private void onPayerAccountSelected(Intent data) {
        if (data != null) {
            Account account = getAccountFromIntent(data);
            if (account != null) {
                presenter.onPayerAccountSelected(account);
            }
        }
    }

    private void onRecipientAccountSelected(Intent data) {
        if (data != null) {
            Account account = getAccountFromIntent(data);
            if (account != null) {
                presenter.onRecipientAccountSelected(account);
            }
        }
    }

    private Account getAccountFromIntent(Intent intent) {
        // A missing extra or a non-Account value yields null, and both callers then skip the
        // presenter.
        Parcelable account = intent.getParcelableExtra("selectedAccount");
        return account instanceof Account ? (Account) account : null;
    }

    @Override
    public void showAdditionalDataScreen(CorporateHubAdditionalActivity.AdditionalData additionalData) {
        // The restricted flag is taken from this activity's own launch intent, so a restricted
        // order also opens the additional-data screen in restricted mode.
        startActivityForResult(CorporateHubAdditionalActivity.buildRetailIntent(this, additionalData, getIntent().getBooleanExtra(EXTRA_RESTRICTED_PAYMENT, false)), RC_ADDITIONAL_DATA);
    }

    @Override
    public void chooseReferenceCode(List<String> referenceCodes) {
        DialogUtils.showSingleChoiceList(this, R.string.model, referenceCodes,
                (referenceCode, index) -> {
                    // The current reference number is sent along with the chosen model, so the
                    // presenter can process the number under the new model.
                    presenter.onReferenceCodeSelected(referenceCode, getBinding().referenceNumber.getValue());
                });
    }

    @Override
    public void showAmount(Money amount) {
        getBinding().amount.setValue(amount);
    }

    @Override
    protected ActivityCreateRetailPaymentBinding getBinding() {
        return _binding;
    }

    /**
     * Field values are read at the moment of the submit tap. Without a client, nothing is
     * validated, and submit only plays its click animation.
     */
    protected void validate() {
        Client client = ClientHelper.getClient(this);
        if (client != null) {
            presenter.validate(client,
                    getBinding().amount.getMoneyValue(),
                    getBinding().recipientName.getValue(),
                    getBinding().recipientAddress.getValue(),
                    getBinding().recipientAccountNumber.getValue(),
                    getBinding().referenceNumber.getValue(),
                    getBinding().description.getTextValue(),
                    getBinding().date.getDateValue(),
                    getBinding().emailReceipt.isChecked());
        }
    }
}
