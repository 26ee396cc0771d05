/*
 * Account list model on a generated base; once the base finishes building the list, its accounts
 * are sorted in place by ascending sort parameter.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;

import com.taltevio.smartbanking.generated.models.BaseAccountList;

import java.util.Collections;
import java.util.Comparator;

public class AccountList extends BaseAccountList {

    public static final Creator<AccountList> CREATOR = new Creator<AccountList>() {
        @Override
        public AccountList createFromParcel(Parcel in) {
            return new AccountList(in);
        }

        @Override
        public AccountList[] newArray(int size) {
            return new AccountList[size];
        }
    };

    public AccountList() {
    }

    public AccountList(Parcel in) {
        super(in);
    }

    /**
     * Runs after the base has filled the list, so the sort sees every account. Boxing the first
     * sort parameter lets compareTo produce the ascending order.
     */
    @Override
    public void afterCreate() {
        super.afterCreate();
        Collections.sort(getAccounts().getItems(), new Comparator<Account>() {
            @Override
            public int compare(Account account, Account account2) {
                return Integer.valueOf(account.getSortParam()).compareTo(account2.getSortParam());
            }
        });
    }
}
