/*
 * Binds the SOAP reply of the M_0251 call to the head element and a list of PensionFund entries
 * under soap:Body/M_0251Response. The getters return both values as parsed.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.PensionFund;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class PensionFundsResponse extends SoapModel {

    public PensionFundsResponse() {

    }

    /**
     * The entries are inline Output_0251 elements with no wrapper. Because required is false, a
     * reply with no entries leaves the list null instead of failing the parse.
     */
    @ElementList(inline = true, required = false, entry = "Output_0251")
    @Namespace(reference = "http://websvchrmobile")
    @Path("soap:Body/M_0251Response/M_0251Result")
    private List<PensionFund> mPensionFunds;

    @Element(name = "head")
    @Path("soap:Body/M_0251Response")
    private Head head;

    @Override
    public Head getHead() {
        return head;
    }

    /**
     * This can return null when the reply contained no Output_0251 entries.
     */
    public List<PensionFund> getPensionFunds() {
        return mPensionFunds;
    }
}
