/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.entities.recognizers.blinkbarcode.barcode;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;

/** Reads PDF417 codes, and QR codes when asked, through ZXing (see RecognizerRunner). */
public class BarcodeRecognizer extends Recognizer<BarcodeRecognizer.Result> {

    private boolean scanQrCode;

    public BarcodeRecognizer() {
        super(0, new Result());
    }

    public void setScanQrCode(boolean scanQrCode) {
        this.scanQrCode = scanQrCode;
    }

    public boolean shouldScanQrCode() {
        return scanQrCode;
    }

    @Override
    public void consumeResultFrom(Entity otherEntity) {
        getResult().stringData = ((BarcodeRecognizer.Result) otherEntity.getResult()).stringData;
    }

    @Override
    public BarcodeRecognizer clone() {
        BarcodeRecognizer clone = new BarcodeRecognizer();
        clone.scanQrCode = scanQrCode;
        clone.consumeResultFrom(this);
        return clone;
    }

    public static class Result extends Recognizer.Result {

        String stringData;

        Result() {
            super(0);
        }

        public String getStringData() {
            return stringData;
        }

        public void setStringData(String stringData) {
            this.stringData = stringData;
        }

        @Override
        public State getResultState() {
            return stringData == null ? State.Empty : State.Valid;
        }

        @Override
        public Result clone() {
            Result clone = new Result();
            clone.stringData = stringData;
            return clone;
        }
    }
}
