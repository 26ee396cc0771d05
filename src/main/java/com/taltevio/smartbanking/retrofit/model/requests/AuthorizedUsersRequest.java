/*
 * Models the SOAP envelope for the 0227 call as a Simple XML object. The head goes under
 * soap:Body/M_0227, and its inputs go under the inp child in a separate namespace. Two internal
 * user number fields and a direction are included alongside the account, client, language and user
 * values. The constructor fills the head with the 0227 format and the session id. The direction
 * starts at Direction.INITIAL and the two number fields start empty, so a request works without
 * those setters being called. The remaining String inputs must be set before serialization.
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
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class AuthorizedUsersRequest extends SoapModel {

    /**
     * Written as an attribute on M_0227, so the head element falls in this default namespace,
     * while each inp field declares its own.
     */
    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0227")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_0227")
    private Head head = new Head();

    @Element(name = "SIFPAR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0227/inp")
    private String accountNumber;

    @Element(name = "MATKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0227/inp")
    private String clientMatNumber;

    /**
     * Required, yet given an empty-string default, so the element is always present. Setting it to
     * null through its setter makes serialization fail rather than omitting it.
     */
    @Element(name = "INTBR1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0227/inp")
    private String firstInternalUserNumber = "";

    @Element(name = "INTB50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0227/inp")
    private String lastInternalUserNumber = "";

    @Element(name = "JEZICI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0227/inp")
    private String language;

    /**
     * Defaults to Direction.INITIAL, so a fresh request carries a direction without calling
     * setDirection; passing null later makes serialization fail because the element is required.
     */
    @Element(name = "UPDOWN")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0227/inp")
    private Direction direction = Direction.INITIAL;

    @Element(name = "TIPKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0227/inp")
    private int clientType;

    @Element(name = "MATKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0227/inp")
    private String userMatNumber;

    @Element(name = "TIPKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0227/inp")
    private int userType;

    /**
     * The session id is read once at construction; a session change afterward is not reflected in
     * this request.
     */
    public AuthorizedUsersRequest() {

        head.format = "0227";
        head.sessionId = SoapProxy.getSessionId();
    }

    /**
     * Returns the constructor's own head instance, so callers that modify it change the sent head.
     */
    @Override
    public Head getHead() {

        return head;
    }

    public void setAccountNumber(final String accountNumber) {

        this.accountNumber = accountNumber;
    }

    public void setClientMatNumber(final String clientMatNumber) {

        this.clientMatNumber = clientMatNumber;
    }

    public void setClientType(final int clientType) {

        this.clientType = clientType;
    }

    public void setDirection(final Direction direction) {

        this.direction = direction;
    }

    public void setFirstInternalUserNumber(final String firstInternalUserNumber) {

        this.firstInternalUserNumber = firstInternalUserNumber;
    }

    public void setLanguage(final String language) {

        this.language = language;
    }

    public void setLastInternalUserNumber(final String lastInternalUserNumber) {

        this.lastInternalUserNumber = lastInternalUserNumber;
    }

    public void setUserMatNumber(final String userMatNumber) {

        this.userMatNumber = userMatNumber;
    }

    public void setUserType(final int userType) {

        this.userType = userType;
    }
}
