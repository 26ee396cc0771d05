/*
 * Wraps a native recognizer for Swiss QR code payments and its native result, so Java code can
 * configure the recognizer, copy it, pass it in Android parcels and read the decoded payment
 * fields. Java objects hold only native context handles. Each getter and setter makes a fresh
 * native call, and no value is kept on the Java side. A recognizer's Result is built from the
 * result context that nativeGetNativeResultContext returns for the recognizer's handle, while a
 * Result restored from a parcel gets its own native object from nativeConstruct. The one setting
 * exposed is slowerThoroughScan, and it is stored natively.
 */
package com.microblink.photopay.entities.recognizers.altalin.switzerland;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.results.date.Date;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * Recognizer for Switzerland QR code payments.
 */
public final class SwitzerlandQrCodePaymentRecognizer extends Recognizer<SwitzerlandQrCodePaymentRecognizer.Result> {
    /**
     * Assigned in the static block below, after the native library is loaded, so restoring from a
     * parcel can call nativeConstruct.
     */
    public final static Parcelable.Creator<SwitzerlandQrCodePaymentRecognizer> CREATOR;

    
    /**
     * Result object for Switzerland QR code payment recognizer
     */
    public static final class Result extends Recognizer.Result {
        /**
         * Restores a standalone Result: nativeConstruct makes a new native result, and
         * readFromParcel then fills it from the parcel.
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
         * Each Result native call takes the handle from getNativeContext; these are separate
         * declarations from the recognizer's native methods of the same names.
         */
        private static native long nativeConstruct();

        private static native long nativeCopy(long copy_this);

        private static native void nativeDeserialize(long pointer, byte[] data);

        private static native void nativeDestruct(long pointer);

        private static native byte[] nativeSerialize(long pointer);

        /**
         * Field getters, one native function per field. Payer, recipient and ultimate recipient
         * each have seven of them: name, address, street, house number, postal code, city and
         * country.
         */
        private static native String additionalInformationNativeGet(long pointer);

        private static native String alternativeSchemeParametersNativeGet(long pointer);

        /**
         * Gives the amount as a plain int, with no conversion applied on the Java side.
         */
        private static native int amountNativeGet(long pointer);

        private static native String currencyNativeGet(long pointer);

        /**
         * Gives the due date as a Date object built by the native side rather than as a string.
         */
        private static native Date dueDateNativeGet(long pointer);

        private static native String ibanNativeGet(long pointer);

        private static native String payerAddressNativeGet(long pointer);

        private static native String payerCityNativeGet(long pointer);

        private static native String payerCountryNativeGet(long pointer);

        private static native String payerHouseNumberNativeGet(long pointer);

        private static native String payerNameNativeGet(long pointer);

        private static native String payerPostalCodeNativeGet(long pointer);

        private static native String payerStreetNativeGet(long pointer);

        private static native String recipientAddressNativeGet(long pointer);

        private static native String recipientCityNativeGet(long pointer);

        private static native String recipientCountryNativeGet(long pointer);

        private static native String recipientHouseNumberNativeGet(long pointer);

        private static native String recipientNameNativeGet(long pointer);

        private static native String recipientPostalCodeNativeGet(long pointer);

        private static native String recipientStreetNativeGet(long pointer);

        private static native String referenceModelNativeGet(long pointer);

        private static native String referenceNativeGet(long pointer);

        private static native String ultimateRecipientAddressNativeGet(long pointer);

        private static native String ultimateRecipientCityNativeGet(long pointer);

        private static native String ultimateRecipientCountryNativeGet(long pointer);

        private static native String ultimateRecipientHouseNumberNativeGet(long pointer);

        private static native String ultimateRecipientNameNativeGet(long pointer);

        private static native String ultimateRecipientPostalCodeNativeGet(long pointer);

        private static native String ultimateRecipientStreetNativeGet(long pointer);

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
        public SwitzerlandQrCodePaymentRecognizer.Result clone() {
            // nativeCopy gives a separate native object, so the clone owns its own context and
            // frees it through its own destruct.
            return new SwitzerlandQrCodePaymentRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        protected final byte[] serialize() {
            // Returns the native result state as bytes; deserialize writes such bytes back into
            // the existing native result.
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
            return "Switzerland Qr Code Payment Recognizer";
        }

        public String getAdditionalInformation() {
            return additionalInformationNativeGet(getNativeContext());
        }

        public String getAlternativeSchemeParameters() {
            return alternativeSchemeParametersNativeGet(getNativeContext());
        }

        public int getAmount() {
            // Returns the raw int straight from the native side.
            return amountNativeGet(getNativeContext());
        }

        public String getCurrency() {
            return currencyNativeGet(getNativeContext());
        }

        public Date getDueDate() {
            // Builds a new Date on each call through the native getter.
            return dueDateNativeGet(getNativeContext());
        }

        public String getIban() {
            return ibanNativeGet(getNativeContext());
        }

        public String getPayerAddress() {
            // Payer getters follow the same pattern: each makes one native call with this Result's
            // handle.
            return payerAddressNativeGet(getNativeContext());
        }

        public String getPayerCity() {
            return payerCityNativeGet(getNativeContext());
        }

        public String getPayerCountry() {
            return payerCountryNativeGet(getNativeContext());
        }

        public String getPayerHouseNumber() {
            return payerHouseNumberNativeGet(getNativeContext());
        }

        public String getPayerName() {
            return payerNameNativeGet(getNativeContext());
        }

        public String getPayerPostalCode() {
            return payerPostalCodeNativeGet(getNativeContext());
        }

        public String getPayerStreet() {
            return payerStreetNativeGet(getNativeContext());
        }

        public String getRecipientAddress() {
            // Recipient getters mirror the payer getters field for field.
            return recipientAddressNativeGet(getNativeContext());
        }

        public String getRecipientCity() {
            return recipientCityNativeGet(getNativeContext());
        }

        public String getRecipientCountry() {
            return recipientCountryNativeGet(getNativeContext());
        }

        public String getRecipientHouseNumber() {
            return recipientHouseNumberNativeGet(getNativeContext());
        }

        public String getRecipientName() {
            return recipientNameNativeGet(getNativeContext());
        }

        public String getRecipientPostalCode() {
            return recipientPostalCodeNativeGet(getNativeContext());
        }

        public String getRecipientStreet() {
            return recipientStreetNativeGet(getNativeContext());
        }

        public String getReference() {
            // Reads the native reference field; getReferenceModel reads its separate model field.
            return referenceNativeGet(getNativeContext());
        }

        public String getReferenceModel() {
            return referenceModelNativeGet(getNativeContext());
        }

        public String getUltimateRecipientAddress() {
            // Ultimate recipient getters mirror the recipient getters field for field.
            return ultimateRecipientAddressNativeGet(getNativeContext());
        }

        public String getUltimateRecipientCity() {
            return ultimateRecipientCityNativeGet(getNativeContext());
        }

        public String getUltimateRecipientCountry() {
            return ultimateRecipientCountryNativeGet(getNativeContext());
        }

        public String getUltimateRecipientHouseNumber() {
            return ultimateRecipientHouseNumberNativeGet(getNativeContext());
        }

        public String getUltimateRecipientName() {
            return ultimateRecipientNameNativeGet(getNativeContext());
        }

        public String getUltimateRecipientPostalCode() {
            return ultimateRecipientPostalCodeNativeGet(getNativeContext());
        }

        public String getUltimateRecipientStreet() {
            // Last of the field getters; like the others, it reads the native value on every call.
            return ultimateRecipientStreetNativeGet(getNativeContext());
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
     * Native getter and setter for the thorough scan option; setSlowerThoroughScan and
     * isSlowerThoroughScan forward to them.
     */
    private final static native boolean slowerThoroughScanNativeGet(long pointer);

    private final static native void slowerThoroughScanNativeSet(long pointer, boolean slowerThoroughScan);

    static {
        // Runs once when the class is initialized, so the library is present before
        // nativeConstruct is called from CREATOR or from the public constructor.
        NativeLibraryLoader.loadLibrary();
        CREATOR = new Parcelable.Creator<SwitzerlandQrCodePaymentRecognizer>() {
            @Override
            public SwitzerlandQrCodePaymentRecognizer createFromParcel(Parcel source) {
                // Builds a fresh native recognizer, then passes both it and the parcel to the
                // parcel-taking constructor.
                return new SwitzerlandQrCodePaymentRecognizer(source, nativeConstruct());
            }

            @Override
            public SwitzerlandQrCodePaymentRecognizer[] newArray(int size) {
                return new SwitzerlandQrCodePaymentRecognizer[size];
            }
        };
    }


    private SwitzerlandQrCodePaymentRecognizer(Parcel parcel, long pointer) {
        // The Result wraps the new native recognizer's result context, and the parcel goes on to
        // the base constructor with it.
        super(pointer, new SwitzerlandQrCodePaymentRecognizer.Result(nativeGetNativeResultContext(pointer)), parcel);
    }

    private SwitzerlandQrCodePaymentRecognizer(long pointer) {
        // Used by both the public constructor and clone; in each case the Result is built from
        // this pointer's result context.
        super(pointer, new SwitzerlandQrCodePaymentRecognizer.Result(nativeGetNativeResultContext(pointer)));
    }

    public SwitzerlandQrCodePaymentRecognizer() {
        this(nativeConstruct());
    }

    @Override
    public void consumeResultFrom(Entity target) {
        // Consuming from itself does nothing.
        if (this == target) {
            return;
        }
        // Accepts only another SwitzerlandQrCodePaymentRecognizer. The native call receives this
        // recognizer's handle and the target's result handle.
        if (target instanceof SwitzerlandQrCodePaymentRecognizer) {
            nativeConsumeResult(getNativeContext(), target.getResult().getNativeContext());
            return;
        }
        // Any other type ends here, and so does null, because null fails instanceof.
        throw new IllegalArgumentException("Parameter type has to be SwitzerlandQrCodePaymentRecognizer");
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public SwitzerlandQrCodePaymentRecognizer clone() {
        // The copy goes through the private constructor, so its Result is built from the copied
        // native recognizer's result context.
        return new SwitzerlandQrCodePaymentRecognizer(nativeCopy(getNativeContext()));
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
     * Controls whether slower and more thorough scan method should be used.
     */
    public void setSlowerThoroughScan(boolean slowerThoroughScan) {
        // Writes the option straight to the native recognizer; isSlowerThoroughScan reads the same
        // native value back.
        slowerThoroughScanNativeSet(getNativeContext(), slowerThoroughScan);
    }
    
    /**
     * Controls whether slower and more thorough scan method should be used.
     */
    public boolean isSlowerThoroughScan() {
        // Reads the value from the native side on every call.
        return slowerThoroughScanNativeGet(getNativeContext());
    }
}
