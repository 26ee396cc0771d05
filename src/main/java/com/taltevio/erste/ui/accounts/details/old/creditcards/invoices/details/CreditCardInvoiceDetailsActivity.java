/*
 * Shows the details of one credit card invoice. The intent extras go to the injected presenter,
 * which calls back through the View methods to set the title, fill the list, toggle the payment
 * controls, add the e-mail menu item or open a payment screen. Each show*Details method builds a
 * flat list of header and amount rows in display order and hands it to a fresh
 * CreditCardInvoiceDetailsAdapter. User actions go back to the presenter: the payment button calls
 * onInvoicePayment and the menu item calls sendToEmail.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevio.erste.R;
import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource;
import com.taltevio.erste.data.utils.CollectionUtils;
import com.taltevio.erste.databinding.ActivityCreditCardInvoiceDetailsBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.accounts.details.old.creditcards.detail.CreditCardDetailsModel;
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity;
import com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.DialogType;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class CreditCardInvoiceDetailsActivity extends BaseActivity implements CreditCardInvoiceDetailsMvp.View {

    /**
     * Intent extra keys shared by buildIntent and init; if a key is renamed in only one of them,
     * init silently reads the default for that extra.
     */
    private static final String EXTRA_INVOICE = "extra_invoice";
    private static final String EXTRA_CREDIT_CARD_DETAILS = "extra_credit_card_details";
    private static final String EXTRA_PARTY_ID = "extra_party_id";
    private static final String EXTRA_PAYABLE = "extra_payable";

    /**
     * Package-private rather than private so that
     * CreditCardInvoiceDetailsActivity_MembersInjector.injectPresenter can assign it directly.
     */
    @Inject
    CreditCardInvoiceDetailsMvp.Presenter presenter;

    private ActivityCreditCardInvoiceDetailsBinding _binding;

    @Override
    protected ActivityCreditCardInvoiceDetailsBinding getBinding() {
        return _binding;
    }

    /**
     * With this overload only the invoice is set, so init reads a null details model, a party id
     * of 0L and payable false.
     */
    public static Intent buildIntent(Context context, CreditCardInvoiceResource invoice) {
        final Intent intent = new Intent(context, CreditCardInvoiceDetailsActivity.class);
        intent.putExtra(EXTRA_INVOICE, invoice);
        return intent;
    }

    /**
     * Builds on the one-argument overload, so the invoice extra is always present as well.
     */
    public static Intent buildIntent(Context context, CreditCardInvoiceResource invoice, CreditCardDetailsModel creditCard, Long partyId, boolean payable) {
        final Intent intent = buildIntent(context, invoice);
        intent.putExtra(EXTRA_CREDIT_CARD_DETAILS, creditCard);
        intent.putExtra(EXTRA_PARTY_ID, partyId);
        intent.putExtra(EXTRA_PAYABLE, payable);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate so getBinding() already returns it if
        // BaseActivity's onCreate uses it; init runs afterwards and needs the presenter injected
        // by then.
        _binding = ActivityCreditCardInvoiceDetailsBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Toolbar and list are set up before presenter.init, so any View callback the presenter makes
     * from init finds them ready.
     */
    private void init() {
        initToolbar();
        initList();

        final CreditCardInvoiceResource invoice = getIntent().getParcelableExtra(EXTRA_INVOICE);
        final CreditCardDetailsModel creditCardDetailsModel = getIntent().getParcelableExtra(EXTRA_CREDIT_CARD_DETAILS);
        // Missing extras fall back to 0L for the party id and false for payable, which is the case
        // when the one-argument buildIntent was used.
        final Long partyId = getIntent().getLongExtra(EXTRA_PARTY_ID, 0L);
        final boolean isPayable = getIntent().getBooleanExtra(EXTRA_PAYABLE, false);

        presenter.init(invoice, creditCardDetailsModel, partyId, isPayable);
        // The lambda returns Unit.INSTANCE because the listener is a Kotlin function type that
        // returns Unit.
        ViewExtensions.setThrottlingClickListener(getBinding().invoicePayment, () -> {
            presenter.onInvoicePayment();
            return Unit.INSTANCE;
        });
    }

    private void initList() {
        getBinding().invoiceDetails.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a vertical divider drawn with the padded divider drawable instead
        // of the default one.
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_padded));
        getBinding().invoiceDetails.addItemDecoration(itemDecoration);
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * Rows come out as mandatory amount, expenses header, one row per transaction, then the total;
     * with 3 transactions that is 1 + 1 + 3 + 1 = 6 rows. The transaction section is added even
     * for an empty list, leaving a header with nothing under it.
     */
    @Override
    public void showChargeDetails(@NonNull CreditCardChargeInvoiceDetailsModel chargeInvoiceDetailsModel) {
        final List<InvoiceDetailItem> detailItems = new ArrayList<>();
        addMandatoryAmountItem(detailItems, chargeInvoiceDetailsModel.getMandatoryPaymentAmount());
        addTransactionsSection(detailItems, R.string.expenses_review, chargeInvoiceDetailsModel.getTransactionList());
        addTotalExpensesItem(detailItems, chargeInvoiceDetailsModel.getTotalExpenses());
        showDetails(detailItems);
    }

    @Override
    public void showInvoiceDoesNotExistMessage() {
        showMessage(R.string.invoice_not_exist_message, DialogType.INFO);
    }

    @Override
    public void showInvoiceSendingFailedMessage() {
        showMessage(R.string.invoice_sending_fail_message, DialogType.ALERT);
    }

    /**
     * Same layout as the charge case without the mandatory amount row, so 3 transactions give 1 +
     * 3 + 1 = 5 rows.
     */
    @Override
    public void showOpenInvoiceDetails(@NonNull CreditCardOpenInvoiceDetailsModel openInvoiceDetailsModel) {
        final List<InvoiceDetailItem> detailItems = new ArrayList<>();
        addTransactionsSection(detailItems, R.string.expenses_review, openInvoiceDetailsModel.getTransactionList());
        addTotalExpensesItem(detailItems, openInvoiceDetailsModel.getTotalExpenses());
        showDetails(detailItems);
    }

    /**
     * Seven summary rows come first: the revolving header, four labelled amounts, the mandatory
     * amount and the available revolving limit.
     */
    @Override
    public void showRevolvingDetails(@NonNull CreditCardRevolvingInvoiceDetailsModel revolvingInvoiceDetailsModel) {
        final List<InvoiceDetailItem> detailItems = new ArrayList<>();
        addHeader(detailItems, R.string.revolving_state);
        addItem(detailItems, R.string.total_revolving_cost_on_invoice_date, revolvingInvoiceDetailsModel.getTotalRevolvingExpenseOnInvoiceDate());
        addItem(detailItems, R.string.total_revolving_cost_for_accounting_period, revolvingInvoiceDetailsModel.getTotalRevolvingExpenseForAccountingPeriod());
        addItem(detailItems, R.string.min_revolving_amount_for_accounting_period, revolvingInvoiceDetailsModel.getMinimalRevolvingPaymentAmountForAccountingPeriod());
        addItem(detailItems, R.string.total_unrevolving_cost_for_accounting_period, revolvingInvoiceDetailsModel.getTotalNonRevolvingExpenseForAccountingPeriod());
        addMandatoryAmountItem(detailItems, revolvingInvoiceDetailsModel.getMandatoryPaymentAmount());
        addItem(detailItems, R.string.available_revolving_limit_on_invoice_date, revolvingInvoiceDetailsModel.getAvailableRevolvingLimitOnInvoiceDate());

        // Unlike the charge and open cases, each transaction section appears only when its list is
        // non-empty, and it ends with a total row that repeats a summary amount. With 2 revolving
        // and no non-revolving transactions the list has 7 + 1 + 2 + 1 = 11 rows.
        if (CollectionUtils.isNotEmpty(revolvingInvoiceDetailsModel.getRevolvingTransactionList())) {
            addTransactionsSection(detailItems, R.string.revolving_expenses_review, revolvingInvoiceDetailsModel.getRevolvingTransactionList());
            addItem(detailItems, R.string.total_revolving_cost_for_accounting_period, revolvingInvoiceDetailsModel.getTotalRevolvingExpenseForAccountingPeriod());
        }

        if (CollectionUtils.isNotEmpty(revolvingInvoiceDetailsModel.getNonRevolvingTransactionList())) {
            addTransactionsSection(detailItems, R.string.unrevolving_expenses_review, revolvingInvoiceDetailsModel.getNonRevolvingTransactionList());
            addItem(detailItems, R.string.total_unrevolving_cost_for_accounting_period, revolvingInvoiceDetailsModel.getTotalNonRevolvingExpenseForAccountingPeriod());
        }

        showDetails(detailItems);
    }

    private void addTotalExpensesItem(List<InvoiceDetailItem> detailItems, String totalExpenses) {
        addItem(detailItems, R.string.total_cost_for_accounting_period, totalExpenses);
    }

    /**
     * Each transaction is mapped with InvoiceDetailModelItem::fromModel in order. fromIterable
     * emits on the calling thread, so blockingGet returns at once. An empty list adds only the
     * header.
     */
    private void addTransactionsSection(List<InvoiceDetailItem> detailItems, @StringRes int header,
                                        List<CreditCardInvoiceTransactionModel> transactions) {
        addHeader(detailItems, header);
        List<InvoiceDetailModelItem> items = Observable.fromIterable(transactions)
                .map(InvoiceDetailModelItem::fromModel).toList().blockingGet();
        detailItems.addAll(items);
    }

    /**
     * createImportant sets the flag the adapter checks to bold the value and to turn a negative
     * amount into an overpaid row.
     */
    private void addMandatoryAmountItem(List<InvoiceDetailItem> detailItems, String mandatoryPaymentAmount) {
        detailItems.add(InvoiceDetailModelItem.createImportant(getString(R.string.mandatory_payment_amount),
                mandatoryPaymentAmount));
    }

    /**
     * Labels are resolved from string resources here, so the adapter receives ready text.
     */
    private void addItem(List<InvoiceDetailItem> detailItems, @StringRes int label, String amount) {
        detailItems.add(InvoiceDetailModelItem.createNormal(getString(label), amount));
    }

    private void addHeader(List<InvoiceDetailItem> detailItems, @StringRes int header) {
        detailItems.add(new InvoiceDetailHeaderItem(getString(header)));
    }

    /**
     * A new adapter replaces any previous one, so a later show*Details call redraws the whole list
     * rather than appending to it.
     */
    private void showDetails(List<InvoiceDetailItem> detailItems) {
        final CreditCardInvoiceDetailsAdapter adapter = new CreditCardInvoiceDetailsAdapter(detailItems);
        getBinding().invoiceDetails.setAdapter(adapter);
    }

    /**
     * GONE rather than INVISIBLE, so the placeholder can take the list's space.
     */
    @Override
    public void showEmptyPlaceholder() {
        getBinding().emptyPlaceholder.setVisibility(View.VISIBLE);
        getBinding().invoiceDetails.setVisibility(View.GONE);
    }

    @Override
    public void showTitle(String title) {
        getBinding().toolbar.setTitle(title);
    }

    /**
     * Shows both disclaimer views and the payment button; removePaymentOption hides only the
     * button.
     */
    @Override
    public void showPaymentOption() {
        getBinding().unpaidDisclaimerTitle.setVisibility(View.VISIBLE);
        getBinding().unpaidDisclaimerText.setVisibility(View.VISIBLE);
        getBinding().invoicePayment.setVisibility(View.VISIBLE);
    }

    @Override
    public void removePaymentOption() {
        getBinding().invoicePayment.setVisibility(View.GONE);
    }

    /**
     * Routes only the sendToEmail item to the presenter; any other item returns false, so this
     * listener does not consume it.
     */
    @Override
    public void showSendToEmailOption() {
        getBinding().toolbar.inflateMenu(R.menu.invoice_details_menu);
        getBinding().toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.sendToEmail) {
                presenter.sendToEmail();
                return true;
            }
            return false;
        });
    }

    /**
     * Corporate and retail payments open different screens, each given the same PaymentOrder
     * through its restricted-payment intent builder; the caller decides which one.
     */
    @Override
    public void navigateToCorporateInvoicePayment(@NonNull PaymentOrder paymentOrder) {
        Intent intent = CreatePaymentActivity.Companion.buildIntentForRestrictedPayment(this, paymentOrder);
        startActivity(intent);
    }

    @Override
    public void navigateToRetailInvoicePayment(@NonNull PaymentOrder paymentOrder) {
        Intent intent = CreateRetailPaymentActivity.buildIntentForRestrictedPayment(this, paymentOrder);
        startActivity(intent);
    }

    @Override
    public void showInvoiceSentToEmailMessage() {
        showMessage(R.string.invoice_sent_to_mail_message, DialogType.INFO);
    }
}
