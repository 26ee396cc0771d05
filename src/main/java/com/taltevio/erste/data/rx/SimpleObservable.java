/*
 * Hot Observable that pushes each emitted value to the observers registered at that moment. A
 * subscriber stays in a plain list until it disposes. The shown code never signals completion or
 * an error.
 */
package com.taltevio.erste.data.rx;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class SimpleObservable<T> extends Observable<T> {

    /**
     * Kept in subscription order, so values reach observers in the order they subscribed.
     */
    private List<Observer> observers = new ArrayList<>();

    public void emit(T value) {
        // Iterating over a copy lets an observer dispose itself, or subscribe another observer,
        // inside onNext without causing a ConcurrentModificationException.
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onNext(value);
        }
    }

    @Override
    protected void subscribeActual(final Observer observer) {
        observers.add(observer);
        observer.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                observers.remove(observer);
            }

            @Override
            public boolean isDisposed() {
                // Disposed simply means the observer is no longer in the list.
                return !observers.contains(observer);
            }
        });
    }
}
