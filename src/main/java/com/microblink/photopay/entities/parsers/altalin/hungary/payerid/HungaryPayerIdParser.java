/*
 * Wraps a native parser whose result is read back as a payer ID string. Only a long handle to the
 * native parser is kept, plus a Result that wraps the result handle taken from that parser's
 * native context. Parsers are built through nativeConstruct, either directly or from a parcel. The
 * static initializer loads the native library before any of these native calls can run. Results
 * move between parsers by passing a source result handle to nativeConsumeResult, and Result data
 * is serialized as native byte arrays while the parser adds no state of its own.
 */
package com.microblink.photopay.entities.parsers.altalin.hungary.payerid;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.parsers.Parser;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * Parser for Hungarian payer IDs.
 */
public final class HungaryPayerIdParser extends Parser<HungaryPayerIdParser.Result> {

    public static final Parcelable.Creator<HungaryPayerIdParser> CREATOR = new Parcelable.Creator<HungaryPayerIdParser>() {
        public HungaryPayerIdParser createFromParcel(Parcel in) {
            // A fresh native parser is built first, and the private constructor then passes the
            // parcel to the base constructor to be read into it.
            return new HungaryPayerIdParser(nativeConstruct(), in);
        }

        public HungaryPayerIdParser[] newArray(int size) {
            return new HungaryPayerIdParser[size];
        }
    };

    @Override
    protected final byte[] serialize() {
        // Null means there is no parser-specific state to save, and deserialize below ignores its
        // input to match.
        return null;
    }

    @Override
    protected final void deserialize(byte[] bytes) {}

    @Override
    public HungaryPayerIdParser clone() {
        // Builds a new native parser instead of copying this one, so the clone does not carry over
        // this parser's current result.
        return new HungaryPayerIdParser(nativeConstruct());
    }

    /**
     * Result for {@link com.microblink.photopay.entities.parsers.altalin.hungary.payerid.HungaryPayerIdParser}.
     */
    public static final class Result extends Parser.Result {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel(Parcel in) {
                // A new native result is created first so that readFromParcel has a native object
                // to fill.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Gets payer ID result of {@link com.microblink.photopay.entities.parsers.altalin.hungary.payerid.HungaryPayerIdParser}.
         *
         * @return Payer ID.
         */
        public String getPayerID() {
            return payerIDNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            return getPayerID();
        }

        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // The clone wraps the handle returned by nativeCopy instead of sharing this result's
            // handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeContext);

        private static native long nativeCopy(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] state);

        private static native String payerIDNativeGet(long nativeContext);
    }

    public HungaryPayerIdParser() {
        this(nativeConstruct());
    }

    @Override
    public void clearResult() {
        // Passes zero as the source result handle, where the consume methods below pass a real
        // result's handle.
        nativeConsumeResult(getNativeContext(), 0);
    }

    @Override
    public void consumeResult(HungaryPayerIdParser.Result result) {
        // Consuming the parser's own Result would copy a native context onto itself, so the
        // identity check returns early.
        if (getResult() == result) {
            return;
        }

        nativeConsumeResult(getNativeContext(), result.getNativeContext());
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Taking a result from the same parser is skipped for the same reason as in consumeResult.
        if (this == entity) {
            return;
        }

        // A null entity also fails this instanceof test, so it too raises IllegalArgumentException
        // with the message "Parameter type has to be HungaryPayerIdParser".
        if (!(entity instanceof HungaryPayerIdParser)) {
            throw new IllegalArgumentException("Parameter type has to be " + HungaryPayerIdParser.class.getSimpleName());
        }

        // Only the source result's native handle is handed to native code, and no Java Result
        // object is shared between the two parsers.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    private HungaryPayerIdParser(long nativeContext) {
        // The Result wraps the result handle obtained from this parser's native context, not one
        // made by Result.nativeConstruct.
        super(nativeContext, new HungaryPayerIdParser.Result(nativeGetNativeResultContext(nativeContext)));
    }

    private HungaryPayerIdParser(long nativeContext, Parcel in) {
        // Same Result binding as the other private constructor, with the parcel passed on to the
        // base constructor.
        super(nativeContext, new HungaryPayerIdParser.Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    static {
        // Runs at class initialization, before any constructor, CREATOR call or static native
        // method of this class is used.
        NativeLibraryLoader.loadLibrary();
    }
}
