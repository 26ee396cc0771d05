/*
 * Builds the SOAP envelope for the 0258 call, which pages through an investment fund's
 * transactions. Simple XML places head and the default-namespace attribute on M_0258 and puts the
 * query values in its inp child under a second namespace. The constructor sets the header's format
 * and session id, and the setters fill in account, user, client, fund, language and direction
 * before the object is serialized. The four cursor elements (IDTRA1, IDTR50, SALDO1, SALD50) use
 * the same names in the response, so its getters supply the values for the next page.
 */
package com.taltevio.erste.data.models.funds.investment;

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
public class InvestFundTransactionsRequest extends SoapModel {

    @Attribute(name = "xmlns")
    @Path(value = "soap:Body/M_0258")
    private String xmlns = "http://websvchrmobile";

    /**
     * Created with the object so the constructor can fill it in; getHead returns this same
     * instance.
     */
    @Element(name = "head")
    @Path(value = "soap:Body/M_0258")
    private Head head = new Head();

    @Element(name = "SIFRAC")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258/inp")
    private String accountNumber;

    @Element(name = "MATKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258/inp")
    private String userMatNumber;

    /**
     * A primitive int, so it is always written, as 0 if never set; clientType works the same way.
     */
    @Element(name = "TIPKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258/inp")
    private int userType;

    @Element(name = "MATKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258/inp")
    private String clientMatNumber;

    @Element(name = "TIPKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258/inp")
    private int clientType;

    @Element(name = "SIFFON")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258/inp")
    private String fundCode;

    /**
     * The first-page defaults (empty ids and "0" sums) are non-null, so these optional elements
     * are still written rather than left out; a request for a later page replaces them.
     */
    @Element(name = "IDTRA1", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258/inp")
    private String firstTransactionId = "";

    @Element(name = "IDTR50", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258/inp")
    private String lastTransactionId = "";

    @Element(name = "SALDO1", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258/inp")
    private String firstTransactionSald = "0";

    @Element(name = "SALD50", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258/inp")
    private String lastTransactionSald = "0";

    /**
     * A required element with no default, so setDirection must be called before the request is
     * written.
     */
    @Element(name = "UPDOWN")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258/inp")
    private PaginationDirection direction;

    /**
     * Optional, so a null language is left out of the message.
     */
    @Element(name = "JEZICI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0258/inp")
    private String language;

    /**
     * The session id is read only once, here, so an instance kept after the session changes still
     * sends the old id; build a new request for each call.
     */
    public InvestFundTransactionsRequest() {
        head.format = "0258";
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

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setDirection(PaginationDirection direction) {
        this.direction = direction;
    }

    public void setFirstTransactionId(String firstTransactionId) {
        this.firstTransactionId = firstTransactionId;
    }

    public void setFirstTransactionSald(String firstTransactionSald) {
        this.firstTransactionSald = firstTransactionSald;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastTransactionId(String lastTransactionId) {
        this.lastTransactionId = lastTransactionId;
    }

    public void setLastTransactionSald(String lastTransactionSald) {
        this.lastTransactionSald = lastTransactionSald;
    }

    public void setUserMatNumber(String userMatNumber) {
        this.userMatNumber = userMatNumber;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
