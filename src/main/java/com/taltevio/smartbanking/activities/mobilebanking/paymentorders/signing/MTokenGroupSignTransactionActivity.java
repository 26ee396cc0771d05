/*
 * Signs a group of payment orders with the mobile token. The secret comes from a fingerprint check
 * or, when that is canceled or unavailable, from a PIN entry fragment. init builds the PIN
 * fragment, the transaction list and a throttled submit handler, and onClickSubmit hides the
 * submit button and starts the fingerprint flow. Either path ends in calculateResponseAndSubmit,
 * which feeds the secret, the summed total and the recipient IBANs to tokenSigningHandler; its
 * callback puts the result into the shared request and calls the base onSubmit. isClicked stops a
 * second PIN entry from starting another calculation, and onStop cancels the handler.
 */
package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.R;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.data.utils.SigningUtil;
import com.taltevio.erste.databinding.ActivityGroupSigningTokenBinding;
import com.taltevio.erste.extensions.StringUtils;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.erste.ui.fingerprint.views.OnPinEnteredListener;
import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupSigningTransactionsAdapter;
import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupTransaction;
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.base.BaseGroupSignTransactionActivity;
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.base.PinSignFragment;
import com.taltevio.smartbanking.retrofit.model.requests.UnsignedTransactionRowRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class MTokenGroupSignTransactionActivity extends BaseGroupSignTransactionActivity implements
        OnPinEnteredListener
{
    @Inject TokenManager tokenManager;
    @Inject FingerprintAuthenticationManager fingerprintAuthenticationManager;
    @Inject TokenSigningHandler tokenSigningHandler;
    /**
     * Set in onPinEntered and released in sign and in onStop.
     */
    private boolean isClicked;
    /**
     * Created in init and reused for every PIN prompt; onBackPressed and resetChallenge also use
     * it, so init must have run before them.
     */
    private PinSignFragment pinSignFragment;
    private ActivityGroupSigningTokenBinding _binding;

    public static Intent buildIntent(Context context,
            List<NationalGroupTransaction> transactions,
            List<UnsignedTransactionRowRequest> request,
            List<Money> totalMoney,
            String feeModel)
    {
        return BaseGroupSignTransactionActivity.buildIntent(context, MTokenGroupSignTransactionActivity.class,
                transactions,
                request,
                totalMoney,
                feeModel);
    }

    /**
     * These static bridges let the anonymous fingerprint callback reach this activity's private
     * methods.
     */
    static void submitAfterFingerprint(MTokenGroupSignTransactionActivity activity, String hexEncodedChallenge)
    {
        activity.calculateResponseAndSubmit(hexEncodedChallenge);
    }

    static void fallBackToPinKeyboard(MTokenGroupSignTransactionActivity activity)
    {
        activity.openPinKeyboard();
    }

    /**
     * The MDS inputs are built from the total of all order amounts and the recipient IBAN list.
     * The same path serves a typed PIN and the fingerprint's hex-encoded challenge.
     */
    private void calculateResponseAndSubmit(String mPin)
    {
        tokenSigningHandler.calculateMds(mPin,
                SigningUtil.prepareMdsInputs(getTotalAmount(), getRecipientIbanList()),
                calculatedMds -> {
                    sign(calculatedMds);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Orders with a null or empty recipient IBAN are skipped, so the list can be shorter than the
     * order list.
     */
    private List<String> getRecipientIbanList()
    {
        List<String> recipientIbans = new ArrayList<>();
        for(NationalGroupTransaction transaction : nationalGroupTransactions) {
            if(StringUtils.isNotNullOrEmpty(transaction.getRecipientIban())) {
                recipientIbans.add(transaction.getRecipientIban());
            }
        }

        return recipientIbans;
    }

    private Money getTotalAmount()
    {
        // Sums the cents of every entry in totalMoney into one Money value; for entries of 1050
        // and 250 cents the result holds 1300 cents.
        long totalAmount = 0;
        for(Money money : totalMoney) {
            totalAmount += money.getCents();
        }

        return new Money(totalAmount);
    }

    private void initList(View parent)
    {
        getBinding().transactionList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the default divider with the padded drawable.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_padded));
        getBinding().transactionList.addItemDecoration(dividerItemDecoration);
        // The adapter receives the parent view as well as the orders.
        getBinding().transactionList
                .setAdapter(new NationalGroupSigningTransactionsAdapter(nationalGroupTransactions, parent));
    }

    private void onClickSubmit()
    {
        // The submit button is hidden while the fingerprint or PIN prompt is active, and
        // onBackPressed shows it again when the PIN fragment is closed. blockingGet waits on the
        // calling thread until the current token is available.
        getBinding().submit.setVisibility(View.GONE);
        // falls back to PIN entry when the fingerprint is canceled or not available
        fingerprintAuthenticationManager.init(tokenManager.getCurrentToken().blockingGet(),
                new FingerprintAuthenticationManager.Callback() {
                    @Override public void onFingerprintAuthenticated(String hexEncodedChallenge)
                    {
                        // The loader appears only once the fingerprint succeeds; the PIN path
                        // shows it in onPinEntered.
                        showLoader();
                        submitAfterFingerprint(MTokenGroupSignTransactionActivity.this, hexEncodedChallenge);
                    }

                    @Override public void onFingerprintCanceled()
                    {
                        fallBackToPinKeyboard(MTokenGroupSignTransactionActivity.this);
                    }

                    @Override public void onFingerprintNotAvailable()
                    {
                        fallBackToPinKeyboard(MTokenGroupSignTransactionActivity.this);
                    }
                },
                3);
    }

    private void openPinKeyboard()
    {
        // Adds the fragment over overlayContainer with a fade. commitAllowingStateLoss lets the
        // commit go through even after the activity state has been saved, where commit would
        // throw.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(R.id.overlayContainer, pinSignFragment)
                .commitAllowingStateLoss();
    }

    private void sign(String calculatedMds)
    {
        // The calculated MDS is sent as the challenge response in the shared request. Releasing
        // isClicked after onSubmit allows a later PIN entry.
        request.setChallengeResponse(calculatedMds);
        onSubmit();
        isClicked = false;
    }

    @Override
    protected Toolbar getToolbar() {
        return getBinding().toolbar;
    }

    @Override protected void init(View parent)
    {
        pinSignFragment = PinSignFragment.newInstance(R.string.mtoken_enter_pin_for_signing);
        // Keeps the start, top and end padding and sets the bottom padding to spacing_2x.
        parent.setPadding(parent.getPaddingStart(),
                parent.getPaddingTop(),
                parent.getPaddingEnd(),
                getResources().getDimensionPixelSize(R.dimen.spacing_2x));

        ViewExtensions.setThrottlingClickListener(getBinding().submit, () -> {
            onClickSubmit();
            return Unit.INSTANCE;
        });
        initList(parent);
    }

    @Override public void onBackPressed()
    {
        // When the PIN fragment is open, back closes it and restores the submit button hidden in
        // onClickSubmit, instead of leaving the screen.
        if (pinSignFragment.isVisible()) {
            pinSignFragment.close();
            getBinding().submit.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // As on the display-card screen, the binding must exist before super.onCreate in case the
        // base class reads it there.
        _binding = ActivityGroupSigningTokenBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }


    /**
     * The loader shows on every entry. isClicked blocks a second calculation until sign() or
     * onStop releases it.
     */
    @Override public void onPinEntered(String mPin)
    {
        showLoader();
        if (isClicked) {
            return;
        }
        isClicked = true;
        calculateResponseAndSubmit(mPin);
    }

    @Override protected void onStop() {
        super.onStop();
        // Cancels any running calculation when the screen stops and releases the guard, so a later
        // PIN entry is accepted.
        tokenSigningHandler.cancel();
        isClicked = false;
    }

    @Override
    protected void resetChallenge() {
        // Resetting goes through the PIN fragment, which holds the entered PIN.
        pinSignFragment.reset(true);
    }

    @Override
    protected View rootView() {
        return getBinding().getRoot();
    }

    @Override
    protected boolean shouldShowChallengeDisclaimer() {
        return false;
    }

    @Override
    protected ActivityGroupSigningTokenBinding getBinding() {
        return _binding;
    }
}
