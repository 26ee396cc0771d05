package com.microblink.photopay.entities.recognizers.altalin.austria;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * Java wrapper over a native recognizer. All settings and results live in the native object, which
 * is addressed by the long context.
 */
public final class AustriaQrCodePaymentRecognizer extends Recognizer<AustriaQrCodePaymentRecognizer.Result> {

    // native library has to be loaded before any native method is used
    static {
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * A new native object is constructed first, and the parcel is then handed to the superclass
     * constructor along with that context.
     */
    public static final Parcelable.Creator<AustriaQrCodePaymentRecognizer> CREATOR = new Parcelable.Creator<AustriaQrCodePaymentRecognizer>() {
        @Override
        public AustriaQrCodePaymentRecognizer createFromParcel(Parcel source) {
            return new AustriaQrCodePaymentRecognizer(nativeConstruct(), source);
        }

        @Override
        public AustriaQrCodePaymentRecognizer[] newArray(int size) {
            return new AustriaQrCodePaymentRecognizer[size];
        }
    };

    private static native long nativeConstruct();

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDestruct(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] buffer);

    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void slowerThoroughScanNativeSet(long nativeContext, boolean slowerThoroughScan);

    private static native boolean slowerThoroughScanNativeGet(long nativeContext);

    /**
     * Each instance owns its own freshly constructed native object.
     */
    public AustriaQrCodePaymentRecognizer() {
        this(nativeConstruct());
    }

    @Override
    public AustriaQrCodePaymentRecognizer clone() {
        // The clone is bound to a native copy, so it has its own context, separate from this one.
        return new AustriaQrCodePaymentRecognizer(nativeCopy(getNativeContext()));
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
    protected final void deserialize(byte[] buffer) {
        nativeDeserialize(getNativeContext(), buffer);
    }

    @Override
    public void consumeResultFrom(Entity consumeFrom) {
        // Consuming from itself is a no-op, and any other type throws. The native call receives
        // the source's result context, not its recognizer context.
        if (this != consumeFrom) {
            if (consumeFrom instanceof AustriaQrCodePaymentRecognizer) {
                nativeConsumeResult(getNativeContext(), consumeFrom.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be AustriaQrCodePaymentRecognizer");
            }
        }
    }

    /**
     * Use this method to turn on or off slower thorough scan, which can find QR codes
     * in low resolution mages and QR codes which are relatively small in the image.
     * @param slowerThoroughScan slow thorough scan mode
     */
    public void setSlowerThoroughScan(boolean slowerThoroughScan) {
        // Stored in the native object only, so the value travels with its serialized state, not in
        // a Java field.
        slowerThoroughScanNativeSet(this.getNativeContext(), slowerThoroughScan);
    }

    /**
     * Should slower, but more thorough scan be used when searching
     * for QR code.
     * @return is slower, more thorough scan enabled
     */
    public boolean isSlowerThoroughScan() {
        return slowerThoroughScanNativeGet(this.getNativeContext());
    }

    /**
     * The Result is bound to the result context of this same native recognizer, so its getters
     * read what this recognizer produced.
     */
    private AustriaQrCodePaymentRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private AustriaQrCodePaymentRecognizer(long nativeContext, Parcel source) {
        super(nativeContext,
                new Result(nativeGetNativeResultContext(nativeContext)), source);
    }

    /**
     * Austria QR Code recognizer result class.
     * This class contains all the data which AltaLin was able to retrieve from the QR Code.
     */
    public static final class Result extends Recognizer.Result {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // The native result must exist before deserialize writes the parcel data into it.
                final Result result = new Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Construct Result and bind it to the native object.
         *
         * @param nativeContext pointer to the native object.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private static native long nativeConstruct();

        private static native long nativeCopy(long context);

        private static native void nativeDestruct(long context);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] buffer);

        private static native String displayDataNativeGet(long ctx);

        private static native String recipientNameNativeGet(long ctx);

        private static native String ibanNativeGet(long ctx);

        private static native String bicNativeGet(long ctx);

        private static native int amountNativeGet(long ctx);

        private static native String currencyNativeGet(long ctx);

        private static native String purposeCodeNativeGet(long ctx);

        private static native String referenceNativeGet(long ctx);

        private static native String paymentDescriptionNativeGet(long ctx);

        @Override
        public Result clone() {
            // The copy gets its own native result context.
            return new Result(nativeCopy(getNativeContext()));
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

        /**
         * Get displayData from scanned qr code
         * @return displayData string
         */
        public String getDisplayData() {
            return displayDataNativeGet(getNativeContext());
        }

        /**
         * Get recipient name from scanned qr code
         * @return recipient name string
         */
        public String getRecipientName() {
            return recipientNameNativeGet(getNativeContext());
        }

        /**
         * Get iban from scanned qr code
         * @return iban string
         */
        public String getIban() {
            return ibanNativeGet(getNativeContext());
        }

        /**
         * Get bic from scanned qr code
         * @return bic string
         */
        public String getBic() {
            return bicNativeGet(getNativeContext());
        }

        /**
         * Amount value in cents
         * @return amount value in cents
         */
        public int getAmount() {
            // Value in cents, e.g. 1050 stands for 10.50 in the scanned currency.
            return amountNativeGet(getNativeContext());
        }

        /**
         * Get currency info from scanned qr code
         * @return currency info string
         */
        public String getCurrency() {
            return currencyNativeGet(getNativeContext());
        }

        /**
         * Get purpose code from scanned qr code
         * @return purpose code string
         */
        public String getPurposeCode() {
            return purposeCodeNativeGet(getNativeContext());
        }

        /**
         * Get reference info from scanned qr code
         * @return reference info string
         */
        public String getReference() {
            return referenceNativeGet(getNativeContext());
        }

        /**
         * Get payment description from scanned qr code
         * @return payment description string
         */
        public String getPaymentDescription() {
            return paymentDescriptionNativeGet(getNativeContext());
        }

        /**
         * String representation of AustriaQrCodePaymentRecognizer
         * @return String
         */
        @Override
        public String toString() {
            // Fixed label that includes none of the scanned fields.
            return "Austria Qr Code Payment Recognizer";
        }
    }

}
