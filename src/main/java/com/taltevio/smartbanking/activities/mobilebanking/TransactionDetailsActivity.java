/*
 * Deprecated screen that shows one transaction's details in a presenter form. The Transaction and
 * Account arrive as intent extras. Once the service connects, setupData chooses one of two paths:
 * a full path that fetches TransactionDetails asynchronously and renders it in afterLoad, or a
 * minimal path that renders the Transaction alone. The activity is itself the LoadListener for the
 * fetch. The presenter field is created in setupData and read in afterLoad, so the order
 * onServiceConnected, then fetch, then afterLoad must hold.
 */
package com.taltevio.smartbanking.activities.mobilebanking;

import android.os.Bundle;
import android.text.TextUtils;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.ClipboardUtils;
import com.taltevio.erste.databinding.ActivitySinglePresenterBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.SmartActionHandler;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.erste.ui.shared.utils.IbanUtilsKt;
import com.taltevio.smartbanking.custom.ErsteDefaultTypecaster;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.generated.Sources;
import com.taltevio.smartbanking.generated.models.BaseClient;
import com.taltevio.smartbanking.generated.params.TransactionDetailsParams;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Transaction;
import com.taltevio.smartbanking.models.TransactionDetails;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Source;
import hr.taltevio.data.data_types.Money;
import hr.taltevio.data.listeners.LoadListener;
import hr.taltevio.data.presenters.PresenterField;
import hr.taltevio.data.presenters.PresenterForm;
import hr.taltevio.data.presenters.PresenterListener;
import hr.taltevio.data.presenters.PresenterRenderer;
import hr.taltevio.data.typecasting.DefaultTypeCaster;

import java.util.ArrayList;

@Deprecated
public class TransactionDetailsActivity extends BaseActivity implements LoadListener {

    /**
     * Extras keys; the values must cast to Transaction and Account.
     */
    public static final String EXTRAS_TRANSACTION = "transaction";
    public static final String EXTRAS_ACCOUNT = "account";

    private static final String PRESENTER_TRANSACTION_DETAILS = "transaction_details";
    /**
     * Presenter used when extmqt is zero or negative; it shows only the transaction provider.
     */
    private static final String PRESENTER_TRANSACTION_DETAILS_MINIMAL = "transaction_details_minimal_android";

    /**
     * Names under which the two data objects are registered with the presenter.
     */
    private static final String TRANSACTION_PROVIDER = "transaction";
    private static final String TRANSACTION_DETAILS_PROVIDER = "transaction_details";

    private ActivitySinglePresenterBinding _binding;

    private Transaction transaction;
    private Account account;
    private TransactionDetails transactionDetails;

    /**
     * Assigned only in setupData, so it is null until onServiceConnected has run.
     */
    private PresenterRenderer presenter;

    @Override
    protected void onCreate(Bundle bundle) {
        _binding = ActivitySinglePresenterBinding.inflate(getLayoutInflater());
        super.onCreate(bundle);

        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        ActivityUtils.setupHomeButton(this, R.string.transaction_details);

        // The intent must carry extras with both keys: getExtras is dereferenced directly, and the
        // casts expect exactly these model types.
        transaction = (Transaction) getIntent().getExtras().get(EXTRAS_TRANSACTION);
        account = (Account) getIntent().getExtras().get(EXTRAS_ACCOUNT);

        // The loader stays up until onServiceConnected, which hides it and starts setupData.
        showLoader();
    }

    @Override
    public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
        // Fetch errors go straight to SessionHandler, and nothing is rendered.
        SessionHandler.handleErrors(this, errors);
    }

    @Override
    public void beforeLoad() {
    }

    @Override
    public void afterLoad(DataContainer container) {
        // Only a TransactionDetails container is expected from the source.
        transactionDetails = (TransactionDetails) container;
        DefaultTypeCaster typecaster = new ErsteDefaultTypecaster();
        // The raw amount is wrapped with the account's currency symbol and written back as a
        // formatted string, so the form shows the formatted value.
        Money money = new Money(transactionDetails.getAmount(), account.getCurrencySymbol());
        transactionDetails.setAmount(typecaster.moneyToString(money));
        presenter.addDataProvider(TRANSACTION_DETAILS_PROVIDER, transactionDetails);
        presenter.addDataProvider(TRANSACTION_PROVIDER, transaction);
        // Presenting first builds the fields, which initPresenterUi and the visibility checks
        // below then look up by name.
        presenter.present(emptyListener);

        initPresenterUi();

        // When extmqt equals 3, both model-number fields are hidden.
        if (transaction.getExtmqt() == 3) {
            presenter.findFieldByName("model_and_approval_number").setVisible(false);
            presenter.findFieldByName("model_and_reference_number").setVisible(false);
        }

        // Party names and addresses that are null or empty have their rows hidden rather than
        // shown blank.
        if (TextUtils.isEmpty(transactionDetails.getRealCreditor()))
            presenter.findFieldByName("real_creditor").setVisible(false);
        if (TextUtils.isEmpty(transactionDetails.getCreditorAddress()))
            presenter.findFieldByName("creditor_address").setVisible(false);
        if (TextUtils.isEmpty(transactionDetails.getRealDebtor()))
            presenter.findFieldByName("real_debtor").setVisible(false);
        if (TextUtils.isEmpty(transactionDetails.getDebtorAddress()))
            presenter.findFieldByName("debtor_address").setVisible(false);

        // A payer model-and-reference value that is just "0" after trimming is cleared to an empty
        // string.
        if (transactionDetails.getPayerModelAndReferenceNumber() != null && transactionDetails.getPayerModelAndReferenceNumber().trim().equals("0"))
            transactionDetails.setPayerModelAndReferenceNumber("");

        hideLoader();
    }

    @Override
    protected void onServiceConnected() {
        // The connect-time loader is hidden first; the full path in setupData shows it again
        // during the fetch.
        hideLoader();
        try {
            setupData();
        } catch (UserNotLoggedInException e) {
            showSessionExpired();
        }
    }

    @Override
    protected ActivitySinglePresenterBinding getBinding() {
        return _binding;
    }

    private void initPresenterUi() {
        // A long press copies the account number, and returning true consumes the event so no
        // regular click follows.
        presenter.findFieldByName("payer_account_number").getView().setOnLongClickListener(view -> {
            ClipboardUtils.copyAccountNumber(this, transactionDetails.getPayerAccountNumber());
            return true;
        });
        presenter.findFieldByName("recipient_account_number").getView().setOnLongClickListener(view -> {
            ClipboardUtils.copyAccountNumber(this, transactionDetails.getRecipientAccountNumber());
            return true;
        });
    }

    private void setupData() throws UserNotLoggedInException {
        // A positive extmqt selects the full path with a network fetch; zero or below renders the
        // minimal form from the Transaction alone.
        if (transaction.getExtmqt() > 0) {
            showLoader();
            Source transactionDetailsSource = Sources.getTransactionDetailsSource(this);
            TransactionDetailsParams transactionDetailsParams = new TransactionDetailsParams();
            BaseClient clientInfo = SessionHandler.getClientInfo(this);

            // Numeric client and user types are sent as strings through concatenation with an
            // empty string.
            transactionDetailsParams.setClientType(clientInfo.getClientType() + "");
            transactionDetailsParams.setClientMatNumber(clientInfo.getMatNumberClient());
            transactionDetailsParams.setUserMatNumber(clientInfo.getMatNumberUser());
            transactionDetailsParams.setUserType(clientInfo.getUserType() + "");

            // The account number is sent in the form produced by formatStaticNationalIban rather
            // than as stored on the Account.
            transactionDetailsParams.setAccountNumber(IbanUtilsKt.formatStaticNationalIban(account.getAccountNumber()));
            transactionDetailsParams.setYear(transaction.getYear());
            transactionDetailsParams.setTransactionIndexForNKS(transaction.getTransactionIndexForNKS());
            // The transaction's ordinal number is sent as the FINA index.
            transactionDetailsParams.setTransactionIndexForFINA(transaction.getOrdinalNumber());
            transactionDetailsParams.setExtmqt(transaction.getExtmqt());
            // The current app language id is sent as a string.
            transactionDetailsParams.setLanguage(String.valueOf(EbcApplication.preferences().getCurrentLanguage().getId()));
            transactionDetailsSource.setParams(transactionDetailsParams);
            // Created before fetchAsync so it exists when afterLoad adds providers. Submit is
            // hidden because the form is read-only.
            presenter = new PresenterRenderer(this, PRESENTER_TRANSACTION_DETAILS, new SmartActionHandler(this));
            presenter.setSubmitVisible(false);
            transactionDetailsSource.fetchAsync(this);
        } else {
            // No fetch runs on this path, so the form is rendered immediately.
            hideLoader();
            presenter = new PresenterRenderer(this, PRESENTER_TRANSACTION_DETAILS_MINIMAL, new SmartActionHandler(this));
            presenter.setSubmitVisible(false);
            presenter.addDataProvider(TRANSACTION_PROVIDER, transaction);
            presenter.present(emptyListener);
        }
    }

    /**
     * No-op listener for the read-only form, so submits, list results and field clicks are
     * ignored.
     */
    private final PresenterListener emptyListener = new PresenterListener() {
        @Override
        public void onSubmit(PresenterForm form) {

        }

        @Override
        public void onListResult(PresenterField field, Model type) {

        }

        @Override
        public void onFieldClick(PresenterField field) {

        }
    };
}
