package hr.taltevio.components.menu;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.io.Util;

/**
 * Model GridViewElement with visibility flag.
 */
public class GridViewElement extends BaseGridViewElement {


    /**
     * GridViewElement's visibility
     */
	private boolean visible;

    /**
     * Creates a new GridViewElement instance.
     */
	public GridViewElement() {
        super();
	}

    /**
     * Get drawable resource provided to this elements image.
     * @param context
     *          application context
     * @return
     *          int id of resource
     */
	public int getDrawableId(Context context) {
		// Resolved from the iphone image name; the ipad image is not used here.
		return Util.getImageResource(context, getIphoneImage());
	}

    /**
     * Checks if element is visible
     * @return
     *          if element is visible
     */
	public boolean isVisible() {
		return visible;
	}

    /**
     * Set visibility
     * @param visible
     *          wanted visibility
     */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

    /**
     * Toggle element visibility (if visible -> set to not visible)
     */
	public void toggleVisible() {
		this.visible = !visible;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Visibility is written after all base fields, matching the read order in the parcel
		// constructor.
		super.writeToParcel(parcel, flags);
		parcel.writeInt(visible ? 1 : 0);
	}

	/**
	 * Android reads this field to rebuild GridViewElement objects from a parcel.
	 */
	public static final Parcelable.Creator<GridViewElement> CREATOR = new Parcelable.Creator<GridViewElement>() {
		@Override
		public GridViewElement createFromParcel(Parcel in) {
			return new GridViewElement(in);
		}

		@Override
		public GridViewElement[] newArray(int size) {
			return new GridViewElement[size];
		}
	};

	protected GridViewElement(Parcel in) {
		super(in);
		// Read last, because the base constructor has already consumed the base fields; 1 means
		// visible.
		visible = in.readInt() == 1;
	}
}
