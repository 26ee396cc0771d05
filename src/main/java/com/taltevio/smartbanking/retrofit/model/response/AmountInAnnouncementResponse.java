/*
 * Maps the M_0264 SOAP reply into a head plus a single Money amount and lets it cross Android
 * component boundaries as a Parcelable. Simple XML fills both values from the envelope.
 * writeToParcel and the private Parcel constructor handle the two values in the same order.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class AmountInAnnouncementResponse extends SoapModel implements Parcelable {

    @Element(name = "head")
    @Path("soap:Body/M_0264Response")
    private Head head = new Head();

    /**
     * Has no required flag, so a reply lacking NAJAVA fails to deserialize instead of leaving the
     * amount null.
     */
    @Element(name = "NAJAVA")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0264Response/M_0264Result")
    private Money orderInAnnouncementAmount;

    @Override
    public Head getHead() {
        return head;
    }

    public Money getOrderInAnnouncementAmount() {
        return orderInAnnouncementAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Head first, then the amount; the constructor below must read them in this order or each
        // would receive the other's data.
        dest.writeParcelable(this.head, 0);
        dest.writeParcelable(this.orderInAnnouncementAmount, flags);
    }

    public AmountInAnnouncementResponse() {
    }

    /**
     * Private, so instances are built from a parcel only through CREATOR.
     */
    private AmountInAnnouncementResponse(Parcel in) {
        this.head = in.readParcelable(Head.class.getClassLoader());
        this.orderInAnnouncementAmount = in.readParcelable(Money.class.getClassLoader());
    }

    public static final Parcelable.Creator<AmountInAnnouncementResponse> CREATOR = new Parcelable.Creator<AmountInAnnouncementResponse>() {
        @Override
        public AmountInAnnouncementResponse createFromParcel(Parcel source) {
            return new AmountInAnnouncementResponse(source);
        }

        @Override
        public AmountInAnnouncementResponse[] newArray(int size) {
            return new AmountInAnnouncementResponse[size];
        }
    };
}
