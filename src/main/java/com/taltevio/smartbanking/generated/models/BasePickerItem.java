/*
 * Holds a picker entry of three strings, name, value and pickableName, in Observables, writes them
 * to a Parcel in declaration order, and supplies name as the title and value as the subtitle
 * through the model's type caster.
 */
package com.taltevio.smartbanking.generated.models;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;

public class BasePickerItem extends Model {

	private Observable<String> name = new Observable<>();

	private Observable<String> value = new Observable<>();

	private Observable<String> pickableName = new Observable<>();


	public BasePickerItem() {
	}

	@Override
	public String inspect() {
		String result = "";
		result += "name: " + getName() + "\n";
		result += "value: " + getValue() + "\n";
		result += "pickableName: " + getPickableName() + "\n";
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
        // The Parcel constructor reads these three strings back in this same order, so the two
        // lists must change together; writeString and readString both handle null.
        dest.writeString(this.name.get());
        dest.writeString(this.value.get());
        dest.writeString(this.pickableName.get());
	}

	protected BasePickerItem(android.os.Parcel in) {
        this();
        this.name.set(in.readString());
        this.value.set(in.readString());
        this.pickableName.set(in.readString());
	}

    /**
     * The title and subtitle differ only in the field they convert, name for the title and value
     * for the subtitle; pickableName is used by neither.
     */
    @Override
    public String _getTitle() {
        return getTypeCaster().stringToString(name.get());
    }

    @Override
    public String _getSubtitle() {
        return getTypeCaster().stringToString(value.get());
    }

    public Observable<String> getNameObservable() {
        return name;
    }

    public Observable<String> getValueObservable() {
        return value;
    }

    public Observable<String> getPickableNameObservable() {
        return pickableName;
    }

	public void setName(String name) {
		this.name.set(name);
	}
	public void setValue(String value) {
		this.value.set(value);
	}
	public void setPickableName(String pickableName) {
		this.pickableName.set(pickableName);
	}
	public String getName() {
		return this.name.get();
	}
	public String getValue() {
		return this.value.get();
	}
	public String getPickableName() {
		return this.pickableName.get();
	}

    
}
