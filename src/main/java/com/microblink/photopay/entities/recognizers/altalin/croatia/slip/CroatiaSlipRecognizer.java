package com.microblink.photopay.entities.recognizers.altalin.croatia.slip;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils;
import com.microblink.photopay.secured.NativeLibraryLoader;

import java.math.BigDecimal;

/**
 * Recognizer which can scan Croatian official standard payment slips called HUB 3a.
 * It can recognize both versions of slips displaying payer account data either
 * on left side or on right side.
 */
public final class CroatiaSlipRecognizer extends Recognizer<CroatiaSlipRecognizer.Result> {

    /**
     * Result class used by the CroatiaSlipRecognizer.
     */
    public static final class Result extends Recognizer.Result {
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Serializes internal result data to byte array
         *
         * @return serialized data
         */
        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * @return Recipient IBAN.
         */
        public String getIban() {
            return ibanNativeGet(getNativeContext());
        }

        /**
         * @return Model of recipient payment reference.
         */
        public String getReferenceModel() {
            return referenceModelNativeGet(getNativeContext());
        }

        /**
         * @return Recipient payment reference.
         */
        public String getReferenceNumber() {
            return referenceNativeGet(getNativeContext());
        }

        /**
         * @return Reference number status of recipient reference.
         */
        public CroatiaPaymentReferenceStatus getReferenceNumberStatus() {
            // The native int is used as an index into the enum constants, so the order of
            // CroatiaPaymentReferenceStatus must match the native codes. Reordering or inserting a
            // constant silently changes the mapping, and a code outside 0..4 throws
            // ArrayIndexOutOfBoundsException.
            return CroatiaPaymentReferenceStatus.values()[referenceStatusNativeGet(getNativeContext())];
        }

        /**
         * @return Account number.
         */
        public String getAccountNumber() {
            return accountNumberNativeGet(getNativeContext());
        }

        /**
         * @return Bank code number.
         */
        public String getBankCode() {
            return bankCodeNativeGet(getNativeContext());
        }

        /**
         * @return Payer IBAN.
         */
        public String getPayerIban() {
            return payerIbanNativeGet(getNativeContext());
        }

        /**
         * @return Payer account number.
         */
        public String getPayerAccountNumber() {
            return payerAccountNumberNativeGet(getNativeContext());
        }

        /**
         * @return Payer bank code.
         */
        public String getPayerBankCode() {
            return payerBankCodeNativeGet(getNativeContext());
        }

        /**
         * @return Payer Model.
         */
        public String getPayerReferenceModel() {
            return payerReferenceModelNativeGet(getNativeContext());
        }

        /**
         * @return Payer reference.
         */
        public String getPayerReferenceNumber() {
            return payerReferenceNativeGet(getNativeContext());
        }

        /**
         * @return Reference status of payer reference.
         */
        public CroatiaPaymentReferenceStatus getPayerReferenceNumberStatus() {
            // Same ordinal mapping as the recipient status: the native code indexes values()
            // directly, so the enum order must stay fixed.
            return CroatiaPaymentReferenceStatus.values()[payerReferenceStatusNativeGet(getNativeContext())];
        }

        /**
         * @return Payment amount.
         */
        public int getAmount() {
            return amountNativeGet(getNativeContext());
        }

        /**
         * @return Parsed amount of this slip.
         */
        public BigDecimal getParsedAmount() {
            // Derived from getAmount on every call, so it always matches the raw integer amount.
            return AltaLinUtils.parseAmount(getAmount());
        }

        /**
         * @return Payment description or null.
         */
        public String getPaymentDescription() {
            return paymentDescriptionNativeGet(getNativeContext());
        }

        /**
         * @return Payment description code or null.
         */
        public String getPaymentDescriptionCode() {
            return paymentDescriptionCodeNativeGet(getNativeContext());
        }

        /**
         * @return Name of the payer or null.
         */
        public String getPayerName() {
            return payerNameNativeGet(getNativeContext());
        }

        /**
         * @return Purpose code or null.
         */
        public String getPurposeCode() {
            return purposeCodeNativeGet(getNativeContext());
        }

        /**
         * @return Slip type of recognized Slip.
         */
        public CroatiaSlipId getSlipId() {
            // The native slip code indexes CroatiaSlipId.values(), so 0 maps to Hub3Right and 1 to
            // Hub3Left. Keep the constant order unchanged; any other code throws
            // ArrayIndexOutOfBoundsException.
            return CroatiaSlipId.values()[slipIdNativeGet(getNativeContext())];
        }

        @Override
        public String toString() {
            return "Croatia Slip Recognizer";
        }

        /**
         * Deserializes internal result data from byte array
         *
         * @param data to deserialize into result
         */
        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        /**
         * Releases the native implementation of this object
         *
         * @param nativeContext pointer to the native implementation
         */
        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        /**
         * Clones the result
         *
         * @return clone of result
         */
        @Override
        public Result clone() {
            // The clone wraps the new native context returned by nativeCopy, not this result's
            // context.
            return new Result(nativeCopy(getNativeContext()));
        }

        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native String ibanNativeGet(long nativeContext);

        private static native String referenceModelNativeGet(long nativeContext);

        private static native String referenceNativeGet(long nativeContext);

        private static native int referenceStatusNativeGet(long nativeContext);

        private static native String accountNumberNativeGet(long nativeContext);

        private static native String bankCodeNativeGet(long nativeContext);

        private static native String payerIbanNativeGet(long nativeContext);

        private static native String payerAccountNumberNativeGet(long nativeContext);

        private static native String payerBankCodeNativeGet(long nativeContext);

        private static native String payerReferenceModelNativeGet(long nativeContext);

        private static native String payerReferenceNativeGet(long nativeContext);

        private static native int payerReferenceStatusNativeGet(long nativeContext);

        private static native int amountNativeGet(long nativeContext);

        private static native String paymentDescriptionNativeGet(long nativeContext);

        private static native String paymentDescriptionCodeNativeGet(long nativeContext);

        private static native String payerNameNativeGet(long nativeContext);

        private static native String purposeCodeNativeGet(long nativeContext);

        private static native int slipIdNativeGet(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(final Parcel in) {
                // The native result is constructed before readFromParcel, so the parcel data has a
                // native context to be read into.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(final int size) {
                return new Result[size];
            }
        };
    }

    static {
        // Loads the native library when the class initializes, before any native method of this
        // class or its Result can run.
        NativeLibraryLoader.loadLibrary();
    }

    public static final Parcelable.Creator<CroatiaSlipRecognizer> CREATOR
            = new Parcelable.Creator<CroatiaSlipRecognizer>() {
        @Override
        public CroatiaSlipRecognizer createFromParcel(final Parcel in) {
            // A fresh native recognizer is created for every parcel and passed on together with
            // the parcel.
            return new CroatiaSlipRecognizer(in, nativeConstruct(), 0);
        }

        @Override
        public CroatiaSlipRecognizer[] newArray(final int size) {
            return new CroatiaSlipRecognizer[size];
        }
    };

    /**
     * The int argument is never read.
     */
    CroatiaSlipRecognizer(Parcel parcel, long nativeContext, int unused) {
        this(nativeContext, parcel);
    }

    private CroatiaSlipRecognizer(long nativeContext) {
        // The Result wraps the result context taken from this recognizer's native object instead
        // of calling Result.nativeConstruct. This ties both objects to the same native recognizer.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private CroatiaSlipRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Consumes the result from the old recognizer instance of the same type
     *
     * @param oldInstance old instance of the recognizer
     */
    @Override
    public void consumeResultFrom(Entity oldInstance) {
        // Consuming from itself is a no-op.
        if (this == oldInstance) {
            return;
        }
        // A null argument also fails this check, so it throws IllegalArgumentException rather than
        // NullPointerException.
        if (!(oldInstance instanceof CroatiaSlipRecognizer)) {
            throw new IllegalArgumentException(
                    "Parameter type has to be CroatiaSlipRecognizer");
        }
        // Only the old instance's result context is passed. Its recognizer context and settings
        // are not used here.
        nativeConsumeResult(getNativeContext(), oldInstance.getResult().getNativeContext());
    }

    /**
     * @return Whether recognizer should read payer name.
     */
    public boolean shouldReadPayerName() {
        // The setting is held only in native state; this class keeps no Java field for it.
        return shouldReadPayerNameNativeGet(getNativeContext());
    }

    /**
     * Sets whether recognizer should read payer name.
     * @param readPayerName  whether recognizer should read payer name
     */
    public void setReadPayerName(boolean readPayerName) {
        shouldReadPayerNameNativeSet(getNativeContext(), readPayerName);
    }

    /**
     * @return Whether recognizer should read payment description.
     */
    public boolean shouldReadPaymentDescription() {
        return shouldReadPaymentDescriptionNativeGet(getNativeContext());
    }

    /**
     * Sets whether recognizer should read payment description.
     * @param readPaymentDescription  whether recognizer should read payment description.
     */
    public void setReadPaymentDescription(boolean readPaymentDescription) {
        shouldReadPaymentDescriptionNativeSet(getNativeContext(), readPaymentDescription);
    }

    /**
     * @return Whether recognizer should use sanitization.
     */
    public boolean shouldUseSanitization() {
        return shouldUseSanitizationNativeGet(getNativeContext());
    }

    /**
     * Sets whether recognizer should use sanitization.
     * @param useSanitization  whether recognizer should use sanitization.
     */
    public void setUseSanitization(boolean useSanitization) {
        shouldUseSanitizationNativeSet(getNativeContext(), useSanitization);
    }

    /**
     * Releases the native implementation of this object
     *
     * @param nativeContext pointer to the native implementation
     */
    @Override
    protected final void destruct(long nativeContext) {
        // Releases only the recognizer's native context. The Result releases its own context
        // through its own destruct.
        nativeDestruct(nativeContext);
    }

    /**
     * Clones the recognizer
     *
     * @return clone of recognizer
     */
    @Override
    public CroatiaSlipRecognizer clone() {
        // The clone gets a copied native recognizer and a Result built from the copy's result
        // context, so it never shares this instance's native context.
        return new CroatiaSlipRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Creates CroatiaSlipRecognizer instance.
     */
    public CroatiaSlipRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Serializes internal recognizer data to byte array
     *
     * @return serialized data
     */
    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Deserializes internal recognizer data from byte array
     *
     * @param data to deserialize into recognizer
     */
    @Override
    protected final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    private static native long nativeConstruct();

    private static native void nativeConsumeResult(long nativeContext, long oldInstanceResultNativeContext);

    private static native boolean shouldReadPayerNameNativeGet(long nativeContext);

    private static native void shouldReadPayerNameNativeSet(long nativeContext, boolean readPayerName);

    private static native boolean shouldReadPaymentDescriptionNativeGet(long nativeContext);

    private static native void shouldReadPaymentDescriptionNativeSet(long nativeContext, boolean readPaymentDesc);

    private static native boolean shouldUseSanitizationNativeGet(long nativeContext);

    private static native void shouldUseSanitizationNativeSet(long nativeContext, boolean useSanitization);

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDestruct(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

}
