/*
 * Reads the SOAP reply to the 0258 call: a page of investment fund transactions, the cursor values
 * around it and a paging status. Simple XML finds each field under M_0258Response/M_0258Result,
 * with the header one level higher. The cursor getters return the same IDTRA1, IDTR50, SALDO1 and
 * SALD50 elements that the request sends, and hasNextPage uses the status to tell whether another
 * page can be requested.
 */
package com.taltevio.erste.data.models.funds.investment;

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
public class InvestmentFundTransactionsResponse extends SoapModel {

    @Element(name = "head")
    @Path(value = "soap:Body/M_0258Response")
    private Head head = new Head();

    /**
     * Optional, so a reply without T_0258 leaves this null and getFundTransactions returns null
     * rather than an empty list.
     */
    @ElementList(name = "T_0258",required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258Response/M_0258Result")
    private ArrayList<InvestmentFundTransaction> fundTransactions;

    /**
     * Unlike the list, the cursor elements and BTNSTS are required, so Simple fails to read a
     * reply that lacks any of them.
     */
    @Element(name = "IDTRA1")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258Response/M_0258Result")
    private String firstTransactionId;

    @Element(name = "SALDO1")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258Response/M_0258Result")
    private String firstTransactionSald;

    @Element(name = "IDTR50")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258Response/M_0258Result")
    private String lastTransactionId;

    @Element(name = "SALD50")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258Response/M_0258Result")
    private String lastTransactionSald;

    @Element(name = "BTNSTS")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258Response/M_0258Result")
    private PaginationStatus paginationStatus;


    public String getFirstTransactionId() {
        return firstTransactionId;
    }

    public String getFirstTransactionSald() {
        return firstTransactionSald;
    }

    public ArrayList<InvestmentFundTransaction> getFundTransactions() {
        return fundTransactions;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public String getLastTransactionId() {
        return lastTransactionId;
    }

    public String getLastTransactionSald() {
        return lastTransactionSald;
    }

    /**
     * True only for ALL or OLDER; OLDER, for example, gives true, and any other status gives
     * false.
     */
    public boolean hasNextPage(){
        return paginationStatus == PaginationStatus.ALL ||paginationStatus == PaginationStatus.OLDER;
    }
}
