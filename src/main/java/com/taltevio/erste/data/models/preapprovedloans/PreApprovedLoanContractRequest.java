/*
 * Builds the SOAP envelope for one step of the KZAH_UgovaranjeKoraci_2 contracting call. The
 * constructor creates a Head holding that format name and the session id current at construction.
 * Callers then set the screen step and whatever inputs that step needs, and Simple XML writes
 * these under Body/KZAH_UgovaranjeKoraci_2/inp. The object can also cross Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle fields in the same order.
 */
package com.taltevio.erste.data.models.preapprovedloans;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class PreApprovedLoanContractRequest extends SoapModel implements Parcelable {

    /**
     * Written as the xmlns attribute of the operation element so the body content is in the
     * service namespace. It is also parcelled, so a restored request keeps the value it was built
     * with.
     */
    @SuppressWarnings("unused")
    @Path("soap:Body/KZAH_UgovaranjeKoraci_2")
    @Attribute(name = "xmlns")
    private String xmlns = "http://websvchrmobile";

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2")
    @Element(name = "head")
    private Head head;

    /**
     * The only inp element without required = false. The String inputs below are left out of the
     * XML while they are null.
     */
    @Path("soap:Body/KZAH_UgovaranjeKoraci_2/inp")
    @Element(name = "SCREEN_STEP")
    private PreApprovedLoanStep screenStep;

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2/inp")
    @Element(name = "L_IZNOS_501", required = false)
    private String amount;

    /**
     * A primitive is never null, so this element is written even when setDuration was not called,
     * and then it holds 0.
     */
    @Path("soap:Body/KZAH_UgovaranjeKoraci_2/inp")
    @Element(name = "L_ROK_501", required = false)
    private int duration;

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2/inp")
    @Element(name = "L_POSLOVNICA_ID_501", required = false)
    private String branchId;

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2/inp")
    @Element(name = "L_RESPON_501", required = false)
    private String challengeResponse;

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2/inp")
    @Element(name = "L_E_MAIL_501", required = false)
    private String email;

    /**
     * The session id is read from SoapProxy once, here. A request kept across a session change
     * still carries the id it was created with.
     */
    public PreApprovedLoanContractRequest() {
        this.head = new Head();
        this.head.format = "KZAH_UgovaranjeKoraci_2";
        this.head.sessionId = SoapProxy.getSessionId();
    }

    public String getAmount() {
        return amount;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getChallengeResponse() {
        return challengeResponse;
    }

    public int getDuration() {
        return duration;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public PreApprovedLoanStep getScreenStep() {
        return screenStep;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setChallengeResponse(String challengeResponse) {
        this.challengeResponse = challengeResponse;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setScreenStep(PreApprovedLoanStep screenStep) {
        this.screenStep = screenStep;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the parcel format. The Parcel constructor reads the same sequence, so
     * adding or moving a field needs the same change in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.xmlns);
        dest.writeParcelable(this.head, flags);
        // writeValue stores the enum as a Serializable and also accepts null, which is why the
        // read side uses readValue with a cast.
        dest.writeValue(this.screenStep);
        dest.writeString(this.amount);
        dest.writeInt(this.duration);
        dest.writeString(this.branchId);
        dest.writeString(this.challengeResponse);
        dest.writeString(this.email);
    }

    /**
     * Rebuilds a request from a parcel without calling the public constructor. The head, including
     * its session id, therefore comes from the parcel and not from SoapProxy.
     */
    protected PreApprovedLoanContractRequest(Parcel in) {
        this.xmlns = in.readString();
        this.head = in.readParcelable(Head.class.getClassLoader());
        this.screenStep = (PreApprovedLoanStep) in.readValue(PreApprovedLoanStep.class.getClassLoader());
        this.amount = in.readString();
        this.duration = in.readInt();
        this.branchId = in.readString();
        this.challengeResponse = in.readString();
        this.email = in.readString();
    }

    /**
     * Android uses this factory to create instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<PreApprovedLoanContractRequest> CREATOR = new Parcelable.Creator<PreApprovedLoanContractRequest>() {
        @Override
        public PreApprovedLoanContractRequest createFromParcel(Parcel source) {
            return new PreApprovedLoanContractRequest(source);
        }

        @Override
        public PreApprovedLoanContractRequest[] newArray(int size) {
            return new PreApprovedLoanContractRequest[size];
        }
    };
}
