/*
 * Reads only the common head of the mToken_aktivacija_infoResponse SOAP reply and exposes its
 * message, error code and message code.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class EmptyResponse extends SoapModel
{
    @Override
    public Head getHead()
    {
        return head;
    }

    @Element(name = "head")
    @Path("soap:Body/mToken_aktivacija_infoResponse")
    private Head head = new Head();

    /**
     * Each getter reads a field of head directly and so relies on head being non-null, which the
     * initial empty Head and the required element provide.
     */
    public String getMessage()
    {
        return head.message;
    }

    public int getErrorCode()
    {
        return head.errorCode;
    }

    public int getMessageCode()
    {
        return head.messageCode;
    }
}
