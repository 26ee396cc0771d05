/*
 * Builds the SOAP envelope of the M_0600 call. It submits a list of transaction rows together with
 * a challenge response and the client and user identifiers and types, all inside an inp element in
 * the websvchrdev namespace. The head's format code comes from the public constant. Callers fill
 * every body value through the setters before serialization, and the getters return what was set.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import com.taltevio.smartbanking.retrofit.converter.EmptyStringConverter;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class GroupKunaTransactionSignRequest extends SoapModel
{
    /**
     * Used by the constructor as the head's format code; being public, the same code can be read
     * outside this class.
     */
    public static final String GROUP_TRANSACTIONS_CHECK = "0600";

    @Element(name = "head")
    @Path("soap:Body/M_0600")
    private Head head = new Head();

    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0600")
    private String xmlns = "http://websvchrmobile";

    /**
     * Each row is serialized as an entry inside a T_0600 wrapper element. The setter stores the
     * caller's list by reference, so changes made to that list afterwards still appear in the XML.
     */
    @ElementList(name = "T_0600")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0600/inp")
    private List<UnsignedTransactionRowRequest> unsignedTransactionRows;

    /**
     * Serialized through EmptyStringConverter rather than Simple XML's default string handling.
     */
    @Element(name = "RESPON")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0600/inp")
    @Convert(EmptyStringConverter.class)
    private String challengeResponse;

    @Element(name = "MATKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0600/inp")
    private String matNumberClient;

    @Element(name = "MATKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0600/inp")
    private String matNumberUser;

    /**
     * TIPKOR and TIPKLI are plain ints, so they are sent as 0 when their setters are not called.
     */
    @Element(name = "TIPKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0600/inp")
    private int userType;

    @Element(name = "TIPKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0600/inp")
    private int clientType;

    public GroupKunaTransactionSignRequest()
    {
        // Only the format code is set here; the head's other values stay as Head initializes them.
        head.format = GROUP_TRANSACTIONS_CHECK;
    }

    public String getChallengeResponse()
    {
        return challengeResponse;
    }

    public int getClientType()
    {
        return clientType;
    }

    @Override
    public Head getHead()
    {
        return head;
    }

    public String getMatNumberClient()
    {
        return matNumberClient;
    }

    public String getMatNumberUser()
    {
        return matNumberUser;
    }

    public List<UnsignedTransactionRowRequest> getUnsignedTransactionRows()
    {
        return unsignedTransactionRows;
    }

    public int getUserType()
    {
        return userType;
    }

    public void setChallengeResponse(final String challengeResponse)
    {
        this.challengeResponse = challengeResponse;
    }

    public void setClientType(final int clientType)
    {
        this.clientType = clientType;
    }

    public void setMatNumberClient(final String matNumberClient)
    {
        this.matNumberClient = matNumberClient;
    }

    public void setMatNumberUser(final String matNumberUser)
    {
        this.matNumberUser = matNumberUser;
    }

    public void setUnsignedTransactionRows(final List<UnsignedTransactionRowRequest> unsignedTransactionRows)
    {
        this.unsignedTransactionRows = unsignedTransactionRows;
    }

    public void setUserType(final int userType)
    {
        this.userType = userType;
    }
}
