package com.microblink.photopay.entities.recognizers.altalin.czechia.slip;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils;
import com.microblink.photopay.secured.NativeLibraryLoader;

import java.math.BigDecimal;

/**
 * Recognizer that performs scanning of the CzechiaSlip.
 */
@SuppressWarnings("ALL")
public final class CzechiaSlipRecognizer extends Recognizer<CzechiaSlipRecognizer.Result> {

    /**
     * Result of CzechiaSlipRecognizer.
     */
    public static final class Result extends Recognizer.Result {

        /**
         * Android finds this field by reflection when it unparcels a Result, so it must stay
         * public, static and named CREATOR.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel( Parcel source ) {
                // A blank native result must exist first, because readFromParcel fills the native
                // context that the constructor already holds.
                CzechiaSlipRecognizer.Result result = new CzechiaSlipRecognizer.Result(CzechiaSlipRecognizer.Result.nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray( int size ) {
                // Required by Parcelable.Creator; the array holds only nulls.
                return new CzechiaSlipRecognizer.Result[size];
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
         * Get the account number of the Slip.
         *
         * @return account number
         */
        public String getAccountNumber() {
            // Every getter reads straight from the native context on each call, so its values
            // change whenever the native side changes, for example after consumeResultFrom.
            return accountNumberNativeGet(getNativeContext());
        }
        private static native String accountNumberNativeGet( long nativeContext );

        /**
         * Get the account prefix of the Slip.
         *
         * @return account prefix
         */
        public String getAccountPrefix() {
            return accountPrefixNativeGet(getNativeContext());
        }
        private static native String accountPrefixNativeGet( long nativeContext );

        /**
         * Get the amount of the Slip.
         *
         * @return Slip amount
         */
        public int getAmount() {
            return amountNativeGet(getNativeContext());
        }
        private static native int amountNativeGet( long nativeContext );

        /**
         * Get the bank code of the Slip.
         *
         * @return bank code
         */
        public String getBankCode() {
            return bankCodeNativeGet(getNativeContext());
        }
        private static native String bankCodeNativeGet( long nativeContext );

        /**
         * Get the constant symbol of the Slip.
         *
         * @return constant symbol
         */
        public String getConstantSymbol() {
            return constantSymbolNativeGet(getNativeContext());
        }
        private static native String constantSymbolNativeGet( long nativeContext );

        /**
         * Get the currency of the Slip.
         *
         * @return currency
         */
        public String getCurrency() {
            return currencyNativeGet(getNativeContext());
        }
        private static native String currencyNativeGet( long nativeContext );
        
        /**
         * Gets parsed amount as BigDecimal instance.
         *
         * @return parsed Slip amount
         */
        public BigDecimal getParsedAmount() {
            // Rebuilt from getAmount on every call; the BigDecimal form comes only from
            // AltaLinUtils.parseAmount.
            return AltaLinUtils.parseAmount(getAmount());
        }     

        /**
         * Get the specific symbol of the Slip.
         *
         * @return specific symbol
         */
        public String getSpecificSymbol() {
            return specificSymbolNativeGet(getNativeContext());
        }
        private static native String specificSymbolNativeGet( long nativeContext );


        /**
         * Get the variable symbol of the Slip.
         *
         * @return variable symbol
         */
        public String getVariableSymbol() {
            return variableSymbolNativeGet(getNativeContext());
        }
        private static native String variableSymbolNativeGet( long nativeContext );

        /**
         * Gets the string representation of this result type.
         *
         * @return current string of a result
         */
        @Override
        public String toString() {
            return "Czech Slip Recognizer";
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

    @SuppressWarnings( "unused" )
    public static final Parcelable.Creator<CzechiaSlipRecognizer> CREATOR = new Parcelable.Creator<CzechiaSlipRecognizer>() {

        @Override
        public CzechiaSlipRecognizer createFromParcel( Parcel source ) {
            // The native recognizer is built first; the base constructor then reads the rest of
            // its state from the parcel.
            return new CzechiaSlipRecognizer(source, nativeConstruct());
        }

        @Override
        public CzechiaSlipRecognizer[] newArray( int size ) {
            return new CzechiaSlipRecognizer[size];
        }
    };

    // constructors and native construct methods

    /**
     * Creates a new Czechia Slip Recognizer.
     */
    public CzechiaSlipRecognizer() {
        this(nativeConstruct());
    }
    private static native long nativeConstruct();

    private CzechiaSlipRecognizer(long nativeContext) {
        // The Result wraps the result context taken from this recognizer's native context, so
        // getResult() reads what this recognizer produces.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private CzechiaSlipRecognizer(Parcel in, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Creates a copy of recognizer.
     *
     * @return new CzechiaSlipRecognizer instance.
     */
    @Override
    public CzechiaSlipRecognizer clone() {
        return new CzechiaSlipRecognizer(nativeConstruct());
    }

    // native method implementations


    @Override
    public void consumeResultFrom( Entity other ) {
        // Consuming from itself would pass its own result context back in; returning early leaves
        // it unchanged.
        if (this == other) {
            return;
        }
        // Only a CzechiaSlipRecognizer is accepted; any other type, and null, throws.
        if (!(other instanceof CzechiaSlipRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be CzechiaSlipRecognizer");
        }
        // Passes the other recognizer's result context, not its recognizer context.
        nativeConsumeResult(getNativeContext(), ((CzechiaSlipRecognizer)other).getResult().getNativeContext());
    }
    private static native void nativeConsumeResult( long nativeContext, long otherResultNativeContext );

    // Parcelable interface support

    @Override
    protected final byte[] serialize() {
        // This recognizer writes no bytes of its own, and deserialize below ignores whatever it is
        // given.
        return null;
    }

    @Override
    protected final void deserialize( byte[] bytes ) {

    }

    @Override
    protected final void destruct( long nativeContext ) {
        nativeDestruct(nativeContext);
    }
    private static native void nativeDestruct( long nativeContext );

}
