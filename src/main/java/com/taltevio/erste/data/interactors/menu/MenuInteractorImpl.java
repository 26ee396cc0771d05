/*
 * Builds the menu entry list from the current session's client and hands it to a listener.
 * getMenu(listener) checks the SessionHandler for a running session, then reads the Client and
 * passes it to the private getMenu(Client). That method appends entries in a fixed order and uses
 * empty MenuListItem objects as separators. Client flags decide which entries are added at all,
 * and they also set the boolean passed to others. Nothing is kept between calls, so each call
 * rebuilds the list.
 */
package com.taltevio.erste.data.interactors.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevio.erste.R;
import com.taltevio.erste.data.models.ui.MenuItemsListener;
import com.taltevio.erste.data.models.ui.MenuListItem;
import com.taltevio.erste.ui.accounts.list.AccountType;
import com.taltevio.erste.ui.accounts.list.credit_cards.CreditCardListActivity;
import com.taltevio.erste.ui.banking.settings.BankingSettingsActivity;
import com.taltevio.erste.ui.barcode.BarcodeActivity;
import com.taltevio.erste.ui.contact.ContactActivity;
import com.taltevio.erste.ui.exchange.calculators.currency.CurrencyCalculatorActivity;
import com.taltevio.erste.ui.exchange.calculators.list.CurrencyListActivity;
import com.taltevio.erste.ui.exchange.create.CreateExchangeOrderActivity;
import com.taltevio.erste.ui.exchange.create.corporate.ExchangeCurrencyVerificationActivity;
import com.taltevio.erste.ui.files.CorporateFilesActivity;
import com.taltevio.erste.ui.financialhealth.FHReportActivity;
import com.taltevio.erste.ui.funds.FundsActivity;
import com.taltevio.erste.ui.limits.instantpayments.InstantPaymentsLimitsActivity;
import com.taltevio.erste.ui.limits.security.SecurityLimitsActivity;
import com.taltevio.erste.ui.loans.LoanListActivity;
import com.taltevio.erste.ui.marketplace.MarketplaceActivity;
import com.taltevio.erste.ui.payments.corporate.invoices.PerformsInvoicesActivity;
import com.taltevio.erste.ui.products.ProductsActivity;
import com.taltevio.erste.ui.templates.list.TemplateListActivity;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class MenuInteractorImpl implements MenuInteractor {

    /**
     * May be null; getMenu checks it before use, and it is the only source of the Client.
     */
    private SessionHandler sessionHandler;

    private Context context;

    @Inject
    public MenuInteractorImpl(SessionHandler sessionHandler, Context context){
        this.sessionHandler = sessionHandler;
        this.context = context;
    }

    /**
     * getMenu runs synchronously and holds no pending work or cached state, so reset and cancel
     * have nothing to undo.
     */
    @Override
    public void reset() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void getMenu(MenuItemsListener onListener) {
        // Without a live session the listener is never called, not even with an empty list, so a
        // caller gets no reply in that case.
        if(sessionHandler != null && sessionHandler.isSessionInProgress()){
            onListener.onMenuItemsPrepared(getMenu(sessionHandler.getClientInfo()));
        }
    }

    /**
     * Expects a non-null client, which is first dereferenced at the credit card entry. Example: a
     * corporate, non-demo client without financial health access gets 19 entries, 4 of them
     * separators. A retail, non-demo client with that access gets 24 entries, 5 of them
     * separators.
     */
    private List<MenuListItem> getMenu(Client client) {

        // One bundle selecting the deposits account type is shared by both deposit entries that
        // open AccountsActivity.
        Bundle bundle = new Bundle();
        bundle.putString("account_type", AccountType.DEPOSITS.getKey());


        List<MenuListItem> items = new ArrayList<>();

        //marketplace
        items.add(new MenuListItem(R.string.ebc_marketplace_menu_title, R.drawable.ic_online_financiranje, MarketplaceActivity.class));

        //separator
        items.add(new MenuListItem());

        items.add(new MenuListItem(R.string.view_files, R.drawable.ic_file_overview, CorporateFilesActivity.class));
        items.add(new MenuListItem(R.string.performs_invoices, R.drawable.ic_statements_invoices, PerformsInvoicesActivity.class));


        // The trailing boolean comes from the client; here it is true for corporate clients or for
        // those allowed to view ECC.
        items.add(new MenuListItem(
                R.string.credit_cards,
                R.drawable.ic_credit_cards,
                CreditCardListActivity.class,
                client.isCorporate() || client.getCanViewECC()));

        // Templates are the only entry given a ready Intent instead of an activity class, which is
        // why the Context is needed; its flag is always true.
        Intent templateListIntent = TemplateListActivity.buildIntent(context);
        items.add(new MenuListItem(
                R.string.payment_templates,
                R.drawable.ic_templates,
                templateListIntent,
                true));

        items.add(new MenuListItem(
                R.string.deposit_title,
                R.drawable.ic_savings,
                AccountsActivity.class,
                client.canViewDeposits(),
                bundle));


        items.add(new MenuListItem(R.string.loans, R.drawable.ic_loans, LoanListActivity.class,client.canViewLoans()));


        // Demo clients get no funds entry at all. For others the flag is true for retail clients
        // and follows getCanViewFunds for corporate ones.
        if(!client.isDemo())
        items.add(new MenuListItem(R.string.funds, R.drawable.ic_funds, FundsActivity.class,!client.isCorporate() || client.getCanViewFunds()));

        items.add(new MenuListItem(
                R.string.ebc_security_limits_main_menu_title,
                R.drawable.ic_limits_security,
                SecurityLimitsActivity.class,
                client.isCorporate()));

        items.add(new MenuListItem(R.string.ebc_ip_limits_main_menu_title, R.drawable.ic_limits_instant_payments, InstantPaymentsLimitsActivity.class, client.isCorporate()));

        items.add(new MenuListItem(R.string.ebc_barcode_generator_menu_title,R.drawable.ic_barcode, BarcodeActivity.class));

        // Added only when financial health is allowed, so the flag passed with it is always true.
        if(client.getCanViewFinancialHealth())
        items.add(new MenuListItem(R.string.financial_health, R.drawable.ic_financial_health, FHReportActivity.class,client.getCanViewFinancialHealth()));

        // Retail clients get a second deposit entry with the same bundle but no flag, in addition
        // to the one added earlier with canViewDeposits.
        if (!client.isCorporate())
            items.add(new MenuListItem(R.string.deposit_title, R.drawable.ic_savings,
                    AccountsActivity.class,
                    bundle));
        //separator
        if (!client.isCorporate()) {
            items.add(new MenuListItem());
            items.add(new MenuListItem(R.string.offers, R.drawable.ic_products, ProductsActivity.class));
        }

        //separator
        items.add(new MenuListItem());


        // Corporate clients open the verification screen. Inside this branch !client.isCorporate()
        // is always false, so the flag equals getCanViewForeignAccounts. Retail clients go
        // straight to order creation with no flag.
        if(client.isCorporate())
            items.add(new MenuListItem(R.string.exchange_office,R.drawable.ic_exchange_db,ExchangeCurrencyVerificationActivity.class, !client.isCorporate() || client.getCanViewForeignAccounts()));
        else
            items.add(new MenuListItem(R.string.exchange_office,R.drawable.ic_exchange_db, CreateExchangeOrderActivity.class));

        items.add(new MenuListItem(R.string.currency_list, R.drawable.ic_currency_list_db, CurrencyListActivity.class));
        items.add(new MenuListItem(R.string.currency_calculator, R.drawable.ic_calculator, CurrencyCalculatorActivity.class));

        //separator
        items.add(new MenuListItem());

        // Contact is offered only to retail clients, while settings is added for every client.
        if (!client.isCorporate())
            items.add(new MenuListItem(R.string.contact, R.drawable.ic_kontakt, ContactActivity.class));
        items.add(new MenuListItem(R.string.application_settings, R.drawable.ic_settings_menu_db, BankingSettingsActivity.class));

        //separator
        items.add(new MenuListItem());

        return items;

    }
}
