package hr.taltevio.components.menu;

import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;

/**
 * Model BaseMenuSection.
 */
public class BaseMenuSection extends Model {

	/**
	 * private field items.
	 */
	private Store<MenuItem> items;

	/**
	 * private field name.
	 */
	private Observable<String> name;

	/**
	 * Creates a new BaseMenuSection instance.
	 */
	public BaseMenuSection() {
		// Items start as an empty store, and a parceled copy keeps it empty, because items are not
		// written to the parcel.
		items = new Store<MenuItem>();
		name = new Observable<String>();

	}

	/**
	 * Getter for items field.
	 * 
	 * @return the field items.
	 */
	public Store<MenuItem> getItems() {
		return items;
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
	 * Setter for items field.
	 * 
	 * @param items
	 *            private field items.
	 */
	public void setItems(DataContainer items) {
		// Unchecked cast: a non-Store container throws ClassCastException here, but element types
		// are not checked.
		this.items = (Store<MenuItem>) items;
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

	@Override
	public String inspect() {
		StringBuffer str = new StringBuffer();
		str.append("name: " + getName() + "\n");
		return str.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Only the name is parceled, so a copy read here has an empty item store.
	 */
	protected BaseMenuSection(Parcel in) {
		this();

		name.set(in.readString());

	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		parcel.writeString(name.get());

	}

	/**
	 * Flat items from MenuSection Store to MenuItem Store
	 * 
	 * @param items
	 * 		   flat items
	 * @param sections
	 * 		   origin sections
	 *
	 */
	public static void flattenItems(Store<MenuItem> items, Store<MenuSection> sections) {
		// Clears the target first. Items follow section order: sections S1(a, b) and S2(c) give a,
		// b, c.
		items.clear();
		for (MenuSection section : sections.getItems()) {
			for (MenuItem item : section.getItems().getItems()) {
				items.add(item);
			}
		}
	}

}
