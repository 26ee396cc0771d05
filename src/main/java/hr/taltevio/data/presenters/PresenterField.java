/*
 * Describes one form field and ties it to its on-screen PresenterView. It holds string settings
 * such as the label, the getter and setter names and the picker method names, flags such as
 * required and hidden, a Store of models to pick from, and an Observable holding the selected
 * model. Picker labels and values come from calling a named method reflectively on each collection
 * item. Visibility, and with it getRequired, reads the view, so setView must run before those are
 * used. writeToParcel and the Parcel constructor must keep the same field order.
 */
package hr.taltevio.data.presenters;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;
import hr.taltevio.data.presenters.v2.PresenterUtils;
import hr.taltevio.io.Util;

import static hr.taltevio.data.presenters.v2.PresenterField.readBooleanFromParcel;
import static hr.taltevio.data.presenters.v2.PresenterField.readObjectFromParcel;
import static hr.taltevio.data.presenters.v2.PresenterField.readStoreFromParcel;
import static hr.taltevio.data.presenters.v2.PresenterField.writeBooleanToParcel;
import static hr.taltevio.data.presenters.v2.PresenterField.writeObjectToParcel;
import static hr.taltevio.data.presenters.v2.PresenterField.writeStoreToParcel;

/**
 * Single field of a form rendered with PresenterView: what it shows, which model property it binds
 * through its getter and setter, and the collection it picks from. Parcels like the v2 field.
 */
public class PresenterField<T extends Model> extends Model {
  private String name;
  private String data_provider;
  private String field;
  private String field_type;
  private String input_type;
  private String label;
  private String setter;
  private String getter;
  private String placeholder;
  private boolean secure;
  private int limit;
  private boolean disabled;
  private boolean hidden;
  private boolean required;
  private String collection_type;
  private String turn_pickable_on_label;
  private String turn_pickable_off_label;
  private boolean pickable;
  private String pickable_label;
  private boolean prefer_pickable;
  /**
   * Name of the method called on each collection item to get its label; pickable_name_method, when
   * set, takes precedence.
   */
  private String name_method;
  /**
   * Name of the method called on each collection item for getValuesAsStringArray.
   */
  private String value_method;
  private String pickable_name_method;

  /**
   * Starts as an empty Store, so the picker arrays can be built before any setCollection.
   */
  private Store<T> collection = new Store<>();
  private String presenterName;
  /**
   * Activity used to pick from the collection; it is parcelled by class name and looked up again
   * with Class.forName.
   */
  private Class<? extends Activity> collectionActivityClass;
  /**
   * Final, so the Observable stays the same object; setSelectedObject replaces only the value held
   * inside it.
   */
  private final Observable<T> selectedObject = new Observable<>();
  /**
   * Null until setView; some methods check for null, while isVisible and setVisible need it set.
   */
  private PresenterView view;

  /**
   * Leaves every string null, every flag false and limit 0, with an empty collection and nothing
   * selected.
   */
  public PresenterField() {
  }

  public Store<T> getCollection() {
    return collection;
  }

  public Class<? extends Activity> getCollectionActivity() {
    return collectionActivityClass;
  }

  public String getDataProviderName() {
    return data_provider;
  }

  public boolean getDisabled() {
    return disabled;
  }

  public String getGetter() {
    return getter;
  }

  public boolean getHidden() {
    return hidden;
  }

  /**
   * The input type string is read as in the v2 forms ("read_only", "boolean" ...).
   */
  public PresenterView.InputTypes getInputTypeEnum() {
    // Maps through the v2 enum by constant name, so both enums need a constant of that name, or
    // valueOf throws IllegalArgumentException.
    return PresenterView.InputTypes.valueOf(PresenterUtils.getInputTypeEnum(input_type).name());
  }

  public String getLabel() {
    return label;
  }

  public int getLimit() {
    return limit;
  }

  public String getName() {
    return name;
  }

  /**
   * Picker labels from pickable_name_method, or name_method when that is null; an item whose call
   * fails leaves null at its index.
   */
  public CharSequence[] getNamesAsStringArray() {
    // Example: with name_method "getTitle" and no pickable_name_method, a two-item collection
    // gives the two getTitle results.
    return invokeOnCollection(pickable_name_method != null ? pickable_name_method : name_method);
  }

  public boolean getPickable() {
    return pickable;
  }

  public String getPickableLabel() {
    return pickable_label;
  }

  public String getPlaceholder() {
    return placeholder;
  }

  public boolean getPreferPickable() {
    return prefer_pickable;
  }

  public String getPresenterName() {
    return presenterName;
  }

  /**
   * Required only while the view is visible.
   */
  public boolean getRequired() {
    // A field whose view is GONE or INVISIBLE is never required. This needs a view set, because
    // isVisible reads it.
    return required && isVisible();
  }

  public boolean getSecure() {
    return secure;
  }

  public T getSelectedObject() {
    return selectedObject.get();
  }

  public String getSetter() {
    return setter;
  }

  public String getValueMethod() {
    return value_method;
  }

  public CharSequence[] getValuesAsStringArray() {
    return invokeOnCollection(value_method);
  }

  private CharSequence[] invokeOnCollection(String method) {
    // Sized to the collection, so an empty collection gives an empty array rather than null.
    CharSequence[] items = new CharSequence[collection.size()];
    for (int i = 0; i < collection.size(); i++) {
      try {
        // The cast sits inside the try, so a method that returns something other than a
        // CharSequence leaves that slot null instead of stopping the loop.
        items[i] = (CharSequence) Util.invoke(collection.get(i), method);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return items;
  }

  public PresenterView getView() {
    return view;
  }

  /**
   * A required, enabled field is valid when its view holds text or an object is selected; other
   * fields, and fields without a view, are valid.
   */
  public boolean isValid() {
    // The view check comes first, so getRequired, which reads the view's visibility, is reached
    // only when a view is set.
    if (getView() != null && getRequired() && !getDisabled()) {
      String text = getView().getText();
      // Example: a required picker with an object selected but empty text is valid; with neither,
      // it is invalid.
      return getSelectedObject() != null || (text != null && text.length() > 0);
    }
    return true;
  }

  /**
   * Checks the field and marks its view with the result.
   */
  public boolean validate() {
    boolean valid = isValid();
    if (view != null) {
      // The mark is cleared as well as set, so a field that has become valid loses its earlier
      // error mark.
      view.setValidationError(!valid);
    }
    return valid;
  }

  public boolean isVisible() {
    // Only VISIBLE counts as visible, and INVISIBLE does not; a view must be set.
    return getView().getVisibility() == View.VISIBLE;
  }

  public void setCollection(Store<T> collection) {
    setCollection(collection, true);
  }

  /**
   * With pick set, the first element of the new collection replaces any earlier selection.
   */
  public void setCollection(Store<T> collection, boolean pick) {
    this.collection = collection;
    if (pick) {
      // The new selection goes through setSelectedObject, so the Observable's observers are told
      // of it.
      setSelectedObject(collection.first());
    }
  }

  public void setCollectionActivity(Class<? extends Activity> collectionActivityClass) {
    this.collectionActivityClass = collectionActivityClass;
  }

  public void setCollectionType(String collection_type) {
    this.collection_type = collection_type;
  }

  public void setDataProviderName(String data_provider) {
    this.data_provider = data_provider;
  }

  /**
   * Only the flag: PresenterView.setEnabled sets it and then lays out the view itself.
   */
  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  public void setField(String field) {
    this.field = field;
  }

  public void setFieldType(String field_type) {
    this.field_type = field_type;
  }

  public void setGetter(String getter) {
    this.getter = getter;
  }

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
    // Only a view that is already set is updated; setView itself does not read this flag.
    if (view != null) {
      view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
  }

  public void setInputType(String input_type) {
    this.input_type = input_type;
  }

  public void setLabel(String label) {
    this.label = label;
    // The label reaches the view only if one is set at this point.
    if (view != null) {
      view.setLabel(label);
    }
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNameMethod(String name_method) {
    this.name_method = name_method;
  }

  public void setPickable(boolean pickable) {
    this.pickable = pickable;
  }

  public void setPickableLabel(String pickable_label) {
    this.pickable_label = pickable_label;
  }

  public void setPickableNameMethod(String pickable_name_method) {
    this.pickable_name_method = pickable_name_method;
  }

  public void setPlaceholder(String placeholder) {
    this.placeholder = placeholder;
  }

  public void setPreferPickable(boolean prefer_pickable) {
    this.prefer_pickable = prefer_pickable;
  }

  public void setPresenterName(String presenterName) {
    this.presenterName = presenterName;
  }

  public void setRequired(boolean required) {
    this.required = required;
  }

  public void setSecure(boolean secure) {
    this.secure = secure;
  }

  public void setSelectedObject(T selectedObject) {
    // The value is set with an empty ignore list, so every observer of the selection is called.
    this.selectedObject.set(selectedObject);
  }

  public void setSetter(String setter) {
    this.setter = setter;
  }

  public void setTurnPickableOffLabel(String turn_pickable_off_label) {
    this.turn_pickable_off_label = turn_pickable_off_label;
  }

  public void setTurnPickableOnLabel(String turn_pickable_on_label) {
    this.turn_pickable_on_label = turn_pickable_on_label;
  }

  public void setValueMethod(String value_method) {
    this.value_method = value_method;
  }

  public void setView(PresenterView view) {
    this.view = view;
  }

  public void setVisible(boolean isVisible) {
    // Changes only the view's visibility, not the hidden flag, and needs a view set.
    getView().setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  @Override
  public String inspect() {
    return "PresenterField " + name;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the parcel layout. The Parcel constructor reads the same fields in the same
    // order, so a field added on one side must go in at the same place on the other.
    dest.writeString(name);
    dest.writeString(data_provider);
    dest.writeString(field);
    dest.writeString(field_type);
    dest.writeString(input_type);
    dest.writeString(label);
    dest.writeString(setter);
    dest.writeString(getter);
    dest.writeString(placeholder);
    // Booleans use the shared v2 helpers, and readBooleanFromParcel mirrors them when reading
    // back.
    writeBooleanToParcel(dest, secure);
    dest.writeInt(limit);
    writeBooleanToParcel(dest, disabled);
    writeBooleanToParcel(dest, hidden);
    writeBooleanToParcel(dest, required);
    dest.writeString(collection_type);
    dest.writeString(turn_pickable_on_label);
    dest.writeString(turn_pickable_off_label);
    writeBooleanToParcel(dest, pickable);
    dest.writeString(pickable_label);
    writeBooleanToParcel(dest, prefer_pickable);
    dest.writeString(name_method);
    dest.writeString(value_method);
    dest.writeString(pickable_name_method);
    writeStoreToParcel(dest, collection);
    // Only the selected value is written, not the observers, so a restored field starts with none
    // subscribed.
    writeObjectToParcel(dest, selectedObject.get());
    dest.writeString(presenterName);
    // Stored by fully qualified name, or null when no activity is set.
    dest.writeString(collectionActivityClass != null ? collectionActivityClass.getName() : null);
  }

  public static final Parcelable.Creator<PresenterField> CREATOR = new Parcelable.Creator<PresenterField>() {
    @Override
    public PresenterField createFromParcel(Parcel in) {
      // A class name that cannot be resolved makes this return null instead of throwing, so
      // callers receive a null field.
      try {
        return new PresenterField(in);
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
        return null;
      }
    }

    @Override
    public PresenterField[] newArray(int size) {
      return new PresenterField[size];
    }
  };

  protected PresenterField(Parcel in) throws ClassNotFoundException {
    name = in.readString();
    data_provider = in.readString();
    field = in.readString();
    field_type = in.readString();
    input_type = in.readString();
    label = in.readString();
    setter = in.readString();
    getter = in.readString();
    placeholder = in.readString();
    secure = readBooleanFromParcel(in);
    limit = in.readInt();
    disabled = readBooleanFromParcel(in);
    hidden = readBooleanFromParcel(in);
    required = readBooleanFromParcel(in);
    collection_type = in.readString();
    turn_pickable_on_label = in.readString();
    turn_pickable_off_label = in.readString();
    pickable = readBooleanFromParcel(in);
    pickable_label = in.readString();
    prefer_pickable = readBooleanFromParcel(in);
    name_method = in.readString();
    value_method = in.readString();
    pickable_name_method = in.readString();
    collection = readStoreFromParcel(in);
    // Unchecked cast: the parcelled object is taken to be a T. Setting it through the Observable
    // reaches no observers, because a new field has none yet.
    selectedObject.set((T) readObjectFromParcel(in));
    presenterName = in.readString();
    String activityClass = in.readString();
    // Class.forName may throw ClassNotFoundException, which the constructor passes on to CREATOR.
    collectionActivityClass = activityClass != null ? (Class<? extends Activity>) Class.forName(activityClass) : null;
  }
}
