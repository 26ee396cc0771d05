/*
 * Reads the SOAP reply to the 0252 call: a page of pension fund transactions, the date and number
 * cursors at its two ends, and a paging status. Simple XML finds these under
 * M_0252Response/M_0252Result, with the header directly under M_0252Response. The cursor getters
 * return the same DATOB1, REDBR1, DATO50 and REDB50 elements that the request sends, and
 * hasNextPage uses the status to decide whether more rows can be requested.
 */
package com.taltevio.erste.data.models.funds.pension;

import com.taltevio.smartbanking.enums.PaginationStatus;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class PensionFundTransactionsResponse extends SoapModel {

    @Element(name = "head")
    @Path(value = "soap:Body/M_0252Response")
    private Head head = new Head();

    /**
     * Optional: when T_0252 is absent this stays null, so getFundTransactions can return null.
     */
    @ElementList(name = "T_0252", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252Response/M_0252Result")
    private ArrayList<PensionFundTransaction> fundTransactions;

    /**
     * The cursor elements and BTNSTS are required, so Simple fails to read a reply that lacks any
     * of them.
     */
    @Element(name = "DATOB1")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252Response/M_0252Result")
    private String firstTransactionDate;

    @Element(name = "REDBR1")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252Response/M_0252Result")
    private String firstTransactionNumber;

    @Element(name = "DATO50")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252Response/M_0252Result")
    private String lastTransactionDate;

    @Element(name = "REDB50")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252Response/M_0252Result")
    private String lastTransactionNumber;

    @Element(name = "BTNSTS")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252Response/M_0252Result")
    private PaginationStatus paginationStatus;

    public String getFirstTransactionDate() {
        return firstTransactionDate;
    }

    public String getFirstTransactionNumber() {
        return firstTransactionNumber;
    }

    public ArrayList<PensionFundTransaction> getFundTransactions() {
        return fundTransactions;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public String getLastTransactionDate() {
        return lastTransactionDate;
    }

    public String getLastTransactionNumber() {
        return lastTransactionNumber;
    }

    /**
     * Returns true for ALL or OLDER and false for any other status; OLDER, for example, gives
     * true.
     */
    public boolean hasNextPage(){
        return paginationStatus == PaginationStatus.ALL ||paginationStatus == PaginationStatus.OLDER;
    }
}
