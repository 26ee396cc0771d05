/*
 * Maps numeric screen ids to app screens and builds the Intent that opens each one. fromId turns
 * an id into a constant and falls back to UNDEFINED. intent then picks the target activity for
 * each constant, and for a new payment order it also chooses by client type. Some constants get no
 * intent at all.
 */
package com.taltevio.erste.data.models;

import android.content.Context;
import android.content.Intent;

import com.taltevio.erste.data.helpers.POIHelper;
import com.taltevio.erste.ui.accounts.list.credit_cards.CreditCardListActivity;
import com.taltevio.erste.ui.banking.settings.BankingSettingsActivity;
import com.taltevio.erste.ui.exchange.calculators.CalculatorsActivity;
import com.taltevio.erste.ui.exchange.create.CreateExchangeOrderActivity;
import com.taltevio.erste.ui.files.CorporateFilesActivity;
import com.taltevio.erste.ui.funds.FundsActivity;
import com.taltevio.erste.ui.inbox.list.InboxActivity;
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity;
import com.taltevio.erste.ui.payments.corporate.invoices.PerformsInvoicesActivity;
import com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentActivity;
import com.taltevio.erste.ui.pre_approved_loans.calculation.CreatePreApprovedLoanActivity;
import com.taltevio.erste.ui.products.ProductsActivity;
import com.taltevio.erste.ui.templates.list.TemplateListActivity;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity;

public enum Screen {
    //Screen ids
    UNDEFINED(-1),

    ATMS(405),
    BRANCHES(406),
    CURRENCY_LIST_AND_CALCULATORS(418),
    ACCOUNT_LIST(403),
    NEW_PAYMENT_ORDER(413),
    CREDIT_CARD_LIST(417),
    TEMPLATE_LIST(453),
    DEPOSIT_CONTRACT_FORM(410),
    LOAN_LIST(443),
    INVESTMENT_FUND_LIST(440),
    CURRENCY_EXCHANGE_FORM_RETAIL(457),
    BANKING_SETTINGS(444),
    CORPORATE_FILES(431),
    ACCOUNT_STATEMENTS(426),
    INBOX(460),
    LOAN_CONTRACT_FORM(461),
    PRODUCTS(101),
    GEORGE_ONBOARDING(523);

    public static final String URL_SCHEME = "example-mbanking://";

    /**
     * Numeric id matched by fromId; ids do not follow declaration order, and each constant's id is
     * distinct.
     */
    private int id;

    Screen(int id) {
        this.id = id;
    }

    /**
     * Linear search over values(): the first constant whose id matches is returned, and an unknown
     * id gives UNDEFINED. E.g. fromId(413) is NEW_PAYMENT_ORDER, fromId(999) is UNDEFINED, and
     * fromId(-1) is UNDEFINED as well.
     */
    public static Screen fromId(int id) {
        Screen screen = UNDEFINED;
        for (Screen s : Screen.values()) {
            if (s.getId() == id) {
                screen = s;
                break;
            }
        }

        return screen;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns null for any constant this switch does not build an intent for, such as UNDEFINED,
     * ACCOUNT_LIST and DEPOSIT_CONTRACT_FORM, so callers must check before starting an activity.
     * client is read only for NEW_PAYMENT_ORDER and must be non-null there.
     */
    public Intent intent(Context context, Client client) {
        Intent intent = null;

        switch (this) {
            // ATMS and BRANCHES get their intents from POIHelper, not from an activity's own
            // builder.
            case ATMS:
                intent = POIHelper.getAtmsIntent(context);
                break;

            case BRANCHES:
                intent = POIHelper.getBranchesIntent(context);
                break;

            case CURRENCY_LIST_AND_CALCULATORS:
                intent = CalculatorsActivity.buildIntent(context);
                break;

            case NEW_PAYMENT_ORDER:
                // Corporate clients get the corporate payment form, and every other client gets
                // the retail one.
                if (client.isCorporate()) {
                    intent = CreatePaymentActivity.Companion.buildIntent(context);
                } else {
                    intent = CreateRetailPaymentActivity.buildIntent(context);
                }
                break;

            case CREDIT_CARD_LIST:
                intent = CreditCardListActivity.buildIntent(context);
                break;

            case TEMPLATE_LIST:
                intent = TemplateListActivity.buildIntent(context);
                break;

            case LOAN_LIST:
                intent = AccountsActivity.buildLoansIntent(context);
                break;

            case INVESTMENT_FUND_LIST:
                intent = FundsActivity.buildIntent(context);
                break;

            case CURRENCY_EXCHANGE_FORM_RETAIL:
                intent = CreateExchangeOrderActivity.buildIntent(context);
                break;

            case BANKING_SETTINGS:
                intent = BankingSettingsActivity.buildIntent(context);
                break;

            case CORPORATE_FILES:
                intent = CorporateFilesActivity.buildIntent(context);
                break;

            case ACCOUNT_STATEMENTS:
                intent = PerformsInvoicesActivity.newIntent(context);
                break;

            case INBOX:
                intent = InboxActivity.buildIntent(context);
                break;

            case LOAN_CONTRACT_FORM:
                intent = CreatePreApprovedLoanActivity.buildIntent(context);
                break;

            case PRODUCTS:
                intent = ProductsActivity.newIntent(context);
                break;

            case GEORGE_ONBOARDING:
                // TODO : write new intent
                break;
        }

        return intent;
    }
}
