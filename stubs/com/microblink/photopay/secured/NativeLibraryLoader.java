/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.secured;

public final class NativeLibraryLoader {

    private NativeLibraryLoader() {
    }

    /** The stand-in ships no native library, so there is nothing to load. */
    public static void loadLibrary() {
    }
}
