/*
 * Maps only the common head of an email verification SOAP reply, found under the body path held in
 * API_METHOD_PATH.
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
public class EmptyVerifyEmailResponse extends SoapModel
{
    public static final String API_METHOD_PATH = "soap:Body/M_0701_email_verify_response";

    @Element(name = "head")
    @Path(API_METHOD_PATH)
    private Head head = new Head();

    @Override
    public Head getHead()
    {
        return head;
    }
}
