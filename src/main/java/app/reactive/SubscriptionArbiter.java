/*
 * Lets a subscriber switch between successive upstream subscriptions while keeping one outstanding
 * demand count, so a newly installed upstream is asked for the unmet demand. The inherited integer
 * is a work counter. A caller moving it from 0 to 1 updates state directly; losers park their
 * input in the pending fields and increment it. drainLoop replays parked work until the counter
 * returns to 0, and upstream requests go out after the counter is released.
 */
package app.reactive;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import checks.ObjectHelper;
import flow.BackpressureHelper;
import streams.Subscription;

public abstract class SubscriptionArbiter extends AtomicInteger implements Subscription {
    /**
     * When true, a replaced upstream, or a queued one being overwritten, is cancelled.
     */
    final boolean cancelOnReplace;
    volatile boolean cancelled;
    final AtomicReference pending;
    final AtomicLong pendingProduced;
    final AtomicLong pendingRequested;
    /**
     * Set once requested saturates at Long.MAX_VALUE; request and produced then return at once.
     */
    protected boolean unbounded;
    Subscription upstream;
    long requested;

    @Override
    public final void request(long n) {
        if (!SubscriptionHelper.validate(n) || this.unbounded) {
            return;
        }
        // Example: requested 5 plus n 10 gives 15 through the capped add, and reaching
        // Long.MAX_VALUE marks the arbiter unbounded. The upstream is read while holding the
        // counter and asked for n after releasing it.
        if (get() == 0 && compareAndSet(0, 1)) {
            long r = this.requested;
            if (r != Long.MAX_VALUE) {
                r = BackpressureHelper.addCap(r, n);
                this.requested = r;
                if (r == Long.MAX_VALUE) {
                    this.unbounded = true;
                }
            }
            Subscription current = this.upstream;
            if (decrementAndGet() != 0) {
                drainLoop();
            }
            if (current != null) {
                current.request(n);
                return;
            }
            return;
        }
        // The race was lost, so the amount is parked for drainLoop to add and forward.
        BackpressureHelper.add(this.pendingRequested, n);
        drain();
    }

    public SubscriptionArbiter(boolean cancelOnReplace) {
        this.cancelOnReplace = cancelOnReplace;
        this.pending = new AtomicReference();
        this.pendingRequested = new AtomicLong();
        this.pendingProduced = new AtomicLong();
    }

    final void drain() {
        // Only the caller that finds the counter at 0 runs drainLoop; the others just add to the
        // missed count it will see.
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    public void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            drain();
        }
    }

    // Applies pending subscription swaps, requests and produced counts until no work is missed.
    final void drainLoop() {
        int missed = 1;
        long requestAmount = 0;
        Subscription requestTarget = null;
        while (true) {
            Subscription next = (Subscription) this.pending.get();
            if (next != null) {
                next = (Subscription) this.pending.getAndSet(null);
            }
            long pr = this.pendingRequested.get();
            if (pr != 0) {
                pr = this.pendingRequested.getAndSet(0);
            }
            long pp = this.pendingProduced.get();
            if (pp != 0) {
                pp = this.pendingProduced.getAndSet(0);
            }
            Subscription s = this.upstream;
            // Once cancelled, the current upstream and any queued replacement are both cancelled,
            // and upstream is cleared.
            if (this.cancelled) {
                if (s != null) {
                    s.cancel();
                    this.upstream = null;
                }
                if (next != null) {
                    next.cancel();
                }
            } else {
                long u;
                long r = this.requested;
                // Example: requested 10, parked requests 5 and parked produced 12 give 3. A
                // negative result is reported and clamped to 0, and a sum saturated at
                // Long.MAX_VALUE is not reduced.
                if (r != Long.MAX_VALUE) {
                    u = BackpressureHelper.addCap(r, pr);
                    if (u != Long.MAX_VALUE) {
                        u -= pp;
                        if (u < 0) {
                            SubscriptionHelper.reportExcessProduced(u);
                            u = 0;
                        }
                    }
                    r = u;
                    this.requested = r;
                }
                // A new upstream receives the full remaining demand r; an unchanged upstream
                // receives only the newly parked requests.
                if (next != null) {
                    if (!(s == null || !this.cancelOnReplace)) {
                        s.cancel();
                    }
                    this.upstream = next;
                    if (r != 0) {
                        requestAmount = BackpressureHelper.addCap(requestAmount, r);
                        requestTarget = next;
                    }
                } else if (s != null && pr != 0) {
                    requestAmount = BackpressureHelper.addCap(requestAmount, pr);
                    requestTarget = s;
                }
            }
            // Subtracting the handled count leaves the calls that arrived meanwhile, and a nonzero
            // result forces another pass. The accumulated request is sent once, after the loop.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
        if (requestAmount != 0) {
            requestTarget.request(requestAmount);
        }
    }

    /**
     * Example: requested 8 and n 3 leave 5, while producing more than requested is reported and
     * clamped to 0. When the counter is busy, n is parked in pendingProduced instead.
     */
    public final void produced(long n) {
        if (!this.unbounded) {
            long r;
            if (get() != 0 || !compareAndSet(0, 1)) {
                BackpressureHelper.add(this.pendingProduced, n);
                drain();
                return;
            }
            long current = this.requested;
            if (current != Long.MAX_VALUE) {
                r = current - n;
                if (r < 0) {
                    SubscriptionHelper.reportExcessProduced(r);
                    r = 0;
                }
                this.requested = r;
            }
            if (decrementAndGet() != 0) {
                drainLoop();
            }
        }
    }

    public final void setSubscription(Subscription subscription) {
        if (this.cancelled) {
            subscription.cancel();
        } else {
            ObjectHelper.requireNonNull(subscription, "s is null");
            if (get() != 0 || !compareAndSet(0, 1)) {
                // A queued subscription that was never installed is cancelled here when
                // cancelOnReplace is set.
                Subscription previous = (Subscription) this.pending.getAndSet(subscription);
                if (!(previous == null || !this.cancelOnReplace)) {
                    previous.cancel();
                }
                drain();
            } else {
                Subscription current = this.upstream;
                if (!(current == null || !this.cancelOnReplace)) {
                    current.cancel();
                }
                this.upstream = subscription;
                // requested is read before releasing the counter, and the new upstream is asked
                // for it afterwards; with 0 outstanding, no request is made.
                long r = this.requested;
                if (decrementAndGet() != 0) {
                    drainLoop();
                }
                if (r != 0) {
                    subscription.request(r);
                }
            }
        }
    }
}
