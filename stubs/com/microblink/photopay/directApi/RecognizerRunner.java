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
import com.google.zxing.common.HybridBinarizer;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.RecognizerBundle;
import com.microblink.photopay.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer;
import com.microblink.photopay.hardware.orientation.Orientation;
import com.microblink.photopay.recognition.RecognitionSuccessType;
import com.microblink.photopay.view.recognition.ScanResultListener;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/** Recognizes still images: the barcode recognizers of the bundle are read with ZXing. */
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

    public void initialize(Context context, RecognizerBundle recognizerBundle, ErrorCallback errorCallback) {
        this.recognizerBundle = recognizerBundle;
        state = State.READY;
    }

    public void terminate() {
        recognizerBundle = null;
        state = State.OFFLINE;
    }

    public void recognizeBitmap(Bitmap bitmap, Orientation orientation, ScanResultListener listener) {
        if (state != State.READY) {
            throw new IllegalStateException("RecognizerRunner is not initialized");
        }
        state = State.WORKING;
        boolean found = false;
        for (Recognizer<?> recognizer : recognizerBundle.getRecognizers()) {
            if (recognizer instanceof BarcodeRecognizer) {
                BarcodeRecognizer barcodeRecognizer = (BarcodeRecognizer) recognizer;
                String text = decode(bitmap, barcodeRecognizer.shouldScanQrCode());
                barcodeRecognizer.getResult().setStringData(text);
                found |= text != null;
            }
        }
        state = State.READY;
        listener.onScanningDone(found ? RecognitionSuccessType.SUCCESSFUL : RecognitionSuccessType.UNSUCCESSFUL);
    }

    private static String decode(Bitmap bitmap, boolean scanQrCode) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, scanQrCode
                ? EnumSet.of(BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE) : EnumSet.of(BarcodeFormat.PDF_417));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new MultiFormatReader().decode(image, hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
