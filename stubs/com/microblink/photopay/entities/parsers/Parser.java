/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.entities.parsers;

import android.os.Parcel;

import com.microblink.photopay.entities.Entity;

public abstract class Parser<T extends Parser.Result> extends Entity<T> {

    protected Parser(long nativeContext, T result) {
        super(nativeContext, result);
    }

    protected Parser(long nativeContext, T result, Parcel parcel) {
        super(nativeContext, result, parcel);
    }

    public abstract void consumeResult(T result);

    public abstract void clearResult();

    public abstract static class Result extends Entity.Result {

        /** Result states; the stand-in recognizes nothing, so a result stays Empty. */
        public enum State {
            Empty, Uncertain, Valid
        }

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        public State getResultState() {
            return State.Empty;
        }

        @Override
        public abstract Result clone();
    }
}
