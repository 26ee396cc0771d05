package com.taltevio.smartbanking.retrofit.model.requests;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import lombok.Getter;
import lombok.Setter;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class VerifyEmailRequest extends SoapModel {

    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0701_MAIL_VERIFY")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_0701_MAIL_VERIFY")
    private Head head = new Head();

    @Element(name = "TIPKLI")
    @Path("soap:Body/M_0701_MAIL_VERIFY/inp")
    @Namespace(reference = "http://websvchrdev")
    @Getter
    @Setter
    private int clientType;

    @Element(name = "MATKLI")
    @Path("soap:Body/M_0701_MAIL_VERIFY/inp")
    @Namespace(reference = "http://websvchrdev")
    @Getter
    @Setter
    private String clientSocialNumber;

    @Element(name = "TIPKOR")
    @Path("soap:Body/M_0701_MAIL_VERIFY/inp")
    @Namespace(reference = "http://websvchrdev")
    @Getter
    @Setter
    private int userType;

    @Element(name = "MATKOR")
    @Path("soap:Body/M_0701_MAIL_VERIFY/inp")
    @Namespace(reference = "http://websvchrdev")
    @Getter
    @Setter
    private String userMatNumber;

    /**
     * Required, so an unset email makes serialization fail rather than sending an empty element.
     */
    @Element(name = "CONTACT_EMAIL")
    @Path("soap:Body/M_0701_MAIL_VERIFY/inp")
    @Namespace(reference = "http://websvchrdev")
    @Getter
    @Setter
    private String email;

    /**
     * Primitive, so CONTACT_ID is written as 0 when never set.
     */
    @Element(name = "CONTACT_ID")
    @Path("soap:Body/M_0701_MAIL_VERIFY/inp")
    @Namespace(reference = "http://websvchrdev")
    @Getter
    @Setter
    private int contactId;

    public VerifyEmailRequest() {
        head.format = "0701_MAIL_VERIFY";
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }
}
