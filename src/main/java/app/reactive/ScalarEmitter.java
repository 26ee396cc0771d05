/*
 * Delivers at most one value to a subscriber, whichever arrives first: the value through emit or
 * the demand through request. Both sides race on the inherited integer state, and the call that
 * completes the pair performs onNext and then onComplete. Under fusion the subscriber pulls the
 * value with poll instead.
 */
package app.reactive;

import streams.Subscriber;

// States: 0 idle, 1 value held without request, 2 requested without value, 3 value delivered,
// 4 cancelled, 8 fused and empty, 16 fused with value ready, 32 fused value consumed.
public abstract class ScalarEmitter extends FusionStateBase {
    protected Object item;
    protected final Subscriber downstream;

    /**
     * States other than 0 or 1 mean demand is already recorded, the value is gone, or the flow is
     * cancelled or fused, so the request is ignored. From 0 the loop tries to record demand as 2.
     * If emit moved 0 to 1 in the meantime, the compareAndSet fails and the next pass delivers the
     * held value.
     */
    @Override
    public final void request(long n) {
        int s;
        if (SubscriptionHelper.validate(n)) {
            do {
                s = get();
                if ((s & -2) != 0) {
                    return;
                }
                if (s == 1) {
                    if (!compareAndSet(1, 3)) {
                        return;
                    }
                    Object value = this.item;
                    if (value == null) {
                        return;
                    }
                    this.item = null;
                    Subscriber subscriber = this.downstream;
                    subscriber.onNext(value);
                    if (get() != 4) {
                        subscriber.onComplete();
                        return;
                    }
                    return;
                }
            } while (!compareAndSet(0, 2));
        }
    }

    @Override
    public final int requestFusion(int mode) {
        // Only a mode containing bit 2 is granted: the state becomes 8 so that emit parks the
        // value for poll. Any other mode gets 0.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    @Override
    public void cancel() {
        set(4);
        this.item = null;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.item = null;
    }

    public final void emit(Object v) {
        int s = get();
        while (true) {
            if (s == 8) {
                this.item = v;
                lazySet(16);
                Subscriber subscriber = this.downstream;
                subscriber.onNext(v);
                if (get() != 4) {
                    subscriber.onComplete();
                    return;
                }
                return;
            } else if ((s & -3) != 0) {
                return;
            } else {
                if (s == 2) {
                    lazySet(3);
                    Subscriber subscriber = this.downstream;
                    subscriber.onNext(v);
                    if (get() != 4) {
                        subscriber.onComplete();
                        return;
                    }
                    return;
                }
                // The value is stored before the compareAndSet to 1, so a request that then sees 1
                // finds it. If request won with 2, the loop delivers directly. A cancel in between
                // drops the value.
                this.item = v;
                if (compareAndSet(0, 1)) {
                    return;
                }
                s = get();
                if (s == 4) {
                    this.item = null;
                    return;
                }
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final Object poll() {
        if (get() == 16) {
            lazySet(32);
            Object value = this.item;
            this.item = null;
            return value;
        }
        return null;
    }

    public ScalarEmitter(Subscriber subscriber) {
        this.downstream = subscriber;
    }
}
