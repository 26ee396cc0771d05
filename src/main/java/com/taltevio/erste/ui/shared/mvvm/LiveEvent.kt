/*
 * Each observe call wraps the observer in an ObserverWrapper that is also kept in a set. setValue
 * marks every stored wrapper pending before handing the value to LiveData. A wrapper forwards a
 * value only while pending, then clears the flag, so LiveData's replay of the current value on a
 * later lifecycle start is dropped. removeObserver accepts either a wrapper or the caller's own
 * observer.
 */
package com.taltevio.erste.ui.shared.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import androidx.collection.ArraySet

/**
 * Delivers each value only to the observers that were registered when it was set,
 * and to each of them only once.
 */
class LiveEvent<T> : MutableLiveData<T>() {

    private val observers = ArraySet<Observer<in T>>()

    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // A wrapper present in the set is removed from it directly; otherwise the set is searched
        // for the wrapper holding this observer.
        if (observer is ObserverWrapper<*> && observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }

        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            // [observer] is of type [Observer<in T>]
            @Suppress("UNCHECKED_CAST")
            val wrapper = iterator.next() as ObserverWrapper<T>

            if (wrapper.observer == observer) {
                iterator.remove()
                break
            }
        }
        super.removeObserver(observer)
    }

    /**
     * Flags must be set before super.setValue, which dispatches straight away on the main thread;
     * flagging after would drop this value.
     */
    override fun setValue(t: T?) {
        observers.forEach { observer ->
            // [observer] is of type [ObserverWrapper<T>]
            @Suppress("UNCHECKED_CAST")
            (observer as ObserverWrapper<T>).newValue()
        }
        super.setValue(t)
    }

    private class ObserverWrapper<T>(
        val observer: Observer<in T>
    ) : Observer<T> {
        /**
         * It starts false, so an observer added after a value was set ignores the value LiveData
         * replays to it on activation.
         */
        private var pending: Boolean = false

        fun newValue() {
            pending = true
        }

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
