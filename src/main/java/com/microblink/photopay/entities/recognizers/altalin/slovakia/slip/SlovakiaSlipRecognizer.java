/*
 * Wraps a native recognition engine for Slovak payment slips behind the Recognizer base class.
 * Each Java object holds only a long native context handle. A static block loads the native
 * library. Constructors build or copy a native object and pair it with a Result that wraps the
 * result context derived from that handle. Every getter, setter, serialize, deserialize and
 * destruct call forwards the handle to a static native method. Two boolean switches decide whether
 * the recipient name and address are read. Result exposes the read fields as strings plus an
 * integer amount, and both classes are Parcelable through their CREATOR fields.
 */
package com.microblink.photopay.entities.recognizers.altalin.slovakia.slip;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils;
import com.microblink.photopay.secured.NativeLibraryLoader;

import java.math.BigDecimal;

public final class SlovakiaSlipRecognizer
        extends Recognizer<SlovakiaSlipRecognizer.Result> {

    static {
        // Runs when the class initializes, so the native methods below are linked before any
        // constructor or static native call. Without it, the first native call would throw
        // UnsatisfiedLinkError.
        NativeLibraryLoader.loadLibrary();
    }

    public SlovakiaSlipRecognizer() {
        // Creates a fresh native recognizer and hands its handle to the private constructor, which
        // builds the matching Result.
        this(nativeConstruct());
    }

    private SlovakiaSlipRecognizer(long nativeContext) {
        // The Result is not created on its own: it wraps the result context obtained from this
        // recognizer's native context, so both Java objects refer to the same native recognizer.
        super(nativeContext, new SlovakiaSlipRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private SlovakiaSlipRecognizer(long nativeContext, Parcel in) {
        // Called only from CREATOR. It uses the same recognizer-to-result pairing as above and
        // also passes the parcel on to the base constructor.
        super(nativeContext, new SlovakiaSlipRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public SlovakiaSlipRecognizer clone() {
        // nativeCopy returns a separate native recognizer. The new Java object then derives its
        // own Result from that copy instead of sharing this one's Result.
        return new SlovakiaSlipRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    protected final byte[] serialize() {
        // The bytes come straight from the native object; no Java-side state is added to them.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] data) {
        // Writes into the already existing native object, so a native context must be constructed
        // before this is called.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    protected final void destruct(long context) {
        // Uses the handle passed in rather than getNativeContext(), so the base class decides
        // which context is released.
        nativeDestruct(context);
    }

    @Override
    public void consumeResultFrom(Entity otherEntity) {
        // Consuming a result from itself is a no-op.
        if (this == otherEntity) {
            return;
        }
        // Any other entity type is rejected with IllegalArgumentException before any native call
        // is made.
        if (!(otherEntity instanceof SlovakiaSlipRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SlovakiaSlipRecognizer");
        }

        // Passes this recognizer's handle together with the other entity's result handle, not that
        // entity's recognizer handle.
        nativeConsumeResult(getNativeContext(), otherEntity.getResult().getNativeContext());
    }

    public void setReadRecipientName(boolean readRecipientName) {
        // The flag lives only in native state; no Java field caches it, so shouldReadRecipientName
        // reads the current native value.
        readRecipientNameNativeSet(getNativeContext(), readRecipientName);
    }

    public boolean shouldReadRecipientName() {
        return readRecipientNameNativeGet(getNativeContext());
    }

    public void setReadRecipientAddress(boolean readRecipientAddress) {
        // Uses the same native-only storage pattern as the recipient name flag.
        readRecipientAddressNativeSet(getNativeContext(), readRecipientAddress);
    }

    public boolean shouldReadRecipientAddress() {
        return readRecipientAddressNativeGet(getNativeContext());
    }

    /**
     * Read-only view over a native result context; each getter queries native state on every call
     * rather than caching values in Java fields.
     */
    public static final class Result extends Recognizer.Result {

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
        protected final void destruct(long context) {
            nativeDestruct(context);
        }

        @Override
        public Result clone() {
            // Copies the native result and wraps the copy, so the clone does not share a handle
            // with this Result.
            return new Result(nativeCopy(getNativeContext()));
        }

        public String getRecipientName() {
            return recipientNameNativeGet(getNativeContext());
        }

        public String getRecipientAddress() {
            return recipientAddressNativeGet(getNativeContext());
        }

        public String getAccountNumber() {
            return accountNumberNativeGet(getNativeContext());
        }

        public String getReferenceNumber() {
            return referenceNumberNativeGet(getNativeContext());
        }

        public int getAmount() {
            // Returns the amount as the raw integer from the native side; getParsedAmount converts
            // it.
            return amountNativeGet(getNativeContext());
        }

        public BigDecimal getParsedAmount() {
            // Converts the raw integer through AltaLinUtils.parseAmount on each call; the scale
            // used is set there, not here.
            return AltaLinUtils.parseAmount(getAmount());
        }

        public String getCurrency() {
            return currencyNativeGet(getNativeContext());
        }

        public String getVariableSymbol() {
            return variableSymbolNativeGet(getNativeContext());
        }

        public String getSpecificSymbol() {
            return specificSymbolNativeGet(getNativeContext());
        }

        public String getConstantSymbol() {
            return constantSymbolNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label rather than any field values, the same text as
            // SlovakiaSlipRecognizerTemplate.Result.
            return "Slovak Slip Recognizer";
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A native result is constructed first so that readFromParcel has a native context
                // to fill.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Native entry points for Result; each ptr is a handle from nativeConstruct, nativeCopy or
         * the recognizer's result context.
         */
        private static native long nativeConstruct();

        private static native long nativeCopy(long ptr);

        private static native void nativeDestruct(long ptr);

        private static native byte[] nativeSerialize(long ptr);

        private static native void nativeDeserialize(long ptr, byte[] data);

        private static native String recipientNameNativeGet(long ptr);

        private static native String recipientAddressNativeGet(long ptr);

        private static native String accountNumberNativeGet(long ptr);

        private static native String referenceNumberNativeGet(long ptr);

        private static native int amountNativeGet(long ptr);

        private static native String currencyNativeGet(long ptr);

        private static native String variableSymbolNativeGet(long ptr);

        private static native String specificSymbolNativeGet(long ptr);

        private static native String constantSymbolNativeGet(long ptr);
    }

    /**
     * Recognizer-level native entry points, separate from the same-named ones in Result; each ptr
     * is the recognizer's own native context.
     */
    private static native long nativeConstruct();

    private static native long nativeCopy(long ptr);

    private static native void nativeDestruct(long ptr);

    private static native byte[] nativeSerialize(long ptr);

    private static native void nativeDeserialize(long ptr, byte[] data);

    private static native void nativeConsumeResult(long ptr, long resultPtr);

    private static native void readRecipientNameNativeSet(long ptr, boolean readRecipientName);

    private static native boolean readRecipientNameNativeGet(long ptr);

    private static native void readRecipientAddressNativeSet(long ptr, boolean readRecipientAddress);

    private static native boolean readRecipientAddressNativeGet(long ptr);

    public static final Parcelable.Creator<SlovakiaSlipRecognizer> CREATOR = new Parcelable.Creator<SlovakiaSlipRecognizer>() {
        @Override
        public SlovakiaSlipRecognizer createFromParcel(Parcel in) {
            // Builds a fresh native recognizer, then the private constructor receives the parcel.
            return new SlovakiaSlipRecognizer(nativeConstruct(), in);
        }

        @Override
        public SlovakiaSlipRecognizer[] newArray(int size) {
            return new SlovakiaSlipRecognizer[size];
        }
    };
}
