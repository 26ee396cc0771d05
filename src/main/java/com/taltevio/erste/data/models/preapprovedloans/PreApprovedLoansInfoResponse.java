/*
 * Reads the KZAH_KreditiInfo answer: the minimum and maximum loan term and amount, an error code,
 * and a flag for the cash loan banner. Amounts come back as raw ints or are scaled into Money.
 * shouldShowBanner combines the flag and the error code into one decision. The class is Parcelable
 * with a fixed field order shared by writeToParcel and the Parcel constructor.
 */
package com.taltevio.erste.data.models.preapprovedloans;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class PreApprovedLoansInfoResponse extends SoapModel implements Parcelable {

    /**
     * The multiplier is a long, so int amounts are widened before multiplying. For example, 30000
     * becomes 3000000 without any risk of int overflow.
     */
    private static final long DECIMAL_MULTIPLIER = 100;

    @Path("soap:Body/KZAH_KreditiInfoResponse")
    @Element(name = "head")
    private Head head = new Head();

    @Path("soap:Body/KZAH_KreditiInfoResponse/KZAH_KreditiInfoResult")
    @Element(name = "O_MIN_ROK", required = false)
    private int minimalDeadline;

    @Path("soap:Body/KZAH_KreditiInfoResponse/KZAH_KreditiInfoResult")
    @Element(name = "O_MAX_ROK", required = false)
    private int maximalDeadline;

    @Path("soap:Body/KZAH_KreditiInfoResponse/KZAH_KreditiInfoResult")
    @Element(name = "O_MIN_IZNOS", required = false)
    private int minimalAmount;

    @Path("soap:Body/KZAH_KreditiInfoResponse/KZAH_KreditiInfoResult")
    @Element(name = "O_MAX_IZNOS", required = false)
    private int maximalAmount;

    /**
     * Any nonzero code blocks the banner in shouldShowBanner. It stays 0 when the element is
     * absent, which counts as no error.
     */
    @Path("soap:Body/KZAH_KreditiInfoResponse/KZAH_KreditiInfoResult")
    @Element(name = "O_GRESKA", required = false)
    private int errorCode;

    @Path("soap:Body/KZAH_KreditiInfoResponse/KZAH_KreditiInfoResult")
    @Element(name = "O_GOTOVINSKI_ZAJAM", required = false)
    private Bool showBanner;

    public PreApprovedLoansInfoResponse() {

    }

    @Override
    public Head getHead() {
        return head;
    }

    public int getMaximalAmount() {
        return maximalAmount;
    }

    /**
     * Builds a new Money on every call from maximalAmount times 100. A maximalAmount of 5000 gives
     * new Money(500000).
     */
    public Money getMaximalAmountAsMoney() {
        return new Money(maximalAmount * DECIMAL_MULTIPLIER);
    }

    public int getMaximalDeadline() {
        return maximalDeadline;
    }

    public int getMinimalAmount() {
        return minimalAmount;
    }

    /**
     * Works the same way as the maximum: a minimalAmount of 1000 gives new Money(100000), and a
     * missing element (0) gives new Money(0).
     */
    public Money getMinimalAmountAsMoney() {
        return new Money(minimalAmount * DECIMAL_MULTIPLIER);
    }

    public int getMinimalDeadline() {
        return minimalDeadline;
    }

    /**
     * True only when the flag parsed as YES and errorCode is 0. A missing flag (null) or a code
     * such as 3 gives false.
     */
    public boolean shouldShowBanner() {
        return showBanner == Bool.YES && errorCode == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.head, flags);
        dest.writeInt(this.minimalDeadline);
        dest.writeInt(this.maximalDeadline);
        dest.writeInt(this.minimalAmount);
        dest.writeInt(this.maximalAmount);
        dest.writeInt(this.errorCode);
        // The Bool is reduced to 1 for YES and 0 for anything else, including null. Only the
        // information that shouldShowBanner needs survives parcelling.
        dest.writeInt(this.showBanner == Bool.YES ? 1 : 0);
    }

    protected PreApprovedLoansInfoResponse(Parcel in) {
        this.head = in.readParcelable(Head.class.getClassLoader());
        this.minimalDeadline = in.readInt();
        this.maximalDeadline = in.readInt();
        this.minimalAmount = in.readInt();
        this.maximalAmount = in.readInt();
        this.errorCode = in.readInt();
        // Reading reverses that mapping: 1 restores YES, and every other value restores null. Any
        // flag other than YES therefore comes back as null, which still gives the same
        // shouldShowBanner result.
        this.showBanner = in.readInt() == 1 ? Bool.YES : null;
    }

    public static final Creator<PreApprovedLoansInfoResponse> CREATOR = new Creator<PreApprovedLoansInfoResponse>() {
        @Override
        public PreApprovedLoansInfoResponse createFromParcel(Parcel source) {
            return new PreApprovedLoansInfoResponse(source);
        }

        @Override
        public PreApprovedLoansInfoResponse[] newArray(int size) {
            return new PreApprovedLoansInfoResponse[size];
        }
    };
}
