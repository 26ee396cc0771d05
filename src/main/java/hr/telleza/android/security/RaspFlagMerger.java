/*
 * Merges RaspConfig sets into one integer by OR-ing the code of every member of their union, after
 * rejecting any null set.
 */
package hr.telleza.android.security;

import hr.telleza.android.rasp_sdk.config.RaspConfig;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class RaspFlagMerger implements RaspFlagCombiner {

    @Override
    public int combineFlags(EnumSet<RaspConfig>... configuration) {
        int combinedFlags = 0;

        int i = 0;
        for (EnumSet<RaspConfig> configurationSet : configuration) {
            // The message is formatted on every pass, so the reported index matches the null set's
            // position; passing no sets returns 0.
            Objects.requireNonNull(configurationSet, String.format("Configuration must not be null! Configuration at index %d is null.", i++));
        }

        // The union drops repeats, though OR-ing a code twice gives the same result.
        Set<RaspConfig> flags = new HashSet<>();
        for (EnumSet<RaspConfig> check : configuration) {
            flags.addAll(check);
        }

        for (RaspConfig config : flags) {
            combinedFlags |= config.code;
        }

        return combinedFlags;
    }
}
