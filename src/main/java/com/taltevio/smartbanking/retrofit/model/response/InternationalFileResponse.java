/*
 * Deserializes the M_0206 reply into a list of payment items, a pagination status, two date and
 * time pairs labelled first and last transaction, and the head. Every element is required, so a
 * reply missing any of them fails the parse. hasNext reads the pagination status to say whether
 * more rows remain, and the date and time pairs are passed through untouched as strings.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.enums.PaginationStatus;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.InternationalPaymentItem;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * Being Serializable means Java serialization also writes head and the list items. Those types
 * must be serializable as well, or writing fails at runtime.
 */
@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class InternationalFileResponse extends SoapModel implements Serializable {
    @ElementList(name = "T_0276")
    @Path("soap:Body/M_0206Response/M_0206Result")
    @Namespace(reference = "http://websvchrdev")
    private ArrayList<InternationalPaymentItem> paymentItems;

    /**
     * Read into PaginationStatus, which hasNext depends on.
     */
    @Element(name = "BTNSTS")
    @Path("soap:Body/M_0206Response/M_0206Result")
    @Namespace(reference = "http://websvchrdev")
    private PaginationStatus paginationIndicator;

    @Element(name = "head")
    @Path("soap:Body/M_0206Response")
    private Head head;

    @Element(name = "TRNDA1")
    @Path("soap:Body/M_0206Response/M_0206Result")
    @Namespace(reference = "http://websvchrdev")
    private String firstTransactionDate;

    @Element(name = "TRNTI1")
    @Path("soap:Body/M_0206Response/M_0206Result")
    @Namespace(reference = "http://websvchrdev")
    private String firstTransactionTime;

    @Element(name = "TRND50")
    @Path("soap:Body/M_0206Response/M_0206Result")
    @Namespace(reference = "http://websvchrdev")
    private String lastTransactionDate;

    @Element(name = "TRNT50")
    @Path("soap:Body/M_0206Response/M_0206Result")
    @Namespace(reference = "http://websvchrdev")
    private String lastTransactionTime;

    public String getFirstTransactionDate() {
        return firstTransactionDate;
    }

    public String getFirstTransactionTime() {
        return firstTransactionTime;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public String getLastTransactionDate() {
        return lastTransactionDate;
    }

    public String getLastTransactionTime() {
        return lastTransactionTime;
    }

    public PaginationStatus getPaginationIndicator() {
        return paginationIndicator;
    }

    public ArrayList<InternationalPaymentItem> getPaymentItems() {
        return paymentItems;
    }

    /**
     * True when the status is ALL or OLDER; any other value, or null, gives false.
     */
    public boolean hasNext() {
        return paginationIndicator == PaginationStatus.ALL
                || paginationIndicator == PaginationStatus.OLDER;
    }

    /**
     * Replaces the parsed list, letting callers substitute or merge items after deserialization.
     */
    public void setPaymentItems(final ArrayList<InternationalPaymentItem> paymentItems) {
        this.paymentItems = paymentItems;
    }
}
