/*
 * Wraps a native parser that extracts a Bosnia and Herzegovina reference number. A nested Result
 * exposes the extracted reference as a string, and one configuration flag controls whether
 * alphabetical characters are allowed. The parser and its result each hold a native context
 * handle. The parser's own Result wraps the result slot inside the parser's native object, taken
 * from Entity.nativeGetNativeResultContext. Unlike an unconfigurable parser, this one serializes
 * and copies its native state, so the flag survives both parcelling and clone. Results are moved
 * in through nativeConsumeResult by consumeResult and consumeResultFrom, and clearResult passes a
 * zero pointer.
 */
package com.microblink.photopay.entities.parsers.altalin.bih.reference;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.parsers.Parser;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * <p>
 * Parser extracting Bosnia and Herzegovina specific reference number.
 * </p>
 */
public final class BosniaAndHerzegovinaReferenceParser extends Parser<BosniaAndHerzegovinaReferenceParser.Result> {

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

        private static native String referenceNativeGet(long nativeContext);
        /**
         * Reads the reference from native memory on every call; no Java copy is kept.
         */
        public String getReference() {
            return referenceNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Printing a result shows only the extracted reference string.
            return getReference();
        }

        private static native long nativeCopy(long nativeContext);
        @Override
        public Result clone() {
            // The clone gets a separate native context from nativeCopy, while the parser's result
            // shares the parser's storage.
            return new Result(nativeCopy(getNativeContext()));
        }

        private static native long nativeConstruct();

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // A native result must exist before readFromParcel loads the parcelled data into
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

    private BosniaAndHerzegovinaReferenceParser(long nativeContext) {
        // The base class receives a Result over this parser's own native result slot, not a
        // separate allocation.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private static native long nativeConstruct();

    private static native void allowAlphaCharactersNativeSet(long nativeContext,
                                                                   boolean allowAlphaCharacters);

    private static native boolean allowAlphaCharactersNativeGet(long nativeContext);

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    private static native byte[] nativeSerialize(long nativeContext);

    /**
     * <p>
     * Creates BosniaAndHerzegovinaReferenceParser.
     * </p>
     */
    public BosniaAndHerzegovinaReferenceParser() {
        // The allow-alpha flag starts at whatever default nativeConstruct sets and can be changed
        // through setAllowAlphaCharacters.
        this(nativeConstruct());
    }

    /**
     * Sets should this parser accept the usage of alphabetical characters.
     *
     * @param allowAlphaCharacters flag should the parser accept alphabetical characters
     */
    public void setAllowAlphaCharacters(boolean allowAlphaCharacters) {
        // The flag is written straight into the native parser, so the Java object keeps no copy
        // that could drift out of sync.
        allowAlphaCharactersNativeSet(getNativeContext(), allowAlphaCharacters);
    }

    /**
     * Returns should the parser allow the usage of alphabetical characters.
     *
     * @return <code>true</code> if parser alphabetical characters are accepted, else <code>false</code>
     */
    public boolean shouldAllowAlphaCharacters() {
        // Reads the flag back from native state, so it matches what serialize and nativeCopy
        // carry.
        return allowAlphaCharactersNativeGet(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] data) {
        // Restores the native configuration, including the allow-alpha flag, from bytes produced
        // by serialize.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    protected final byte[] serialize() {
        // The configuration is serialized so that a parcelled parser keeps its allow-alpha
        // setting.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    private static native void nativeDestruct(long nativeContext);

    private static native void nativeConsumeResult(long nativeContext, long nativeResultPtr);

    @Override
    public void consumeResult(Result result) {
        // The identity check avoids consuming this parser's own result into itself.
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
        // Only another reference parser is accepted; other entities raise IllegalArgumentException
        // before any native call.
        if (!(entity instanceof BosniaAndHerzegovinaReferenceParser)) {
            throw new IllegalArgumentException("Parameter type has to be " +
                    "BosniaAndHerzegovinaReferenceParser");
        }
        // Hands the other parser's native result pointer to this parser. The other parser's Java
        // result object stays with it.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    @Override
    public void clearResult() {
        // A zero result pointer stands in for "no result" and clears the current one.
        nativeConsumeResult(getNativeContext(), 0);
    }

    @Override
    public BosniaAndHerzegovinaReferenceParser clone() {
        // nativeCopy duplicates the native parser, so the clone keeps the allow-alpha setting, and
        // its Result wraps the copy's own result slot.
        return new BosniaAndHerzegovinaReferenceParser(nativeCopy(getNativeContext()));
    }

    // Parcelable code below

    BosniaAndHerzegovinaReferenceParser(Parcel in, long nativeContext, int unused) {
        // The int argument is ignored; the parcel is passed on to the private constructor.
        this(nativeContext, in);
    }

    private BosniaAndHerzegovinaReferenceParser(long nativeContext, Parcel in) {
        // The base class reads the parcel into the freshly constructed native context, which
        // restores the configuration through deserialize.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    public static final Parcelable.Creator<BosniaAndHerzegovinaReferenceParser> CREATOR
                    = new Parcelable.Creator<BosniaAndHerzegovinaReferenceParser>() {
        @Override
        public BosniaAndHerzegovinaReferenceParser createFromParcel(Parcel in) {
            // A native parser is constructed before the parcel is read so that deserialize has a
            // context to write into.
            return new BosniaAndHerzegovinaReferenceParser(in, nativeConstruct(), 0);
        }

        @Override
        public BosniaAndHerzegovinaReferenceParser[] newArray(int size) {
            return new BosniaAndHerzegovinaReferenceParser[size];
        }
    };
}
