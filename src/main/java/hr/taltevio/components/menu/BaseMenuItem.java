package hr.taltevio.components.menu;

import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;

/**
 * Model BaseMenuItem.
 */
public class BaseMenuItem extends Model {

	/**
	 * private field name.
	 */
	private Observable<String> name;

	/**
	 * private field caption.
	 */
	private Observable<String> caption;

	/**
	 * private field imageName.
	 */
	private Observable<String> imageName;

	/**
	 * private field deletable.
	 */
	private Observable<Boolean> deletable;

	/**
	 * private field action.
	 */
	private Observable<String> action;

	/**
	 * Creates a new BaseMenuItem instance.
	 */
	public BaseMenuItem() {
		// Every field gets its own Observable, so the setters and parcel code always have a
		// wrapper to write into.
		name = new Observable<String>();
		caption = new Observable<String>();
		imageName = new Observable<String>();
		deletable = new Observable<Boolean>();
		action = new Observable<String>();

	}

	/**
	 * Getter for name field.
	 * 
	 * @return the field name.
	 */
	public String getName() {
		return name.get();
	}

	/**
	 * Getter for unwrapped name field.
	 * 
	 * @return the Observable field name.
	 */
	public Observable<String> getNameObservable() {
		return name;
	}

	/**
	 * Getter for caption field.
	 * 
	 * @return the field caption.
	 */
	public String getCaption() {
		return caption.get();
	}

	/**
	 * Getter for unwrapped caption field.
	 * 
	 * @return the Observable field caption.
	 */
	public Observable<String> getCaptionObservable() {
		return caption;
	}

	/**
	 * Getter for imageName field.
	 * 
	 * @return the field imageName.
	 */
	public String getImageName() {
		return imageName.get();
	}

	/**
	 * Getter for unwrapped imageName field.
	 * 
	 * @return the Observable field imageName.
	 */
	public Observable<String> getImageNameObservable() {
		return imageName;
	}

	/**
	 * Getter for deletable field.
	 * 
	 * @return the field deletable.
	 */
	public boolean getDeletable() {
		return Boolean.TRUE.equals(deletable.get());
	}

	/**
	 * Getter for unwrapped deletable field.
	 * 
	 * @return the Observable field deletable.
	 */
	public Observable<Boolean> getDeletableObservable() {
		return deletable;
	}

	/**
	 * Getter for action field.
	 * 
	 * @return the field action.
	 */
	public String getAction() {
		return action.get();
	}

	/**
	 * Getter for unwrapped action field.
	 * 
	 * @return the Observable field action.
	 */
	public Observable<String> getActionObservable() {
		return action;
	}

	/**
	 * Setter for name field.
	 * 
	 * @param name
	 *            private field name.
	 */
	public void setName(String name) {
		this.name.set(name);
	}

	/**
	 * Setter for caption field.
	 * 
	 * @param caption
	 *            private field caption.
	 */
	public void setCaption(String caption) {
		this.caption.set(caption);
	}

	/**
	 * Setter for imageName field.
	 * 
	 * @param imageName
	 *            private field imageName.
	 */
	public void setImageName(String imageName) {
		this.imageName.set(imageName);
	}

	/**
	 * Setter for deletable field.
	 * 
	 * @param deletable
	 *            private field deletable.
	 */
	public void setDeletable(boolean deletable) {
		this.deletable.set(deletable);
	}

	/**
	 * Setter for action field.
	 * 
	 * @param action
	 *            private field action.
	 */
	public void setAction(String action) {
		this.action.set(action);
	}

	/**
	 * Lists all five fields as "field: value" lines, each ending in a newline.
	 */
	@Override
	public String inspect() {
		StringBuffer str = new StringBuffer();
		str.append("name: " + getName() + "\n");
		str.append("caption: " + getCaption() + "\n");
		str.append("imageName: " + getImageName() + "\n");
		str.append("deletable: " + getDeletable() + "\n");
		str.append("action: " + getAction() + "\n");
		return str.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads in the write order: name, caption, imageName, deletable as an int, action. The int
	 * sits between strings, so moving it on one side alone misreads every later field.
	 */
	protected BaseMenuItem(Parcel in) {
		this();

		name.set(in.readString());

		caption.set(in.readString());

		imageName.set(in.readString());

		// Only 1 reads back as true.
		deletable.set(in.readInt() == 1 ? true : false);

		action.set(in.readString());

	}

	/**
	 * This order must match the parcel constructor field for field.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		parcel.writeString(name.get());

		parcel.writeString(caption.get());

		parcel.writeString(imageName.get());

		// Deletable travels as an int, 1 for true and 0 for false.
		parcel.writeInt(Boolean.TRUE.equals(deletable.get()) ? 1 : 0);

		parcel.writeString(action.get());

	}

}
