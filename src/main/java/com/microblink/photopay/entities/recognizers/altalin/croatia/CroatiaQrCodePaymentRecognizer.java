package com.microblink.photopay.entities.recognizers.altalin.croatia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.results.date.Date;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * An object that represents Croatian QR code payment slip recognizer.
 */
public final class CroatiaQrCodePaymentRecognizer extends Recognizer<CroatiaQrCodePaymentRecognizer.Result> {

    static {
        // Loads the native library before any native method in this class or in Result can run.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Recognizer state lives in the native context, and each method below takes its handle
     * explicitly.
     */
    private static native long nativeConstruct();
    private static native void nativeDestruct(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] data);
    private static native void nativeConsumeResult(long nativeContext, long nativeContextToConsume);
    /**
     * These settings exist only in the native context, and the Java object keeps no copy.
     */
    private native static boolean slowerThoroughScanNativeGet(long nativeContext);
    private native static void slowerThoroughScanNativeSet(long nativeContext, boolean slowerThoroughScan);
    private native static float conversionRateNativeGet(long nativeContext);
    private native static void conversionRateNativeSet(long nativeContext, float conversionRate);

    /**
     * Creates new <code>CroatiaQrCodePaymentRecognizer</code>.
     */
    public CroatiaQrCodePaymentRecognizer() {
        this(nativeConstruct());
    }

    private CroatiaQrCodePaymentRecognizer(long nativeContext) {
        // The Result is bound to the result context owned by this recognizer's native context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    // Used by CREATOR to reach the private parcel constructor.
    CroatiaQrCodePaymentRecognizer(Parcel in, long nativeContext, int overloadMarker) {
        // The int argument is ignored and only distinguishes this signature from the private
        // (long, Parcel) constructor.
        this(nativeContext, in);
    }

    private CroatiaQrCodePaymentRecognizer(long nativeContext, Parcel in) {
        // The native context and its Result exist before the base constructor receives the parcel.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    protected final byte[] serialize() {
        // Settings travel as an opaque byte array produced natively, and deserialize accepts the
        // same form.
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
        // Consuming its own result would hand one context to both sides, so it returns early.
        if (this == entityToCopyResultFrom) {
            return;
        }
        // Only another CroatiaQrCodePaymentRecognizer is accepted. A null argument also fails
        // instanceof and throws.
        if (!(entityToCopyResultFrom instanceof CroatiaQrCodePaymentRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be CroatiaQrCodePaymentRecognizer");
        }
        // The source's result context is passed, not its recognizer context.
        nativeConsumeResult(getNativeContext(), entityToCopyResultFrom.getResult().getNativeContext());
    }

    public static final Parcelable.Creator<CroatiaQrCodePaymentRecognizer> CREATOR = new Parcelable.Creator<CroatiaQrCodePaymentRecognizer>() {
        @Override
        public CroatiaQrCodePaymentRecognizer createFromParcel(Parcel source) {
            // A fresh native context is constructed before the parcel is processed.
            return new CroatiaQrCodePaymentRecognizer(source, nativeConstruct(), 0);
        }

        @Override
        public CroatiaQrCodePaymentRecognizer[] newArray(int size) {
            return new CroatiaQrCodePaymentRecognizer[size];
        }
    };

    /**
     * Set the currency conversion rate that will be used to convert Croatian kuna currency to Euro currency if needed
     *
     * @param conversionRate currency conversion rate used to convert kuna to euro
     */
    public void setConversionRate(float conversionRate) {
        // Java does no validation here. Zero, negative or NaN values go straight to the native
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
     * Set if the recognizer performs slower, but more thorough barcode scan.
     *
     * @param slowerThoroughScan true if more thorough scan is allowed with slower speed
     */
    public void setSlowerThoroughScan(boolean slowerThoroughScan) {
        // Stored only natively, and read back through isSlowerThoroughScan().
        slowerThoroughScanNativeSet(getNativeContext(), slowerThoroughScan);
    }

    /**
     * Get if the recognizer performs slower, but more thorough barcode scan.
     *
     * @return true if more thorough scan is allowed with slower speed
     */
    public boolean isSlowerThoroughScan() {
        return slowerThoroughScanNativeGet(getNativeContext());
    }

    /**
     * Create a deep copy of this <code>CroatiaQrCodePaymentRecognizer</code>.
     *
     * @return ready to use <code>CroatiaQrCodePaymentRecognizer</code> object with the same state as this <code>CroatiaQrCodePaymentRecognizer</code>. Modifying state of the returned object will
     * not affect state of this <code>CroatiaQrCodePaymentRecognizer</code>.
     */
    @Override
    public CroatiaQrCodePaymentRecognizer clone() {
        // Starting from nativeCopy means the conversion rate and slower thorough scan setting
        // carry over. The new Result is bound to the copied context's result.
        return new CroatiaQrCodePaymentRecognizer(nativeCopy(getNativeContext()));
    }

    private static native long nativeCopy(long nativeContext);

    /**
     * A class that represents result of Croatian QR code payment recognizer.
     */
    public static final class Result extends Recognizer.Result {

        /**
         * Every getter reads the native result on each call, and no value is cached in Java.
         */
        private static native boolean uncertainNativeGet(long nativeContext);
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

        private static native long nativeConstruct();
        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] data);

        private static native long nativeCopy(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // The native result context is created first, and readFromParcel then fills it.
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
            // Result bytes are produced natively, and deserialize expects an array in the same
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
            // Use isConversionToEurPerformed() to tell whether this value was obtained by
            // converting the HRK amount.
            return amountEurNativeGet(getNativeContext());
        }


        /**
         * Get amount in HRK extracted from barcode
         *
         * @return amount in HRK
         */
        public int getAmountHrk() {
            // Returned as a raw int, with no BigDecimal helper as the Belgian result has.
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
            // The native int indexes values(), so 0 is HUB1_BARCODE and 1 is HUB3_BARCODE.
            // Reordering the enum constants changes the mapping, and any other value throws
            // ArrayIndexOutOfBoundsException.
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
         * Get if the QR code was scanned in uncertain decoding mode
         *
         * @return true if the QR code is scanned in uncertain decoding mode, false otherwise
         */
        public boolean isUncertain() {
            return uncertainNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // This is a fixed label, and no field values are included.
            return "Croatia QrCodePayment Recognizer";
        }
    }
}
