package com.microblink.photopay.entities.parsers.altalin.sweden.amount;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.parsers.Parser;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * Swedish amount parser.
 */
public final class SwedenAmountParser extends Parser<SwedenAmountParser.Result> {
    /// implementing Parcelable
    public static final Parcelable.Creator<SwedenAmountParser> CREATOR = new Parcelable.Creator<SwedenAmountParser>() {

        @Override
        public SwedenAmountParser createFromParcel(final Parcel source) {
            // A fresh native context must exist before the superclass constructor reads the parcel
            // into it.
            return new SwedenAmountParser(source, nativeConstruct());
        }

        @Override
        public SwedenAmountParser[] newArray(final int size) {
            return new SwedenAmountParser[size];
        }
    };

    static {
        // The native library has to be loaded before any native method of this class or its Result
        // runs.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Constructs a new amount parser.
     */
    public SwedenAmountParser() {
        this(nativeConstruct());
    }

    /**
     * Resets this parser.
     */
    @Override
    public void clearResult() {
        // Zero stands in for a source result, so nothing is copied and the parser is reset.
        nativeConsumeResult(getNativeContext(), 0);
    }

    /**
     * Copies the parser result to this parser.
     * @param result The result to be copied into this parser.
     */
    @Override
    public void consumeResult(Result result) {
        // Skipping its own result keeps the native copy from reading and writing the same context.
        if (getResult() != result) {
            nativeConsumeResult(getNativeContext(), result.getNativeContext());
        }
    }

    /**
     * Copies the parser to this parser.
     * @param entity The parser to be copied into this parser.
     */
    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself changes nothing, so it returns before any native call.
        if (this == entity) {
            return;
        }
        // A null entity also fails this check and throws, so only a matching result reaches the
        // native copy.
        if (!(entity instanceof SwedenAmountParser)) {
            throw new IllegalArgumentException("Parameter type has to be SwedenAmountParser");
        }
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    /**
     * Clones the parser.
     * @return The cloned parser.
     */
    @Override
    public SwedenAmountParser clone() {
        // The clone gets a newly constructed native context and shares nothing with this parser.
        return new SwedenAmountParser(nativeConstruct());
    }

    /**
     * Constructs a amount parser using given native context.
     * @param nativeContext The native context to be used.
     */
    private SwedenAmountParser(final long nativeContext) {
        // The result wraps a context obtained from this parser's own native context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Constructs a amount parser using given native context.
     * @param in The parcel.
     * @param nativeContext The native context to be used.
     */
    private SwedenAmountParser(final Parcel in, final long nativeContext) {
        // Same pairing as the other constructor; the superclass then restores state from the
        // parcel.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    protected final void deserialize(final byte[] bytes) {
    }

    /**
     * Nothing is serialized for the parser itself, and deserialize ignores its bytes to match.
     */
    @Override
    protected final byte[] serialize() {
        return null;
    }

    @Override
    protected final void destruct(final long nativeContext) {
        // This calls the parser's own nativeDestruct, not the one declared in Result.
        nativeDestruct(nativeContext);
    }

    private static native long nativeConstruct();

    private static native void nativeConsumeResult(long nativeContext, long nativeContextResult);

    private static native void nativeDestruct(long nativeContext);

    /**
     * Swedish amount parser's result.
     */
    public static final class Result extends Parser.Result {

        // implementing Parcelable
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(final Parcel in) {
                // The native result is created first so that readFromParcel has a context to
                // deserialize into.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(final int size) {
                return new Result[size];
            }
        };

        /**
         * Constructs a new Sweden amount parser's result wrapping native context.
         * @param nativeContext The native context to be wrapped.
         */
        protected Result(final long nativeContext) {
            super(nativeContext);
        }

        /**
         * @return The amount is returned as a String as it is parsed from input text.
         */
        public String getAmount() {
            return amountNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            return getAmount();
        }

        /**
         * Clones the Sweden amount parser's result.
         * @return The cloned result.
         */
        @Override
        public Result clone() {
            // The clone wraps the context returned by nativeCopy rather than sharing this one.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        protected final void destruct(final long nativeContext) {
            // This resolves to Result's nativeDestruct, which is separate from the parser's.
            nativeDestruct(nativeContext);
        }

        @Override
        protected final void deserialize(final byte[] bytes) {
            // The byte layout is defined on the native side; serialize and deserialize must stay
            // paired.
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDestruct(long nativeContext);

        private static native String amountNativeGet(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);
    }

}
