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
public class PensionFundsRequest extends SoapModel {

    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0251")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_0251")
    private Head head = new Head();

    /**
     * userType and language are primitives and serialize as 0 until set. userMatNumber starts
     * null, and since required is left at true it must be set before the envelope is written.
     */
    @Element(name = "TIPUSR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0251/inp")
    private int userType;

    @Element(name = "MATUSR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0251/inp")
    private String userMatNumber;

    @Element(name = "JEZICI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0251/inp")
    private int language;

    public PensionFundsRequest() {
        head.format = "0251";
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }

    public int getLanguage() {
        return language;
    }

    public String getUserMatNumber() {
        return userMatNumber;
    }

    public int getUserType() {
        return userType;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setUserMatNumber(String userMatNumber) {
        this.userMatNumber = userMatNumber;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
