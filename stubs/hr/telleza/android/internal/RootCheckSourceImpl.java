// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.internal;

import android.os.Build;

import hr.telleza.android.security.FingerAuthCheck;
import hr.telleza.android.security.TimeCounter500;

/**
 * Root check: a system image signed with test keys counts as rooted. Returns the counter's
 * nextCounter value for a finding and nextCounterAhead otherwise.
 */
public final class RootCheckSourceImpl implements FingerAuthCheck {
    @Override
    public long evaluate() {
        TimeCounter500 counter = new TimeCounter500();
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys") ? counter.nextCounter() : counter.nextCounterAhead();
    }
}
