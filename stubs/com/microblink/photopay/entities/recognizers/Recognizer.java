/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.entities.recognizers;

import android.os.Parcel;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.altalin.croatia.CroatiaPaymentBarcode;

public abstract class Recognizer<T extends Recognizer.Result> extends Entity<T> {

    protected Recognizer(long nativeContext, T result) {
        super(nativeContext, result);
    }

    protected Recognizer(long nativeContext, T result, Parcel parcel) {
        super(nativeContext, result, parcel);
    }

    public abstract static class Result extends Entity.Result {

        /** Result states; the stand-in reads only payment codes (CroatiaPaymentBarcode), other results stay Empty. */
        public enum State {
            Empty, Uncertain, Valid
        }

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        public State getResultState() {
            return CroatiaPaymentBarcode.isRead(getNativeContext()) ? State.Valid : State.Empty;
        }

        @Override
        public abstract Result clone();
    }
}
