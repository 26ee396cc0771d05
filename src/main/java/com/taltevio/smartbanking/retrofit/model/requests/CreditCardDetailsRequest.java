/*
 * Builds the SOAP envelope that asks for one account's details under the ECC_GetDetaljiPartija
 * body element. Simple XML writes it from the field annotations. The constructor sets the head's
 * format code and the session id current at that moment. Callers then fill the body values through
 * the setters before the object is serialized.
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

/**
 * With strict false, elements this class does not map are skipped if an envelope is read back into
 * it.
 */
@Root (name ="Envelope", strict = false)
@Namespace (prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class CreditCardDetailsRequest extends SoapModel
{
    @Element (name = "head")
    @Path ("soap:Body/ECC_GetDetaljiPartija")
    private Head head = new Head();

    // Written as an xmlns attribute on the ECC_GetDetaljiPartija element, so child elements
    // without their own namespace reference fall into this default namespace.
    @Attribute (name = "xmlns")
    @Path ("soap:Body/ECC_GetDetaljiPartija")
    private String xmlns = "http://websvchrmobile";

    @Element (name = "sifPar")
    @Path ("soap:Body/ECC_GetDetaljiPartija")
    private String accountNumber;

    @Element (name = "lingua")
    @Path ("soap:Body/ECC_GetDetaljiPartija")
    private String language;

    // Unlike its siblings, this element carries its own namespace reference, so it is written in a
    // different namespace from the other body elements.
    @Element (name = "oibBroj")
    @Namespace (reference = "http://websvchrdev")
    @Path ("soap:Body/ECC_GetDetaljiPartija")
    private String oib;

    @Element (name = "matGra")
    @Path ("soap:Body/ECC_GetDetaljiPartija")
    private String userMatNumber;

    @Element (name = "tipKor")
    @Path ("soap:Body/ECC_GetDetaljiPartija")
    private int userType;


    public CreditCardDetailsRequest()
    {
        super();
        head.format = "C_GetDetaljiPartija";
        // The session id is read once here, so a request built before the session changes keeps
        // the older id.
        head.sessionId = SoapProxy.getSessionId();
    }

    public void setAccountNumber(final String accountNumber)
    {
        this.accountNumber = accountNumber;
    }

    public void setLanguage(final String language)
    {
        this.language = language;
    }

    public void setOib(final String oib)
    {
        this.oib = oib;
    }

    public void setUserMatNumber(final String userMatNumber)
    {
        this.userMatNumber = userMatNumber;
    }

    public void setUserType(final int userType)
    {
        this.userType = userType;
    }

    @Override
    public Head getHead()
    {
        return head;
    }
}
