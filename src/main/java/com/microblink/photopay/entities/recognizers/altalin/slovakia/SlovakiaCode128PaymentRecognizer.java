/*
 * Wraps a native payment-slip recognizer and its result so that Java code can create, copy, parcel
 * and read them. Each object holds only a long handle to native memory, and the static block loads
 * the native library before any of the native methods below can run. The recognizer's constructor
 * asks its native object for the embedded result handle and wraps that handle in Result, whose
 * getters query the native side on every call. Restoring from a parcel always constructs a fresh
 * native object first and only then fills it from the parcel.
 */
package com.microblink.photopay.entities.recognizers.altalin.slovakia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * Slovakia Code128 Payment Recognizer.
 */
public final class SlovakiaCode128PaymentRecognizer extends Recognizer<SlovakiaCode128PaymentRecognizer.Result> {

    static {
        // ensure that native library is loaded
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Result keeps no Java fields of its own, so every value it reports comes from the native
     * object behind its handle.
     */
    public static final class Result extends Recognizer.Result {


        // account number
        private static native String accountNumberNativeGet(long nativeContext);

        // amount
        private static native int amountNativeGet(long nativeContext);

        // bank code
        private static native String bankCodeNativeGet(long nativeContext);

        // constant symbol
        private static native String constantSymbolNativeGet(long nativeContext);

        // currency
        private static native String currencyNativeGet(long nativeContext);

        // iban
        private static native String ibanNativeGet(long nativeContext);

        // operational code
        private static native String operationalCodeNativeGet(long nativeContext);

        // processing code
        private static native String processingCodeNativeGet(long nativeContext);

        // product code
        private static native String productCodeNativeGet(long nativeContext);

        // raw result
        private static native String rawResultNativeGet(long nativeContext);

        // reference
        private static native String referenceNativeGet(long nativeContext);

        // service code
        private static native String serviceCodeNativeGet(long nativeContext);

        // specific symbol
        private static native String specificSymbolNativeGet(long nativeContext);

        // variable symbol
        private static native String variableSymbolNativeGet(long nativeContext);


        /**
         * Constructor.
         *
         * @param nativeContext long machine code object context.
         */
        protected Result(long nativeContext) {
            // The base class stores the handle, and every getter reads it back through
            // getNativeContext().
            super(nativeContext);
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            // Overwrites the native result in place with previously serialized bytes, so the
            // native object must already exist.
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final byte[] serialize() {
            // Produces the byte form that deserialize accepts, taken straight from the native
            // result.
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void destruct(long nativeContext) {
            // Receives the handle as an argument rather than reading it from this object, and
            // frees that native result.
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // nativeCopy duplicates the native result, and the new wrapper owns that duplicate, so
            // the clone and the original can be destroyed independently.
            return new Result(nativeCopy(this.getNativeContext()));
        }

        /**
         * @return AccountNumber from the document.
         */
        public String getAccountNumber() {
            // Nothing is cached in Java: each call asks the native result again, so the value
            // follows whatever the recognizer last wrote there.
            return accountNumberNativeGet(this.getNativeContext());
        }

        /**
         * @return Amount from the document.
         */
        public int getAmount() {
            // Unlike the other fields, the amount comes back as a primitive int rather than a
            // String.
            return amountNativeGet(this.getNativeContext());
        }

        /**
         * @return BankCode from the document.
         */
        public String getBankCode() {
            return bankCodeNativeGet(this.getNativeContext());
        }

        /**
         * @return ConstantSymbol from the document.
         */
        public String getConstantSymbol() {
            return constantSymbolNativeGet(this.getNativeContext());
        }

        /**
         * @return Currency from the document.
         */
        public String getCurrency() {
            return currencyNativeGet(this.getNativeContext());
        }

        /**
         * @return IBAN from the document.
         */
        public String getIban() {
            return ibanNativeGet(this.getNativeContext());
        }

        /**
         * @return OperationalCode from the document.
         */
        public String getOperationalCode() {
            return operationalCodeNativeGet(this.getNativeContext());
        }

        /**
         * @return ProcessingCode from the document.
         */
        public String getProcessingCode() {
            return processingCodeNativeGet(this.getNativeContext());
        }

        /**
         * @return ProductCode from the document.
         */
        public String getProductCode() {
            return productCodeNativeGet(this.getNativeContext());
        }

        /**
         * @return RawResult from the document.
         */
        public String getRawResult() {
            return rawResultNativeGet(this.getNativeContext());
        }

        /**
         * @return Reference from the document.
         */
        public String getReference() {
            return referenceNativeGet(this.getNativeContext());
        }

        /**
         * @return ServiceCode from the document.
         */
        public String getServiceCode() {
            return serviceCodeNativeGet(this.getNativeContext());
        }

        /**
         * @return SpecificSymbol from the document.
         */
        public String getSpecificSymbol() {
            return specificSymbolNativeGet(this.getNativeContext());
        }

        /**
         * @return VariableSymbol from the document.
         */
        public String getVariableSymbol() {
            return variableSymbolNativeGet(this.getNativeContext());
        }


        @Override
        public String toString() {
            // Returns a fixed label and prints none of the field values.
            return "Slovakia Code128Payment Recognizer";
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // The native result is constructed before readFromParcel runs, because deserialize
                // writes into an existing native object.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Native lifecycle calls: construct returns a new handle, copy returns a handle to a
         * duplicate, and destruct frees the handle it is given.
         */
        private static native long nativeConstruct();
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] bytes);
        private static native long nativeCopy(long nativeContext);
        private static native void nativeDestruct(long nativeContext);
    }

    /**
     * Constructs a new SlovakiaCode128PaymentRecognizer.
     */
    public SlovakiaCode128PaymentRecognizer() {
        // The native recognizer is created first, so the private constructor can take its result
        // handle before calling super.
        this(nativeConstruct());
    }

    /**
     * Constructs a new SlovakiaCode128PaymentRecognizer.
     * @param nativeContext context to native object pointer
     */
    private SlovakiaCode128PaymentRecognizer(long nativeContext) {
        // Result wraps the result handle owned by this native recognizer rather than a separately
        // constructed one, so results the recognizer produces are read through it.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Constructs a new SlovakiaCode128PaymentRecognizer.
     * @param nativeContext context to native object pointer
     * @param parcel parcel from read
     */
    private SlovakiaCode128PaymentRecognizer(long nativeContext, Parcel parcel) {
        // Same wiring as the constructor above; the parcel is passed to the base class to restore
        // the saved state.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public SlovakiaCode128PaymentRecognizer clone() {
        // The returned recognizer wraps a newly constructed native object, not a copy made through
        // nativeCopy.
        return new SlovakiaCode128PaymentRecognizer(nativeConstruct());
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself returns early and changes nothing.
        if (other == this) {
            return;
        }
        // A null argument fails this instanceof test as well, so it also ends in
        // IllegalArgumentException.
        if (!(other instanceof SlovakiaCode128PaymentRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SlovakiaCode128PaymentRecognizer");
        }

        // Hands the other recognizer's result handle to this recognizer's native object, which
        // takes the result over on the native side.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    // this recognizer has no settings to deserialize
    @Override
    protected final void deserialize(byte[] bytes) {
    }

    // this recognizer has no settings to serialize
    @Override
    protected final byte[] serialize() {
        // With no settings, there is no byte form to write, so null is returned and the matching
        // deserialize ignores its input.
        return null;
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    private static native long nativeConstruct();
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static final Parcelable.Creator<SlovakiaCode128PaymentRecognizer> CREATOR = new Parcelable.Creator<SlovakiaCode128PaymentRecognizer>() {
        @Override
        public SlovakiaCode128PaymentRecognizer createFromParcel(Parcel parcel) {
            // Builds a fresh native recognizer and lets the parcel constructor restore it.
            return new SlovakiaCode128PaymentRecognizer(nativeConstruct(), parcel);
        }

        @Override
        public SlovakiaCode128PaymentRecognizer[] newArray(int size) {
            return new SlovakiaCode128PaymentRecognizer[size];
        }
    };
}
