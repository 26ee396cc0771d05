package hr.taltevio.components.menu;

import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;

/**
 * Model BaseMenu.
 */
public class BaseMenu extends Model {

	/**
	 * private field sections.
	 */
	private Store<MenuSection> sections;

	/**
	 * private field name.
	 */
	private Observable<String> name;

	/**
	 * private field rowCount.
	 */
	private Observable<Integer> rowCount;

	/**
	 * private field columnCount.
	 */
	private Observable<Integer> columnCount;

	/**
	 * private field resortable.
	 */
	private Observable<Boolean> resortable;

	/**
	 * private field renderType.
	 */
	private Observable<String> renderType;

	/**
	 * Creates a new BaseMenu instance.
	 */
	public BaseMenu() {
		// Sections start as an empty store. A parceled copy keeps that empty store, because
		// sections are not written to the parcel.
		sections = new Store<MenuSection>();
		name = new Observable<String>();
		rowCount = new Observable<Integer>();
		columnCount = new Observable<Integer>();
		resortable = new Observable<Boolean>();
		renderType = new Observable<String>();

	}

	/**
	 * Getter for sections field.
	 * 
	 * @return the field sections.
	 */
	public Store<MenuSection> getSections() {
		return sections;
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
	 * Getter for rowCount field.
	 * 
	 * @return the field rowCount.
	 */
	public int getRowCount() {
		return rowCount.get();
	}

	/**
	 * Getter for unwrapped rowCount field.
	 * 
	 * @return the Observable field rowCount.
	 */
	public Observable<Integer> getRowCountObservable() {
		return rowCount;
	}

	/**
	 * Getter for columnCount field.
	 * 
	 * @return the field columnCount.
	 */
	public int getColumnCount() {
		return columnCount.get();
	}

	/**
	 * Getter for unwrapped columnCount field.
	 * 
	 * @return the Observable field columnCount.
	 */
	public Observable<Integer> getColumnCountObservable() {
		return columnCount;
	}

	/**
	 * Getter for resortable field.
	 * 
	 * @return the field resortable.
	 */
	public boolean getResortable() {
		return resortable.get();
	}

	/**
	 * Getter for unwrapped resortable field.
	 * 
	 * @return the Observable field resortable.
	 */
	public Observable<Boolean> getResortableObservable() {
		return resortable;
	}

	/**
	 * Getter for renderType field.
	 * 
	 * @return the field renderType.
	 */
	public String getRenderType() {
		return renderType.get();
	}

	/**
	 * Getter for unwrapped renderType field.
	 * 
	 * @return the Observable field renderType.
	 */
	public Observable<String> getRenderTypeObservable() {
		return renderType;
	}

	/**
	 * Setter for sections field.
	 * 
	 * @param sections
	 *            private field sections.
	 */
	public void setSections(DataContainer sections) {
		// The cast is unchecked. A container that is not a Store fails here with
		// ClassCastException, but the element type is never checked at runtime.
		this.sections = (Store<MenuSection>) sections;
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
	 * Setter for rowCount field.
	 * 
	 * @param rowCount
	 *            private field rowCount.
	 */
	public void setRowCount(int rowCount) {
		this.rowCount.set(rowCount);
	}

	/**
	 * Setter for columnCount field.
	 * 
	 * @param columnCount
	 *            private field columnCount.
	 */
	public void setColumnCount(int columnCount) {
		this.columnCount.set(columnCount);
	}

	/**
	 * Setter for resortable field.
	 * 
	 * @param resortable
	 *            private field resortable.
	 */
	public void setResortable(boolean resortable) {
		this.resortable.set(resortable);
	}

	/**
	 * Setter for renderType field.
	 * 
	 * @param renderType
	 *            private field renderType.
	 */
	public void setRenderType(String renderType) {
		this.renderType.set(renderType);
	}

	/**
	 * Sections are left out; only the five scalar fields are listed.
	 */
	@Override
	public String inspect() {
		StringBuffer str = new StringBuffer();
		str.append("name: " + getName() + "\n");
		str.append("rowCount: " + getRowCount() + "\n");
		str.append("columnCount: " + getColumnCount() + "\n");
		str.append("resortable: " + getResortable() + "\n");
		str.append("renderType: " + getRenderType() + "\n");
		return str.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Mirrors the write order: name, rowCount, columnCount, resortable, renderType. Sections are
	 * not read.
	 */
	protected BaseMenu(Parcel in) {
		this();

		name.set(in.readString());

		rowCount.set(in.readInt());

		columnCount.set(in.readInt());

		// Only 1 reads back as true.
		resortable.set(in.readInt() == 1 ? true : false);

		renderType.set(in.readString());

	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		parcel.writeString(name.get());

		// An unset count is written as 0, so it reads back as 0 rather than as unset.
		parcel.writeInt(rowCount.get() == null ? 0 : rowCount.get());

		parcel.writeInt(columnCount.get() == null ? 0 : columnCount.get());

		parcel.writeInt(resortable.get() == true ? 1 : 0);

		parcel.writeString(renderType.get());

	}

	/**
	 * Flat sections from Menu Store to MenuSection Store
	 * 
	 * @param sections
	 * 		   flat sections
	 * @param menus
	 * 		   origin menus
	 *
	 */
	public static void flattenSections(Store<MenuSection> sections, Store<Menu> menus) {
		// Clearing first means the target holds only this call's result, with nothing left from
		// earlier calls.
		sections.clear();
		// Order follows the menus, then each menu's own sections: menus A(s1, s2) and B(s3) give
		// s1, s2, s3.
		for (Menu menu : menus.getItems()) {
			for (MenuSection section : menu.getSections().getItems()) {
				sections.add(section);
			}
		}
	}
}
