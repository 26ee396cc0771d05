/*
 * Wraps a native parser that pulls a Croatian reference out of a description, keeping only a long
 * native context on the Java side. Every method hands that context to a static native function, so
 * the unverified-references flag and the extracted result live in native state, not in Java
 * fields. The parser's Result wraps the result context that Entity.nativeGetNativeResultContext
 * returns for the parser's own context. Results move between parsers only through
 * nativeConsumeResult, and the static initializer must load the native library before any of these
 * calls can run.
 */
package com.microblink.photopay.entities.parsers.altalin.croatia.reference;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.parsers.Parser;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * <p>Represents a {@link Parser} for extracting Croatian reference from description.</p>
 */
public final class CroatiaReferenceParser extends Parser<CroatiaReferenceParser.Result> {

    /**
     * Returns the context of a fresh native parser; the public constructor and CREATOR both start
     * from it.
     */
    private static native long nativeConstruct();

    private CroatiaReferenceParser(long nativeContext) {
        // The Result wraps the result context taken from this parser's native context rather than
        // a separately constructed one, so it stays bound to this parser.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }
    private static native long nativeCopy(long nativeContext);

    @Override
    public CroatiaReferenceParser clone() {
        // nativeCopy yields a separate native context, and the private constructor derives a new
        // Result from it, so the clone never shares a result wrapper with the original.
        long clonedContext = nativeCopy(getNativeContext());
        return new CroatiaReferenceParser(clonedContext);
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }
    private static native void nativeDestruct(long nativeContext);

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }
    private static native byte[] nativeSerialize(long nativeContext);

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }
    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    /**
     * Creates a new instance of this parser.
     */
    public CroatiaReferenceParser() {
        this(nativeConstruct());
    }

    @Override
    public void consumeResult(Result result) {
        // Skips the native call when given this parser's own Result, because its context would
        // then be both source and target.
        if (getResult() != result) {
            nativeConsumeResult(getNativeContext(), result.getNativeContext());
        }
    }
    private static native void nativeConsumeResult(long nativeContext, long resultContext);

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself is a no-op, and any other type is rejected with
        // IllegalArgumentException before a native context is read. The other parser's result
        // context then goes to the same native call that consumeResult uses.
        if (this == entity) {
            return;
        }
        if (!(entity instanceof CroatiaReferenceParser)) {
            throw new IllegalArgumentException("Parameter type has to be CroatiaReferenceParser");
        }
        long otherNativeContext = entity.getResult().getNativeContext();
        nativeConsumeResult(getNativeContext(), otherNativeContext);
    }

    @Override
    public void clearResult() {
        // Passes 0 in place of a result context to the native call that consumeResult also uses.
        nativeConsumeResult(getNativeContext(), 0);
    }

    /**
     * @return true if the parser is configured to return unverified references as result too.
     */
    public boolean shouldAllowUnverifiedReferences() {
        // Read from native state on every call, since no Java-side copy of the flag is kept.
        return allowUnverifiedReferencesNativeGet(getNativeContext());
    }
    private static native boolean allowUnverifiedReferencesNativeGet(long nativeContext);

    /**
     * Sets whether unverified references are returned as result too.
     * @param allowUnverifiedReferences if true it will return unverified references
     */
    public void setAllowUnverifiedReferences(boolean allowUnverifiedReferences) {
        // Writes the flag straight into the native parser, so the change is not held in any Java
        // field.
        allowUnverifiedReferencesNativeSet(getNativeContext(), allowUnverifiedReferences);
    }
    private static native void allowUnverifiedReferencesNativeSet(long nativeContext, boolean allowUnverifiedReferences);


    public static final Parcelable.Creator<CroatiaReferenceParser> CREATOR
            = new Parcelable.Creator<CroatiaReferenceParser>() {
        @Override
        public CroatiaReferenceParser createFromParcel(Parcel parcel) {
            // A fresh native parser is built first, then the parcel constructor passes that
            // context, a Result derived from it and the parcel to the superclass.
            long nativeContext = nativeConstruct();
            return new CroatiaReferenceParser(parcel, nativeContext);
        }

        @Override
        public CroatiaReferenceParser[] newArray(int size) {
            return new CroatiaReferenceParser[size];
        }
    };

    static {
        // Runs at class initialization, before any constructor or creator can reach a native
        // method.
        NativeLibraryLoader.loadLibrary();
    }

    private CroatiaReferenceParser(Parcel parcel, long nativeContext) {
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
            // Wraps the context returned by nativeCopy in a new Result that is not attached to any
            // parser.
            long clonedContext = nativeCopy(getNativeContext());
            return new Result(clonedContext);
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // Unlike a parser's own Result, this one gets its own freshly constructed native
                // context, which readFromParcel then fills from the parcel.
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

        private static native String referenceNativeGet(long nativeContext);

        /**
         * Get the extracted reference.
         * @return the extracted reference.
         */
        public String getReference() {
            // Fetched from native state on each call, with no caching on the Java side.
            return referenceNativeGet(getNativeContext());
        }

        /**
         * @return the extracted reference
         */
        @Override
        public String toString() {
            // Delegates to getReference, so printing a Result shows the extracted reference.
            return getReference();
        }

    }
}
