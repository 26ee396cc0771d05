/*
 * Wraps a native parser for Australian Bank State Branch numbers so Java can create, parcel, clone
 * and free it and read the BSB it finds. Each parser owns a native context; its Result wraps the
 * context that nativeGetNativeResultContext yields for that parser, and getBsb reads the value
 * through JNI. nativeConsumeResult moves a result into this parser, and context 0 clears it.
 * Loading the native library in the static block comes before any native call.
 */
package com.microblink.photopay.entities.parsers.altalin.australia.bankdetails.bsb;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.parsers.Parser;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * A parser for Australian Bank State Branch (BSB) numbers.
 */
public final class AustraliaBsbParser extends Parser<AustraliaBsbParser.Result> {

    static {
        // Runs at class initialization, binding the JNI methods before constructors or CREATOR use
        // them.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Java handle for one native BSB result; each getter sends getNativeContext() to a static
     * native method, so the BSB itself stays in native memory.
     */
    public static final class Result extends Parser.Result {

        public static final Parcelable.Creator<AustraliaBsbParser.Result> CREATOR = new Parcelable.Creator<AustraliaBsbParser.Result>() {
            @Override
            public AustraliaBsbParser.Result createFromParcel(Parcel parcel) {
                // Unparcelling builds its own native result, because no parser is there to supply
                // one.
                AustraliaBsbParser.Result result = new AustraliaBsbParser.Result(Result.nativeConstruct());
                // The parcel is then passed to the base class readFromParcel, acting on that new
                // native result.
                result.readFromParcel(parcel);
                return result;
            }
            @Override
            public AustraliaBsbParser.Result[] newArray(int size) {
                return new AustraliaBsbParser.Result[size];
            }
        };

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final byte[] serialize() {
            // Output here must match what deserialize below accepts, since both rely on one native
            // byte format.
            return nativeSerialize(getNativeContext());
        }
        
        private static native byte[] nativeSerialize(long nativeContext);

        /**
         * Get Australian Bank State Branch number.
         * @return native string object containing an Australian Bank State Branch(BSB) number.
         */
        public String getBsb() {
            // Read fresh from native memory on each call; no Java copy is kept.
            return bsbNativeGet(this.getNativeContext());
        }

        private static native String bsbNativeGet(long nativeContext);

        @Override
        public String toString() {
            // Same as getBsb, so printing shows the bare BSB string, or null when native code
            // returns null.
            return getBsb();
        }

        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        private static native void nativeDeserialize(long nativeContext, byte[] serializedResult);

        // native methods
        private static native void nativeDestruct(long nativeContext);
        private static native long nativeCopy(long nativeContext);
        private static native long nativeConstruct();

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // nativeCopy returns a separate native context, giving a clone with its own lifetime
            // and destruct call.
            return new Result(nativeCopy(getNativeContext()));
        }
    }

    // native methods
    private static native void nativeDestruct(long nativeContext);
    private static native long nativeConstruct();
    /**
     * The second argument is the result context to take over; clearResult sends 0 to empty the
     * result.
     */
    private static native void nativeConsumeResult(long nativeContext, long nativeOtherResultContext);

    public AustraliaBsbParser() {
        // Allocates a native parser and lets the private constructor attach the matching Result.
        this(nativeConstruct());
    }

    @Override
    protected final byte[] serialize() {
        // parser state is not serialized
        return null;
    }

    @Override
    protected final void deserialize(byte[] data) {
        // parser state is not deserialized
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Frees only the parser's context; Result.destruct frees result contexts through its own
        // nativeDestruct.
        nativeDestruct(nativeContext);
    }

    @Override
    public AustraliaBsbParser clone() {
        // Uses a new native parser, not a copy, so the clone starts without this parser's current
        // result.
        return new AustraliaBsbParser(nativeConstruct());
    }

    @Override
    public void consumeResultFrom(Entity otherEntity) {
        // Consuming its own result would feed the parser itself, so this returns at once.
        if (this == otherEntity) {
            return;
        }
        // Because instanceof is false for null, a null argument also gets this
        // IllegalArgumentException.
        if (!(otherEntity instanceof AustraliaBsbParser)) {
            throw new IllegalArgumentException("Parameter type has to be AustraliaBsbParser");
        }

        // Passes this parser's context and the other parser's result context down to native code.
        nativeConsumeResult(this.getNativeContext(), otherEntity.getResult().getNativeContext());
    }

    @Override
    public void consumeResult(Result result) {
        // Compares references: this parser's own getResult() object is ignored, while any other
        // Result, clones included, is consumed.
        if (getResult() != result) {
            nativeConsumeResult(getNativeContext(), result.getNativeContext());
        }
    }

    @Override
    public void clearResult() {
        // Result context 0 means no result, which clears this parser's result.
        nativeConsumeResult(getNativeContext(), 0);
    }

    private AustraliaBsbParser(long nativeParserContext) {
        // The Result wraps the context derived from this parser's context, so it belongs to the
        // same native parser instead of a separate allocation.
        super(nativeParserContext, new AustraliaBsbParser.Result(nativeGetNativeResultContext(nativeParserContext)));
    }

    private AustraliaBsbParser(long nativeParserContext, Parcel parcel) {
        // Same pairing as above, also giving the parcel to the base constructor.
        super(nativeParserContext, new AustraliaBsbParser.Result(nativeGetNativeResultContext(nativeParserContext)), parcel);
    }


    public static final Parcelable.Creator<AustraliaBsbParser> CREATOR = new Parcelable.Creator<AustraliaBsbParser>() {
        @Override
        public AustraliaBsbParser createFromParcel(Parcel parcel) {
            // A new native parser comes first, since the parser's serialize stores no state of its
            // own.
            return new AustraliaBsbParser(nativeConstruct(), parcel);
        }
        @Override
        public AustraliaBsbParser[] newArray(int size) {
            return new AustraliaBsbParser[size];
        }
    };
}
