/*
 * Small payload classes describing UI events. They cover a request for the next page of
 * credit-card or account transactions, a loaded page of either kind with whether more pages
 * remain, a selected corporate option title, and whether the payment list menu has signable items.
 * Each class has no setters: it stores its constructor arguments and exposes them through getters.
 * The transaction lists are kept as the same list objects passed in, so later changes by the
 * sender are visible through the getters.
 */
package com.taltevio.smartbanking.helpers;

import com.taltevio.smartbanking.retrofit.model.AccountTransaction;
import com.taltevio.smartbanking.retrofit.model.CreditCardTransaction;

import java.util.ArrayList;

public class Events {

    public static class LoadMoreTransactions {

        /**
         * True requests the next credit-card transaction page, and false requests the next account
         * transaction page.
         */
        private boolean isCreditCardTransactions;

        public LoadMoreTransactions(boolean isCreditCardTransactions) {
            this.isCreditCardTransactions = isCreditCardTransactions;
        }

        public boolean isCreditCardTransactions() {
            return isCreditCardTransactions;
        }
    }

    public static class CreditCardTransactionsLoaded {

        private ArrayList<CreditCardTransaction> transactions;
        /**
         * Tells whether another page can be requested after this one.
         */
        private boolean hasMorePages;

        public CreditCardTransactionsLoaded(ArrayList<CreditCardTransaction> transactions, boolean hasMorePages) {
            this.transactions = transactions;
            this.hasMorePages = hasMorePages;
        }

        public ArrayList<CreditCardTransaction> getTransactions() {
            return transactions;
        }

        public boolean isHasMorePages() {
            return hasMorePages;
        }
    }

    public static class AccountTransactionsLoaded {

        private ArrayList<AccountTransaction> transactions;
        private boolean hasMorePages;

        public AccountTransactionsLoaded(ArrayList<AccountTransaction> transactions, boolean hasMorePages) {
            this.transactions = transactions;
            this.hasMorePages = hasMorePages;
        }

        public ArrayList<AccountTransaction> getTransactions() {
            return transactions;
        }

        public boolean isHasMorePages() {
            return hasMorePages;
        }
    }

    public static class CorporateOptionsSelected {
        private CharSequence title;

        public CorporateOptionsSelected(CharSequence title) {
            this.title = title;
        }

        public CharSequence getTitle() {
            return title;
        }
    }

    public static class InvalidatePaymentListMenu {
        private boolean hasSignableItems;

        public InvalidatePaymentListMenu(boolean hasSignableItems) {
            this.hasSignableItems = hasSignableItems;
        }

        public boolean hasSignableItems() {
            return hasSignableItems;
        }
    }

}
