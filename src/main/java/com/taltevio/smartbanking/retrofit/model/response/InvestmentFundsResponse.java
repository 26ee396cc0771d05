package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.InvestmentFund;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class InvestmentFundsResponse extends SoapModel {
    /**
     * Inline with entry Output_0257, so each Output_0257 element directly under M_0257Result
     * becomes one InvestmentFund with no wrapper element. Being optional, the field stays null
     * instead of empty when no entries arrive.
     */
    @ElementList(required = false, entry = "Output_0257", inline = true)
    @Path("soap:Body/M_0257Response/M_0257Result")
    @Namespace(reference = "http://websvchrmobile")
    private List<InvestmentFund> mInvestmentFunds;

    @Element(name = "head")
    @Path("soap:Body/M_0257Response")
    private Head head;

    public InvestmentFundsResponse() {
    }

    @Override
    public Head getHead() {
        return head;
    }

    /**
     * May return null when the reply held no fund entries, so callers should check before
     * iterating.
     */
    public List<InvestmentFund> getInvestmentFunds() {
        return mInvestmentFunds;
    }
}
