/* Stand-in for the PhotoPay engine's native side (served by no registry): the native getters of the Croatian QR code
 * payment recognizer's result that the app calls, answered from the code the engine read (CroatiaPaymentBarcode).
 * Robolectric, the app's host here, hands these calls to it (src/test/resources/robolectric.properties). */
package com.microblink.photopay.entities.recognizers.altalin.croatia;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Each getter answers from what CroatiaPaymentBarcode.read stored for the context, so it has data
 * only after RecognizerRunner.recognizeBitmap read a payment code into that result; for any other
 * context of() gives null and the getter throws NullPointerException.
 */
@Implements(CroatiaQrCodePaymentRecognizer.Result.class)
public class ShadowCroatiaQrCodePaymentRecognizerResult {

    @Implementation
    protected static int amountEurNativeGet(long nativeContext) {
        return CroatiaPaymentBarcode.of(nativeContext).amountEur;
    }

    @Implementation
    protected static int amountHrkNativeGet(long nativeContext) {
        return CroatiaPaymentBarcode.of(nativeContext).amountHrk;
    }

    @Implementation
    protected static boolean conversionToEurPerformedNativeGet(long nativeContext) {
        return CroatiaPaymentBarcode.of(nativeContext).conversionToEurPerformed;
    }

    @Implementation
    protected static String payerNameNativeGet(long nativeContext) {
        return CroatiaPaymentBarcode.of(nativeContext).payerName;
    }

    @Implementation
    protected static String recipientNameNativeGet(long nativeContext) {
        return CroatiaPaymentBarcode.of(nativeContext).recipientName;
    }

    @Implementation
    protected static String recipientAddressNativeGet(long nativeContext) {
        return CroatiaPaymentBarcode.of(nativeContext).recipientAddress;
    }

    @Implementation
    protected static String recipientDetailedAddressNativeGet(long nativeContext) {
        return CroatiaPaymentBarcode.of(nativeContext).recipientDetailedAddress;
    }

    @Implementation
    protected static String ibanNativeGet(long nativeContext) {
        return CroatiaPaymentBarcode.of(nativeContext).iban;
    }

    @Implementation
    protected static String referenceModelNativeGet(long nativeContext) {
        return CroatiaPaymentBarcode.of(nativeContext).referenceModel;
    }

    @Implementation
    protected static String referenceNativeGet(long nativeContext) {
        return CroatiaPaymentBarcode.of(nativeContext).reference;
    }

    @Implementation
    protected static String purposeCodeNativeGet(long nativeContext) {
        return CroatiaPaymentBarcode.of(nativeContext).purposeCode;
    }

    @Implementation
    protected static String paymentDescriptionNativeGet(long nativeContext) {
        return CroatiaPaymentBarcode.of(nativeContext).paymentDescription;
    }
}
