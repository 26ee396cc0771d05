/*
 * Connects a Java recognizer to a native recognizer through a long handle, and exposes what native
 * code reads from a slip (reference, subscriber number, amount, currency, currency code, OCR line)
 * through a nested Result. The public constructor, clone and CREATOR each get a fresh handle from
 * nativeConstruct and pass it, with a Result bound to that handle's result handle, to the base
 * Recognizer. Result getters keep no Java copy and call native code on every access, so they show
 * the native result as it is at that moment, for instance after consumeResultFrom.
 */
package com.microblink.photopay.entities.recognizers.altalin.switzerland.slip;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils;
import com.microblink.photopay.secured.NativeLibraryLoader;

import java.math.BigDecimal;

/**
 * This recognizer recognizes Swiss payment slips.
 */
public final class SwitzerlandSlipRecognizer extends Recognizer<SwitzerlandSlipRecognizer.Result> {

    /**
     * Allocates a native recognizer and returns its handle; every Java instance of this class is
     * built around one such handle.
     */
    private static native long nativeConstruct();

    public SwitzerlandSlipRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result wraps the result handle derived from nativeContext, not a newly built native
     * result, so reading it shows what this recognizer's native side holds.
     */
    private SwitzerlandSlipRecognizer(long nativeContext)  {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public SwitzerlandSlipRecognizer clone() {
        // Builds on a new native context rather than on this one's handle, so nothing from the
        // current native state or result is carried into the clone.
        return new SwitzerlandSlipRecognizer(nativeConstruct());
    }

    private static native void nativeDestruct(long nativeContext);

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    protected final byte[] serialize(){
        // Returns null, so the recognizer adds no serialized bytes of its own; deserialize
        // accordingly ignores its input.
        return null;
    }

    @Override
    protected final void deserialize(byte[] bytes){

    }

    private static native void nativeConsumeResult(long retValNativeContext, long otherRecognizerNativeResultContext);

    @Override
    public void consumeResultFrom(Entity other)
    {
        // Passing this same instance returns at once without any native call.
        if (this == other) {
            return;
        }
        // Any other type, and also null because null is never an instance, raises
        // IllegalArgumentException before native code sees a handle.
        if (!(other instanceof SwitzerlandSlipRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SwitzerlandSlipRecognizer");
        }
        // Sends the other recognizer's result handle, not its recognizer handle, alongside this
        // recognizer's own handle.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    /**
     * Used only by CREATOR; binds the Result the same way as the public path and also hands the
     * parcel to the base constructor.
     */
    private SwitzerlandSlipRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Has no Java fields of its own; every getter and the clone, serialize and deserialize
     * overrides go through the native result handle.
     */
    public static final class Result extends com.microblink.photopay.entities.recognizers.Recognizer.Result {

        private static native long nativeConstruct();
        private static native void nativeDestruct(long nativeContext);
        private static native long nativeCopy(long nativeResultContext);
        private static native byte[] nativeSerialize(long nativeResultContext);
        private static native void nativeDeserialize(long nativeResultContext, byte[] data);

        private static native String referenceNativeGet(long nativeResultContext);

        private static native String subscriberNumberNativeGet(long nativeResultContext);

        private static native int amountNativeGet(long nativeResultContext);

        private static native String currencyNativeGet(long nativeResultContext);

        private static native String currencyCodeNativeGet(long nativeResultContext);

        private static native String ocrLineResultNativeGet(long nativeResultContext);

        protected Result(long nativeResultCtx) {
            super(nativeResultCtx);
        }


        /**
         * Payment reference number (if found).
         */
        public String getReferenceNumber() {
            return referenceNativeGet(getNativeContext());
        }

        /**
         * Subscriber number (if found).
         */
        public String getSubscriberNumber() {
            return subscriberNumberNativeGet(getNativeContext());
        }
        /**
         * Amount (if found and recognized).
         */
        public int getAmount() {
            // Returns the raw int that native code holds; getParsedAmount is the BigDecimal form.
            return amountNativeGet(getNativeContext());
        }

        /**
         * Currency (if found and recognized).
         */
        public String getCurrency() {
            return currencyNativeGet(getNativeContext());
        }

        /**
         * Currency code (if found and recognized).
         */
        public String getCurrencyCode() {
            return currencyCodeNativeGet(getNativeContext());
        }

        /**
         * OCR line result (if found).
         */
        public String getOcrLineResult() {
            return ocrLineResultNativeGet(getNativeContext());
        }

        /**
         * Returns the amount as a {@link BigDecimal}.
         *
         * @return Amount converted to BigDecimal value as specified by
         * {@link AltaLinUtils#parseAmount(int)}
         */
        public BigDecimal getParsedAmount() {
            // Calls getAmount, so each call makes a new native read before conversion.
            return AltaLinUtils.parseAmount(getAmount());
        }

        /**
         * Name of this recognizer.
         */
        @Override
        public String toString() {
            return "Swiss Slip Recognizer";
        }

        @Override
        public SwitzerlandSlipRecognizer.Result clone() {
            // The clone wraps the handle that nativeCopy returns instead of sharing this Result's
            // handle.
            return new SwitzerlandSlipRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        protected final byte[] serialize(){
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] bytes){
            // Writes into the handle this Result already holds, so that native result must exist
            // before the call.
            nativeDeserialize(getNativeContext(), bytes);
        }

        public static final Parcelable.Creator<SwitzerlandSlipRecognizer.Result> CREATOR = new Parcelable.Creator<SwitzerlandSlipRecognizer.Result>() {
            @Override
            public SwitzerlandSlipRecognizer.Result createFromParcel(Parcel in) {
                // A native result must exist before readFromParcel can write the parcelled
                // data into it.
                long ptr = nativeConstruct();
                Result result = new Result(ptr);
                result.readFromParcel(in);
                return result;
            }

            @Override
            public SwitzerlandSlipRecognizer.Result[] newArray(int size) {
                return new SwitzerlandSlipRecognizer.Result[size];
            }
        };
    }

    static {
        // Runs on initialization of the outer class, before its constructors or its static natives
        // such as nativeConstruct can run.
        NativeLibraryLoader.loadLibrary();
    }

    public static final Parcelable.Creator<SwitzerlandSlipRecognizer> CREATOR = new Parcelable.Creator<SwitzerlandSlipRecognizer>() {
        @Override
        public SwitzerlandSlipRecognizer createFromParcel(Parcel in) {
            // Every unparcelled recognizer gets its own new native context before the parcel is
            // applied.
            long ptr = nativeConstruct();
            SwitzerlandSlipRecognizer recognizer = new SwitzerlandSlipRecognizer(ptr, in);
            return recognizer;
        }

        @Override
        public SwitzerlandSlipRecognizer[] newArray(int size) {
            return new SwitzerlandSlipRecognizer[size];
        }
    };
}
