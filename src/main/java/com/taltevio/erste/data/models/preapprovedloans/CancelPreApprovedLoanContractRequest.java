/*
 * Builds the SOAP envelope for the KZAH_Cancel_REQUESTS call. Its body element carries only the
 * service namespace attribute and no head or inputs.
 */
package com.taltevio.erste.data.models.preapprovedloans;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class CancelPreApprovedLoanContractRequest extends SoapModel {

    @SuppressWarnings("unused")
    @Path("soap:Body/KZAH_Cancel_REQUESTS")
    @Attribute(name = "xmlns")
    private String xmlns = "http://websvchrmobile";

    /**
     * Returns null because this class has no Head field, unlike the other requests in this package
     * that build a Head with a format name and session id.
     */
    @Override
    public Head getHead() {
        return null;
    }

}
