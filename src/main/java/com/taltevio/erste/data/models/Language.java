/*
 * Enumerates the two supported app languages, each carrying a numeric id, a display name and the
 * codes used to build its Locale.
 */
package com.taltevio.erste.data.models;

import java.util.Locale;

public enum Language {
    CROATIAN(0, "Hrvatski", "hr", "HR"),
    ENGLISH(1, "English", "en", "US");


    private int id;
    private String displayName;
    private String languageCode;
    private String countryCode;

    private Locale locale;

    Language(int id, String displayName, String languageCode, String countryCode) {
        this.id = id;
        this.displayName = displayName;
        this.languageCode = languageCode;
        this.countryCode = countryCode;
        // The Locale is built once per constant from its codes, so ENGLISH yields en_US and
        // CROATIAN yields hr_HR.
        this.locale = new Locale(languageCode, countryCode);
    }

    /**
     * Scans all constants for a matching id and falls back to CROATIAN when none matches, so
     * fromId(7) returns CROATIAN.
     */
    public static Language fromId(int id) {
        for (Language item : Language.values()) {
            if (item.getId() == id) {
                return item;
            }
        }
        return CROATIAN;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getId() {
        return id;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public Locale getLocale() {
        return locale;
    }
}
