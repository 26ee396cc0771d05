/*
 * Holds the inputs of one deposit request as observable values, turns them into a flat map of
 * string request parameters, and carries them between Android components through a Parcel. Each
 * field has a value getter, a setter and an Observable getter that all work on the same holder.
 * getBodyParams runs every value through the serialization caster installed by the constructor and
 * files it under a fixed key, while getUrlParams adds nothing. writeToParcel and the Parcel
 * constructor must keep the same field order and encodings, and CREATOR connects them for the
 * platform.
 */
package com.taltevio.smartbanking.generated.params;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Params;
import hr.taltevio.data.data_types.Money;
import hr.taltevio.data.typecasting.DefaultParamsTypeCaster;

import java.util.Date;
import java.util.HashMap;

public class DepositParams extends Params {

	/**
	 * The platform calls this when rebuilding instances from a Parcel. createFromParcel hands the
	 * parcel to the protected constructor, which reads fields in the order writeToParcel wrote
	 * them. newArray only allocates an array of nulls of the requested size.
	 */
	public static final Parcelable.Creator<DepositParams> CREATOR = new Parcelable.Creator<DepositParams>() {
		@Override
		public DepositParams createFromParcel(Parcel in) {
			return new DepositParams(in);
		}

		@Override
		public DepositParams[] newArray(int size) {
			return new DepositParams[size];
		}
	};

	/**
	 * Every field gets its own Observable in the no-argument constructor, so none of these
	 * references is null after construction. The value each one holds may still be unset until a
	 * setter or the parcel constructor fills it.
	 */
	private Observable<String> clientType;
	private Observable<String> matNumClient;
	private Observable<String> fromAccount;
	private Observable<String> fromCurrency;
	private Observable<Money> fromAmount;
	private Observable<String> depositType;
	private Observable<String> depositCurrencyType;
	private Observable<String> pripis;
	private Observable<String> toCurrency;
	private Observable<Money> toAmount;
	/**
	 * These hold boxed Integers, but their getters return int, so a holder containing null throws
	 * NullPointerException on unboxing. getBodyParams, inspect and writeToParcel therefore need
	 * both durations set first.
	 */
	private Observable<Integer> durationMonths;
	private Observable<Integer> durationDays;
	/**
	 * The same unboxing rule applies here, because getAutomaticRenewal returns a primitive
	 * boolean.
	 */
	private Observable<Boolean> automaticRenewal;
	private Observable<Date> dateCurrency;
	private Observable<String> transationDateKey;
	private Observable<String> transactionTimeKey;
	private Observable<String> action;
	private Observable<String> empty;
	private Observable<String> format;
	private Observable<String> language;
	private Observable<String> signTransaction;
	private Observable<String> challengeResponse;

	/**
	 * The caster is installed first because the format default at the end of this constructor, and
	 * later getBodyParams, both call getSerializationCaster.
	 */
	public DepositParams() {

		super();
		setSerializationCaster(new DefaultParamsTypeCaster());

		clientType = new Observable<>();

		matNumClient = new Observable<>();

		fromAccount = new Observable<>();

		fromCurrency = new Observable<>();

		fromAmount = new Observable<>();

		depositType = new Observable<>();

		depositCurrencyType = new Observable<>();

		pripis = new Observable<>();

		toCurrency = new Observable<>();

		toAmount = new Observable<>();

		durationMonths = new Observable<>();

		durationDays = new Observable<>();

		automaticRenewal = new Observable<>();

		dateCurrency = new Observable<>();

		transationDateKey = new Observable<>();

		transactionTimeKey = new Observable<>();

		action = new Observable<>();

		empty = new Observable<>();

		format = new Observable<>();

		language = new Observable<>();

		signTransaction = new Observable<>();

		challengeResponse = new Observable<>();

		// Format starts with a fixed value passed through the caster's string conversion. A later
		// setFormat call, or the value read back from a parcel, replaces it.
		setFormat(getSerializationCaster().stringToString("0403"));

	}

	/**
	 * Returns 0 because nothing written by writeToParcel is a file descriptor, as the Parcelable
	 * contract expects.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getAction() {
		return action.get();
	}

	public Observable<String> getActionObservable() {
		return action;
	}

	public boolean getAutomaticRenewal() {
		return automaticRenewal.get();
	}

	public Observable<Boolean> getAutomaticRenewalObservable() {
		return automaticRenewal;
	}

	@Override
	public HashMap<String, String> getBodyParams() {
		// Builds a fresh map on each call, with one entry per field, converting each value
		// according to its type. Strings go through stringToString, Money through moneyToString,
		// the durations through intToString, the renewal flag through booleanToString and the Date
		// through dateToString. Every key is a fixed upper-case code except the lower-case
		// "empty". A HashMap keeps no insertion order, so callers must not rely on the order
		// entries come out in.
		final HashMap<String, String> params = new HashMap<>();
		params.put("TIPKLI", getSerializationCaster().stringToString(getClientType()));
		params.put("MATKLI", getSerializationCaster().stringToString(getMatNumClient()));
		params.put("DUGPAR", getSerializationCaster().stringToString(getFromAccount()));
		params.put("DUGVAL", getSerializationCaster().stringToString(getFromCurrency()));
		params.put("DUGIZN", getSerializationCaster().moneyToString(getFromAmount()));
		params.put("VRSORO", getSerializationCaster().stringToString(getDepositType()));
		params.put("TIPORO", getSerializationCaster().stringToString(getDepositCurrencyType()));
		params.put("PRIPIS", getSerializationCaster().stringToString(getPripis()));
		params.put("POTVAL", getSerializationCaster().stringToString(getToCurrency()));
		params.put("POTIZN", getSerializationCaster().moneyToString(getToAmount()));
		// intToString receives primitive ints here, so an unset duration fails at unboxing before
		// the caster is ever reached.
		params.put("MJEORO", getSerializationCaster().intToString(getDurationMonths()));
		params.put("DANORO", getSerializationCaster().intToString(getDurationDays()));
		params.put("REOROC", getSerializationCaster().booleanToString(getAutomaticRenewal()));
		params.put("DATVAL", getSerializationCaster().dateToString(getDateCurrency()));
		params.put("TRNDAT", getSerializationCaster().stringToString(getTransationDateKey()));
		params.put("TRNTIM", getSerializationCaster().stringToString(getTransactionTimeKey()));
		params.put("ACTION", getSerializationCaster().stringToString(getAction()));
		params.put("empty", getSerializationCaster().stringToString(getEmpty()));
		params.put("FORMAT", getSerializationCaster().stringToString(getFormat()));
		params.put("JEZICI", getSerializationCaster().stringToString(getLanguage()));
		params.put("POTTRA", getSerializationCaster().stringToString(getSignTransaction()));
		params.put("RESPON", getSerializationCaster().stringToString(getChallengeResponse()));
		return params;
	}

	public String getChallengeResponse() {
		return challengeResponse.get();
	}

	public Observable<String> getChallengeResponseObservable() {
		return challengeResponse;
	}

	public String getClientType() {
		return clientType.get();
	}

	public Observable<String> getClientTypeObservable() {
		return clientType;
	}

	public Date getDateCurrency() {
		return dateCurrency.get();
	}

	public Observable<Date> getDateCurrencyObservable() {
		return dateCurrency;
	}

	public String getDepositCurrencyType() {
		return depositCurrencyType.get();
	}

	public Observable<String> getDepositCurrencyTypeObservable() {
		return depositCurrencyType;
	}

	public String getDepositType() {
		return depositType.get();
	}

	public Observable<String> getDepositTypeObservable() {
		return depositType;
	}

	public int getDurationDays() {
		return durationDays.get();
	}

	public Observable<Integer> getDurationDaysObservable() {
		return durationDays;
	}

	public int getDurationMonths() {
		return durationMonths.get();
	}

	public Observable<Integer> getDurationMonthsObservable() {
		return durationMonths;
	}

	public String getEmpty() {
		return empty.get();
	}

	public Observable<String> getEmptyObservable() {
		return empty;
	}

	public String getFormat() {
		return format.get();
	}

	public Observable<String> getFormatObservable() {
		return format;
	}

	public String getFromAccount() {
		return fromAccount.get();
	}

	public Observable<String> getFromAccountObservable() {
		return fromAccount;
	}

	public Money getFromAmount() {
		return fromAmount.get();
	}

	public Observable<Money> getFromAmountObservable() {
		return fromAmount;
	}

	public String getFromCurrency() {
		return fromCurrency.get();
	}

	public Observable<String> getFromCurrencyObservable() {
		return fromCurrency;
	}

	public String getLanguage() {
		return language.get();
	}

	public Observable<String> getLanguageObservable() {
		return language;
	}

	public String getMatNumClient() {
		return matNumClient.get();
	}

	public Observable<String> getMatNumClientObservable() {
		return matNumClient;
	}

	public String getPripis() {
		return pripis.get();
	}

	public Observable<String> getPripisObservable() {
		return pripis;
	}

	public String getSignTransaction() {
		return signTransaction.get();
	}

	public Observable<String> getSignTransactionObservable() {
		return signTransaction;
	}

	public Money getToAmount() {
		return toAmount.get();
	}

	public Observable<Money> getToAmountObservable() {
		return toAmount;
	}

	public String getToCurrency() {
		return toCurrency.get();
	}

	public Observable<String> getToCurrencyObservable() {
		return toCurrency;
	}

	public String getTransactionTimeKey() {
		return transactionTimeKey.get();
	}

	public Observable<String> getTransactionTimeKeyObservable() {
		return transactionTimeKey;
	}

	public String getTransationDateKey() {
		return transationDateKey.get();
	}

	public Observable<String> getTransationDateKeyObservable() {
		return transationDateKey;
	}

	@Override
	public HashMap<String, String> getUrlParams() {
		final HashMap<String, String> params = new HashMap<>();
		return params;
	}

	@Override
	public String inspect() {
		String result = "";
		result += "clientType: " + getClientType() + "\n";

		result += "matNumClient: " + getMatNumClient() + "\n";

		result += "fromAccount: " + getFromAccount() + "\n";

		result += "fromCurrency: " + getFromCurrency() + "\n";

		result += "fromAmount: " + getFromAmount() + "\n";

		result += "depositType: " + getDepositType() + "\n";

		result += "depositCurrencyType: " + getDepositCurrencyType() + "\n";

		result += "pripis: " + getPripis() + "\n";

		result += "toCurrency: " + getToCurrency() + "\n";

		result += "toAmount: " + getToAmount() + "\n";

		result += "durationMonths: " + getDurationMonths() + "\n";

		result += "durationDays: " + getDurationDays() + "\n";

		result += "automaticRenewal: " + getAutomaticRenewal() + "\n";

		result += "dateCurrency: " + getDateCurrency() + "\n";

		result += "transationDateKey: " + getTransationDateKey() + "\n";

		result += "transactionTimeKey: " + getTransactionTimeKey() + "\n";

		result += "action: " + getAction() + "\n";

		result += "empty: " + getEmpty() + "\n";

		result += "format: " + getFormat() + "\n";

		result += "language: " + getLanguage() + "\n";

		result += "signTransaction: " + getSignTransaction() + "\n";

		result += "challengeResponse: " + getChallengeResponse() + "\n";

		return result;
	}

	public void setAction(String action) {
		this.action.set(action);
	}

	/**
	 * The primitive parameter is autoboxed into the Observable, so this setter can never store
	 * null. The String, Money and Date setters can.
	 */
	public void setAutomaticRenewal(boolean automaticRenewal) {
		this.automaticRenewal.set(automaticRenewal);
	}

	public void setChallengeResponse(String challengeResponse) {
		this.challengeResponse.set(challengeResponse);
	}

	public void setClientType(String clientType) {
		this.clientType.set(clientType);
	}

	public void setDateCurrency(Date dateCurrency) {
		this.dateCurrency.set(dateCurrency);
	}

	public void setDepositCurrencyType(String depositCurrencyType) {
		this.depositCurrencyType.set(depositCurrencyType);
	}

	public void setDepositType(String depositType) {
		this.depositType.set(depositType);
	}

	public void setDurationDays(int durationDays) {
		this.durationDays.set(durationDays);
	}

	public void setDurationMonths(int durationMonths) {
		this.durationMonths.set(durationMonths);
	}

	public void setEmpty(String empty) {
		this.empty.set(empty);
	}

	public void setFormat(String format) {
		this.format.set(format);
	}

	public void setFromAccount(String fromAccount) {
		this.fromAccount.set(fromAccount);
	}

	public void setFromAmount(Money fromAmount) {
		this.fromAmount.set(fromAmount);
	}

	public void setFromCurrency(String fromCurrency) {
		this.fromCurrency.set(fromCurrency);
	}

	public void setLanguage(String language) {
		this.language.set(language);
	}

	public void setMatNumClient(String matNumClient) {
		this.matNumClient.set(matNumClient);
	}

	public void setPripis(String pripis) {
		this.pripis.set(pripis);
	}

	public void setSignTransaction(String signTransaction) {
		this.signTransaction.set(signTransaction);
	}

	public void setToAmount(Money toAmount) {
		this.toAmount.set(toAmount);
	}

	public void setToCurrency(String toCurrency) {
		this.toCurrency.set(toCurrency);
	}

	public void setTransactionTimeKey(String transactionTimeKey) {
		this.transactionTimeKey.set(transactionTimeKey);
	}

	public void setTransationDateKey(String transationDateKey) {
		this.transationDateKey.set(transationDateKey);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(clientType.get());

		dest.writeString(matNumClient.get());

		dest.writeString(fromAccount.get());

		dest.writeString(fromCurrency.get());

		// Money and Date go through writeValue, which tags the value with its type so readValue
		// can rebuild it. The stored object must therefore be a null or a type that
		// Parcel.writeValue can handle.
		dest.writeValue(fromAmount.get());

		dest.writeString(depositType.get());

		dest.writeString(depositCurrencyType.get());

		dest.writeString(pripis.get());

		dest.writeString(toCurrency.get());

		dest.writeValue(toAmount.get());

		// writeInt takes a primitive, so an unset duration or renewal flag throws here and the
		// parcel is left partly written.
		dest.writeInt(durationMonths.get());

		dest.writeInt(durationDays.get());

		// The flag is written as 1 or 0 and read back by comparing with 1. For example, true
		// writes 1 and reads back as true, while any other int in that slot would read as false.
		dest.writeInt(automaticRenewal.get() ? 1 : 0);

		dest.writeValue(dateCurrency.get());

		dest.writeString(transationDateKey.get());

		dest.writeString(transactionTimeKey.get());

		dest.writeString(action.get());

		dest.writeString(empty.get());

		dest.writeString(format.get());

		dest.writeString(language.get());

		dest.writeString(signTransaction.get());

		dest.writeString(challengeResponse.get());

	}

	/**
	 * Starts from this(), so every Observable exists and the caster is installed. It then
	 * overwrites each field, including the default format, with the parcel's values in write
	 * order.
	 */
	protected DepositParams(Parcel in) {

		this();

		this.clientType.set(in.readString());

		this.matNumClient.set(in.readString());

		this.fromAccount.set(in.readString());

		this.fromCurrency.set(in.readString());

		// The cast must match what writeToParcel stored at this position, and a null written by
		// writeValue reads back as null.
		this.fromAmount.set((Money) in.readValue(Money.class.getClassLoader()));

		this.depositType.set(in.readString());

		this.depositCurrencyType.set(in.readString());

		this.pripis.set(in.readString());

		this.toCurrency.set(in.readString());

		this.toAmount.set((Money) in.readValue(Money.class.getClassLoader()));

		this.durationMonths.set(in.readInt());

		this.durationDays.set(in.readInt());

		this.automaticRenewal.set(in.readInt() == 1);

		// Date uses the same tagged writeValue and readValue pairing as the two Money fields.
		// Keeping that pairing lets an unset date survive the round trip as null.
		this.dateCurrency.set((Date) in.readValue(Date.class.getClassLoader()));

		this.transationDateKey.set(in.readString());

		this.transactionTimeKey.set(in.readString());

		this.action.set(in.readString());

		this.empty.set(in.readString());

		this.format.set(in.readString());

		this.language.set(in.readString());

		this.signTransaction.set(in.readString());

		this.challengeResponse.set(in.readString());

	}

}
