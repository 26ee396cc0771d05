/*
 * Models the SOAP request envelope for message M_0611, which Simple XML serializes from annotated
 * fields: an action, the user and client identity, a response string and a package given by type,
 * year and number. The constructor sets head format "0611" and the session id from SoapProxy.
 * setSigningRequest can then switch the format to "0661", while the body stays under the M_0611
 * path. Every body element is required, so each object field must be non-null before
 * serialization, while strict=false lets reading skip unmatched elements.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class CorporateFileVerificationRequest extends SoapModel {

    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0611")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_0611")
    private Head head;

    /*---------------------
         M_0611 body
     ---------------------*/
    @Path("soap:Body/M_0611/inp")
    @Element(name = "ACTION")
    @Namespace(reference = "http://websvchrdev")
    private Action action;

    @Path("soap:Body/M_0611/inp")
    @Element(name = "TIPKOR")
    @Namespace(reference = "http://websvchrdev")
    private int userType;

    @Path("soap:Body/M_0611/inp")
    @Element(name = "MATKOR")
    @Namespace(reference = "http://websvchrdev")
    private String userMatNumber;

    @Path("soap:Body/M_0611/inp")
    @Element(name = "TIPKLI")
    @Namespace(reference = "http://websvchrdev")
    private int clientType;

    @Path("soap:Body/M_0611/inp")
    @Element(name = "MATKLI")
    @Namespace(reference = "http://websvchrdev")
    private String clientMatNumber;

    /**
     * The only body field with an initializer, so RESPON is sent as an empty element when
     * setDisplayCardResponse is never called.
     */
    @Path("soap:Body/M_0611/inp")
    @Element(name = "RESPON")
    @Namespace(reference = "http://websvchrdev")
    private String displayCardResponse = "";

    /**
     * Uses the nested FileType below and is written by constant name, such as SEPA, not by its int
     * key.
     */
    @Path("soap:Body/M_0611/inp")
    @Element(name = "PAKVRS")
    @Namespace(reference = "http://websvchrdev")
    private FileType packageType;

    /**
     * Neither year nor number has a default, so leaving either one null makes serialization fail.
     */
    @Path("soap:Body/M_0611/inp")
    @Element(name = "PAKGOD")
    @Namespace(reference = "http://websvchrdev")
    private String packageYear;

    @Path("soap:Body/M_0611/inp")
    @Element(name = "PAKBRO")
    @Namespace(reference = "http://websvchrdev")
    private String packageNumber;

    public enum FileType {
        DOMESTIC(0),
        FOREIGN(1),
        SEPA(2);

        private int key;

        private FileType(int type) {
            this.key = type;
        }

        public int getKey() {
            return this.key;
        }

        /**
         * fromKey(2) returns SEPA, and any key outside 0 to 2 returns null.
         */
        public static FileType fromKey(int key) {
            for (FileType type : FileType.values()) {
                if (type.getKey() == key) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Each action carries a one-letter code, but the ACTION element is written by constant name,
     * such as DELETE.
     */
    public enum Action {
        VERIFICATION("X"),
        DELETE("S");

        private String key;

        private Action(String value) {
            this.key = value;
        }

        public String getKey() {
            return this.key;
        }

        /**
         * Compares with equals on the stored code, so a null argument returns null without
         * throwing, and the match is case-sensitive: "x" returns null.
         */
        public static Action fromKey(String key) {
            for (Action value : Action.values()) {
                if (value.getKey().equals(key)) {
                    return value;
                }
            }
            return null;
        }
    }

    public CorporateFileVerificationRequest() {
        head = new Head();
        head.format = "0611";
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setClientMatNumber(String clientMatNumber) {
        this.clientMatNumber = clientMatNumber;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setDisplayCardResponse(String displayCardResponse) {
        this.displayCardResponse = displayCardResponse;
    }

    public void setPackageNumber(String packageNumber) {
        this.packageNumber = packageNumber;
    }

    public void setPackageType(FileType packageType) {
        this.packageType = packageType;
    }

    public void setPackageYear(String packageYear) {
        this.packageYear = packageYear;
    }

    /**
     * Changes only the head format and leaves the body path and fields alone, so it can be called
     * before or after the other setters with the same result. No method sets the format back to
     * "0611".
     */
    public void setSigningRequest() {
        head.format = "0661";
    }

    public void setUserMatNumber(String userMatNumber) {
        this.userMatNumber = userMatNumber;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
