package com.microblink.photopay.entities.recognizers.altalin.slovakia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * Slovakia DataMatrix Payment Recognizer.
 */
public final class SlovakiaDataMatrixPaymentRecognizer extends Recognizer<SlovakiaDataMatrixPaymentRecognizer.Result> {

    static {
        // ensure that native library is loaded
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Thin wrapper over a native result object. There are no Java fields, so each getter reads the
     * native state again on every call and nothing is cached.
     */
    public static final class Result extends Recognizer.Result {

        // Amount
        private static native int amountNativeGet(long nativeContext);

        // ConstantSymbol
        private static native String constantSymbolNativeGet(long nativeContext);

        // Currency
        private static native String currencyNativeGet(long nativeContext);

        // iban
        private static native String ibanNativeGet(long nativeContext);

        // OrientationNumber
        private static native String orientationNumberNativeGet(long nativeContext);

        // PayerAddress
        private static native String payerAddressNativeGet(long nativeContext);

        // PayerName
        private static native String payerNameNativeGet(long nativeContext);

        // PaymentDescription
        private static native String paymentDescriptionNativeGet(long nativeContext);

        // ProcessingCode
        private static native String processingCodeNativeGet(long nativeContext);

        // ProductCode
        private static native String productCodeNativeGet(long nativeContext);

        // RawResult
        private static native String rawResultNativeGet(long nativeContext);

        // Reference
        private static native String referenceNativeGet(long nativeContext);

        // ServiceCode
        private static native String serviceCodeNativeGet(long nativeContext);

        // SpecificSymbol
        private static native String specificSymbolNativeGet(long nativeContext);

        // VariableSymbol
        private static native String variableSymbolNativeGet(long nativeContext);

        /**
         * Constructor.
         *
         * @param nativeContext long machine code object context.
         */
        protected Result(long nativeContext) {
            // The given context becomes this result's native object. Getters, serialize,
            // deserialize and clone all act on it.
            super(nativeContext);
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            // Writes into the existing native object, so a native context must exist before this
            // is called.
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void destruct(long nativeContext) {
            // Releases the context passed in, not getNativeContext(), so the caller chooses which
            // native object is freed.
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // Wraps the context from nativeCopy instead of this one, so the clone does not share
            // this result's native context.
            return new Result(nativeCopy(this.getNativeContext()));
        }

        /**
         * @return Amount from the document.
         */
        public int getAmount() {
            return amountNativeGet(this.getNativeContext());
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
         * @return Iban from the document.
         */
        public String getIban() {
            return ibanNativeGet(this.getNativeContext());
        }

        /**
         * @return OrientationNumber from the document.
         */
        public String getOrientationNumber() {
            return orientationNumberNativeGet(this.getNativeContext());
        }

        /**
         * @return PayerAddress from the document.
         */
        public String getPayerAddress() {
            return payerAddressNativeGet(this.getNativeContext());
        }

        /**
         * @return PayerName from the document.
         */
        public String getPayerName() {
            return payerNameNativeGet(this.getNativeContext());
        }

        /**
         * @return PaymentDescription from the document.
         */
        public String getPaymentDescription() {
            return paymentDescriptionNativeGet(this.getNativeContext());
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
            // Fixed label for every scan. It prints no field values.
            return "Slovakia Data Matrix Payment Recognizer";
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // The native object must exist before readFromParcel, because deserialize writes
                // into getNativeContext() and never creates one.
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
         * Resolved against the library loaded in the static block. Changing a name or signature
         * needs the same change natively.
         */
        private static native long nativeConstruct();
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] bytes);
        private static native long nativeCopy(long nativeContext);
        private static native void nativeDestruct(long nativeContext);
    }

    /**
     * Constructs a new SlovakiaDataMatrixPaymentRecognizer.
     */
    public SlovakiaDataMatrixPaymentRecognizer() {
        // Each recognizer built this way starts from its own native object made by
        // nativeConstruct.
        this(nativeConstruct());
    }

    /**
     * Constructs a new SlovakiaDataMatrixPaymentRecognizer.
     * @param nativeContext context to native object pointer
     */
    private SlovakiaDataMatrixPaymentRecognizer(long nativeContext) {
        // The Result has no separate context. It wraps the result context obtained from this
        // recognizer's native context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Constructs a new SlovakiaDataMatrixPaymentRecognizer.
     * @param nativeContext context to native object pointer
     * @param parcel parcel from read
     */
    private SlovakiaDataMatrixPaymentRecognizer(long nativeContext, Parcel parcel) {
        // Used only by CREATOR. The Result is bound to the recognizer's context the same way, and
        // the parcel goes to the superclass.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Gets setting for slower, but more thorough scan. If set to true, recognizer
     * will try more aggressively to recognize the data on the input image, but with
     * cost of performance.
     *
     * @return the current status of the setting.
     */
    public boolean isSlowerThoroughScan() {
        // Read straight from the native object. There is no Java-side copy of the flag to fall out
        // of step.
        return slowerThoroughScanNativeGet(getNativeContext());
    }

    /**
     * Sets setting for slower, but more thorough scan. If set to true, recognizer
     * will try more aggressively to recognize the data on the input image, but with
     * cost of performance.
     *
     * @param moreThorough the new value
     */
    public void setSlowerThoroughScan(boolean moreThorough) {
        // Written straight to this recognizer's native object. Clones taken earlier hold their own
        // native context and do not see the change.
        slowerThoroughScanNativeSet(getNativeContext(), moreThorough);
    }

    @Override
    public SlovakiaDataMatrixPaymentRecognizer clone() {
        // Built from nativeCopy of this recognizer's context rather than nativeConstruct, so the
        // clone is not a default-constructed recognizer.
        return new SlovakiaDataMatrixPaymentRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op with no native call.
        if (other == this) {
            return;
        }
        // Null also fails this instanceof check, so it raises IllegalArgumentException, not
        // NullPointerException.
        if (!(other instanceof SlovakiaDataMatrixPaymentRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SlovakiaDataMatrixPaymentRecognizer");
        }

        // Hands over the other recognizer's result context, not its recognizer context.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        // Settings such as slowerThoroughScan live only in the native object, so their bytes are
        // applied there.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    protected final byte[] serialize() {
        // The setting bytes come from the native object, since the Java side keeps no copy of the
        // settings.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * Bound against the library loaded in the static block. Names and signatures must match the
     * native side.
     */
    private static native long nativeConstruct();
    private static native void nativeDeserialize(long nativeContext, byte[] bytes);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native long nativeCopy(long nativeContext);
    private static native boolean slowerThoroughScanNativeGet(long nativeContext);
    private static native void slowerThoroughScanNativeSet(long nativeContext, boolean moreThorough);
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static final Parcelable.Creator<SlovakiaDataMatrixPaymentRecognizer> CREATOR = new Parcelable.Creator<SlovakiaDataMatrixPaymentRecognizer>() {
        @Override
        public SlovakiaDataMatrixPaymentRecognizer createFromParcel(Parcel parcel) {
            // A fresh native object is made first, then the parcel data is applied to it through
            // the superclass constructor.
            return new SlovakiaDataMatrixPaymentRecognizer(nativeConstruct(), parcel);
        }

        @Override
        public SlovakiaDataMatrixPaymentRecognizer[] newArray(int size) {
            return new SlovakiaDataMatrixPaymentRecognizer[size];
        }
    };
}
