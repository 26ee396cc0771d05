/*
 * Holds one investment-fund record as a set of Observable-wrapped fields and moves it through an
 * Android Parcel. Setters and the Parcel constructor fill the fields, and getters return the
 * current values. The Observable accessors hand out the holders themselves. The title and subtitle
 * come from name and date, and inspect builds a text dump of every field. writeToParcel and the
 * protected Parcel constructor share one fixed field order, so the two must change together or
 * fields will be read back into the wrong slots.
 */
package com.taltevio.smartbanking.generated.models;

import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.data_types.Money;

import java.util.Date;

/**
 * Each field lives in its own Observable created when the object is built, so the holders are
 * never null, though the values inside them may be. The class offers a value getter and setter for
 * each field, plus an accessor that returns the holder itself.
 */
public class BaseInvestmentFund extends Model {

    /**
     * The holders are never reassigned. A holder passed out by an Observable accessor stays tied
     * to this object, and later set calls write into that same holder.
     */
    private Observable<String> accountNumber = new Observable<>();
    private Observable<String> fundNumber = new Observable<>();
    private Observable<Integer> sort = new Observable<>();
    private Observable<String> name = new Observable<>();
    private Observable<Date> date = new Observable<>();
    private Observable<Double> numberOfShares = new Observable<>();
    private Observable<String> priceOfShare = new Observable<>();
    private Observable<Money> totalSharesPriceHRK = new Observable<>();
    private Observable<Money> totalSharesPrice = new Observable<>();
    private Observable<String> numberOfBlocadedShares = new Observable<>();
    private Observable<String> currencyNumber = new Observable<>();
    private Observable<String> nazosb = new Observable<>();
    private Observable<String> regbro = new Observable<>();
    private Observable<String> address = new Observable<>();
    private Observable<String> pttbro = new Observable<>();
    private Observable<String> mjesto = new Observable<>();
    private Observable<String> sifdrz = new Observable<>();
    private Observable<String> numberOfSharesFormatted = new Observable<>();

    public BaseInvestmentFund() {}

    /**
     * The subtitle is the date field passed through the type caster's dateToString, so it reflects
     * whatever date is set at call time.
     */
    @Override
    public String _getSubtitle() {
        return getTypeCaster().dateToString(date.get());
    }

    /**
     * The title is the name field passed through the type caster's stringToString.
     */
    @Override
    public String _getTitle() {
        return getTypeCaster().stringToString(name.get());
    }

    /**
     * Returns 0, which under the Parcelable contract means the written data holds no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccountNumber() {
        return accountNumber.get();
    }

    /**
     * Returns the holder rather than its value, so a caller keeps access to later changes made
     * through setAccountNumber. Every other Observable accessor here works the same way.
     */
    public Observable<String> getAccountNumberObservable() {
        return accountNumber;
    }

    public String getAddress() {
        return address.get();
    }

    public Observable<String> getAddressObservable() {
        return address;
    }

    public String getCurrencyNumber() {
        return currencyNumber.get();
    }

    public Observable<String> getCurrencyNumberObservable() {
        return currencyNumber;
    }

    public Date getDate() {
        return date.get();
    }

    public Observable<Date> getDateObservable() {
        return date;
    }

    public String getFundNumber() {
        return fundNumber.get();
    }

    public Observable<String> getFundNumberObservable() {
        return fundNumber;
    }

    public String getMjesto() {
        return mjesto.get();
    }

    public Observable<String> getMjestoObservable() {
        return mjesto;
    }

    public String getName() {
        return name.get();
    }

    public Observable<String> getNameObservable() {
        return name;
    }

    public String getNazosb() {
        return nazosb.get();
    }

    public Observable<String> getNazosbObservable() {
        return nazosb;
    }

    public String getNumberOfBlocadedShares() {
        return numberOfBlocadedShares.get();
    }

    public Observable<String> getNumberOfBlocadedSharesObservable() {
        return numberOfBlocadedShares;
    }

    /**
     * Auto-unboxes the stored Double into a primitive, so a value must be set (or read from a
     * parcel) before this is called.
     */
    public double getNumberOfShares() {
        return numberOfShares.get();
    }

    public Observable<Double> getNumberOfSharesObservable() {
        return numberOfShares;
    }

    public String getNumberOfSharesFormatted() {
        return numberOfSharesFormatted.get();
    }

    public Observable<String> getNumberOfSharesFormattedObservable() {
        return numberOfSharesFormatted;
    }

    public String getPriceOfShare() {
        return priceOfShare.get();
    }

    public Observable<String> getPriceOfShareObservable() {
        return priceOfShare;
    }

    public String getPttbro() {
        return pttbro.get();
    }

    public Observable<String> getPttbroObservable() {
        return pttbro;
    }

    public String getRegbro() {
        return regbro.get();
    }

    public Observable<String> getRegbroObservable() {
        return regbro;
    }

    public String getSifdrz() {
        return sifdrz.get();
    }

    public Observable<String> getSifdrzObservable() {
        return sifdrz;
    }

    /**
     * Auto-unboxes the stored Integer, so sort must hold a value before this is called.
     */
    public int getSort() {
        return sort.get();
    }

    public Observable<Integer> getSortObservable() {
        return sort;
    }

    public Money getTotalSharesPrice() {
        return totalSharesPrice.get();
    }

    public Money getTotalSharesPriceHRK() {
        return totalSharesPriceHRK.get();
    }

    public Observable<Money> getTotalSharesPriceHRKObservable() {
        return totalSharesPriceHRK;
    }

    public Observable<Money> getTotalSharesPriceObservable() {
        return totalSharesPrice;
    }

    /**
     * Produces one "key: value" line per field, in the same order as the parcel layout. Unset
     * object fields print as "null" through string concatenation. Because it calls getSort and
     * getNumberOfShares, those two fields must already hold values.
     */
    @Override
    public String inspect() {
        String result = "";
        result += "accountNumber: " + getAccountNumber() + "\n";
        result += "fundNumber: " + getFundNumber() + "\n";
        result += "sort: " + getSort() + "\n";
        result += "name: " + getName() + "\n";
        result += "date: " + getDate() + "\n";
        result += "numberOfShares: " + getNumberOfShares() + "\n";
        result += "priceOfShare: " + getPriceOfShare() + "\n";
        result += "totalSharesPriceHRK: " + getTotalSharesPriceHRK() + "\n";
        result += "totalSharesPrice: " + getTotalSharesPrice() + "\n";
        result += "numberOfBlocadedShares: " + getNumberOfBlocadedShares() + "\n";
        result += "currencyNumber: " + getCurrencyNumber() + "\n";
        result += "nazosb: " + getNazosb() + "\n";
        result += "regbro: " + getRegbro() + "\n";
        result += "address: " + getAddress() + "\n";
        result += "pttbro: " + getPttbro() + "\n";
        result += "mjesto: " + getMjesto() + "\n";
        result += "sifdrz: " + getSifdrz() + "\n";
        result += "numberOfSharesFormatted: " + getNumberOfSharesFormatted() + "\n";
        return result;
    }

    /**
     * Each setter replaces the value inside the existing holder rather than the holder itself, so
     * anything holding the Observable sees the new value.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber.set(accountNumber);
    }

    public void setAddress(String address) {
        this.address.set(address);
    }

    public void setCurrencyNumber(String currencyNumber) {
        this.currencyNumber.set(currencyNumber);
    }

    public void setDate(Date date) {
        this.date.set(date);
    }

    public void setFundNumber(String fundNumber) {
        this.fundNumber.set(fundNumber);
    }

    public void setMjesto(String mjesto) {
        this.mjesto.set(mjesto);
    }

    public void setName(String name) {
        this.name.set(name);
    }

    public void setNazosb(String nazosb) {
        this.nazosb.set(nazosb);
    }

    public void setNumberOfBlocadedShares(String numberOfBlocadedShares) {
        this.numberOfBlocadedShares.set(numberOfBlocadedShares);
    }

    /**
     * The primitive double is boxed on the way into the Observable. After this call
     * getNumberOfShares can unbox it without issue.
     */
    public void setNumberOfShares(double numberOfShares) {
        this.numberOfShares.set(numberOfShares);
    }

    public void setNumberOfSharesFormatted(String numberOfSharesFormatted) {
        this.numberOfSharesFormatted.set(numberOfSharesFormatted);
    }

    public void setPriceOfShare(String priceOfShare) {
        this.priceOfShare.set(priceOfShare);
    }

    public void setPttbro(String pttbro) {
        this.pttbro.set(pttbro);
    }

    public void setRegbro(String regbro) {
        this.regbro.set(regbro);
    }

    public void setSifdrz(String sifdrz) {
        this.sifdrz.set(sifdrz);
    }

    public void setSort(int sort) {
        this.sort.set(sort);
    }

    public void setTotalSharesPrice(Money totalSharesPrice) {
        this.totalSharesPrice.set(totalSharesPrice);
    }

    public void setTotalSharesPriceHRK(Money totalSharesPriceHRK) {
        this.totalSharesPriceHRK.set(totalSharesPriceHRK);
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one. Strings
     * go through writeString, the Date and both Money values through writeValue, and sort and
     * numberOfShares as primitives. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(accountNumber.get());
        parcel.writeString(fundNumber.get());
        // writeInt cannot take null, so an unset sort is written as 0. A round trip turns null
        // into 0, and a later getSort then returns 0 instead of requiring a set value.
        parcel.writeInt(sort.get() == null ? 0 : sort.get());
        parcel.writeString(name.get());
        // writeValue tags the value with its type, so a null date is written and comes back as
        // null.
        parcel.writeValue(date.get());
        // The same null-to-zero rule as sort. An unset share count travels as 0.0 and is read back
        // as 0.0.
        parcel.writeDouble(numberOfShares.get() == null ? 0 : numberOfShares.get());
        parcel.writeString(priceOfShare.get());
        // Both Money values go through writeValue and are read back with readValue using Money's
        // class loader, which keeps null values null.
        parcel.writeValue(totalSharesPriceHRK.get());
        parcel.writeValue(totalSharesPrice.get());
        parcel.writeString(numberOfBlocadedShares.get());
        parcel.writeString(currencyNumber.get());
        parcel.writeString(nazosb.get());
        parcel.writeString(regbro.get());
        parcel.writeString(address.get());
        parcel.writeString(pttbro.get());
        parcel.writeString(mjesto.get());
        parcel.writeString(sifdrz.get());
        parcel.writeString(numberOfSharesFormatted.get());
    }

    /**
     * Rebuilds the object from a parcel by reading fields in exactly the order writeToParcel wrote
     * them. Swapping or adding a read without the matching write shifts every later field.
     */
    protected BaseInvestmentFund(Parcel parcel) {
        // Runs the no-argument constructor first so that every field initialiser has created its
        // holder before the set calls below.
        this();
        accountNumber.set(parcel.readString());
        fundNumber.set(parcel.readString());
        // readInt always yields a number, so sort is never null after this constructor even if it
        // was null before writing.
        sort.set(parcel.readInt());
        name.set(parcel.readString());
        // readValue returns Object, and the cast to Date holds because this slot was written from
        // the date field. The Date class loader is passed to resolve the stored type.
        date.set((Date) parcel.readValue(Date.class.getClassLoader()));
        // readDouble always yields a number, so numberOfShares ends up set, with 0.0 for a value
        // that was null when written.
        numberOfShares.set(parcel.readDouble());
        priceOfShare.set(parcel.readString());
        // The two Money reads must stay in the order HRK first, then the other total, matching
        // writeToParcel. Swapping them would exchange the two totals silently, because both have
        // the same type.
        totalSharesPriceHRK.set((Money) parcel.readValue(Money.class.getClassLoader()));
        totalSharesPrice.set((Money) parcel.readValue(Money.class.getClassLoader()));
        numberOfBlocadedShares.set(parcel.readString());
        currencyNumber.set(parcel.readString());
        nazosb.set(parcel.readString());
        regbro.set(parcel.readString());
        address.set(parcel.readString());
        pttbro.set(parcel.readString());
        mjesto.set(parcel.readString());
        sifdrz.set(parcel.readString());
        numberOfSharesFormatted.set(parcel.readString());
    }

}
