/*
 * Binds the SOAP reply of the M_0228 call to a page of card users plus the paging values that come
 * with it, all read from soap:Body/M_0228Response/M_0228Result. The object also implements
 * Parcelable so it can be passed between Android components. writeToParcel and the private Parcel
 * constructor must handle the fields in the same order.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.enums.PaginationStatus;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.MasterCardUser;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class MasterCardUsersResponse extends SoapModel implements Parcelable {

    /**
     * Rebuilds instances through the private Parcel constructor, so the parcel layout is set by
     * writeToParcel.
     */
    public static final Creator<MasterCardUsersResponse> CREATOR = new Creator<MasterCardUsersResponse>() {
        @Override
        public MasterCardUsersResponse createFromParcel(final Parcel source) {
            return new MasterCardUsersResponse(source);
        }

        @Override
        public MasterCardUsersResponse[] newArray(final int size) {
            return new MasterCardUsersResponse[size];
        }
    };

    /**
     * The list is wrapped in a T_0228 element in the websvchrdev namespace, and each entry is
     * decoded as a MasterCardUser.
     */
    @ElementList(name = "T_0228")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0228Response/M_0228Result")
    private ArrayList<MasterCardUser> masterCardUsers;

    @Element(name = "head")
    @Path("soap:Body/M_0228Response")
    private Head head = new Head();

    /**
     * The BTNSTS element is converted into the PaginationStatus enum, which tells the caller which
     * further pages can be requested.
     */
    @Element(name = "BTNSTS")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0228Response/M_0228Result")
    private PaginationStatus paginationIndicator;

    /**
     * The card type fields default to "0". A constructed instance therefore returns "0" rather
     * than null until parsing overwrites them.
     */
    @Element(name = "TIPKA1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0228Response/M_0228Result")
    private String firstCardType = "0";

    @Element(name = "TIPK50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0228Response/M_0228Result")
    private String lastCardType = "0";

    /**
     * The first-card and last-card code and serial number values mark the edges of this page, for
     * use in a follow-up request.
     */
    @Element(name = "SIFKO1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0228Response/M_0228Result")
    private String firstUserCardCode;

    @Element(name = "SERBR1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0228Response/M_0228Result")
    private String firstSerialCardNumber;

    @Element(name = "SIFK50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0228Response/M_0228Result")
    private String lastUserCardCode;

    @Element(name = "SERB50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0228Response/M_0228Result")
    private String lastSerialCardNumber;

    public MasterCardUsersResponse() {
    }

    public String getFirstCardType() {
        return firstCardType;
    }

    public String getFirstSerialCardNumber() {
        return firstSerialCardNumber;
    }

    public String getFirstUserCardCode() {
        return firstUserCardCode;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public String getLastCardType() {
        return lastCardType;
    }

    public String getLastSerialCardNumber() {
        return lastSerialCardNumber;
    }

    public String getLastUserCardCode() {
        return lastUserCardCode;
    }

    public ArrayList<MasterCardUser> getMasterCardUsers() {
        return masterCardUsers;
    }

    public PaginationStatus getPaginationIndicator() {
        return paginationIndicator;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout is head, the pagination ordinal, the six strings in first/last order, and then
     * the user list. Any change here needs the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(this.head, 0);
        // The value -1 marks a null indicator, because an ordinal is never negative.
        dest.writeInt(this.paginationIndicator == null ? -1 : this.paginationIndicator.ordinal());
        dest.writeString(this.firstCardType);
        dest.writeString(this.firstUserCardCode);
        dest.writeString(this.firstSerialCardNumber);
        dest.writeString(this.lastCardType);
        dest.writeString(this.lastUserCardCode);
        dest.writeString(this.lastSerialCardNumber);
        dest.writeTypedList(this.masterCardUsers);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reading a string in the wrong
     * slot would silently swap values.
     */
    private MasterCardUsersResponse(final Parcel in) {
        this.head = in.readParcelable(Head.class.getClassLoader());
        int tmpPaginationIndicator = in.readInt();
        // The ordinal is used as an index into values(), so decoding depends on the enum's
        // declaration order being the same at both ends.
        this.paginationIndicator = tmpPaginationIndicator == -1 ? null : PaginationStatus.values()[tmpPaginationIndicator];
        this.firstCardType = in.readString();
        this.firstUserCardCode = in.readString();
        this.firstSerialCardNumber = in.readString();
        this.lastCardType = in.readString();
        this.lastUserCardCode = in.readString();
        this.lastSerialCardNumber = in.readString();
        // Each list entry is rebuilt with the MasterCardUser CREATOR, which matches the
        // writeTypedList call.
        this.masterCardUsers = in.createTypedArrayList(MasterCardUser.CREATOR);
    }
}
