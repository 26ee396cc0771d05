/*
 * Maps numeric card product ids to named card types, with a fallback constant for unknown ids and
 * a check that groups the Diners variants.
 */
package com.taltevio.erste.data.models.credit_cards;

public enum CreditCardType  {

    /**
     * Fallback for unknown ids. Its id of -1 is not shared, and all the ids are distinct, so each
     * id maps to at most one constant.
     */
    UNDEFINED(-1),
    MASTERCARD(20006),
    MASTERCARD_BUSINESS(20011),
    MASTERCARD_HLS(20012),
    VISA_BUSINESS(20005),
    VISA_BUSINESS_REVOLVING(20008),
    VISA_CLASSIC(20013),
    VISA_CORPORATE(20020),
    VISA_CROATIA_AIRLINES(20014),
    VISA_CTN_BUSINESS(20023),
    VISA_GOLD(20007),
    VISA_PLATINUM(20045),
    DINERS_STANDARD(101),
    DINERS_EXCLUSIVE(111),
    DINERS_CTN(104),
    DINERS_HAK(103),
    DINERS_ORYX(102),
    DINERS_SMART_X(151),
    DINERS_JUNIOR(109),
    DINERS_PLUS(113);

    /**
     * Scans the constants in declaration order. For example, fromId(104) returns DINERS_CTN and
     * fromId(0) returns UNDEFINED, so the result is never null.
     */
    public static CreditCardType fromId(int id) {
        for (CreditCardType cardType : values()) {
            if (cardType.getId() == id) return cardType;
        }
        return UNDEFINED;
    }

    /**
     * An identity comparison, which is enough because enum constants are singletons.
     */
    private boolean is(CreditCardType cardType) {
        return this == cardType;
    }

    private final int id;

    CreditCardType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * True only for the eight DINERS_ constants; every other constant, including UNDEFINED, gives
     * false.
     */
    public boolean isDiners() {
        return (is(DINERS_STANDARD)
                || is(DINERS_EXCLUSIVE)
                || is(DINERS_CTN)
                || is(DINERS_HAK)
                || is(DINERS_ORYX)
                || is(DINERS_SMART_X)
                || is(DINERS_JUNIOR)
                || is(DINERS_PLUS));
    }
}
