/*
 * Groups Transaction objects in a Store alongside one integer value, bTNSTS. Only bTNSTS goes
 * through the Parcel, so an unparcelled list starts with a fresh Store and none of the original
 * transactions. The static helper copies every transaction from several lists into one store.
 */
package com.taltevio.smartbanking.generated.models;

import android.os.Parcel;

import com.taltevio.smartbanking.models.Transaction;
import com.taltevio.smartbanking.models.TransactionList;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;

import java.util.Iterator;

public class BaseTransactionList extends Model {

    private Store<Transaction> transactions = new Store<>();
    private Observable<Integer> bTNSTS = new Observable<>();

    /* Constructors */
    public BaseTransactionList() {
    }

    /* Helpers */
    // Collects the transactions of every list into the target store, replacing its contents.
    public static void flattenTransactions(Store<Transaction> target, Store<TransactionList> lists) {
        // Clearing first means the target ends with only the lists' items; for lists of 2 and 3
        // transactions, add is called 5 times, in list order.
        target.clear();
        Iterator<TransactionList> iterator = lists.getItems().iterator();
        while (iterator.hasNext()) {
            for (Transaction transaction : iterator.next().getTransactions().getItems()) {
                target.add(transaction);
            }
        }
    }

    /* Parcelable */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null value is written as 0 and returns as 0.
        dest.writeInt(bTNSTS.get() == null ? 0 : bTNSTS.get());
    }

    protected BaseTransactionList(Parcel in) {
        this();
        bTNSTS.set(in.readInt());
    }

    /* Getters */
    public Store<Transaction> getTransactions() {
        return transactions;
    }

            
    /**
     * Unboxes and throws NullPointerException if bTNSTS was never set.
     */
    public int getBTNSTS() {
        return bTNSTS.get();
    }

            
    

    /* Observables */
    public Observable<Integer> getBTNSTSObservable() {
        return bTNSTS;
    }
    
    

    /* Setters */
    @SuppressWarnings("unchecked")
    public void setTransactions(DataContainer value) {
        // Replaces the Store object, so references taken earlier from getTransactions keep the old
        // one; a DataContainer that is not a Store fails here with ClassCastException.
        transactions = (Store<Transaction>) value;
    }

    public void setBTNSTS(int value) {
        bTNSTS.set(value);
    }

    

    /* Debugging */
    @Override
    public String inspect() {
        StringBuilder output = new StringBuilder();
        
        output.append("bTNSTS: " + getBTNSTS() + "\n");
        
        
        return output.toString();
    }
}
