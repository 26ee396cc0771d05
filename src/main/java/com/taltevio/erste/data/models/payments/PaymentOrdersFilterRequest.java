package com.taltevio.erste.data.models.payments;

import com.taltevio.smartbanking.enums.Direction;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * The type Payment orders filter request.
 */
@Namespace(prefix = "soap",
           reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class PaymentOrdersFilterRequest extends SoapModel {

    /**
     * Written as an attribute of M_0277, making that element's default namespace. The inp fields
     * below override it with their own reference.
     */
    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0277")
    private String xmlns = "http://websvchrmobile";
    @Path("soap:Body/M_0277")
    @Element(name = "head")
    private Head head;
    /**
     * None of the inp elements sets required=false, so each must be non-null when the request is
     * written. Simple XML reports a null required element as an error. This is why the string
     * fields start as "", which is written as an empty element instead.
     */
    @Element(name = "VALMAX")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private String maxDateSelected = "";
    @Element(name = "VALMIN")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private String minDateSelected = "";
    /**
     * clientServiceId starts null, as do paymentItemStatus, direction and language. All four have
     * to be set before the request is serialized.
     */
    @Element(name = "IDSERV")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private String clientServiceId;
    @Element(name = "MATKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private String clientMatNumber = "";
    /**
     * The int fields default to 0 and are written as 0 unless set.
     */
    @Element(name = "TIPKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private int clientType;
    @Element(name = "LEGTER")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private int debitRelationIndicator;
    @Element(name = "NATERE")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private String chargedAccountNumber = "";
    @Element(name = "LEGUKO")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private int creditRelationIndicator;
    @Element(name = "VALUKO")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private int currency;
    @Element(name = "IZNOS1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private String amount1 = "";
    @Element(name = "IZNOS2")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private String amount2 = "";
    @Element(name = "MATKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private String userMatNumber = "";
    @Element(name = "TIPKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private int userType;
    @Element(name = "STATUS")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private PaymentItem.Status paymentItemStatus;
    @Element(name = "UKOIBN")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private String filterIban = "";
    /**
     * Defaults to 0. The response's hasNext compares its counted items with a fixed 50, not with
     * this value.
     */
    @Element(name = "ROWNUM")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private int totalRowsRequested;
    /**
     * These four cursor fields use the same element names that PaymentOrdersFilterResponse reads
     * back. So the response's first and last date and time getters can feed them directly for a
     * follow-up request.
     */
    @Element(name = "TRNDA1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private String firstTransactionDate = "";
    @Element(name = "TRND50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private String lastTransactionDate = "";
    @Element(name = "TRNTI1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private String firstTransactionTime = "";
    @Element(name = "TRNT50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private String lastTransactionTime = "";
    /**
     * Direction is required and has no default, so it has to be set even for a first request.
     */
    @Element(name = "UPDOWN")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private Direction direction;
    @Element(name = "JEZICI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0277/inp")
    private String language;

    /**
     * Instantiates a new Payment orders filter request.
     */
    public PaymentOrdersFilterRequest() {
        // The session id is read once, at construction, and no setter refreshes it. The format
        // string matches the number in the M_0277 paths.
        head = new Head();
        head.format = "0277";
        head.sessionId = SoapProxy.getSessionId();
    }

    /**
     * Gets head.
     *
     * @return the head
     */
    @Override
    public Head getHead() {
        return head;
    }

    /**
     * Sets amount 1.
     *
     * @param amount1 the amount 1
     */
    public void setAmount1(final String amount1) {
        // Passing "" keeps the element present but empty; passing null makes the request fail to
        // serialize.
        this.amount1 = amount1;
    }

    /**
     * Sets amount 2.
     *
     * @param amount2 the amount 2
     */
    public void setAmount2(final String amount2) {
        this.amount2 = amount2;
    }

    /**
     * Sets charged account number.
     *
     * @param chargedAccountNumber the charged account number
     */
    public void setChargedAccountNumber(final String chargedAccountNumber) {
        this.chargedAccountNumber = chargedAccountNumber;
    }

    /**
     * Sets client mat number.
     *
     * @param clientMatNumber the client mat number
     */
    public void setClientMatNumber(final String clientMatNumber) {
        this.clientMatNumber = clientMatNumber;
    }

    /**
     * Sets client service id.
     *
     * @param clientServiceId the client service id
     */
    public void setClientServiceId(final String clientServiceId) {
        this.clientServiceId = clientServiceId;
    }

    /**
     * Sets client type.
     *
     * @param clientType the client type
     */
    public void setClientType(final int clientType) {
        this.clientType = clientType;
    }

    /**
     * Sets credit relation indicator.
     *
     * @param creditRelationIndicator the credit relation indicator
     */
    public void setCreditRelationIndicator(final int creditRelationIndicator) {
        this.creditRelationIndicator = creditRelationIndicator;
    }

    /**
     * Sets currency.
     *
     * @param currency the currency
     */
    public void setCurrency(final int currency) {
        this.currency = currency;
    }

    /**
     * Sets debit relation indicator.
     *
     * @param debitRelationIndicator the debit relation indicator
     */
    public void setDebitRelationIndicator(final int debitRelationIndicator) {
        this.debitRelationIndicator = debitRelationIndicator;
    }

    /**
     * Sets direction.
     *
     * @param direction the direction
     */
    public void setDirection(final Direction direction) {
        // Passing null makes the request fail to serialize, because UPDOWN is a required element.
        this.direction = direction;
    }

    /**
     * Sets filtered iban.
     *
     * @param filterIban the filter iban
     */
    public void setFilteredIban(final String filterIban) {
        // The setter name differs from the field name; it writes the UKOIBN element.
        this.filterIban = filterIban;
    }

    /**
     * Sets first transaction date.
     *
     * @param firstTransactionDate the first transaction date
     */
    public void setFirstTransactionDate(final String firstTransactionDate) {
        this.firstTransactionDate = firstTransactionDate;
    }

    /**
     * Sets first transaction time.
     *
     * @param firstTransactionTime the first transaction time
     */
    public void setFirstTransactionTime(final String firstTransactionTime) {
        this.firstTransactionTime = firstTransactionTime;
    }

    /**
     * Sets language.
     *
     * @param language the language
     */
    public void setLanguage(final String language) {
        this.language = language;
    }

    /**
     * Sets last transaction date.
     *
     * @param lastTransactionDate the last transaction date
     */
    public void setLastTransactionDate(final String lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    /**
     * Sets last transaction time.
     *
     * @param lastTransactionTime the last transaction time
     */
    public void setLastTransactionTime(final String lastTransactionTime) {
        this.lastTransactionTime = lastTransactionTime;
    }

    /**
     * Sets max date selected.
     *
     * @param maxDateSelected the max date selected
     */
    public void setMaxDateSelected(final String maxDateSelected) {
        this.maxDateSelected = maxDateSelected;
    }

    /**
     * Sets min date selected.
     *
     * @param minDateSelected the min date selected
     */
    public void setMinDateSelected(final String minDateSelected) {
        this.minDateSelected = minDateSelected;
    }

    /**
     * Sets payment item status.
     *
     * @param paymentItemStatus the payment item status
     */
    public void setPaymentItemStatus(final PaymentItem.Status paymentItemStatus) {
        this.paymentItemStatus = paymentItemStatus;
    }

    /**
     * Sets total rows requested.
     *
     * @param totalRowsRequested the total rows requested
     */
    public void setTotalRowsRequested(final int totalRowsRequested) {
        this.totalRowsRequested = totalRowsRequested;
    }

    /**
     * Sets user mat number.
     *
     * @param userMatNumber the user mat number
     */
    public void setUserMatNumber(final String userMatNumber) {
        this.userMatNumber = userMatNumber;
    }

    /**
     * Sets user type.
     *
     * @param userType the user type
     */
    public void setUserType(final int userType) {
        this.userType = userType;
    }
}
