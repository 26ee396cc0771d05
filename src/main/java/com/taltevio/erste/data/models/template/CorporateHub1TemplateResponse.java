/*
 * Maps the SOAP response to the M_0442 call. Simple XML fills head from M_0442Response and each
 * other annotated field from its M_0442Result child, leaving an absent optional element as null,
 * or as 0 for the int. templateId has no XML mapping, so it is set only through setTemplateId or
 * restored from a parcel. Callers read the result through getters, and getDebitAmount is the only
 * getter that does more than return its field. The Parcelable part copies every field in one fixed
 * order.
 */
package com.taltevio.erste.data.models.template;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class CorporateHub1TemplateResponse extends SoapModel implements Parcelable {
    /**
     * This is Android's Parcelable factory, and it delegates to the private Parcel constructor.
     */
    public static final Creator<CorporateHub1TemplateResponse> CREATOR = new Creator<CorporateHub1TemplateResponse>() {
        @Override
        public CorporateHub1TemplateResponse createFromParcel(Parcel source) {
            return new CorporateHub1TemplateResponse(source);
        }

        @Override
        public CorporateHub1TemplateResponse[] newArray(int size) {
            return new CorporateHub1TemplateResponse[size];
        }
    };

    /**
     * The header sits directly under M_0442Response, one level above the result fields.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0442Response")
    private Head head;

    /**
     * With strict=false on the root and required=false here, Simple XML tolerates both unknown and
     * missing elements, and an absent string stays null.
     */
    @Element(name = "OPITEM", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String templateName;

    @Element(name = "TRNDA1", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String firstTransactionDate;

    @Element(name = "DUGPAR", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String debitAccountNumber;

    @Element(name = "MODEL1", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String debitModel;

    @Element(name = "POZBR1", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String debitReferenceNumber;

    @Element(name = "VEZOZN", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String paymentDescriptionCode;

    /**
     * This is the raw parsed amount. It is returned unchanged only when getDebitAmount's currency
     * check does not apply.
     */
    @Element(name = "DUGUJE", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private Money debitAmount;

    @Element(name = "POTINS", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String demandBankVbdi;

    @Element(name = "POTPAR", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String demandAccountNumber;

    @Element(name = "MODEL2", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String demandModel;

    @Element(name = "POZBR2", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String demandReferenceNumber;

    @Element(name = "OPISNO", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String description;

    @Element(name = "DUGNAZ", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String payerName;

    @Element(name = "POTNAZ", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String recipientName;

    @Element(name = "POTIBN", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String recipientIban;

    @Element(name = "SIFNAM", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String purposeCode;

    @Element(name = "KRAPRI", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String realCreditor;

    @Element(name = "ADRPRI", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String creditorAddress;

    /**
     * As a primitive this is 0 when DUGVAL is absent, and it is the value getDebitAmount compares
     * with 191.
     */
    @Element(name = "DUGVAL", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private int payerCurrencyNumber;

    @Element(name = "LEIPRI", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String leiRecipientNumber;

    @Element(name = "LEIPLA", required = false)
    @Path("soap:Body/M_0442Response/M_0442Result")
    @Namespace(reference = "http://websvchrdev")
    private String leiPayerNumber;

    /**
     * This field has no annotation, so deserialisation never fills it.
     */
    private String templateId;

    /**
     * The constructor is left empty because Simple XML creates the object and then sets the
     * annotated fields itself, so every field starts as null or 0.
     */
    public CorporateHub1TemplateResponse() {

    }

    /**
     * Fields are read in the same order writeToParcel writes them, including templateId between
     * creditorAddress and payerCurrencyNumber. A change in one method without the other misaligns
     * every later field.
     */
    private CorporateHub1TemplateResponse(Parcel in) {
        head = in.readParcelable(Head.class.getClassLoader());
        templateName = in.readString();
        firstTransactionDate = in.readString();
        debitAccountNumber = in.readString();
        debitModel = in.readString();
        debitReferenceNumber = in.readString();
        paymentDescriptionCode = in.readString();
        debitAmount = in.readParcelable(Money.class.getClassLoader());
        demandBankVbdi = in.readString();
        demandAccountNumber = in.readString();
        demandModel = in.readString();
        demandReferenceNumber = in.readString();
        description = in.readString();
        payerName = in.readString();
        recipientName = in.readString();
        recipientIban = in.readString();
        purposeCode = in.readString();
        realCreditor = in.readString();
        creditorAddress = in.readString();
        templateId = in.readString();
        payerCurrencyNumber = in.readInt();
        leiRecipientNumber = in.readString();
        leiPayerNumber = in.readString();
    }

    @Override
    public Head getHead() {
        return head;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getFirstTransactionDate() {
        return firstTransactionDate;
    }

    public String getDebitAccountNumber() {
        return debitAccountNumber;
    }

    public String getDebitModel() {
        return debitModel;
    }

    public String getDebitReferenceNumber() {
        return debitReferenceNumber;
    }

    public String getPaymentDescriptionCode() {
        return paymentDescriptionCode;
    }

    public Money getDebitAmount() {
        // Comparing the decimal text with "191" is the same as testing payerCurrencyNumber == 191.
        // In that case each call returns a new Money(0L, "EUR") and ignores the stored amount.
        // Otherwise the parsed value is returned, which is null when DUGUJE was absent.
        if (String.valueOf(getPayerCurrencyNumber()).equals("191")) {
            return new Money(0L, "EUR");
        }
        return debitAmount;
    }

    /**
     * This returns the value parsed from POTINS into demandBankVbdi.
     */
    public String getGetDemandBankVbdi() {
        return demandBankVbdi;
    }

    public String getDemandAccountNumber() {
        return demandAccountNumber;
    }

    public String getDemandModel() {
        return demandModel;
    }

    public String getDemandReferenceNumber() {
        return demandReferenceNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientIban() {
        return recipientIban;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public String getRealCreditor() {
        return realCreditor;
    }

    public String getCreditorAddress() {
        return creditorAddress;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public int getPayerCurrencyNumber() {
        return payerCurrencyNumber;
    }

    public String getLeiRecipientNumber() {
        return leiRecipientNumber;
    }

    public void setLeiRecipientNumber(String leiRecipientNumber) {
        this.leiRecipientNumber = leiRecipientNumber;
    }

    public String getLeiPayerNumber() {
        return leiPayerNumber;
    }

    public void setLeiPayerNumber(String leiPayerNumber) {
        this.leiPayerNumber = leiPayerNumber;
    }

    /**
     * This overwrites the parsed value, so it also changes whether getDebitAmount substitutes the
     * zero amount.
     */
    public void setPayerCurrencyNumber(int currencyNumber) {
        this.payerCurrencyNumber = currencyNumber;
    }

    /**
     * The stored amount is still hidden by getDebitAmount whenever payerCurrencyNumber is 191.
     */
    public void setDebitAmount(Money debitAmount) {
        this.debitAmount = debitAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must mirror the Parcel constructor exactly.
        dest.writeParcelable(head, 0);
        dest.writeString(templateName);
        dest.writeString(firstTransactionDate);
        dest.writeString(debitAccountNumber);
        dest.writeString(debitModel);
        dest.writeString(debitReferenceNumber);
        dest.writeString(paymentDescriptionCode);
        // writeParcelable accepts null, so a response without DUGUJE can still be parceled and
        // restored.
        dest.writeParcelable(debitAmount, flags);
        dest.writeString(demandBankVbdi);
        dest.writeString(demandAccountNumber);
        dest.writeString(demandModel);
        dest.writeString(demandReferenceNumber);
        dest.writeString(description);
        dest.writeString(payerName);
        dest.writeString(recipientName);
        dest.writeString(recipientIban);
        dest.writeString(purposeCode);
        dest.writeString(realCreditor);
        dest.writeString(creditorAddress);
        dest.writeString(templateId);
        dest.writeInt(payerCurrencyNumber);
        dest.writeString(leiRecipientNumber);
        dest.writeString(leiPayerNumber);
    }
}
