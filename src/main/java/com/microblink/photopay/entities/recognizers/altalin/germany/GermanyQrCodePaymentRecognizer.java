package com.microblink.photopay.entities.recognizers.altalin.germany;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * Recognizer that performs scanning of the Germany Qr Code Payments.
 */
@SuppressWarnings( { "ALL", "unused" } )
public final class GermanyQrCodePaymentRecognizer extends Recognizer<GermanyQrCodePaymentRecognizer.Result> {

    /**
     * Result of GermanyQrCodePaymentRecognizer.
     */
    public static final class Result extends Recognizer.Result {

        /**
         * Android finds this field by reflection when it unparcels a Result, so it must stay
         * public, static and named CREATOR.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel( Parcel source ) {
                // A blank native result must exist before readFromParcel, because the bytes are
                // written into the context this constructor already holds.
                GermanyQrCodePaymentRecognizer.Result result = new GermanyQrCodePaymentRecognizer.Result(GermanyQrCodePaymentRecognizer.Result.nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray( int size ) {
                // Required by Parcelable.Creator; the array holds only nulls.
                return new GermanyQrCodePaymentRecognizer.Result[size];
            }
        };

        /**
         * Constructor for internal use only.
         *
         * @param nativeContext native context of the result
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Get the account number.
         *
         * @return account number
         */
        public String getAccountNumber() {
            // Each getter reads from the native context on every call. Nothing is cached, so
            // values follow later native updates such as consumeResultFrom.
            return accountNumberNativeGet(getNativeContext());
        }
        private static native String accountNumberNativeGet( long nativeContext );
        
        /**
         * Get the amount.
         *
         * @return amount
         */
        public int getAmount() {
            // The amount is an int from native code. Unlike the Czechia result, no BigDecimal form
            // is offered here.
            return amountNativeGet(getNativeContext());
        }
        private static native int amountNativeGet( long nativeContext );

        /**
         * Get the authority.
         *
         * @return authority
         */
        public String getAuthority() {
            return authorityNativeGet(getNativeContext());
        }
        private static native String authorityNativeGet( long nativeContext );

        /**
         * Get the bank code.
         *
         * @return bank code
         */
        public String getBankCode() {
            return bankCodeNativeGet(getNativeContext());
        }
        private static native String bankCodeNativeGet( long nativeContext );

        /**
         * Get the BIC number.
         *
         * @return bic number
         */
        public String getBic() {
            return bicNativeGet(getNativeContext());
        }
        private static native String bicNativeGet( long nativeContext );

        /**
         * Get the creditor's ID.
         *
         * @return creditor's ID
         */
        public String getCreditorId() {
            return creditorIdNativeGet(getNativeContext());
        }
        private static native String creditorIdNativeGet( long nativeContext );

        /**
         * Get the currency.
         *
         * @return currency
         */
        public String getCurrency() {
            return currencyNativeGet(getNativeContext());
        }
        private static native String currencyNativeGet( long nativeContext );

        /**
         * Get the date of signing.
         *
         * @return date of signing
         */
        public String getDateOfSignature() {
            return dateOfSignatureNativeGet(getNativeContext());
        }
        private static native String dateOfSignatureNativeGet( long nativeContext );

        /**
         * Get the display data.
         *
         * @return display data
         */
        public String getDisplayData() {
            return displayDataNativeGet(getNativeContext());
        }
        private static native String displayDataNativeGet( long nativeContext );

        /**
         * Get the execution date.
         *
         * @return execution date
         */
        public String getExecutionDate() {
            return executionDateNativeGet(getNativeContext());
        }
        private static native String executionDateNativeGet( long nativeContext );

        /**
         * Get the form function.
         *
         * @return form function
         */
        public String getFormFunction() {
            return formFunctionNativeGet(getNativeContext());
        }
        private static native String formFunctionNativeGet( long nativeContext );

        /**
         * Get the form type.
         *
         * @return form type
         */
        public String getFormType() {
            return formTypeNativeGet(getNativeContext());
        }
        private static native String formTypeNativeGet( long nativeContext );

        /**
         * Get the form version.
         *
         * @return form version
         */
        public String getFormVersion() {
            return formVersionNativeGet(getNativeContext());
        }
        private static native String formVersionNativeGet( long nativeContext );

        /**
         * Get the IBAN number.
         *
         * @return iban number
         */
        public String getIban() {
            return ibanNativeGet(getNativeContext());
        }
        private static native String ibanNativeGet( long nativeContext );

        /**
         * Get the mandate id.
         *
         * @return mandate id
         */
        public String getMandateId() {
            return mandateIdNativeGet(getNativeContext());
        }
        private static native String mandateIdNativeGet( long nativeContext );

        /**
         * Get the payment description.
         *
         * @return payment description
         */
        public String getPaymentDescription() {
            return paymentDescriptionNativeGet(getNativeContext());
        }
        private static native String paymentDescriptionNativeGet( long nativeContext );

        /**
         * Get the periodic first execution date.
         *
         * @return periodic first execution date
         */
        public String getPeriodicFirstExecutionDate() {
            return periodicFirstExecutionDateNativeGet(getNativeContext());
        }
        private static native String periodicFirstExecutionDateNativeGet( long nativeContext );

        /**
         * Get the periodic last execution date.
         *
         * @return periodic last execution date
         */
        public String getPeriodicLastExecutionDate() {
            return periodicLastExecutionDateNativeGet(getNativeContext());
        }
        private static native String periodicLastExecutionDateNativeGet( long nativeContext );

        /**
         * Get the periodic time unit.
         *
         * @return periodic time unit
         */
        public String getPeriodicTimeUnit() {
            return periodicTimeUnitNativeGet(getNativeContext());
        }
        private static native String periodicTimeUnitNativeGet( long nativeContext );

        /**
         * Get the periodic time unit rotation.
         *
         * @return periodic time unit rotation
         */
        public int getPeriodicTimeUnitRotation() {
            // One of only two int fields here. The other is getAmount; every other field comes
            // back as a String.
            return periodicTimeUnitRotationNativeGet(getNativeContext());
        }
        private static native int periodicTimeUnitRotationNativeGet( long nativeContext );

        /**
         * Get the posting key.
         *
         * @return posting key
         */
        public String getPostingKey() {
            return postingKeyNativeGet(getNativeContext());
        }
        private static native String postingKeyNativeGet( long nativeContext );

        /**
         * Get the purpose code.
         *
         * @return purpose code
         */
        public String getPurposeCode() {
            return purposeCodeNativeGet(getNativeContext());
        }
        private static native String purposeCodeNativeGet( long nativeContext );

        /**
         * Get the raw result.
         *
         * @return raw result
         */
        public String getRawResult() {
            // Returned as a String exactly as native code hands it over; no parsing happens on the
            // Java side.
            return rawResultNativeGet(getNativeContext());
        }
        private static native String rawResultNativeGet( long nativeContext );

        /**
         * Get the recipient name.
         *
         * @return recipient name
         */
        public String getRecipientName() {
            return recipientNameNativeGet(getNativeContext());
        }
        private static native String recipientNameNativeGet( long nativeContext );

        /**
         * Get the reference and note.
         *
         * @return reference and note
         */
        public String getReference() {
            return referenceNativeGet(getNativeContext());
        }
        private static native String referenceNativeGet( long nativeContext );

        /**
         * Gets the string representation of this result type.
         *
         * @return current string of a result
         */
        @Override
        public String toString() {
            return "Germany Qr Code Payment Recognizer";
        }

        /**
         * Creates a copy of result
         *
         * @return new instance of result with same values
         */
        @Override
        public Result clone() {
            // Wraps the context returned by nativeCopy, so the copy does not share this result's
            // native context.
            return new Result(nativeCopy(getNativeContext()));
        }

        // native methods

        private static native long nativeConstruct();
        private static native long nativeCopy( long nativeContext );

        // Parcelable interface support

        @Override
        protected final void deserialize( byte[] bytes ) {
            // Writes the bytes into the existing native context; the context itself is kept.
            nativeDeserialize(getNativeContext(), bytes);
        }
        private static native void nativeDeserialize( long nativeContext, byte[] bytes );

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }
        private static native byte[] nativeSerialize( long nativeContext );

        @Override
        protected final void destruct( long nativeContext ) {
            // Uses the context passed in, not getNativeContext().
            nativeDestruct(nativeContext);
        }
        private static native void nativeDestruct( long nativeContext );
    }

    // make sure the native library is available before anything else is set up
    static {
        // Runs when the class is initialized, before CREATOR or any constructor can reach
        // nativeConstruct.
        NativeLibraryLoader.loadLibrary();
    }

    // Parcelable interface support

    public static final Parcelable.Creator<GermanyQrCodePaymentRecognizer> CREATOR = new Parcelable.Creator<GermanyQrCodePaymentRecognizer>() {

        @Override
        public GermanyQrCodePaymentRecognizer createFromParcel( Parcel source ) {
            // The native recognizer is built first; the base constructor then restores its state
            // from the parcel, which reaches deserialize below.
            return new GermanyQrCodePaymentRecognizer(source, nativeConstruct());
        }

        @Override
        public GermanyQrCodePaymentRecognizer[] newArray( int size ) {
            return new GermanyQrCodePaymentRecognizer[size];
        }
    };

    // constructors and native construct methods

    /**
     * Creates a new Germany Qr Code Payment Recognizer.
     */
    public GermanyQrCodePaymentRecognizer() {
        // Starts from a freshly constructed native recognizer.
        this(nativeConstruct());
    }
    private static native long nativeConstruct();

    private GermanyQrCodePaymentRecognizer(long nativeContext) {
        // The Result wraps the result context taken from this recognizer's native context, so
        // getResult() reads what this recognizer produces.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private GermanyQrCodePaymentRecognizer(Parcel in, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Creates a copy of recognizer.
     *
     * @return new GermanyQrCodePaymentRecognizer instance.
     */
    @Override
    public GermanyQrCodePaymentRecognizer clone() {
        // Unlike the Czechia clone, this starts from nativeCopy of this context rather than a new
        // nativeConstruct.
        return new GermanyQrCodePaymentRecognizer(nativeCopy(getNativeContext()));
    }
    private static native long nativeCopy( long nativeContext );

    // native method implementations

    public boolean isSlowerThoroughScan() {
        // Read from native state on every call, so it always shows the value held there and never
        // a Java-side copy.
        return slowerThoroughScanNativeGet(getNativeContext());
    }
    private static native boolean slowerThoroughScanNativeGet(long nativeContext);

    public void setSlowerThoroughScan(boolean slowerThoroughScan) {
        // Only the native state changes; no Java field keeps this value.
        slowerThoroughScanNativeSet(getNativeContext(), slowerThoroughScan);
    }
    private static native void slowerThoroughScanNativeSet(long nativeContext, boolean slowerThoroughScan);

    @Override
    public void consumeResultFrom( Entity other ) {
        // Consuming from itself would pass its own result context back in; returning early leaves
        // it unchanged.
        if (this == other) {
            return;
        }
        // Only a GermanyQrCodePaymentRecognizer is accepted; any other type, and null, throws.
        if (!(other instanceof GermanyQrCodePaymentRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be GermanyQrCodePaymentRecognizer");
        }
        // Passes the other recognizer's result context, not its recognizer context.
        nativeConsumeResult(getNativeContext(), ((GermanyQrCodePaymentRecognizer)other).getResult().getNativeContext());
    }
    private static native void nativeConsumeResult( long nativeContext, long otherResultNativeContext );

    // Parcelable interface support

    @Override
    protected final byte[] serialize() {
        // Unlike the Czechia recognizer, which writes nothing here, this one parcels its own
        // native bytes.
        return nativeSerialize(getNativeContext());
    }
    private static native byte[] nativeSerialize(long nativeContext);

    @Override
    protected final void deserialize( byte[] bytes ) {
        // Takes the bytes that serialize produced and writes them into the existing native
        // context.
        nativeDeserialize(getNativeContext(), bytes);
    }
    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    @Override
    protected final void destruct( long nativeContext ) {
        // Uses the context passed in, not getNativeContext().
        nativeDestruct(nativeContext);
    }
    private static native void nativeDestruct( long nativeContext );

}
