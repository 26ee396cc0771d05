/*
 * Parcelable picker entry that holds a name, a value and a pickable name, where the pickable name
 * falls back to the name.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.generated.models.BasePickerItem;

public class PickerItem extends BasePickerItem {

    public PickerItem() {
    }

    public PickerItem(String name, String value, String pickableName) {
        setName(name);
        setValue(value);
        setPickableName(pickableName);
    }

    /**
     * Returns the name when the stored pickable name is null, empty or only whitespace.
     */
    @Override
    public String getPickableName() {
        return super.getPickableName() != null && super.getPickableName().trim().length() != 0 ? super.getPickableName() : super.getName();
    }

    public String getTitle() {
        return super._getTitle();
    }

    public static final Parcelable.Creator<PickerItem> CREATOR = new Parcelable.Creator<PickerItem>() {
        public PickerItem createFromParcel(Parcel in) {
            return new PickerItem(in);
        }

        public PickerItem[] newArray(int size) {
            return new PickerItem[size];
        }
    };

    public PickerItem(Parcel in) {
        super(in);
    }
}
