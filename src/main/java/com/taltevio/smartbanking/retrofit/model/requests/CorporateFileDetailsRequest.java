/*
 * Models the SOAP request envelope for message M_0204 as an annotated object that Simple XML turns
 * into XML. The constructor fills the head with format code "0204" and the session id that
 * SoapProxy returns at that moment, and sets a page size of 50. Callers then set the direction,
 * the user and client identity, the filter choice and the string filter fields through setters
 * before the object is serialized. Every body field is written under soap:Body/M_0204/inp in a
 * second namespace, and the Order annotation places head before inp. The strict root mapping makes
 * reading reject elements that match no field.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import com.taltevio.smartbanking.enums.Direction;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * M_0204
 */
@Root(name = "Envelope", strict = true)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
@Order(elements = {"soap:Body/M_0204/head", "soap:Body/M_0204/inp"})
public class CorporateFileDetailsRequest extends SoapModel {

    // Fixed namespace written as an attribute on the M_0204 element; no setter exists, so every
    // instance carries the same value.
    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0204")
    private String xmlns = "http://websvchrmobile";

    // Built only in the constructor; its format code "0204" matches the M_0204 wrapper name used
    // in every path of this class.
    @Element(name = "head")
    @Path("soap:Body/M_0204")
    private Head head;

    /*---------------------
         M_0204 body
     ---------------------*/

    @Element(name = "UPDOWN")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private Direction direction;

    // Marked optional, but a primitive int is never null, so TIPKOR is always written, as 0 when
    // setUserType is never called.
    @Element(name = "TIPKOR", required = false)
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private int userType;

    // Optional strings left null are omitted from the XML, unlike the filter strings further down,
    // which default to "" and are written as empty elements.
    @Element(name = "MATKOR", required = false)
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String userMatNumber;

    @Element(name = "TIPKLI", required = false)
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private int clientType;

    @Element(name = "MATKLI", required = false)
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String clientMatNumber;

    @Element(name = "IDSERV", required = false)
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String clientServiceId;

    // This field and the OTP field stay null, and so are absent from the XML, unless their setters
    // are called.
    @Element(name = "SXS_TRX_ID", required = false)
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String pushSigningTransactionId;

    @Element(name = "OTP", required = false)
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String pushSigningOtp;

    // Required and with no initializer, so JEZICI is sent as 0 unless setLanguage is called.
    @Element(name = "JEZICI")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private int language;

    // Required and with no default, so serializing while it is null makes Simple XML fail. An enum
    // is written by its constant name, for example INCORRECT, not by its numeric key.
    @Element(name = "NEISPR")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private CorporateFileDetailsFilter corporateFileDetailsFilter;



    // filtering data
    @Element(name = "NATERE")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String chargedAccountNumber = "";

    @Element(name = "LEGTER")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String chargedRelationIndicator = "";

    // Amounts are kept as strings, so this class does no number parsing or formatting; whatever
    // the caller sets is sent exactly as given.
    @Element(name = "IZNOS1")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String amountToReduce = "";

    @Element(name = "VALTER")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String chargeCurrency = "";

    @Element(name = "UKORIS")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String favoredAccountNumber = "";

    @Element(name = "LEGUKO")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String favoredRelationIndicator = "";

    @Element(name = "IZNOS2")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String favoredAmount = "";

    @Element(name = "VALUKO")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String favoredCurrency = "";

    @Element(name = "INFORM")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String filteringFormat = "";

    // Dates are plain strings with no parsing or range check, and the minimum and maximum are
    // never compared in this class.
    @Element(name = "VALMIN")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String minFilterDate = "";

    @Element(name = "VALMAX")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String maxFilterDate = "";

    @Element(name = "DOKMAX")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String maxDocumentDateFilter = "";

    // Year and number both default to "" and go out as empty elements until their setters are
    // called.
    @Element(name = "PAKGOD")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String packageYear = "";

    @Element(name = "PAKBRO")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String packageNumber = "";

    @Element(name = "TRNDA1")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String firstTransactionDate = "";

    @Element(name = "TRND50")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String lastTransactionDate = "";

    @Element(name = "TRNTI1")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String firstTransactionTime = "";

    @Element(name = "TRNT50")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String lastTransactionTime = "";

    @Element(name = "UKOIBN")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String favoredIban = "";
    // filtering data end

    @Element(name = "BBK_ID")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String batchBookingId = "";

    // Like the batch booking id, this has no required=false, so passing null to its setter makes
    // serialization fail.
    @Element(name = "SGR_ID")
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private String groupOrdersId = "";

    // Page size: the constructor sets 50 and setTotalRowsRequested replaces it. Zero or negative
    // values are passed through without a check.
    @Element(name = "ROWNUM") // number of rows requested
    @Path("soap:Body/M_0204/inp")
    @Namespace(reference = "http://websvchrdev")
    private int totalRowsRequested;

    // The session id is read once here, so a request built before a session change keeps the old
    // id in its head.
    public CorporateFileDetailsRequest() {
        head = new Head();
        head.format = "0204";
        head.sessionId = SoapProxy.getSessionId();
        totalRowsRequested = 50;
    }

    public String getAmountToReduce() {
        return amountToReduce;
    }

    public String getChargeCurrency() {
        return chargeCurrency;
    }

    public String getChargedAccountNumber() {
        return chargedAccountNumber;
    }

    public String getChargedRelationIndicator() {
        return chargedRelationIndicator;
    }

    public String getClientMatNumber() {
        return clientMatNumber;
    }

    public String getClientServiceId() {
        return clientServiceId;
    }

    public int getClientType() {
        return clientType;
    }

    public CorporateFileDetailsFilter getCorporateFileDetailsFilter() {
        return corporateFileDetailsFilter;
    }

    public Direction getDirection() {
        return direction;
    }

    public String getFavoredAccountNumber() {
        return favoredAccountNumber;
    }

    public String getFavoredAmount() {
        return favoredAmount;
    }

    public String getFavoredCurrency() {
        return favoredCurrency;
    }

    public String getFavoredIban() {
        return favoredIban;
    }

    public String getFavoredRelationIndicator() {
        return favoredRelationIndicator;
    }

    public String getFilteringFormat() {
        return filteringFormat;
    }

    public String getFirstTransactionDate() {
        return firstTransactionDate;
    }

    public String getFirstTransactionTime() {
        return firstTransactionTime;
    }

    public String getGroupOrdersId() {
        return groupOrdersId;
    }

    // Returns the Head instance itself, not a copy, so changes made through it alter what is
    // serialized.
    @Override
    public Head getHead() {
        return head;
    }

    public int getLanguage() {
        return language;
    }

    public String getLastTransactionDate() {
        return lastTransactionDate;
    }

    public String getLastTransactionTime() {
        return lastTransactionTime;
    }

    public String getMaxDocumentDateFilter() {
        return maxDocumentDateFilter;
    }

    public String getMaxFilterDate() {
        return maxFilterDate;
    }

    public String getMinFilterDate() {
        return minFilterDate;
    }

    public String getPackageNumber() {
        return packageNumber;
    }

    public String getPackageYear() {
        return packageYear;
    }

    public String getPushSigningOtp() {
        return pushSigningOtp;
    }

    public String getPushSigningTransactionId() {
        return pushSigningTransactionId;
    }

    public int getTotalRowsRequested() {
        return totalRowsRequested;
    }

    public String getUserMatNumber() {
        return userMatNumber;
    }

    public int getUserType() {
        return userType;
    }

    public void setAmountToReduce(String amountToReduce) {
        this.amountToReduce = amountToReduce;
    }

    // No matching getter exists; the value is reachable only through serialization.
    public void setBatchBookingId(String batchBookingId) {
        this.batchBookingId = batchBookingId;
    }

    public void setChargeCurrency(String chargeCurrency) {
        this.chargeCurrency = chargeCurrency;
    }

    // The filter strings have no required=false, so passing null to any of these setters turns a
    // default empty element into a serialization failure.
    public void setChargedAccountNumber(String chargedAccountNumber) {
        this.chargedAccountNumber = chargedAccountNumber;
    }

    public void setChargedRelationIndicator(String chargedRelationIndicator) {
        this.chargedRelationIndicator = chargedRelationIndicator;
    }

    public void setClientMatNumber(String clientMatNumber) {
        this.clientMatNumber = clientMatNumber;
    }

    public void setClientServiceId(String clientServiceId) {
        this.clientServiceId = clientServiceId;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    // NEISPR is required, so this must receive a non-null constant before the request is
    // serialized.
    public void setCorporateFileDetailsFilter(CorporateFileDetailsFilter corporateFileDetailsFilter) {
        this.corporateFileDetailsFilter = corporateFileDetailsFilter;
    }

    // UPDOWN has no required=false, so a direction left null makes serialization fail.
    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setFavoredAccountNumber(String favoredAccountNumber) {
        this.favoredAccountNumber = favoredAccountNumber;
    }

    public void setFavoredAmount(String favoredAmount) {
        this.favoredAmount = favoredAmount;
    }

    public void setFavoredCurrency(String favoredCurrency) {
        this.favoredCurrency = favoredCurrency;
    }

    public void setFavoredIban(String favoredIban) {
        this.favoredIban = favoredIban;
    }

    public void setFavoredRelationIndicator(String favoredRelationIndicator) {
        this.favoredRelationIndicator = favoredRelationIndicator;
    }

    public void setFilteringFormat(String filteringFormat) {
        this.filteringFormat = filteringFormat;
    }

    public void setFirstTransactionDate(String firstTransactionDate) {
        this.firstTransactionDate = firstTransactionDate;
    }

    public void setFirstTransactionTime(String firstTransactionTime) {
        this.firstTransactionTime = firstTransactionTime;
    }

    public void setGroupOrdersId(String groupOrdersId) {
        this.groupOrdersId = groupOrdersId;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setLastTransactionDate(String lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public void setLastTransactionTime(String lastTransactionTime) {
        this.lastTransactionTime = lastTransactionTime;
    }

    public void setMaxDocumentDateFilter(String maxDocumentDateFilter) {
        this.maxDocumentDateFilter = maxDocumentDateFilter;
    }

    public void setMaxFilterDate(String maxFilterDate) {
        this.maxFilterDate = maxFilterDate;
    }

    public void setMinFilterDate(String minFilterDate) {
        this.minFilterDate = minFilterDate;
    }

    public void setPackageNumber(String packageNumber) {
        this.packageNumber = packageNumber;
    }

    public void setPackageYear(String packageYear) {
        this.packageYear = packageYear;
    }

    public void setPushSigningOtp(String pushSigningOtp) {
        this.pushSigningOtp = pushSigningOtp;
    }

    public void setPushSigningTransactionId(String pushSigningTransactionId) {
        this.pushSigningTransactionId = pushSigningTransactionId;
    }

    // Replaces the page size of 50 set by the constructor.
    public void setTotalRowsRequested(int totalRowsRequested) {
        this.totalRowsRequested = totalRowsRequested;
    }

    public void setUserMatNumber(String userMatNumber) {
        this.userMatNumber = userMatNumber;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    // Pairs each filter constant with an int key. The XML field uses the constant name, so the key
    // serves only getKey and fromKey.
    public enum CorporateFileDetailsFilter {
        ALL(0),
        INCORRECT(1);

        private int key;

        CorporateFileDetailsFilter(int typeKey) {
            key = typeKey;
        }

        /**
         * Scans the constants in order: fromKey(1) returns INCORRECT, while an unknown value such
         * as 2 returns null, which callers must handle.
         */
        public static CorporateFileDetailsFilter fromKey(int value) {
            for (CorporateFileDetailsFilter type : values()) {
                if (type.getKey() == value) {
                    return type;
                }
            }
            return null;
        }
        public int getKey() {
            return key;
        }
    }
}
