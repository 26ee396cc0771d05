/*
 * Wraps a native parser that extracts account numbers for Czech banks, keeping only a long native
 * context on the Java side. Each operation forwards that context to a static native function. The
 * parser's Result wraps the result context that Entity.nativeGetNativeResultContext returns for
 * that parser. consumeResult, consumeResultFrom and clearResult all go through the one call,
 * nativeConsumeResult. The static initializer loads the native library before CREATOR or any
 * constructor can reach native code.
 */
package com.microblink.photopay.entities.parsers.altalin.czechia.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.parsers.Parser;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * Parser for extracting account numbers from string, for use with Czech banks.
 */
public final class CzechiaAccountParser extends Parser<CzechiaAccountParser.Result> {

    static {
        // Loaded when the class initializes, ahead of any native method call made by a constructor
        // or creator.
        NativeLibraryLoader.loadLibrary();
    }

    public static final Parcelable.Creator<CzechiaAccountParser> CREATOR = new Parcelable.Creator<CzechiaAccountParser>() {
        @Override
        public CzechiaAccountParser createFromParcel( Parcel source ) {
            // Creates a fresh native parser and hands it, together with the parcel, to the private
            // parcel constructor.
            long nativeObject = nativeConstruct();
            return new CzechiaAccountParser(source, nativeObject);
        }
        @Override
        public CzechiaAccountParser[] newArray( int size ) {
            return new CzechiaAccountParser[size];
        }
    };

    private static native long nativeConstruct();

    private CzechiaAccountParser(long nativeContext) {
        // Binds the Result to the result context of this parser's own native object instead of
        // constructing a separate one.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public CzechiaAccountParser clone() {
        long nativeObject = nativeConstruct();
        return new CzechiaAccountParser(nativeObject);
    }

    @Override
    protected final void destruct( long context ) {
        nativeDestruct(context);
    }
    private static native void nativeDestruct( long context );

    @Override
    protected final void deserialize( byte[] data ) {

    }

    @Override
    protected final byte[] serialize() {
        return null;
    }

    /**
     * <p>
     * Creates a new instance of this parser.
     * </p>
     */
    public CzechiaAccountParser() {
        this( nativeConstruct() );
    }

    @Override
    public void consumeResult( Result result ) {
        // Passing this parser's own Result would make source and target the same context, so the
        // call is skipped.
        if(getResult() != result) {
            nativeConsumeResult(getNativeContext(), result.getNativeContext());
        }
    }

    private static native void nativeConsumeResult(long nativeContext, long resultContext);

    @Override
    public void consumeResultFrom( Entity entity ) {
        // Returns at once for itself, and throws IllegalArgumentException for any other type
        // before touching native state. Otherwise it feeds the other parser's result context to
        // nativeConsumeResult.
        if ( this == entity ) {
            return;
        }
        if ( !(entity instanceof CzechiaAccountParser) ) {
            throw new IllegalArgumentException( "Parameter type has to be CzechiaAccountParser" );
        }

        long otherNativeContext = entity.getResult().getNativeContext();
        nativeConsumeResult( getNativeContext(), otherNativeContext );
    }

    @Override
    public void clearResult() {
        // Uses 0 in place of a result context in the call that consumeResult makes.
        nativeConsumeResult( getNativeContext(), 0 );
    }

    private CzechiaAccountParser( Parcel source, long nativeObject ) {
        // The superclass constructor receives the native context, a Result derived from it and the
        // source parcel.
        super(nativeObject, new Result(Entity.nativeGetNativeResultContext(nativeObject)), source);
    }

    public static final class Result extends Parser.Result {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // Builds its own native result context, then fills it through readFromParcel, so
                // the returned Result belongs to no parser.
                long nativeContext = nativeConstruct();
                Result result = new Result(nativeContext);
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }
        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }
        private static native byte[] nativeSerialize(long context);

        @Override
        protected final void destruct(long context) {
            nativeDestruct(context);
        }
        private static native void nativeDestruct(long context);

        @Override
        public Result clone() {
            // The copy gets a separate native context from nativeCopy and no tie to a parser.
            return new Result(nativeCopy(getNativeContext()));
        }

        private static native String accountNativeGet(long nativeContext);

        /**
         * Get the extracted account.
         * @return the extracted account number.
         */
        public String getAccount() {
            // Read from native state every time; nothing is cached in Java.
            return accountNativeGet(getNativeContext());
        }

        /**
         * @return the extracted account
         */
        @Override
        public String toString() {
            // Delegates to getAccount, so the string form is the extracted account.
            return getAccount();
        }
    }
}
