/*
 * Carries one transaction's eleven values, each kept in its own Observable holder, and moves them
 * through an Android Parcel. writeToParcel and the Parcel constructor walk the fields in the same
 * fixed order, so adding, removing or reordering a field has to be done in both places, or every
 * later field is read from the wrong slot. Plain getters unwrap the current value, the Observable
 * getters hand out the holder itself, and setters replace the value inside that holder, so all
 * three ways of reaching a field stay in step. inspect turns every field into a name: value line
 * for debugging.
 */
package com.taltevio.smartbanking.generated.models;

import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.data_types.Money;

import java.util.Date;

public class BaseTransaction extends Model {

    private Observable<Money> amount = new Observable<>();
    private Observable<String> name = new Observable<>();
    private Observable<Date> date = new Observable<>();
    private Observable<Date> documentDate = new Observable<>();
    private Observable<Boolean> isPaymentToAccount = new Observable<>();
    private Observable<Money> partySaldo = new Observable<>();
    private Observable<String> ordinalNumber = new Observable<>();
    private Observable<Integer> extmqt = new Observable<>();
    private Observable<String> year = new Observable<>();
    private Observable<String> transactionIndexForNKS = new Observable<>();
    private Observable<String> transactionIndexForFina = new Observable<>();

    /* Constructors */
    public BaseTransaction() {
    }

    /* Parcelable */
    @Override
    public int describeContents() {
        // Zero means the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before the value, which lets a null Money or Date come
        // back as null in the constructor.
        dest.writeValue(amount.get());
        dest.writeString(name.get());
        dest.writeValue(date.get());
        dest.writeValue(documentDate.get());
        // A null flag is written as 0, so after a round trip it reads back as false rather than
        // null; 1 means true.
        dest.writeInt(Boolean.TRUE.equals(isPaymentToAccount.get()) ? 1 : 0);
        dest.writeValue(partySaldo.get());
        dest.writeString(ordinalNumber.get());
        // A null number is written as 0 and returns as 0, so unset and zero cannot be told apart
        // once parcelled.
        dest.writeInt(extmqt.get() == null ? 0 : extmqt.get());
        dest.writeString(year.get());
        dest.writeString(transactionIndexForNKS.get());
        dest.writeString(transactionIndexForFina.get());
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; the boolean and the int come
     * back non-null even if they were null when written.
     */
    protected BaseTransaction(Parcel in) {
        this();
        amount.set((Money) in.readValue(Money.class.getClassLoader()));
        name.set(in.readString());
        date.set((Date) in.readValue(Date.class.getClassLoader()));
        documentDate.set((Date) in.readValue(Date.class.getClassLoader()));
        isPaymentToAccount.set(in.readInt() == 1);
        partySaldo.set((Money) in.readValue(Money.class.getClassLoader()));
        ordinalNumber.set(in.readString());
        extmqt.set(in.readInt());
        year.set(in.readString());
        transactionIndexForNKS.set(in.readString());
        transactionIndexForFina.set(in.readString());
    }

    /* Getters */
    public Money getAmount() {
        return amount.get();
    }

            
    public String getName() {
        return name.get();
    }

            
    public Date getDate() {
        return date.get();
    }

            
    public Date getDocumentDate() {
        return documentDate.get();
    }

            
    /**
     * Unboxes the stored Boolean, so it throws NullPointerException if the flag was never set;
     * after unparcelling it is always set.
     */
    public boolean getIsPaymentToAccount() {
        return isPaymentToAccount.get();
    }

            
    public Money getPartySaldo() {
        return partySaldo.get();
    }

            
    public String getOrdinalNumber() {
        return ordinalNumber.get();
    }

            
    /**
     * Unboxes the stored Integer and throws NullPointerException when nothing was set, as on a
     * freshly constructed instance.
     */
    public int getExtmqt() {
        return extmqt.get();
    }

            
    public String getYear() {
        return year.get();
    }

            
    public String getTransactionIndexForNKS() {
        return transactionIndexForNKS.get();
    }

            
    public String getTransactionIndexForFina() {
        return transactionIndexForFina.get();
    }

            

    /* Observables */
    public Observable<Money> getAmountObservable() {
        return amount;
    }
    
    public Observable<String> getNameObservable() {
        return name;
    }
    
    public Observable<Date> getDateObservable() {
        return date;
    }
    
    public Observable<Date> getDocumentDateObservable() {
        return documentDate;
    }
    
    public Observable<Boolean> getIsPaymentToAccountObservable() {
        // Returns the live holder, so a value set through it is what the getter and writeToParcel
        // see next.
        return isPaymentToAccount;
    }
    
    public Observable<Money> getPartySaldoObservable() {
        return partySaldo;
    }
    
    public Observable<String> getOrdinalNumberObservable() {
        return ordinalNumber;
    }
    
    public Observable<Integer> getExtmqtObservable() {
        return extmqt;
    }
    
    public Observable<String> getYearObservable() {
        return year;
    }
    
    public Observable<String> getTransactionIndexForNKSObservable() {
        return transactionIndexForNKS;
    }
    
    public Observable<String> getTransactionIndexForFinaObservable() {
        return transactionIndexForFina;
    }
    
    

    /* Setters */
    public void setAmount(Money value) {
        amount.set(value);
    }

    public void setName(String value) {
        name.set(value);
    }

    public void setDate(Date value) {
        date.set(value);
    }

    public void setDocumentDate(Date value) {
        documentDate.set(value);
    }

    /**
     * Takes a primitive, so null cannot be stored through this setter.
     */
    public void setIsPaymentToAccount(boolean value) {
        isPaymentToAccount.set(value);
    }

    public void setPartySaldo(Money value) {
        partySaldo.set(value);
    }

    public void setOrdinalNumber(String value) {
        ordinalNumber.set(value);
    }

    public void setExtmqt(int value) {
        extmqt.set(value);
    }

    public void setYear(String value) {
        year.set(value);
    }

    public void setTransactionIndexForNKS(String value) {
        transactionIndexForNKS.set(value);
    }

    public void setTransactionIndexForFina(String value) {
        transactionIndexForFina.set(value);
    }

    

    /* Debugging */
    @Override
    public String inspect() {
        StringBuilder output = new StringBuilder();
        
        output.append("amount: " + getAmount() + "\n");
        output.append("name: " + getName() + "\n");
        output.append("date: " + getDate() + "\n");
        output.append("documentDate: " + getDocumentDate() + "\n");
        // Reads the holder directly instead of calling getIsPaymentToAccount, so an unset flag
        // prints as null rather than throwing; the same applies to extmqt below.
        output.append("isPaymentToAccount: " + isPaymentToAccount.get() + "\n");
        output.append("partySaldo: " + getPartySaldo() + "\n");
        output.append("ordinalNumber: " + getOrdinalNumber() + "\n");
        output.append("extmqt: " + extmqt.get() + "\n");
        output.append("year: " + getYear() + "\n");
        output.append("transactionIndexForNKS: " + getTransactionIndexForNKS() + "\n");
        output.append("transactionIndexForFina: " + getTransactionIndexForFina() + "\n");
        
        return output.toString();
    }
}
