package com.microblink.photopay.entities.recognizers.altalin.kosovo;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * Recognizer that can read the Kosovian payment information with CODE128 bar code and find the following fields: Amount, Due date, Payer account number,
 * Service, Reference number, CustomerID, UtilityID, District
 */
public final class KosovoCode128PaymentRecognizer extends Recognizer<KosovoCode128PaymentRecognizer.Result>{
    /**
     * Result of CODE128 payment Recognizer.
     */
    public static final class Result extends Recognizer.Result {

        /**
         * Wraps a native result context created by nativeConstruct, by nativeCopy, or taken from
         * the owning recognizer.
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
        public KosovoCode128PaymentRecognizer.Result clone() {
            // Copies the native result into a new native context, so the clone does not hold this
            // result's handle.
            return new KosovoCode128PaymentRecognizer.Result( nativeCopy( getNativeContext() ) );
        }

        private static native long nativeCopy( long nativeContext );

        /**
         * Returns amount of money.
         *
         * @return amount of money.
         */
        public int getAmount() {
            return amountNativeGet( getNativeContext() );
        }
        private static native int amountNativeGet( long nativeContext );

        /**
         * Returns due date of the payment.
         *
         * @return due date of the payment.
         */
        public String getDueDate() {
            return dueDateNativeGet( getNativeContext() );
        }
        private static native String dueDateNativeGet( long nativeContext );

        /**
         * Returns payer account number of the payment.
         *
         * @return payer account number of the payment.
         */
        public String getPayerAccountNumber() {
            return payerAccountNumberNativeGet( getNativeContext() );
        }
        private static native String payerAccountNumberNativeGet( long nativeContext );

        /**
         * Returns utility ID of the payment.
         *
         * @return utility ID of the payment.
         */
        public String getUtilityID() {
            return utilityIDNativeGet( getNativeContext() );
        }
        private static native String utilityIDNativeGet( long nativeContext );

        /**
         * Returns service number of the payment.
         *
         * @return service number of the payment.
         */
        public String getService() {
            return serviceNativeGet( getNativeContext() );
        }
        private static native String serviceNativeGet( long nativeContext );

        /**
         * Returns reference of the payment.
         *
         * @return reference of the payment.
         */
        public String getReference() {
            return referenceNativeGet( getNativeContext() );
        }
        private static native String referenceNativeGet( long nativeContext );

        /**
         * Returns district of the payment.
         *
         * @return district of the payment.
         */
        public String getDistrict() {
            return districtNativeGet( getNativeContext() );
        }
        private static native String districtNativeGet( long nativeContext );

        /**
         * Returns customer id of the payment.
         *
         * @return customer id of the payment.
         */
        public String getCustomerID() {
            return customerIDNativeGet( getNativeContext() );
        }
        private static native String customerIDNativeGet( long nativeContext );

        private static native int slipIdNativeGet( long nativeContext );
        /**
         * Returns slip id of the payment.
         *
         * @return slip id of the payment.
         */
        public KosovoCode128SlipIdType getSlipId() {
            // The native int indexes values(), so the declaration order OLD, NEW is the mapping. A
            // value outside 0..1 throws ArrayIndexOutOfBoundsException.
            return KosovoCode128SlipIdType.values()[ slipIdNativeGet( getNativeContext() ) ];
        }

        private static native String code128ResultNativeGet( long nativeContext );

        /*
         * Get the raw code128 result.
         *
         * @return code128 raw result
         */
        public String getCode128Result() {
            return code128ResultNativeGet( getNativeContext() );
        }

        @Override
        public String toString() {
            // Same text as KosovoCode128PaymentRecognizerTemplate.Result.toString.
            return "Kosovo Code128payment Recognizer";
        }

        public static final Parcelable.Creator<KosovoCode128PaymentRecognizer.Result> CREATOR = new Parcelable.Creator<KosovoCode128PaymentRecognizer.Result>() {
            @Override
            public KosovoCode128PaymentRecognizer.Result createFromParcel( Parcel in ) {
                // A native result must exist first, because reading the parcel fills the object
                // behind getNativeContext().
                KosovoCode128PaymentRecognizer.Result result = new KosovoCode128PaymentRecognizer.Result( KosovoCode128PaymentRecognizer.Result.nativeConstruct() );
                result.readFromParcel( in );
                return result;
            }

            @Override
            public KosovoCode128PaymentRecognizer.Result[] newArray( int size ) {
                return new KosovoCode128PaymentRecognizer.Result[size];
            }
        };
    }

    private KosovoCode128PaymentRecognizer( long nativeContext ) {
        // The Java result is bound to the result context fetched from this recognizer's own native
        // context.
        super( nativeContext, new KosovoCode128PaymentRecognizer.Result( Entity.nativeGetNativeResultContext( nativeContext ) ) );
    }

    public KosovoCode128PaymentRecognizer() {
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
        return null;
    }

    @Override
    protected final void deserialize(byte[] bytes) {
    }

    private static native void nativeDestruct( long nativeContext );

    private static native void nativeConsumeResult( long nativeContext, long context );

    @Override
    public void consumeResultFrom( Entity entity ) {
        // Consuming from itself does nothing, so native code never copies a result onto itself.
        if ( this == entity) {
            return;
        }
        // Only another KosovoCode128PaymentRecognizer is accepted; any other Entity, including
        // null, gets IllegalArgumentException.
        if ( !(entity instanceof KosovoCode128PaymentRecognizer) ) {
            throw new IllegalArgumentException( "Parameter type has to be KosovoCode128PaymentRecognizer" );
        }
        // Passes the other recognizer's result context, not its recognizer context.
        nativeConsumeResult( getNativeContext(), entity.getResult().getNativeContext() );
    }

    @Override
    public KosovoCode128PaymentRecognizer clone() {
        return new KosovoCode128PaymentRecognizer( nativeConstruct() );
    }

    static {
        // Runs before any native method of this class can be called.
        NativeLibraryLoader.loadLibrary();
    }

    private KosovoCode128PaymentRecognizer( long nativeContext, Parcel parcel ) {
        // The result wrapper is built before the parcel is handed to the superclass constructor.
        super(nativeContext, new KosovoCode128PaymentRecognizer.Result(Entity.nativeGetNativeResultContext( nativeContext )), parcel);
    }

    public static final Parcelable.Creator<KosovoCode128PaymentRecognizer> CREATOR = new Parcelable.Creator<KosovoCode128PaymentRecognizer>() {
        @Override
        public KosovoCode128PaymentRecognizer createFromParcel( Parcel in ) {
            // A new native recognizer is created, and the parcel is passed to the constructor
            // along with it.
            return new KosovoCode128PaymentRecognizer( nativeConstruct(), in );
        }

        @Override
        public KosovoCode128PaymentRecognizer[] newArray( int size ) {
            return new KosovoCode128PaymentRecognizer[size];
        }
    };
}
