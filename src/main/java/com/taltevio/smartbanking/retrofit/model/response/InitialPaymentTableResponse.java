/*
 * Maps the reply to M_Orocenja_SendOtplatniPlan down to its head alone. The non-strict root lets
 * every other element be ignored, but head is required, so a reply without it fails to
 * deserialize.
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
public class InitialPaymentTableResponse extends SoapModel {

    @Element(name = "head")
    @Path("soap:Body/M_Orocenja_SendOtplatniPlanResponse")
    private Head head = new Head();

    public InitialPaymentTableResponse() {
    }

    @Override
    public Head getHead() {
        return head;
    }
}
