/*
 * Connects a Java recognizer to a native recognizer through a long handle, and exposes what native
 * code reads from a slip (reference, account number, sort code, amount, transaction code,
 * currency) through a nested Result. The public constructor, clone and CREATOR each obtain a fresh
 * handle from nativeConstruct and give it, with a Result bound to that handle's result handle, to
 * the base Recognizer. Result getters store nothing in Java and query native code on every call,
 * so values change whenever the native result does, for example after consumeResultFrom.
 */
package com.microblink.photopay.entities.recognizers.altalin.uk.slip;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils;
import com.microblink.photopay.secured.NativeLibraryLoader;

import java.math.BigDecimal;

/**
 * This recognizer recognizes UK Slip.
 */
public final class UnitedKingdomSlipRecognizer extends Recognizer<UnitedKingdomSlipRecognizer.Result> {

    /**
     * Allocates a native recognizer and returns its handle; each Java instance is built around one
     * such handle.
     */
    private static native long nativeConstruct();

    public UnitedKingdomSlipRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result is bound to the result handle derived from nativeContext rather than to a
     * separately built native result, so it reflects this recognizer's own output.
     */
    private UnitedKingdomSlipRecognizer(long nativeContext)  {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public UnitedKingdomSlipRecognizer clone() {
        // Uses a new native context, not this one, so neither native state nor result is carried
        // into the clone.
        return new UnitedKingdomSlipRecognizer(nativeConstruct());
    }

    private static native void nativeDestruct(long nativeContext);

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    protected final byte[] serialize(){
        // Returns null, so the recognizer writes no serialized bytes of its own; deserialize
        // likewise ignores what it is given.
        return null;
    }

    @Override
    protected final void deserialize(byte[] bytes){

    }

    private static native void nativeConsumeResult(long retValNativeContext, long otherRecognizerNativeResultContext);

    @Override
    public void consumeResultFrom(Entity other)
    {
        // The same instance returns immediately with no native call.
        if (this == other) {
            return;
        }
        // Any other type, and null too since null fails instanceof, raises
        // IllegalArgumentException before any handle reaches native code.
        if (!(other instanceof UnitedKingdomSlipRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be UnitedKingdomSlipRecognizer");
        }
        // The second argument is the other recognizer's result handle, not its recognizer handle.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    /**
     * Used only by CREATOR; binds the Result as the public path does and additionally passes the
     * parcel to the base constructor.
     */
    private UnitedKingdomSlipRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Has no Java fields of its own; getters, clone, serialize and deserialize all work through
     * the native result handle.
     */
    public static final class Result extends com.microblink.photopay.entities.recognizers.Recognizer.Result {

        private static native long nativeConstruct();
        private static native void nativeDestruct(long nativeContext);
        private static native long nativeCopy(long nativeResultContext);
        private static native byte[] nativeSerialize(long nativeResultContext);
        private static native void nativeDeserialize(long nativeResultContext, byte[] data);

        private static native String referenceNativeGet(long nativeResultContext);

        private static native String accountNumberNativeGet(long nativeResultContext);

        private static native String sortingCodeNativeGet(long nativeResultContext);

        private static native int amountNativeGet(long nativeResultContext);

        private static native int transactionCodeNativeGet(long nativeResultContext);

        private static native String currencyNativeGet(long nativeResultContext);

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
         * Account number related to this transaction (if found).
         */
        public String getAccountNumber() {
            return accountNumberNativeGet(getNativeContext());
        }

        /**
         * Sorting code (if found).
         */
        public String getSortingCode() { return sortingCodeNativeGet(getNativeContext()); }

        /**
         * Amount (if found and recognized).
         */
        public int getAmount() {
            // Returns the raw int held by native code; getParsedAmount gives the BigDecimal form.
            return amountNativeGet(getNativeContext());
        }

        /**
         * Transaction code (if found and recognized).
         */
        public int getTransactionCode() {
            // Returned as a raw int exactly as native code supplies it; no conversion happens on
            // the Java side.
            return transactionCodeNativeGet(getNativeContext());
        }

        /**
         * Currency (if found and recognized).
         */
        public String getCurrency() {
            return currencyNativeGet(getNativeContext());
        }


        /**
         * Returns the amount as a {@link BigDecimal}.
         *
         * @return Amount converted to BigDecimal value as specified by
         * {@link AltaLinUtils#parseAmount(int)}
         */
        public BigDecimal getParsedAmount() {
            // Goes through getAmount, so every call makes a fresh native read before conversion.
            return AltaLinUtils.parseAmount(getAmount());
        }

        /**
         * Name of this recognizer.
         */
        @Override
        public String toString() {
            return "UK Giro Slip Recognizer";
        }

        @Override
        public UnitedKingdomSlipRecognizer.Result clone() {
            // The clone wraps the new handle that nativeCopy returns instead of sharing this
            // Result's handle.
            return new UnitedKingdomSlipRecognizer.Result(nativeCopy(getNativeContext()));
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

        public static final Parcelable.Creator<UnitedKingdomSlipRecognizer.Result> CREATOR = new Parcelable.Creator<UnitedKingdomSlipRecognizer.Result>() {
            @Override
            public UnitedKingdomSlipRecognizer.Result createFromParcel(Parcel in) {
                // A native result must exist before readFromParcel can write the parcelled
                // data into it.
                long ptr = nativeConstruct();
                UnitedKingdomSlipRecognizer.Result result = new UnitedKingdomSlipRecognizer.Result(ptr);
                result.readFromParcel(in);
                return result;
            }

            @Override
            public UnitedKingdomSlipRecognizer.Result[] newArray(int size) {
                return new UnitedKingdomSlipRecognizer.Result[size];
            }
        };
    }

    static {
        // Runs on initialization of the outer class, before its constructors or its static natives
        // such as nativeConstruct can run.
        NativeLibraryLoader.loadLibrary();
    }

    public static final Parcelable.Creator<UnitedKingdomSlipRecognizer> CREATOR = new Parcelable.Creator<UnitedKingdomSlipRecognizer>() {
        @Override
        public UnitedKingdomSlipRecognizer createFromParcel(Parcel in) {
            // Every unparcelled recognizer gets its own new native context before the parcel is
            // applied.
            long ptr = nativeConstruct();
            UnitedKingdomSlipRecognizer recognizer = new UnitedKingdomSlipRecognizer(ptr, in);
            return recognizer;
        }

        @Override
        public UnitedKingdomSlipRecognizer[] newArray(int size) {
            return new UnitedKingdomSlipRecognizer[size];
        }
    };
}
