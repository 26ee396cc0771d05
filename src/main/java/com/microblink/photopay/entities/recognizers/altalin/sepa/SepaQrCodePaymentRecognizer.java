package com.microblink.photopay.entities.recognizers.altalin.sepa;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * Sepa Qr Code  payment slip recognizer.
 *
 * <table>
 *     <tr><th valign="top">Platform</th><th valign="top">Templating class</th></tr>
 *     <tr><td>Android</td><td>{@link com.microblink.photopay.entities.recognizers.altalin.sepa.SepaQrCodePaymentRecognizerTemplate}</td></tr>
 * </table>
 *
 * See {@link Recognizer}.
 */
public final class SepaQrCodePaymentRecognizer extends Recognizer<SepaQrCodePaymentRecognizer.Result> {

    /**
     * Result object for {@link SepaQrCodePaymentRecognizer}.
     */
    public static final class Result extends Recognizer.Result {

        /**
         * Rebuilds a Result from a Parcel. A fresh native result is created before readFromParcel
         * fills it.
         */
        public static final Parcelable.Creator<SepaQrCodePaymentRecognizer.Result> CREATOR = new Parcelable.Creator<SepaQrCodePaymentRecognizer.Result>() {
            @Override
            public SepaQrCodePaymentRecognizer.Result createFromParcel(Parcel in) {
                // readFromParcel needs this native object, because deserialize writes through
                // getNativeContext.
                SepaQrCodePaymentRecognizer.Result nativeObj = new SepaQrCodePaymentRecognizer.Result(SepaQrCodePaymentRecognizer.Result.nativeConstruct());
                nativeObj.readFromParcel(in);
                return nativeObj;
            }

            @Override
            public SepaQrCodePaymentRecognizer.Result[] newArray(int size) {
                return new SepaQrCodePaymentRecognizer.Result[size];
            }
        };



        /** Constructor */

        private static native long nativeConstruct();

        /** Destroy native object. */

        private static native void nativeDestruct(long nativeContext);

        @Override
        protected final void destruct(long nativeContext) {
            // Frees the native result. No getter may be used on this wrapper afterwards.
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
            // Restores the result fields in native code from bytes made by serialize.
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
            // Wraps a native copy, so the clone and the original release separate contexts.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // Kept equal to SepaQrCodePaymentRecognizerTemplate.Result.toString.
            return "Sepa Qr Code Payment Recognizer";
        }




        //region Amount

        private static native int amountNativeGet(long nativeContext);
        /**
         * Get amount
         *
         * @return amount.
         */
        public int getAmount() {
            // Only the raw integer is offered here. Unlike the slip recognizers, this Result has
            // no parsed BigDecimal amount.
            return amountNativeGet(getNativeContext());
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
            // Like the other getters, this reads the native result on every call, with nothing
            // cached in Java.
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

        //region Bic

        private static native String bicNativeGet(long nativeContext);
        /**
         * Get Bic.
         *
         * @return Bic.
         */
        public String getBic() {
            return bicNativeGet(getNativeContext());
        }

        //endregion

        //region Purpose Code

        private static native String purposeCodeNativeGet(long nativeContext);

        /**
         * Get Purpose Code.
         *
         * @return Purpose Code.
         */
        public String getPurposeCode() {
            return purposeCodeNativeGet(getNativeContext());
        }

        //endregion

        //region Payment Description
        private static native String paymentDescriptionNativeGet(long nativeContext);

        /**
         * Get Payment Description.
         *
         * @return Payment Description.
         */
        public String getPaymentDescription() {
            return paymentDescriptionNativeGet(getNativeContext());
        }

        //endregion

        //region OptionalData

        private static native String optionalDataNativeGet(long nativeContext);

        /**
         * Get optional data.
         *@return optional data.
         */
        public String getOptionalData() {
            return optionalDataNativeGet(getNativeContext());
        }

        //endregion

        //region DisplayData

        private static native String displayDataNativeGet(long nativeContext);

        /**
         * Get DisplayData.
         *@return DisplayData.
         */
        public String getDisplayData() {
            return displayDataNativeGet(getNativeContext());
        }

        //endregion

        //region RawResult

        private static native String rawResultNativeGet(long nativeContext);

        /**
         * Get rawResult.
         *@return rawResult.
         */
        public String getRawResult() {
            // Returned as the native layer supplies it, with no Java-side processing.
            return rawResultNativeGet(getNativeContext());
        }

        //endregion

        //region Recipient

        private static native String recipientNameNativeGet(long nativeContext);

        /**
         * Get recipient name.
         *@return recipient name.
         */
        public String getRecipientName() {
            return recipientNameNativeGet(getNativeContext());
        }

        //endregion

        //region Reference

        private static native String referenceNativeGet(long nativeContext);

        /**
         * Get Reference.
         *@return Reference.
         */
        public String getReference() {
            return referenceNativeGet(getNativeContext());
        }

        //endregion
    }



    /**
     * Assigned in the static block after the native library is loaded, because createFromParcel
     * calls nativeConstruct.
     */
    public static final Parcelable.Creator<SepaQrCodePaymentRecognizer> CREATOR;

    static {
        // native library must be loaded before any native method is used
        NativeLibraryLoader.loadLibrary();
        CREATOR = new Parcelable.Creator<SepaQrCodePaymentRecognizer>() {
            @Override
            public SepaQrCodePaymentRecognizer createFromParcel(Parcel in) {
                // A new native context is made first, and the superclass constructor then restores
                // the parceled state into it.
                return new SepaQrCodePaymentRecognizer(in, nativeConstruct());
            }

            @Override
            public SepaQrCodePaymentRecognizer[] newArray(int size) {
                return new SepaQrCodePaymentRecognizer[size];
            }
        };
    }


    /** Construct native context */

    private static native long nativeConstruct();


    /** Destroy native object. */

    private static native void nativeDestruct(long nativeContext);

    @Override
    protected final void destruct(long nativeContext) {
        // Releases the recognizer's native context, which also holds the result context wrapped by
        // Result.
        nativeDestruct(nativeContext);
    }

    //region SlowerThoroughScan
    
    private static native boolean slowerThoroughScanNativeGet(long nativeContext);
    /**
     * Checks if a slower, more thorough scanning method should be performed for detecting the Sepa code.
     */
    public boolean isSlowerThoroughScan() {
        // Read back from native settings each time, so it reflects the last setSlowerThoroughScan
        // on this instance.
        return slowerThoroughScanNativeGet(getNativeContext());
    }
    

    private static native void slowerThoroughScanNativeSet(long nativeContext, boolean slowerThoroughScan);
    /**
     * Sets if a slower, more thorough scanning method should be performed for detecting the Sepa code.
     * @param slowerThoroughScan if AltaLin should perform a slower, more thorough scanning method
     */
    public void setSlowerThoroughScan(boolean slowerThoroughScan) {
        // Stored only in the native context. There is no Java field to keep in step.
        slowerThoroughScanNativeSet(getNativeContext(), slowerThoroughScan);
    }
    
    //endregion


    public SepaQrCodePaymentRecognizer() {
        // Each public instance owns a native context from nativeConstruct.
        this(nativeConstruct());
    }

    private SepaQrCodePaymentRecognizer(long nativeContext) {
        // The Result wraps the result context owned by this recognizer's native context, not one
        // made separately.
        super(nativeContext,
                new SepaQrCodePaymentRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }


    /** Copy. */

    private static native long nativeCopy(long nativeContext);

    @Override
    public SepaQrCodePaymentRecognizer clone() {
        // Copies this instance's native context rather than constructing a fresh one.
        return new SepaQrCodePaymentRecognizer(nativeCopy(getNativeContext()));
    }


    /** Deserialize. */

    private static native void nativeDeserialize(long nativeContext, byte[] data);

    @Override
    protected final void deserialize(byte[] data) {
        // Recognizer settings, including the slower-scan flag, are restored by native code. This
        // pairs with serialize below.
        nativeDeserialize(getNativeContext(), data);
    }


    /** Serialize. */

    private static native byte[] nativeSerialize(long nativeContext);

    @Override
    protected final byte[] serialize() {
        // The settings live natively, so they are written there. This is why the result is not
        // null here, unlike Kosovo.
        return nativeSerialize(getNativeContext());
    }


    private static native void nativeConsumeResult(long recognizer, long result);

    @Override
    public void consumeResultFrom(com.microblink.photopay.entities.Entity anotherRecognizer) {
        // Consuming its own result is skipped before any native call.
        if (this == anotherRecognizer) {
            return;
        } else if (!(anotherRecognizer instanceof SepaQrCodePaymentRecognizer)) {
            // Only SepaQrCodePaymentRecognizer is accepted. A null argument also fails instanceof
            // and throws here.
            throw new IllegalArgumentException("Parameter type has to be SepaQrCodePaymentRecognizer");
        } else {
            // Passes the other recognizer's result context, not its recognizer context, for this
            // native context to consume.
            nativeConsumeResult(getNativeContext(), anotherRecognizer.getResult().getNativeContext());
        }
    }

    /** Construct Recognizer with native recognizer context. Used for parcelable interface. */
    private SepaQrCodePaymentRecognizer(Parcel in, long nativeContext) {
        // As the plain constructor, but the superclass also restores state from the parcel.
        super(nativeContext,
                new SepaQrCodePaymentRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)),
                in);
    }
}
