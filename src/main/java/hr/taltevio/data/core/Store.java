/*
 * Keeps an ordered, mutable list of models that can be filtered, sorted, trimmed and sent through
 * a Parcel. filter and reject return new stores holding the same model references, while getItems,
 * sort, limit and the add methods act on the backing list. Parceling writes the item count and
 * then, for each item, its class name and contents. The Parcel constructor reads them back in that
 * same order.
 */
package hr.taltevio.data.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

@SuppressWarnings("rawtypes")
public class Store<T extends Model> extends DataContainer implements Parcelable {

    private ArrayList<T> items;


    public Store() {
        this.items = new ArrayList<T>();
    }

    public void add(T model) {
        items.add(model);
    }

    /**
     * Same as add: appends to the end of the list.
     */
    public void append(T model) {
        items.add(model);
    }

    public void clear() {
        items.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a new store of the items the filter accepts, in their original order; the models are
     * shared, not copied.
     */
    public Store<T> filter(Filter filter) {
        Store<T> toReturn = new Store<T>();
        for (T item : items) {
            if (filter.filter(item)) {
                toReturn.add(item);
            }
        }

        return toReturn;
    }


    public T findFirst(Filter<T> filter) {
        for (T item : items) {
            if (filter.filter(item)) {
                return item;
            }
        }

        return null;
    }

    public T first() {

        if (items.size() > 0) {
            return items.get(0);
        } else {
            return null;
        }
    }

    public T get(int i) {
        return items.get(i);
    }

    /**
     * Returns the backing list itself, so changes made through it, including sort, change this
     * store.
     */
    public ArrayList<T> getItems() {
        return items;
    }

    @Override
    public String inspect() {
        String out = "Store size: " + size() + "\n";
        int i = 0;
        for (T model : items) {

            out = out + "Item: " + i + "\n";
            out = out + model;

            i++;
        }
        return out;
    }

    @Override
    public boolean isSingular() {
        return false;
    }


    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }

    /**
     * Unlike first, throws IndexOutOfBoundsException on an empty store.
     */
    public T last() {
        return items.get(size() - 1);
    }

    /**
     * Keeps the first limit items in a new list; a limit above size throws
     * IndexOutOfBoundsException.
     */
    public void limit(int limit) {
        items = new ArrayList<T>(items.subList(0, limit));
    }

    public void prepend(T model) {
        items.add(0, model);
    }

    public Store<T> reject(Filter<T> filter) {
        Store<T> toReturn = new Store<T>();
        for (T item : items) {
            if (!filter.filter(item)) {
                toReturn.add(item);
            }
        }

        return toReturn;
    }

    public void remove(T item) {
        items.remove(item);
    }

    public void setItems(ArrayList<T> items) {
        this.items = items;
    }

    public int size() {
        return items.size();
    }

    public void sort(Comparator<T> comparator){
        Collections.sort(getItems(), comparator);
    }

    @Override
    public String toString() {
        return inspect();
    }

    public CharSequence[] toStringArray() {
        CharSequence[] toReturn = new CharSequence[size()];
        for (int i = 0; i < size(); i++) {
            toReturn[i] = get(i).toString();
        }

        return toReturn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(size());
        for (int i = 0; i < size(); i++) {
            // The class name lets the reader load the model's class and use its class loader to
            // recreate the item.
            dest.writeString(items.get(i).getClass().getName());
            dest.writeParcelable(get(i), 0);
        }

    }

    protected Store(Parcel in) {
        this();
        int size = in.readInt();

        items = new ArrayList<T>();
        for (int i = 0; i < size; i++) {
            Class<? extends Model> modelClass = null;
            try {
                // Reads must follow writeToParcel's order: the class name first, then the
                // parcelable.
                modelClass = (Class<? extends Model>) Class.forName(in.readString());
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            add((T) in.readParcelable(modelClass.getClassLoader()));
        }
    }

    public final static Parcelable.Creator<Store> CREATOR = new Creator<Store>() {

        @Override
        public Store createFromParcel(Parcel source) {
            return new Store(source);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };
}
