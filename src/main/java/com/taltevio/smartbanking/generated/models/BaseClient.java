/*
 * Keeps one client's profile as a flat set of values, each held in its own Observable, and gives
 * three ways to reach the same state. Typed getters and setters unwrap and wrap the stored value.
 * Observable accessors hand out the live holder so other code can bind to it. writeToParcel and
 * the protected Parcel constructor copy every field through an Android Parcel in one shared order,
 * which the two methods must keep in step. inspect renders the current values as readable text,
 * one field per line.
 */
package com.taltevio.smartbanking.generated.models;

import android.os.Parcel;

import com.taltevio.erste.data.models.WorkPermission;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;

import java.util.Date;

/**
 * Every field is an Observable created at declaration and never reassigned, so a holder handed out
 * by an Observable accessor stays the one that setters and parceling use for the object's whole
 * life.
 */
@SuppressWarnings("UnusedDeclaration")
public class BaseClient extends Model {

    /**
     * Integer fields such as this one are parcelled with writeInt, with null mapped to 0, so after
     * a parcel round trip they hold 0 rather than null.
     */
    private Observable<Integer> authenticationId = new Observable<>();

    /**
     * String fields such as this one go through Parcel.writeString and readString, which carry
     * null through, so an unset String comes back as null.
     */
    private Observable<String> serviceId = new Observable<>();

    private Observable<Integer> authenticationType = new Observable<>();

    private Observable<Integer> clientType = new Observable<>();

    private Observable<Integer> userType = new Observable<>();

    private Observable<String> matNumberUser = new Observable<>();

    /**
     * Stored as a WorkPermission object but parcelled as its integer key, and rebuilt with
     * WorkPermission.fromKey on read.
     */
    private Observable<WorkPermission> workPermission = new Observable<>();

    /**
     * Boolean fields such as this one are parcelled as 1 for true and 0 for false, and they are
     * read back as true only when the int is exactly 1.
     */
    private Observable<Boolean> hasEfStart = new Observable<>();

    private Observable<Boolean> hasMbanking = new Observable<>();

    private Observable<Boolean> hasNetBanking = new Observable<>();

    private Observable<Boolean> hasFon = new Observable<>();

    private Observable<String> name = new Observable<>();

    private Observable<String> firstName = new Observable<>();

    private Observable<String> lastName = new Observable<>();

    /**
     * The contact and address Strings from here through country are written and read back in this
     * declaration order, one writeString and one readString each.
     */
    private Observable<String> clientName = new Observable<>();
    private Observable<String> address = new Observable<>();
    private Observable<String> city = new Observable<>();
    private Observable<String> postCode = new Observable<>();
    private Observable<String> phoneAreaCode = new Observable<>();
    private Observable<String> phoneNumber = new Observable<>();
    private Observable<String> faxAreaCode = new Observable<>();
    private Observable<String> faxNumber = new Observable<>();
    private Observable<String> mobileAreaCode = new Observable<>();
    private Observable<String> mobileNumber = new Observable<>();
    private Observable<String> email = new Observable<>();
    private Observable<String> country = new Observable<>();

    /**
     * From here through canViewForeignAccounts the Boolean flags sit next to each other in the
     * parcel as consecutive 1/0 ints, in this declaration order.
     */
    private Observable<Boolean> limitToCertainParties = new Observable<>();

    private Observable<Boolean> canViewLoans = new Observable<>();

    private Observable<Boolean> canViewDeposits = new Observable<>();

    private Observable<Boolean> canViewSalariesAndLoans = new Observable<>();

    private Observable<Boolean> canViewECC = new Observable<>();

    private Observable<Boolean> canViewFunds = new Observable<>();

    private Observable<Boolean> canViewFinancialHealth = new Observable<>();

    private Observable<Boolean> canViewForeignAccounts = new Observable<>();

    /**
     * Parcelled like the other Integer fields, so a null value comes back from a parcel as 0.
     */
    private Observable<Integer> tanTableSerialNumber = new Observable<>();

    private Observable<String> sendMailOptions = new Observable<>();

    private Observable<Boolean> hasPensionFunds = new Observable<>();

    private Observable<Boolean> hasAccountsInOtherBanks = new Observable<>();

    private Observable<Boolean> hasAccountInErsteInvest = new Observable<>();

    private Observable<Boolean> hasUnreadMessages = new Observable<>();

    private Observable<String> oib = new Observable<>();

    private Observable<String> clientOib = new Observable<>();

    private Observable<String> matNumberClient = new Observable<>();

    private Observable<Integer> shouldActivateCard = new Observable<>();

    /**
     * The only Date field, and the only field parcelled with writeValue, which writes the value
     * together with its type and also handles null.
     */
    private Observable<Date> displayCardOrderDate = new Observable<>();

    private Observable<Integer> shouldActivatePayingCard = new Observable<>();

    private Observable<Integer> canGetMbanking = new Observable<>();

    /**
     * Parcelled as an int, and the last value written and read, so new fields added after it in
     * writeToParcel must also be read after it in the Parcel constructor.
     */
    private Observable<Integer> legalRepresentative = new Observable<>();

    /**
     * Leaves every field in the state its Observable holds right after construction; nothing is
     * filled in until a setter or the Parcel constructor runs.
     */
    public BaseClient() {
    }

    /**
     * The Integer from the Observable is unboxed to int on return, so the field needs a non-null
     * value here or a NullPointerException is thrown; the same holds for every int getter below.
     */
    public int getAuthenticationId() {
        return authenticationId.get();
    }

    /**
     * The int is autoboxed and stored in the shared Observable, so anyone bound through
     * getAuthenticationIdObservable sees the same value.
     */
    public void setAuthenticationId(final int authenticationId) {
        this.authenticationId.set(authenticationId);
    }

    public String getServiceId() {
        return serviceId.get();
    }

    public void setServiceId(final String serviceId) {
        this.serviceId.set(serviceId);
    }

    public int getAuthenticationType() {
        return authenticationType.get();
    }

    public void setAuthenticationType(final int authenticationType) {
        this.authenticationType.set(authenticationType);
    }

    public int getClientType() {
        return clientType.get();
    }

    public void setClientType(final int clientType) {
        this.clientType.set(clientType);
    }

    public int getUserType() {
        return userType.get();
    }

    public void setUserType(final int userType) {
        this.userType.set(userType);
    }

    public String getMatNumberUser() {
        return matNumberUser.get();
    }

    public void setMatNumberUser(final String matNumberUser) {
        this.matNumberUser.set(matNumberUser);
    }

    /**
     * Returns the WorkPermission object itself, which can be null, unlike the int and boolean
     * getters that unbox their values.
     */
    public WorkPermission getWorkPermission() {
        return workPermission.get();
    }

    /**
     * Turns a raw integer key into a WorkPermission through fromKey, the same conversion the
     * Parcel constructor uses, so callers that hold only the key do not need to look up the object
     * themselves.
     */
    public void setWorkPermission(final int workPermission) {
        this.workPermission.set(WorkPermission.fromKey(workPermission));
    }

    /**
     * Stores the object as given; a null here is later parcelled as key 0.
     */
    public void setWorkPermission(final WorkPermission workPermission) {
        this.workPermission.set(workPermission);
    }

    /**
     * The Boolean is unboxed to boolean, so it needs a non-null stored value; the same holds for
     * every boolean getter in this class.
     */
    public boolean getHasEfStart() {
        return hasEfStart.get();
    }

    public void setHasEfStart(final boolean hasEfStart) {
        this.hasEfStart.set(hasEfStart);
    }

    public boolean getHasMbanking() {
        return hasMbanking.get();
    }

    public void setHasMbanking(final boolean hasMbanking) {
        this.hasMbanking.set(hasMbanking);
    }

    public boolean getHasNetBanking() {
        return hasNetBanking.get();
    }

    public void setHasNetBanking(final boolean hasNetBanking) {
        this.hasNetBanking.set(hasNetBanking);
    }

    public boolean getHasFon() {
        return hasFon.get();
    }

    public void setHasFon(final boolean hasFon) {
        this.hasFon.set(hasFon);
    }

    /**
     * String getters and setters pass values straight through the Observable with no trimming or
     * checks, so null and empty Strings are kept as they are.
     */
    public String getName() {
        return name.get();
    }

    public void setName(final String name) {
        this.name.set(name);
    }

    public String getFirstName() {
        return firstName.get();
    }

    public void setFirstName(final String firstName) {
        this.firstName.set(firstName);
    }

    public String getLastName() {
        return lastName.get();
    }

    public void setLastName(final String lastName) {
        this.lastName.set(lastName);
    }

    public String getClientName() {
        return clientName.get();
    }

    public void setClientName(final String clientName) {
        this.clientName.set(clientName);
    }

    public String getAddress() {
        return address.get();
    }

    public void setAddress(final String address) {
        this.address.set(address);
    }

    public String getCity() {
        return city.get();
    }

    public void setCity(final String city) {
        this.city.set(city);
    }

    public String getPostCode() {
        return postCode.get();
    }

    public void setPostCode(final String postCode) {
        this.postCode.set(postCode);
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode.get();
    }

    public void setPhoneAreaCode(final String phoneAreaCode) {
        this.phoneAreaCode.set(phoneAreaCode);
    }

    public String getPhoneNumber() {
        return phoneNumber.get();
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber.set(phoneNumber);
    }

    public String getFaxAreaCode() {
        return faxAreaCode.get();
    }

    public void setFaxAreaCode(final String faxAreaCode) {
        this.faxAreaCode.set(faxAreaCode);
    }

    public String getFaxNumber() {
        return faxNumber.get();
    }

    public void setFaxNumber(final String faxNumber) {
        this.faxNumber.set(faxNumber);
    }

    public String getMobileAreaCode() {
        return mobileAreaCode.get();
    }

    public void setMobileAreaCode(final String mobileAreaCode) {
        this.mobileAreaCode.set(mobileAreaCode);
    }

    public String getMobileNumber() {
        return mobileNumber.get();
    }

    public void setMobileNumber(final String mobileNumber) {
        this.mobileNumber.set(mobileNumber);
    }

    public String getEmail() {
        return email.get();
    }

    public void setEmail(final String email) {
        this.email.set(email);
    }

    public String getCountry() {
        return country.get();
    }

    public void setCountry(final String country) {
        this.country.set(country);
    }

    public boolean getLimitToCertainParties() {
        return limitToCertainParties.get();
    }

    public void setLimitToCertainParties(final boolean limitToCertainParties) {
        this.limitToCertainParties.set(limitToCertainParties);
    }

    public boolean getCanViewLoans() {
        return canViewLoans.get();
    }

    public void setCanViewLoans(final boolean canViewLoans) {
        this.canViewLoans.set(canViewLoans);
    }

    public boolean getCanViewDeposits() {
        return canViewDeposits.get();
    }

    public void setCanViewDeposits(final boolean canViewDeposits) {
        this.canViewDeposits.set(canViewDeposits);
    }

    public boolean getCanViewSalariesAndLoans() {
        return canViewSalariesAndLoans.get();
    }

    public void setCanViewSalariesAndLoans(final boolean canViewSalariesAndLoans) {
        this.canViewSalariesAndLoans.set(canViewSalariesAndLoans);
    }

    public boolean getCanViewECC() {
        return canViewECC.get();
    }

    public void setCanViewECC(final boolean canViewECC) {
        this.canViewECC.set(canViewECC);
    }

    public boolean getCanViewFunds() {
        return canViewFunds.get();
    }

    public void setCanViewFunds(final boolean canViewFunds) {
        this.canViewFunds.set(canViewFunds);
    }

    public boolean getCanViewFinancialHealth() {
        return canViewFinancialHealth.get();
    }

    public void setCanViewFinancialHealth(final boolean canViewFinancialHealth) {
        this.canViewFinancialHealth.set(canViewFinancialHealth);
    }

    public boolean getCanViewForeignAccounts() {
        return canViewForeignAccounts.get();
    }

    public void setCanViewForeignAccounts(final boolean canViewForeignAccounts) {
        this.canViewForeignAccounts.set(canViewForeignAccounts);
    }

    /**
     * Like the other int getters, this one depends on a non-null stored Integer, because the value
     * is unboxed to int.
     */
    public int getTanTableSerialNumber() {
        return tanTableSerialNumber.get();
    }

    public void setTanTableSerialNumber(final int tanTableSerialNumber) {
        this.tanTableSerialNumber.set(tanTableSerialNumber);
    }

    public String getSendMailOptions() {
        return sendMailOptions.get();
    }

    public void setSendMailOptions(final String sendMailOptions) {
        this.sendMailOptions.set(sendMailOptions);
    }

    public boolean getHasPensionFunds() {
        return hasPensionFunds.get();
    }

    public void setHasPensionFunds(final boolean hasPensionFunds) {
        this.hasPensionFunds.set(hasPensionFunds);
    }

    public boolean getHasAccountsInOtherBanks() {
        return hasAccountsInOtherBanks.get();
    }

    public void setHasAccountsInOtherBanks(final boolean hasAccountsInOtherBanks) {
        this.hasAccountsInOtherBanks.set(hasAccountsInOtherBanks);
    }

    public boolean getHasAccountInErsteInvest() {
        return hasAccountInErsteInvest.get();
    }

    public void setHasAccountInErsteInvest(final boolean hasAccountInErsteInvest) {
        this.hasAccountInErsteInvest.set(hasAccountInErsteInvest);
    }

    public boolean getHasUnreadMessages() {
        return hasUnreadMessages.get();
    }

    public void setHasUnreadMessages(final boolean hasUnreadMessages) {
        this.hasUnreadMessages.set(hasUnreadMessages);
    }

    public String getOib() {
        return oib.get();
    }

    public void setOib(final String oib) {
        this.oib.set(oib);
    }

    public String getClientOib() {
        return clientOib.get();
    }

    public void setClientOib(final String clientOib) {
        this.clientOib.set(clientOib);
    }

    public String getMatNumberClient() {
        return matNumberClient.get();
    }

    public void setMatNumberClient(final String matNumberClient) {
        this.matNumberClient.set(matNumberClient);
    }

    public int getShouldActivateCard() {
        return shouldActivateCard.get();
    }

    public void setShouldActivateCard(final int shouldActivateCard) {
        this.shouldActivateCard.set(shouldActivateCard);
    }

    /**
     * Returns the Date object held by the Observable, or null if none is set.
     */
    public Date getDisplayCardOrderDate() {
        return displayCardOrderDate.get();
    }

    public void setDisplayCardOrderDate(final Date displayCardOrderDate) {
        this.displayCardOrderDate.set(displayCardOrderDate);
    }

    public int getShouldActivatePayingCard() {
        return shouldActivatePayingCard.get();
    }

    public void setShouldActivatePayingCard(final int shouldActivatePayingCard) {
        this.shouldActivatePayingCard.set(shouldActivatePayingCard);
    }

    /**
     * Like the other int getters, this one depends on a non-null stored Integer.
     */
    public int getCanGetMbanking() {
        return canGetMbanking.get();
    }

    public void setCanGetMbanking(final int canGetMbanking) {
        this.canGetMbanking.set(canGetMbanking);
    }

    /**
     * Like the other int getters, this one depends on a non-null stored Integer, because the value
     * is unboxed to int.
     */
    public int getLegalRepresentative() {
        return legalRepresentative.get();
    }

    public void setLegalRepresentative(final int legalRepresentative) {
        this.legalRepresentative.set(legalRepresentative);
    }

    /**
     * Observable accessors return the field itself rather than its value, so a caller that sets a
     * value through the holder changes what the typed getter, inspect and writeToParcel see.
     */
    public Observable<Integer> getAuthenticationIdObservable() {
        return authenticationId;
    }

    public Observable<String> getServiceIdObservable() {
        return serviceId;
    }

    public Observable<Integer> getAuthenticationTypeObservable() {
        return authenticationType;
    }

    public Observable<Integer> getClientTypeObservable() {
        return clientType;
    }

    public Observable<Integer> getUserTypeObservable() {
        return userType;
    }

    public Observable<String> getMatNumberUserObservable() {
        return matNumberUser;
    }

    /**
     * Exposes the holder of the WorkPermission object, not of its integer key, so observers
     * receive the converted value that the int setter produced.
     */
    public Observable<WorkPermission> getWorkPermissionObservable() {
        return workPermission;
    }

    public Observable<Boolean> getHasEfStartObservable() {
        return hasEfStart;
    }

    public Observable<Boolean> getHasMbankingObservable() {
        return hasMbanking;
    }

    public Observable<Boolean> getHasNetBankingObservable() {
        return hasNetBanking;
    }

    public Observable<Boolean> getHasFonObservable() {
        return hasFon;
    }

    public Observable<String> getNameObservable() {
        return name;
    }

    public Observable<String> getFirstNameObservable() {
        return firstName;
    }

    public Observable<String> getLastNameObservable() {
        return lastName;
    }

    public Observable<String> getClientNameObservable() {
        return clientName;
    }

    public Observable<String> getAddressObservable() {
        return address;
    }

    public Observable<String> getCityObservable() {
        return city;
    }

    public Observable<String> getPostCodeObservable() {
        return postCode;
    }

    public Observable<String> getPhoneAreaCodeObservable() {
        return phoneAreaCode;
    }

    public Observable<String> getPhoneNumberObservable() {
        return phoneNumber;
    }

    public Observable<String> getFaxAreaCodeObservable() {
        return faxAreaCode;
    }

    public Observable<String> getFaxNumberObservable() {
        return faxNumber;
    }

    public Observable<String> getMobileAreaCodeObservable() {
        return mobileAreaCode;
    }

    public Observable<String> getMobileNumberObservable() {
        return mobileNumber;
    }

    public Observable<String> getEmailObservable() {
        return email;
    }

    public Observable<String> getCountryObservable() {
        return country;
    }

    public Observable<Boolean> getLimitToCertainPartiesObservable() {
        return limitToCertainParties;
    }

    public Observable<Boolean> getCanViewLoansObservable() {
        return canViewLoans;
    }

    public Observable<Boolean> getCanViewDepositsObservable() {
        return canViewDeposits;
    }

    public Observable<Boolean> getCanViewSalariesAndLoansObservable() {
        return canViewSalariesAndLoans;
    }

    public Observable<Boolean> getCanViewECCObservable() {
        return canViewECC;
    }

    public Observable<Boolean> getCanViewFundsObservable() {
        return canViewFunds;
    }

    public Observable<Boolean> getCanViewForeignAccountsObservable() {
        return canViewForeignAccounts;
    }

    public Observable<Integer> getTanTableSerialNumberObservable() {
        return tanTableSerialNumber;
    }

    public Observable<String> getSendMailOptionsObservable() {
        return sendMailOptions;
    }

    public Observable<Boolean> getHasPensionFundsObservable() {
        return hasPensionFunds;
    }

    public Observable<Boolean> getHasAccountsInOtherBanksObservable() {
        return hasAccountsInOtherBanks;
    }

    public Observable<Boolean> getHasAccountInErsteInvestObservable() {
        return hasAccountInErsteInvest;
    }

    public Observable<Boolean> getHasUnreadMessagesObservable() {
        return hasUnreadMessages;
    }

    public Observable<String> getOibObservable() {
        return oib;
    }

    public Observable<String> getClientOibObservable() {
        return clientOib;
    }

    public Observable<String> getMatNumberClientObservable() {
        return matNumberClient;
    }

    public Observable<Integer> getShouldActivateCardObservable() {
        return shouldActivateCard;
    }

    /**
     * Exposes the Date holder directly; a value set through it is parcelled with writeValue like
     * one set through setDisplayCardOrderDate.
     */
    public Observable<Date> getDisplayCardOrderDateObservable() {
        return displayCardOrderDate;
    }

    public Observable<Integer> getShouldActivatePayingCardObservable() {
        return shouldActivatePayingCard;
    }

    public Observable<Integer> getCanGetMbankingObservable() {
        return canGetMbanking;
    }

    /**
     * Part of the Parcelable contract; 0 means the parcelled data holds no special objects such as
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes every field in a fixed order that the Parcel constructor reads back one for one,
     * so this method and that constructor must always change together.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Adding, removing or reordering a write here without the same change in the Parcel
        // constructor shifts every later read onto the wrong slot. For example, moving this
        // writeInt after serviceId would make the reader take the String's bytes as the id.
        dest.writeInt(this.authenticationId.get() == null ? 0 : this.authenticationId.get());
        dest.writeString(this.serviceId.get());
        // A null Integer is written as 0, so the reader cannot tell an unset value from a real 0.
        // For example, an unset authenticationType comes back as 0 after a round trip.
        dest.writeInt(this.authenticationType.get() == null ? 0 : this.authenticationType.get());
        dest.writeInt(this.clientType.get() == null ? 0 : this.clientType.get());
        dest.writeInt(this.userType.get() == null ? 0 : this.userType.get());
        dest.writeString(this.matNumberUser.get());
        // Writes the key of the WorkPermission rather than the object, and 0 when none is set. The
        // reader then rebuilds the object with fromKey(0), so whatever fromKey returns for 0
        // replaces the original null.
        dest.writeInt(this.workPermission.get() == null ? 0 : this.workPermission.get().getKey());
        // The Boolean is unboxed before the comparison, so each Boolean field needs a non-null
        // value when this runs; true goes out as 1 and false as 0.
        dest.writeInt(this.hasEfStart.get() ? 1 : 0);
        dest.writeInt(this.hasMbanking.get() ? 1 : 0);
        dest.writeInt(this.hasNetBanking.get() ? 1 : 0);
        dest.writeInt(this.hasFon.get() ? 1 : 0);
        // The String fields from here to country keep their declaration order, matching the
        // readString calls in the Parcel constructor.
        dest.writeString(this.name.get());
        dest.writeString(this.firstName.get());
        dest.writeString(this.lastName.get());
        dest.writeString(this.clientName.get());
        dest.writeString(this.address.get());
        dest.writeString(this.city.get());
        dest.writeString(this.postCode.get());
        dest.writeString(this.phoneAreaCode.get());
        dest.writeString(this.phoneNumber.get());
        dest.writeString(this.faxAreaCode.get());
        dest.writeString(this.faxNumber.get());
        dest.writeString(this.mobileAreaCode.get());
        dest.writeString(this.mobileNumber.get());
        dest.writeString(this.email.get());
        dest.writeString(this.country.get());
        // The eight view and limit flags go out as consecutive 1/0 ints; the reader takes them in
        // the same order, including canViewFinancialHealth.
        dest.writeInt(this.limitToCertainParties.get() ? 1 : 0);
        dest.writeInt(this.canViewLoans.get() ? 1 : 0);
        dest.writeInt(this.canViewDeposits.get() ? 1 : 0);
        dest.writeInt(this.canViewSalariesAndLoans.get() ? 1 : 0);
        dest.writeInt(this.canViewECC.get() ? 1 : 0);
        dest.writeInt(this.canViewFunds.get() ? 1 : 0);
        dest.writeInt(this.canViewFinancialHealth.get() ? 1 : 0);
        dest.writeInt(this.canViewForeignAccounts.get() ? 1 : 0);
        // Like the other Integer fields, null becomes 0 here.
        dest.writeInt(this.tanTableSerialNumber.get() == null ? 0 : this.tanTableSerialNumber.get());
        dest.writeString(this.sendMailOptions.get());
        dest.writeInt(this.hasPensionFunds.get() ? 1 : 0);
        dest.writeInt(this.hasAccountsInOtherBanks.get() ? 1 : 0);
        dest.writeInt(this.hasAccountInErsteInvest.get() ? 1 : 0);
        dest.writeInt(this.hasUnreadMessages.get() ? 1 : 0);
        // The three identifier Strings are written back to back, and the reader expects them in
        // the same order: oib, then clientOib, then matNumberClient.
        dest.writeString(this.oib.get());
        dest.writeString(this.clientOib.get());
        dest.writeString(this.matNumberClient.get());
        dest.writeInt(this.shouldActivateCard.get() == null ? 0 : this.shouldActivateCard.get());
        // writeValue records the value's type with it, so the reader can rebuild the Date with
        // readValue, and a null Date comes back as null rather than a default.
        dest.writeValue(this.displayCardOrderDate.get());
        dest.writeInt(this.shouldActivatePayingCard.get() == null ? 0 : this.shouldActivatePayingCard.get());
        dest.writeInt(this.canGetMbanking.get() == null ? 0 : this.canGetMbanking.get());
        // The final slot in the parcel; anything written after this must be read after
        // legalRepresentative in the Parcel constructor.
        dest.writeInt(this.legalRepresentative.get() == null ? 0 : this.legalRepresentative.get());
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, reading fields in exactly the
     * order they were written, so the parcel must be positioned at the start of that data when
     * this runs.
     */
    protected BaseClient(final Parcel in) {
        // readInt always yields a number, so Integer fields are never null after this constructor,
        // even if they were null before parcelling.
        this.authenticationId.set(in.readInt());
        // readString can return null, so a String that was null before writing is null again here.
        this.serviceId.set(in.readString());
        this.authenticationType.set(in.readInt());
        this.clientType.set(in.readInt());
        this.userType.set(in.readInt());
        this.matNumberUser.set(in.readString());
        // The int read here is the key written from getKey, or 0 for a missing value, and fromKey
        // turns it back into a WorkPermission.
        this.workPermission.set(WorkPermission.fromKey(in.readInt()));
        // Only exactly 1 counts as true, and the writer emits only 1 or 0. For example, a
        // hasEfStart of true is written as 1 and read back as true.
        this.hasEfStart.set(in.readInt() == 1);
        this.hasMbanking.set(in.readInt() == 1);
        this.hasNetBanking.set(in.readInt() == 1);
        this.hasFon.set(in.readInt() == 1);
        this.name.set(in.readString());
        this.firstName.set(in.readString());
        this.lastName.set(in.readString());
        this.clientName.set(in.readString());
        this.address.set(in.readString());
        this.city.set(in.readString());
        this.postCode.set(in.readString());
        this.phoneAreaCode.set(in.readString());
        this.phoneNumber.set(in.readString());
        this.faxAreaCode.set(in.readString());
        this.faxNumber.set(in.readString());
        this.mobileAreaCode.set(in.readString());
        this.mobileNumber.set(in.readString());
        this.email.set(in.readString());
        this.country.set(in.readString());
        // The flag reads from here to canViewForeignAccounts must stay in this order to match the
        // writes in writeToParcel.
        this.limitToCertainParties.set(in.readInt() == 1);
        this.canViewLoans.set(in.readInt() == 1);
        this.canViewDeposits.set(in.readInt() == 1);
        this.canViewSalariesAndLoans.set(in.readInt() == 1);
        this.canViewECC.set(in.readInt() == 1);
        this.canViewFunds.set(in.readInt() == 1);
        this.canViewFinancialHealth.set(in.readInt() == 1);
        this.canViewForeignAccounts.set(in.readInt() == 1);
        // Read in the slot following the last flag, matching where writeToParcel put
        // tanTableSerialNumber.
        this.tanTableSerialNumber.set(in.readInt());
        this.sendMailOptions.set(in.readString());
        this.hasPensionFunds.set(in.readInt() == 1);
        this.hasAccountsInOtherBanks.set(in.readInt() == 1);
        this.hasAccountInErsteInvest.set(in.readInt() == 1);
        this.hasUnreadMessages.set(in.readInt() == 1);
        this.oib.set(in.readString());
        this.clientOib.set(in.readString());
        this.matNumberClient.set(in.readString());
        this.shouldActivateCard.set(in.readInt());
        // readValue uses the type recorded by writeValue; the cast holds because only a Date or
        // null was written in this slot.
        this.displayCardOrderDate.set((Date) in.readValue(Date.class.getClassLoader()));
        this.shouldActivatePayingCard.set(in.readInt());
        this.canGetMbanking.set(in.readInt());
        // Last read, matching the last write, so the parcel's read position ends just past this
        // object's data.
        this.legalRepresentative.set(in.readInt());
    }

    /**
     * Builds a multi-line text dump in the same field order as the parcel. Each line has the form
     * "name: value" followed by a newline, so an authenticationId of 7 becomes "authenticationId:
     * 7". Each += creates a new String.
     */
    public String inspect() {
        String result = "";
        // Goes through getAuthenticationId, which unboxes, so this line needs a non-null value;
        // the same applies to the other int and boolean lines built from getters.
        result += "authenticationId: " + getAuthenticationId() + "\n";
        result += "serviceId: " + getServiceId() + "\n";
        result += "authenticationType: " + getAuthenticationType() + "\n";
        result += "clientType: " + getClientType() + "\n";
        result += "userType: " + getUserType() + "\n";
        // Concatenating a null String yields the text "null", so unset String fields show up as
        // "null" rather than failing.
        result += "matNumberUser: " + getMatNumberUser() + "\n";
        // The WorkPermission object is turned into text with its own toString, and a null one
        // prints as "null".
        result += "workPermission: " + getWorkPermission() + "\n";
        result += "hasEfStart: " + getHasEfStart() + "\n";
        result += "hasMbanking: " + getHasMbanking() + "\n";
        result += "hasNetBanking: " + getHasNetBanking() + "\n";
        result += "hasFon: " + getHasFon() + "\n";
        result += "name: " + getName() + "\n";
        result += "firstName: " + getFirstName() + "\n";
        result += "lastName: " + getLastName() + "\n";
        result += "clientName: " + getClientName() + "\n";
        result += "address: " + getAddress() + "\n";
        result += "city: " + getCity() + "\n";
        result += "postCode: " + getPostCode() + "\n";
        result += "phoneAreaCode: " + getPhoneAreaCode() + "\n";
        result += "phoneNumber: " + getPhoneNumber() + "\n";
        result += "faxAreaCode: " + getFaxAreaCode() + "\n";
        result += "faxNumber: " + getFaxNumber() + "\n";
        result += "mobileAreaCode: " + getMobileAreaCode() + "\n";
        result += "mobileNumber: " + getMobileNumber() + "\n";
        result += "email: " + getEmail() + "\n";
        result += "country: " + getCountry() + "\n";
        result += "limitToCertainParties: " + getLimitToCertainParties() + "\n";
        result += "canViewLoans: " + getCanViewLoans() + "\n";
        result += "canViewDeposits: " + getCanViewDeposits() + "\n";
        result += "canViewSalariesAndLoans: " + getCanViewSalariesAndLoans() + "\n";
        result += "canViewECC: " + getCanViewECC() + "\n";
        result += "canViewFunds: " + getCanViewFunds() + "\n";
        result += "canViewFinancialHealth: " + getCanViewFinancialHealth() + "\n";
        result += "canViewForeignAccounts: " + getCanViewForeignAccounts() + "\n";
        result += "tanTableSerialNumber: " + getTanTableSerialNumber() + "\n";
        result += "sendMailOptions: " + getSendMailOptions() + "\n";
        result += "hasPensionFunds: " + getHasPensionFunds() + "\n";
        result += "hasAccountsInOtherBanks: " + getHasAccountsInOtherBanks() + "\n";
        result += "hasAccountInErsteInvest: " + getHasAccountInErsteInvest() + "\n";
        result += "hasUnreadMessages: " + getHasUnreadMessages() + "\n";
        result += "oib: " + getOib() + "\n";
        result += "clientOib: " + getClientOib() + "\n";
        result += "matNumberClient: " + getMatNumberClient() + "\n";
        result += "shouldActivateCard: " + getShouldActivateCard() + "\n";
        // The Date prints through Date.toString, which uses the default time zone; a null Date
        // prints as "null".
        result += "displayCardOrderDate: " + getDisplayCardOrderDate() + "\n";
        result += "shouldActivatePayingCard: " + getShouldActivatePayingCard() + "\n";
        result += "canGetMbanking: " + getCanGetMbanking() + "\n";
        // Reads the Observable directly instead of a getter, so the Integer is not unboxed and a
        // null value prints as "null".
        result += "legalRepresentative: " + legalRepresentative.get() + "\n";
        return result;
    }
}
