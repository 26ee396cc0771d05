/*
 * Holds the fields of one payment order, each in its own Observable, and carries them across an
 * Android Parcel. The setters and getters store and read the current value of each holder, while
 * the ...Observable accessors hand out the holders themselves. writeToParcel and the protected
 * Parcel constructor must list the fields in the same order, because a Parcel is read back by
 * position. Dates and Money use writeValue/readValue, strings use writeString/readString, and the
 * two Integer fields use writeInt/readInt, which turns a null into 0. inspect prints every field
 * as a name: value line, and _getTitle uses the recipient.
 */
package com.taltevio.smartbanking.generated.models;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.data_types.Money;

import java.util.Date;

/**
 * Extends Model and overrides inspect, describeContents, writeToParcel and _getTitle; the Parcel
 * constructor is protected, so only this class, its package and its subclasses can rebuild an
 * instance from a Parcel.
 */
public class BasePaymentOrder extends Model {

	private Observable<String> transactionDateString = new Observable<>();

	private Observable<String> transactionTime = new Observable<>();

	private Observable<Date> valueDate = new Observable<>();

	private Observable<String> payerCurrencyNumber = new Observable<>();

	private Observable<String> recipientCurrencyNumber = new Observable<>();

	private Observable<Date> documentDate = new Observable<>();

	private Observable<String> payerAccountNumber = new Observable<>();

	private Observable<Money> payerAmount = new Observable<>();

	private Observable<String> recipientAccountNumber = new Observable<>();

	private Observable<String> description = new Observable<>();

	private Observable<Money> recipientAmount = new Observable<>();

	private Observable<Money> payerAmountHRK = new Observable<>();

	private Observable<String> recipient = new Observable<>();

	private Observable<String> model = new Observable<>();

	private Observable<String> referenceNumber = new Observable<>();

	private Observable<String> format = new Observable<>();

	private Observable<String> status = new Observable<>();

	/**
	 * devize and sumaut are Integer holders, so they hold null until set; inspect, the parcel code
	 * and the int getters each treat that null differently, as noted at each place.
	 */
	private Observable<Integer> devize = new Observable<>();

	private Observable<Integer> sumaut = new Observable<>();

	private Observable<String> message = new Observable<>();

	private Observable<String> payerIBAN = new Observable<>();

	private Observable<String> recipientIBAN = new Observable<>();

	private Observable<String> recipientBankNumber = new Observable<>();


	public BasePaymentOrder() {
	}

	@Override
	public String inspect() {
		// Adds one "name: value" line per field in declaration order; an unset field shows as the
		// text null, because string concatenation prints null that way.
		String result = "";
		result += "transactionDateString: " + getTransactionDateString() + "\n";
		result += "transactionTime: " + getTransactionTime() + "\n";
		result += "valueDate: " + getValueDate() + "\n";
		result += "payerCurrencyNumber: " + getPayerCurrencyNumber() + "\n";
		result += "recipientCurrencyNumber: " + getRecipientCurrencyNumber() + "\n";
		result += "documentDate: " + getDocumentDate() + "\n";
		result += "payerAccountNumber: " + getPayerAccountNumber() + "\n";
		result += "payerAmount: " + getPayerAmount() + "\n";
		result += "recipientAccountNumber: " + getRecipientAccountNumber() + "\n";
		result += "description: " + getDescription() + "\n";
		result += "recipientAmount: " + getRecipientAmount() + "\n";
		result += "payerAmountHRK: " + getPayerAmountHRK() + "\n";
		result += "recipient: " + getRecipient() + "\n";
		result += "model: " + getModel() + "\n";
		result += "referenceNumber: " + getReferenceNumber() + "\n";
		result += "format: " + getFormat() + "\n";
		result += "status: " + getStatus() + "\n";
		// Reads devize and sumaut straight from their holders instead of through
		// getDevize/getSumaut, which return int; a null therefore prints as null here instead of
		// throwing NullPointerException during unboxing.
		result += "devize: " + this.devize.get() + "\n";
		result += "sumaut: " + this.sumaut.get() + "\n";
		result += "message: " + getMessage() + "\n";
		result += "payerIBAN: " + getPayerIBAN() + "\n";
		result += "recipientIBAN: " + getRecipientIBAN() + "\n";
		result += "recipientBankNumber: " + getRecipientBankNumber() + "\n";
		return result;
	}

	@Override
	public int describeContents() {
		// Returns 0, the Parcelable value meaning the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
        // The write order is the format: the Parcel constructor reads the same 23 fields in this
        // exact sequence, so a field added, removed or moved on one side only makes every later
        // field load from the wrong slot.
        dest.writeString(this.transactionDateString.get());
        dest.writeString(this.transactionTime.get());
        // writeValue writes a type tag before the value, so a null Date becomes a null marker and
        // a java.util.Date, which is Serializable, is written by serialization.
        dest.writeValue(this.valueDate.get());
        dest.writeString(this.payerCurrencyNumber.get());
        dest.writeString(this.recipientCurrencyNumber.get());
        dest.writeValue(this.documentDate.get());
        dest.writeString(this.payerAccountNumber.get());
        // Money also goes through writeValue, which picks its encoding from the runtime type and
        // accepts null.
        dest.writeValue(this.payerAmount.get());
        dest.writeString(this.recipientAccountNumber.get());
        dest.writeString(this.description.get());
        dest.writeValue(this.recipientAmount.get());
        dest.writeValue(this.payerAmountHRK.get());
        dest.writeString(this.recipient.get());
        dest.writeString(this.model.get());
        dest.writeString(this.referenceNumber.get());
        dest.writeString(this.format.get());
        dest.writeString(this.status.get());
        // writeInt takes a primitive and cannot carry null, so an unset devize or sumaut is
        // written as 0; for example, an order with no sumaut comes back from the Parcel with
        // getSumaut() returning 0, not null.
        dest.writeInt(this.devize.get() == null ? 0 : this.devize.get());
        dest.writeInt(this.sumaut.get() == null ? 0 : this.sumaut.get());
        dest.writeString(this.message.get());
        dest.writeString(this.payerIBAN.get());
        dest.writeString(this.recipientIBAN.get());
        dest.writeString(this.recipientBankNumber.get());
	}

	protected BasePaymentOrder(android.os.Parcel in) {
        // Runs the public no-arg constructor first, then fills each holder in the order
        // writeToParcel wrote them.
        this();
        this.transactionDateString.set(in.readString());
        this.transactionTime.set(in.readString());
        // readValue reads the type tag back and returns null for a null marker; the given class
        // loader resolves the stored class, and the cast to Date matches the writeValue call for
        // valueDate.
        this.valueDate.set((Date) in.readValue(Date.class.getClassLoader()));
        this.payerCurrencyNumber.set(in.readString());
        this.recipientCurrencyNumber.set(in.readString());
        this.documentDate.set((Date) in.readValue(Date.class.getClassLoader()));
        this.payerAccountNumber.set(in.readString());
        // The same pattern serves all three Money fields, each cast back to Money in its written
        // position.
        this.payerAmount.set((Money) in.readValue(Money.class.getClassLoader()));
        this.recipientAccountNumber.set(in.readString());
        this.description.set(in.readString());
        this.recipientAmount.set((Money) in.readValue(Money.class.getClassLoader()));
        this.payerAmountHRK.set((Money) in.readValue(Money.class.getClassLoader()));
        this.recipient.set(in.readString());
        this.model.set(in.readString());
        this.referenceNumber.set(in.readString());
        this.format.set(in.readString());
        this.status.set(in.readString());
        // readInt always gives a number, so after this constructor these two holders contain an
        // Integer and never null, even if the sender held null.
        this.devize.set(in.readInt());
        this.sumaut.set(in.readInt());
        this.message.set(in.readString());
        this.payerIBAN.set(in.readString());
        this.recipientIBAN.set(in.readString());
        this.recipientBankNumber.set(in.readString());
	}

	@Override
	public String _getTitle() {
		// Uses the recipient as the title, passed through the model's type caster.
		return getTypeCaster().stringToString(recipient.get());
	}

    /**
     * Each ...Observable accessor returns the field's holder object itself, so a caller keeping it
     * reads whatever the matching setter stored last.
     */
    public Observable<String> getTransactionDateStringObservable() {
        return transactionDateString;
    }

    public Observable<String> getTransactionTimeObservable() {
        return transactionTime;
    }

    public Observable<Date> getValueDateObservable() {
        return valueDate;
    }

    public Observable<String> getPayerCurrencyNumberObservable() {
        return payerCurrencyNumber;
    }

    public Observable<String> getRecipientCurrencyNumberObservable() {
        return recipientCurrencyNumber;
    }

    public Observable<Date> getDocumentDateObservable() {
        return documentDate;
    }

    public Observable<String> getPayerAccountNumberObservable() {
        return payerAccountNumber;
    }

    public Observable<Money> getPayerAmountObservable() {
        return payerAmount;
    }

    public Observable<String> getRecipientAccountNumberObservable() {
        return recipientAccountNumber;
    }

    public Observable<String> getDescriptionObservable() {
        return description;
    }

    public Observable<Money> getRecipientAmountObservable() {
        return recipientAmount;
    }

    public Observable<Money> getPayerAmountHRKObservable() {
        return payerAmountHRK;
    }

    public Observable<String> getRecipientObservable() {
        return recipient;
    }

    public Observable<String> getModelObservable() {
        return model;
    }

    public Observable<String> getReferenceNumberObservable() {
        return referenceNumber;
    }

    public Observable<String> getFormatObservable() {
        return format;
    }

    public Observable<String> getStatusObservable() {
        return status;
    }

    public Observable<Integer> getDevizeObservable() {
        return devize;
    }

    public Observable<Integer> getSumautObservable() {
        return sumaut;
    }

    public Observable<String> getMessageObservable() {
        return message;
    }

    public Observable<String> getPayerIBANObservable() {
        return payerIBAN;
    }

    public Observable<String> getRecipientIBANObservable() {
        return recipientIBAN;
    }

    public Observable<String> getRecipientBankNumberObservable() {
        return recipientBankNumber;
    }

	public void setTransactionDateString(String transactionDateString) {
		this.transactionDateString.set(transactionDateString);
	}
	public void setTransactionTime(String transactionTime) {
		this.transactionTime.set(transactionTime);
	}
	public void setValueDate(Date valueDate) {
		this.valueDate.set(valueDate);
	}
	public void setPayerCurrencyNumber(String payerCurrencyNumber) {
		this.payerCurrencyNumber.set(payerCurrencyNumber);
	}
	public void setRecipientCurrencyNumber(String recipientCurrencyNumber) {
		this.recipientCurrencyNumber.set(recipientCurrencyNumber);
	}
	public void setDocumentDate(Date documentDate) {
		this.documentDate.set(documentDate);
	}
	public void setPayerAccountNumber(String payerAccountNumber) {
		this.payerAccountNumber.set(payerAccountNumber);
	}
	public void setPayerAmount(Money payerAmount) {
		this.payerAmount.set(payerAmount);
	}
	public void setRecipientAccountNumber(String recipientAccountNumber) {
		this.recipientAccountNumber.set(recipientAccountNumber);
	}
	public void setDescription(String description) {
		this.description.set(description);
	}
	public void setRecipientAmount(Money recipientAmount) {
		this.recipientAmount.set(recipientAmount);
	}
	public void setPayerAmountHRK(Money payerAmountHRK) {
		this.payerAmountHRK.set(payerAmountHRK);
	}
	public void setRecipient(String recipient) {
		this.recipient.set(recipient);
	}
	public void setModel(String model) {
		this.model.set(model);
	}
	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber.set(referenceNumber);
	}
	public void setFormat(String format) {
		this.format.set(format);
	}
	public void setStatus(String status) {
		this.status.set(status);
	}
	/**
	 * Takes a primitive int, so setDevize, and setSumaut below, can never store null; autoboxing
	 * turns the argument into an Integer.
	 */
	public void setDevize(int devize) {
		this.devize.set(devize);
	}
	public void setSumaut(int sumaut) {
		this.sumaut.set(sumaut);
	}
	public void setMessage(String message) {
		this.message.set(message);
	}
	public void setPayerIBAN(String payerIBAN) {
		this.payerIBAN.set(payerIBAN);
	}
	public void setRecipientIBAN(String recipientIBAN) {
		this.recipientIBAN.set(recipientIBAN);
	}
	public void setRecipientBankNumber(String recipientBankNumber) {
		this.recipientBankNumber.set(recipientBankNumber);
	}
	public String getTransactionDateString() {
		return this.transactionDateString.get();
	}
	public String getTransactionTime() {
		return this.transactionTime.get();
	}
	public Date getValueDate() {
		return this.valueDate.get();
	}
	public String getPayerCurrencyNumber() {
		return this.payerCurrencyNumber.get();
	}
	public String getRecipientCurrencyNumber() {
		return this.recipientCurrencyNumber.get();
	}
	public Date getDocumentDate() {
		return this.documentDate.get();
	}
	public String getPayerAccountNumber() {
		return this.payerAccountNumber.get();
	}
	public Money getPayerAmount() {
		return this.payerAmount.get();
	}
	public String getRecipientAccountNumber() {
		return this.recipientAccountNumber.get();
	}
	public String getDescription() {
		return this.description.get();
	}
	public Money getRecipientAmount() {
		return this.recipientAmount.get();
	}
	public Money getPayerAmountHRK() {
		return this.payerAmountHRK.get();
	}
	public String getRecipient() {
		return this.recipient.get();
	}
	public String getModel() {
		return this.model.get();
	}
	public String getReferenceNumber() {
		return this.referenceNumber.get();
	}
	public String getFormat() {
		return this.format.get();
	}
	public String getStatus() {
		return this.status.get();
	}
	/**
	 * Unboxes the Integer holder to int, so if the holder contains null this throws
	 * NullPointerException; after a Parcel round trip it always holds a number, because readInt
	 * never gives null.
	 */
	public int getDevize() {
		return this.devize.get();
	}
	public int getSumaut() {
		return this.sumaut.get();
	}
	public String getMessage() {
		return this.message.get();
	}
	public String getPayerIBAN() {
		return this.payerIBAN.get();
	}
	public String getRecipientIBAN() {
		return this.recipientIBAN.get();
	}
	public String getRecipientBankNumber() {
		return this.recipientBankNumber.get();
	}

    
}
