/*
 * Builds the SOAP envelope for the 0252 call, which pages through a pension fund's transactions.
 * Simple XML places head and the default-namespace attribute on M_0252 and puts the query values
 * in its inp child under a second namespace. The constructor sets the header's format and session
 * id, and the setters fill in account, user, client, fund code, language and direction before
 * serialization. The paging cursor is a date and a number for the first and last rows (DATOB1,
 * REDBR1, DATO50, REDB50), which the response returns under the same names.
 */
package com.taltevio.erste.data.models.funds.pension;

import com.taltevio.erste.data.models.funds.PaginationDirection;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class PensionFundTransactionsRequest extends SoapModel {

    /**
     * Declares the default namespace on M_0252; the inp elements carry their own namespace
     * instead.
     */
    @Attribute(name = "xmlns")
    @Path(value = "soap:Body/M_0252")
    private String xmlns = "http://websvchrmobile";

    /**
     * Created with the object so the constructor can fill it in; getHead returns this same
     * instance.
     */
    @Element(name = "head")
    @Path(value = "soap:Body/M_0252")
    private Head head = new Head();

    @Element(name = "DMFRAC")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252/inp")
    private String accountNumber;

    @Element(name = "MATKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252/inp")
    private String userMatNumber;

    /**
     * An int, so it is always written, as 0 if never set.
     */
    @Element(name = "TIPKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252/inp")
    private int userType;

    @Element(name = "MATKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252/inp")
    private String clientMatNumber;

    @Element(name = "DMFSIF")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252/inp")
    private String pensionFundCode;

    /**
     * All four cursor fields default to empty strings, so a first-page request writes them as
     * empty elements; a request for a later page sets them.
     */
    @Element(name = "DATOB1", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252/inp")
    private String firstTransactionDate = "";

    @Element(name = "DATO50", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252/inp")
    private String lastTransactionDate = "";

    @Element(name = "REDBR1", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252/inp")
    private String firstTransactionNumber = "";

    @Element(name = "REDB50", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252/inp")
    private String lastTransactionNumber = "";

    /**
     * No default and required, so setDirection must be called before the request is written.
     */
    @Element(name = "UPDOWN")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252/inp")
    private PaginationDirection direction;

    /**
     * Optional, so leaving it null drops JEZICI from the message.
     */
    @Element(name = "JEZICI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0252/inp")
    private String language;


    /**
     * The session id is read only once, at construction, so an instance reused after the session
     * changes still sends the old id.
     */
    public PensionFundTransactionsRequest() {
        head.format = "0252";
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setClientMatNumber(String clientMatNumber) {
        this.clientMatNumber = clientMatNumber;
    }

    public void setDirection(PaginationDirection direction) {
        this.direction = direction;
    }

    public void setFirstTransactionDate(String firstTransactionDate) {
        this.firstTransactionDate = firstTransactionDate;
    }

    public void setFirstTransactionNumber(String firstTransactionNumber) {
        this.firstTransactionNumber = firstTransactionNumber;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastTransactionDate(String lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public void setLastTransactionNumber(String lastTransactionNumber) {
        this.lastTransactionNumber = lastTransactionNumber;
    }

    public void setPensionFundCode(String pensionFundCode) {
        this.pensionFundCode = pensionFundCode;
    }

    public void setUserMatNumber(String userMatNumber) {
        this.userMatNumber = userMatNumber;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
