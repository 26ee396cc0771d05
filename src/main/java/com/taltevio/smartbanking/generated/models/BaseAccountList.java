/*
 * Holds a Store of Account items together with four scalar values kept in Observable cells. Only
 * the scalars are parceled; the accounts store is neither written nor read. An instance rebuilt
 * from a Parcel therefore starts with whatever Store the no-arg constructor creates. The static
 * flattenAccounts helper merges the accounts of several AccountList objects into a single Store.
 */
package com.taltevio.smartbanking.generated.models;

import android.os.Parcel;

import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.AccountList;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;

@SuppressWarnings("unused")
public class BaseAccountList extends Model {

    /**
     * Unlike the Observable fields, this store is replaced outright by setAccounts. A reference
     * obtained earlier from getAccounts keeps pointing at the old store.
     */
    private Store<Account> accounts;
    private Observable<Integer> nastav;
    private Observable<String> pamtim;
    private Observable<String> dateBlocked;
    private Observable<String> timeBlocked;


    public BaseAccountList() {
        accounts = new Store<>();
        nastav = new Observable<>();
        pamtim = new Observable<>();
        dateBlocked = new Observable<>();
        timeBlocked = new Observable<>();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads nastav.get() directly rather than calling getNastav, so an unset nastav prints as null
     * instead of throwing. The accounts are not included.
     */
    @Override
    public String inspect() {
        String test = "nastav: " + nastav.get() + "\n";
        test += "pamtim: " + getPamtim() + "\n";
        test += "dateBlocked: " + getDateBlocked() + "\n";
        test += "timeBlocked: " + getTimeBlocked() + "\n";
        return test;
    }

    public Store<Account> getAccounts() {
        return accounts;
    }

    /**
     * Unboxes the value, so nastav must be set first, or a NullPointerException follows.
     */
    public int getNastav() {
        return nastav.get();
    }

    public Observable<Integer> getNastavObservable() {
        return nastav;
    }

    public String getPamtim() {
        return pamtim.get();
    }

    public Observable<String> getPamtimObservable() {
        return pamtim;
    }

    public String getDateBlocked() {
        return dateBlocked.get();
    }

    public Observable<String> getDateBlockedObservable() {
        return dateBlocked;
    }

    public String getTimeBlocked() {
        return timeBlocked.get();
    }

    public Observable<String> getTimeBlockedObservable() {
        return timeBlocked;
    }

    /**
     * Casts any DataContainer to a Store. A container of another class throws ClassCastException
     * here. Because of erasure, the Account element type is not checked at this point.
     */
    public void setAccounts(DataContainer accounts) {
        this.accounts = (Store<Account>) accounts;
    }

    public void setNastav(int nastav) {
        this.nastav.set(nastav);
    }

    public void setPamtim(String pamtim) {
        this.pamtim.set(pamtim);
    }

    public void setDateBlocked(String dateBlocked) {
        this.dateBlocked.set(dateBlocked);
    }

    public void setTimeBlocked(String timeBlocked) {
        this.timeBlocked.set(timeBlocked);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the four scalars, in the order the Parcel constructor reads them. A null
        // nastav is written as 0.
        dest.writeInt(this.nastav.get() == null ? 0 : this.nastav.get());
        dest.writeString(this.pamtim.get());
        dest.writeString(this.dateBlocked.get());
        dest.writeString(this.timeBlocked.get());
    }

    protected BaseAccountList(Parcel in) {
        this();
        this.nastav.set(in.readInt());
        this.pamtim.set(in.readString());
        this.dateBlocked.set(in.readString());
        this.timeBlocked.set(in.readString());
    }

    // Replaces the contents of flat with the accounts of every list in nested.
    public static void flattenAccounts(Store<Account> flat, Store<AccountList> nested) {
        // Clearing first makes each call a full replacement, so calling it again does not keep
        // entries from the previous run.
        flat.clear();
        for(AccountList item: nested.getItems()) {
            // flat.add is called once for each entry, in the order of the lists and then the order
            // within each list. An account that appears in two lists is passed to add twice.
            for(Account nestedItem: item.getAccounts().getItems()) {
                flat.add(nestedItem);
            }
        }
    }

}
