/*
 * Maps the envelope of the M_0106 reply into its head block and a list of ClientAccount items,
 * with a setter that lets other code replace the list after parsing.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.retrofit.model.ClientAccount;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class ClientAccountListResponse extends SoapModel {

    /**
     * head starts as null here and is set only by the parser.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0106Response")
    private Head head;

    /**
     * inline = true means each Output_0106 entry sits directly under M_0106Result, with no
     * wrapping list element.
     */
    @ElementList(entry = "Output_0106", inline = true)
    @Path("soap:Body/M_0106Response/M_0106Result")
    @Namespace(reference = "http://websvchrmobile")
    private ArrayList<ClientAccount> mClientAccountList;

    /**
     * Stores the given reference as is, so later changes to that list show through
     * getClientAccountList.
     */
    public void setClientAccountList(ArrayList<ClientAccount> clientAccountList) {
        mClientAccountList = clientAccountList;
    }

    public ArrayList<ClientAccount> getClientAccountList() {
        return mClientAccountList;
    }

    @Override
    public Head getHead() {
        return head;
    }
}
