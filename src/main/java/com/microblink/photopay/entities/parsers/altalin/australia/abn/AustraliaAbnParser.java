/*
 * Wraps a native parser for Australian Business Numbers and lets Java create, parcel, clone and
 * release it, then read the ABN it extracts. Each parser holds a native context, and its Result
 * wraps the context that nativeGetNativeResultContext returns for that parser. Every getter and
 * serializer on Result goes through a static JNI method keyed by that context. Results move
 * between parsers through nativeConsumeResult, and passing context 0 there clears the result. The
 * static block loads the native library before any of these native methods run.
 */
package com.microblink.photopay.entities.parsers.altalin.australia.abn;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.parsers.Parser;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * A parser for Australian Business Numbers (ABN).
 */
public final class AustraliaAbnParser extends Parser<AustraliaAbnParser.Result> {

    static {
        // Runs once when the class is initialized, so the JNI methods below are bound before any
        // constructor or CREATOR calls them.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Java handle for one native ABN result; each accessor passes getNativeContext() to a static
     * native method, so no ABN data is held on the Java side.
     */
    public static final class Result extends Parser.Result {

        public static final Parcelable.Creator<AustraliaAbnParser.Result> CREATOR = new Parcelable.Creator<AustraliaAbnParser.Result>() {
            @Override
            public AustraliaAbnParser.Result createFromParcel(Parcel parcel) {
                // Unparcelling needs a standalone native result, so one is constructed here rather
                // than taken from a parser.
                AustraliaAbnParser.Result result = new AustraliaAbnParser.Result(Result.nativeConstruct());
                // The parcel is then handed to the base class readFromParcel, which works on the
                // freshly built native result.
                result.readFromParcel(parcel);
                return result;
            }
            @Override
            public AustraliaAbnParser.Result[] newArray(int size) {
                return new AustraliaAbnParser.Result[size];
            }
        };

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final byte[] serialize() {
            // Produces the bytes that deserialize below takes back, so both must agree on the
            // native byte layout.
            return nativeSerialize(getNativeContext());
        }
        
        private static native byte[] nativeSerialize(long nativeContext);

        /**
         * Get Australian Business Number.
         * @return native string object containing an ABN.
         */
        public String getAbn() {
            // Nothing is cached in Java, so each call reads the native result as it is at that
            // moment.
            return abnNativeGet(this.getNativeContext());
        }

        private static native String abnNativeGet(long nativeContext);

        @Override
        public String toString() {
            // Returns exactly what getAbn returns, so printing a result shows the bare ABN string,
            // or null if the native side yields null.
            return getAbn();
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
            // nativeCopy yields a separate native context, so the clone is an independent Result
            // that is destructed through its own context.
            return new Result(nativeCopy(getNativeContext()));
        }
    }

    // native methods
    private static native void nativeDestruct(long nativeContext);
    private static native long nativeConstruct();
    /**
     * The second argument is the result context to take over; clearResult passes 0 to empty this
     * parser's result.
     */
    private static native void nativeConsumeResult(long nativeContext, long nativeOtherResultContext);

    public AustraliaAbnParser() {
        // Allocates a new native parser and hands it to the private constructor, which also builds
        // the matching Result.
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
        // Releases only the native parser context; Result.destruct releases result contexts
        // through its own nativeDestruct.
        nativeDestruct(nativeContext);
    }

    @Override
    public AustraliaAbnParser clone() {
        // Builds a brand-new native parser instead of copying this one, so the clone does not
        // carry over this parser's current result.
        return new AustraliaAbnParser(nativeConstruct());
    }

    @Override
    public void consumeResultFrom(Entity otherEntity) {
        // Consuming from itself would feed the parser its own result, so it returns early.
        if (this == otherEntity) {
            return;
        }
        // A null argument also fails instanceof and gets the same IllegalArgumentException.
        if (!(otherEntity instanceof AustraliaAbnParser)) {
            throw new IllegalArgumentException("Parameter type has to be AustraliaAbnParser");
        }

        // The other parser's result context is passed to native code together with this parser's
        // context.
        nativeConsumeResult(this.getNativeContext(), otherEntity.getResult().getNativeContext());
    }

    @Override
    public void consumeResult(Result result) {
        // Reference comparison: passing this parser's own getResult() object is a no-op, while any
        // other Result, even a clone of it, is handed to native code.
        if (getResult() != result) {
            nativeConsumeResult(getNativeContext(), result.getNativeContext());
        }
    }

    @Override
    public void clearResult() {
        // Context 0 stands for no result, which is how clearing is expressed to the native side.
        nativeConsumeResult(getNativeContext(), 0);
    }

    private AustraliaAbnParser(long nativeParserContext) {
        // The Result wraps the context derived from this parser's context rather than a new
        // allocation, tying it to the parser's native object.
        super(nativeParserContext, new AustraliaAbnParser.Result(nativeGetNativeResultContext(nativeParserContext)));
    }

    private AustraliaAbnParser(long nativeParserContext, Parcel parcel) {
        // Same pairing as the other constructor, with the parcel also passed to the base
        // constructor.
        super(nativeParserContext, new AustraliaAbnParser.Result(nativeGetNativeResultContext(nativeParserContext)), parcel);
    }


    public static final Parcelable.Creator<AustraliaAbnParser> CREATOR = new Parcelable.Creator<AustraliaAbnParser>() {
        @Override
        public AustraliaAbnParser createFromParcel(Parcel parcel) {
            // A fresh native parser is created first, since the parser's own serialize writes no
            // state.
            return new AustraliaAbnParser(nativeConstruct(), parcel);
        }
        @Override
        public AustraliaAbnParser[] newArray(int size) {
            return new AustraliaAbnParser[size];
        }
    };
}
