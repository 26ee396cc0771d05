/*
 * Holds the parsed SOAP reply of the M_0204 operation: a page of payment items, the date and time
 * of its first and last transaction, and a pagination status. Simple XML fills the fields from
 * elements under M_0204Response/M_0204Result, ignoring unknown elements, and hasNext turns the
 * status into a yes-or-no answer about whether another page can be requested. The setters let code
 * replace any value after parsing.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.enums.PaginationStatus;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class CorporateFileDetailsResponse extends SoapModel implements Serializable
{
    /**
     * Unlike most responses here, head has no initial value, so getHead returns null until parsing
     * sets it.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0204Response")
    private Head head;

    /**
     * The scalar and list elements in this class are all required, so a reply missing any of them
     * fails to parse instead of leaving a null field.
     */
    @Element(name = "TRNDA1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0204Response/M_0204Result")
    private String firstTransactionDate;

    @Element(name = "TRNTI1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0204Response/M_0204Result")
    private String firstTransactionTime;

    @Element(name = "TRND50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0204Response/M_0204Result")
    private String lastTransactionDate;

    @Element(name = "TRNT50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0204Response/M_0204Result")
    private String lastTransactionTime;

    @Element(name = "BTNSTS")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0204Response/M_0204Result")
    private PaginationStatus paginationIndicator;

    /**
     * Each entry of the T_0274 list becomes a PaymentItem; the list also takes part in Java
     * serialization of this object, so its items need to be serializable for that to succeed.
     */
    @ElementList(name = "T_0274")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0204Response/M_0204Result")
    private ArrayList<PaymentItem> paymentItems;

    public String getFirstTransactionDate()
    {
        return firstTransactionDate;
    }

    public void setFirstTransactionDate(String firstTransactionDate)
    {
        this.firstTransactionDate = firstTransactionDate;
    }

    public String getFirstTransactionTime()
    {
        return firstTransactionTime;
    }

    public void setFirstTransactionTime(String firstTransactionTime)
    {
        this.firstTransactionTime = firstTransactionTime;
    }

    public String getLastTransactionDate()
    {
        return lastTransactionDate;
    }

    public void setLastTransactionDate(String lastTransactionDate)
    {
        this.lastTransactionDate = lastTransactionDate;
    }

    public String getLastTransactionTime()
    {
        return lastTransactionTime;
    }

    public void setLastTransactionTime(String lastTransactionTime)
    {
        this.lastTransactionTime = lastTransactionTime;
    }

    public ArrayList<PaymentItem> getPaymentItems()
    {
        return paymentItems;
    }

    public void setPaymentItems(ArrayList<PaymentItem> paymentItems)
    {
        this.paymentItems = paymentItems;
    }

    public PaginationStatus getPaginationIndicator()
    {
        return paginationIndicator;
    }

    public void setPaginationIndicator(PaginationStatus paginationIndicator)
    {
        this.paginationIndicator = paginationIndicator;
    }

    /**
     * True only for ALL and OLDER; any other status, or a null indicator set through the setter,
     * yields false.
     */
    public boolean hasNext()
    {
        return paginationIndicator == PaginationStatus.ALL ||
                paginationIndicator == PaginationStatus.OLDER;
    }

    @Override
    public Head getHead()
    {
        return head;
    }
}
