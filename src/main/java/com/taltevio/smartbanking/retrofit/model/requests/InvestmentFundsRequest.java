/*
 * Models the SOAP envelope for service format 0257, which Simple XML writes as soap:Body/M_0257
 * with a head block and an inp block. The inp block holds the client and user identifiers and
 * types plus the language. The constructor sets only the head's format and session id, so the
 * caller fills every input value through the setters before serializing.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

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
public class InvestmentFundsRequest extends SoapModel {

    /**
     * Every instance writes the same literal xmlns value on M_0257.
     */
    @Attribute(name = "xmlns")
    @Path(value = "soap:Body/M_0257")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path(value = "soap:Body/M_0257")
    private Head head;

    /**
     * MATCLI and MATKOR are required strings with no default, so both setters have to be called
     * before serialization or the writer meets a null required element.
     */
    @Element(name = "MATCLI")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0257/inp")
    private String clientSocialNumber;

    /**
     * The int types and the language are primitives, so they are always written and send 0 when
     * not set.
     */
    @Element(name = "TIPCLI")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0257/inp")
    private int clientType;

    @Element(name = "MATKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0257/inp")
    private String userSocialNumber;

    @Element(name = "TIPKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0257/inp")
    private int userType;

    @Element(name = "JEZICI")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0257/inp")
    private int language;

    public InvestmentFundsRequest() {
        head = new Head();
        head.format = "0257";
        // The session id is taken when the object is built, not when it is sent.
        head.sessionId = SoapProxy.getSessionId();
    }

    public String getClientSocialNumber() {
        return clientSocialNumber;
    }

    public int getClientType() {
        return clientType;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public int getLanguage() {
        return language;
    }

    public String getUserSocialNumber() {
        return userSocialNumber;
    }

    public int getUserType() {
        return userType;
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

    public void setUserSocialNumber(String userSocialNumber) {
        this.userSocialNumber = userSocialNumber;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
