/*
 * Models the SOAP envelope for service format 0228, which Simple XML writes as soap:Body/M_0228
 * with a head block and an inp block. The inp block holds an account number, client and user
 * identifiers and types, a language, an UPDOWN direction and first/last pairs of card type, card
 * code and serial number values. The constructor sets the head's format and session id and empties
 * the six range strings, while the direction defaults to INITIAL. The account number, the client
 * and user identifiers and the language still need their setters before serialization, since they
 * are required and start as null.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import com.taltevio.smartbanking.enums.Direction;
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
public class MasterCardUsersRequest extends SoapModel {

    /**
     * Every instance writes this literal xmlns value on M_0228.
     */
    @Attribute(name = "xmlns")
    @Path(value = "soap:Body/M_0228")
    private String xmlns = "http://websvchrmobile";

    // common request params
    @Element(name = "head")
    @Path(value = "soap:Body/M_0228")
    private Head head;

    /**
     * SIFPAR is required and has no default, so setAccountNumber has to run before the request is
     * written.
     */
    @Element(name = "SIFPAR")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0228/inp")
    private String accountNumber;

    @Element(name = "MATKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0228/inp")
    private String clientSocialNumber;

    @Element(name = "TIPKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0228/inp")
    private int clientType;

    /**
     * The initial value means an UPDOWN element is always present even if setDirection is never
     * called.
     */
    @Element(name = "UPDOWN")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0228/inp")
    private Direction direction = Direction.INITIAL;

    @Element(name = "MATKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0228/inp")
    private String userMatNumber;

    @Element(name = "TIPKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0228/inp")
    private int userType;

    /**
     * Unlike the other request models, the language here is a String, so it starts as null rather
     * than 0 and needs setLanguage.
     */
    @Element(name = "JEZICI")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0228/inp")
    private String language;

    /**
     * The six first/last values (TIPKA1/TIPK50, SIFKO1/SIFK50, SERBR1/SERB50) are required strings
     * that the constructor empties.
     */
    @Element(name = "TIPKA1")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0228/inp")
    private String firstCardType;

    @Element(name = "TIPK50")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0228/inp")
    private String lastCardType;

    @Element(name = "SIFKO1")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0228/inp")
    private String firstUserCardCode;

    @Element(name = "SIFK50")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0228/inp")
    private String lastUserCardCode;

    @Element(name = "SERBR1")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0228/inp")
    private String firstSerialCardNumber;

    @Element(name = "SERB50")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0228/inp")
    private String lastSerialCardNumber;

    /**
     * Fills only the head and the range strings; all other required inputs are left for the
     * setters.
     */
    public MasterCardUsersRequest() {
        head = new Head();
        head.format = "0228";
        // The session id is captured at construction, so a request kept for later still carries
        // the id it was built with.
        head.sessionId = SoapProxy.getSessionId();

        // Starting these as empty text lets a request be written without any range set, with each
        // one sent as an empty element.
        firstCardType = "";
        lastCardType = "";
        firstUserCardCode = "";
        lastUserCardCode = "";
        firstSerialCardNumber = "";
        lastSerialCardNumber = "";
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

    /**
     * A null passed here clears the INITIAL default and leaves a required element empty.
     */
    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setFirstCardType(String firstCardType) {
        this.firstCardType = firstCardType;
    }

    public void setFirstSerialCardNumber(String firstSerialCardNumber) {
        this.firstSerialCardNumber = firstSerialCardNumber;
    }

    public void setFirstUserCardCode(String firstUserCardCode) {
        this.firstUserCardCode = firstUserCardCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastCardType(String lastCardType) {
        this.lastCardType = lastCardType;
    }

    public void setLastSerialCardNumber(String lastSerialCardNumber) {
        this.lastSerialCardNumber = lastSerialCardNumber;
    }

    public void setLastUserCardCode(String lastUserCardCode) {
        this.lastUserCardCode = lastUserCardCode;
    }

    public void setUserMatNumber(String userMatNumber) {
        this.userMatNumber = userMatNumber;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
