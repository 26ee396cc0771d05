/*
 * Contract for a currency exchange form in which the payer and recipient sides each have an
 * account and a currency picker that is shown with a selection and its options, or hidden. Text
 * listeners are switched per side through two flags, account selection passes a request code with
 * a store of accounts, and a verified exchange delivers both request and response.
 */
package com.taltevio.smartbanking.mvp.views;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Currency;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest;
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse;

import hr.taltevio.data.core.Store;

import java.util.List;

public interface ExchangeOfficeView extends BaseMvp.View {

    void hideRecipientExchangeCurrency();

    void showRecipientExchangeCurrency(Currency currency,List<Currency> currencies);

    void hidePayerExchangeCurrency();

    void showPayerExchangeCurrency(Currency currency,List<Currency> currencies);

    void selectAccount(int requestCode, Store<Account> recipiendAccountStore);

    void onExchangeVerified(CorporateExchangeRequest request, CorporateExchangeResponse response);

    void close();

    void showItems(String[] list, boolean isRecipient);

    void resetFields();

    void toggleTextListeners(boolean listeners,boolean payer);

    void showPayerAccount(Account account);

    void showRecipientAccount(Account account);

    void validate();
}
