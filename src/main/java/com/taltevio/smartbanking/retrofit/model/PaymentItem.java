/*
 * Holds one payment order row that Simple XML reads from an XML response. The row carries both
 * parties' accounts and IBANs, the amounts, the dates and coded states as enums, and it can be
 * passed between Android components as a Parcelable. Status drives the small predicates that
 * decide which actions apply to the row. The deprecated toNewPaymentParams copies the row, plus
 * client data and fixed defaults, into a NewPaymentParams request. writeToParcel and the private
 * Parcel constructor must handle the same fields in the same order, storing enums by ordinal with
 * -1 for null.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.EbcApplication;
import com.taltevio.smartbanking.generated.params.NewPaymentParams;
import com.taltevio.smartbanking.helpers.AccountHelper;
import com.taltevio.smartbanking.helpers.DateHelper;
import com.taltevio.smartbanking.models.Client;

import org.joda.time.DateTime;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Because strict is false, the parser skips XML elements that have no matching field; every
 * element here is also optional, so an absent element leaves an object field null and an int field
 * 0.
 */
@Root(name = "Tab_0274", strict = false)
public class PaymentItem implements Parcelable {

    public static final String INVALID_TRANSACTION_DATE = "000000";

    @Element(name = "TRNDAT", required = false)
    private String transactionDate;

    @Element(name = "TRNTIM", required = false)
    private String transactionTime;

    @Element(name = "DATVAL", required = false)
    private String currencyDate;

    @Element(name = "DUGVAL", required = false)
    private String currencyAssetsSide;

    @Element(name = "POTVAL", required = false)
    private String currencyDemandSide;

    @Element(name = "DATDOK", required = false)
    private String documentDate;

    @Element(name = "DUGPAR", required = false)
    private String debitParty;

    /**
     * This Money is the presenter model type; toNewPaymentParams converts it into the data-layer
     * Money by its cents and currency.
     */
    @Element(name = "DUGUJE", required = false)
    private Money debitAmount;

    @Element(name = "POTPAR", required = false)
    private String demandParty;

    @Element(name = "OPISNO", required = false)
    private String transactionDescription;

    @Element(name = "POTRAZ", required = false)
    private Money demandAmount;

    @Element(name = "DUGHRK", required = false)
    private Money debitAmountHRK;

    @Element(name = "DUGNAZ", required = false)
    private String debitClientName;

    @Element(name = "MODEL1", required = false)
    private String paymentModel;

    @Element(name = "POZBR1", required = false)
    private String referenceNumber;

    @Element(name = "FORMAT", required = false)
    private Format orderFormat;

    @Element(name = "STATUS", required = false)
    private Status status;

    @Element(name = "DEVIZE",required = false)
    private CurrencyCode currencyCode;

    @Element(name = "SUMAUT", required = false)
    private OrderFlag orderFlag;

    @Element(name = "PORUKA", required = false)
    private String message;

    @Element(name = "ERACUN", required = false)
    private EInvoice eInvoice;

    @Element(name = "DUGIBN", required = false)
    private String debitPartyIban;

    @Element(name = "POTIBN", required = false)
    private String demandPartyIban;

    @Element(name = "TPPNAM", required = false)
    private String thirdPartyProviderName;

    @Element(name = "ORDER_TYPE", required = false)
    private String orderType;

    @Element(name = "VOP_CUSTOM_MESSAGE", required = false)
    private String vopCustomMessage;

    @Element(name = "VOP_PARTY_NAME_MATCH", required = false)
    private String partyNameMatch;

    @Element(name = "VOP_MATCHED_NAME", required = false)
    private String vopMatchedName;

    @Element(name = "PN1_ID", required = false)
    private String painId;

    /**
     * Read as a plain int, so a missing element yields 0; it is parcelled as an int rather than by
     * ordinal.
     */
    @Element(name = "SERVIS", required = false)
    private int psd2Payment;

    public PaymentItem() {
    }

    public String getCurrencyAssetsSide() {
        return currencyAssetsSide;
    }

    public CurrencyCode getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Parses the raw string with DateHelper on every call, so toNewPaymentParams, which reads it
     * twice, parses it twice; the result is null-checked there before toDate() is used.
     */
    public DateTime getCurrencyDate() {
        return DateHelper.parse(getCurrencyDateRaw());
    }

    public String getCurrencyDateRaw() {
        return currencyDate;
    }

    public String getCurrencyDemandSide() {
        return currencyDemandSide;
    }

    public Money getDebitAmount() {
        return debitAmount;
    }

    public Money getDebitAmountHRK() {
        return debitAmountHRK;
    }

    public String getDebitClientName() {
        return debitClientName;
    }

    public String getDebitParty() {
        return debitParty;
    }

    public String getDebitPartyIban() {
        return debitPartyIban;
    }

    public Money getDemandAmount() {
        return demandAmount;
    }

    public String getDemandParty() {
        return demandParty;
    }

    public String getDemandPartyIban() {
        return demandPartyIban;
    }

    /**
     * Parses the raw document date on demand, the same way getCurrencyDate does.
     */
    public DateTime getDocumentDate() {
        return DateHelper.parse(getDocumentDateRaw());
    }

    public String getDocumentDateRaw() {
        return documentDate;
    }

    public EInvoice geteInvoice() {
        return eInvoice;
    }

    public String getMessage() {
        return message;
    }

    public OrderFlag getOrderFlag() {
        return orderFlag;
    }

    public Format getOrderFormat() {
        return orderFormat;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPainId() {
        return painId;
    }

    public String getPartyNameMatch() {
        return partyNameMatch;
    }

    public String getPaymentModel() {
        return paymentModel;
    }

    public int getPsd2Payment() {
        return psd2Payment;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public Status getStatus() {
        return status;
    }

    public String getThirdPartyProviderName() {
        return thirdPartyProviderName;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public String getVopCustomMessage() {
        return vopCustomMessage;
    }

    public String getVopMatchedName() {
        return vopMatchedName;
    }

    /**
     * Deletion is offered only for SIGNED orders; IN_ANNOUNCEMENT, every other state and a null
     * status all give false.
     */
    public boolean hasDelete() {
        return getStatus() == Status.SIGNED;
    }

    /**
     * True only for EXECUTED; a status left null by parsing gives false.
     */
    public boolean hasSendEmail() {
        return getStatus() == Status.EXECUTED;
    }

    /**
     * Uses the same SIGNED test as hasDelete, not IN_ANNOUNCEMENT, so the two predicates always
     * agree.
     */
    public boolean isAnnounced() {
        return getStatus() == Status.SIGNED;
    }

    /**
     * True only for UNSIGNED; a null status gives false.
     */
    public boolean isUnsigned() { return getStatus() == Status.UNSIGNED;}

    public void setDebitAmount(Money debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setDemandAmount(Money demandAmount) {
        this.demandAmount = demandAmount;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPainId(String painId) {
        this.painId = painId;
    }

    public void setPartyNameMatch(String partyNameMatch) {
        this.partyNameMatch = partyNameMatch;
    }

    public void setPsd2Payment(int psd2Payment) {
        this.psd2Payment = psd2Payment;
    }

    public void setVopCustomMessage(String vopCustomMessage) {
        this.vopCustomMessage = vopCustomMessage;
    }

    public void setVopMatchedName(String vopMatchedName) {
        this.vopMatchedName = vopMatchedName;
    }

    /**
     * Builds a payment request from this item: the payer side comes from the debit fields and the
     * recipient side from the demand IBAN. Client identity, payer name and the email preference
     * come from client, which is dereferenced at once and so must not be null. Request fields that
     * have no source in the item get fixed defaults.
     */
    @Deprecated
    public NewPaymentParams toNewPaymentParams(Context context, Client client, String paymentDescriptionCode) {
        NewPaymentParams newPayment = new NewPaymentParams();
        newPayment.setClientType(client.getClientType());
        newPayment.setMatNumberClient(client.getMatNumberClient());

        newPayment.setPayerAccountNumber(getDebitParty());
        newPayment.setRealCreditor(getDebitClientName());
        newPayment.setPayerCurrency(getCurrencyAssetsSide());

        if (getDebitAmount() != null) {
            // Converts between the two Money types by cents and currency; a null debit amount
            // becomes Money(0L), so the request gets a zero payer amount instead of none.
            newPayment.setPayerAmount(new hr.taltevio.data.data_types.Money(getDebitAmount().getCents(), getDebitAmount().getCurrency()));
        } else {
            newPayment.setPayerAmount(new hr.taltevio.data.data_types.Money(0L));
        }

        // Both the recipient bank number and the account number are split out of the demand IBAN
        // by AccountHelper, so the IBAN alone decides the recipient account.
        newPayment.setRecipientBankNumber(AccountHelper.getVbdi(getDemandPartyIban()));
        newPayment.setRecipientAccountNumber(AccountHelper.getAccountNumber(getDemandPartyIban()));

        // Mirrors the payer amount: a missing demand amount is sent as Money(0L).
        if (getDemandAmount() != null) {
            newPayment.setRecipientAmount(new hr.taltevio.data.data_types.Money(getDemandAmount().getCents(), getDemandAmount().getCurrency()));
        } else {
            newPayment.setRecipientAmount(new hr.taltevio.data.data_types.Money(0L));
        }

        newPayment.setIban(getDemandPartyIban());
        newPayment.setModel(getPaymentModel());
        newPayment.setReferenceNumber(getReferenceNumber());
        newPayment.setPaymentDescriptionCode(paymentDescriptionCode);
        newPayment.setDescription(getTransactionDescription());

        // Payer name is taken from the client, not from debitClientName, which is already used
        // above as the real creditor.
        newPayment.setPayerName(client.getClientName());

        // A date is set only when the raw currency date parses to a value; otherwise the request
        // keeps the date NewPaymentParams starts with.
        if (getCurrencyDate() != null) {
            newPayment.setDate(getCurrencyDate().toDate());
        }
        // The constants from here to the template id do not depend on the item; they are the same
        // for every request this method builds.
        newPayment.setIsFromNetpay("0");
        newPayment.setChannel(String.valueOf(0));
        newPayment.setNotUsedType("0");
        newPayment.setNotUsedInitials("");
        newPayment.setTransactionDate(getTransactionDate());
        newPayment.setTransactionTime(getTransactionTime());
        newPayment.setAction("F");
        newPayment.setTemplateId("");
        newPayment.setSendEmailReceipt(client.sendEmail() ? "1" : "0");
        // Language id comes from the global application preferences, so the result depends on the
        // language selected when the method is called.
        newPayment.setLanguage(String.valueOf(EbcApplication.preferences().getCurrentLanguage().getId()));

        return newPayment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them; adding or moving a
     * field here without the same change there shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transactionDate);
        dest.writeString(this.transactionTime);
        dest.writeString(this.currencyDate);
        dest.writeString(this.currencyAssetsSide);
        dest.writeString(this.currencyDemandSide);
        dest.writeString(this.documentDate);
        dest.writeString(this.debitParty);
        // Money values are nested Parcelables, and the constructor reads them back with Money's
        // class loader.
        dest.writeParcelable(this.debitAmount, flags);
        dest.writeString(this.demandParty);
        dest.writeString(this.transactionDescription);
        dest.writeParcelable(this.demandAmount, flags);
        dest.writeParcelable(this.debitAmountHRK, flags);
        dest.writeString(this.debitClientName);
        dest.writeString(this.paymentModel);
        dest.writeString(this.referenceNumber);
        // Enums are stored by ordinal, not by key, with -1 marking null: Status.SIGNED writes 1,
        // and EInvoice.NO also writes 1 even though its key is 0. Reordering enum constants
        // therefore changes what a stored ordinal decodes to.
        dest.writeInt(this.orderFormat == null ? -1 : this.orderFormat.ordinal());
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeInt(this.currencyCode == null ? -1 : this.currencyCode.ordinal());
        dest.writeInt(this.orderFlag == null ? -1 : this.orderFlag.ordinal());
        dest.writeString(this.message);
        dest.writeInt(this.eInvoice == null ? -1 : this.eInvoice.ordinal());
        dest.writeString(this.debitPartyIban);
        dest.writeString(this.demandPartyIban);
        dest.writeString(this.thirdPartyProviderName);
        dest.writeString(this.orderType);
        dest.writeString(this.vopCustomMessage);
        dest.writeString(this.partyNameMatch);
        dest.writeString(this.vopMatchedName);
        dest.writeString(this.painId);
        dest.writeInt(this.psd2Payment);
    }

    /**
     * Reads fields back in writeToParcel order; outside code gets Parcel-built instances through
     * CREATOR.
     */
    private PaymentItem(Parcel in) {
        this.transactionDate = in.readString();
        this.transactionTime = in.readString();
        this.currencyDate = in.readString();
        this.currencyAssetsSide = in.readString();
        this.currencyDemandSide = in.readString();
        this.documentDate = in.readString();
        this.debitParty = in.readString();
        this.debitAmount = in.readParcelable(Money.class.getClassLoader());
        this.demandParty = in.readString();
        this.transactionDescription = in.readString();
        this.demandAmount = in.readParcelable(Money.class.getClassLoader());
        this.debitAmountHRK = in.readParcelable(Money.class.getClassLoader());
        this.debitClientName = in.readString();
        this.paymentModel = in.readString();
        this.referenceNumber = in.readString();
        int tmpOrderFormat = in.readInt();
        // Maps -1 back to null; any other value indexes values() directly, so it must be an
        // ordinal written by writeToParcel with the same constant order.
        this.orderFormat = tmpOrderFormat == -1 ? null : Format.values()[tmpOrderFormat];
        int tmpStatus = in.readInt();
        this.status = tmpStatus == -1 ? null : Status.values()[tmpStatus];
        int tmpCurrencyCode = in.readInt();
        this.currencyCode = tmpCurrencyCode == -1 ? null : CurrencyCode.values()[tmpCurrencyCode];
        // tmpSignFlag holds the OrderFlag ordinal: NOT_OK, key 8, is parcelled as ordinal 3.
        int tmpSignFlag = in.readInt();
        this.orderFlag = tmpSignFlag == -1 ? null : OrderFlag.values()[tmpSignFlag];
        this.message = in.readString();
        int tmpEInvoice = in.readInt();
        this.eInvoice = tmpEInvoice == -1 ? null : EInvoice.values()[tmpEInvoice];
        this.debitPartyIban = in.readString();
        this.demandPartyIban = in.readString();
        this.thirdPartyProviderName = in.readString();
        this.orderType = in.readString();
        this.vopCustomMessage = in.readString();
        this.partyNameMatch = in.readString();
        this.vopMatchedName = in.readString();
        this.painId = in.readString();
        this.psd2Payment = in.readInt();
    }

    /**
     * Required by Parcelable; Android calls it to rebuild single items and arrays from a Parcel.
     */
    public static final Parcelable.Creator<PaymentItem> CREATOR = new Parcelable.Creator<PaymentItem>() {
        @Override
        public PaymentItem createFromParcel(Parcel source) {
            return new PaymentItem(source);
        }

        @Override
        public PaymentItem[] newArray(int size) {
            return new PaymentItem[size];
        }
    };

    /**
     * Each constant carries an integer key separate from its ordinal: SELL has key 1 but ordinal
     * 0.
     */
    public enum CurrencyCode {

        SELL(1),
        BUY(2),
        CONVERSION(3);

        private int key;

        private CurrencyCode(int key) {
            this.key = key;
        }

        /**
         * Linear scan over the constants; an unknown key such as 0 returns null rather than
         * throwing.
         */
        public static CurrencyCode fromKey(int key) {
            for (CurrencyCode code : values()) {
                if (code.key == key) {
                    return code;
                }
            }
            return null;
        }

        public int getKey() {
            return key;
        }
    }

    /**
     * Keys run opposite to ordinals: YES has key 1 and ordinal 0, NO has key 0 and ordinal 1.
     */
    public enum EInvoice {

        YES(1),
        NO(0);

        private int key;

        private EInvoice(int key) {
            this.key = key;
        }

        /**
         * Returns null for any key other than 0 or 1.
         */
        public static EInvoice fromKey(int key) {
            for (EInvoice invoice : values()) {
                if (invoice.key == key) {
                    return invoice;
                }
            }
            return null;
        }

        public int getKey() {
            return key;
        }
    }

    /**
     * Keys are sparse, 0 and then 6 to 9, so the values 1 to 5 map to no flag.
     */
    public enum OrderFlag {

        OK(0),
        ALREADY_SIGNED_UNCHECKED_CHECKBOX(6),
        ALREADY_SIGNED_CHECKED_CHECKBOX(7),
        NOT_OK(8),
        TRANSACTION_SUCCESSFUL(9);

        private int key;

        private OrderFlag(int key) {
            this.key = key;
        }

        /**
         * Returns null when no constant has the key: fromKey(3) gives null, while fromKey(8) gives
         * NOT_OK.
         */
        public static OrderFlag fromKey(int key) {
            for (OrderFlag flag : values()) {
                if (flag.key == key) {
                    return flag;
                }
            }
            return null;
        }

        public int getKey() {
            return key;
        }
    }

    /**
     * Keys are numeric strings compared as text, so "459" matches CORPORATE_HUB_PAYMENT but "0459"
     * does not.
     */
    public enum Format {

        UNDEFINED("0"),
        RETAIL_HUB_PAYMENT("452"),
        CORPORATE_EXCHANGE_PAYMENT("465"),
        CORPORATE_HUB_PAYMENT("459"),
        ALTALIN_ORDER("862");

        private String key;

        private Format(String key) {
            this.key = key;
        }

        /**
         * Unlike the other lookups in this class, this one never returns null: an unmatched or
         * null key yields UNDEFINED, because format.key.equals(null) is false for each constant.
         */
        public static Format fromKey(String key) {
            for (Format format : values()) {
                if (format.key.equals(key)) {
                    return format;
                }
            }
            return UNDEFINED;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * Here keys equal ordinals, 0 to 5 in declaration order, so parcelled ordinals and keys match
     * while the constants stay in this order.
     */
    public enum Status {

        UNSIGNED(0),
        SIGNED(1),
        IN_ANNOUNCEMENT(2),
        EXECUTED(3),
        NON_EXECUTED(4),
        REVERSED(5);

        private int key;

        private Status(int key) {
            this.key = key;
        }

        /**
         * Returns null for keys outside 0 to 5; predicates such as hasDelete then give false for
         * that item.
         */
        public static Status fromKey(int key) {
            for (Status status : values()) {
                if (status.key == key) {
                    return status;
                }
            }
            return null;
        }

        public int getKey() {
            return key;
        }
    }
}
