/*
 * Maps the SOAP envelope of the M_0227 reply into a page of AuthorizedUser entries, along with the
 * head block, a pagination status and the first and last internal user numbers, and lets the whole
 * result travel inside an Android Parcel. Simple XML fills the fields by reflection, starting from
 * the no-argument constructor. writeToParcel and the private Parcel constructor then copy the same
 * five fields in one fixed order. CREATOR is how the platform rebuilds the object on the receiving
 * side.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.enums.PaginationStatus;
import com.taltevio.smartbanking.retrofit.model.AuthorizedUser;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the parser skip any envelope elements that no field maps, instead of
 * rejecting the document.
 */
@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class AuthorizedUsersResponse extends SoapModel implements Parcelable {

    /**
     * The default Head is replaced when the envelope is read. No field in this class sets required
     * = false, so Simple XML treats every mapped element as mandatory and fails the read if any is
     * missing.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0227Response")
    private Head head = new Head();

    @Element(name = "BTNSTS")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0227Response/M_0227Result")
    private PaginationStatus paginationStatus;

    @Element(name = "INTBR1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0227Response/M_0227Result")
    private String firstInternalUserNumber;

    @Element(name = "INTB50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0227Response/M_0227Result")
    private String lastInternalUserNumber;

    /**
     * Not inline, so the entries must sit inside a T_0227 wrapper element under the result node.
     */
    @ElementList(name = "T_0227")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0227Response/M_0227Result")
    private ArrayList<AuthorizedUser> authorizedUsers;

    public ArrayList<AuthorizedUser> getAuthorizedUsers() {
        return authorizedUsers;
    }

    public String getFirstInternalUserNumber() {
        return firstInternalUserNumber;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public String getLastInternalUserNumber() {
        return lastInternalUserNumber;
    }

    public PaginationStatus getPaginationStatus() {
        return paginationStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes and reads must keep this exact field order, because a Parcel carries values only,
        // with no field names.
        dest.writeParcelable(this.head, 0);
        // The enum travels as its ordinal, with -1 standing for null; the reader indexes values()
        // with it, so both sides need the same constant order.
        dest.writeInt(this.paginationStatus == null ? -1 : this.paginationStatus.ordinal());
        dest.writeString(this.firstInternalUserNumber);
        dest.writeString(this.lastInternalUserNumber);
        dest.writeTypedList(this.authorizedUsers);
    }

    public AuthorizedUsersResponse() {
    }

    private AuthorizedUsersResponse(Parcel in) {
        this.head = in.readParcelable(Head.class.getClassLoader());
        int tmpPaginationStatus = in.readInt();
        // For example, an ordinal of 1 maps back to values()[1], and -1 restores null.
        this.paginationStatus = tmpPaginationStatus == -1 ? null : PaginationStatus.values()[tmpPaginationStatus];
        this.firstInternalUserNumber = in.readString();
        this.lastInternalUserNumber = in.readString();
        // Pairs with writeTypedList above and rebuilds each item through AuthorizedUser.CREATOR.
        this.authorizedUsers = in.createTypedArrayList(AuthorizedUser.CREATOR);
    }

    /**
     * Android looks up this static field by name to unparcel the class; newArray supplies typed
     * arrays when a whole array is parcelled.
     */
    public static final Creator<AuthorizedUsersResponse> CREATOR = new Creator<AuthorizedUsersResponse>() {
        @Override
        public AuthorizedUsersResponse createFromParcel(Parcel source) {
            return new AuthorizedUsersResponse(source);
        }

        @Override
        public AuthorizedUsersResponse[] newArray(int size) {
            return new AuthorizedUsersResponse[size];
        }
    };
}
