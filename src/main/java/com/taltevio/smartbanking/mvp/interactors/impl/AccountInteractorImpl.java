/*
 * Implements the account queries by filling a request from the Client, the Account and the current
 * language id, then enqueuing it on the banking API. Each query has one ErsteCallback that is
 * reused for every request. Each get method stores its listener in a field before enqueuing, and
 * the matching callback passes success or errors to whatever listener that field holds when the
 * reply arrives. So if a second call of the same kind comes before the first reply, that reply
 * goes to the newer listener. Transactions are paged: getTransactions remembers the last shown
 * entry, and its callback drops undated entries and a first entry repeating that one.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.enums.Direction;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.AccountInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.AccountTransaction;
import com.taltevio.smartbanking.retrofit.model.requests.AccountDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.AccountTransactionsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.AmountInAnnouncementRequest;
import com.taltevio.smartbanking.retrofit.model.requests.AuthorizedUsersRequest;
import com.taltevio.smartbanking.retrofit.model.requests.MasterCardUsersRequest;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.AccountTransactionsResponse;
import com.taltevio.smartbanking.retrofit.model.response.AmountInAnnouncementResponse;
import com.taltevio.smartbanking.retrofit.model.response.AuthorizedUsersResponse;
import com.taltevio.smartbanking.retrofit.model.response.MasterCardUsersResponse;

import java.util.ArrayList;
import javax.inject.Inject;

public class AccountInteractorImpl implements AccountInteractor {
    /**
     * Last entry of the page passed to getTransactions, which filterEmpty compares with the new
     * page's first entry. A first-page request leaves it as it was, because the else branch does
     * not clear it.
     */
    private AccountTransaction lastTransaction;
    /**
     * Gives the current language, whose id goes as a decimal string into every request; for
     * example, id 2 becomes "2".
     */
    private Preferences preferences;
    /**
     * The listener fields are written by the get methods and read by the callbacks, and each holds
     * only the latest caller's listener.
     */
    private ResponseListener<AuthorizedUsersResponse> authorizedUsersResponseResponseListener;
    private ResponseListener<AccountTransactionsResponse> transactionsResponseListener;
    private ResponseListener<AccountDetailsResponse> accountDetailsResponseResponseListener;
    private ResponseListener<AmountInAnnouncementResponse> chargeableItemsResponseResponseListener;
    private ResponseListener<MasterCardUsersResponse> masterCardUsersResponseResponseListener;

    /**
     * Each callback is created once with the instance and reused for every request of its kind.
     * The get methods call reset before each enqueue, and cancelCallbacks cancels all of them.
     */
    private ErsteCallback<MasterCardUsersResponse> masterCardUsersResponseErsteCallback = new ErsteCallback<MasterCardUsersResponse>() {
        @Override
        public void onLoad(MasterCardUsersResponse response) {
            // Forwards the reply unchanged to the listener stored by getMasterCardUsers.
            masterCardUsersResponseResponseListener.success(response);
        }

        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            masterCardUsersResponseResponseListener.fail(errors);
        }
    };

    private ErsteCallback<AmountInAnnouncementResponse> chargeableItemsResponseErsteCallback = new ErsteCallback<AmountInAnnouncementResponse>() {
        @Override
        public void onLoad(AmountInAnnouncementResponse response) {
            chargeableItemsResponseResponseListener.success(response);
        }

        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            chargeableItemsResponseResponseListener.fail(errors);
        }
    };

    private ErsteCallback<AuthorizedUsersResponse> authorizedUsersResponseErsteCallback = new ErsteCallback<AuthorizedUsersResponse>() {
        @Override
        public void onLoad(AuthorizedUsersResponse response) {
            authorizedUsersResponseResponseListener.success(response);
        }

        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            authorizedUsersResponseResponseListener.fail(errors);
        }
    };

    private ErsteCallback<AccountTransactionsResponse> transactionsResponseErsteCallback = new ErsteCallback<AccountTransactionsResponse>() {
        @Override
        public void onLoad(AccountTransactionsResponse response) {
            // A null response skips filtering and still goes to the listener as null.
            if (response != null) {
                // Replaces the server list with a filtered copy built by filterEmpty.
                ArrayList<AccountTransaction> result = filterEmpty(response.getAccountTransactions());
                response.setAccountTransactions(result);
            }
            transactionsResponseListener.success(response);
        }

        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            transactionsResponseListener.fail(errors);
        }
    };

    private ErsteCallback<AccountDetailsResponse> accountDetailsResponseErsteCallback = new ErsteCallback<AccountDetailsResponse>() {
        @Override
        public void onLoad(AccountDetailsResponse response) {
            accountDetailsResponseResponseListener.success(response);
        }

        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            accountDetailsResponseResponseListener.fail(errors);
        }
    };

    /**
     * Only Preferences is injected; each get method reaches the banking API statically through
     * EbcApplication.
     */
    @Inject
    public AccountInteractorImpl(Preferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Builds a new list instead of changing the input, and a null input gives an empty list.
     * Example: entries dated, undated, dated give the two dated ones in their original order.
     */
    private ArrayList<AccountTransaction> filterEmpty(ArrayList<AccountTransaction> response) {
        ArrayList<AccountTransaction> result = new ArrayList<>();
        if (response != null) {
            for (AccountTransaction entry : response) {
                if (entry.getCurrencyDate() != null) {
                    result.add(entry);
                }
            }
        }

        // Drop the first entry if it repeats the last transaction of the previous page
        try {
            // Only runs after getTransactions was called with a current response. The first entry
            // is removed only when its currency date, ordinal and balance cents all equal those of
            // lastTransaction. Example: the last shown entry has ordinal "7" and 1500 cents, and
            // the new page starts with the same date, "7" and 1500 cents; that first entry is
            // dropped.
            if (lastTransaction != null) {
                if (result.size() > 0) {
                    AccountTransaction transaction = result.get(0);
                    if (lastTransaction.getCurrencyDate() != null && lastTransaction.getCurrencyDate().equals(transaction.getCurrencyDate())) {
                        // A null ordinal on lastTransaction throws here; the catch below handles
                        // it, and the list keeps its first entry.
                        if (lastTransaction.getOrdinal().equals(transaction.getOrdinal())) {
                            if (lastTransaction.getAccountBalance().getCents() == transaction.getAccountBalance().getCents()) {
                                result.remove(0);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void cancelCallbacks() {
        // Cancels every callback, whichever request is pending.
        transactionsResponseErsteCallback.cancel();
        authorizedUsersResponseErsteCallback.cancel();
        accountDetailsResponseErsteCallback.cancel();
        chargeableItemsResponseErsteCallback.cancel();
        masterCardUsersResponseErsteCallback.cancel();
    }

    @Override
    public void getAuthorizedUsers(ResponseListener<AuthorizedUsersResponse> authorizedUsersResponseResponseListener, Client client, Account account) {
        // Stored before enqueuing so the callback finds it when the reply arrives.
        this.authorizedUsersResponseResponseListener = authorizedUsersResponseResponseListener;

        AuthorizedUsersRequest request = new AuthorizedUsersRequest();
        request.setAccountNumber(account.getAccountNumberOrIban());
        request.setLanguage(String.valueOf(preferences.getCurrentLanguage().getId()));
        request.setClientType(client.getClientType());
        request.setUserType(client.getUserType());
        request.setUserMatNumber(client.getMatNumberUser());
        request.setClientMatNumber(client.getMatNumberClient());
        // Asks for the first set: INITIAL direction with empty first and last internal user
        // numbers.
        request.setDirection(Direction.INITIAL);
        request.setFirstInternalUserNumber("");
        request.setLastInternalUserNumber("");

        // The shared callback is reset before each enqueue, since cancelCallbacks may have
        // cancelled it earlier.
        authorizedUsersResponseErsteCallback.reset();
        EbcApplication.getBankingApi().getAccountAuthorizedUsers(request).enqueue(authorizedUsersResponseErsteCallback);
    }

    @Override
    public void getChargeableItems(ResponseListener<AmountInAnnouncementResponse> chargeableItemsResponseResponseListener, Client client, Account account) {
        this.chargeableItemsResponseResponseListener = chargeableItemsResponseResponseListener;

        AmountInAnnouncementRequest request = new AmountInAnnouncementRequest();
        request.setAccountNumber(account.getAccountNumberOrIban());
        request.setLanguage(String.valueOf(preferences.getCurrentLanguage().getId()));
        request.setClientType(client.getClientType());
        request.setUserType(client.getUserType());
        request.setUserMatNumber(client.getMatNumberUser());
        request.setClientMatNumber(client.getMatNumberClient());
        // Adds the account's currency number and, unlike the user and card queries, sets no
        // direction.
        request.setCurrencyCode(account.getCurrencyNumber());

        chargeableItemsResponseErsteCallback.reset();
        EbcApplication.getBankingApi().getChargeableItems(request).enqueue(chargeableItemsResponseErsteCallback);
    }

    @Override
    public void getDetails(ResponseListener<AccountDetailsResponse> accountDetailsResponseResponseListener, Client client, Account account) {
        this.accountDetailsResponseResponseListener = accountDetailsResponseResponseListener;

        AccountDetailsRequest request = new AccountDetailsRequest();
        // Only the details request also carries the client's service id.
        request.setServiceId(client.getServiceId());
        request.setAccountNumber(account.getAccountNumberOrIban());
        request.setClientMatNumber(client.getMatNumberClient());
        request.setClientType(client.getClientType());
        request.setUserMatNumber(client.getMatNumberUser());
        request.setUserType(client.getUserType());
        request.setCurrencyCode(account.getCurrencyNumber());
        request.setLanguage(String.valueOf(preferences.getCurrentLanguage().getId()));

        accountDetailsResponseErsteCallback.reset();
        EbcApplication.getBankingApi().getAccountDetails(request).enqueue(accountDetailsResponseErsteCallback);
    }

    @Override
    public void getMasterCardUsers(ResponseListener<MasterCardUsersResponse> masterCardUsersResponseResponseListener, Client client, Account account) {
        this.masterCardUsersResponseResponseListener = masterCardUsersResponseResponseListener;

        MasterCardUsersRequest request = new MasterCardUsersRequest();
        request.setLanguage(String.valueOf(preferences.getCurrentLanguage().getId()));
        request.setClientType(client.getClientType());
        request.setUserType(client.getUserType());
        request.setUserMatNumber(client.getMatNumberUser());
        // The client mat number goes into the social number field here, while the other requests
        // send it as clientMatNumber.
        request.setClientSocialNumber(client.getMatNumberClient());
        request.setAccountNumber(account.getAccountNumberOrIban());
        // Asks for the first set: INITIAL direction, both card types "0", and empty serial number
        // and user card code bounds.
        request.setDirection(Direction.INITIAL);
        request.setFirstCardType("0");
        request.setLastCardType("0");
        request.setFirstSerialCardNumber("");
        request.setLastSerialCardNumber("");
        request.setFirstUserCardCode("");
        request.setLastUserCardCode("");

        masterCardUsersResponseErsteCallback.reset();
        EbcApplication.getBankingApi().getMasterCardUsers(request).enqueue(masterCardUsersResponseErsteCallback);
    }

    @Override
    public void getTransactions(ResponseListener<AccountTransactionsResponse> transactionsResponseListener, Client client, Account account, AccountTransactionsResponse currentTransactionResponse) {
        this.transactionsResponseListener = transactionsResponseListener;

        AccountTransactionsRequest request = new AccountTransactionsRequest();
        request.setClientType(client.getClientType());
        request.setUserType(client.getUserType());
        request.setUserMatNumber(client.getMatNumberUser());
        request.setClientMatNumber(client.getMatNumberClient());
        // Transactions use getTransactionAccountOrForeignNumber and the currency object's number,
        // where the other requests use getAccountNumberOrIban and getCurrencyNumber.
        request.setAccountNumber(account.getTransactionAccountOrForeignNumber());
        request.setCurrencyCode(account.getCurrency().getCurrencyNumber());
        request.setLanguage(String.valueOf(preferences.getCurrentLanguage().getId()));
        // A non-null current response requests the next page: its last entry supplies the ordinal,
        // the balance as text and the value date sent as the last item.
        if (currentTransactionResponse != null) {
            // Get last transaction, from existing list (to have lastValueDate and lastAccountBalance)
            ArrayList<AccountTransaction> currentTransactionList = currentTransactionResponse.getAccountTransactions();
            // If the list is empty, size() - 1 is -1 and get throws IndexOutOfBoundsException
            // before any request is sent.
            lastTransaction = currentTransactionList.get(currentTransactionList.size() - 1);
            request.setLastAccountBalanceItemOrdinal(lastTransaction.getOrdinal());
            request.setLastAccountBalanceItem(lastTransaction.getAccountBalance().toString());
            request.setLastValueDate(lastTransaction.getCurrencyDate());
        } else {
            // A null response asks for the first page, with empty ordinal and balance and no value
            // date.
            request.setLastAccountBalanceItemOrdinal("");
            request.setLastAccountBalanceItem("");
            request.setLastValueDate(null);
        }
        // Direction is INITIAL for both first and later pages; only the last-item fields set above
        // tell them apart.
        request.setDirection(Direction.INITIAL);

        transactionsResponseErsteCallback.reset();
        EbcApplication.getBankingApi().getAccountTransactions(request).enqueue(transactionsResponseErsteCallback);
    }
}
