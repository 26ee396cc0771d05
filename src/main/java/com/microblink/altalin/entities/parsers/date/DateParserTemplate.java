/*
 * Converts date formats between the DateFormat enum and the int ordinals exchanged with the native
 * methods. The getter maps each returned int back through DateFormat.values(), and the setter
 * sends each constant's ordinal, so both sides depend on the enum's declaration order.
 */
package com.microblink.altalin.entities.parsers.date;

/**
 * Date parser settings, holding the date formats to be parsed.
 */
class DateParserTemplate {

    /*******************************************************************************************
     ********************************** Native methods declaration *****************************
     *******************************************************************************************/
    private static native int[] dateFormatsNativeGet(long nativeCppSettings);

    private static native void dateFormatsNativeSet(long nativeCppSettings, int[] dateFormats);

    /**
     * Set of date formats to be parsed.
     */
    public DateFormat[] getDateFormats() {
        int[] dateFormatOrdinals = dateFormatsNativeGet(0);
        DateFormat[] dateFormats = new DateFormat[dateFormatOrdinals.length];
        for(int i = 0; i < dateFormatOrdinals.length; i = i + 1) {
            // Each int indexes the enum's declaration order, so 4 yields DATE_FORMAT_YYYYMMDD; a
            // value outside 0 to 15 throws ArrayIndexOutOfBoundsException.
            dateFormats[i] = DateFormat.values()[dateFormatOrdinals[i]];
        }
        return dateFormats;
    }

    /**
     * Set of date formats to be parsed.
     */
    public void setDateFormats(DateFormat[] dateFormats) {
        int[] dateFormatOrdinals;
        if(dateFormats == null) {
            // A null argument is sent as an empty ordinal array, so the loop below runs zero
            // times.
            dateFormatOrdinals = new int[0];
        } else {
            dateFormatOrdinals = new int[dateFormats.length];
        }
        for(int i = 0; i < dateFormatOrdinals.length; i = i + 1) {
            // A null element in the array throws NullPointerException here.
            dateFormatOrdinals[i] = dateFormats[i].ordinal();
        }
        dateFormatsNativeSet(0, dateFormatOrdinals);
    }

    /**
     * Result of date parser.
     */
    public class Result {
        @Override
        public String toString() {
            throw null;
        }
    }
}
