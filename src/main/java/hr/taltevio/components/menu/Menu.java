/*
 * Parcelable menu whose state lives in BaseMenu. CREATOR rebuilds one through the Parcel
 * constructor, which hands all reading to the base.
 */
package hr.taltevio.components.menu;

import android.os.Parcel;
import android.os.Parcelable;

public class Menu extends BaseMenu {
    public static final Parcelable.Creator<Menu> CREATOR = new Parcelable.Creator<Menu>() {
        public Menu createFromParcel(Parcel source) {
            return new Menu(source);
        }

        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };

    public Menu() {
    }

    public Menu(Parcel in) {
        super(in);
    }

}
