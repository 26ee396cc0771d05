/*
 * Maps the SOAP envelope of the M_0226 reply into one flat object and lets it pass between Android
 * components as a Parcelable. Simple XML fills every field from elements under the M_0226Result
 * node, except the head, which sits one level up under M_0226Response. Because the root is
 * non-strict, reply elements with no matching field are skipped rather than failing the parse.
 * Getters return the raw strings, the Money objects, or dates parsed from the stored text on each
 * call through DateHelper. writeToParcel and the Parcel constructor share one fixed field order,
 * so a new field must be written and read at the same position in both.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.enums.AccountDetailType;
import com.taltevio.smartbanking.helpers.DateHelper;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.joda.time.DateTime;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class AccountDetailsResponse extends SoapModel implements Parcelable {

    /**
     * Like TIPPAR below, the head has no required flag, so a reply without it fails to
     * deserialize; the initial new Head() only keeps getHead() non-null for objects built with the
     * no-argument constructor.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0226Response")
    private Head head = new Head();

    // Tip parametra
    @Element(name = "TIPPAR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private AccountDetailType accountType;

    /**
     * Full dates arrive as eight-character strings and are stored unparsed; getDate1 to getDate5
     * parse them with the yyyyMMdd pattern. Every element from here to the end is optional, so a
     * missing one leaves its field null.
     */
    @Element(name = "DATE01", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String date1;

    @Element(name = "DATE02", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String date2;

    @Element(name = "DATE03", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String date3;

    @Element(name = "DATE04", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String date4;

    @Element(name = "DATE05", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String date5;

    /**
     * The short dates carry only a two-digit year and a month; getShortDate1 and getShortDate2
     * parse them with the yyMM pattern, so they hold no day of the month.
     */
    @Element(name = "SDAT01", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String shortDate1;

    @Element(name = "SDAT02", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String shortDate2;

    /**
     * IZNOS1 to IZNOS6 are converted straight into Money by the XML converter, while IZNOS7 below
     * is kept as a String and only wrapped in Money on request.
     */
    @Element(name = "IZNOS1", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private Money amount1;

    @Element(name = "IZNOS2", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private Money amount2;

    @Element(name = "IZNOS3", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private Money amount3;

    @Element(name = "IZNOS4", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private Money amount4;

    @Element(name = "IZNOS5", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private Money amount5;

    @Element(name = "IZNOS6", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private Money amount6;

    /**
     * Kept as text: getStringAmount7 returns it unchanged and getAmount7 builds a fresh Money from
     * it on each call.
     */
    @Element(name = "IZNOS7", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String amount7;

    /**
     * Mapped to Money in the same way as IZNOS1 to IZNOS6, and parcelled as a nested Parcelable
     * rather than as a string.
     */
    @Element(name = "IZNOP1", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private Money amountP1;

    @Element(name = "IZNOP2", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private Money amountP2;

    /**
     * These values stay strings; nothing in this class converts them to numbers, so callers must
     * parse or format them.
     */
    @Element(name = "IZNOC1", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String wholeNumberAmount1;

    @Element(name = "IZNOC2", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String wholeNumberAmount2;

    @Element(name = "IZNOC3", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String wholeNumberAmount3;

    @Element(name = "IZNOC4", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String wholeNumberAmount4;

    @Element(name = "IZNOC5", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String wholeNumberAmount5;

    /**
     * The nine text fields are optional plain strings that their getters return untouched and that
     * are parcelled in numeric order.
     */
    @Element(name = "TEXT01", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String text1;

    @Element(name = "TEXT02", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String text2;

    @Element(name = "TEXT03", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String text3;

    @Element(name = "TEXT04", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String text4;

    @Element(name = "TEXT05", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String text5;

    @Element(name = "TEXT06", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String text6;

    @Element(name = "TEXT07", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String text7;

    @Element(name = "TEXT08", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String text8;

    @Element(name = "TEXT09", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String text9;

    // Iznos referentne kamatne stope
    @Element(name = "IZNOS8", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String referentInterestRateAmount;

    // Ukupno ugovorena kamatna stopa
    @Element(name = "IZNOS9", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String totalContractedInterestRate;

    /**
     * Stays a raw string like IZNOS9 above; none of the rate fields gets numeric parsing here
     * except IZNOS8, which getReferentInterestRateAmount wraps in Money.
     */
    @Element(name = "IZNOS10", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String totalContractedInterestRate2;

    // Primijenjena ugovorena kamatna stopa
    @Element(name = "IZNOS11", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String appliedContractedInterestRate;

    // Datum transakcije
    @Element(name = "TRNDAT", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String transactionDate;

    // Vrijeme transakcije
    @Element(name = "TRNTIM", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226Response/M_0226Result")
    private String transactionTime;

    /**
     * Overrides the SoapModel accessor, so code holding any SoapModel can reach this reply's head.
     */
    @Override
    public Head getHead() {
        return head;
    }

    /**
     * Simple XML turns the TIPPAR text into the enum constant with that exact name, so an unknown
     * value fails the whole parse instead of yielding null; null appears only after unparcelling a
     * -1 ordinal.
     */
    public AccountDetailType getAccountType() {
        return accountType;
    }

    /**
     * Parses the stored string anew on each call; only the raw text is kept and parcelled, so no
     * DateTime is held in the object.
     */
    public DateTime getDate1() {
        return DateHelper.getParsedDate(date1, "yyyyMMdd");
    }

    public DateTime getDate2() {
        return DateHelper.getParsedDate(date2, "yyyyMMdd");
    }

    public DateTime getDate3() {
        return DateHelper.getParsedDate(date3, "yyyyMMdd");
    }

    public DateTime getDate4() {
        return DateHelper.getParsedDate(date4, "yyyyMMdd");
    }

    public DateTime getDate5() {
        return DateHelper.getParsedDate(date5, "yyyyMMdd");
    }

    /**
     * Same approach as the full dates, but with the four-character yyMM pattern.
     */
    public DateTime getShortDate1() {
        return DateHelper.getParsedDate(shortDate1, "yyMM");
    }

    public DateTime getShortDate2() {
        return DateHelper.getParsedDate(shortDate2, "yyMM");
    }

    public Money getAmount1() {
        return amount1;
    }

    /**
     * Replaces the value the XML converter set; this is the only setter among the amount fields.
     */
    public void setAmount1(Money amount2) {
        this.amount1 = amount2;
    }

    public Money getAmount2() {
        return amount2;
    }

    public Money getAmount3() {
        return amount3;
    }

    public Money getAmount4() {
        return amount4;
    }

    public Money getAmount5() {
        return amount5;
    }

    public Money getAmount6() {
        return amount6;
    }

    /**
     * Wraps the raw text in a new Money on each call, so changes to the returned object do not
     * reach the stored string.
     */
    public Money getAmount7() {
        return new Money(amount7);
    }

    public String getStringAmount7() {
        return amount7;
    }

    /**
     * Returns the raw IZNOS8 text, the same string that getReferentInterestRateAmount wraps in
     * Money.
     */
    public String getStringAmount8() {
        return referentInterestRateAmount;
    }

    public Money getAmountP1() {
        return amountP1;
    }

    public Money getAmountP2() {
        return amountP2;
    }

    public String getWholeNumberAmount1() {
        return wholeNumberAmount1;
    }

    public String getWholeNumberAmount2() {
        return wholeNumberAmount2;
    }

    public String getWholeNumberAmount3() {
        return wholeNumberAmount3;
    }

    public String getWholeNumberAmount4() {
        return wholeNumberAmount4;
    }

    public String getWholeNumberAmount5() {
        return wholeNumberAmount5;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }

    public String getText4() {
        return text4;
    }

    public String getText5() {
        return text5;
    }

    public String getText6() {
        return text6;
    }

    public String getText7() {
        return text7;
    }

    public String getText8() {
        return text8;
    }

    public String getText9() {
        return text9;
    }

    /**
     * Builds a new Money from the IZNOS8 string on each call; getStringAmount8 returns the same
     * text unwrapped.
     */
    public Money getReferentInterestRateAmount() {
        return new Money(referentInterestRateAmount);
    }

    public String getTotalContractedInterestRate() {
        return totalContractedInterestRate;
    }

    public String getTotalContractedInterestRate2() {
        return totalContractedInterestRate2;
    }

    public String getAppliedContractedInterestRate() {
        return appliedContractedInterestRate;
    }

    /**
     * Trims leading and trailing whitespace from the element text; a missing element passes
     * through as null instead of causing a NullPointerException.
     */
    public String getTransactionDate() {
        return transactionDate != null ? transactionDate.trim() : transactionDate;
    }

    /**
     * Same trimming as the date; only the getters trim, so the parcel carries the untrimmed text.
     */
    public String getTransactionTime() {
        return transactionTime != null ? transactionTime.trim() : transactionTime;
    }

    /**
     * Zero declares that no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor; moving, adding or
        // dropping one line without the matching change there shifts every later field onto the
        // wrong value.
        dest.writeParcelable(this.head, flags);
        // The enum is stored as its ordinal, with -1 for null, and rebuilt with values()[ordinal];
        // for example ordinal 2 reads back as whichever constant is third in AccountDetailType, so
        // writer and reader need the same constant order.
        dest.writeInt(this.accountType == null ? -1 : this.accountType.ordinal());
        dest.writeString(this.date1);
        dest.writeString(this.date2);
        dest.writeString(this.date3);
        dest.writeString(this.date4);
        dest.writeString(this.date5);
        dest.writeString(this.shortDate1);
        dest.writeString(this.shortDate2);
        // Money values go in as nested Parcelables, which also record a null amount so it reads
        // back as null.
        dest.writeParcelable(this.amount1, flags);
        dest.writeParcelable(this.amount2, flags);
        dest.writeParcelable(this.amount3, flags);
        dest.writeParcelable(this.amount4, flags);
        dest.writeParcelable(this.amount5, flags);
        dest.writeParcelable(this.amount6, flags);
        // IZNOS7 is written as a string because it is stored as one, unlike the Money amounts
        // around it.
        dest.writeString(this.amount7);
        dest.writeParcelable(this.amountP1, flags);
        dest.writeParcelable(this.amountP2, flags);
        dest.writeString(this.wholeNumberAmount1);
        dest.writeString(this.wholeNumberAmount2);
        dest.writeString(this.wholeNumberAmount3);
        dest.writeString(this.wholeNumberAmount4);
        dest.writeString(this.wholeNumberAmount5);
        dest.writeString(this.text1);
        dest.writeString(this.text2);
        dest.writeString(this.text3);
        dest.writeString(this.text4);
        dest.writeString(this.text5);
        dest.writeString(this.text6);
        dest.writeString(this.text7);
        dest.writeString(this.text8);
        dest.writeString(this.text9);
        dest.writeString(this.referentInterestRateAmount);
        dest.writeString(this.totalContractedInterestRate);
        dest.writeString(this.totalContractedInterestRate2);
        dest.writeString(this.appliedContractedInterestRate);
        // The untrimmed transaction date and time are written; the getters trim them again after
        // reading.
        dest.writeString(this.transactionDate);
        dest.writeString(this.transactionTime);
    }

    /**
     * Simple XML needs this no-argument constructor to create the instance before filling the
     * annotated fields.
     */
    public AccountDetailsResponse() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; being protected, it can also
     * be chained from subclasses.
     */
    protected AccountDetailsResponse(Parcel in) {
        // Head and Money pass their own class loaders so readParcelable can find their CREATOR
        // fields.
        this.head = in.readParcelable(Head.class.getClassLoader());
        int tmpAccountType = in.readInt();
        // -1 restores null; any other value indexes the enum constants, so an ordinal outside
        // their range throws ArrayIndexOutOfBoundsException.
        this.accountType = tmpAccountType == -1 ? null : AccountDetailType.values()[tmpAccountType];
        this.date1 = in.readString();
        this.date2 = in.readString();
        this.date3 = in.readString();
        this.date4 = in.readString();
        this.date5 = in.readString();
        this.shortDate1 = in.readString();
        this.shortDate2 = in.readString();
        this.amount1 = in.readParcelable(Money.class.getClassLoader());
        this.amount2 = in.readParcelable(Money.class.getClassLoader());
        this.amount3 = in.readParcelable(Money.class.getClassLoader());
        this.amount4 = in.readParcelable(Money.class.getClassLoader());
        this.amount5 = in.readParcelable(Money.class.getClassLoader());
        this.amount6 = in.readParcelable(Money.class.getClassLoader());
        this.amount7 = in.readString();
        this.amountP1 = in.readParcelable(Money.class.getClassLoader());
        this.amountP2 = in.readParcelable(Money.class.getClassLoader());
        this.wholeNumberAmount1 = in.readString();
        this.wholeNumberAmount2 = in.readString();
        this.wholeNumberAmount3 = in.readString();
        this.wholeNumberAmount4 = in.readString();
        this.wholeNumberAmount5 = in.readString();
        this.text1 = in.readString();
        this.text2 = in.readString();
        this.text3 = in.readString();
        this.text4 = in.readString();
        this.text5 = in.readString();
        this.text6 = in.readString();
        this.text7 = in.readString();
        this.text8 = in.readString();
        this.text9 = in.readString();
        this.referentInterestRateAmount = in.readString();
        this.totalContractedInterestRate = in.readString();
        this.totalContractedInterestRate2 = in.readString();
        this.appliedContractedInterestRate = in.readString();
        this.transactionDate = in.readString();
        this.transactionTime = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel, for example when one travels
     * in an Intent or Bundle.
     */
    public static final Parcelable.Creator<AccountDetailsResponse> CREATOR = new Parcelable.Creator<AccountDetailsResponse>() {
        @Override
        public AccountDetailsResponse createFromParcel(Parcel source) {
            return new AccountDetailsResponse(source);
        }

        @Override
        public AccountDetailsResponse[] newArray(int size) {
            // Allocates the typed array Android requests when unparcelling arrays; its slots start
            // as null.
            return new AccountDetailsResponse[size];
        }
    };
}
