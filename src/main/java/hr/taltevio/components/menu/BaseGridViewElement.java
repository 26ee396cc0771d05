package hr.taltevio.components.menu;

import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;

/**
 * Model BaseGridViewElement.
 */
public class BaseGridViewElement extends Model {

	/**
	 * private field name.
	 */
	private Observable<String> name;

	/**
	 * private field iphoneImage.
	 */
	private Observable<String> iphoneImage;

	/**
	 * private field ipadImage.
	 */
	private Observable<String> ipadImage;

	/**
	 * private field target.
	 */
	private Observable<String> target;

	/**
	 * private field targetTitle.
	 */
	private Observable<String> targetTitle;

	/**
	 * private field deletable.
	 */
	private Observable<Boolean> deletable;

	/**
	 * Creates a new BaseGridViewElement instance.
	 */
	public BaseGridViewElement() {
		// Every field gets its own Observable here, and the parcel constructor runs this too, so
		// the getters, setters and parcel code below always have a wrapper to use.
		name = new Observable<String>();
		iphoneImage = new Observable<String>();
		ipadImage = new Observable<String>();
		target = new Observable<String>();
		targetTitle = new Observable<String>();
		deletable = new Observable<Boolean>();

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
		// Returns the same wrapper that setName writes into, so a caller holding it sees values
		// set later.
		return name;
	}

	/**
	 * Getter for iphoneImage field.
	 * 
	 * @return the field iphoneImage.
	 */
	public String getIphoneImage() {
		return iphoneImage.get();
	}

	/**
	 * Getter for unwrapped iphoneImage field.
	 * 
	 * @return the Observable field iphoneImage.
	 */
	public Observable<String> getIphoneImageObservable() {
		return iphoneImage;
	}

	/**
	 * Getter for ipadImage field.
	 * 
	 * @return the field ipadImage.
	 */
	public String getIpadImage() {
		return ipadImage.get();
	}

	/**
	 * Getter for unwrapped ipadImage field.
	 * 
	 * @return the Observable field ipadImage.
	 */
	public Observable<String> getIpadImageObservable() {
		return ipadImage;
	}

	/**
	 * Getter for target field.
	 * 
	 * @return the field target.
	 */
	public String getTarget() {
		return target.get();
	}

	/**
	 * Getter for unwrapped target field.
	 * 
	 * @return the Observable field target.
	 */
	public Observable<String> getTargetObservable() {
		return target;
	}

	/**
	 * Getter for targetTitle field.
	 * 
	 * @return the field targetTitle.
	 */
	public String getTargetTitle() {
		return targetTitle.get();
	}

	/**
	 * Getter for unwrapped targetTitle field.
	 * 
	 * @return the Observable field targetTitle.
	 */
	public Observable<String> getTargetTitleObservable() {
		return targetTitle;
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
	 * Setter for name field.
	 * 
	 * @param name
	 *            private field name.
	 */
	public void setName(String name) {
		this.name.set(name);
	}

	/**
	 * Setter for iphoneImage field.
	 * 
	 * @param iphoneImage
	 *            private field iphoneImage.
	 */
	public void setIphoneImage(String iphoneImage) {
		this.iphoneImage.set(iphoneImage);
	}

	/**
	 * Setter for ipadImage field.
	 * 
	 * @param ipadImage
	 *            private field ipadImage.
	 */
	public void setIpadImage(String ipadImage) {
		this.ipadImage.set(ipadImage);
	}

	/**
	 * Setter for target field.
	 * 
	 * @param target
	 *            private field target.
	 */
	public void setTarget(String target) {
		this.target.set(target);
	}

	/**
	 * Setter for targetTitle field.
	 * 
	 * @param targetTitle
	 *            private field targetTitle.
	 */
	public void setTargetTitle(String targetTitle) {
		this.targetTitle.set(targetTitle);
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
	 * Lists all six fields as "field: value" lines, each ending in a newline.
	 */
	@Override
	public String inspect() {
		StringBuffer str = new StringBuffer();
		str.append("name: " + getName() + "\n");
		str.append("iphoneImage: " + getIphoneImage() + "\n");
		str.append("ipadImage: " + getIpadImage() + "\n");
		str.append("target: " + getTarget() + "\n");
		str.append("targetTitle: " + getTargetTitle() + "\n");
		str.append("deletable: " + getDeletable() + "\n");
		return str.toString();
	}

	@Override
	public int describeContents() {
		// The parcel holds no file descriptors, so the content flags are zero.
		return 0;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them: five strings, then the
	 * deletable int. Changing either side alone shifts every later value.
	 */
	protected BaseGridViewElement(Parcel in) {
		// Runs the no-argument constructor first so the Observables exist before values are set
		// into them.
		this();

		name.set(in.readString());
		iphoneImage.set(in.readString());
		ipadImage.set(in.readString());
		target.set(in.readString());
		targetTitle.set(in.readString());

		// Only 1 reads back as true; any other int gives false.
		deletable.set(in.readInt() == 1 ? true : false);

	}

	/**
	 * GridViewElement writes its own field after this sequence, so this order must stay first and
	 * unchanged.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		parcel.writeString(name.get());

		parcel.writeString(iphoneImage.get());

		parcel.writeString(ipadImage.get());

		parcel.writeString(target.get());

		parcel.writeString(targetTitle.get());

		// Deletable travels as an int, 1 for true and 0 for false.
		parcel.writeInt(Boolean.TRUE.equals(deletable.get()) ? 1 : 0);

	}

}
