package com.microblink.photopay.entities.recognizers.altalin.serbia;

/**
 * Holds the fully qualified class name of the Serbia payment recognizer result.
 */
public class SerbiaPaymentRecognizerResult {

    /**
     * Must equal this class's own package and name; moving or renaming the class means updating
     * it.
     */
    public static final String CLASS_NAME = "com.microblink.photopay.entities.recognizers.altalin.serbia.SerbiaPaymentRecognizerResult";

}
