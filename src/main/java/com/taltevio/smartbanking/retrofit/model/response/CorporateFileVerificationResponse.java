/*
 * Carries the parsed SOAP reply of the M_0611 operation: the common head plus an optional
 * challenge string and two flags, one a Sign and one an Unlock. Simple XML fills them from
 * M_0611Response/M_0611Result, and any of the three result elements may be absent, in which case
 * its getter returns null.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.enums.Sign;
import com.taltevio.smartbanking.enums.Unlock;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class CorporateFileVerificationResponse extends SoapModel
{
    /**
     * Required element; the initial empty Head keeps getHead non-null on an instance that was
     * never parsed.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0611Response")
    private Head head = new Head();

    @Element(name = "CHALAN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0611Response/M_0611Result")
    private String challenge;

    @Element(name = "PRIPOT", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0611Response/M_0611Result")
    private Sign shouldSign;

    @Element(name = "OTKFOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0611Response/M_0611Result")
    private Unlock shouldUnlock;

    @Override
    public Head getHead()
    {
        return head;
    }

    public String getChallenge()
    {
        return challenge;
    }

    public Sign getShouldSign()
    {
        return shouldSign;
    }

    public Unlock getShouldUnlock()
    {
        return shouldUnlock;
    }
}
