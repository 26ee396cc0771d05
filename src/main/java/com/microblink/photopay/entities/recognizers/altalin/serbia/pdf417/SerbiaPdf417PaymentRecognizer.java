package com.microblink.photopay.entities.recognizers.altalin.serbia.pdf417;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils;
import com.microblink.photopay.secured.NativeLibraryLoader;

import java.math.BigDecimal;

/**
 * Altalin recognizer that extracts Serbian payment info from PDF417 barcodes.
 */
@SuppressWarnings("unused")
public final class SerbiaPdf417PaymentRecognizer extends Recognizer<SerbiaPdf417PaymentRecognizer.Result> {

    static {
        // Loads the native library before any native method here is called; without it the first
        // native call throws UnsatisfiedLinkError.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Creates a Serbia Pdf417 Payment Recognizer instance
     */
    public SerbiaPdf417PaymentRecognizer() {
        // nativeConstruct creates a new native recognizer, and its handle goes to the private
        // constructor so the result can be tied to it.
        this(nativeConstruct());
    }

    private SerbiaPdf417PaymentRecognizer(long recognizer) {
        // The result wraps the context returned for this recognizer's handle instead of calling
        // Result.nativeConstruct, so it is bound to this recognizer.
        super(recognizer, new Result(nativeGetNativeResultContext(recognizer)));
    }

    private SerbiaPdf417PaymentRecognizer(long recognizer, Parcel parcel) {
        // Used only by CREATOR. A fresh native recognizer and its result context exist before the
        // parcel reaches the base constructor.
        super(recognizer, new Result(nativeGetNativeResultContext(recognizer)), parcel);
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself returns at once instead of making a native call with the same
        // context on both sides.
        if (this == other) {
            return;
        }
        // A null argument also fails instanceof, so null ends in IllegalArgumentException, not
        // NullPointerException.
        if(!(other instanceof  SerbiaPdf417PaymentRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SerbiaPdf417PaymentRecognizer");
        }
        // The second argument is the other recognizer's result context, not its recognizer
        // context.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] data) {
        // Pairs with serialize below. Both pass the bytes through to native code for this
        // recognizer's context.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    protected final void destruct(long context) {
        // Frees the context passed in, not the one from getNativeContext.
        nativeDestruct(context);
    }

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Whether uncertain decoding of barcodes is enabled.
     * @return True if uncertain decoding is enabled
     */
    public boolean isUncertainDecoding() {
        // Read from native state on each call. No copy of the setting is kept in Java.
        return uncertainDecodingNativeGet(getNativeContext());
    }

    /**
     * Set whether to do an uncertain decoding of barcodes.
     * @param uncertainDecoding True if uncertain decoding should be enabled
     */
    public void setUncertainDecoding(boolean uncertainDecoding) {
        // Written straight to native state, so serialize returns bytes from that same native
        // context.
        uncertainDecodingNativeSet(getNativeContext(), uncertainDecoding);
    }

    /**
     * Recognition result of {@link SerbiaPdf417PaymentRecognizer}
     */
    public static final class Result extends Recognizer.Result {

        /**
         * The context comes from the caller: the recognizer's result context, a nativeCopy, or
         * Result.nativeConstruct in CREATOR.
         */
        protected Result(long context) {
            super(context);
        }

        @Override
        public String toString() {
            // Same text as SerbiaPdf417PaymentRecognizerTemplate.Result.toString, so keep the two
            // in step.
            return "Serbia pdf417 payment recognizer";
        }

        @Override
        protected final void deserialize(byte[] data) {
            // These are the Result class's own natives, separate from the recognizer's methods of
            // the same name.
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
            // Raw integer from native state. Every getter in this class queries the context on
            // each call and caches nothing in Java.
            return amountNativeGet(getNativeContext());
        }

        /**
         * Paying amount parsed with {@link AltaLinUtils#parseAmount(int)}.
         * @return parsed amount
         */
        public BigDecimal getParsedAmount() {
            // Calls getAmount again on each use. The conversion rule is set by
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
         * @return debtor account number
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
            // Reports how this barcode was decoded. It is separate from the recognizer's
            // isUncertainDecoding setting.
            return uncertainNativeGet(getNativeContext());
        }

        @Override
        public Result clone() {
            // The clone wraps its own context from nativeCopy instead of sharing this one.
            return new Result(nativeCopy(getNativeContext()));
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // The native result is created first so readFromParcel has a context to fill.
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

    private static native long nativeConstruct();
    private static native void nativeConsumeResult(long nativeContext, long otherNativeContext);
    private static native boolean uncertainDecodingNativeGet(long nativeContext);
    private static native void uncertainDecodingNativeSet(long nativeContext, boolean uncertainDecoding);
    private static native void nativeDeserialize(long nativeContext, byte[] data);
    private static native void nativeDestruct(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);

    @Override
    public SerbiaPdf417PaymentRecognizer clone() {
        // Built on nativeCopy of this recognizer's context, so the clone gets its own handle and
        // its own result context.
        return new SerbiaPdf417PaymentRecognizer(nativeCopy(getNativeContext()));
    }
    private static native long nativeCopy(long ptr);

    public static final Parcelable.Creator<SerbiaPdf417PaymentRecognizer> CREATOR = new Parcelable.Creator<SerbiaPdf417PaymentRecognizer>() {
        @Override
        public SerbiaPdf417PaymentRecognizer createFromParcel(Parcel parcel) {
            // Creates a fresh native recognizer, then the private parcel constructor restores
            // state from the parcel.
            return new SerbiaPdf417PaymentRecognizer(nativeConstruct(), parcel);
        }

        @Override
        public SerbiaPdf417PaymentRecognizer[] newArray(int size) {
            return new SerbiaPdf417PaymentRecognizer[size];
        }
    };
}
