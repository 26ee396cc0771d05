/*
 * Maps one saving option from XML with Simple XML: its type, name, description, two integer
 * notification settings and a list of SavingProductCondition entries. The class is also
 * Parcelable. writeToParcel and the Parcel constructor handle the fields in the same order,
 * storing the type by ordinal with -1 for null and the conditions as a typed list.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.mvp.enums.SavingOptionType;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict = false ignores unmatched elements; missing optional elements leave the type, name,
 * description and list null and both notification ints 0.
 */
@Root(name = "Orocenje", strict = false)
public class SavingOption implements Parcelable {

    @Element(name = "ID_orocenja", required = false)
    private SavingOptionType id;

    @Element(name = "Naziv_orocenja", required = false)
    private String name;

    @Element(name = "Opis_orocenja", required = false)
    private String description;

    @Element(name = "Obavijest_produzenja", required = false)
    private int prolongationNotification;

    @Element(name = "Obavijest_istek", required = false)
    private int expirationNotification;

    @ElementList(name = "Uvjeti_orocenja", required = false)
    private ArrayList<SavingProductCondition> savingProductConditions;

    public SavingOption() {
    }

    public String getDescription() {
        return description;
    }

    public int getExpirationNotification() {
        return expirationNotification;
    }

    public String getName() {
        return name;
    }

    public int getProlongationNotification() {
        return prolongationNotification;
    }

    public ArrayList<SavingProductCondition> getSavingProductConditions() {
        return savingProductConditions;
    }

    /**
     * Exposes the id field under the name getType; the enum value is the only identifier this
     * class holds.
     */
    public SavingOptionType getType() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id == null ? -1 : this.id.ordinal());
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeInt(this.prolongationNotification);
        dest.writeInt(this.expirationNotification);
        // writeTypedList requires SavingProductCondition to be Parcelable and writes -1 for a null
        // list, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.savingProductConditions);
    }

    protected SavingOption(Parcel in) {
        int tmpId = in.readInt();
        // Any value other than -1 indexes SavingOptionType.values() directly, so the enum's
        // constant order must be the same when reading as when writing.
        this.id = tmpId == -1 ? null : SavingOptionType.values()[tmpId];
        this.name = in.readString();
        this.description = in.readString();
        this.prolongationNotification = in.readInt();
        this.expirationNotification = in.readInt();
        this.savingProductConditions = in.createTypedArrayList(SavingProductCondition.CREATOR);
    }

    public static final Parcelable.Creator<SavingOption> CREATOR = new Parcelable.Creator<SavingOption>() {
        @Override
        public SavingOption createFromParcel(Parcel source) {
            return new SavingOption(source);
        }

        @Override
        public SavingOption[] newArray(int size) {
            return new SavingOption[size];
        }
    };
}
