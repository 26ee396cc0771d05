// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.internal;

import android.os.Debug;

import hr.telleza.android.security.FingerAuthCheck;
import hr.telleza.android.security.TimeCounter600;

/**
 * Debugger check: an attached or awaited debugger is a finding. Returns the counter's
 * nextCounter value for a finding and nextCounterAhead otherwise.
 */
public final class DebugCheckSourceImpl implements FingerAuthCheck {
    @Override
    public long evaluate() {
        TimeCounter600 counter = new TimeCounter600();
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger()
                ? counter.nextCounter() : counter.nextCounterAhead();
    }
}
