/*
 * Models one named section of a form: its fields in a Store, an observable name, and the view that
 * PresenterForm.present assigns to it. flattenFields copies the fields of many groups into one
 * Store, in group order.
 */
package hr.taltevio.data.presenters;

import android.os.Parcel;
import android.view.View;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;

public class PresenterGroup
        extends Model {

    /**
     * setFields swaps in a new Store, so references taken earlier from getFields keep the old one.
     */
    private Store<PresenterField> fields = new Store<>();
    private Observable<String> name = new Observable<>();

    private PresenterGroupView view;

    public PresenterGroup() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The target is cleared first, so repeated calls never duplicate entries. Fields keep the
     * order of their groups, then their order within each group. Example: groups [a1, a2] and [b1]
     * give [a1, a2, b1].
     */
    public static void flattenFields(Store<PresenterField> flattenedFields, Store<PresenterGroup> groups) {
        flattenedFields.clear();
        for (PresenterGroup group : groups.getItems()) {
            for (PresenterField field : group.getFields().getItems()) {
                flattenedFields.add(field);
            }
        }
    }

    public String getCaption() {
        return "MISSING";
    }


    public Store<PresenterField> getFields() {
        return fields;
    }

    public String getName() {
        return name.get();
    }

    public Observable<String> getNameObservable() {
        return name;
    }

    public String getSummary() {
        return "MISSING";
    }

    public String getTitle() {
        return "MISSING";
    }

    public View getView() {
        return view;
    }

    @Override
    public String inspect() {
        return String.format("name: %s\n", getName());
    }

    public void setFields(DataContainer fields) {
        this.fields = (Store) fields;
    }

    public void setName(String name) {
        this.name.set(name);
    }

    public void setView(PresenterGroupView view) {
        this.view = view;
    }


    /**
     * Only the name is parcelled; the fields and the view are not restored.
     */
    protected PresenterGroup(Parcel source) {
        this();
        this.name.set(source.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name.get());
    }

}
