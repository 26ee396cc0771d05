/*
 * Carries one internal payment between accounts. It holds payer and recipient account numbers,
 * currencies and Money amounts, a description, two Date values, a text processingDate, a group of
 * short-named text fields, the recipient IBAN, a challenge response and two integer fields. Each
 * of the 23 fields sits in its own Observable and is exposed as a plain get/set pair and as the
 * Observable for binding. inspect writes every field as a labelled line. writeToParcel and the
 * Parcel constructor carry all 23 fields across an Android Parcel in one fixed order, which both
 * methods must keep identical.
 */
package com.taltevio.smartbanking.generated.models;

import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.data_types.Money;

import java.util.Date;

public class BaseInternalPayment extends Model {

  private Observable<String> payerAccountNumber = new Observable<>();
  private Observable<String> payerCurrency = new Observable<>();
  /**
   * Amounts are Money objects rather than numbers. They are parceled with writeValue and readValue
   * instead of a primitive write, so an absent amount stays null after a round trip.
   */
  private Observable<Money> payerAmount = new Observable<>();
  private Observable<String> recipientAccountNumber = new Observable<>();
  private Observable<String> recipientCurrency = new Observable<>();
  private Observable<Money> recipientAmount = new Observable<>();
  private Observable<String> description = new Observable<>();
  /**
   * date and documentDate are java.util.Date values, while processingDate below is kept as text,
   * so the three are parceled in different ways.
   */
  private Observable<Date> date = new Observable<>();
  private Observable<Date> documentDate = new Observable<>();
  private Observable<String> processingDate = new Observable<>();
  /**
   * The dug* and pot* fields, like ordinalNumber and pottec/dugtec, are plain strings that every
   * method here passes through unchanged.
   */
  private Observable<String> dugnaz = new Observable<>();
  private Observable<String> dughrk = new Observable<>();
  private Observable<String> dugdev = new Observable<>();
  private Observable<String> potnaz = new Observable<>();
  private Observable<String> pothrk = new Observable<>();
  private Observable<String> potdev = new Observable<>();
  private Observable<String> ordinalNumber = new Observable<>();
  private Observable<String> pottec = new Observable<>();
  private Observable<String> dugtec = new Observable<>();
  private Observable<String> recipientIBAN = new Observable<>();
  /**
   * signTransaction and transactionStatus are stored as boxed Integers, so they stay null until
   * they are set or read from a parcel.
   */
  private Observable<Integer> signTransaction = new Observable<>();
  private Observable<String> challengeResponse = new Observable<>();
  private Observable<Integer> transactionStatus = new Observable<>();

  public BaseInternalPayment() {
  }

  @Override
  public String inspect() {
    // Builds one labelled line per field in declaration order; Money and Date values appear in
    // their own string form, and null ones appear as "null".
    String output = "";
    output += "payerAccountNumber: " + getPayerAccountNumber() + "\n";
    output += "payerCurrency: " + getPayerCurrency() + "\n";
    output += "payerAmount: " + getPayerAmount() + "\n";
    output += "recipientAccountNumber: " + getRecipientAccountNumber() + "\n";
    output += "recipientCurrency: " + getRecipientCurrency() + "\n";
    output += "recipientAmount: " + getRecipientAmount() + "\n";
    output += "description: " + getDescription() + "\n";
    output += "date: " + getDate() + "\n";
    output += "documentDate: " + getDocumentDate() + "\n";
    output += "processingDate: " + getProcessingDate() + "\n";
    output += "dugnaz: " + getDugnaz() + "\n";
    output += "dughrk: " + getDughrk() + "\n";
    output += "dugdev: " + getDugdev() + "\n";
    output += "potnaz: " + getPotnaz() + "\n";
    output += "pothrk: " + getPothrk() + "\n";
    output += "potdev: " + getPotdev() + "\n";
    output += "ordinalNumber: " + getOrdinalNumber() + "\n";
    output += "pottec: " + getPottec() + "\n";
    output += "dugtec: " + getDugtec() + "\n";
    output += "recipientIBAN: " + getRecipientIBAN() + "\n";
    // These two integers are read from the Observable directly, while the other lines use the
    // getters, so an unset value prints as "null" instead of the getter's unboxing throwing
    // NullPointerException.
    output += "signTransaction: " + signTransaction.get() + "\n";
    output += "challengeResponse: " + getChallengeResponse() + "\n";
    output += "transactionStatus: " + transactionStatus.get() + "\n";
    return output;
  }

  public void setPayerAccountNumber(String newValue) {
    payerAccountNumber.set(newValue);
  }

  public String getPayerAccountNumber() {
    return payerAccountNumber.get();
  }

  public Observable<String> getPayerAccountNumberObservable() {
    return payerAccountNumber;
  }

  public void setPayerCurrency(String newValue) {
    payerCurrency.set(newValue);
  }

  public String getPayerCurrency() {
    return payerCurrency.get();
  }

  public Observable<String> getPayerCurrencyObservable() {
    return payerCurrency;
  }

  public void setPayerAmount(Money newValue) {
    payerAmount.set(newValue);
  }

  public Money getPayerAmount() {
    return payerAmount.get();
  }

  public Observable<Money> getPayerAmountObservable() {
    return payerAmount;
  }

  public void setRecipientAccountNumber(String newValue) {
    recipientAccountNumber.set(newValue);
  }

  public String getRecipientAccountNumber() {
    return recipientAccountNumber.get();
  }

  public Observable<String> getRecipientAccountNumberObservable() {
    return recipientAccountNumber;
  }

  public void setRecipientCurrency(String newValue) {
    recipientCurrency.set(newValue);
  }

  public String getRecipientCurrency() {
    return recipientCurrency.get();
  }

  public Observable<String> getRecipientCurrencyObservable() {
    return recipientCurrency;
  }

  public void setRecipientAmount(Money newValue) {
    recipientAmount.set(newValue);
  }

  public Money getRecipientAmount() {
    return recipientAmount.get();
  }

  public Observable<Money> getRecipientAmountObservable() {
    return recipientAmount;
  }

  public void setDescription(String newValue) {
    description.set(newValue);
  }

  public String getDescription() {
    return description.get();
  }

  public Observable<String> getDescriptionObservable() {
    return description;
  }

  public void setDate(Date newValue) {
    date.set(newValue);
  }

  public Date getDate() {
    return date.get();
  }

  public Observable<Date> getDateObservable() {
    return date;
  }

  public void setDocumentDate(Date newValue) {
    documentDate.set(newValue);
  }

  public Date getDocumentDate() {
    return documentDate.get();
  }

  public Observable<Date> getDocumentDateObservable() {
    return documentDate;
  }

  public void setProcessingDate(String newValue) {
    processingDate.set(newValue);
  }

  public String getProcessingDate() {
    return processingDate.get();
  }

  public Observable<String> getProcessingDateObservable() {
    return processingDate;
  }

  public void setDugnaz(String newValue) {
    dugnaz.set(newValue);
  }

  public String getDugnaz() {
    return dugnaz.get();
  }

  public Observable<String> getDugnazObservable() {
    return dugnaz;
  }

  public void setDughrk(String newValue) {
    dughrk.set(newValue);
  }

  public String getDughrk() {
    return dughrk.get();
  }

  public Observable<String> getDughrkObservable() {
    return dughrk;
  }

  public void setDugdev(String newValue) {
    dugdev.set(newValue);
  }

  public String getDugdev() {
    return dugdev.get();
  }

  public Observable<String> getDugdevObservable() {
    return dugdev;
  }

  public void setPotnaz(String newValue) {
    potnaz.set(newValue);
  }

  public String getPotnaz() {
    return potnaz.get();
  }

  public Observable<String> getPotnazObservable() {
    return potnaz;
  }

  public void setPothrk(String newValue) {
    pothrk.set(newValue);
  }

  public String getPothrk() {
    return pothrk.get();
  }

  public Observable<String> getPothrkObservable() {
    return pothrk;
  }

  public void setPotdev(String newValue) {
    potdev.set(newValue);
  }

  public String getPotdev() {
    return potdev.get();
  }

  public Observable<String> getPotdevObservable() {
    return potdev;
  }

  public void setOrdinalNumber(String newValue) {
    ordinalNumber.set(newValue);
  }

  public String getOrdinalNumber() {
    return ordinalNumber.get();
  }

  public Observable<String> getOrdinalNumberObservable() {
    return ordinalNumber;
  }

  public void setPottec(String newValue) {
    pottec.set(newValue);
  }

  public String getPottec() {
    return pottec.get();
  }

  public Observable<String> getPottecObservable() {
    return pottec;
  }

  public void setDugtec(String newValue) {
    dugtec.set(newValue);
  }

  public String getDugtec() {
    return dugtec.get();
  }

  public Observable<String> getDugtecObservable() {
    return dugtec;
  }

  public void setRecipientIBAN(String newValue) {
    recipientIBAN.set(newValue);
  }

  public String getRecipientIBAN() {
    return recipientIBAN.get();
  }

  public Observable<String> getRecipientIBANObservable() {
    return recipientIBAN;
  }

  public void setSignTransaction(int newValue) {
    signTransaction.set(newValue);
  }

  /**
   * Unboxes the Integer, so this throws NullPointerException when no value was set or restored;
   * getTransactionStatus works the same way.
   */
  public int getSignTransaction() {
    return signTransaction.get().intValue();
  }

  public Observable<Integer> getSignTransactionObservable() {
    return signTransaction;
  }

  public void setChallengeResponse(String newValue) {
    challengeResponse.set(newValue);
  }

  public String getChallengeResponse() {
    return challengeResponse.get();
  }

  public Observable<String> getChallengeResponseObservable() {
    return challengeResponse;
  }

  public void setTransactionStatus(int newValue) {
    transactionStatus.set(newValue);
  }

  public int getTransactionStatus() {
    return transactionStatus.get().intValue();
  }

  public Observable<Integer> getTransactionStatusObservable() {
    return transactionStatus;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(payerAccountNumber.get());
    dest.writeString(payerCurrency.get());
    // writeValue writes a type tag before the data, so a null amount survives as null. The
    // constructor reads it back with readValue and casts it to Money.
    dest.writeValue(payerAmount.get());
    dest.writeString(recipientAccountNumber.get());
    dest.writeString(recipientCurrency.get());
    dest.writeValue(recipientAmount.get());
    dest.writeString(description.get());
    // Both Date fields also go through writeValue, which accepts null; a non-null java.util.Date
    // is Serializable and is written in serialized form.
    dest.writeValue(date.get());
    dest.writeValue(documentDate.get());
    dest.writeString(processingDate.get());
    dest.writeString(dugnaz.get());
    dest.writeString(dughrk.get());
    dest.writeString(dugdev.get());
    dest.writeString(potnaz.get());
    dest.writeString(pothrk.get());
    dest.writeString(potdev.get());
    dest.writeString(ordinalNumber.get());
    dest.writeString(pottec.get());
    dest.writeString(dugtec.get());
    dest.writeString(recipientIBAN.get());
    // A null signTransaction is written as 0, so after a round trip an unset value reads back as 0
    // and getSignTransaction no longer throws. transactionStatus at the end is handled the same
    // way.
    dest.writeInt(signTransaction.get() == null ? 0 : signTransaction.get().intValue());
    dest.writeString(challengeResponse.get());
    dest.writeInt(transactionStatus.get() == null ? 0 : transactionStatus.get().intValue());
  }

  /**
   * Delegates to the no-argument constructor, then reads the 23 fields in exactly the order
   * writeToParcel wrote them. Swapping two reads, such as payerCurrency before payerAccountNumber,
   * loads each string into the other field. A readValue out of step with its writeValue corrupts
   * every read after it.
   */
  protected BaseInternalPayment(Parcel in) {
    this();
    payerAccountNumber.set(in.readString());
    payerCurrency.set(in.readString());
    // Money's class loader is passed so that readValue can resolve the Money class stored in the
    // parcel. The cast assumes the value written at this position was a Money or null.
    payerAmount.set((Money) in.readValue(Money.class.getClassLoader()));
    recipientAccountNumber.set(in.readString());
    recipientCurrency.set(in.readString());
    recipientAmount.set((Money) in.readValue(Money.class.getClassLoader()));
    description.set(in.readString());
    date.set((Date) in.readValue(Date.class.getClassLoader()));
    documentDate.set((Date) in.readValue(Date.class.getClassLoader()));
    processingDate.set(in.readString());
    dugnaz.set(in.readString());
    dughrk.set(in.readString());
    dugdev.set(in.readString());
    potnaz.set(in.readString());
    pothrk.set(in.readString());
    potdev.set(in.readString());
    ordinalNumber.set(in.readString());
    pottec.set(in.readString());
    dugtec.set(in.readString());
    recipientIBAN.set(in.readString());
    signTransaction.set(in.readInt());
    challengeResponse.set(in.readString());
    transactionStatus.set(in.readInt());
  }
}
