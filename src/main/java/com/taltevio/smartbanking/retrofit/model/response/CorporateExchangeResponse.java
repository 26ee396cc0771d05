/*
 * Maps the SOAP reply of the M_0415 operation into one object that can also travel between Android
 * components as a Parcelable. Simple XML fills the fields from elements nested under the body's
 * M_0415Response and M_0415Result paths and skips unknown elements because the root is not strict.
 * After parsing, the object is read through getters only. writeToParcel and the private Parcel
 * constructor form a pair that must write and read the same fields in the same order, and the
 * three enum fields travel as ordinals with -1 standing for null.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.enums.Sign;
import com.taltevio.smartbanking.enums.Unlock;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class CorporateExchangeResponse extends SoapModel implements Parcelable
{
    /**
     * Starts as an empty Head so getHead does not return null on a freshly constructed instance;
     * parsing replaces it, and because this element is required a reply without it fails to parse.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0415Response")
    private Head head = new Head();

    /**
     * Every result field from here on is optional: when its element is missing the field keeps its
     * default, so the strings read back as null and callers must allow for that.
     */
    @Element(name = "DUGPAR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String debitAccount;

    @Element(name = "DUGVAL", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String debitCurrency;

    @Element(name = "DUGUJE", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String debitAmount;

    @Element(name = "POTPAR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String demandAccount;

    @Element(name = "POTVAL", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String demandCurrency;

    @Element(name = "POTRAZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String debtAmount;

    @Element(name = "OPISNO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String description;

    @Element(name = "DATVAL", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String orderDate;

    @Element(name = "DATOBR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String processDate;

    @Element(name = "TERIZN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String impositionAmount;

    @Element(name = "TERNAZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String impositionName;

    @Element(name = "KORIZN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String demandAmount;

    @Element(name = "KORNAZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String demandName;

    @Element(name = "TIPVAL", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String currencyType;

    /**
     * Simple XML turns the element text into an OrderType constant by its name, so the text must
     * match a name such as BUY; the numeric keys of the enum play no part in parsing.
     */
    @Element(name = "NAKUPO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private OrderType orderType;

    @Element(name = "TECAJI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String exchangeRateAmount;

    @Element(name = "IZNNAK", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String compensationAmount;

    /**
     * Like orderType, the Sign and Unlock fields are written to the parcel by ordinal.
     */
    @Element(name = "PRIPOT", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private Sign shouldSign;

    @Element(name = "OTKFOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private Unlock shouldUnlock;

    @Element(name = "CHALAN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0415Response/M_0415Result")
    private String challenge;

    /**
     * Each order kind has an integer key that, as declared, equals its ordinal (INVALID is 0,
     * CONVERSION is 3); the parcel code uses ordinals, not keys, so the two stay interchangeable
     * only while that match holds.
     */
    public enum OrderType
    {
        INVALID(0),
        SELL(1),
        BUY(2),
        CONVERSION(3);

        private int key;

        OrderType(int key)
        {
            this.key = key;
        }

        public int getKey()
        {
            return key;
        }

        /**
         * Linear search over the four constants: fromKey(2) returns BUY, while any key outside
         * 0..3, for example 7, returns null rather than INVALID, so callers must check for null.
         */
        public static OrderType fromKey(int key)
        {
            for (OrderType orderType : OrderType.values()) {
                if (orderType.getKey() == key) {
                    return orderType;
                }
            }

            return null;
        }
    }

    @Override
    public Head getHead()
    {
        return head;
    }

    public String getDebitAccount()
    {
        return debitAccount;
    }

    public String getDebitCurrency()
    {
        return debitCurrency;
    }

    public String getDebitAmount()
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

    public String getDebtAmount()
    {
        return debtAmount;
    }

    public String getDescription()
    {
        return description;
    }

    public String getOrderDate()
    {
        return orderDate;
    }

    public String getProcessDate()
    {
        return processDate;
    }

    public String getImpositionAmount()
    {
        return impositionAmount;
    }

    public String getImpositionName()
    {
        return impositionName;
    }

    public String getDemandAmount()
    {
        return demandAmount;
    }

    public String getDemandName()
    {
        return demandName;
    }

    public String getCurrencyType()
    {
        return currencyType;
    }

    public OrderType getOrderType()
    {
        return orderType;
    }

    public String getExchangeRateAmount()
    {
        return exchangeRateAmount;
    }

    public String getCompensationAmount()
    {
        return compensationAmount;
    }

    public Sign getShouldSign()
    {
        return shouldSign;
    }

    public Unlock getShouldUnlock()
    {
        return shouldUnlock;
    }

    public String getChallenge()
    {
        return challenge;
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The order of these writes is the wire format: each write must be matched by the read at the
     * same position in the Parcel constructor, so a new field has to be added to both at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // The Head is written through its own Parcelable code with flags 0; writeParcelable also
        // copes with a null head by writing a null marker.
        out.writeParcelable(head, 0);
        out.writeString(debitAccount);
        out.writeString(debitCurrency);
        out.writeString(debitAmount);
        out.writeString(demandAccount);
        out.writeString(demandCurrency);
        out.writeString(debtAmount);
        out.writeString(description);
        out.writeString(orderDate);
        out.writeString(processDate);
        out.writeString(impositionAmount);
        out.writeString(impositionName);
        out.writeString(demandAmount);
        out.writeString(demandName);
        out.writeString(currencyType);
        // Nullable enum stored as an int: null becomes -1, otherwise the ordinal is written, so
        // SELL is written as 1.
        out.writeInt(orderType == null ? -1 : orderType.ordinal());
        out.writeString(exchangeRateAmount);
        out.writeString(compensationAmount);
        out.writeInt(shouldSign == null ? -1 : shouldSign.ordinal());
        out.writeInt(shouldUnlock == null ? -1 : shouldUnlock.ordinal());
        out.writeString(challenge);
    }

    public CorporateExchangeResponse()
    {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel; reading in any other order
     * would assign values to the wrong fields or misread ints as strings.
     */
    private CorporateExchangeResponse(Parcel in)
    {
        // Passing Head's class loader lets the framework find the Head class while unparceling.
        head = in.readParcelable(Head.class.getClassLoader());
        debitAccount = in.readString();
        debitCurrency = in.readString();
        debitAmount = in.readString();
        demandAccount = in.readString();
        demandCurrency = in.readString();
        debtAmount = in.readString();
        description = in.readString();
        orderDate = in.readString();
        processDate = in.readString();
        impositionAmount = in.readString();
        impositionName = in.readString();
        demandAmount = in.readString();
        demandName = in.readString();
        currencyType = in.readString();
        // One int variable is reused for all three enum ordinals; -1 maps back to null and any
        // other value indexes values(), so ordinal 2 yields BUY.
        int ordinal = in.readInt();
        orderType = ordinal == -1 ? null : OrderType.values()[ordinal];
        exchangeRateAmount = in.readString();
        compensationAmount = in.readString();
        ordinal = in.readInt();
        shouldSign = ordinal == -1 ? null : Sign.values()[ordinal];
        ordinal = in.readInt();
        shouldUnlock = ordinal == -1 ? null : Unlock.values()[ordinal];
        challenge = in.readString();
    }

    /**
     * Android needs this public static CREATOR field to recreate instances from a parcel; newArray
     * serves creation of typed arrays.
     */
    public static final Creator<CorporateExchangeResponse> CREATOR = new Creator<CorporateExchangeResponse>()
    {
        @Override
        public CorporateExchangeResponse createFromParcel(Parcel source)
        {
            return new CorporateExchangeResponse(source);
        }

        @Override
        public CorporateExchangeResponse[] newArray(int size)
        {
            return new CorporateExchangeResponse[size];
        }
    };
}
