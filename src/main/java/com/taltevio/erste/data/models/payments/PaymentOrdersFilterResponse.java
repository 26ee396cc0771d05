/*
 * Holds the parsed SOAP response of the M_0277 call: a list of payment items, a pagination status
 * and the first/last transaction date and time, all read from under soap:Body/M_0277Response. The
 * date and time elements share their names with the request's TRNDA1, TRND50, TRNTI1 and TRNT50
 * fields. hasNext decides whether another page can be asked for. It combines the pagination status
 * with a count of items whose transaction date is present and not "000000".
 */
package com.taltevio.erste.data.models.payments;

import com.taltevio.smartbanking.enums.PaginationStatus;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

/**
 * The type Payment orders filter response.
 */
public class PaymentOrdersFilterResponse extends SoapModel implements PaymentOrdersResponseInterface {

    /**
     * Maps the T_0274 list inside M_0277Result. setPaymentItems can replace it after parsing, and
     * hasNext always counts whatever list is current.
     */
    @Path("soap:Body/M_0277Response/M_0277Result")
    @ElementList(name = "T_0274")
    @Namespace(reference = "http://websvchrdev")
    private ArrayList<PaymentItem> paymentItems;

    /**
     * The BTNSTS text is converted to the PaginationStatus enum. hasNext only treats ALL and OLDER
     * as allowing more.
     */
    @Path("soap:Body/M_0277Response/M_0277Result")
    @Element(name = "BTNSTS")
    @Namespace(reference = "http://websvchrdev")
    private PaginationStatus paginationIndicator;

    @Path("soap:Body/M_0277Response/M_0277Result")
    @Element(name = "TRNDA1")
    @Namespace(reference = "http://websvchrdev")
    private String firstTransactionDate;

    @Path("soap:Body/M_0277Response/M_0277Result")
    @Element(name = "TRND50")
    @Namespace(reference = "http://websvchrdev")
    private String lastTransactionDate;

    @Path("soap:Body/M_0277Response/M_0277Result")
    @Element(name = "TRNTI1")
    @Namespace(reference = "http://websvchrdev")
    private String firstTransactionTime;

    @Path("soap:Body/M_0277Response/M_0277Result")
    @Element(name = "TRNT50")
    @Namespace(reference = "http://websvchrdev")
    private String lastTransactionTime;

    @Path("soap:Body/M_0277Response")
    @Element(name = "head")
    private Head head;

    /**
     * Counts items with a non-null transaction date other than "000000". For example, 50 items of
     * which 3 carry "000000" give 47.
     */
    private int getFilteredResult() {
        int numberofItems = 0;
        // A null or empty list skips the loop and yields 0, so hasNext is then false.
        if (paymentItems != null && !paymentItems.isEmpty()) {
            for (PaymentItem paymentItem : paymentItems) {
                if (paymentItem.getTransactionDate() != null && !paymentItem.getTransactionDate()
                                                                            .equals("000000")) {
                    numberofItems++;
                }
            }
        }
        return numberofItems;
    }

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

    @Override
    public boolean hasNext() {
        // Both conditions must hold. Status OLDER with exactly 50 counted items returns true.
        // Status OLDER with 47 counted, or any other status with 50, returns false.
        return ((paginationIndicator == PaginationStatus.ALL || paginationIndicator == PaginationStatus.OLDER)
                && getFilteredResult() == 50);
    }

    /**
     * Replacing the list changes the next hasNext result, since the count is recomputed on every
     * call and not cached.
     */
    @Override
    public void setPaymentItems(final ArrayList<PaymentItem> paymentItems) {
        this.paymentItems = paymentItems;
    }
}
