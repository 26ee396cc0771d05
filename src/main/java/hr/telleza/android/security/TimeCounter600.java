/*
 * Issues and checks time-derived counters. Every call first runs refresh, which overwrites all
 * three fields with the current seconds minus a fixed constant, a random digit d from 0 to 9 and a
 * random step s below 600.
 */
package hr.telleza.android.security;

import java.security.SecureRandom;

public final class TimeCounter600 {
    private long baseTime;
    private long lastDigit;
    private long stepOffset;
    private static final SecureRandom secureRandom = new SecureRandom();

    public long nextCounter() {
        refresh();
        baseTime += (lastDigit * 600 + stepOffset);        
        // The last decimal digit carries d, so validate can subtract d*600 back out.
        return baseTime * 10 + lastDigit;
    }

    public long nextCounterAhead() {
        refresh();
        baseTime += (lastDigit * 600 + stepOffset);        
        return baseTime * 10 + (lastDigit + 3);
    }

    public int validate(long inputCounter) {
        refresh();
        // Recover the issue time from the counter and compare it with the current time
        long time = inputCounter / 10;
        // Example: base 1000, d 2 and s 50 issue 22502; checked at base 1100, 2250 - 1200 - 1100 =
        // -50, which is within 600, so 15 is returned, otherwise 240.
        if (Math.abs(time - (inputCounter - time * 10) * 600 - baseTime) < 600L) {
            return 15;
        }
        else {
            return 240;
        }
    }

    private void refresh() {
        baseTime = System.currentTimeMillis();
        long branchTime;
        baseTime = baseTime / 1000;
        branchTime = 289051400;
        baseTime = baseTime - branchTime;
        lastDigit = Math.abs(secureRandom.nextLong() % 10);
        stepOffset = Math.abs(secureRandom.nextLong() % 600);
    }
}
