/*
 * Wraps a native recognizer for Slovenian payment slips and its native result, so Java code can
 * configure the recognizer, copy it, pass it in Android parcels and read the fields it found. Each
 * Java object holds only a native context handle. Every setting and result field is read from or
 * written to the native side on each call, and nothing is kept in Java. A recognizer is built
 * first, and its Result is then built from the result context that nativeGetNativeResultContext
 * returns for the recognizer's handle.
 */
package com.microblink.photopay.entities.recognizers.altalin.slovenia.slip;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils;
import com.microblink.photopay.secured.NativeLibraryLoader;

import java.math.BigDecimal;

/**
 * Recognizer for Slovenian payment slips.
 */
public final class SloveniaSlipRecognizer extends Recognizer<SloveniaSlipRecognizer.Result> {
    /**
     * Assigned in the static block below, after the native library is loaded, so restoring from a
     * parcel can call nativeConstruct.
     */
    public final static Parcelable.Creator<SloveniaSlipRecognizer> CREATOR;

    
    /**
     * Result object for Slovenia Slip recognizer
     */
    public static final class Result extends Recognizer.Result {
        /**
         * Restores a standalone Result from a parcel. nativeConstruct makes a new native result,
         * and readFromParcel then reads the parcel into it, so this Result is not built from any
         * recognizer's result context.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                Result result = new Result(nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                // Returns an array of the given size filled with nulls, as Parcelable.Creator
                // requires.
                return new Result[size];
            }
        };

        /**
         * Each Result native call takes the handle from getNativeContext as its first argument.
         * These are separate declarations from the recognizer's native methods of the same names
         * below.
         */
        private static native long nativeConstruct();

        private static native long nativeCopy(long copy_this);

        private static native void nativeDeserialize(long pointer, byte[] data);

        private static native void nativeDestruct(long pointer);

        private static native byte[] nativeSerialize(long pointer);

        /**
         * Gives the amount as a plain int; getParsedAmount converts it to a BigDecimal.
         */
        private static native int amountNativeGet(long pointer);

        private static native String bicNativeGet(long pointer);

        private static native String currencyNativeGet(long pointer);

        private static native String ibanNativeGet(long pointer);

        private static native String paymentDescriptionNativeGet(long pointer);

        private static native String recipientNameNativeGet(long pointer);

        private static native String referenceModelNativeGet(long pointer);

        private static native String referenceNativeGet(long pointer);

        /**
         * Wraps an existing native result handle, which comes from a recognizer's result context,
         * from nativeConstruct in CREATOR, or from nativeCopy in clone.
         */
        protected Result(long pointer) {
            super(pointer);
        }

        @Override
        protected final void destruct(long nativeContext) {
            // Frees the native result through the Result's own nativeDestruct, not the
            // recognizer's.
            nativeDestruct(nativeContext);
        }

        @Override
        public SloveniaSlipRecognizer.Result clone() {
            // nativeCopy gives a separate native object, so the clone owns its own context and
            // frees it through its own destruct.
            return new SloveniaSlipRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        protected final byte[] serialize() {
            // Returns the native result state as bytes; deserialize writes such bytes back into
            // the existing native result rather than making a new one.
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public String toString() {
            // Gives a fixed label that is the same for every Result and holds no recognized
            // values.
            return "Slovenian Slip Recognizer";
        }

        public int getAmount() {
            return amountNativeGet(getNativeContext());
        }

        public String getBic() {
            return bicNativeGet(getNativeContext());
        }

        public String getCurrency() {
            return currencyNativeGet(getNativeContext());
        }

        public String getIban() {
            return ibanNativeGet(getNativeContext());
        }

        public BigDecimal getParsedAmount() {
            // Reads the amount again through getAmount and passes that int to
            // AltaLinUtils.parseAmount to get a BigDecimal.
            return AltaLinUtils.parseAmount(getAmount());
        }

        public String getPaymentDescription() {
            return paymentDescriptionNativeGet(getNativeContext());
        }

        public String getRecipientName() {
            return recipientNameNativeGet(getNativeContext());
        }

        public String getReferenceModel() {
            return referenceModelNativeGet(getNativeContext());
        }

        public String getReferenceNumber() {
            // Reads the native reference field; the getter name differs from the native name.
            return referenceNativeGet(getNativeContext());
        }
    }


    /**
     * Takes this recognizer's handle and another recognizer's result handle; consumeResultFrom is
     * the only caller.
     */
    private final static native void nativeConsumeResult(long pointer, long resultPointer);

    private final static native long nativeConstruct();

    private final static native long nativeCopy(long copy_this);

    private final static native void nativeDeserialize(long pointer, byte[] data);

    private final static native void nativeDestruct(long pointer);

    private final static native byte[] nativeSerialize(long pointer);

    /**
     * Native getter and setter pairs for the two read options; the public methods at the end of
     * the class forward to them.
     */
    private final static native boolean readPaymentDescriptionNativeGet(long pointer);

    private final static native void readPaymentDescriptionNativeSet(long pointer, boolean readPaymentDescription);

    private final static native boolean readRecipientNameNativeGet(long pointer);

    private final static native void readRecipientNameNativeSet(long pointer, boolean readRecipientName);

    static {
        // Runs once when the class is initialized, so the library is present before
        // nativeConstruct is called from CREATOR or from the public constructor.
        NativeLibraryLoader.loadLibrary();
        CREATOR = new Parcelable.Creator<SloveniaSlipRecognizer>() {
            @Override
            public SloveniaSlipRecognizer createFromParcel(Parcel source) {
                // Builds a fresh native recognizer, then passes both it and the parcel to the
                // parcel-taking constructor.
                return new SloveniaSlipRecognizer(source, nativeConstruct());
            }

            @Override
            public SloveniaSlipRecognizer[] newArray(int size) {
                return new SloveniaSlipRecognizer[size];
            }
        };
    }


    private SloveniaSlipRecognizer(Parcel parcel, long pointer) {
        // The Result wraps the result context of the new native recognizer, and the parcel goes on
        // to the base constructor with it.
        super(pointer, new SloveniaSlipRecognizer.Result(nativeGetNativeResultContext(pointer)), parcel);
    }

    private SloveniaSlipRecognizer(long pointer) {
        // Used by both the public constructor and clone; in each case the Result is built from
        // this pointer's result context.
        super(pointer, new SloveniaSlipRecognizer.Result(nativeGetNativeResultContext(pointer)));
    }

    public SloveniaSlipRecognizer() {
        // Takes no arguments; options are changed afterwards through the setters.
        this(nativeConstruct());
    }

    @Override
    public void consumeResultFrom(Entity target) {
        // Consuming from itself does nothing.
        if (this == target) {
            return;
        }
        // Accepts only another SloveniaSlipRecognizer. The native call receives this recognizer's
        // handle and the target's result handle, not the target's own handle.
        if (target instanceof SloveniaSlipRecognizer) {
            nativeConsumeResult(getNativeContext(), target.getResult().getNativeContext());
            return;
        }
        // Any other type ends here, and so does null, because null fails instanceof.
        throw new IllegalArgumentException("Parameter type has to be SloveniaSlipRecognizer");
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public SloveniaSlipRecognizer clone() {
        // The copy goes through the private constructor, so its Result is built from the copied
        // native recognizer's result context, not from this one's.
        return new SloveniaSlipRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    protected final byte[] serialize() {
        // Returns recognizer-level state as bytes; deserialize writes such bytes back into this
        // existing native recognizer.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    
    /**
     * Extracts payment description and stores it to the result?
     */
    public void setReadPaymentDescription(boolean readPaymentDescription) {
        // Writes the option straight to the native recognizer; shouldReadPaymentDescription reads
        // the same native value back.
        readPaymentDescriptionNativeSet(getNativeContext(), readPaymentDescription);
    }
    /**
     * Extracts recipient name and stores it to the result?
     */
    public void setReadRecipientName(boolean readRecipientName) {
        // Writes the option straight to the native recognizer; shouldReadRecipientName reads the
        // same native value back.
        readRecipientNameNativeSet(getNativeContext(), readRecipientName);
    }
    
    /**
     * Extracts payment description and stores it to the result?
     */
    public boolean shouldReadPaymentDescription() {
        // Reads the value from the native side on every call.
        return readPaymentDescriptionNativeGet(getNativeContext());
    }
    /**
     * Extracts recipient name and stores it to the result?
     */
    public boolean shouldReadRecipientName() {
        // Reads the value from the native side on every call.
        return readRecipientNameNativeGet(getNativeContext());
    }
}
