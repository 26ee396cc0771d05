/*
 * Bundles device, OS and app version details into one small value object, which get() builds fresh
 * on each call.
 */
package com.taltevio.erste.data.models;

import android.os.Build;

/**
 * Describes the device, its operating system and the app version.
 */
public class UserContext {
    private static final String DEVICE_NAME_FORMAT = "%s %s";
    private static final String OS = "Android";
    private static final String OS_VERSION_FORMAT = OS + " %s";

    private String manufacturer;
    private String model;
    private String osVersion;
    private String appVersion;

    /**
     * Use {@link #get()} to instantiate it.
     */
    private UserContext(String manufacturer, String model, String osVersion, String appVersion) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
    }

    /**
     * Manufacturer, model and OS release are read from Build at call time, while the app version
     * is a fixed literal here and not read from the installed package.
     */
    public static UserContext get() {
        return new UserContext(
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.RELEASE,
                "5.1.0");
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Joins manufacturer and model with a single space; a null part prints as "null".
     */
    public String getDeviceName() {
        return String.format(DEVICE_NAME_FORMAT, getManufacturer(), getModel());
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getOs() {
        return OS;
    }

    /**
     * Prefixes the release with the OS name, e.g. release "13" gives "Android 13".
     */
    public String getOsInformation() {
        return String.format(OS_VERSION_FORMAT, getOsVersion());
    }

    public String getOsVersion() {
        return osVersion;
    }
}
