package com.microblink.photopay.entities.recognizers.altalin.croatia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.results.date.Date;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * An object that represents Croatian PDF417 payment slip recognizer.
 */
public final class CroatiaPdf417PaymentRecognizer extends Recognizer<CroatiaPdf417PaymentRecognizer.Result> {

    static {
        // Loads the native library before any native method in this class or in Result can run.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Recognizer state lives in the native context, and every method below passes its handle
     * explicitly.
     */
    private static native long nativeConstruct();
    private static native void nativeDestruct(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] data);
    private static native void nativeConsumeResult(long nativeContext, long nativeContextToConsume);
    /**
     * The settings accessors read and write the native context directly, and no value is cached in
     * Java.
     */
    private native static boolean uncertainDecodingNativeGet(long nativeContext);
    private native static void uncertainDecodingNativeSet(long nativeContext, boolean uncertainDecoding);
    private native static float conversionRateNativeGet(long nativeContext);
    private native static void conversionRateNativeSet(long nativeContext, float conversionRate);

    /**
     * Creates new <code>CroatiaPdf417PaymentRecognizer</code>.
     */
    public CroatiaPdf417PaymentRecognizer() {
        this(nativeConstruct());
    }

    private CroatiaPdf417PaymentRecognizer(long nativeContext) {
        // The Result wraps the result context that belongs to this recognizer's native context,
        // not a separately constructed one.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    // Used by CREATOR to reach the private parcel constructor.
    CroatiaPdf417PaymentRecognizer(Parcel in, long nativeContext, int overloadMarker) {
        // The int argument is ignored and only separates this signature from the private (long,
        // Parcel) constructor.
        this(nativeContext, in);
    }

    private CroatiaPdf417PaymentRecognizer(long nativeContext, Parcel in) {
        // The native context and its Result already exist when the parcel reaches the base
        // constructor.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    protected final byte[] serialize() {
        // Settings are turned into an opaque byte array on the native side, and deserialize hands
        // the same kind of array back.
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

    @Override
    public void consumeResultFrom(Entity entityToCopyResultFrom) {
        // A self-consume would pass the same context twice, so it returns first.
        if (this == entityToCopyResultFrom) {
            return;
        }
        // Only another CroatiaPdf417PaymentRecognizer is accepted. A null argument also fails
        // instanceof and throws.
        if (!(entityToCopyResultFrom instanceof CroatiaPdf417PaymentRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be CroatiaPdf417PaymentRecognizer");
        }
        // Passes the source's result context, not its recognizer context.
        nativeConsumeResult(getNativeContext(), entityToCopyResultFrom.getResult().getNativeContext());
    }

    public static final Parcelable.Creator<CroatiaPdf417PaymentRecognizer> CREATOR = new Parcelable.Creator<CroatiaPdf417PaymentRecognizer>() {
        @Override
        public CroatiaPdf417PaymentRecognizer createFromParcel(Parcel source) {
            // A fresh native context is constructed before the parcel is processed.
            return new CroatiaPdf417PaymentRecognizer(source, nativeConstruct(), 0);
        }

        @Override
        public CroatiaPdf417PaymentRecognizer[] newArray(int size) {
            return new CroatiaPdf417PaymentRecognizer[size];
        }
    };

    /**
     * Set the currency conversion rate that will be used to convert Croatian kuna currency to Euro currency if needed
     *
     * @param conversionRate currency conversion rate used to convert kuna to euro
     */
    public void setConversionRate(float conversionRate) {
        // There is no range check in Java. Zero, negative or NaN rates go straight to the native
        // context.
        conversionRateNativeSet(getNativeContext(), conversionRate);
    }

    /**
     * Get the currency conversion rate that will be used to convert Croatian kuna currency to Euro currency if needed
     *
     * @return currency conversion rate used to convert kuna to euro
     */
    public float getConversionRate() {
        return conversionRateNativeGet(getNativeContext());
    }

    /**
     * Set if the recognizer can be used in 'uncertain decoding' mode
     *
     * @param uncertainDecoding true if recognizer accepts low error correction barcodes
     */
    public void setUncertainDecoding(boolean uncertainDecoding) {
        uncertainDecodingNativeSet(getNativeContext(), uncertainDecoding);
    }

    /**
     * Get if the recognizer is set to 'uncertain decoding' mode
     *
     * @return true if recognizer accepts low error correction barcodes
     */
    public boolean isUncertainDecoding() {
        return uncertainDecodingNativeGet(getNativeContext());
    }

    /**
     * Create a deep copy of this <code>CroatiaPdf417PaymentRecognizer</code>.
     *
     * @return ready to use <code>CroatiaPdf417PaymentRecognizer</code> object with the same state as this <code>CroatiaPdf417PaymentRecognizer</code>. Modifying state of the returned object will
     * not affect state of this <code>CroatiaPdf417PaymentRecognizer</code>.
     */
    @Override
    public CroatiaPdf417PaymentRecognizer clone() {
        // Starting from nativeCopy means settings such as the conversion rate and the uncertain
        // decoding flag carry over. The new Result is bound to the copied context's result.
        return new CroatiaPdf417PaymentRecognizer(nativeCopy(getNativeContext()));
    }

    private static native long nativeCopy(long nativeContext);

    /**
     * A class that represents result of Croatian PDF417 payment recognizer.
     */
    public static final class Result extends Recognizer.Result {

        /**
         * Getters query the native result on every call, and nothing is cached on the Java side.
         */
        private static native String accountNumberNativeGet(long nativeContext);
        private static native int amountEurNativeGet(long nativeContext);
        private static native int amountHrkNativeGet(long nativeContext);
        private static native String bankCodeNativeGet(long nativeContext);
        private static native Date dueDateNativeGet(long nativeContext);
        private static native String ibanNativeGet(long nativeContext);
        private static native String optionalDataNativeGet(long nativeContext);
        private static native String payerAddressNativeGet(long nativeContext);
        private static native String payerDetailedAddressNativeGet(long nativeContext);
        private static native String payerNameNativeGet(long nativeContext);
        private static native String paymentDescriptionCodeNativeGet(long nativeContext);
        private static native String paymentDescriptionNativeGet(long nativeContext);
        private static native String purposeCodeNativeGet(long nativeContext);
        private static native String recipientAddressNativeGet(long nativeContext);
        private static native String recipientDetailedAddressNativeGet(long nativeContext);
        private static native String recipientNameNativeGet(long nativeContext);
        private static native String referenceNativeGet(long nativeContext);
        private static native String referenceModelNativeGet(long nativeContext);
        private static native int slipIdNativeGet(long nativeContext);
        private static native boolean conversionToEurPerformedNativeGet(long nativeContext);
        private static native boolean uncertainNativeGet(long nativeContext);

        private static native long nativeConstruct();
        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] data);

        private static native long nativeCopy(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // The native result context is constructed first and then filled by
                // readFromParcel.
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
            // The result bytes come from native code, and deserialize expects an array in the same
            // form.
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
         * Get account number extracted from barcode
         *
         * @return account number
         */
        public String getAccountNumber() {
            return accountNumberNativeGet(getNativeContext());
        }

        /**
         * Get amount in EUR
         *
         * @return amount in EUR
         */
        public int getAmountEur() {
            // Check isConversionToEurPerformed() to tell whether this value came from converting
            // the HRK amount.
            return amountEurNativeGet(getNativeContext());
        }


        /**
         * Get amount in HRK extracted from barcode
         *
         * @return amount in HRK
         */
        public int getAmountHrk() {
            // Returned as a raw int. Unlike the Belgian result, there is no BigDecimal helper
            // here.
            return amountHrkNativeGet(getNativeContext());
        }

        /**
         * Get bank code extracted from barcode
         *
         * @return bank code
         */
        public String getBankCode() {
            return bankCodeNativeGet(getNativeContext());
        }

        /**
         * Get due date extracted from barcode
         *
         * @return {@link Date} object representing due date
         */
        public Date getDueDate() {
            return dueDateNativeGet(getNativeContext());
        }

        /**
         * Get IBAN extracted from barcode
         *
         * @return iban
         */
        public String getIban() {
            return ibanNativeGet(getNativeContext());
        }

        /**
         * Get optional data extracted from barcode
         *
         * @return optional data
         */
        public String getOptionalData() {
            return optionalDataNativeGet(getNativeContext());
        }

        /**
         * Get payer address extracted from barcode
         *
         * @return payer full address
         */
        public String getPayerAddress() {
            return payerAddressNativeGet(getNativeContext());
        }

        /**
         * Get payer detailed address extracted from barcode
         *
         * @return payer detailed address
         */
        public String getPayerDetailedAddress() {
            return payerDetailedAddressNativeGet(getNativeContext());
        }

        /**
         * Get payer name extracted from barcode
         *
         * @return payer name
         */
        public String getPayerName() {
            return payerNameNativeGet(getNativeContext());
        }

        /**
         * Get payment description extracted from barcode
         *
         * @return payment description
         */
        public String getPaymentDescription() {
            return paymentDescriptionNativeGet(getNativeContext());
        }

        /**
         * Get payment description code extracted from barcode
         *
         * @return payment description code
         */
        public String getPaymentDescriptionCode() {
            return paymentDescriptionCodeNativeGet(getNativeContext());
        }

        /**
         * Get purpose code extracted from barcode
         *
         * @return purpose code
         */
        public String getPurposeCode() {
            return purposeCodeNativeGet(getNativeContext());
        }

        /**
         * Get recipient address extracted from barcode
         *
         * @return recipient full address
         */
        public String getRecipientAddress() {
            return recipientAddressNativeGet(getNativeContext());
        }

        /**
         * Get recipient detailed address extracted from barcode
         *
         * @return recipient detailed address
         */
        public String getRecipientDetailedAddress() {
            return recipientDetailedAddressNativeGet(getNativeContext());
        }

        /**
         * Get recipient name extracted from barcode
         *
         * @return recipient name
         */
        public String getRecipientName() {
            return recipientNameNativeGet(getNativeContext());
        }

        /**
         * Get reference extracted from barcode
         *
         * @return reference
         */
        public String getReference() {
            return referenceNativeGet(getNativeContext());
        }

        /**
         * Get reference model string extracted from barcode
         *
         * @return reference model
         */
        public String getReferenceModel() {
            return referenceModelNativeGet(getNativeContext());
        }

        /**
         * Get the barcode type
         *
         * @return enum representing type of barcode
         */
        public CroatiaBarcodeSlipIdType getSlipId() {
            // The native int is used as an index into values(), so 0 maps to HUB1_BARCODE and 1 to
            // HUB3_BARCODE. Reordering the enum constants changes this mapping, and any other
            // value throws ArrayIndexOutOfBoundsException.
            return CroatiaBarcodeSlipIdType.values()[slipIdNativeGet(getNativeContext())];
        }

        /**
         * Get if currency conversion from HRK to EUR was performed
         *
         * @return true if conversion from HRK to EUR was performed, false otherwise
         */
        public boolean isConversionToEurPerformed() {
            return conversionToEurPerformedNativeGet(getNativeContext());
        }

        /**
         * Get if the barcode was scanned in uncertain decoding mode
         *
         * @return true if the barcode is scanned in uncertain decoding mode, false otherwise
         * @see CroatiaPdf417PaymentRecognizer#isUncertainDecoding()
         */
        public boolean isUncertain() {
            return uncertainNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // This is a fixed label, and no field values are included.
            return "Croatia Pdf417Payment Recognizer";
        }
    }
}
