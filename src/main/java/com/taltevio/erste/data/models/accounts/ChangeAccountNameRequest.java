/*
 * Builds the SOAP envelope for the M_0704 call, which sends an account number and a new account
 * name, and is turned into XML by Simple XML from the annotations below. The constructor fills the
 * shared Head with the format code and the current session id. The caller then uses the setters to
 * fill the inp block before the object is serialized. The int fields that are never set go out as
 * 0.
 */
package com.taltevio.erste.data.models.accounts;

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
public class ChangeAccountNameRequest extends SoapModel {

    /**
     * Sets the default namespace on the M_0704 element. Each child of inp names its own
     * websvchrdev namespace in place of this default.
     */
    @Path(value = "soap:Body/M_0704")
    @Attribute(name = "xmlns")
    private String xmlns = "http://websvchrmobile";

    @Path(value = "soap:Body/M_0704")
    @Element(name = "head")
    private Head head = new Head();

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0704/inp")
    @Element(name = "JEZICI", required = false)
    private int language;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0704/inp")
    @Element(name = "TIPKLI", required = false)
    private int clientType;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0704/inp")
    @Element(name = "MATKLI", required = false)
    private String clientSocialNumber;

    /**
     * Starts as an empty string, so the SIFPAR element is still written when no setter runs. The
     * MATKLI value starts as null, so Simple XML leaves that element out instead.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0704/inp")
    @Element(name = "SIFPAR", required = false)
    private String accountNumber = "";

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0704/inp")
    @Element(name = "OPISNO", required = false)
    private String accountName = "";

    /**
     * Has no setter, so every request carries channel "0".
     */
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0704/inp")
    @Element(name = "CHANEL", required = false)
    private String channel = "0";


    /**
     * The session id is read once, here, so the request carries whatever session SoapProxy holds
     * at construction time, not at send time.
     */
    public ChangeAccountNameRequest() {
        head.format = "M_0704";
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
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
}
