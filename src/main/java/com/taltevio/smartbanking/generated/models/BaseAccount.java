/*
 * Holds one account's data as a set of Observable cells, one per field, so other code can read a
 * plain value through a getter, observe a field through its Observable accessor, or change it
 * through a setter. The no-arg constructor creates every cell, and no method here reassigns one,
 * so a cell obtained once stays the one the setters write into. The object moves between Android
 * components as a Parcel: writeToParcel and the protected Parcel constructor handle the same
 * fields in the same order, and a change to one must be made in the other. The display title and
 * subtitle come from the name and the balance, converted by the Model's type caster.
 */
package com.taltevio.smartbanking.generated.models;

import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.data_types.Money;

@SuppressWarnings("unused")
public class BaseAccount extends Model {

    /**
     * Each field wraps its value in an Observable. The cell is the stable object that listeners
     * bind to, and the setters only change the value inside it.
     */
    private Observable<String> name;
    private Observable<Integer> accountArea;
    private Observable<Money> approvedLoan;
    private Observable<Money> balance;
    private Observable<Money> forBilling;
    private Observable<Money> amountAvailable;
    private Observable<Money> earlyPayments;
    private Observable<String> currencyNumber;
    private Observable<String> accountNumber;
    private Observable<String> currencySymbol;
    private Observable<String> clientName;
    private Observable<String> creditCardNumber;
    private Observable<String> ownerIndicator;
    private Observable<Integer> paymentIndicator;
    private Observable<Integer> sortParam;
    private Observable<String> clearCreditCardNumber;
    private Observable<String> iban;
    private Observable<Boolean> canSendInternal;
    private Observable<Boolean> canReceiveInternal;
    private Observable<Boolean> canSendPaymentOrder;
    private Observable<Boolean> canSendDeposit;
    private Observable<String> foreignAccountInternalNumber;
    private Observable<String> foreignAccountCode;
    private Observable<String> foreignAccountNumber;
    private Observable<Boolean> useAsForeignPayerAccount;
    private Observable<Boolean> useAsForeignRecipientAccount;
    private Observable<Boolean> maestroPlus;
    private Observable<Integer> archiveHRK;


    /**
     * Creates an empty cell for every field. The Parcel constructor calls this first so that its
     * set calls have cells to write into.
     */
    public BaseAccount() {
        name = new Observable<>();
        accountArea = new Observable<>();
        approvedLoan = new Observable<>();
        balance = new Observable<>();
        forBilling = new Observable<>();
        amountAvailable = new Observable<>();
        earlyPayments = new Observable<>();
        currencyNumber = new Observable<>();
        accountNumber = new Observable<>();
        currencySymbol = new Observable<>();
        clientName = new Observable<>();
        creditCardNumber = new Observable<>();
        ownerIndicator = new Observable<>();
        paymentIndicator = new Observable<>();
        sortParam = new Observable<>();
        clearCreditCardNumber = new Observable<>();
        iban = new Observable<>();
        canSendInternal = new Observable<>();
        canReceiveInternal = new Observable<>();
        canSendPaymentOrder = new Observable<>();
        canSendDeposit = new Observable<>();
        foreignAccountInternalNumber = new Observable<>();
        foreignAccountCode = new Observable<>();
        foreignAccountNumber = new Observable<>();
        useAsForeignPayerAccount = new Observable<>();
        useAsForeignRecipientAccount = new Observable<>();
        maestroPlus = new Observable<>();
        archiveHRK = new Observable<>();
    }


    /**
     * Returns 0 because nothing written to the parcel is a file descriptor, which is the only
     * content flag Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes the raw name through the Model's type caster to produce the display title.
     */
    @Override
    public String _getTitle() {
        return getTypeCaster().stringToString(name.get());
    }

    /**
     * Formats the balance Money as text through the type caster for use as the subtitle.
     */
    @Override
    public String _getSubtitle() {
        return getTypeCaster().moneyToString(balance.get());
    }

    /**
     * Builds a multi-line debug dump by calling the getters. The int and boolean getters unbox, so
     * if any of those fields is still unset this method throws instead of printing null. The
     * foreign account code and the foreign internal number are not included.
     */
    @Override
    public String inspect() {
        String test = "name: " + getName() + "\n";
        test += "accountArea: " + getAccountArea() + "\n";
        test += "approvedLoan: " + getApprovedLoan() + "\n";
        test += "balance: " + getBalance() + "\n";
        test += "forBilling: " + getForBilling() + "\n";
        test += "amountAvailable: " + getAmountAvailable() + "\n";
        test += "earlyPayments: " + getEarlyPayments() + "\n";
        test += "currencyNumber: " + getCurrencyNumber() + "\n";
        test += "accountNumber: " + getAccountNumber() + "\n";
        test += "currencySymbol: " + getCurrencySymbol() + "\n";
        test += "clientName: " + getClientName() + "\n";
        test += "creditCardNumber: " + getCreditCardNumber() + "\n";
        test += "ownerIndicator: " + getOwnerIndicator() + "\n";
        test += "paymentIndicator: " + getPaymentIndicator() + "\n";
        test += "sortParam: " + getSortParam() + "\n";
        test += "clearCreditCardNumber: " + getClearCreditCardNumber() + "\n";
        test += "iban: " + getIban() + "\n";
        test += "canSendInternal: " + getCanSendInternal() + "\n";
        test += "canReceiveInternal: " + getCanReceiveInternal() + "\n";
        test += "canSendPaymentOrder: " + getCanSendPaymentOrder() + "\n";
        test += "canSendDeposit: " + getCanSendDeposit() + "\n";
        test += "foreignAccountNumber: " + getForeignAccountNumber() + "\n";
        test += "useAsForeignPayerAccount" + canUseAsForeignPayerAccount() + "\n";
        test += "useAsForeignRecipientAccount" + canUseAsForeignRecipientAccount() + "\n";
        test += "maestroPlus" + isMaestroPlus() + "\n";
        test += "archiveHRK" + getArchiveHRK() + "\n";
        return test;
    }

    public String getName() {
        return name.get();
    }

    /**
     * Returns the cell itself. A caller that holds it can observe the value, or set it, and works
     * on the same cell that setName writes to.
     */
    public Observable<String> getNameObservable() {
        return name;
    }

    /**
     * Unboxes the stored Integer, so accountArea must be set first, or a NullPointerException
     * follows. The same applies to every getter here that returns int or boolean, except the two
     * null-checked foreign-account methods.
     */
    public int getAccountArea() {
        return accountArea.get();
    }

    public Observable<Integer> getAccountAreaObservable() {
        return accountArea;
    }

    public Money getApprovedLoan() {
        return approvedLoan.get();
    }

    public Observable<Money> getApprovedLoanObservable() {
        return approvedLoan;
    }

    public Money getBalance() {
        return balance.get();
    }

    public Observable<Money> getBalanceObservable() {
        return balance;
    }

    public Money getForBilling() {
        return forBilling.get();
    }

    public Observable<Money> getForBillingObservable() {
        return forBilling;
    }

    public Money getAmountAvailable() {
        return amountAvailable.get();
    }

    public Observable<Money> getAmountAvailableObservable() {
        return amountAvailable;
    }

    public Money getEarlyPayments() {
        return earlyPayments.get();
    }

    public Observable<Money> getEarlyPaymentsObservable() {
        return earlyPayments;
    }

    public String getCurrencyNumber() {
        return currencyNumber.get();
    }

    public Observable<String> getCurrencyNumberObservable() {
        return currencyNumber;
    }

    public String getAccountNumber() {
        return accountNumber.get();
    }

    public Observable<String> getAccountNumberObservable() {
        return accountNumber;
    }

    public String getCurrencySymbol() {
        return currencySymbol.get();
    }

    public Observable<String> getCurrencySymbolObservable() {
        return currencySymbol;
    }

    public String getClientName() {
        return clientName.get();
    }

    public Observable<String> getClientNameObservable() {
        return clientName;
    }

    public String getCreditCardNumber() {
        return creditCardNumber.get();
    }

    public Observable<String> getCreditCardNumberObservable() {
        return creditCardNumber;
    }

    public String getOwnerIndicator() {
        return ownerIndicator.get();
    }

    public Observable<String> getOwnerIndicatorObservable() {
        return ownerIndicator;
    }

    public int getPaymentIndicator() {
        return paymentIndicator.get();
    }

    public Observable<Integer> getPaymentIndicatorObservable() {
        return paymentIndicator;
    }

    public int getSortParam() {
        return sortParam.get();
    }

    public Observable<Integer> getSortParamObservable() {
        return sortParam;
    }

    public String getClearCreditCardNumber() {
        return clearCreditCardNumber.get();
    }

    public Observable<String> getClearCreditCardNumberObservable() {
        return clearCreditCardNumber;
    }

    public String getIban() {
        return iban.get();
    }

    public Observable<String> getIbanObservable() {
        return iban;
    }

    public boolean getCanSendInternal() {
        return canSendInternal.get();
    }

    public Observable<Boolean> getCanSendInternalObservable() {
        return canSendInternal;
    }

    public boolean getCanReceiveInternal() {
        return canReceiveInternal.get();
    }

    public Observable<Boolean> getCanReceiveInternalObservable() {
        return canReceiveInternal;
    }

    public boolean getCanSendPaymentOrder() {
        return canSendPaymentOrder.get();
    }

    public Observable<Boolean> getCanSendPaymentOrderObservable() {
        return canSendPaymentOrder;
    }

    public boolean getCanSendDeposit() {
        return canSendDeposit.get();
    }

    public Observable<Boolean> getCanSendDepositObservable() {
        return canSendDeposit;
    }

    public String getForeignAccountInternalNumber() {
        return foreignAccountInternalNumber.get();
    }

    public Observable<String> getForeignAccountInternalNumberObservable() {
        return foreignAccountInternalNumber;
    }

    public String getForeignAccountCode() {
        return foreignAccountCode.get();
    }

    public Observable<String> getForeignAccountCodeObservable() {
        return foreignAccountCode;
    }

    public String getForeignAccountNumber() {
        return foreignAccountNumber.get();
    }

    public Observable<String> getForeignAccountNumberObservable() {
        return foreignAccountNumber;
    }

    /**
     * Unlike the other boolean getters, this one treats a missing cell or an unset value as false:
     * a null cell gives false, a null value gives false, and otherwise it returns the stored flag.
     * writeToParcel calls it, so an unset flag is written as 0.
     */
    public boolean canUseAsForeignPayerAccount() {
        return useAsForeignPayerAccount != null &&
                useAsForeignPayerAccount.get() != null &&
                useAsForeignPayerAccount.get();
    }

    public Observable<Boolean> getUseAsForeignPayerAccountObservable() {
        return useAsForeignPayerAccount;
    }

    /**
     * Follows the same null-checked rule as canUseAsForeignPayerAccount, applied to the recipient
     * flag.
     */
    public boolean canUseAsForeignRecipientAccount() {
        return useAsForeignRecipientAccount != null &&
                useAsForeignRecipientAccount.get() != null &&
                useAsForeignRecipientAccount.get();
    }

    public Observable<Boolean> getUseAsForeignRecipientAccountObservable() {
        return useAsForeignRecipientAccount;
    }

    /**
     * Unboxes directly, so an unset maestroPlus throws here, in inspect and in writeToParcel.
     */
    public boolean isMaestroPlus() {
        return maestroPlus.get();
    }

    public Observable<Boolean> getMaestroPlusObservable() {
        return maestroPlus;
    }

    /**
     * The only field with no Observable accessor. It unboxes, so archiveHRK must be set before
     * this is called.
     */
    public int getArchiveHRK() {
        return archiveHRK.get();
    }

    /**
     * Each setter stores into the existing cell rather than replacing it, so the new value lands
     * in the same Observable that the matching accessor returns.
     */
    public void setName(String name) {
        this.name.set(name);
    }

    /**
     * Because the parameter is a primitive int, this setter can never store null. A cell that was
     * never set stays unset.
     */
    public void setAccountArea(int accountArea) {
        this.accountArea.set(accountArea);
    }

    public void setApprovedLoan(Money approvedLoan) {
        this.approvedLoan.set(approvedLoan);
    }

    public void setBalance(Money balance) {
        this.balance.set(balance);
    }

    public void setForBilling(Money forBilling) {
        this.forBilling.set(forBilling);
    }

    public void setAmountAvailable(Money amountAvailable) {
        this.amountAvailable.set(amountAvailable);
    }

    public void setEarlyPayments(Money earlyPayments) {
        this.earlyPayments.set(earlyPayments);
    }

    public void setCurrencyNumber(String currencyNumber) {
        this.currencyNumber.set(currencyNumber);
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber.set(accountNumber);
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol.set(currencySymbol);
    }

    public void setClientName(String clientName) {
        this.clientName.set(clientName);
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber.set(creditCardNumber);
    }

    public void setOwnerIndicator(String ownerIndicator) {
        this.ownerIndicator.set(ownerIndicator);
    }

    public void setPaymentIndicator(int paymentIndicator) {
        this.paymentIndicator.set(paymentIndicator);
    }

    public void setSortParam(int sortParam) {
        this.sortParam.set(sortParam);
    }

    public void setClearCreditCardNumber(String clearCreditCardNumber) {
        this.clearCreditCardNumber.set(clearCreditCardNumber);
    }

    public void setIban(String iban) {
        this.iban.set(iban);
    }

    public void setCanSendInternal(boolean canSendInternal) {
        this.canSendInternal.set(canSendInternal);
    }

    public void setCanReceiveInternal(boolean canReceiveInternal) {
        this.canReceiveInternal.set(canReceiveInternal);
    }

    public void setCanSendPaymentOrder(boolean canSendPaymentOrder) {
        this.canSendPaymentOrder.set(canSendPaymentOrder);
    }

    public void setCanSendDeposit(boolean canSendDeposit) {
        this.canSendDeposit.set(canSendDeposit);
    }

    /**
     * Writes foreignAccountInternalNumber, even though the parameter is called accountNumber. The
     * accountNumber field is not touched.
     */
    public void setForeignInternalNumber(String accountNumber) {
        this.foreignAccountInternalNumber.set(accountNumber);
    }

    public void setForeignAccountCode(String code) {
        this.foreignAccountCode.set(code);
    }

    public void setForeignAccountNumber(String number) {
        this.foreignAccountNumber.set(number);
    }

    /**
     * Stores into useAsForeignPayerAccount, which canUseAsForeignPayerAccount reads back.
     */
    public void setCanUseAsForeignPayerAccount(boolean canUseAsForeignPayerAccount) {
        this.useAsForeignPayerAccount.set(canUseAsForeignPayerAccount);
    }

    public void setCanUseAsForeignRecipientAccount(boolean canUseAsForeignRecipientAccount) {
        this.useAsForeignRecipientAccount.set(canUseAsForeignRecipientAccount);
    }

    public void setIsMaestroPlus(boolean isMaestroPlus) {
        this.maestroPlus.set(isMaestroPlus);
    }

    public void setArchiveHRK(int archiveHRK) {
        this.archiveHRK.set(archiveHRK);
    }

    /**
     * The order of writes here is the wire format. The Parcel constructor reads by position, so
     * adding, removing or reordering a write without the same change there shifts every later
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset string field comes back as null after the round
        // trip.
        dest.writeString(this.name.get());
        // A null Integer cell is written as 0. After a round trip, an unset accountArea,
        // paymentIndicator, sortParam or archiveHRK therefore reads back as 0, not null.
        dest.writeInt(this.accountArea.get() == null ? 0 : this.accountArea.get());
        // writeValue records the value's type and accepts null, so an unset Money comes back as
        // null. readValue in the constructor needs Money's class loader to rebuild the object.
        dest.writeValue(this.approvedLoan.get());
        dest.writeValue(this.balance.get());
        dest.writeValue(this.forBilling.get());
        dest.writeValue(this.amountAvailable.get());
        dest.writeValue(this.earlyPayments.get());
        dest.writeString(this.currencyNumber.get());
        dest.writeString(this.accountNumber.get());
        dest.writeString(this.currencySymbol.get());
        dest.writeString(this.clientName.get());
        dest.writeString(this.creditCardNumber.get());
        dest.writeString(this.ownerIndicator.get());
        dest.writeInt(this.paymentIndicator.get() == null ? 0 : this.paymentIndicator.get());
        dest.writeInt(this.sortParam.get() == null ? 0 : this.sortParam.get());
        dest.writeString(this.clearCreditCardNumber.get());
        dest.writeString(this.iban.get());
        // These four flags are unboxed directly, so each must be set before parceling. True is
        // written as 1 and false as 0, which matches the == 1 test on read.
        dest.writeInt(this.canSendInternal.get() ? 1 : 0);
        dest.writeInt(this.canReceiveInternal.get() ? 1 : 0);
        dest.writeInt(this.canSendPaymentOrder.get() ? 1 : 0);
        dest.writeInt(this.canSendDeposit.get() ? 1 : 0);
        // The code is written before the internal number, the reverse of the order in which the
        // fields are declared. The constructor reads them in this same order.
        dest.writeString(this.foreignAccountCode.get());
        dest.writeString(this.foreignAccountInternalNumber.get());
        dest.writeString(this.foreignAccountNumber.get());
        // These writes go through the null-checked methods, so an unset foreign flag is written as
        // 0 and read back as false.
        dest.writeInt(this.canUseAsForeignPayerAccount() ? 1 : 0);
        dest.writeInt(this.canUseAsForeignRecipientAccount() ? 1 : 0);
        dest.writeInt(this.isMaestroPlus() ? 1 : 0);
        dest.writeInt(this.archiveHRK.get() == null ? 0 : this.archiveHRK.get());
    }

    /**
     * Rebuilds an instance from a parcel that writeToParcel produced. It calls this() first so
     * every cell exists before set is called on it.
     */
    protected BaseAccount(Parcel in) {
        this();
        this.name.set(in.readString());
        // A null that was written as 0 comes back as 0 here, so after a round trip null and 0
        // cannot be told apart.
        this.accountArea.set(in.readInt());
        this.approvedLoan.set((Money) in.readValue(Money.class.getClassLoader()));
        this.balance.set((Money) in.readValue(Money.class.getClassLoader()));
        this.forBilling.set((Money) in.readValue(Money.class.getClassLoader()));
        this.amountAvailable.set((Money) in.readValue(Money.class.getClassLoader()));
        this.earlyPayments.set((Money) in.readValue(Money.class.getClassLoader()));
        this.currencyNumber.set(in.readString());
        this.accountNumber.set(in.readString());
        this.currencySymbol.set(in.readString());
        this.clientName.set(in.readString());
        this.creditCardNumber.set(in.readString());
        this.ownerIndicator.set(in.readString());
        this.paymentIndicator.set(in.readInt());
        this.sortParam.set(in.readInt());
        this.clearCreditCardNumber.set(in.readString());
        this.iban.set(in.readString());
        // Any value other than 1 reads as false. writeToParcel only ever writes 0 or 1.
        this.canSendInternal.set(in.readInt() == 1);
        this.canReceiveInternal.set(in.readInt() == 1);
        this.canSendPaymentOrder.set(in.readInt() == 1);
        this.canSendDeposit.set(in.readInt() == 1);
        this.foreignAccountCode.set(in.readString());
        this.foreignAccountInternalNumber.set(in.readString());
        this.foreignAccountNumber.set(in.readString());
        this.useAsForeignPayerAccount.set(in.readInt() == 1);
        this.useAsForeignRecipientAccount.set(in.readInt() == 1);
        this.maestroPlus.set(in.readInt() == 1);
        this.archiveHRK.set(in.readInt());
    }

}
