/*
 * Reads the reply to the country and dialing code request. Simple XML takes the head, and the
 * wrapped list of DrzavaPozivniBroj entries, from under the M_DohvatiDrzaveiPozivneBrojeveResponse
 * element. Each entry becomes an InternationalDialingCode.
 */
package com.taltevio.erste.data.models.contact;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class InternationalDialingCodesResponse extends SoapModel {

    @Path(value = "soap:Body/M_DohvatiDrzaveiPozivneBrojeveResponse")
    @Element(name = "head")
    private Head head = new Head();

    /**
     * This list is not inline, so the M_DohvatiDrzaveiPozivneBrojeveResult element wraps the
     * entries. It also keeps Simple XML's default of required=true, so a reply without that
     * wrapper fails to parse instead of leaving the list null.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_DohvatiDrzaveiPozivneBrojeveResponse")
    @ElementList(name = "M_DohvatiDrzaveiPozivneBrojeveResult")
    private List<InternationalDialingCode> dialingCodes;

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<InternationalDialingCode> getDialingCodes() {
        return dialingCodes;
    }

    @Override
    public Head getHead() {
        return head;
    }
}
