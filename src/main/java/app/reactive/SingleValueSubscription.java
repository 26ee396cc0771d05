/*
 * Hands one fixed value to a subscriber, either pushed on a valid request or pulled through poll
 * under fusion. The value is given out only while the state is 0, and each path then moves the
 * state to 1.
 */
package app.reactive;

import java.util.concurrent.atomic.AtomicInteger;

import fusion.QueueSubscription;
import streams.Subscriber;

// States: 0 pending, 1 value taken, 2 cancelled.
public final class SingleValueSubscription extends AtomicInteger implements QueueSubscription {
    final Subscriber downstream;
    final Object value;

    public void request(long n) {
        // The compareAndSet from 0 to 1 lets only the first valid request deliver. onComplete is
        // skipped if cancel ran during onNext.
        if (SubscriptionHelper.validate(n) && compareAndSet(0, 1)) {
            Subscriber sub = this.downstream;
            sub.onNext(this.value);
            if (get() != 2) {
                sub.onComplete();
            }
        }
    }

    public int requestFusion(int mode) {
        // Grants mode bit 1 when the caller asks for it and returns 0 otherwise.
        return mode & 1;
    }

    public void cancel() {
        lazySet(2);
    }

    public void clear() {
        lazySet(1);
    }

    public boolean isEmpty() {
        return get() != 0;
    }

    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    public Object poll() {
        if (get() == 0) {
            lazySet(1);
            return this.value;
        }
        return null;
    }

    public SingleValueSubscription(Subscriber subscriber, Object value) {
        this.downstream = subscriber;
        this.value = value;
    }
}
