package com.microblink.photopay.entities.recognizers.altalin.austria.slip;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils;
import com.microblink.photopay.secured.NativeLibraryLoader;

import java.math.BigDecimal;

/**
 * Java wrapper over a native slip recognizer. Results are read from the native object through the
 * long context.
 */
public final class AustriaSlipRecognizer extends Recognizer<AustriaSlipRecognizer.Result> {

    // native library has to be loaded before any native method is used
    static {
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * A new native object is constructed first, and the parcel is then given to the superclass
     * constructor along with that context.
     */
    public static final Parcelable.Creator<AustriaSlipRecognizer> CREATOR = new Parcelable.Creator<AustriaSlipRecognizer>() {

        @Override
        public AustriaSlipRecognizer createFromParcel(Parcel in) {
            return new AustriaSlipRecognizer(nativeConstruct(), in);
        }

        @Override
        public AustriaSlipRecognizer[] newArray(int size) {
            return new AustriaSlipRecognizer[size];
        }
    };

    private static native long nativeConstruct();

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    private static native void nativeDestruct(long nativeContext);

    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    /**
     * Each instance owns its own freshly constructed native object.
     */
    public AustriaSlipRecognizer() {
        this(nativeConstruct());
    }

    @Override
    public AustriaSlipRecognizer clone() {
        return new AustriaSlipRecognizer(nativeConstruct());
    }

    @Override
    public void consumeResultFrom(Entity consumeFrom) {
        // Consuming from itself is a no-op, and any other type throws IllegalArgumentException.
        // The native call receives the source's result context, not its recognizer context.
        if (this != consumeFrom) {
            if (consumeFrom instanceof AustriaSlipRecognizer) {
                nativeConsumeResult(getNativeContext(), consumeFrom.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be AustriaSlipRecognizer");
            }
        }
    }

    @Override
    protected final byte[] serialize() {
        return null;
    }

    @Override
    protected final void deserialize(byte[] buffer) {
        // do nothing
    }

    /**
     * The Result is bound to the result context of this same native recognizer, so its getters
     * read what this recognizer produced.
     */
    private AustriaSlipRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private AustriaSlipRecognizer(long nativeContext, Parcel source) {
        super(nativeContext,
                new Result(nativeGetNativeResultContext(nativeContext)), source);
    }

    /**
     * Austria Slip recognizer result class.
     * This class contains all the data which AltaLin was able to retrieve from the Slip.
     */
    public static final class Result extends Recognizer.Result {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public Result createFromParcel(Parcel in) {
                // The native result must exist before deserialize writes the parcel data into it.
                final Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Construct Result and bind it to the native object.
         *
         * @param nativeContext pointer to the native object.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private static native long nativeConstruct();

        private static native long nativeCopy(long context);

        private static native void nativeDestruct(long context);

        private static native String belegartNativeGet(long ctx);

        private static native int formIdNativeGet(long ctx);

        private static native int amountNativeGet(long ctx);

        private static native String currencyNativeGet(long ctx);

        private static native String taxNumberNativeGet(long ctx);

        private static native String prufzifferNativeGet(long ctx);

        private static native String accountNumberNativeGet(long ctx);

        private static native String bankCodeNativeGet(long ctx);

        private static native String bicNativeGet(long ctx);

        private static native String ibanNativeGet(long ctx);

        private static native String recipientNameNativeGet(long ctx);

        private static native String referenceNativeGet(long ctx);

        private static native String contractAccountNativeGet(long ctx);

        private static native String customerDataNativeGet(long ctx);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] buffer);


        @Override
        public Result clone() {
            // The copy gets its own native result context.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] buffer) {
            nativeDeserialize(getNativeContext(), buffer);
        }

        /**
         * Get belegart (form type) from scanned slip
         * @return belegart
         */
        public String getBelegart() {
            return belegartNativeGet(getNativeContext());
        }

        /**
         * Get form id from scanned slip
         * @return form id
         */
        public int getBelegNummer() {
            // Reads the native form id field; the getter name differs from the native field name.
            return formIdNativeGet(getNativeContext());
        }

        /**
         * Amount value in cents
         * @return amount value in cents
         */
        public int getAmount() {
            // Value in cents, e.g. 2599 stands for 25.99.
            return amountNativeGet(getNativeContext());
        }

        /**
         * Get currency from scanned slip
         * @return currency
         */
        public String getCurrency() {
            return currencyNativeGet(getNativeContext());
        }

        /**
         * Get tax number from scanned slip
         * @return tax number
         */
        public String getTaxNumber() {
            return taxNumberNativeGet(getNativeContext());
        }

        /**
         * Get pruf ziffer from scanned slip
         * @return pruf ziffer
         */
        public String getPrufziffer() {
            return prufzifferNativeGet(getNativeContext());
        }

        /**
         * Get account number from scanned slip
         * @return account number
         */
        public String getAccountNumber() {
            return accountNumberNativeGet(getNativeContext());
        }

        /**
         * Get bank code (blz) from scanned slip
         * @return bank code
         */
        public String getBlz() {
            return bankCodeNativeGet(getNativeContext());
        }

        /**
         * Get iban from scanned slip
         * @return iban
         */
        public String getIban() {
            return ibanNativeGet(getNativeContext());
        }

        /**
         * Get bic number from scanned slip
         * @return bic number
         */
        public String getBic() {
            return bicNativeGet(getNativeContext());
        }

        /**
         * Get amount value as BigDecimal value with parsed 2 decimals
         * @return BigDecimal value of amount
         */
        public BigDecimal getParsedAmount() {
            // Derived from getAmount, e.g. 2599 cents gives 25.99 with scale 2.
            return AltaLinUtils.parseAmount(getAmount());
        }

        /**
         * Get recipient name from scanned slip
         * @return recipient name
         */
        public String getRecipientName() {
            return recipientNameNativeGet(getNativeContext());
        }

        /**
         * Get reference number from scanned slip
         * @return reference number
         */
        public String getReferenceNumber() {
            return referenceNativeGet(getNativeContext());
        }

        /**
         * Get contract account from scanned slip
         * @return contract account
         */
        public String getContractAccount() {
            return contractAccountNativeGet(getNativeContext());
        }

        /**
         * Get customer data from scanned slip
         * @return customer data
         */
        public String getCustomerData() {
            return customerDataNativeGet(getNativeContext());
        }

        /**
         * String representation of AustriaSlipRecognizer
         * @return String
         */
        @Override
        public String toString() {
            // Fixed label that includes none of the scanned fields.
            return "Austria Slip Recognizer";
        }

    }

}
