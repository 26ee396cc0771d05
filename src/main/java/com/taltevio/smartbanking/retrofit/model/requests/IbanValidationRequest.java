/*
 * Builds the SOAP envelope of the M_CheckSEPAfields call, which sends one IBNKOR value under that
 * body element next to the head. The value is given to the constructor, and with no setter it
 * cannot be changed afterwards.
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

@Root (name ="Envelope", strict = false)
@Namespace (prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class IbanValidationRequest extends SoapModel
{
    @Element (name = "head")
    @Path ("soap:Body/M_CheckSEPAfields")
    private Head head = new Head();

    @Attribute (name = "xmlns")
    @Path ("soap:Body/M_CheckSEPAfields")
    private String xmlns = "http://websvchrmobile";

    @Element (name = "IBNKOR")
    @Path ("soap:Body/M_CheckSEPAfields")
    private String iban;

    public IbanValidationRequest(final String iban)
    {
        super();
        head.format = "CheckSEPAfields";
        head.sessionId = SoapProxy.getSessionId();
        // Assigned once here together with the head values, so checking another IBAN needs a new
        // request object.
        this.iban = iban;
    }

    @Override
    public Head getHead()
    {
        return head;
    }

}
