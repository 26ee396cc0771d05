/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.directApi;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.RecognizerBundle;
import com.microblink.photopay.entities.recognizers.altalin.croatia.CroatiaPaymentBarcode;
import com.microblink.photopay.entities.recognizers.altalin.croatia.CroatiaPdf417PaymentRecognizer;
import com.microblink.photopay.entities.recognizers.altalin.croatia.CroatiaQrCodePaymentRecognizer;
import com.microblink.photopay.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer;
import com.microblink.photopay.hardware.orientation.Orientation;
import com.microblink.photopay.recognition.RecognitionSuccessType;
import com.microblink.photopay.view.recognition.ScanResultListener;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/** Recognizes still images: a PDF417 or QR code is read with ZXing for the barcode and payment code recognizers. */
public final class RecognizerRunner {

    public enum State {
        OFFLINE, READY, WORKING
    }

    public interface ErrorCallback {
        void onRecognizerError(Throwable throwable);
    }

    private static final RecognizerRunner INSTANCE = new RecognizerRunner();

    private State state = State.OFFLINE;
    private RecognizerBundle recognizerBundle;

    private RecognizerRunner() {
    }

    public static RecognizerRunner getSingletonInstance() {
        return INSTANCE;
    }

    public State getCurrentState() {
        return state;
    }

    /**
     * The context and the error callback are ignored and the runner is always READY afterwards,
     * whereas the SDK loads its native engine here and reports a failure through the callback.
     */
    public void initialize(Context context, RecognizerBundle recognizerBundle, ErrorCallback errorCallback) {
        this.recognizerBundle = recognizerBundle;
        state = State.READY;
    }

    public void terminate() {
        recognizerBundle = null;
        state = State.OFFLINE;
    }

    /**
     * Recognition runs on the caller's thread, ignores the orientation and calls the listener
     * before this returns, whereas the SDK recognizes asynchronously; at most one PDF417 or QR
     * code per image is read, whatever the bundle's multiple-results setting.
     */
    public void recognizeBitmap(Bitmap bitmap, Orientation orientation, ScanResultListener listener) {
        if (state != State.READY) {
            throw new IllegalStateException("RecognizerRunner is not initialized");
        }
        state = State.WORKING;
        Result code = decode(bitmap);
        boolean found = false;
        for (Recognizer<?> recognizer : recognizerBundle.getRecognizers()) {
            if (recognizer instanceof BarcodeRecognizer) {
                BarcodeRecognizer barcodeRecognizer = (BarcodeRecognizer) recognizer;
                String text = read(code, barcodeRecognizer.shouldScanQrCode() ? null : BarcodeFormat.PDF_417);
                barcodeRecognizer.getResult().setStringData(text);
                found |= text != null;
            } else if (recognizer instanceof CroatiaPdf417PaymentRecognizer || recognizer instanceof CroatiaQrCodePaymentRecognizer) {
                // A Croatian payment code's own recognizer reads it into its result (the engine's native side).
                found |= CroatiaPaymentBarcode.read(recognizer.getResult().getNativeContext(), read(code,
                        recognizer instanceof CroatiaPdf417PaymentRecognizer ? BarcodeFormat.PDF_417 : BarcodeFormat.QR_CODE));
            }
        }
        state = State.READY;
        listener.onScanningDone(found ? RecognitionSuccessType.SUCCESSFUL : RecognitionSuccessType.UNSUCCESSFUL);
    }

    /** The code's text if it is of the given format (any, when none is given). */
    private static String read(Result code, BarcodeFormat format) {
        return code != null && (format == null || code.getBarcodeFormat() == format) ? code.getText() : null;
    }

    private static Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new MultiFormatReader().decode(image, hints);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
