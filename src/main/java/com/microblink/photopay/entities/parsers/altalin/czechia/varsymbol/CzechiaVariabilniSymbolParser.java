/*
 * Wraps a native parser that extracts a Czech Variabilni Symbol from a description, holding only a
 * long native context in Java. Every operation passes that context to a static native function.
 * The Result wraps the result context that Entity.nativeGetNativeResultContext gives for the
 * parser's own context. consumeResult, consumeResultFrom and clearResult share a single native
 * call, nativeConsumeResult, to move or replace a parser's result. The native library is loaded in
 * the static initializer, which must run before any native method is reached.
 */
package com.microblink.photopay.entities.parsers.altalin.czechia.varsymbol;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.parsers.Parser;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * <p>Represents a {@link Parser} for extracting Czech Variabilni Symbol from description.</p>
 */
public final class CzechiaVariabilniSymbolParser extends Parser<CzechiaVariabilniSymbolParser.Result> {

    /**
     * Supplies the native context for a new parser; the public constructor and CREATOR both call
     * it.
     */
    private static native long nativeConstruct();

    private CzechiaVariabilniSymbolParser(long nativeContext) {
        // The Result is derived from this parser's native context, so it stays tied to this parser
        // rather than owning a separately built context.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public CzechiaVariabilniSymbolParser clone() {
        long clonedContext = nativeConstruct();
        return new CzechiaVariabilniSymbolParser(clonedContext);
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }
    private static native void nativeDestruct(long nativeContext);

    /**
     * Creates a new instance of this parser.
     */
    public CzechiaVariabilniSymbolParser() {
        this(nativeConstruct());
    }

    @Override
    public void consumeResult(Result result) {
        // Does nothing when given its own Result, since source and target contexts would coincide.
        if (getResult() != result) {
            nativeConsumeResult(getNativeContext(), result.getNativeContext());
        }
    }
    private static native void nativeConsumeResult(long nativeContext, long resultContext);

    @Override
    public void consumeResultFrom(Entity entity) {
        // A self call is a no-op, and a non-matching type throws IllegalArgumentException before
        // any native call. Otherwise the other parser's result context is consumed, just as
        // consumeResult does.
        if (this == entity) {
            return;
        }
        if (!(entity instanceof CzechiaVariabilniSymbolParser)) {
            throw new IllegalArgumentException("Parameter type has to be CzechiaVariabilniSymbolParser");
        }
        long otherNativeContext = entity.getResult().getNativeContext();
        nativeConsumeResult(getNativeContext(), otherNativeContext);
    }

    @Override
    public void clearResult() {
        // Sends 0 where a result context would go, reusing the native call behind consumeResult.
        nativeConsumeResult(getNativeContext(), 0);
    }

    @Override
    protected final void deserialize(byte[] bytes) {
    }

    @Override
    protected final byte[] serialize() {
        return null;
    }


    public static final Parcelable.Creator<CzechiaVariabilniSymbolParser> CREATOR
            = new Parcelable.Creator<CzechiaVariabilniSymbolParser>() {
        @Override
        public CzechiaVariabilniSymbolParser createFromParcel(Parcel parcel) {
            // Starts from a newly constructed native parser, then the parcel constructor passes
            // that context, its derived Result and the parcel to the superclass.
            long nativeContext = nativeConstruct();
            return new CzechiaVariabilniSymbolParser(parcel, nativeContext);
        }

        @Override
        public CzechiaVariabilniSymbolParser[] newArray(int size) {
            return new CzechiaVariabilniSymbolParser[size];
        }
    };

    static {
        // Executes on class initialization, ensuring the library is present before native methods
        // are invoked.
        NativeLibraryLoader.loadLibrary();
    }

    private CzechiaVariabilniSymbolParser(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }


    public static final class Result extends Parser.Result {
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }
        private static native void nativeDestruct(long nativeContext);

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }
        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }
        private static native byte[] nativeSerialize(long nativeContext);

        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        @Override
        public Result clone() {
            // The copy wraps a separate context from nativeCopy and is not attached to any parser.
            long clonedContext = nativeCopy(getNativeContext());
            return new Result(clonedContext);
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // Gets its own native context, which readFromParcel then populates, instead of a
                // parser-derived one.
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

        private static native String variabilniSymbolNativeGet(long nativeContext);

        /**
         * Get the extracted variabilni symbol.
         * @return the extracted variabilni symbol.
         */
        public String getVariabilniSymbol() {
            // Queried from native state on each call; no Java-side value is stored.
            return variabilniSymbolNativeGet(getNativeContext());
        }

        /**
         * @return the extracted variabilni symbol
         */
        @Override
        public String toString() {
            // Delegates to getVariabilniSymbol, so printing a Result shows the extracted symbol.
            return getVariabilniSymbol();
        }

    }
}
