/*
 * Parcelable menu item whose fields and parcel layout come from BaseMenuItem. CREATOR rebuilds one
 * through the Parcel constructor, and the no-argument constructor gives an empty item.
 */
package hr.taltevio.components.menu;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuItem extends BaseMenuItem {
    public static final Parcelable.Creator<MenuItem> CREATOR = new Parcelable.Creator<MenuItem>() {
        public MenuItem createFromParcel(Parcel source) {
            return new MenuItem(source);
        }

        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };

    public MenuItem() {
    }

    public MenuItem(Parcel in) {
        super(in);
    }

}
