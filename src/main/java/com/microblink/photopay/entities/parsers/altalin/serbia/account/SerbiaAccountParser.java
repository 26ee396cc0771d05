/*
 * Wraps a native parser for Serbian account numbers in the Parser entity API, with no
 * configuration options. The Java side holds native handles and forwards every operation to static
 * native methods. The parser's native context supplies the result handle that the nested Result
 * wraps, and results pass between parsers through nativeConsumeResult. Result has its own native
 * construct, copy, serialize, deserialize and destruct calls, plus a Parcelable creator that
 * builds a native result before reading a parcel into it.
 */
package com.microblink.photopay.entities.parsers.altalin.serbia.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.parsers.Parser;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * Parser for Serbian account numbers
 */
public final class SerbiaAccountParser extends Parser<SerbiaAccountParser.Result> {

    static {
        // The native library has to be loaded at class initialization; every native method
        // declared here fails with UnsatisfiedLinkError if it is missing.
        NativeLibraryLoader.loadLibrary();
    }

    private static native void nativeDestruct(long nativeContext);

    /**
     * Hands the result behind resultContext to the parser behind nativeContext; clearResult calls
     * this with 0.
     */
    private static native void nativeConsumeResult(long nativeContext, long resultContext);

    private static native long nativeConstruct();

    public SerbiaAccountParser() {
        // Constructs the native parser first, then delegates to the private constructor, which
        // wraps the parser's own result handle.
        this(nativeConstruct());
    }

    private SerbiaAccountParser(long nativeContext) {
        // The Result passed to super is built from this context's result handle, so both objects
        // refer to the same native parser.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public SerbiaAccountParser clone() {
        return new SerbiaAccountParser(nativeConstruct());
    }

    @Override
    public void consumeResult(Result result) {
        // Skips the native call when the argument is already this parser's Result; a null argument
        // that is not getResult() throws NullPointerException.
        if (getResult() != result) {
            nativeConsumeResult(getNativeContext(), result.getNativeContext());
        }
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Rejects any entity that is not a SerbiaAccountParser; null also fails instanceof and
        // therefore gets IllegalArgumentException.
        if (this != entity) {
            if (!(entity instanceof SerbiaAccountParser)) {
                throw new IllegalArgumentException("Parameter type has to be SerbiaAccountParser");
            }
            nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
        }
    }

    @Override
    public void clearResult() {
        // Clears through the consume call, with 0 passed as the source handle.
        nativeConsumeResult(getNativeContext(), 0);
    }

    @Override
    protected final byte[] serialize() {
        return null;
    }

    @Override
    protected final void deserialize(byte[] buffer) {}

    @Override
    protected final void destruct(long nativeContext) {
        // Releases the native parser behind the given handle.
        nativeDestruct(nativeContext);
    }

    public static final Parcelable.Creator<SerbiaAccountParser> CREATOR = new Parcelable.Creator<SerbiaAccountParser>() {
        @Override
        public SerbiaAccountParser createFromParcel(Parcel source) {
            // Pairs a new native context with the parcel; reading the parcel is left to the Parser
            // constructor that takes it.
            return new SerbiaAccountParser(source, nativeConstruct());
        }

        @Override
        public SerbiaAccountParser[] newArray(int size) {
            return new SerbiaAccountParser[size];
        }
    };

    private SerbiaAccountParser(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Result of Serbian Account Parser
     */
    public static final class Result extends Parser.Result {

        private static native long nativeConstruct();

        private static native String accountNumberNativeGet(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] buffer);

        private static native void nativeDestruct(long nativeContext);

        private static native long nativeCopy(long nativeContextToCopy);

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] buffer) {
            nativeDeserialize(getNativeContext(), buffer);
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // The copy wraps a separate native result obtained from nativeCopy.
            return new Result(nativeCopy(getNativeContext()));
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // Creates the native result before readFromParcel runs, so the read has an object
                // to act on.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * @return parsed account number
         */
        public String getAccountNumber() {
            return accountNumberNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns the account number string from native code unchanged.
            return getAccountNumber();
        }
    }
}
