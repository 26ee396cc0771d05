package com.microblink.photopay.entities.recognizers.altalin.belgium.slip;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils;
import com.microblink.photopay.secured.NativeLibraryLoader;

import java.math.BigDecimal;

/**
 * An object that represents Belgium slip recognizer.
 */
public final class BelgiumSlipRecognizer extends Recognizer<BelgiumSlipRecognizer.Result> {

    static {
        // Loading the native library here ensures it is present before any native method below
        // runs, including nativeConstruct in the constructors.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * All recognizer state lives in native memory, so these static methods take the context handle
     * explicitly instead of reading it from the instance.
     */
    private static native long nativeConstruct();
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeConsumeResult(long nativeContext, long nativeContextToConsume);

    public BelgiumSlipRecognizer() {
        // Each instance gets a new native context, and its Result is bound to the result context
        // obtained from that context.
        this(nativeConstruct());
    }

    private BelgiumSlipRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    // Used by CREATOR to reach the private parcel constructor.
    BelgiumSlipRecognizer(Parcel in, long nativeContext, int overloadMarker) {
        // The int argument is ignored; it only gives this constructor a signature distinct from
        // the private (long, Parcel) one.
        this(nativeContext, in);
    }

    private BelgiumSlipRecognizer(long nativeContext, Parcel in) {
        // The native context already exists when the base constructor receives the parcel, so the
        // Result can be bound before it.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    protected final byte[] serialize() {
        // This recognizer exposes no settings, so there is no data to write, and deserialize
        // ignores its input to match.
        return null;
    }

    @Override
    protected final void deserialize(byte[] data) {
        // nothing to deserialize
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public void consumeResultFrom(Entity entityToCopyResultFrom) {
        // Consuming its own result would pass the same native context on both sides, so it returns
        // before any native call.
        if (this == entityToCopyResultFrom) {
            return;
        }
        // The native call only accepts another BelgiumSlipRecognizer. A null argument also fails
        // instanceof and throws here.
        if (!(entityToCopyResultFrom instanceof BelgiumSlipRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be BelgiumSlipRecognizer");
        }
        // The source's result context is passed, not its recognizer context.
        nativeConsumeResult(getNativeContext(), entityToCopyResultFrom.getResult().getNativeContext());
    }

    public static final Parcelable.Creator<BelgiumSlipRecognizer> CREATOR = new Parcelable.Creator<BelgiumSlipRecognizer>() {
        @Override
        public BelgiumSlipRecognizer createFromParcel(Parcel source) {
            // The native context is constructed before the parcel is handed over, so the parceled
            // data has a target.
            return new BelgiumSlipRecognizer(source, nativeConstruct(), 0);
        }

        @Override
        public BelgiumSlipRecognizer[] newArray(int size) {
            return new BelgiumSlipRecognizer[size];
        }
    };

    /**
     * Create a new <code>BelgiumSlipRecognizer</code>.
     *
     * @return ready to use <code>BelgiumSlipRecognizer</code> object created with a fresh native context.
     */
    @Override
    public BelgiumSlipRecognizer clone() {
        // Unlike the Croatian recognizers, no native state is copied here, because this recognizer
        // has no settings to carry over.
        return new BelgiumSlipRecognizer(nativeConstruct());
    }

    /** A class that represents result of <code>BelgiumSlipRecognizer</code> */
    public static final class Result extends Recognizer.Result {

        private static native long nativeConstruct();
        private static native void nativeDestruct(long nativeContext);
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] data);
        private static native long nativeCopy(long nativeContext);
        private static native String recipientNameNativeGet(long nativeContext);
        private static native String ibanNativeGet(long nativeContext);
        private static native int amountNativeGet(long nativeContext);
        private static native String currencyNativeGet(long nativeContext);
        private static native String referenceNativeGet(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // The native result context is created first, and readFromParcel then runs against
                // it.
                Result result = new Result(Result.nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        /**
         * Create a deep copy of this <code>Result</code>.
         *
         * @return ready to use <code>Result</code> object with the same state as this <code>Result</code>. Modifying state of the returned object will
         * not affect state of this <code>Result</code>.
         */
        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Get the recipient name
         *
         * @return recipient name
         */
        public String getRecipientName() {
            return recipientNameNativeGet(getNativeContext());
        }

        /**
         * Get IBAN of the recipient
         *
         * @return recipient's iban
         */
        public String getIban() {
            return ibanNativeGet(getNativeContext());
        }

        /**
         * Get amount recognized in cents
         *
         * @return amount in cents
         */
        public int getAmount() {
            // An int count of cents tops out at 2147483647, which is 21474836.47 in whole units.
            return amountNativeGet(getNativeContext());
        }

        /**
         * Get amount recognized in cents as a BigDecimal
         *
         * @return BigDecimal that represents the amount
         */
        public BigDecimal getParsedAmount() {
            // Each call reads the amount from native memory again and builds a new BigDecimal.
            return AltaLinUtils.parseAmount(getAmount());
        }

        /**
         * Get currency of amount field
         *
         * @return currency code
         */
        public String getCurrency() {
            return currencyNativeGet(getNativeContext());
        }

        /**
         *  Get reference
         *
         * @return reference
         */
        public String getReference() {
            return referenceNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // This is a fixed label and does not include any recognized field values.
            return "Belgium Slip Recognizer";
        }
    }
}
