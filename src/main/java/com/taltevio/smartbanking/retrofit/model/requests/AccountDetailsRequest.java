/*
 * Models the SOAP envelope for the 0226 call as a Simple XML object. The xmlns attribute and the
 * head go under soap:Body/M_0226, and eight input fields go under its inp child in their own
 * namespace. The constructor stamps the head with the 0226 format and the current session id from
 * SoapProxy. Callers then fill the inputs through setters before the object is serialized. With
 * strict set to false, elements this class does not declare are ignored when an envelope of this
 * shape is read.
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
public class AccountDetailsRequest extends SoapModel {

    /**
     * Written as an attribute on M_0226, so the head beneath it falls in this default namespace,
     * while each inp field names its own namespace instead.
     */
    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0226")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_0226")
    private Head head = new Head();

    /**
     * Each inp element here uses the default required setting, so a String field left null makes
     * serialization fail. The int fields can never be null and are written as 0 when their setters
     * are not called.
     */
    @Element(name = "SIFPAR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226/inp")
    private String accountNumber;

    @Element(name = "MATKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226/inp")
    private String clientMatNumber;

    @Element(name = "TIPKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226/inp")
    private int clientType;

    @Element(name = "SIFVAL")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226/inp")
    private String currencyCode;

    @Element(name = "JEZICI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226/inp")
    private String language;

    @Element(name = "SERVIS")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226/inp")
    private String serviceId;

    @Element(name = "MATKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226/inp")
    private String userMatNumber;

    @Element(name = "TIPKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0226/inp")
    private int userType;

    /**
     * The session id is read once, here, so build the request after the session it belongs to
     * exists; a later change in SoapProxy is not picked up by this object.
     */
    public AccountDetailsRequest() {

        head.format = "0226";
        head.sessionId = SoapProxy.getSessionId();
    }

    /**
     * Returns the same instance the constructor filled, so changes a caller makes to it reach the
     * serialized head.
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

    public void setServiceId(final String serviceId) {

        this.serviceId = serviceId;
    }

    public void setUserMatNumber(final String userMatNumber) {

        this.userMatNumber = userMatNumber;
    }

    public void setUserType(final int userType) {

        this.userType = userType;
    }
}
