package com.taltevio.erste.data.rx;

import ja.n_2;
import ja.t_2;

import java.util.ArrayList;
import java.util.List;

import ma.b_2;

public class SimpleObservable<T> extends n_2 {

    private List<t_2> observers = new ArrayList<>();

    /**
     * Delivers only to observers subscribed right now; earlier values are not replayed to later
     * subscribers.
     */
    public void emit(T value) {
        for (t_2 observer : observers) {
            observer.onNext(value);
        }
    }

    @Override
    protected void subscribeActual(final t_2 observer) {
        // Added before onSubscribe, so a dispose called from inside onSubscribe finds it and
        // removes it.
        observers.add(observer);
        observer.onSubscribe(new b_2() {
            @Override
            public void dispose() {
                observers.remove(observer);
            }

            @Override
            public boolean isDisposed() {
                return !observers.contains(observer);
            }
        });
    }
}
