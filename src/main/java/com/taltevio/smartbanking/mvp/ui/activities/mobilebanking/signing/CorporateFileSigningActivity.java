package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.View;

import com.taltevio.erste.databinding.ViewCorporateFileSigningBinding;
import com.taltevio.erste.ui.files.details.CorporateFileSigningPresenter;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.Player;
import com.taltevio.erste.ui.shared.utils.Truss;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.mvp.views.CorporateFileSigningView;
import com.taltevio.smartbanking.retrofit.model.CorporateSepaFileGroup;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileVerificationResponse;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import javax.inject.Inject;

/**
 * Signs a corporate SEPA file group. It always counts as grouped, so the challenge marks 3
 * characters.
 */
public class CorporateFileSigningActivity extends AbstractSigningActivity implements CorporateFileSigningView {

    //region Constants

    /**
     * A key that represents extra that should be used to identify file object passed into an intent
     */
    public static final String CORPORATE_FILE = "file";

    /**
     * A key that represents extra that should be used to identify challenge value object passed into an intent
     */
    public static final String CHALLENGE = "challenge";
    //endregion

    //region Fields
    /**
     * File passed into the Intent under {@link CorporateFileSigningActivity#CORPORATE_FILE} key
     */
    private CorporateSepaFileGroup file;

    /**
     * Challenge value passed into the Intent under {@link CorporateFileSigningActivity#CHALLENGE}
     */
    private String challengeValue;

    /**
     * A view binding for the file information layout.
     */
    private ViewCorporateFileSigningBinding infoBinding;

    /**
     * Hides the SigningPresenter field of the base class. Both are injected separately.
     */
    @Inject
    CorporateFileSigningPresenter presenter;

    //endregion

    //region Abstract Methods
    @Override
    protected void populateViews() {
        infoBinding.fileNumber.setValue(file.getNumber());
        // The date is skipped when null, empty or "0". Otherwise it is parsed as yyyyMMdd and
        // shown as dd.MM.yyyy.
        if (file.getValueDate() != null && !file.getValueDate().isEmpty() && !file.getValueDate().equals("0")) {
            infoBinding.fileDate.setValue(DateTime.parse(file.getValueDate(),
                DateTimeFormat.forPattern("yyyyMMdd")).toString("dd.MM.yyyy"));
        }
        showAmount();
        int orders = 0;
        try {
            // If the order count cannot be parsed, 0 is shown instead of failing.
            orders = Integer.parseInt(file.getTotalPaymentOrders());
        } catch (NumberFormatException ignored) {
            //not parsable
        }
        infoBinding.totalOrders.setValue(Integer.toString(orders));
        // Passes this class's challengeValue from the intent. The base showChallenge stores its
        // own copy for PIN confirmation.
        showChallenge(challengeValue);
    }

    @Override
    protected boolean areGroupedTransactions() {
        return true;
    }

    @Override
    protected View getInfoLayout() {
        infoBinding =
            ViewCorporateFileSigningBinding.inflate(getLayoutInflater(), getBinding().content,
                false);
        return infoBinding.getRoot();
    }

    @Override
    protected boolean shouldShowChallengeDisclaimer() {
        return true;
    }

    //endregion

    //region Lifecycle Methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate calls getInfoLayout, so infoBinding exists once it returns. file is read
        // afterwards, which is still before onResume uses it.
        super.onCreate(savedInstanceState);
        file = (CorporateSepaFileGroup) getIntent().getSerializableExtra(CORPORATE_FILE);
        challengeValue = getIntent().getStringExtra(CHALLENGE);
        presenter.init(file);
    }

    //endregion

    //region Callbacks

    @Override
    public void onAccountsDataReloaded() {
        presenter.signingCompleted();
    }

    @Override
    public void onProcessRequest(String response) {
        presenter.onDisplayCardResponseEntered(response);
    }

    @Override
    public void onPinEntered(String pin) {
        presenter.onPinEntered(pin);
    }

    @Override
    public void onSignedFile(CorporateFileVerificationResponse response) {
        Player.playSound(getApplicationContext(), "erste_zvuk.wav");
        final String message = response.getHead().getMessage();
        // A non-blank server message is shown first and success runs when it is dismissed.
        // Otherwise the activity finishes at once.
        if(message!=null &&!message.trim().equals("")){
            showMessage(message, this::success, DialogType.INFO);
        }else{
            success();}
    }
 //endregion

//region Helper Methods

    /**
     * Method that shows the total amount.
     * For display card logins the last four characters are shown in bold.
     */
    private void showAmount() {
        LoginMethod loginMethod = SessionHandler.getInstance(this).getLoginMethod();
        String amountValue = file.getTotalAmount();
        CharSequence spannedValue = amountValue;
        if (shouldShowChallengeDisclaimer()
            && loginMethod == LoginMethod.DISPLAY_CARD) {
            int length = amountValue.length();
            // Needs at least 4 characters. For "1234.56" (7), sublen is 3 and "4.56" is bold.
            // substring(length) is empty, so nothing follows the span.
            int sublen = length - 4;
            spannedValue = new Truss()
                .append(amountValue.substring(0, sublen))
                .pushSpan(new StyleSpan(Typeface.BOLD))
                .append(amountValue.substring(sublen, length))
                .popSpan()
                .append(amountValue.substring(length))
                .build();
        }
        infoBinding.totalAmount.setText(spannedValue);
    }

    /**
     * Method that finishes the activity with a successful result.
     */
    private void success() {
        setResult(RESULT_OK);
        finish();
    }

    //endregion

}
