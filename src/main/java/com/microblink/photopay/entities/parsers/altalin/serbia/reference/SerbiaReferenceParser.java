/*
 * Wraps a native parser for Serbian reference numbers in the Parser entity API. Every operation
 * goes to static native methods through the parser's context handle. Two options, preferring Mod97
 * references and allowing alpha characters, are written to and read from the native context only,
 * with no Java field caching them. The parser's native context provides the result handle that the
 * nested Result wraps. Results move between parsers through nativeConsumeResult, and serialize and
 * deserialize exchange native state as byte arrays.
 */
package com.microblink.photopay.entities.parsers.altalin.serbia.reference;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.parsers.Parser;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * Parser for Serbian reference numbers
 */
public final class SerbiaReferenceParser extends Parser<SerbiaReferenceParser.Result> {

    static {
        // Runs once at class initialization, so the native library is present before any native
        // call in this class or its Result.
        NativeLibraryLoader.loadLibrary();
    }

    private static native void nativeDestruct(long nativeContext);

    /**
     * Passes the result behind resultContext to the parser behind nativeContext; clearResult
     * passes 0 instead.
     */
    private static native void nativeConsumeResult(long nativeContext, long resultContext);

    private static native long nativeConstruct();

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] buffer);

    private static native long nativeCopy(long nativeContextToCopy);

    private static native boolean preferMod97ReferenceNativeGet(long nativeContext);

    private static native void preferMod97ReferenceNativeSet(long nativeContext, boolean preferMod97);

    private static native void allowAlphaCharactersNativeSet(long nativeContext, boolean allow);

    private static native boolean allowAlphaCharactersNativeGet(long nativeContext);

    public SerbiaReferenceParser() {
        // The native context is built before the private constructor runs, because that
        // constructor needs it to get the result handle.
        this(nativeConstruct());
    }

    private SerbiaReferenceParser(long nativeContext) {
        // Wraps this context's own result handle instead of constructing a standalone native
        // result.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public SerbiaReferenceParser clone() {
        // Builds the clone around a native copy of this context, and gives it a fresh Result over
        // the copy's result handle.
        return new SerbiaReferenceParser(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResult(Result result) {
        // Identity comparison: consuming the parser's own Result is skipped, so one native context
        // is never both target and source.
        if (getResult() != result) {
            nativeConsumeResult(getNativeContext(), result.getNativeContext());
        }
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // No-op for the same object; any other type, including null, throws
        // IllegalArgumentException before getResult is reached.
        if (this != entity) {
            if (!(entity instanceof SerbiaReferenceParser)) {
                throw new IllegalArgumentException("Parameter type has to be SerbiaReferenceParser");
            }
            nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
        }
    }

    @Override
    public void clearResult() {
        // Clears through the consume call, passing 0 as the result handle.
        nativeConsumeResult(getNativeContext(), 0);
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

    /**
     * Set if Mod97 reference number should be preferred
     *
     * @param preferMod97 true or false
     */
    public void setPreferMod97Reference(boolean preferMod97) {
        // Writes the preference straight into the native context; shouldPreferMod97Reference reads
        // the same native value back.
        preferMod97ReferenceNativeSet(getNativeContext(), preferMod97);
    }

    /**
     * @return if Mod97 reference number is preferred or not
     */
    public boolean shouldPreferMod97Reference() {
        return preferMod97ReferenceNativeGet(getNativeContext());
    }

    /**
     * Set if alpha characters should be allowed in reference
     *
     * @param allowAlphaCharacters true or false
     */
    public void setAllowAlphaCharacters(boolean allowAlphaCharacters) {
        // Like the Mod97 option, this flag is held only by the native context.
        allowAlphaCharactersNativeSet(getNativeContext(), allowAlphaCharacters);
    }

    /**
     * @return if alpha characters are allowed in reference or not
     */
    public boolean shouldAllowAlphaCharacters() {
        return allowAlphaCharactersNativeGet(getNativeContext());
    }

    public static final Parcelable.Creator<SerbiaReferenceParser> CREATOR = new Parcelable.Creator<SerbiaReferenceParser>() {
        @Override
        public SerbiaReferenceParser createFromParcel(Parcel source) {
            // Constructs a native context for the restored parser and gives the parcel to the
            // Parser constructor that takes it.
            return new SerbiaReferenceParser(source, nativeConstruct());
        }

        @Override
        public SerbiaReferenceParser[] newArray(int size) {
            return new SerbiaReferenceParser[size];
        }
    };

    private SerbiaReferenceParser(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Result of Serbian Reference Parser
     */
    public static final class Result extends Parser.Result {

        private static native long nativeConstruct();

        private static native String referenceNativeGet(long nativeContext);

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
            // Copies the native result with nativeCopy, so the clone's handle is distinct from
            // this one.
            return new Result(nativeCopy(getNativeContext()));
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // The native result has to exist before readFromParcel is called on it.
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
         * @return parsed reference number
         */
        public String getReference() {
            return referenceNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Uses the native reference string as the text form, with no formatting added.
            return getReference();
        }
    }
}
