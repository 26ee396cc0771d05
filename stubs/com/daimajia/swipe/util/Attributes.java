// Stand-in for AndroidSwipeLayout's Attributes (library not served by any registry): only the
// members this project calls.
package com.daimajia.swipe.util;

public class Attributes {

    /** Single: opening a row closes the others. Multiple: several rows may stay open. */
    public enum Mode {
        Single, Multiple
    }
}
