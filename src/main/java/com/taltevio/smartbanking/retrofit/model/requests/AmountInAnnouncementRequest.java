/*
 * Models the SOAP envelope for the 0264 call as a Simple XML object. The xmlns attribute and head
 * go under soap:Body/M_0264, and seven input fields go under its inp child in their own namespace.
 * The constructor fills the head with the 0264 format and the current session id. Callers supply
 * the inputs through setters before serialization.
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
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class AmountInAnnouncementRequest extends SoapModel {

    /**
     * Written as an attribute on M_0264, so the head inherits this default namespace, while the
     * inp fields name their own.
     */
    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0264")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_0264")
    private Head head = new Head();

    /**
     * All inp elements use the default required setting, so any String still null at serialization
     * makes it fail. The int fields go out as 0 when never set.
     */
    @Element(name = "SIFPAR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0264/inp")
    private String accountNumber;

    @Element(name = "MATKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0264/inp")
    private String clientMatNumber;

    @Element(name = "TIPKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0264/inp")
    private int clientType;

    @Element(name = "SIFVAL")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0264/inp")
    private String currencyCode;

    @Element(name = "JEZICI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0264/inp")
    private String language;

    @Element(name = "MATKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0264/inp")
    private String userMatNumber;

    @Element(name = "TIPKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0264/inp")
    private int userType;

    /**
     * The session id is taken once here, so the request should be built only after the session
     * exists.
     */
    public AmountInAnnouncementRequest() {

        head.format = "0264";
        head.sessionId = SoapProxy.getSessionId();
    }

    /**
     * Returns the instance the constructor filled, so edits by callers reach the serialized head.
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

    public void setCurrencyCode(final String currencyCode) {

        this.currencyCode = currencyCode;
    }

    public void setLanguage(final String language) {

        this.language = language;
    }

    public void setUserMatNumber(final String userMatNumber) {

        this.userMatNumber = userMatNumber;
    }

    public void setUserType(final int userType) {

        this.userType = userType;
    }
}
