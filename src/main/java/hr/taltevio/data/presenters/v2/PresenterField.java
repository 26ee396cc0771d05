/*
 * Holds the settings of one form field as read by Gson from a presenter JSON asset. It also holds
 * runtime state: a Store of pickable models, the selected model wrapped in an Observable, and the
 * bound PresenterView. The label, disabled and hidden setters push their change to the view when
 * one is bound. isVisible, setVisible and getRequired use the view directly, so they need setView
 * to have been called first. The name and value arrays are built by calling the configured method
 * names reflectively on each model. The class round-trips through an Android Parcel, and the write
 * order and read order must match field by field.
 */
package hr.taltevio.data.presenters.v2;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;
import hr.taltevio.data.listeners.PickerListener;
import hr.taltevio.data.presenters.v2.views.PresenterView;
import hr.taltevio.io.Loggy;
import hr.taltevio.io.Util;

/**
 * Single field
 */
public class PresenterField implements Parcelable{
  /**
   * Booleans go into the parcel as one of these two bytes, and readBooleanFromParcel rejects any
   * other byte.
   */
  protected static final byte TRUE = 1;
  protected static final byte FALSE = 0;
  /**
   * Marker string written in place of a class name when the selected object or the activity class
   * is absent, so the reader knows to return null instead of loading a class.
   */
  protected static final String NULL = "null";

  /**
   * These snake-case names match the JSON keys, since Gson maps keys to fields by name; renaming
   * one breaks loading of existing presenter files.
   */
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
  private String name_method;
  private String value_method;
  private String pickable_name_method;

  /**
   * Gson skips transient fields, so these are never filled from JSON. The collection starts as an
   * empty Store, which lets the array builders return empty arrays before setCollection is called.
   */
  private transient Store<Model> collection = new Store<>();
  private transient String presenterName;
  private PickerListener pickerListener;
  private transient Class<? extends Activity> collectionActivityClass;


  /**
   * The Parcel constructor does not run the no-arg constructor, so it relies on this initializer
   * when it calls selectedObject.set.
   */
  private transient Observable<Model> selectedObject = new Observable<>();
  private transient PresenterView view;

  public PresenterField() {
    selectedObject = new Observable<>();
  }

  public Store<Model> getCollection() {
    return collection;
  }

  public Class<? extends Activity> getCollectionActivity() {
    return collectionActivityClass;
  }

  public String getCollectionType() {
    return collection_type;
  }

  public String getDataProviderName() {
    return data_provider;
  }

  public boolean getDisabled() {
    return disabled;
  }

  public String getField() {
    return field;
  }

  public String getFieldType() {
    return field_type;
  }

  public String getGetter() {
    return getter;
  }

  public boolean getHidden() {
    return hidden;
  }

  public String getInputType() {
    return input_type;
  }

  public InputTypes getInputTypeEnum() {
    return PresenterUtils.getInputTypeEnum(getInputType());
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

  public String getNameMethod() {
    return name_method;
  }

  /**
   * Builds the display labels shown for the collection. It calls pickable_name_method on each
   * model if that is set, otherwise name_method. If the call fails for one item, or its result is
   * not a CharSequence, the cast error is caught and that slot stays null. For example, with three
   * models where the second throws, the result is [a, null, c].
   */
  public CharSequence[] getNamesAsStringArray() {
    CharSequence[] collectionItems = new CharSequence[getCollection().size()];
    String nameMethod = getPickableNameMethod() != null ? getPickableNameMethod() : getNameMethod();
    for (int i = 0; i < getCollection().size(); i++) {
      Model item = getCollection().get(i);
      try {
        collectionItems[i] = (CharSequence) Util.invoke(item, nameMethod);
        Loggy.data("item " + i + ": " + collectionItems[i]);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return collectionItems;

  }

  public boolean getPickable() {
    return pickable;
  }

  public String getPickableLabel() {
    return pickable_label;
  }

  public String getPickableNameMethod() {
    return pickable_name_method;
  }

  public PickerListener getPickerListener() {
    return pickerListener;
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
   * A field counts as required only while its view is VISIBLE, so a hidden field never blocks
   * validation. isVisible dereferences the view, so this method needs a bound view.
   */
  public boolean getRequired() {
    return required && isVisible();
  }

  public boolean getSecure() {
    return secure;
  }

  public Model getSelectedObject() {
    return selectedObject.get();
  }

  public Observable getSelectedObjectObservable() {
    return selectedObject;
  }

  public String getSetter() {
    return setter;
  }

  public String getTurnPickableOffLabel() {
    return turn_pickable_off_label;
  }

  public String getTurnPickableOnLabel() {
    return turn_pickable_on_label;
  }

  public String getValueMethod() {
    return value_method;
  }

  /**
   * Works like getNamesAsStringArray but always calls value_method, so index i of both arrays
   * refers to the same model; a failed call leaves null at that index.
   */
  public CharSequence[] getValuesAsStringArray() {
    CharSequence[] collectionItems = new CharSequence[getCollection().size()];
    for (int i = 0; i < getCollection().size(); i++) {
      Model item = getCollection().get(i);
      try {
        collectionItems[i] = (CharSequence) Util.invoke(item, getValueMethod());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return collectionItems;
  }

  public PresenterView getView() {
    return view;
  }

  /**
   * The view is checked for null first, so getRequired, which reads the view's visibility, is only
   * reached when a view exists. The field then delegates to the view's isValid only when it is
   * required, visible and enabled; in every other case it reports valid.
   */
  public boolean isValid() {
    if (getView() != null && getRequired() && !getDisabled()) {
      if (getView() != null) {
        return getView().isValid();
      } else {
        return true;
      }
    } else {
      Loggy.data(getName() + "not required or disabled");
      return true;
    }
  }

  /**
   * Needs a bound view, because it reads the visibility without a null check.
   */
  public boolean isVisible() {
    return getView().getVisibility() == View.VISIBLE;
  }

  public void setCollection(Store collection) {
    setCollection(collection, true);
  }

  /**
   * When pick is true, the collection's first element becomes the selected object, which notifies
   * observers of selectedObject. The one-argument overload always picks.
   */
  public void setCollection(Store collection, boolean pick) {
    this.collection = collection;

    if (pick) {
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

  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
    if (getView() != null) {
      getView().setDisabled(disabled);
    }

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

  /**
   * Uses GONE rather than INVISIBLE, so the field gives up its layout space and getRequired turns
   * false. If no view is bound, only the flag is stored and nothing here applies it later.
   */
  public void setHidden(boolean hidden) {
    this.hidden = hidden;

    if (getView() != null) {
      if (hidden) {
        getView().setVisibility(View.GONE);
      } else {
        getView().setVisibility(View.VISIBLE);
      }
    }
  }

  public void setInputType(String input_type) {
    this.input_type = input_type;
  }

  public void setLabel(String label) {
    this.label = label;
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

  public void setPickerListener(PickerListener pickerListener) {
    this.pickerListener = pickerListener;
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

  public void setSelectedObject(Model selectedObject) {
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

  /**
   * Changes only the view's visibility and leaves the hidden flag as it is, so the two can differ.
   */
  public void setVisible(boolean isVisible) {
    if (isVisible) {
      getView().setVisibility(View.VISIBLE);
    } else {
      getView().setVisibility(View.GONE);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order of these writes is the wire format that the Parcel constructor reads back, and
    // both must change together at the same position.
    dest.writeString(name);
    dest.writeString(data_provider);
    dest.writeString(field);
    dest.writeString(field_type);
    dest.writeString(input_type);
    dest.writeString(label);
    dest.writeString(setter);
    dest.writeString(getter);
    dest.writeString(placeholder);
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
    // The collection is written as a count followed by a class name and parcelable for each item;
    // it must not be null because its size is read.
    writeStoreToParcel(dest, collection);
    writeObjectToParcel(dest, (Parcelable) selectedObject.get());
    dest.writeString(presenterName);
    // The activity class is stored by its name and resolved again with Class.forName on read.
    dest.writeString(collectionActivityClass != null ? collectionActivityClass.getName() : NULL);
  }

  /**
   * Returns null instead of a field when a class named in the parcel cannot be loaded, so callers
   * of createFromParcel can get null.
   */
  public static final transient Parcelable.Creator<PresenterField> CREATOR = new Parcelable.Creator<PresenterField>() {
    @Override
    public PresenterField createFromParcel(Parcel in) {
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

  /**
   * Reads the values in exactly the order writeToParcel wrote them; a single extra or missing read
   * shifts every later value and usually shows up as the boolean check throwing.
   */
  PresenterField(Parcel in) throws ClassNotFoundException {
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
    selectedObject.set((Model) readObjectFromParcel(in));
    presenterName = in.readString();
    String activityClassName = in.readString();
    collectionActivityClass = NULL.equals(activityClassName) ? null : (Class<? extends Activity>) Class.forName(activityClassName);

  }

  /**
   * The class name is written before the parcelable so that the reader can load that class and use
   * its class loader to find its CREATOR.
   */
  public static <T extends Parcelable> void writeObjectToParcel(Parcel dest, T object) {
    if (object != null) {
      dest.writeString(object.getClass().getName());
      dest.writeParcelable(object, 0);
    } else {
      dest.writeString(NULL);
    }
  }

  /**
   * Reads the count written by writeStoreToParcel, then one class name and parcelable per item,
   * and adds each item to a new Store in the original order.
   */
  public static <T extends Model> Store<T> readStoreFromParcel(Parcel source) {

    int size = source.readInt();
    Store store = new Store<>();
    for (int i = 0; i < size; i++) {
      Class clazz = null;
      try {
        clazz = Class.forName(source.readString());
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
      }
      // The item's own class loader is passed so that readParcelable can resolve classes outside
      // the framework loader.
      store.add((Model) source.readParcelable(clazz.getClassLoader()));
    }

    return store;
  }

  /**
   * Returns null when the NULL marker was written. Otherwise it loads the named class, and a
   * ClassNotFoundException propagates up to CREATOR.
   */
  public static <T extends Parcelable> T readObjectFromParcel(Parcel source) throws ClassNotFoundException {
    String className = source.readString();
    if (className.equals(NULL)) {
      return null;
    }
    return (T) source.readParcelable(Class.forName(className).getClassLoader());
  }

  public static void writeBooleanToParcel(Parcel dest, boolean bool) {
    dest.writeByte(bool ? TRUE : FALSE);
  }

  /**
   * Any byte other than 1 or 0 means the read position is misaligned, so this throws instead of
   * guessing a value.
   */
  public static boolean readBooleanFromParcel(Parcel source) {
    byte storedByte = source.readByte();
    if (storedByte == TRUE) {
      return true;
    } else if (storedByte == FALSE) {
      return false;
    } else {
      throw new IllegalStateException("Invalid value read from parcelable for bool");
    }
  }

  /**
   * Mirror of readStoreFromParcel: the size first, then the class name and parcelable for each
   * item, using the same loop order.
   */
  public static void writeStoreToParcel(Parcel dest, Store<?> store) {
    dest.writeInt(store.size());

    for (int i = 0; i < store.size(); i++) {
      dest.writeString(store.get(i).getClass().getName());
      dest.writeParcelable(store.get(i), 0);

    }
  }
}
