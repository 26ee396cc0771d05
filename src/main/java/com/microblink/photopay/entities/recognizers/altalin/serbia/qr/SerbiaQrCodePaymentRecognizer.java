package com.microblink.photopay.entities.recognizers.altalin.serbia.qr;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils;
import com.microblink.photopay.secured.NativeLibraryLoader;

import java.math.BigDecimal;

/**
 * Altalin recognizer that extracts Serbian payment info from QR codes.
 */
@SuppressWarnings("unused")
public final class SerbiaQrCodePaymentRecognizer extends Recognizer<SerbiaQrCodePaymentRecognizer.Result> {

    static {
        // Loads the native library before any native method here runs; a native call without it
        // throws UnsatisfiedLinkError.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Creates a Serbia QR Payment Recognizer instance
     */
    public SerbiaQrCodePaymentRecognizer() {
        // nativeConstruct creates the native recognizer, and its handle is then used to look up
        // the result context.
        this(nativeConstruct());
    }

    private SerbiaQrCodePaymentRecognizer(long recognizer) {
        // The result is bound to the context returned for this handle, not to one made by
        // Result.nativeConstruct.
        super(recognizer, new Result(nativeGetNativeResultContext(recognizer)));
    }

    private SerbiaQrCodePaymentRecognizer(long recognizer, Parcel parcel) {
        // Used only by CREATOR. The parcel reaches the base constructor once the native recognizer
        // and its result context exist.
        super(recognizer, new Result(nativeGetNativeResultContext(recognizer)), parcel);
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself returns at once with no native call.
        if (this == other) {
            return;
        }
        // null also fails instanceof, so a null argument throws IllegalArgumentException.
        if(!(other instanceof SerbiaQrCodePaymentRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SerbiaQrCodePaymentRecognizer");
        }
        // The other recognizer's result context is passed, not its recognizer context.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    @Override
    protected final void destruct(long context) {
        // Frees the context passed in, not the one from getNativeContext.
        nativeDestruct(context);
    }

    // This recognizer has no settings to restore.
    @Override
    protected final void deserialize(byte[] data) { }

    // This recognizer has no settings to store.
    @Override
    protected final byte[] serialize() {
        return null;
    }

    /**
     * Recognition result of {@link SerbiaQrCodePaymentRecognizer}
     */
    public static final class Result extends Recognizer.Result {

        /**
         * The context comes from the recognizer's result context, nativeCopy, or
         * Result.nativeConstruct in CREATOR.
         */
        protected Result(long context) {
            super(context);
        }

        @Override
        public String toString() {
            // Same text as SerbiaQrCodePaymentRecognizerTemplate.Result.toString, so keep them in
            // step.
            return "Serbia QR code payment recognizer";
        }

        @Override
        protected final void deserialize(byte[] data) {
            // Result-level natives, separate from the recognizer's own. Unlike the recognizer, the
            // result does serialize its data.
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        protected final void destruct(long context) {
            nativeDestruct(context);
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Paying amount as read from the barcode.
         * @return amount
         */
        public int getAmount() {
            // Raw integer from native state. Each getter here queries the context on every call,
            // with no Java-side cache.
            return amountNativeGet(getNativeContext());
        }

        /**
         * Paying amount parsed with {@link AltaLinUtils#parseAmount(int)}.
         * @return parsed amount
         */
        public BigDecimal getParsedAmount() {
            // Re-reads the amount on each call. The conversion rule is set by
            // AltaLinUtils.parseAmount.
            return AltaLinUtils.parseAmount(getAmount());
        }

        /**
         * Paying currency code.
         * @return paying currency code
         */
        public String getCurrency() {
            return currencyNativeGet(getNativeContext());
        }

        /**
         * Identification code of the payment.
         * @return identification code
         */
        public String getIdentificationCode() {
            return identificationCodeNativeGet(getNativeContext());
        }

        /**
         * Code categorizing the merchant in which the transaction is made.
         * @return merchant code category
         */
        public String getMerchantCodeCategory() {
            return merchantCodeCategoryNativeGet(getNativeContext());
        }

        /**
         * Merchant reference.
         * @return merchant reference
         */
        public String getMerchantReference() {
            return merchantReferenceNativeGet(getNativeContext());
        }

        /**
         * One-time payment code.
         * @return one time payment code
         */
        public String getOneTimePaymentCode() {
            return oneTimePaymentCodeNativeGet(getNativeContext());
        }

        /**
         * Optional data of the payment.
         * @return optional data
         */
        public String getOptionalData() {
            return optionalDataNativeGet(getNativeContext());
        }

        /**
         * Payment code.
         * @return payment code
         */
        public String getPaymentCode() {
            return paymentCodeNativeGet(getNativeContext());
        }

        /**
         * Description of payment reason.
         * @return payment description
         */
        public String getPaymentDescription() {
            return paymentDescriptionNativeGet(getNativeContext());
        }

        /**
         * Purpose code of the payment.
         * @return purpose code
         */
        public String getPurposeCode() {
            return purposeCodeNativeGet(getNativeContext());
        }

        /**
         * Debtor account number.
         * @return payer account number
         */
        public String getPayerAccountNumber() {
            return payerAccountNumberNativeGet(getNativeContext());
        }

        /**
         * Humanly readable composed debtor address.
         * @return payer address
         */

        public String getPayerAddress() {
            return payerAddressNativeGet(getNativeContext());
        }

        /**
         * Detailed debtor address.
         * @return payer detailed address
         */
        public String getPayerDetailedAddress() {
            return payerDetailedAddressNativeGet(getNativeContext());
        }

        /**
         * Debtor name.
         * @return payer name
         */
        public String getPayerName() {
            return payerNameNativeGet(getNativeContext());
        }

        /**
         * Creditor account number.
         * @return creditor account number
         */
        public String getRecipientAccountNumber() {
            return recipientAccountNumberNativeGet(getNativeContext());
        }

        /**
         * Humanly readable composed creditor address.
         * @return recipient address
         */
        public String getRecipientAddress() {
            return recipientAddressNativeGet(getNativeContext());
        }

        /**
         * Detailed creditor address.
         * @return recipient detailed address
         */
        public String getRecipientDetailedAddress() {
            return recipientDetailedAddressNativeGet(getNativeContext());
        }

        /**
         * Creditor name.
         * @return recipient name
         */
        public String getRecipientName() {
            return recipientNameNativeGet(getNativeContext());
        }

        /**
         * Reference number of the payment.
         * @return reference
         */
        public String getReference() {
            return referenceNativeGet(getNativeContext());
        }

        /**
         * Model of the reference number.
         * @return reference model
         */
        public String getReferenceModel() {
            return referenceModelNativeGet(getNativeContext());
        }

        /**
         * Raw barcode data.
         * @return raw data
         */
        public String getRawBarcodeData() {
            return rawBarcodeDataNativeGet(getNativeContext());
        }

        /**
         * Whether barcode was uncertainly decoded
         * @return is uncertain
         */
        public boolean isUncertain() {
            // Reports how this code was decoded. This recognizer exposes no setting for uncertain
            // decoding.
            return uncertainNativeGet(getNativeContext());
        }

        @Override
        public Result clone() {
            // The clone wraps a separate context from nativeCopy instead of sharing this one.
            return new Result(nativeCopy(getNativeContext()));
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // The native result is constructed first so readFromParcel has a context to fill.
                Result result = new Result(Result.nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };


        private static native void nativeDeserialize(long nativeContext, byte[] data);
        private static native void nativeDestruct(long nativeContext);
        private static native byte[] nativeSerialize(long nativeContext);
        private static native int amountNativeGet(long nativeContext);
        private static native String currencyNativeGet(long nativeContext);
        private static native String identificationCodeNativeGet(long nativeContext);
        private static native String merchantCodeCategoryNativeGet(long nativeContext);
        private static native String merchantReferenceNativeGet(long nativeContext);
        private static native String oneTimePaymentCodeNativeGet(long nativeContext);
        private static native String optionalDataNativeGet(long nativeContext);
        private static native String paymentCodeNativeGet(long nativeContext);
        private static native String paymentDescriptionNativeGet(long nativeContext);
        private static native String purposeCodeNativeGet(long nativeContext);
        private static native String payerAccountNumberNativeGet(long nativeContext);
        private static native String payerAddressNativeGet(long nativeContext);
        private static native String payerDetailedAddressNativeGet(long nativeContext);
        private static native String payerNameNativeGet(long nativeContext);
        private static native String recipientAccountNumberNativeGet(long nativeContext);
        private static native String recipientAddressNativeGet(long nativeContext);
        private static native String recipientDetailedAddressNativeGet(long nativeContext);
        private static native String recipientNameNativeGet(long nativeContext);
        private static native String referenceNativeGet(long nativeContext);
        private static native String referenceModelNativeGet(long nativeContext);
        private static native String rawBarcodeDataNativeGet(long nativeContext);
        private static native boolean uncertainNativeGet(long nativeContext);
        private static native long nativeCopy(long ptr);
        private static native long nativeConstruct();
    }

    /**
     * The recognizer has only construct, consume and destruct natives, with no serialize or copy,
     * since it has no settings.
     */
    private static native long nativeConstruct();
    private static native void nativeConsumeResult(long nativeContext, long otherNativeContext);
    private static native void nativeDestruct(long nativeContext);

    @Override
    public SerbiaQrCodePaymentRecognizer clone() {
        // A new native recognizer, not a copy of this one. The clone's result is bound to the new
        // handle, so this instance's result is not carried over.
        return new SerbiaQrCodePaymentRecognizer(nativeConstruct());
    }

    public static final Parcelable.Creator<SerbiaQrCodePaymentRecognizer> CREATOR = new Parcelable.Creator<SerbiaQrCodePaymentRecognizer>() {
        @Override
        public SerbiaQrCodePaymentRecognizer createFromParcel(Parcel parcel) {
            // Creates a fresh native recognizer before the parcel constructor runs.
            return new SerbiaQrCodePaymentRecognizer(nativeConstruct(), parcel);
        }

        @Override
        public SerbiaQrCodePaymentRecognizer[] newArray(int size) {
            return new SerbiaQrCodePaymentRecognizer[size];
        }
    };
}
