/*
 * Signs a group of national payment orders in one request. buildIntent packs the transactions,
 * request rows, totals and challenge into extras. onCreate unpacks them, builds a summary view and
 * hands it to the subclass's init. onSubmit fills the shared request with session client info and
 * the rows, then sends it through the banking API. The callback either opens the review screen
 * with the returned rows after a balance refresh, or reacts to errors: a timeout or error code one
 * replaces challengeValue and resets the challenge, and error code 3 offers token recovery. A
 * successful review closes this screen with RESULT_OK.
 */
package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.R;
import com.taltevio.erste.errors.ErsteErrorHandler;
import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupSigningReviewActivity;
import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupTransaction;
import com.taltevio.erste.ui.payments.signing.payment.national.recovertoken.SigningTokenRecoverActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.BaseAccountUtils;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.taltevio.erste.ui.shared.utils.Player;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.generated.models.BaseClient;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.models.ExtendedError;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.requests.GroupKunaTransactionSignRequest;
import com.taltevio.smartbanking.retrofit.model.requests.UnsignedTransactionRowRequest;
import com.taltevio.smartbanking.retrofit.model.response.GroupKunaTransactionSignResponse;
import com.taltevio.smartbanking.retrofit.model.response.UnsignedTransactionRowResponse;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.errors.Error;
import hr.taltevio.data.listeners.LoadListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGroupSignTransactionActivity extends BaseActivity {

    private static final int RC_REVIEW = 114;

    private static final String EXTRA_GROUP_TRANSACTIONS = "EXTRA_GROUP_TRANSACTIONS";
    private static final String EXTRA_AMOUNTS = "EXTRA_AMOUNTS";
    private static final String EXTRA_ROWS = "EXTRA_ROWS";
    private static final String EXTRA_CHALLENGE = "EXTRA_CHALLENGE";
    /**
     * Date or time ID value that marks a returned row to leave out of the review screen.
     */
    private static final String INVALID_ID = "000000";
    /**
     * Error code that shows the token-blocked dialog with a recovery action.
     */
    private static final int ERROR_CODE = 3;

    private static final String FORMAT_GROUP_TRANSACTIONS_CONFIRM = "0650";

    /**
     * Starts as the intent's challenge and is replaced after a timeout or error code one;
     * resetChallenge is called after each replacement.
     */
    protected String challengeValue;

    private ArrayList<UnsignedTransactionRowRequest> transactions;

    /**
     * Reused across submits, since onSubmit overwrites its format, client fields and rows each
     * time.
     */
    protected GroupKunaTransactionSignRequest request = new GroupKunaTransactionSignRequest();

    protected ArrayList<NationalGroupTransaction> nationalGroupTransactions;

    protected ArrayList<Money> totalMoney;

    /**
     * Set to true in setupAmounts when any total is in the default currency, and otherwise left
     * false.
     */
    protected boolean containsOrderWithDefaultCurrency;

    /**
     * The lists are copied into ArrayLists because the intent only stores parcelable ArrayLists.
     * The json string is read back as challengeValue.
     */
    protected static Intent buildIntent(Context context, Class<?> activityClass, List<NationalGroupTransaction> nationalGroupTransactions, List<UnsignedTransactionRowRequest> transactions, List<Money> totalMoney, String json) {
        Intent intent = new Intent(context, activityClass);

        intent.putParcelableArrayListExtra(EXTRA_GROUP_TRANSACTIONS, new ArrayList<>(nationalGroupTransactions));
        intent.putParcelableArrayListExtra(EXTRA_ROWS, new ArrayList<>(transactions));
        intent.putParcelableArrayListExtra(EXTRA_AMOUNTS, new ArrayList<>(totalMoney));
        intent.putExtra(EXTRA_CHALLENGE, json);

        return intent;
    }

    private View createSummaryView() {
        // Inflated against rootView so the parent's layout params apply, but not attached; the
        // subclass places it in init.
        View summaryView = getLayoutInflater().inflate(R.layout.layout_group_signing_summary, (ViewGroup) rootView(), false);
        setupNumberOfPayments(summaryView);
        setupAmounts(summaryView);
        return summaryView;
    }

    /**
     * Must run before initUi, which reads nationalGroupTransactions and totalMoney.
     */
    private void extractGroupTransactionData(Bundle extras) {
        nationalGroupTransactions = extras.getParcelableArrayList(EXTRA_GROUP_TRANSACTIONS);
        totalMoney = extras.getParcelableArrayList(EXTRA_AMOUNTS);
        transactions = extras.getParcelableArrayList(EXTRA_ROWS);
        challengeValue = extras.getString(EXTRA_CHALLENGE);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    private void initToolbar() {
        getToolbar().setTitle(R.string.sign);
        getToolbar().setNavigationIcon(R.drawable.ic_close);
        getToolbar().setNavigationOnClickListener(view -> {
            onBackPressed();
        });
    }

    private void initUi() {
        initToolbar();
        View summaryView = createSummaryView();
        init(summaryView);
    }

    protected abstract void init(View summaryView);

    protected abstract View rootView();

    protected abstract Toolbar getToolbar();

    protected abstract boolean shouldShowChallengeDisclaimer();

    protected abstract void resetChallenge();

    private void navigateToSigningReview(ArrayList<UnsignedTransactionRowResponse> unsignedTransactionRows) {
        // Drops every row whose date ID or time ID is 000000. blockingGet returns at once because
        // the source is an in-memory list. For example, of rows with date IDs 000000 and 123456,
        // only the second is kept.
        ArrayList<UnsignedTransactionRowResponse> filteredUnsignedTransactionRows = new ArrayList<>(Observable.fromIterable(unsignedTransactionRows).filter(unsignedTransactionRowResponse -> !unsignedTransactionRowResponse.getUniqueTransactionDateID().equals(INVALID_ID) && !unsignedTransactionRowResponse.getUniqueTransactionTimeID().equals(INVALID_ID)).toList().blockingGet());

        startActivityForResult(NationalGroupSigningReviewActivity.buildIntent(this, filteredUnsignedTransactionRows), RC_REVIEW);
    }

    /**
     * Registered in a field initializer, which runs before the activity starts, as the Activity
     * Result API requires. A successful token recovery resets the challenge.
     */
    ActivityResultLauncher<Intent> startActivityIntent =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            resetChallenge();
                        }
                    }
            );

    private void recoverToken() {
        Intent intent = SigningTokenRecoverActivity.buildIntent(this);
        startActivityIntent.launch(intent);
    }

    private void setupAmounts(View summaryView) {
        TextView amountTextView = (TextView) summaryView.findViewById(R.id.amount);
        String defaultCurrency = CurrencyUtils.getDefaultCurrency().getCurrencySymbol();
        // Only totals in the default currency are shown. With none, the text view's visibility
        // stays as the layout sets it. With several matches, the last one's text wins.
        for (Money money : totalMoney) {
            if (money.getCurrency().equals(defaultCurrency)) {
                containsOrderWithDefaultCurrency = true;
                amountTextView.setVisibility(View.VISIBLE);
                amountTextView.setText(money.toString());
            }
        }
    }

    private void setupNumberOfPayments(View summaryView) {
        TextView numberOfPaymentsTextView = (TextView) summaryView.findViewById(R.id.numberOfPayments);
        // A single transaction gets the singular string; any other count is formatted into the
        // plural string, so three transactions fill it with 3.
        if (nationalGroupTransactions.size() == 1) {
            numberOfPaymentsTextView.setText(getString(R.string.one_payment_order_to_sign));
        } else {
            numberOfPaymentsTextView.setText(String.format(getString(R.string.number_of_payment_orders_to_sign), nationalGroupTransactions.size()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful review also closes this screen with RESULT_OK.
        if (requestCode == RC_REVIEW && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView());
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        extractGroupTransactionData(getIntent().getExtras());
        initUi();
    }

    /**
     * Sends the group of transactions to be signed.
     */
    protected void onSubmit() {
        // Client fields come from the current session. Without a logged-in user, the
        // session-expired handling runs and nothing is sent.
        showLoader();
        request.getHead().setFormat(FORMAT_GROUP_TRANSACTIONS_CONFIRM);
        BaseClient clientInfo = null;
        try {
            clientInfo = SessionHandler.getClientInfo(this);
        } catch (UserNotLoggedInException e) {
            showSessionExpired();
            return;
        }

        request.setClientType(clientInfo.getClientType());
        request.setMatNumberClient(clientInfo.getMatNumberClient());
        request.setMatNumberUser(clientInfo.getMatNumberUser());
        request.setUserType(clientInfo.getUserType());

        request.setUnsignedTransactionRows(transactions);

        EbcApplication.getBankingApi().groupKunaTransactionSign(request)
                .enqueue(new GroupKunaTransactionSignCallback());
    }

    public void showTokenBlockedError(String message) {
        DialogUtils.alert(this, message, this::recoverToken, DialogType.ERROR);
    }

    /**
     * Handles three outcomes of the group signing call: errors, success with rows to review, and
     * error code one with a fresh challenge.
     */
    private class GroupKunaTransactionSignCallback extends ErsteCallback<GroupKunaTransactionSignResponse> {

        @Override
        public void onError(ArrayList<Error> errors) {
            // The challenge is reset on every error, before the first error decides which branch
            // runs.
            resetChallenge();
            hideLoader();

            Error error = errors.get(0);
            if (error instanceof ExtendedError && error.getCode() == ErsteErrorHandler.ERROR_CHALLENGE_TIMED_OUT) {

                ExtendedError extendedError = (ExtendedError) error;
                // A timeout carries the new challenge in getAdditional(); it is stored and the
                // challenge is reset again so the new value is in place.
                challengeValue = extendedError.getAdditional();
                resetChallenge();
            } else if (error.getCode() == ERROR_CODE) {
                String errorMessage = errors.get(0).getMessage();
                showTokenBlockedError(errorMessage);
            } else {
                SessionHandler.handleErrors(BaseGroupSignTransactionActivity.this, errors);
            }
        }

        @Override
        public void onLoad(GroupKunaTransactionSignResponse groupKunaTransactionSignResponse) {
            Player.playSound(getApplicationContext(), "erste_zvuk.wav");

            BaseAccountUtils.notifyBalanceChanged(BaseGroupSignTransactionActivity.this, new LoadListener() {
                @Override
                public void beforeLoad() {

                }

                @Override
                public void afterLoad(DataContainer container) {
                    // The review screen opens with the returned rows only after the balance
                    // refresh succeeds.
                    hideLoader();

                    startSigningReview(BaseGroupSignTransactionActivity.this, groupKunaTransactionSignResponse.getUnsignedTransactionRows());
                }

                @Override
                public void onError(ArrayList<Error> errors) {
                    // A failed balance refresh skips the review and closes with RESULT_OK once the
                    // errors are handled.
                    SessionHandler.handleErrors(BaseGroupSignTransactionActivity.this, errors, () -> {
                        hideLoader();
                        setResult(RESULT_OK);
                        finish();
                    });
                }
            });
        }

        @Override
        protected void onErrorCodeOne(GroupKunaTransactionSignResponse groupKunaTransactionSignResponse) {
            // Error code one brings a new challenge on the response, which is stored before the
            // challenge is reset.
            challengeValue = groupKunaTransactionSignResponse.getChallenge();
            resetChallenge();

            hideLoader();
        }
    }

    /**
     * Runs navigateToSigningReview on the given activity with the server's rows.
     */
    static void startSigningReview(BaseGroupSignTransactionActivity baseGroupSignTransactionActivity, ArrayList<UnsignedTransactionRowResponse> unsignedTransactionRowResponses) {
        baseGroupSignTransactionActivity.navigateToSigningReview(unsignedTransactionRowResponses);
    }
}
