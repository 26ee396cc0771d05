/*
 * Wraps a native account parser and its native result for Java callers, with Android Parcelable
 * support for both. A parser is built around a context from nativeConstruct, and its Result wraps
 * the result context the native parser exposes, so getAccount returns whatever the native side
 * last produced. Moving results between parsers always goes through nativeConsumeResult, which
 * consumeResultFrom, consumeResult and clearResult all call. Only Result implements byte
 * serialization; the parser itself returns no bytes. The native library is loaded in the static
 * initializer.
 */
package com.microblink.photopay.entities.parsers.altalin.montenegro.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.parsers.Parser;
import com.microblink.photopay.secured.NativeLibraryLoader;

public final class MontenegroAccountParser extends Parser<MontenegroAccountParser.Result> {
    private native static long nativeConstruct();
    private native static void nativeDestruct(long nativeContext);
    private native static void nativeConsumeResult(long nativeContext, long nativeOriginalResultContext);

    /**
     * Java handle around a native result object; each accessor passes the native context to a
     * static native method, so values are read from native memory on every call and no Java field
     * holds them.
     */
    public static final class Result extends Parser.Result {
        private native static long nativeConstruct();
        private native static void nativeDestruct(long nativeContext);
        private native static byte[] nativeSerialize(long nativeContext);
        private native static void nativeDeserialize(long nativeContext, byte[] data);
        private native static long nativeCopy(long nativeContext);

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        public String getAccount() {
            return accountNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Delegates to getAccount, so the printed form is exactly the native account string.
            return getAccount();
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
        protected final void deserialize(byte[] resultData) {
            nativeDeserialize(getNativeContext(), resultData);
        }

        @Override
        public Result clone() {
            // The clone wraps whatever context nativeCopy returns instead of this result's own
            // context.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Creates result from parcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            /**
             * {@inheritDoc}
             */
            @Override
            public Result createFromParcel(Parcel parcel) {
                // The native result is created first so that readFromParcel has a native context
                // to fill.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        private native static String accountNativeGet(long nativeContext);
    }

    private MontenegroAccountParser(long nativeContext) {
        // The Result wraps the result context taken from this parser's native context rather than
        // a separately constructed one, so it reflects this parser's own output.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private MontenegroAccountParser(long nativeContext, Parcel parcel) {
        // Same wiring as the plain constructor, with the parcel also handed to the base
        // constructor.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    protected final void destruct(long nativeContext) {
        MontenegroAccountParser.nativeDestruct(nativeContext);
    }

    @Override
    protected final byte[] serialize() {
        // The parser has no byte form of its own; only Result serializes through native code.
        return null;
    }

    @Override
    protected final void deserialize(byte[] data) {}

    @Override
    public MontenegroAccountParser clone() {
        // Builds from nativeConstruct, so the clone starts from a fresh native parser and does not
        // carry over this parser's state or result.
        return new MontenegroAccountParser(nativeConstruct());
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op; the early return keeps the parser's own result context
        // from being passed back into itself.
        if (this == other) {
            return;
        }

        // Only the same parser type is accepted; a MacedoniaAccountParser argument, for example,
        // reaches the else branch and throws IllegalArgumentException, and null also fails
        // instanceof and throws.
        if ((other instanceof MontenegroAccountParser)) {
            // Passes this parser's context and the other parser's result context to the native
            // side together.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        } else {
            throw new IllegalArgumentException("Parameter type has to be MontenegroAccountParser");
        }
    }

    @Override
    public void consumeResult(Result result) {
        // Reference identity check: passing this parser's own result does nothing.
        if (getResult() == result) {
            return;
        }

        // A null result throws NullPointerException here, since getNativeContext is called on it.
        nativeConsumeResult(getNativeContext(), result.getNativeContext());
    }

    @Override
    public void clearResult() {
        // Passing 0 as the source result context expresses clearing through the same native call
        // used for consuming.
        nativeConsumeResult(getNativeContext(), 0);
    }

    public MontenegroAccountParser() {
        // Public entry point: creates the native parser and delegates to the private constructor
        // that wires up the result.
        this(nativeConstruct());
    }

    /**
    * Creates object from parcel.
    */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<MontenegroAccountParser> CREATOR = new Parcelable.Creator<MontenegroAccountParser>() {
        /**
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
        public MontenegroAccountParser createFromParcel(Parcel in) {
            // Builds a fresh native parser, then the private parcel constructor restores state
            // from the parcel.
            return new MontenegroAccountParser(nativeConstruct(), in);
        }

        /**
         * @see android.os.Parcelable.Creator#newArray(int)
         */
        public MontenegroAccountParser[] newArray(int size) {
            return new MontenegroAccountParser[size];
        }
    };

    /** Loads native library */
    static {
        // Runs when the class is initialized, which happens before any of its static native
        // methods are first invoked from it.
        NativeLibraryLoader.loadLibrary();
    }

}
