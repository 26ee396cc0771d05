/*
 * SOAP envelope for the m_ugovaranje_mBankinga operation, written by Simple XML. The xmlns
 * attribute and head go under the operation element in the body, and the credential and phone
 * fields go under its inp child. The constructor fixes the operation name in the head and captures
 * the current session id. Callers then set username, password, mobile number, area code and
 * language before serializing.
 */
package com.taltevio.smartbanking.retrofit.model;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
@Root(name = "Envelope", strict = false)
public class ActivateMobileBanking extends SoapModel {

    /**
     * Written as an attribute on the operation element, not on the envelope root.
     */
    @Attribute(name = "xmlns")
    @Path(value = "soap:Body/m_ugovaranje_mBankinga")
    private String xmlns;

    /**
     * The four inp fields are required elements, so each must be set before the envelope is
     * serialized.
     */
    @Path(value = "soap:Body/m_ugovaranje_mBankinga/inp")
    @Namespace(reference = "http://websvchrdev")
    @Element(name = "USRNAM")
    private String username;

    @Path(value = "soap:Body/m_ugovaranje_mBankinga/inp")
    @Namespace(reference = "http://websvchrdev")
    @Element(name = "PASWOR")
    private String password;

    @Path(value = "soap:Body/m_ugovaranje_mBankinga/inp")
    @Namespace(reference = "http://websvchrdev")
    @Element(name = "MOBBRO")
    private String mobileNumber;

    @Path(value = "soap:Body/m_ugovaranje_mBankinga/inp")
    @Namespace(reference = "http://websvchrdev")
    @Element(name = "MOBPOZ")
    private String mobileAreaCode;

    @Element(name = "head")
    @Path(value = "soap:Body/m_ugovaranje_mBankinga")
    private Head head;

    public ActivateMobileBanking() {
        super();
        xmlns = "http://websvchrmobile";
        head = new Head();
        head.format = "m_ugovaranje_mBankinga";
        // Read once here, so a later session change does not update an instance that already
        // exists.
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }

    public String getMobileAreaCode() {
        return mobileAreaCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Language is kept in the head, not in the inp block.
     */
    public void setLanguage(int language) {
        head.language = language;
    }

    public void setMobileAreaCode(String mobileAreaCode) {
        this.mobileAreaCode = mobileAreaCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
