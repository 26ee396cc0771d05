/*
 * Catalogue of the card types a user can report as missing; each constant carries the row label,
 * an inland and an abroad phone number, and a drawable id, which MissingCardView displays and
 * ReportMissingCardActivity dials.
 */
package com.taltevio.erste.ui.contact.missing_card;

import com.taltevio.erste.R;

public enum MissingCard {

    /**
     * The first three constants share one pair of numbers and the last three share another, but
     * each constant holds its own copy, so a number change must be repeated on every constant that
     * should get it.
     */
    DINERS("Diners", "0800 0001", "+ 385 1 0000 001", R.drawable.ic_diners),
    VISA("Visa", "0800 0001", "+ 385 1 0000 001", R.drawable.ic_visa),
    MASTERCARD("Mastercard", "0800 0001", "+ 385 1 0000 001", R.drawable.ic_mastercard),
    MAESTRO("Maestro", "0800 0002", "+ 385 51 000 002", R.drawable.ic_maestro),
    VISA_ELECTRON("Visa", "0800 0002", "+ 385 51 000 002", R.drawable.ic_visa),
    MASTERCARD_BUSINESS("Mastercard Business Debit", "0800 0002", "+ 385 51 000 002", R.drawable.ic_mastercard);

    private String name;
    private String phoneNumberInland;
    private String phoneNumberAbroad;
    private int imageResId;

    MissingCard(String name, String phoneNumberInland, String phoneNumberAbroad, int imageResId) {
        this.name = name;
        this.phoneNumberInland = phoneNumberInland;
        this.phoneNumberAbroad = phoneNumberAbroad;
        this.imageResId = imageResId;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumberAbroad() {
        return phoneNumberAbroad;
    }

    public String getPhoneNumberInland() {
        return phoneNumberInland;
    }
}
