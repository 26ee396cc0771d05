/*
 * Produces an envelope whose body holds only an empty M_0003 element carrying the
 * default-namespace attribute. No head element is mapped and getHead returns null, so code that
 * reads the head from a SoapModel must allow for null.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class PingRequest extends SoapModel {

    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0003")
    private String xmlns = "http://websvchrmobile";

    @Override
    public Head getHead() {
        return null;
    }
}
