/*
 * Binds the SOAP reply of the M_0274 call to a page of payment items plus the first and last
 * transaction date and time of that page. It exposes these values through
 * PaymentOrdersResponseInterface. hasNext decides whether another page should be requested. It
 * combines the pagination indicator with a count of items that have a real transaction date.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.erste.data.models.payments.PaymentOrdersResponseInterface;
import com.taltevio.smartbanking.enums.PaginationStatus;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

public class PaymentOrdersResponse extends SoapModel implements PaymentOrdersResponseInterface {

    @ElementList(name = "T_0274")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0274Response/M_0274Result")
    private ArrayList<PaymentItem> paymentItems;

    /**
     * There is no initializer here, so getHead returns null until parsing sets the field.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0274Response")
    private Head head;

    @Element(name = "BTNSTS")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0274Response/M_0274Result")
    private PaginationStatus paginationIndicator;

    /**
     * The boundary date and time values are kept as raw strings, exactly as the service sends
     * them.
     */
    @Element(name = "TRND50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0274Response/M_0274Result")
    private String lastTransactionDate;

    @Element(name = "TRNT50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0274Response/M_0274Result")
    private String lastTransactionTime;

    @Element(name = "TRNDA1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0274Response/M_0274Result")
    private String firstTransactionDate;

    @Element(name = "TRNTI1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0274Response/M_0274Result")
    private String firstTransactionTime;

    @Override
    public String getFirstTransactionDate() {
        return firstTransactionDate;
    }

    @Override
    public String getFirstTransactionTime() {
        return firstTransactionTime;
    }

    @Override
    public Head getHead() {
        return head;
    }

    @Override
    public String getLastTransactionDate() {
        return lastTransactionDate;
    }

    @Override
    public String getLastTransactionTime() {
        return lastTransactionTime;
    }

    @Override
    public PaginationStatus getPaginationIndicator() {
        return paginationIndicator;
    }

    @Override
    public ArrayList<PaymentItem> getPaymentItems() {
        return paymentItems;
    }

    /**
     * Lets callers replace the parsed list. Both getPaymentItems and hasNext then work on the new
     * list.
     */
    @Override
    public void setPaymentItems(final ArrayList<PaymentItem> paymentItems) {
        this.paymentItems = paymentItems;
    }

    /**
     * Another page is assumed to exist only when the service allows paging (ALL or OLDER) and this
     * page held a full 50 dated items. For example, 50 items where one has the date "000000" give
     * a count of 49, so hasNext returns false.
     */
    @Override
    public boolean hasNext() {
        return (paginationIndicator == PaginationStatus.ALL || paginationIndicator == PaginationStatus.OLDER) &&
                getFilteredResult() == 50;
    }

    /**
     * Items without a transaction date or with the date "000000" are not counted as payments.
     *
     * @return Number of "actual" payments returned in one page.
     */
    private int getFilteredResult() {
        int total = 0;
        // A null or empty list gives a count of 0, so hasNext is false in that case.
        if (paymentItems != null && paymentItems.size() > 0) {
            for (PaymentItem paymentItem : paymentItems) {
                // The null check comes first so that equals is never called on a null date.
                if ((paymentItem.getTransactionDate() != null && !paymentItem.getTransactionDate().equals("000000"))) {
                    total++;
                }
            }
        }
        return total;
    }
}
