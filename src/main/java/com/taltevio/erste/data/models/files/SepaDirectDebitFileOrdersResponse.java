/*
 * Receives the 0208 response. Simple XML reads the head from M_0208Response and the page data from
 * the M_0208Result element beneath it. Besides the orders, it returns the first and last
 * transaction date and time and a pagination status. The boundary elements have the same names as
 * the request's boundary inputs. There are no setters, so every value comes from deserialization.
 */
package com.taltevio.erste.data.models.files;

import com.taltevio.smartbanking.enums.PaginationStatus;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class SepaDirectDebitFileOrdersResponse extends SoapModel {

    /**
     * Starts as an empty Head, which deserialization replaces with the parsed one.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0208Response")
    private Head head = new Head();

    /**
     * These four boundary elements are required. A response missing any of them fails to parse.
     */
    @Element(name = "TRNDA1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0208Response/M_0208Result")
    private String firstTransactionDate;

    @Element(name = "TRND50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0208Response/M_0208Result")
    private String lastTransactionDate;

    @Element(name = "TRNTI1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0208Response/M_0208Result")
    private String firstTransactionTime;

    @Element(name = "TRNT50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0208Response/M_0208Result")
    private String lastTransactionTime;

    /**
     * Each entry is parsed into SepaDirectDebitFileOrderResource. The list is required, so a
     * missing element makes parsing fail instead of leaving null.
     */
    @ElementList(name = "OutputList_0208")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0208Response/M_0208Result")
    private List<SepaDirectDebitFileOrderResource> orderList;

    /**
     * BTNSTS is required and is converted into a PaginationStatus value.
     */
    @Element(name = "BTNSTS")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0208Response/M_0208Result")
    private PaginationStatus paginationIndicator;


    @Override
    public Head getHead() {
        return head;
    }

    public String getFirstTransactionDate() {
        return firstTransactionDate;
    }

    public String getLastTransactionDate() {
        return lastTransactionDate;
    }

    public String getFirstTransactionTime() {
        return firstTransactionTime;
    }

    public String getLastTransactionTime() {
        return lastTransactionTime;
    }

    public List<SepaDirectDebitFileOrderResource> getOrderList() {
        return orderList;
    }

    public PaginationStatus getPaginationIndicator() {
        return paginationIndicator;
    }
}
