/*
 * Wraps a native parser that extracts a Croatia-specific amount and returns it as a string through
 * the nested Result. The parser and its result each hold a native context handle. The parser's own
 * Result wraps the result slot inside the parser's native object, obtained from
 * Entity.nativeGetNativeResultContext. The parser has no configuration, so its own serialize and
 * deserialize do nothing, while Result serializes its native state. Results are moved in through
 * nativeConsumeResult by consumeResult and consumeResultFrom, and clearResult sends a zero
 * pointer.
 */
package com.microblink.photopay.entities.parsers.altalin.croatia.amount;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.parsers.Parser;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * <p>
 * Parser extracting Croatia specific amount.
 * </p>
 */
public final class CroatiaAmountParser extends Parser<CroatiaAmountParser.Result> {

    static {
        // makes sure the native library is loaded before any native call
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Result keeps no Java-side fields. The base class holds the native handle and passes it to
     * destruct, while serialize and deserialize carry the result through byte arrays.
     */
    public static final class Result extends com.microblink.photopay.entities.parsers.Parser.Result {

        /**
         * Wraps a native result context that already exists, which comes from nativeConstruct,
         * nativeCopy or the parser's result slot.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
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
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        private static native String amountNativeGet(long nativeContext);
        /**
         * The amount is returned as a string read from native memory on each call, not as a
         * number.
         */
        public String getAmount() {
            return amountNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Printing a result shows only the extracted amount string.
            return getAmount();
        }

        private static native long nativeCopy(long nativeContext);
        @Override
        public Result clone() {
            // The clone gets its own native context from nativeCopy, separate from the parser's
            // shared result slot.
            return new Result(nativeCopy(getNativeContext()));
        }

        private static native long nativeConstruct();

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // The native result must exist before readFromParcel loads the parcelled data into
                // it.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }

    private CroatiaAmountParser(long nativeContext) {
        // The base class receives a Result over this parser's own native result slot.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private static native long nativeConstruct();

    /**
     * <p>
     * Creates CroatiaAmountParser.
     * </p>
     * <p>
     * This parser doesn't allow any configuration.
     * </p>
     */
    public CroatiaAmountParser() {
        this(nativeConstruct());
    }

    /**
     * There is no configuration to restore, which matches serialize returning null.
     */
    @Override
    protected final void deserialize(byte[] data) { }

    /**
     * Returns null because the parser has no settings to persist.
     */
    @Override
    protected final byte[] serialize() { return null; }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    private static native void nativeDestruct(long nativeContext);

    private static native void nativeConsumeResult(long nativeContext, long nativeResultPtr);

    @Override
    public void consumeResult(Result result) {
        // The identity check skips consuming this parser's own result into itself.
        if (getResult() != result) {
            nativeConsumeResult(getNativeContext(), result.getNativeContext());
        }
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself does nothing.
        if (this == entity) {
            return;
        }
        // Only another CroatiaAmountParser is accepted; anything else raises
        // IllegalArgumentException before native code runs.
        if (!(entity instanceof CroatiaAmountParser)) {
            throw new IllegalArgumentException("Parameter type has to be " +
                    "CroatiaAmountParser");
        }
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    @Override
    public void clearResult() {
        // A zero result pointer stands in for "no result" and clears the current amount.
        nativeConsumeResult(getNativeContext(), 0);
    }

    @Override
    public CroatiaAmountParser clone() {
        // Uses a newly constructed native context rather than a copy, so the current result is not
        // carried over.
        return new CroatiaAmountParser(nativeConstruct());
    }

    // Parcelable code below

    CroatiaAmountParser(Parcel in, long nativeContext, int unused) {
        // The int argument is ignored; the parcel goes on to the private constructor.
        this(nativeContext, in);
    }

    private CroatiaAmountParser(long nativeContext, Parcel in) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    public static final Parcelable.Creator<CroatiaAmountParser> CREATOR
                    = new Parcelable.Creator<CroatiaAmountParser>() {
        @Override
        public CroatiaAmountParser createFromParcel(Parcel in) {
            // A native parser is constructed before the base class reads the parcel into it.
            return new CroatiaAmountParser(in, nativeConstruct(), 0);
        }

        @Override
        public CroatiaAmountParser[] newArray(int size) {
            return new CroatiaAmountParser[size];
        }
    };
}
