/*
 * Deserializes the SOAP reply for the M_0600 call. It reads a challenge string, two int flags and
 * a list of unsigned transaction rows from M_0600Result, and the head from M_0600Response. Every
 * mapped element is required, so a reply missing any of them fails the parse. The setters let
 * callers replace parsed values afterward.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class GroupKunaTransactionSignResponse extends SoapModel {
    @Element(name = "CHALAN")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0600Response/M_0600Result")
    private String challenge;

    @Element(name = "head")
    @Path("soap:Body/M_0600Response")
    private Head head;

    /**
     * Both flag fields are primitive ints with no null state, and nothing here interprets their
     * numbers; callers read them raw.
     */
    @Element(name = "PRIPOT")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0600Response/M_0600Result")
    private int showSignTransactionForm;

    @Element(name = "OTKFOR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0600Response/M_0600Result")
    private int unlockForm;

    /**
     * Not inline, so the rows are read as entries inside a T_0600Out wrapper element, and a reply
     * without that wrapper fails to deserialize.
     */
    @ElementList(name = "T_0600Out")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0600Response/M_0600Result")
    private ArrayList<UnsignedTransactionRowResponse> unsignedTransactionRows;

    public String getChallenge() {
        return challenge;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public int getShowSignTransactionForm() {
        return showSignTransactionForm;
    }

    public int getUnlockForm() {
        return unlockForm;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this object.
     */
    public ArrayList<UnsignedTransactionRowResponse> getUnsignedTransactionRows() {
        return unsignedTransactionRows;
    }

    public void setChallenge(final String challenge) {
        this.challenge = challenge;
    }

    public void setShowSignTransactionForm(final int showSignTransactionForm) {
        this.showSignTransactionForm = showSignTransactionForm;
    }

    public void setUnlockForm(final int unlockForm) {
        this.unlockForm = unlockForm;
    }

    public void setUnsignedTransactionRows(final ArrayList<UnsignedTransactionRowResponse> unsignedTransactionRows) {
        this.unsignedTransactionRows = unsignedTransactionRows;
    }
}
