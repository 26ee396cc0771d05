/*
 * Maps the SOAP envelope that answers the credentials step into plain fields using Simple XML
 * annotations. Each value except head is read from the M_0101Result element under the body, and
 * head comes from its parent M_0101Response. Because the root is non-strict and every result field
 * is optional, elements absent from the reply leave those fields null instead of failing the
 * parse; head is the only required element. Callers read the parsed values through the getters,
 * three of which convert their raw text to int on every call.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.custom.ErsteDefaultTypecaster;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class EnterCredentialsResponse extends SoapModel {
    /**
     * Fallback that getSessionId returns when there is no head, so callers get a string instead of
     * null.
     */
    public static final String EMPTY_STRING = "";

    @Element(name = "NAZKOR", required = false)
    @Path("soap:Body/M_0101Response/M_0101Result")
    @Namespace(reference = "http://websvchrdev")
    private String name;

    @Element(name = "MOBBRO", required = false)
    @Path("soap:Body/M_0101Response/M_0101Result")
    @Namespace(reference = "http://websvchrdev")
    private String mobileNumber;

    @Element(name = "MOBPOZ", required = false)
    @Path("soap:Body/M_0101Response/M_0101Result")
    @Namespace(reference = "http://websvchrdev")
    private String mobileNumberAreaCode;

    /**
     * Read straight into LoginMethod instead of raw text like the sibling fields. It stays null
     * when the element is missing.
     */
    @Element(name = "TANTYP", required = false)
    @Path("soap:Body/M_0101Response/M_0101Result")
    @Namespace(reference = "http://websvchrdev")
    private LoginMethod authenticationType;

    @Element(name = "TANROW", required = false)
    @Path("soap:Body/M_0101Response/M_0101Result")
    @Namespace(reference = "http://websvchrdev")
    private String tanTableRow;

    @Element(name = "TANCOL", required = false)
    @Path("soap:Body/M_0101Response/M_0101Result")
    @Namespace(reference = "http://websvchrdev")
    private String tanTableColumn;

    @Element(name = "TANROX", required = false)
    @Path("soap:Body/M_0101Response/M_0101Result")
    @Namespace(reference = "http://websvchrdev")
    private String secondTanTableRow;

    @Element(name = "TANCOX", required = false)
    @Path("soap:Body/M_0101Response/M_0101Result")
    @Namespace(reference = "http://websvchrdev")
    private String secondTanTableColumn;

    @Element(name = "TABBRO", required = false)
    @Path("soap:Body/M_0101Response/M_0101Result")
    @Namespace(reference = "http://websvchrdev")
    private String tanTableSerialNumber;

    @Element(name = "UGMBAN", required = false)
    @Path("soap:Body/M_0101Response/M_0101Result")
    @Namespace(reference = "http://websvchrdev")
    private String mBankingAvailable;

    @Element(name = "PASCHG", required = false)
    @Path("soap:Body/M_0101Response/M_0101Result")
    @Namespace(reference = "http://websvchrdev")
    private String needsPasswordChange;

    @Element(name = "PASPIN", required = false)
    @Path("soap:Body/M_0101Response/M_0101Result")
    @Namespace(reference = "http://websvchrdev")
    private String passwordChangeType;

    /**
     * Lacks required=false, so a reply without head under M_0101Response fails to deserialize. The
     * initializer keeps head non-null for an instance built through the constructor without
     * parsing.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0101Response")
    private Head head = new Head();

    @Element(name = "SELUSR", required = false)
    @Path("soap:Body/M_0101Response/M_0101Result")
    @Namespace(reference = "http://websvchrdev")
    private String selectedUser;

    public EnterCredentialsResponse() {
    }

    public LoginMethod getAuthenticationType() {
        return authenticationType;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMobileNumberAreaCode() {
        return mobileNumberAreaCode;
    }

    public String getName() {
        return name;
    }

    /**
     * Converts the raw text with a fresh typecaster on each call. What null or non-numeric text
     * turns into is decided by stringToInt, not here.
     */
    public int getNeedsPasswordChange() {
        return (new ErsteDefaultTypecaster().stringToInt(needsPasswordChange));
    }

    /**
     * Same on-demand conversion as getNeedsPasswordChange, applied to passwordChangeType.
     */
    public int getPasswordChangeType() {
        return new ErsteDefaultTypecaster().stringToInt(passwordChangeType);

    }

    public String getSecondTanTableColumn() {
        return secondTanTableColumn;
    }

    public String getSecondTanTableRow() {
        return secondTanTableRow;
    }

    public String getSelectedUser() {
        return selectedUser;
    }

    /**
     * Returns EMPTY_STRING when head is null; otherwise the session id comes straight from the
     * head.
     */
    public String getSessionId() {
        if (this.head != null) {
            return head.getSessionId();
        }

        return EMPTY_STRING;
    }

    public String getTanTableColumn() {
        return tanTableColumn;
    }

    public String getTanTableRow() {
        return tanTableRow;
    }

    public String getTanTableSerialNumber() {
        return tanTableSerialNumber;
    }

    /**
     * Same on-demand int conversion as the other flag getters; the name keeps its lowercase m
     * prefix.
     */
    public int getmBankingAvailable() {
        return new ErsteDefaultTypecaster().stringToInt(mBankingAvailable);
    }

    /**
     * The only setter in this class, letting callers overwrite the parsed selectedUser after
     * deserialization.
     */
    public void setSelectedUser(String selectedUser) {
        this.selectedUser = selectedUser;
    }
}
