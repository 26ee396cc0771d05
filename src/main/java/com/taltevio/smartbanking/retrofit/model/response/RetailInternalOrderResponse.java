/*
 * Maps the SOAP reply to the M_0401 call onto a single object, using Simple XML @Path and @Element
 * annotations. The head element sits directly under M_0401Response, while every other field is an
 * optional element of M_0401Result in the websvchrdev namespace, so any field can be left null.
 * Getters return the stored values as they are, except canAddToWhitelist, which turns the
 * whitelist flag into a plain boolean. For Android Parcelable support, writeToParcel writes every
 * field in a fixed order and the private Parcel constructor reads them back in that same order, so
 * a new field must be added at the matching position in both.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.enums.PaymentOrderStatus;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.joda.time.DateTime;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * Response object model containing information about created internal payment order.
 */
@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class RetailInternalOrderResponse extends SoapModel implements Parcelable
{
	/**
	 * Header information.
	 */
	@Path("soap:Body/M_0401Response")
	@Element(name = "head")
	private Head head = new Head();

	/**
	 * Debit account.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "DUGPAR", required = false)
	private String debitAccount;

	/**
	 * Currency of the debit side, read from DUGVAL as a raw string and kept unparsed, next to the
	 * account in DUGPAR and the amount in DUGIZN.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "DUGVAL", required = false)
	private String debitCurrency;

	/**
	 * Debit amount as a Money value; it is parcelled as a nested Parcelable, so Money has to stay
	 * Parcelable.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "DUGIZN", required = false)
	private Money debitAmount;

	/**
	 * Demand account.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "POTPAR", required = false)
	private String demandAccount;

	/**
	 * Currency of the demand side, read from POTVAL as a raw string, matching the debit triple but
	 * for POTPAR and POTIZN.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "POTVAL", required = false)
	private String demandCurrency;

	/**
	 * Demand amount as Money, parcelled in the same way as debitAmount.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "POTIZN", required = false)
	private Money demandAmount;

	/**
	 * Payment description
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "OPISNO", required = false)
	private String paymentDescription;

	/**
	 * Currency date.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "DATVAL", required = false)
	private DateTime currencyDate;

	/**
	 * Document date.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "DATDOK", required = false)
	private DateTime documentDate;

	/**
	 * Processing date.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "DATOBR", required = false)
	private DateTime processDate;

	/**
	 * Debit party's name.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "DUGNAZ", required = false)
	private String debitPartyName;

	/**
	 * Debit amount in HRK.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "DUGHRK", required = false)
	private Money debitAmountHRK;

	/**
	 * Debit amount in foreign currency.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "DUGDEV", required = false)
	private Money debitAmountForeign;

	/**
	 * Demand party's name.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "POTNAZ", required = false)
	private String demandPartyName;

	/**
	 * Demand amount in HRK.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "POTHRK", required = false)
	private Money demandAmountHRK;

	/**
	 * Demand amount in foreign currency.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "POTDEV", required = false)
	private Money demandAmountForeign;

	/**
	 * Payment order number.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "REDBRO", required = false)
	private String ibisOrdinalNumber;

	/**
	 * Demand conversion rate.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "POTTEC", required = false)
	private String demandConversionRate;

	/**
	 * Debit conversion rate.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "DUGTEC", required = false)
	private String debitConversionRate;

	/**
	 * Demand party IBAN.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "POTIBN", required = false)
	private String demandPartyIban;

	/**
	 * Flag which determines if received data should be signed.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "PRIPOT", required = false)
	private Bool sign;

	/**
	 * Flag that determines if form should be unlocked.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "OTKFOR", required = false)
	private Bool shouldUnlockForm;

	/**
	 * Challenge string.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "CHALAN", required = false)
	private String challenge;

	/**
	 * Transaction date.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "TRNDAT", required = false)
	private String transactionDate;

	/**
	 * Transaction time.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "TRNTIM", required = false)
	private String transactionTime;

	/**
	 * Status of the order.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "STATUS", required = false)
	private PaymentOrderStatus status;

	/**
	 * Request base code of the confirmation.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "TRNINO", required = false)
	private String requestBaseCode;

	/**
	 * Base code of the confirmation.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "SIFOSN", required = false)
	private String baseCode;

	/**
	 * Flag that determines if the receiver party can be added to the whitelist.
	 */
	@Path("soap:Body/M_0401Response/M_0401Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "WHIOPC", required = false)
	private Bool whitelistFlag;

	/**
	 * Returns the same instance as the public static CREATOR field, which is set up when the class
	 * is initialised, so the order of declaration in the source makes no difference.
	 */
	public static Creator<RetailInternalOrderResponse> getCreator()
	{
		return CREATOR;
	}

	/**
	 * Returns the raw Bool from PRIPOT, which is null when the element is missing from the
	 * response, so callers must allow for three states and not treat it as a boolean.
	 */
	public Bool shouldSign()
	{
		return sign;
	}

	public Bool getShouldUnlockForm()
	{
		return shouldUnlockForm;
	}

	public DateTime getCurrencyDate()
	{
		return currencyDate;
	}

	public DateTime getDocumentDate()
	{
		return documentDate;
	}

	public DateTime getProcessDate()
	{
		return processDate;
	}

	public String getDebitAccount()
	{
		return debitAccount;
	}

	public String getDebitCurrency()
	{
		return debitCurrency;
	}

	public Money getDebitAmount()
	{
		return debitAmount;
	}

	public String getDemandAccount()
	{
		return demandAccount;
	}

	public String getDemandCurrency()
	{
		return demandCurrency;
	}

	public Money getDemandAmount()
	{
		return demandAmount;
	}

	public String getPaymentDescription()
	{
		return paymentDescription;
	}

	public String getDebitPartyName()
	{
		return debitPartyName;
	}

	public Money getDebitAmountHRK()
	{
		return debitAmountHRK;
	}

	public Money getDebitAmountForeign()
	{
		return debitAmountForeign;
	}

	public String getDemandPartyName()
	{
		return demandPartyName;
	}

	public Money getDemandAmountHRK()
	{
		return demandAmountHRK;
	}

	public Money getDemandAmountForeign()
	{
		return demandAmountForeign;
	}

	public String getIbisOrdinalNumber()
	{
		return ibisOrdinalNumber;
	}

	public String getDemandConversionRate()
	{
		return demandConversionRate;
	}

	public String getDebitConversionRate()
	{
		return debitConversionRate;
	}

	public String getDemandPartyIban()
	{
		return demandPartyIban;
	}

	public String getChallenge()
	{
		return challenge;
	}

	public String getRequestBaseCode()
	{
		return requestBaseCode;
	}

	public String getBaseCode()
	{
		return baseCode;
	}

	public String getTransactionDate()
	{
		return transactionDate;
	}

	public String getTransactionTime()
	{
		return transactionTime;
	}

	public PaymentOrderStatus getStatus()
	{
		return status;
	}

	/**
	 * Only an exact match with Bool.YES gives true. A missing WHIOPC element (null) or any other
	 * Bool constant gives false.
	 */
	public boolean canAddToWhitelist()
	{
		return whitelistFlag == Bool.YES;
	}

	/**
	 * The head starts as a new Head, so a freshly built instance never returns null here. Parsing
	 * and unparcelling both overwrite it with whatever they read.
	 */
	@Override
	public Head getHead()
	{
		return head;
	}

	@Override
	public int describeContents()
	{
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Head is written first. Every write below must keep its position, because the Parcel
		// constructor reads fields back purely by order and has no field names to match on.
		dest.writeParcelable(this.head, 0);
		dest.writeString(this.debitAccount);
		dest.writeString(this.debitCurrency);
		dest.writeParcelable(this.debitAmount, flags);
		dest.writeString(this.demandAccount);
		dest.writeString(this.demandCurrency);
		dest.writeParcelable(this.demandAmount, flags);
		dest.writeString(this.paymentDescription);
		// The Joda DateTime values go through Java serialization, and the constructor casts them
		// back; a null date is written as a null serializable and read back as null.
		dest.writeSerializable(this.currencyDate);
		dest.writeSerializable(this.documentDate);
		dest.writeSerializable(this.processDate);
		dest.writeString(this.debitPartyName);
		dest.writeParcelable(this.debitAmountHRK, flags);
		dest.writeParcelable(this.debitAmountForeign, flags);
		dest.writeString(this.demandPartyName);
		dest.writeParcelable(this.demandAmountHRK, flags);
		dest.writeParcelable(this.demandAmountForeign, flags);
		dest.writeString(this.ibisOrdinalNumber);
		dest.writeString(this.demandConversionRate);
		dest.writeString(this.debitConversionRate);
		dest.writeString(this.demandPartyIban);
		// Enums are stored as their ordinal, with -1 meaning null. For example, a Bool whose
		// constant is second in declaration order is written as 1 and read back as
		// Bool.values()[1]. Reordering the constants of Bool or PaymentOrderStatus therefore
		// changes how existing parcels decode.
		dest.writeInt(this.sign == null ? -1 : this.sign.ordinal());
		dest.writeInt(this.shouldUnlockForm == null ? -1 : this.shouldUnlockForm.ordinal());
		dest.writeString(this.challenge);
		dest.writeString(this.transactionDate);
		dest.writeString(this.transactionTime);
		// Status uses the same ordinal-or-minus-one encoding, based on PaymentOrderStatus.
		dest.writeInt(this.status == null ? -1 : this.status.ordinal());
		dest.writeString(this.requestBaseCode);
		dest.writeString(this.baseCode);
		dest.writeInt(this.whitelistFlag == null ? -1 : this.whitelistFlag.ordinal());
	}

	/**
	 * Simple XML creates the object through this no-argument constructor and then fills in the
	 * annotated fields.
	 */
	public RetailInternalOrderResponse()
	{
	}

	/**
	 * Rebuilds an instance from a Parcel written by writeToParcel. Each read must mirror the write
	 * sequence exactly, because one missing or extra read shifts every later field onto the wrong
	 * data.
	 */
	private RetailInternalOrderResponse(Parcel in)
	{
		// Head and Money are read with their own class loaders so that the nested Parcelable types
		// can be resolved.
		this.head = in.readParcelable(Head.class.getClassLoader());
		this.debitAccount = in.readString();
		this.debitCurrency = in.readString();
		this.debitAmount = in.readParcelable(Money.class.getClassLoader());
		this.demandAccount = in.readString();
		this.demandCurrency = in.readString();
		this.demandAmount = in.readParcelable(Money.class.getClassLoader());
		this.paymentDescription = in.readString();
		// The cast assumes the slot holds a DateTime or null, as writeToParcel puts there.
		this.currencyDate = (DateTime) in.readSerializable();
		this.documentDate = (DateTime) in.readSerializable();
		this.processDate = (DateTime) in.readSerializable();
		this.debitPartyName = in.readString();
		this.debitAmountHRK = in.readParcelable(Money.class.getClassLoader());
		this.debitAmountForeign = in.readParcelable(Money.class.getClassLoader());
		this.demandPartyName = in.readString();
		this.demandAmountHRK = in.readParcelable(Money.class.getClassLoader());
		this.demandAmountForeign = in.readParcelable(Money.class.getClassLoader());
		this.ibisOrdinalNumber = in.readString();
		this.demandConversionRate = in.readString();
		this.debitConversionRate = in.readString();
		this.demandPartyIban = in.readString();

		// The sentinel -1 restores null; any other value indexes Bool.values(), so an ordinal
		// outside the current constants throws ArrayIndexOutOfBoundsException.
		int tmpSign = in.readInt();
		this.sign = tmpSign == -1 ? null : Bool.values()[tmpSign];
		int tmpShouldUnlockForm = in.readInt();
		this.shouldUnlockForm = tmpShouldUnlockForm == -1 ? null : Bool.values()[tmpShouldUnlockForm];
		this.challenge = in.readString();
		this.transactionDate = in.readString();
		this.transactionTime = in.readString();
		int tmpStatus = in.readInt();
		this.status = tmpStatus == -1 ? null : PaymentOrderStatus.values()[tmpStatus];
		this.requestBaseCode = in.readString();
		this.baseCode = in.readString();
		int tmpWhitelistFlag = in.readInt();
		this.whitelistFlag = tmpWhitelistFlag == -1 ? null : Bool.values()[tmpWhitelistFlag];
	}

	/**
	 * Android uses this creator to rebuild instances from a Parcel; newArray supplies typed arrays
	 * for parcelled arrays of this class.
	 */
	public static final Parcelable.Creator<RetailInternalOrderResponse> CREATOR = new Parcelable.Creator<RetailInternalOrderResponse>()
	{
		@Override
		public RetailInternalOrderResponse createFromParcel(Parcel source)
		{
			return new RetailInternalOrderResponse(source);
		}

		@Override
		public RetailInternalOrderResponse[] newArray(int size)
		{
			return new RetailInternalOrderResponse[size];
		}
	};
}
