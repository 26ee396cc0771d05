package hr.taltevio.data.binding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds one value and tells its observers when it is set. The collection passed to set names the
 * views and observers the change came through; observers in it are not called again.
 */
public class Observable<T> {
    private T value;
    private final List<Observer> observers = new ArrayList<Observer>();

    public T get() {
        return value;
    }

    public void set(T value) {
        set(value, new ArrayList<Object>());
    }

    public void set(T value, Collection<Object> ignoredViews) {
        this.value = value;
        for (Observer observer : getAllObservers()) {
            if (!ignoredViews.contains(observer)) {
                observer.onPropertyChanged(this, ignoredViews);
            }
        }
    }

    public void subscribe(Observer observer) {
        observers.add(observer);
    }

    public void unsubscribe(Observer observer) {
        observers.remove(observer);
    }

    public Observer[] getAllObservers() {
        return observers.toArray(new Observer[0]);
    }
}
