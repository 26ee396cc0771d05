/*
 * Holds one notification contact read from an XML row: a contact type enum, a group enum and a
 * text value. Both enums are parcelled as ordinals, with -1 marking null. The Parcel constructor
 * relies on the same write order: id, then group, then text.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.mvp.enums.NotificationContactGroup;
import com.taltevio.smartbanking.mvp.enums.NotificationContactType;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Tab_ObavijestKontakt", strict = false)
public class NotificationContact implements Parcelable {

    /**
     * The element text is converted into a NotificationContactType constant, so unknown values in
     * the response must match a constant for parsing to succeed.
     */
    @Element(name = "ID", required = false)
    private NotificationContactType id;

    @Element(name = "GROUP_ID", required = false)
    private NotificationContactGroup groupId;

    @Element(name = "TEXT", required = false)
    private String address;

    public String getAddress() {
        return address;
    }

    public NotificationContactGroup getGroupId() {
        return groupId;
    }

    public NotificationContactType getId() {
        return id;
    }

    public NotificationContact() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each enum is written as its ordinal, or as -1 when null. The two lines use opposite
        // ternary forms but encode the same way.
        dest.writeInt(this.id == null ? -1 : this.id.ordinal());
        dest.writeInt(this.groupId != null ? this.groupId.ordinal() : -1);
        dest.writeString(this.address);
    }

    protected NotificationContact(Parcel in) {
        int tmpId = in.readInt();
        // The ordinal is used as an index into values(), so reordering the enum constants changes
        // which constant an index maps to.
        this.id = tmpId == -1 ? null : NotificationContactType.values()[tmpId];
        int tmpGroupId = in.readInt();
        this.groupId = tmpGroupId != -1 ? NotificationContactGroup.values()[tmpGroupId] : null;
        this.address = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild contacts and contact arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<NotificationContact> CREATOR = new Parcelable.Creator<NotificationContact>() {
        @Override
        public NotificationContact createFromParcel(Parcel source) {
            return new NotificationContact(source);
        }

        @Override
        public NotificationContact[] newArray(int size) {
            return new NotificationContact[size];
        }
    };
}
