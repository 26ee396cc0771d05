/*
 * Contract for folding one or more RaspConfig sets into a single integer of flags.
 */
package hr.telleza.android.security;

import hr.telleza.android.rasp_sdk.config.RaspConfig;

import java.util.EnumSet;

public interface RaspFlagCombiner {
    int combineFlags(EnumSet<RaspConfig>... configuration);
}
