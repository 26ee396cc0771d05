/*
 * A menu section that can be rebuilt from a Parcel: CREATOR passes the parcel to the Parcel
 * constructor, which leaves all the reading to BaseMenuSection.
 */
package hr.taltevio.components.menu;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuSection extends BaseMenuSection {
    public static final Parcelable.Creator<MenuSection> CREATOR = new Parcelable.Creator<MenuSection>() {
        public MenuSection createFromParcel(Parcel source) {
            return new MenuSection(source);
        }

        public MenuSection[] newArray(int size) {
            return new MenuSection[size];
        }
    };

    public MenuSection() {
    }

    public MenuSection(Parcel in) {
        super(in);
    }

}
