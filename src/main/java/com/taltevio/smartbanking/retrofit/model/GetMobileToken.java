/*
 * Builds the SOAP request that asks for a mobile token. @Path annotations nest a shared Head and
 * the input parameters under soap:Body/mToken_get_mtoken, with the inputs inside an inp element in
 * their own namespace. Callers fill in credentials, service id and language through setters before
 * the envelope is serialized.
 */
package com.taltevio.smartbanking.retrofit.model;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class GetMobileToken extends SoapModel {

    /**
     * Sent as p_toktip unless setTokenType replaces it.
     */
    private static final String TOKEN_TYPE = "OATH";

    @Path("soap:Body/mToken_get_mtoken")
    @Element(name = "head")
    private Head head = new Head();

    /**
     * Written as an attribute on the mToken_get_mtoken element.
     */
    @Path("soap:Body/mToken_get_mtoken")
    @Attribute(name = "xmlns")
    private String xmlns = "http://websvchrmobile";

    @Path("soap:Body/mToken_get_mtoken/inp")
    @Namespace(reference = "http://websvchrdev")
    @Element(name = "p_usrnam")
    private String username;

    @Path("soap:Body/mToken_get_mtoken/inp")
    @Namespace(reference = "http://websvchrdev")
    @Element(name = "p_paswor")
    private String password;

    @Path("soap:Body/mToken_get_mtoken/inp")
    @Namespace(reference = "http://websvchrdev")
    @Element(name = "p_servis")
    private int serviceId;

    @Path("soap:Body/mToken_get_mtoken/inp")
    @Namespace(reference = "http://websvchrdev")
    @Element(name = "p_toktip")
    private String tokenType = TOKEN_TYPE;

    @Path("soap:Body/mToken_get_mtoken/inp")
    @Namespace(reference = "http://websvchrdev")
    @Element(name = "p_jezik")
    private int language;

    public GetMobileToken() {
        // Field initializers, including new Head(), run before this body, so the Head keeps
        // whatever session id SoapProxy held at that moment. Clearing it here affects only objects
        // that read the id later.
        SoapProxy.setSessionId("");
    }

    @Override
    public Head getHead() {
        return head;
    }

    public int getLanguage() {
        return language;
    }

    public String getPassword() {
        return password;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUsername() {
        return username;
    }

    public void setLanguage(int language) {
        // Also copies the value into the head, because the default Head constructor leaves
        // language null.
        this.language = language;
        head.language =  language;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setServiceId(int p_serviceId) {
        this.serviceId = p_serviceId;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
