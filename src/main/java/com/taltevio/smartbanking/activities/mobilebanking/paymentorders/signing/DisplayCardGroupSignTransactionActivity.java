/*
 * Shows a group of payment orders with a challenge and a response field, and submits the response
 * typed on the app's own keyboard. init places the order view at the top of the content and shows
 * the challenge, bolding its tail when an order uses the default currency. It also wires the
 * keyboard fragment to the response field and enables submit only while the field has text. A
 * throttled click goes to onClickSubmit, which validates, writes the response into the shared
 * request and calls the base onSubmit. resetChallenge redraws the challenge and clears the field.
 */
package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityGroupSigningDisplayCardBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupTransaction;
import com.taltevio.erste.ui.shared.keyboards.SmartKeyboardFragment;
import com.taltevio.erste.ui.shared.utils.Truss;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.base.BaseGroupSignTransactionActivity;
import com.taltevio.smartbanking.custom.SimpleTextWatcher;
import com.taltevio.smartbanking.retrofit.model.requests.UnsignedTransactionRowRequest;

import java.util.List;

import kotlin.Unit;

public class DisplayCardGroupSignTransactionActivity extends BaseGroupSignTransactionActivity {
    /**
     * Tag under which the keyboard fragment is stored, so init can find an existing instance after
     * the activity is recreated instead of adding a second one.
     */
    private static final String TAG_FRAGMENT_KEYBOARD = "fragmentKeyboard";
    /**
     * Set while a submit is running, so a second click that arrives before it is released returns
     * early.
     */
    private boolean isClicked;
    private SmartKeyboardFragment keyboardFragment;
    private ActivityGroupSigningDisplayCardBinding _binding;

    /**
     * Passes this class to the base builder along with the transactions, rows, totals and fee
     * model.
     */
    public static Intent buildIntent(Context context,
                                     List<NationalGroupTransaction> transactions,
                                     List<UnsignedTransactionRowRequest> request,
                                     List<Money> totalMoney,
                                     String feeModel) {
        return BaseGroupSignTransactionActivity.buildIntent(context, DisplayCardGroupSignTransactionActivity.class,
                transactions,
                request,
                totalMoney,
                feeModel);
    }

    /**
     * Bolds the four characters that end four positions before the end of the text. For a
     * 12-character amount the span covers indices 4 to 7, and the last four characters stay plain.
     */
    private SpannableString markBoldLastThreeDigits(String amount) {
        SpannableString available = new SpannableString(amount);
        int stringLength = amount.length();
        available.setSpan(new StyleSpan(Typeface.BOLD), stringLength - 8, stringLength - 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return available;
    }

    private void onClickSubmit() {
        showLoader();
        if (isClicked) {
            return;
        }
        isClicked = true;

        // On an empty response the field is cleared, the click is released and the loader shown
        // above is hidden again, so the user can retry.
        if (!validate()) {
            getBinding().challengeContent.responseEt.setText("");
            isClicked = false;
            hideLoader();
            return;
        }

        // request is held by the base class, and onSubmit sends it with the typed response.
        request.setChallengeResponse(getBinding().challengeContent.responseEt.getText().toString());
        onSubmit();
        isClicked = false;
    }

    private void showChallenge() {
        CharSequence markedValue = challengeValue;
        if (containsOrderWithDefaultCurrency) {
            // the last three characters of the challenge are shown in bold
            int toPosition = challengeValue.length() - 3;
            // Example: for an eight-character challenge toPosition is 5, so characters 0 to 4 stay
            // plain and 5 to 7 are bold.
            markedValue = new Truss()
                    .append(challengeValue.substring(0, toPosition))
                    .pushSpan(new StyleSpan(Typeface.BOLD))
                    .append(challengeValue.substring(toPosition))
                    .build();
        }

        // Without a default-currency order the challenge is shown as plain text.
        getBinding().challengeContent.challengeCell.setText(markedValue);
    }

    private boolean validate() {
        return getBinding().challengeContent.responseEt.length() != 0;
    }


    /**
     * Static wrapper so the anonymous text watcher in init can ask for validation; it returns true
     * only when the response field is not empty.
     */
    static boolean isChallengeFilled(DisplayCardGroupSignTransactionActivity displayCardGroupSignTransactionActivity) {
        return displayCardGroupSignTransactionActivity.validate();
    }

    @Override
    protected Toolbar getToolbar() {
        return getBinding().toolbar;
    }

    @Override
    protected void init(View parent) {
        // The amount cell may be absent from the passed view, in which case the amount keeps its
        // plain formatting.
        FormTextCell amountCell = parent.findViewById(R.id.amountCell);
        if (amountCell != null) {
            amountCell.getValueView().setText(markBoldLastThreeDigits(amountCell.getValue().toString()));
        }
        // Inserted at index 0 so the order details sit above the existing content.
        getBinding().mainContent.addView(parent, 0);

        showChallenge();

        if (containsOrderWithDefaultCurrency) {
            getBinding().challengeDisclaimer.setVisibility(View.VISIBLE);
        }

        // After recreation the fragment manager already holds the keyboard, so that instance is
        // reused; otherwise a new one is committed into the keyboardFragment container.
        if (getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT_KEYBOARD) == null) {
            keyboardFragment = new SmartKeyboardFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.keyboardFragment, keyboardFragment, TAG_FRAGMENT_KEYBOARD)
                    .commit();
        } else {
            keyboardFragment = (SmartKeyboardFragment) getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT_KEYBOARD);
        }
        keyboardFragment.hideKeyboard();
        keyboardFragment.registerEditText(getBinding().challengeContent.responseEt);

        // Submit starts disabled, and the watcher below enables it only while the response field
        // is non-empty.
        getBinding().submit.setEnabled(false);

        getBinding().challengeContent.responseEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getBinding().submit.setEnabled(isChallengeFilled(DisplayCardGroupSignTransactionActivity.this));
            }
        });

        getBinding().challengeContent.responseEt.requestFocus();

        ViewExtensions.setThrottlingClickListener(getBinding().submit, () -> {
            onClickSubmit();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onBackPressed() {
        // Back first hides the custom keyboard when it is showing, and leaves the screen only when
        // it is already hidden.
        if (keyboardFragment.isVisible()) {
            keyboardFragment.hideKeyboard();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate so getBinding() and rootView() already
        // return it if the base class calls them during its own onCreate.
        _binding = ActivityGroupSigningDisplayCardBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetChallenge() {
        showChallenge();
        // Clearing the field fires the text watcher, which disables submit again.
        getBinding().challengeContent.responseEt.setText("");
    }

    @Override
    protected View rootView() {
        return getBinding().getRoot();
    }

    @Override
    protected boolean shouldShowChallengeDisclaimer() {
        return true;
    }

    @Override
    protected ActivityGroupSigningDisplayCardBinding getBinding() {
        return _binding;
    }
}
