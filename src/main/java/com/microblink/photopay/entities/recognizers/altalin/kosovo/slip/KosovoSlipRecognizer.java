package com.microblink.photopay.entities.recognizers.altalin.kosovo.slip;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils;
import com.microblink.photopay.secured.NativeLibraryLoader;

import java.math.BigDecimal;

/**
 * KosovoSlip payment slip recognizer.
 *
 * <table>
 *     <tr><th valign="top">Platform</th><th valign="top">Templating class</th></tr>
 *     <tr><td>Android</td><td>{@link com.microblink.photopay.entities.recognizers.altalin.kosovo.slip.KosovoSlipRecognizerTemplate}</td></tr>
 * </table>
 *
 * See {@link Recognizer}.
 */
public final class KosovoSlipRecognizer extends Recognizer<KosovoSlipRecognizer.Result> {

    /**
     * Result object for {@link KosovoSlipRecognizer}.
     */
    public static final class Result extends Recognizer.Result {

        /**
         * Rebuilds a Result from a Parcel. A fresh native result is made first, and then the
         * parcel data is read into it.
         */
        public static final Parcelable.Creator<KosovoSlipRecognizer.Result> CREATOR = new Parcelable.Creator<KosovoSlipRecognizer.Result>() {
            @Override
            public KosovoSlipRecognizer.Result createFromParcel(Parcel in) {
                // The native object has to exist before readFromParcel, because deserialize writes
                // through getNativeContext.
                KosovoSlipRecognizer.Result nativeObj = new KosovoSlipRecognizer.Result(KosovoSlipRecognizer.Result.nativeConstruct());
                nativeObj.readFromParcel(in);
                return nativeObj;
            }

            @Override
            public KosovoSlipRecognizer.Result[] newArray(int size) {
                return new KosovoSlipRecognizer.Result[size];
            }
        };



        /** Constructor */

        private static native long nativeConstruct();

        /** Destroy native object. */

        private static native void nativeDestruct(long nativeContext);

        /**
         * Frees the native result this wrapper holds. After this the context must not reach any
         * native getter.
         */
        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }



        /** Construct Result with native result context.
         *
         * @param nativeContext - native result context.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }


        /** Deserialize Result. */

        private static native void nativeDeserialize(long nativeContext, byte[] data);

        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }


        /** Serialize Result. */

        private static native byte[] nativeSerialize(long nativeContext);

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }



        /** Copy Result. */

        private static native long nativeCopy(long nativeContext);

        @Override
        public Result clone() {
            // Wraps a native copy, so the clone holds its own context and releases it apart from
            // the original.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // Kept equal to the string in KosovoSlipRecognizerTemplate.Result.
            return "Kosovo Slip Recognizer";
        }




        //region Amount

        private static native int amountNativeGet(long nativeContext);
        /**
         * Get amount
         *
         * @return amount.
         */
        public int getAmount() {
            // Each getter calls into native code on every call. Nothing is cached on the Java
            // side, so the value follows the current native result.
            return amountNativeGet(getNativeContext());
        }

        /**
         * Get parsed amount
         *
         * @return parsed amount.
         */
        public BigDecimal getParsedAmount() {
            // Converts the raw integer from getAmount. The scale and rounding are decided by
            // AltaLinUtils.parseAmount.
            return AltaLinUtils.parseAmount(getAmount());
        }
        //endregion

        //region Currency

        private static native String currencyNativeGet(long nativeContext);
        /**
         * Get currency.
         *
         * @return Currency.
         */
        public String getCurrency() {
            return currencyNativeGet(getNativeContext());
        }

        //endregion

        //region ReferenceNumber

        private static native String referenceNativeGet(long nativeContext);
        /**
         * Get reference number.
         *
         * @return Reference Number.
         */
        public String getReferenceNumber() {
            return referenceNativeGet(getNativeContext());
        }

        //endregion

        //region UtilityId

        private static native String utilityIdNativeGet(long nativeContext);
        /**
         * Get utility ID.
         *
         * @return Utility ID.
         */
        public String getUtilityId() {
            return utilityIdNativeGet(getNativeContext());
        }

        //endregion

        //region PayerAccountNumber

        private static native String payerAccountNumberNativeGet(long nativeContext);

        /**
         * Get Account Number.
         *
         * @return Account Number.
         */
        public String getPayerAccount() {
            return payerAccountNumberNativeGet(getNativeContext());
        }

        //endregion
    }



    /**
     * Assigned in the static block, so it only exists once the native library is loaded. Its
     * methods call nativeConstruct.
     */
    public static final Parcelable.Creator<KosovoSlipRecognizer> CREATOR;

    static {
        // native library must be loaded before any native method is used
        NativeLibraryLoader.loadLibrary();
        CREATOR = new Parcelable.Creator<KosovoSlipRecognizer>() {
            @Override
            public KosovoSlipRecognizer createFromParcel(Parcel in) {
                // Gets a new native context first, and then the superclass constructor reads the
                // parceled state from in.
                return new KosovoSlipRecognizer(in, nativeConstruct());
            }

            @Override
            public KosovoSlipRecognizer[] newArray(int size) {
                return new KosovoSlipRecognizer[size];
            }
        };
    }


    /** Construct native context */

    private static native long nativeConstruct();


    /** Destroy native object. */

    private static native void nativeDestruct(long nativeContext);

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }


    public KosovoSlipRecognizer() {
        // Each public instance owns its own native context from nativeConstruct.
        this(nativeConstruct());
    }

    private KosovoSlipRecognizer(long nativeContext) {
        // The Result wraps the result context taken from this recognizer's native context, not a
        // separately constructed one.
        super(nativeContext,
                new KosovoSlipRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }


    @Override
    public KosovoSlipRecognizer clone() {
        // Builds a new native context instead of copying this one, so no state of this instance
        // carries over to the clone.
        return new KosovoSlipRecognizer(nativeConstruct());
    }


    /** Deserialize. Nothing to deserialize for this recognizer. */

    @Override
    protected final void deserialize(byte[] data) {
    }


    /** Serialize. Nothing to serialize for this recognizer. */

    @Override
    protected final byte[] serialize() {
        // There is no recognizer state to write. deserialize is the matching no-op.
        return null;
    }


    private static native void nativeConsumeResult(long recognizer, long result);

    @Override
    public void consumeResultFrom(com.microblink.photopay.entities.Entity anotherRecognizer) {
        // Consuming its own result would change nothing, so it returns before any native call.
        if (this == anotherRecognizer) {
            return;
        } else if (!(anotherRecognizer instanceof KosovoSlipRecognizer)) {
            // Only the same recognizer type is accepted. A null argument also fails instanceof and
            // lands here.
            throw new IllegalArgumentException("Parameter type has to be KosovoSlipRecognizer");
        } else {
            // Hands over the other recognizer's result context, not its recognizer context, for
            // this native context to consume.
            nativeConsumeResult(getNativeContext(), anotherRecognizer.getResult().getNativeContext());
        }
    }

    /** Construct Recognizer with native recognizer context. Used for parcelable interface. */
    private KosovoSlipRecognizer(Parcel in, long nativeContext) {
        // Same ownership as the plain constructor, but the superclass also restores state from the
        // parcel.
        super(nativeContext,
                new KosovoSlipRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)),
                in);
    }
}
