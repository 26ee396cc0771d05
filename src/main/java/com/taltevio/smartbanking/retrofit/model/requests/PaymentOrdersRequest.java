/*
 * Builds the SOAP envelope for the M_0274 call, which asks for a single page of payment orders for
 * one charged account. Fields map through Simple XML annotations onto elements under
 * soap:Body/M_0274/inp. The constructor fixes the Head format to 0274 and captures the session id,
 * and callers fill in the filter and paging fields through setters, some written by hand and some
 * generated by Lombok.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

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

import lombok.Getter;
import lombok.Setter;

/**
 * Get single page of Payment Orders.
 */
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
@Root(name = "Envelope", strict = false)
public class PaymentOrdersRequest extends SoapModel {

    /**
     * The method path and its inp child are private here, unlike in PaymentOrderDetailsRequest,
     * since only this class builds this envelope.
     */
    private static final String API_METHOD_PATH = "soap:Body/M_0274";
    private static final String API_ELEMENT_PATH = API_METHOD_PATH + "/inp";

    @SuppressWarnings("unused")
    @Attribute(name = "xmlns")
    @Path(API_METHOD_PATH)
    private String xmlns = "http://websvchrmobile";

    @Getter
    @Element(name = "head")
    @Path(API_METHOD_PATH)
    private Head head = new Head();

    /**
     * None of the elements here is marked optional, so each one is written on every request; these
     * strings start as "" and so are sent as empty elements until set.
     */
    @Element(name = "NATERE")
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String chargedAccountNumber = "";

    @Element(name = "TRNDA1")
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String firstTransactionDate = "";               // empty at first

    @Element(name = "TRND50")
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String lastTransactionDate = "";                // empty at first

    @Element(name = "TRNTI1")
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String firstTransactionTime = "";               // empty at first

    @Element(name = "TRNT50")
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String lastTransactionTime = "";                // empty at first

    /**
     * This String is required but starts out null, so it has to be set through its Lombok setter
     * before the request is serialized; the same holds for the other null-initialised fields
     * below, including language, direction and status.
     */
    @Setter
    @Element(name = "MATKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String clientMatNumber;

    @Setter
    @Element(name = "MATKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String userMatNumber;

    /**
     * The int fields are primitives and are sent as 0 when never set.
     */
    @Setter
    @Element(name = "TIPKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private int userType;

    @Setter
    @Element(name = "IDSERV")
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String clientServiceId;

    @Setter
    @Element(name = "TIPKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private int clientType;

    /**
     * Controls how many rows the page should hold; it is sent as 0 until setTotalRowsRequested is
     * called.
     */
    @Element(name = "ROWNUM")
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private int totalRowsRequested;

    @Element(name = "JEZICI")
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String language;
    /**
     * Direction and PaymentItem.Status are enums, serialized by Simple XML as their values.
     */
    @Setter
    @Element(name = "UPDOWN")
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private Direction direction;
    @Setter
    @Element(name = "STATUS")
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private PaymentItem.Status paymentItemStatus;

    /**
     * The format code is fixed here and no setter in this class changes it. The session id is read
     * once, at construction.
     */
    public PaymentOrdersRequest() {
        head.format = "0274";
        head.sessionId = SoapProxy.getSessionId();
    }

    public void setChargedAccountNumber(String chargedAccountNumber) {
        this.chargedAccountNumber = chargedAccountNumber;
    }

    public void setFirstTransactionDate(String firstTransactionDate) {
        this.firstTransactionDate = firstTransactionDate;
    }

    public void setLastTransactionDate(String lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public void setFirstTransactionTime(String firstTransactionTime) {
        this.firstTransactionTime = firstTransactionTime;
    }

    public void setLastTransactionTime(String lastTransactionTime) {
        this.lastTransactionTime = lastTransactionTime;
    }

    public void setTotalRowsRequested(int totalRowsRequested) {
        this.totalRowsRequested = totalRowsRequested;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
