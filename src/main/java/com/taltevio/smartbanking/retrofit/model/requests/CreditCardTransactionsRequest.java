/*
 * Builds the SOAP envelope for the ECC_GetPromet call. It sends an account number, a page number
 * and the arrKar string under that body element, next to the head. The constructor fixes the
 * format code and the current session id, and the setters fill the rest before serialization.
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
public class CreditCardTransactionsRequest extends SoapModel
{
    @Element (name = "head")
    @Path ("soap:Body/ECC_GetPromet")
    private Head head = new Head();

    @Attribute (name = "xmlns")
    @Path ("soap:Body/ECC_GetPromet")
    private String xmlns = "http://websvchrmobile";

    @Element (name = "sifPar")
    @Path ("soap:Body/ECC_GetPromet")
    private String accountNumber;

    @Element (name = "broStr")
    @Path ("soap:Body/ECC_GetPromet")
    private int pageNumber;

    @Element (name = "arrKar")
    @Path ("soap:Body/ECC_GetPromet")
    private String creditCardArray;

    public CreditCardTransactionsRequest()
    {
        super();
        // Starting from an empty string rather than null means the arrKar element is still written
        // when setCreditCardArray is never called.
        creditCardArray = "";
        head.format = "C_GetPromet";
        head.sessionId = SoapProxy.getSessionId();
    }

    public void setAccountNumber(final String accountNumber)
    {
        this.accountNumber = accountNumber;
    }

    public void setCreditCardArray(final String creditCardArray)
    {
        this.creditCardArray = creditCardArray;
    }

    public void setPageNumber(final int pageNumber)
    {
        this.pageNumber = pageNumber;
    }

    @Override
    public Head getHead()
    {
        return head;
    }


}
