/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.uisettings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

/** Scan screen settings, kept in a Bundle that travels to the scan activity in its Intent. */
public abstract class UISettings {

    private static final String BUNDLE_KEY = "com.microblink.photopay.uisettings";

    private final Bundle settings;

    protected UISettings() {
        settings = new Bundle();
    }

    protected UISettings(Intent intent) {
        Bundle saved = intent.getBundleExtra(BUNDLE_KEY);
        settings = saved != null ? saved : new Bundle();
    }

    protected static String createKey(String owner, String name) {
        return owner + "." + name;
    }

    protected Object getSetting(String key, Object defaultValue) {
        Object value = settings.get(key);
        return value != null ? value : defaultValue;
    }

    protected void setSetting(String key, Parcelable value) {
        settings.putParcelable(key, value);
    }

    protected void setSetting(String key, boolean value) {
        settings.putBoolean(key, value);
    }

    protected boolean getBoolean(String key) {
        return settings.getBoolean(key);
    }

    public void saveToIntent(Intent intent) {
        intent.putExtra(BUNDLE_KEY, settings);
    }

    public abstract Class<?> getTargetActivity();
}
