/*
 * Serves as the base screen for signing a group of SEPA transactions: subclasses supply the root
 * view and toolbar and decide where the summary view goes. This class reads the group and the
 * selected unsigned items from the launching intent and sums their amounts. It then builds a
 * summary showing the number of payment orders and a total in EUR. buildSepaIntent writes the two
 * extras that onCreate reads back. An OK result for request code 114 also closes this screen with
 * OK.
 */
package com.taltevio.erste.ui.payments.signing.group.sepa;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem;
import com.taltevio.erste.ui.payments.list.sepa.SepaSigningTransactionsGroup;
import com.taltevio.erste.ui.payments.list.sepa.SepaTransactionUI;
import com.taltevio.erste.ui.shared.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class SepaGroupSigningTransactionsActivity extends BaseActivity {

    private static final String EXTRA_SEPA_GROUP_TRANSACTIONS = "EXTRA_GROUP_TRANSACTIONS";
    private static final String EXTRA_SEPA_GROUP_UNSIGNED = "EXTRA_SEPA_GROUP_UNSIGNED";

    /**
     * The selected unsigned items, in intent order with duplicates removed by equals; the set's
     * size drives the payment count text.
     */
    protected Set<SepaTransactionItem> selectedItems;
    /**
     * All transactions of the group, in group order, with duplicates removed by equals.
     */
    protected Set<SepaTransactionUI> transactions;
    protected SepaSigningTransactionsGroup sepaGroupTransactions;
    /**
     * Backed by identity, so each added Money is kept even when amounts are equal.
     */
    protected Set<Money> totalMoney = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * rootView() must be a ViewGroup, or the cast fails. The summary is inflated unattached, so
     * the subclass places it in init. selectedItems and totalMoney must already be filled before
     * this runs.
     */
    private View createSummaryView() {
        final View summaryView = getLayoutInflater().inflate(R.layout.layout_group_signing_summary,
            (ViewGroup) rootView(), false);
        setupNumberOfPayments(summaryView);
        setupAmounts(summaryView);
        return summaryView;
    }

    /**
     * transactionItems must really be an ArrayList, because the cast to ArrayList throws for any
     * other List implementation.
     */
    static public Intent buildSepaIntent(final Context context,
                                     final Class<?> sepaSigningClass,
                                     final SepaSigningTransactionsGroup group,
                                     final List<SepaTransactionItem> transactionItems) {

        final Intent sepaSigningIntent = new Intent(context, sepaSigningClass);
        sepaSigningIntent.putExtra(EXTRA_SEPA_GROUP_TRANSACTIONS, group);
        sepaSigningIntent.putParcelableArrayListExtra(EXTRA_SEPA_GROUP_UNSIGNED, (ArrayList<? extends Parcelable>) transactionItems);

        return sepaSigningIntent;
    }

    private void extractGroupTransactionData(final Bundle extras) {
        // The extras must hold the group under EXTRA_SEPA_GROUP_TRANSACTIONS, because its
        // transactions are read immediately.
        sepaGroupTransactions = extras.getParcelable(EXTRA_SEPA_GROUP_TRANSACTIONS);
        transactions = new LinkedHashSet<>(sepaGroupTransactions.getSepaTransactions());

        final List<SepaTransactionItem> unsignedTransactions
            = extras.getParcelableArrayList(EXTRA_SEPA_GROUP_UNSIGNED);

        // Equal items collapse into one, so with A, an item equal to A, and B, both the count and
        // the total cover two items. A null entry is kept in the set and counted as a payment, but
        // it is skipped when amounts are totalled.
        selectedItems = new LinkedHashSet<>(unsignedTransactions);

        for (SepaTransactionItem unsignedTransaction : selectedItems) {
            if (unsignedTransaction != null) {
                totalMoney.add(new Money(unsignedTransaction.getCurrencyAmount()));
            }
        }

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    private void initUi() {
        initToolbar();

        init(createSummaryView());
    }

    private void initToolbar() {
        getToolbar().setTitle(R.string.sign);

        getToolbar().setNavigationIcon(R.drawable.ic_close);
        getToolbar().setNavigationOnClickListener((v -> onBackPressed()));
    }

    private void setupAmounts(final View rootView) {
        final TextView amount = rootView.findViewById(R.id.amount);
        showAmountWithDefaultCurrency(amount, getTotalAmount());
    }

    private void setupNumberOfPayments(final View rootView) {
        final TextView numberOfPayments = rootView.findViewById(R.id.numberOfPayments);

        // Exactly one item uses the singular string; zero or several items use the formatted
        // count, so three items produce the format string filled with 3.
        if (selectedItems.size() == 1) {
            numberOfPayments.setText(getString(R.string.one_payment_order_to_sign));
        } else {
            numberOfPayments.setText(String.format(getString(R.string.number_of_payment_orders_to_sign), selectedItems.size()));
        }
    }

    private void showAmountWithDefaultCurrency(final TextView textView, final Money amount) {
        textView.setVisibility(View.VISIBLE);
        // The currency is always shown as EUR, appended after Money's own text.
        textView.setText(amount.toString() + " EUR");
    }

    /**
     * Adds the cents of every non-null Money and returns a new Money. For example, 1050 and 250
     * cents give Money(1300), and an empty set gives Money(0).
     */
    Money getTotalAmount() {
        long totalCents = 0;
        for (Money money : totalMoney) {
            if (money != null) {
                totalCents += money.getCents();
            }
        }

        return new Money(totalCents);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request 114 closes this screen, and it passes RESULT_OK to this
        // screen's caller.
        if (resultCode == RESULT_OK && requestCode == 114) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The order matters: rootView() is used for setContentView before the data is extracted,
        // and the summary built in initUi needs both the view and the data.
        super.onCreate(savedInstanceState);
        setContentView(rootView());
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // getExtras() must return non-null extras holding both keys, because extraction
        // dereferences them without checks.
        extractGroupTransactionData(getIntent().getExtras());

        initUi();
    }

    /**
     * Used both as the content view and as the parent for inflating the summary, so it must return
     * a ViewGroup.
     */
    protected abstract View rootView();

    /**
     * Called in initToolbar after the content view is set, to set the title, close icon and back
     * navigation.
     */
    protected abstract Toolbar getToolbar();

    /**
     * Receives the summary view already filled with the count and total but not attached, so the
     * subclass must add it to its layout.
     */
    protected abstract void init(final View summaryView);

    protected abstract boolean shouldShowChallengeDisclaimer();

    protected abstract void resetChallenge();
}
