package com.microblink.photopay.entities.recognizers.altalin.netherlands.slip;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils;
import com.microblink.photopay.secured.NativeLibraryLoader;

import java.math.BigDecimal;

/**
 * NetherlandsSlip payment slip recognizer.
 *
 * <table>
 *     <tr><th valign="top">Platform</th><th valign="top">Templating class</th></tr>
 *     <tr><td>Android</td><td>{@link com.microblink.photopay.entities.recognizers.altalin.netherlands.slip.NetherlandsSlipRecognizerTemplate}</td></tr>
 * </table>
 *
 * See {@link Recognizer}.
 */
public final class NetherlandsSlipRecognizer extends Recognizer<NetherlandsSlipRecognizer.Result> {

    /**
     * Result object for {@link NetherlandsSlipRecognizer}.
     */
    public static final class Result extends Recognizer.Result {

        /**
         * Rebuilds a Result from a Parcel. A fresh native result is created, and then
         * readFromParcel fills it.
         */
        public static final Parcelable.Creator<NetherlandsSlipRecognizer.Result> CREATOR = new Parcelable.Creator<NetherlandsSlipRecognizer.Result>() {
            @Override
            public NetherlandsSlipRecognizer.Result createFromParcel(Parcel in) {
                // The native object must exist before readFromParcel, because deserialize writes
                // through getNativeContext.
                NetherlandsSlipRecognizer.Result nativeObj = new NetherlandsSlipRecognizer.Result(NetherlandsSlipRecognizer.Result.nativeConstruct());
                nativeObj.readFromParcel(in);
                return nativeObj;
            }

            @Override
            public NetherlandsSlipRecognizer.Result[] newArray(int size) {
                return new NetherlandsSlipRecognizer.Result[size];
            }
        };



        /** Constructor */

        private static native long nativeConstruct();

        /** Destroy native object. */

        private static native void nativeDestruct(long nativeContext);

        /**
         * Frees the native result. Getters must not be called on this wrapper afterwards.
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
            // Wraps a native copy, so the clone and the original each release their own context.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // Says "Dutch", not "Netherlands". Kept equal to
            // NetherlandsSlipRecognizerTemplate.Result.
            return "Dutch Slip Recognizer";
        }




        //region Amount

        private static native int amountNativeGet(long nativeContext);
        /**
         * Get amount
         *
         * @return amount.
         */
        public int getAmount() {
            // Read from native code on every call, with no Java-side caching.
            return amountNativeGet(getNativeContext());
        }

        /**
         * Get parsed amount
         *
         * @return parsed amount.
         */
        public BigDecimal getParsedAmount() {
            // Converts the raw integer from getAmount. The scale and rounding come from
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

        //region IBAN

        private static native String ibanNativeGet(long nativeContext);
        /**
         * Get IBAN.
         *
         * @return IBAN.
         */
        public String getIban() {
            return ibanNativeGet(getNativeContext());
        }

        //endregion

        //region recipient name

        private static native String recipientNameNativeGet(long nativeContext);
        /**
         * Get payment's recipient Name.
         * @return recipient name.
         */
        public String getRecipientName() {
            return recipientNameNativeGet(getNativeContext());
        }

        //endregion

        //region Reference Number

        private static native String referenceNativeGet(long nativeContext);
        /**
         * Get reference number.
         * @return Reference Number.
         */
        public String getReferenceNumber() {
            return referenceNativeGet(getNativeContext());
        }

        //endregion


        //region Account Number

        private static native String accountNumberNativeGet(long nativeContext);

        /**
         * Get Account Number.
         * @return Account Number.
         */
        public String getAccountNumber() {
            return accountNumberNativeGet(getNativeContext());
        }

        //endregion
    }



    /**
     * Assigned in the static block after the native library is loaded, because createFromParcel
     * calls nativeConstruct.
     */
    public static final Parcelable.Creator<NetherlandsSlipRecognizer> CREATOR;

    static {
        // native library must be loaded before any native method is used
        NativeLibraryLoader.loadLibrary();
        CREATOR = new Parcelable.Creator<NetherlandsSlipRecognizer>() {
            @Override
            public NetherlandsSlipRecognizer createFromParcel(Parcel in) {
                // A new native context is made first, and the superclass constructor then restores
                // the parceled state into it.
                return new NetherlandsSlipRecognizer(in, nativeConstruct());
            }

            @Override
            public NetherlandsSlipRecognizer[] newArray(int size) {
                return new NetherlandsSlipRecognizer[size];
            }
        };
    }


    /** Construct native context */

    private static native long nativeConstruct();


    /** Destroy native object. */

    private static native void nativeDestruct(long nativeContext);

    @Override
    protected final void destruct(long nativeContext) {
        // Releases the recognizer's native context, which also holds the result context handed to
        // Result.
        nativeDestruct(nativeContext);
    }

    //region Should extract recipient name

    private static native boolean extractRecipientNativeGet(long nativeContext);

    /**
     * Returns if the recognizer should extract recipient's name from the image or not.
     */
    public boolean shouldExtractRecipientName() {
        // Read back from the native context each time, so it reflects the last
        // setExtractRecipientName on this instance.
        return extractRecipientNativeGet(getNativeContext());
    }

    private static native void extractRecipientNativeSet(long nativeContext, boolean extractRecipient);

    /**
     * Sets if the recognizer should extract recipient's name from the image or not.
     * @param extractRecipientName if AltaLin should extract the recipient name or not
     */
    public void setExtractRecipientName(boolean extractRecipientName) {
        // Stored only in the native context. There is no Java field to keep in step.
        extractRecipientNativeSet(getNativeContext(), extractRecipientName);
    }


    //endregion

    public NetherlandsSlipRecognizer() {
        // Each public instance owns a native context from nativeConstruct.
        this(nativeConstruct());
    }

    private NetherlandsSlipRecognizer(long nativeContext) {
        // The Result wraps the result context owned by this recognizer's native context.
        super(nativeContext,
                new NetherlandsSlipRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }


    /** Copy. */

    private static native long nativeCopy(long nativeContext);

    @Override
    public NetherlandsSlipRecognizer clone() {
        // Copies this instance's native context rather than constructing a new one, unlike
        // KosovoSlipRecognizer.clone.
        return new NetherlandsSlipRecognizer(nativeCopy(getNativeContext()));
    }


    /** Deserialize. */

    private static native void nativeDeserialize(long nativeContext, byte[] data);

    @Override
    protected final void deserialize(byte[] data) {
        // Recognizer state is restored by native code. This pairs with serialize below.
        nativeDeserialize(getNativeContext(), data);
    }


    /** Serialize. */

    private static native byte[] nativeSerialize(long nativeContext);

    @Override
    protected final byte[] serialize() {
        // Settings such as the recipient-name flag live natively, so serialization is done there.
        return nativeSerialize(getNativeContext());
    }


    private static native void nativeConsumeResult(long recognizer, long result);

    @Override
    public void consumeResultFrom(com.microblink.photopay.entities.Entity anotherRecognizer) {
        // Consuming its own result is skipped before any native call.
        if (this == anotherRecognizer) {
            return;
        } else if (!(anotherRecognizer instanceof NetherlandsSlipRecognizer)) {
            // Any other Entity type is refused, and so is null, since null fails instanceof.
            throw new IllegalArgumentException("Parameter type has to be NetherlandsSlipRecognizer");
        } else {
            // Passes the other recognizer's result context, not its recognizer context.
            nativeConsumeResult(getNativeContext(), anotherRecognizer.getResult().getNativeContext());
        }
    }

    /** Construct Recognizer with native recognizer context. Used for parcelable interface. */
    private NetherlandsSlipRecognizer(Parcel in, long nativeContext) {
        // As the plain constructor, but the superclass also reads state from the parcel.
        super(nativeContext,
                new NetherlandsSlipRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)),
                in);
    }
}
