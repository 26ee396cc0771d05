package com.microblink.photopay.entities.recognizers.altalin.czechia.qr;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.altalin.BankAccountFactory;
import com.microblink.photopay.entities.recognizers.altalin.IbanBicAccount;
import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils;
import com.microblink.photopay.results.date.Date;
import com.microblink.photopay.secured.NativeLibraryLoader;

import java.math.BigDecimal;
import java.util.List;

/**
 * Recognizer that is used to scan CzechiaQrCode.
 */
public final class CzechiaQrCodeRecognizer extends Recognizer<CzechiaQrCodeRecognizer.Result> {

    /**
     * Result class used by the CzechiaQrCodeRecognizer.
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
         * @return List of available bank accounts
         */
        public List<IbanBicAccount> getAvailableAccounts() {
            // Each call queries native code and builds a new list from the returned rows. Store
            // the list if it is needed more than once.
            final String[][] result = availableAccountsNativeGet(getNativeContext());
            return BankAccountFactory.createIbanBicAccounts(result);
        }

        /**
         * @return Primary account or null
         */
        public IbanBicAccount getAccount() {
            // Which account counts as primary is decided by getDefaultAccount from the full list,
            // which repeats the native query; per the doc the result may be null.
            return AltaLinUtils.getDefaultAccount(getAvailableAccounts());
        }

        /**
         * @return Payment amount
         */
        public int getAmount() {
            return amountNativeGet(getNativeContext());
        }

        /**
         * @return Parsed amount of this code.
         */
        public BigDecimal getParsedAmount() {
            // Derived from getAmount on every call, so it always matches the raw integer amount.
            return AltaLinUtils.parseAmount(getAmount());
        }

        /**
         * @return Currency or null
         */
        public String getCurrency() {
            return currencyNativeGet(getNativeContext());
        }

        /**
         * @return Reference number
         */
        public String getReference() {
            return referenceNativeGet(getNativeContext());
        }

        /**
         * @return Due date
         */
        public Date getDueDate() {
            return dueDateNativeGet(getNativeContext());
        }

        /**
         * @return Variable Symbol
         */
        public String getVariableSymbol() {
            return variableSymbolNativeGet(getNativeContext());
        }

        /**
         * @return Specific Symbol
         */
        public String getSpecificSymbol() {
            return specificSymbolNativeGet(getNativeContext());
        }

        /**
         * @return Constant Symbol
         */
        public String getConstantSymbol() {
            return constantSymbolNativeGet(getNativeContext());
        }

        /**
         * @return QR Report version information
         */
        public String getFormVersion() {
            return formVersionNativeGet(getNativeContext());
        }

        /**
         * @return Payment Sequence type
         */
        public String getPaymentType() {
            return paymentTypeNativeGet(getNativeContext());
        }

        /**
         * @return Name of the recipient
         */
        public String getRecipientName() {
            return recipientNameNativeGet(getNativeContext());
        }

        /**
         * @return Order frequency
         */
        public String getOrderFrequency() {
            return orderFrequencyNativeGet(getNativeContext());
        }

        /**
         * @return Last date of the standing order
         */
        public Date getLastDateOfTheStandingOrder() {
            return lastDateOfTheStandingOrderNativeGet(getNativeContext());
        }

        /**
         * @return Payment situation
         */
        public String getPaymentSituation() {
            return paymentSituationNativeGet(getNativeContext());
        }

        /**
         * @return Description of the payment
         */
        public String getPaymentDescription() {
            return paymentDescriptionNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            return "Czech QR code";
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
            return new Result(nativeCopy(getNativeContext()));
        }

        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native String[][] availableAccountsNativeGet(long nativeContext);

        private static native int amountNativeGet(long nativeContext);

        private static native String currencyNativeGet(long nativeContext);

        private static native String referenceNativeGet(long nativeContext);

        private static native Date dueDateNativeGet(long nativeContext);

        private static native String variableSymbolNativeGet(long nativeContext);

        private static native String specificSymbolNativeGet(long nativeContext);

        private static native String constantSymbolNativeGet(long nativeContext);

        private static native String formVersionNativeGet(long nativeContext);

        private static native String paymentTypeNativeGet(long nativeContext);

        private static native String recipientNameNativeGet(long nativeContext);

        private static native String orderFrequencyNativeGet(long nativeContext);

        private static native Date lastDateOfTheStandingOrderNativeGet(long nativeContext);

        private static native String paymentSituationNativeGet(long nativeContext);

        private static native String paymentDescriptionNativeGet(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR
                = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(final Parcel in) {
                // The native result is constructed before readFromParcel, so the parcel data has a
                // native context to be read into.
                Result result = new Result(Result.nativeConstruct());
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

    public static final Parcelable.Creator<CzechiaQrCodeRecognizer> CREATOR
            = new Parcelable.Creator<CzechiaQrCodeRecognizer>() {
        @Override
        public CzechiaQrCodeRecognizer createFromParcel(final Parcel in) {
            // A fresh native recognizer is created for every parcel and passed on together with
            // the parcel.
            return new CzechiaQrCodeRecognizer(in, nativeConstruct(), 0);
        }

        @Override
        public CzechiaQrCodeRecognizer[] newArray(final int size) {
            return new CzechiaQrCodeRecognizer[size];
        }
    };

    /**
     * The int argument is never read.
     */
    CzechiaQrCodeRecognizer(Parcel parcel, long nativeContext, int unused) {
        this(nativeContext, parcel);
    }

    private CzechiaQrCodeRecognizer(long nativeContext) {
        // The Result wraps the result context taken from this recognizer's native object instead
        // of calling Result.nativeConstruct.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private CzechiaQrCodeRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Consumes the result from the old recognizer instance of the same type
     *
     * @param oldInstance old instance of the recognizer
     */
    @Override
    public void consumeResultFrom(Entity oldInstance) {
        if (this == oldInstance) {
            // Consuming from itself is a no-op.
            return;
        }
        // A null argument also fails this check, so it throws IllegalArgumentException rather than
        // NullPointerException.
        if (!(oldInstance instanceof CzechiaQrCodeRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be CzechiaQrCodeRecognizer");
        }
        // Only the old instance's result context is passed, not its recognizer context.
        nativeConsumeResult(getNativeContext(), oldInstance.getResult().getNativeContext());
    }

    /**
     * Creates CzechiaQrCodeRecognizer instance.
     */
    public CzechiaQrCodeRecognizer() {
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

    /**
     * @return Whether the slower, more thorough scan is enabled.
     */
    public boolean isSlowerThoroughScan() {
        // The setting is held only in native state; this class keeps no Java field for it.
        return slowerThoroughScanNativeGet(getNativeContext());
    }

    /**
     * @param slowerThoroughScanEnabled whether we should enable better, slower scanning method
     */
    public void setSlowerThoroughScan(boolean slowerThoroughScanEnabled) {
        slowerThoroughScanNativeSet(getNativeContext(), slowerThoroughScanEnabled);
    }

    /**
     * Clones the recognizer
     *
     * @return clone of recognizer
     */
    @Override
    public CzechiaQrCodeRecognizer clone() {
        // The clone gets a copied native recognizer and a Result built from the copy's result
        // context, so it never shares this instance's native context.
        return new CzechiaQrCodeRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Releases only the recognizer's native context. The Result releases its own through its
        // own destruct.
        nativeDestruct(nativeContext);
    }

    private static native long nativeConstruct();

    private static native void nativeConsumeResult(long nativeContext, long oldInstanceResultNativeContext);

    private static native boolean slowerThoroughScanNativeGet(long nativeContext);

    private static native void slowerThoroughScanNativeSet(long nativeContext, boolean slowerThoroughScanEnabled);

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDestruct(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);
}
