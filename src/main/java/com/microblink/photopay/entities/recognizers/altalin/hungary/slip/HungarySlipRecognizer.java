package com.microblink.photopay.entities.recognizers.altalin.hungary.slip;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * Recognizer that can read the Hungarian payment slip and find the following fields: Payer ID, Payer's Account Number, Payer's Bank Code,
 * Recipient's Name, Bank Code, Account Number, Amount, Currency.
 */
public final class HungarySlipRecognizer extends Recognizer<HungarySlipRecognizer.Result> {

    /**
     * Result of Hungarian Slip Recognizer.
     */
    public static final class Result extends Recognizer.Result {

        /**
         * Wraps a native result context created elsewhere: by nativeConstruct, by nativeCopy, or
         * taken from the owning recognizer.
         */
        protected Result( long nativeContext ) {
            super( nativeContext );
        }

        private static native byte[] nativeSerialize( long nativeContext );
        private static native void nativeDeserialize( long nativeContext, byte[] bytes );
        private static native void nativeDestruct( long nativeContext );

        @Override
        protected final byte[] serialize() {
            // The bytes produced here are the form deserialize takes back, so the two must change
            // together.
            return nativeSerialize( getNativeContext() );
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize( getNativeContext(), bytes );
        }

        @Override
        protected final void destruct( long context ) {
            nativeDestruct( context );
        }

        private static native long nativeConstruct();

        @Override
        public HungarySlipRecognizer.Result clone() {
            // Copies the native result into a new native context, so the clone does not hold this
            // result's handle.
            return new Result( nativeCopy( getNativeContext() ) );
        }

        private static native long nativeCopy( long nativeContext );

        private static native String currencyNativeGet( long nativeContext );

        /**
         * Gets the result of currency field.
         *
         * @return the result of currency field.
         */
        public String getCurrency() {
            return currencyNativeGet( getNativeContext() );
        }

        private static native String accountNumberNativeGet( long nativeContext );

        /**
         * Gets the result of account number field.
         *
         * @return the result of account number field.
         */
        public String getAccountNumber() {
            return accountNumberNativeGet( getNativeContext() );
        }

        private static native int amountNativeGet( long nativeContext );

        /**
         * Gets the result of amount field.
         *
         * @return the result of amount field.
         */
        public int getAmount() {
            return amountNativeGet( getNativeContext() );
        }

        private static native String payerAccountNumberNativeGet( long nativeContext );

        /**
         * Gets the result of payer account number field
         *
         * @return the result of payer account number field
         */
        public String getPayerAccountNumber() {
            return payerAccountNumberNativeGet( getNativeContext() );
        }

        private static native String payerBankCodeNativeGet( long nativeContext );

        /**
         * Gets the result of payer bank code field.
         *
         * @return the result of payer bank code field.
         */
        public String getPayerBankCode() {
            return payerBankCodeNativeGet( getNativeContext() );
        }

        private static native String payerIdNativeGet( long nativeContext );

        /**
         * Gets the result of payer ID field.
         *
         * @return the result of payer ID field.
         */
        public String getPayerId() {
            return payerIdNativeGet( getNativeContext() );
        }

        private static native String bankCodeNativeGet( long nativeContext );

        /**
         * Gets the result of bank code field.
         *
         * @return the result of bank code field.
         */
        public String getBankCode() {
            return bankCodeNativeGet( getNativeContext() );
        }

        private static native int slipIdNativeGet( long nativeContext );

        /**
         * Gets the result of slip id field.
         *
         * @return the result of slip id field.
         */
        public HungarySlipId getSlipId() {
            // The native int is used as an index into values(). The declaration order Yellow,
            // White therefore defines the mapping. Reordering the constants swaps the results, and
            // a value outside 0..1 throws ArrayIndexOutOfBoundsException.
            return HungarySlipId.values()[slipIdNativeGet( getNativeContext() )];
        }

        private static native String recipientNameNativeGet( long nativeContext );

        /*
         * Get the name of the recipient.
         *
         * @return name of the payment recipient
         */
        public String getRecipientName() {
            return recipientNameNativeGet( getNativeContext() );
        }

        @Override
        public String toString() {
            // Same text as HungarySlipRecognizerTemplate.Result.toString.
            return "Hungarian Slip Recognizer";
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel( Parcel in ) {
                // A native result must exist first, because reading the parcel fills the object
                // behind getNativeContext().
                Result result = new Result( Result.nativeConstruct() );
                result.readFromParcel( in );
                return result;
            }

            @Override
            public Result[] newArray( int size ) {
                return new Result[size];
            }
        };
    }

    /**
     * The Java result is bound to the result context fetched from this recognizer's own native
     * context, not to a separate copy.
     */
    private HungarySlipRecognizer( long nativeContext ) {
        super( nativeContext, new Result(Entity.nativeGetNativeResultContext( nativeContext )) );
    }

    public HungarySlipRecognizer() {
        // Every public instance starts from a newly constructed native recognizer.
        this( nativeConstruct() );
    }

    @Override
    protected final void destruct( long nativeContext ) {
        nativeDestruct( nativeContext );
    }

    private static native long nativeConstruct();

    @Override
    protected final byte[] serialize() {
        return nativeSerialize( getNativeContext() );
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize( getNativeContext(), bytes );
    }

    private static native void nativeDeserialize( long nativeContext, byte[] bytes );
    private static native byte[] nativeSerialize( long nativeContext );
    private static native void nativeDestruct( long nativeContext );

    private static native void nativeConsumeResult( long nativeContext, long context );

    @Override
    public void consumeResultFrom( Entity entity ) {
        // Consuming from itself does nothing, so native code never copies a result onto itself.
        if ( this == entity) {
            return;
        }
        // Only another HungarySlipRecognizer is accepted; any other Entity, including null, gets
        // IllegalArgumentException.
        if ( !(entity instanceof HungarySlipRecognizer) ) {
            throw new IllegalArgumentException( "Parameter type has to be HungarySlipRecognizer" );
        }
        // Passes the other recognizer's result context, not its recognizer context.
        nativeConsumeResult( getNativeContext(), entity.getResult().getNativeContext() );
    }

    @Override
    public HungarySlipRecognizer clone() {
        // The native state, including settings such as the recipient-name flag, is copied into a
        // new context.
        return new HungarySlipRecognizer( nativeCopy( getNativeContext() ) );
    }

    private static native long nativeCopy( long nativeContext );

    /**
     * Set if recipient name should be read
     *
     * @param readRecipientName if recipient name should be read, otherwise not
     */
    public void setReadRecipientName( boolean readRecipientName ) {
        // The flag is stored only in native code; there is no Java field to keep in sync.
        shouldReadRecipientNameNativeSet( getNativeContext(), readRecipientName );
    }
    private static native void shouldReadRecipientNameNativeSet( long nativeContext, boolean readRecipientName );

    /**
     * Returns if recipient name should be read
     *
     * @return if recipient name will be read, otherwise not
     */
    public boolean shouldReadRecipientName() {
        return shouldReadRecipientNameNativeGet( getNativeContext() );
    }
    private static native boolean shouldReadRecipientNameNativeGet( long nativeContext );

    static {
        // Runs before any native method of this class can be called.
        NativeLibraryLoader.loadLibrary();
    }

    private HungarySlipRecognizer( long nativeContext, Parcel parcel ) {
        // The result wrapper is built before the parcel is read into the native context.
        super(nativeContext, new HungarySlipRecognizer.Result(Entity.nativeGetNativeResultContext( nativeContext )), parcel);
    }

    public static final Parcelable.Creator<HungarySlipRecognizer> CREATOR = new Parcelable.Creator<HungarySlipRecognizer>() {
        @Override
        public HungarySlipRecognizer createFromParcel( Parcel in ) {
            // A new native recognizer is created, and the constructor restores the parcelled state
            // into it.
            return new HungarySlipRecognizer( nativeConstruct(), in );
        }

        @Override
        public HungarySlipRecognizer[] newArray( int size ) {
            return new HungarySlipRecognizer[size];
        }
    };
}
