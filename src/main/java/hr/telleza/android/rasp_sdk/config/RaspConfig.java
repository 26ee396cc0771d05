package hr.telleza.android.rasp_sdk.config;

/**
 * A runtime protection check that can be switched on; code is its bit in the combined mask.
 */
public enum RaspConfig {
    ;

    public final int code;

    RaspConfig(int code) {
        this.code = code;
    }
}
