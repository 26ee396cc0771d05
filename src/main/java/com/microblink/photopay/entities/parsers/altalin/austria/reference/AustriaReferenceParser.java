/*
 * Wraps a native parser that yields a reference string, with the parser and its result living in
 * native memory behind long contexts. Each constructor obtains a parser context, derives the owned
 * result context through nativeGetNativeResultContext, and passes both to the Parser base,
 * optionally with a Parcel. Result reads the reference from native code on every request, and
 * results pass between parsers by native context through nativeConsumeResult. CREATOR fields
 * rebuild the parser and its Result from a Parcel, and the static initializer loads the native
 * library before any of this runs.
 */
package com.microblink.photopay.entities.parsers.altalin.austria.reference;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.parsers.Parser;
import com.microblink.photopay.secured.NativeLibraryLoader;

public final class AustriaReferenceParser extends Parser<AustriaReferenceParser.Result> {
    static {
        // Loads the native library when the class is initialized; any native method called before
        // this would fail with UnsatisfiedLinkError.
        NativeLibraryLoader.loadLibrary();
    }

    public AustriaReferenceParser() {
        this(nativeConstruct());
    }

    /**
     * CREATOR supplies the parcel and a newly constructed native context; the trailing int is
     * never used and only separates this constructor from the private one.
     */
    AustriaReferenceParser(Parcel parcel, long nativePersistentContext, int unused) {
        this(nativePersistentContext, parcel);
    }

    private AustriaReferenceParser(long nativePersistentContext) {
        // The Result does not construct its own native object here: it wraps the result context
        // the parser context already owns.
        super(nativePersistentContext, new Result(nativeGetNativeResultContext(nativePersistentContext)));
    }

    private AustriaReferenceParser(long nativePersistentContext, Parcel parcel) {
        super(nativePersistentContext, new Result(nativeGetNativeResultContext(nativePersistentContext)), parcel);
    }

    @Override
    public AustriaReferenceParser clone() {
        // Makes a new native parser rather than duplicating this one, so the current reference is
        // not carried over.
        return new AustriaReferenceParser(nativeConstruct());
    }

    @Override
    protected final byte[] serialize() {
        return null;
    }

    @Override
    protected final void deserialize(byte[] data) {
    }

    @Override
    protected final void destruct(long nativePersistentContext) {
        nativeDestruct(nativePersistentContext);
    }

    @Override
    public void consumeResult(Result result) {
        // Identity check: passing this parser's own Result skips the native call, as source and
        // target contexts would match.
        if (getResult() != result) {
            nativeConsumeResult(getNativeContext(), result.getNativeContext());
        }
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        if (this == entity) {
            //do nothing
            return;
        }
        // Any other type fails with IllegalArgumentException, and so does null, because null
        // instanceof is false.
        if (!(entity instanceof AustriaReferenceParser)) {
            throw new IllegalArgumentException("Parameter type has to be AustriaReferenceParser");
        }
        // Passes the other parser's native result context directly to native code.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    @Override
    public void clearResult() {
        // Sends 0 as the result context through the same native call the consume methods use.
        nativeConsumeResult(getNativeContext(), 0);
    }

    public static final class Result extends Parser.Result {
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        public String getReference() {
            // Read from native code on every call, with no Java-side cache.
            return referenceNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            return getReference();
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        protected final void destruct(long nativePersistentContext) {
            // Within Result this resolves to Result's own static nativeDestruct, not the parser's
            // method of the same name.
            nativeDestruct(nativePersistentContext);
        }

        @Override
        public Result clone() {
            // nativeCopy duplicates the native result, so the copy keeps the reference, unlike the
            // parser's clone.
            return new Result(nativeCopy(getNativeContext()));
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // Result's nativeConstruct creates an empty native result before readFromParcel
                // fills it.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        private static native long nativeCopy(long nativeResultContext);

        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeResultContext);

        private static native void nativeDeserialize(long nativeResultContext, byte[] serializeData);

        private static native byte[] nativeSerialize(long nativeResultContext);

        private static native String referenceNativeGet(long nativeResultContext);
    }

    public static final Parcelable.Creator<AustriaReferenceParser> CREATOR = new Parcelable.Creator<AustriaReferenceParser>() {
        @Override
        public AustriaReferenceParser createFromParcel(Parcel parcel) {
            // Builds the native parser context first; the constructor then hands the parcel to the
            // Parser base.
            return new AustriaReferenceParser(parcel, nativeConstruct(), 0);
        }

        @Override
        public AustriaReferenceParser[] newArray(int size) {
            return new AustriaReferenceParser[size];
        }
    };

    private static native void nativeDestruct(long nativePersistentContext);

    private static native long nativeConstruct();

    /**
     * Called with this parser's context first and either another result context or 0 second.
     */
    private static native void nativeConsumeResult(long nativePersistentContext, long nativeResultContext);

}
