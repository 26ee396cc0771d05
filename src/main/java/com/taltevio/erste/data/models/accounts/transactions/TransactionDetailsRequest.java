/*
 * Builds the SOAP envelope for the M_0223 call, which asks for the details of a single
 * transaction. Simple XML writes it from the annotations, with the head under soap:Body/M_0223 and
 * the inputs under soap:Body/M_0223/inp. The constructor stamps the Head with format "0223" and
 * the session id that is current at that moment. Setters then fill the inputs before sending. The
 * matching reply is read into TransactionDetailsResponse.
 */
package com.taltevio.erste.data.models.accounts.transactions;

import com.taltevio.smartbanking.enums.TransactionFlag;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class TransactionDetailsRequest extends SoapModel {

    /**
     * The plain xmlns attribute makes the mobile namespace the default for M_0223. The inp
     * children each override it with the websvchrdev namespace.
     */
    @Path(value = "soap:Body/M_0223")
    @Attribute(name = "xmlns")
    private String xmlns = "http://websvchrmobile";

    @Path(value = "soap:Body/M_0223")
    @Element(name = "head")
    private Head head = new Head();

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223/inp")
    @Element(name = "JEZICI", required = false)
    private int language;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223/inp")
    @Element(name = "TIPKLI", required = false)
    private int clientType;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223/inp")
    @Element(name = "MATKLI", required = false)
    private String clientSocialNumber;

    /**
     * This is the only String input with a non-null default. RBRNAL is therefore always written,
     * as an empty element when unset. The other String inputs start as null and are left out while
     * unset, because each is marked required=false.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223/inp")
    @Element(name = "RBRNAL", required = false)
    private String transactionIndexForNks = "";

    /**
     * A second transaction index, sent beside RBRNAL in the same request. The caller sets
     * whichever ones apply.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223/inp")
    @Element(name = "REDBRO", required = false)
    private String transactionIndexForFina;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223/inp")
    @Element(name = "GODNAL", required = false)
    private String orderYear;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223/inp")
    @Element(name = "SIFPAR", required = false)
    private String accountNumber;

    /**
     * An enum value that Simple XML writes as the EXTMQT element. It is left out while it stays
     * null.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223/inp")
    @Element(name = "EXTMQT", required = false)
    private TransactionFlag transactionFlag;

    /**
     * The TIPKOR/MATKOR pair is separate from TIPKLI/MATKLI, so the user and the client are
     * identified on their own. Both int fields default to 0 when unset.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223/inp")
    @Element(name = "TIPKOR", required = false)
    private int userType;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223/inp")
    @Element(name = "MATKOR", required = false)
    private String userSocialNumber;

    /**
     * The format string here is "0223", while the body element is named M_0223. The session id is
     * captured once, here.
     */
    public TransactionDetailsRequest() {
        head.format = "0223";
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setClientSocialNumber(String clientSocialNumber) {
        this.clientSocialNumber = clientSocialNumber;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setOrderYear(String orderYear) {
        this.orderYear = orderYear;
    }

    public void setTransactionFlag(TransactionFlag transactionFlag) {
        this.transactionFlag = transactionFlag;
    }

    public void setTransactionIndexForFina(String transactionIndexForFina) {
        this.transactionIndexForFina = transactionIndexForFina;
    }

    public void setTransactionIndexForNks(String transactionIndexForNks) {
        this.transactionIndexForNks = transactionIndexForNks;
    }

    public void setUserSocialNumber(String userSocialNumber) {
        this.userSocialNumber = userSocialNumber;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
