/*
 * Java front end for a native payment-code recognizer whose state lives entirely behind a long
 * native context handle. Loading the class loads the native library. Constructors create or copy
 * the native object and pair it with a Result over the result context derived from that handle,
 * and all other methods forward the handle to static native methods. The only setting exposed is a
 * slower thorough scan flag. Result reads payer and recipient fields, IBANs, dates, an integer
 * amount, withdraw and deposit flags and a raw result string on demand. Both classes are
 * Parcelable through their CREATOR fields.
 */
package com.microblink.photopay.entities.recognizers.altalin.slovenia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.results.date.Date;
import com.microblink.photopay.secured.NativeLibraryLoader;

public final class SloveniaQrCodePaymentRecognizer extends Recognizer<SloveniaQrCodePaymentRecognizer.Result> {

    static {
        // Ensures the native methods are linked before the first nativeConstruct or other native
        // call; otherwise that call throws UnsatisfiedLinkError.
        NativeLibraryLoader.loadLibrary();
    }

    public SloveniaQrCodePaymentRecognizer() {
        // Creates a new native recognizer and delegates to the private constructor so that the
        // Result is paired with it.
        this(nativeConstruct());
    }

    private SloveniaQrCodePaymentRecognizer(long nativeContext) {
        // The Result wraps the result context obtained from this recognizer's native handle; it is
        // not an independent native object.
        super(nativeContext, new SloveniaQrCodePaymentRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private SloveniaQrCodePaymentRecognizer(long nativeContext, Parcel in) {
        // Called only from CREATOR, with the parcel forwarded to the base constructor after the
        // same pairing.
        super(nativeContext, new SloveniaQrCodePaymentRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public SloveniaQrCodePaymentRecognizer clone() {
        // The clone gets its own native copy and therefore its own Result; it does not share this
        // recognizer's handle.
        return new SloveniaQrCodePaymentRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    protected final byte[] serialize() {
        // Returns whatever byte form the native side produces for the recognizer's state.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] data) {
        // Writes into the existing native object, so the handle must already be valid.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    protected final void destruct(long context) {
        // Releases the handle given by the caller, not necessarily getNativeContext().
        nativeDestruct(context);
    }

    @Override
    public void consumeResultFrom(Entity recognizer) {
        // Passing itself in does nothing.
        if (this == recognizer) {
            return;
        }

        // Rejects other entity types with IllegalArgumentException before any native call.
        if (!(recognizer instanceof SloveniaQrCodePaymentRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SloveniaQrCodePaymentRecognizer");
        }

        // Hands the native side this recognizer's handle and the other entity's result handle.
        nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
    }

    /**
     * Each getter reads native result state when it is called; no values are stored in Java
     * fields.
     */
    public static final class Result extends Recognizer.Result {

        protected Result(long nativeContext) {
            super(nativeContext);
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
        protected final void destruct(long context) {
            nativeDestruct(context);
        }

        @Override
        public Result clone() {
            // Copies the native result, so the clone and the original do not share a handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * isWithdraw and isDeposit are read from separate native fields, so callers should check
         * each rather than infer one from the other.
         */
        public boolean isWithdraw() {
            return withdrawNativeGet(getNativeContext());
        }

        public boolean isDeposit() {
            return depositNativeGet(getNativeContext());
        }

        /**
         * Returns the package's own Date type from com.microblink.photopay.results.date, built on
         * the native side.
         */
        public Date getExecutionDate() {
            return executionDateNativeGet(getNativeContext());
        }

        public String getPayerIban() {
            return payerIbanNativeGet(getNativeContext());
        }

        public String getPayerReference() {
            return payerReferenceNativeGet(getNativeContext());
        }

        public String getPayerName() {
            return payerNameNativeGet(getNativeContext());
        }

        public String getPayerStreet() {
            return payerStreetNativeGet(getNativeContext());
        }

        public String getPayerPlace() {
            return payerPlaceNativeGet(getNativeContext());
        }

        public int getAmount() {
            // Raw integer amount; unlike the Slovak slip result, there is no BigDecimal conversion
            // here.
            return amountNativeGet(getNativeContext());
        }

        public String getPurposeCode() {
            return purposeCodeNativeGet(getNativeContext());
        }

        public String getReference() {
            return referenceNativeGet(getNativeContext());
        }

        public String getRecipientName() {
            return recipientNameNativeGet(getNativeContext());
        }

        public String getRecipientStreet() {
            return recipientStreetNativeGet(getNativeContext());
        }

        public String getRecipientPlace() {
            return recipientPlaceNativeGet(getNativeContext());
        }

        /**
         * Reads a different native field from getPayerIban; the two values are not derived from
         * each other.
         */
        public String getIban() {
            return ibanNativeGet(getNativeContext());
        }

        public Date getDueDate() {
            return dueDateNativeGet(getNativeContext());
        }

        public String getPaymentDescription() {
            return paymentDescriptionNativeGet(getNativeContext());
        }

        public String getRawResult() {
            // Returns the raw result string as the native side stores it, alongside the separate
            // field getters.
            return rawResultNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // A fixed label, the same as SloveniaQrCodePaymentRecognizerTemplate.Result, not a
            // dump of the fields.
            return "Slovenia Qr Code Payment Recognizer";
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<SloveniaQrCodePaymentRecognizer.Result>() {
            @Override
            public SloveniaQrCodePaymentRecognizer.Result createFromParcel(Parcel in) {
                // The native result must exist before readFromParcel so the parcel contents have a
                // context to fill.
                SloveniaQrCodePaymentRecognizer.Result result = new SloveniaQrCodePaymentRecognizer.Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public SloveniaQrCodePaymentRecognizer.Result[] newArray(int size) {
                return new SloveniaQrCodePaymentRecognizer.Result[size];
            }
        };

        /**
         * Result-level natives; each ptr is a result handle, never a recognizer handle.
         */
        private static native long nativeConstruct();

        private static native long nativeCopy(long ptr);

        private static native void nativeDestruct(long ptr);

        private static native byte[] nativeSerialize(long ptr);

        private static native void nativeDeserialize(long ptr, byte[] data);

        private static native boolean withdrawNativeGet(long ptr);

        private static native boolean depositNativeGet(long ptr);

        private static native Date executionDateNativeGet(long ptr);

        private static native String payerIbanNativeGet(long ptr);

        private static native String payerReferenceNativeGet(long ptr);

        private static native String payerNameNativeGet(long ptr);

        private static native String payerStreetNativeGet(long ptr);

        private static native String payerPlaceNativeGet(long ptr);

        private static native int amountNativeGet(long ptr);

        private static native String purposeCodeNativeGet(long ptr);

        private static native String referenceNativeGet(long ptr);

        private static native String recipientNameNativeGet(long ptr);

        private static native String recipientStreetNativeGet(long ptr);

        private static native String recipientPlaceNativeGet(long ptr);

        private static native String ibanNativeGet(long ptr);

        private static native Date dueDateNativeGet(long ptr);

        private static native String paymentDescriptionNativeGet(long ptr);

        private static native String rawResultNativeGet(long ptr);

    }

    /**
     * Recognizer-level natives; these share names with the Result natives but operate on the
     * recognizer's context.
     */
    private static native long nativeConstruct();

    private static native long nativeCopy(long ptr);

    private static native void nativeDestruct(long ptr);

    private static native byte[] nativeSerialize(long ptr);

    private static native void nativeDeserialize(long ptr, byte[] data);

    private static native void nativeConsumeResult(long ptr, long resultPtr);

    /**
     * Only natives for the scan flag are declared here; the public setter and getter below wrap
     * them.
     */
    private static native boolean slowerThoroughScanNativeGet(long ptr);

    private static native void slowerThoroughScanNativeSet(long ptr, boolean slowerThoroughScan);

    /**
     * Turns on or turns off slower thorough scanning mode.
     *
     * @param slowerThoroughScan true to turn on slower thorough scanning, false otherwise.
     */
    public void setSlowerThoroughScan(boolean slowerThoroughScan) {
        // The setting is stored only natively; no Java field mirrors it.
        slowerThoroughScanNativeSet(getNativeContext(), slowerThoroughScan);
    }

    /**
     * Tells if slower thorough scan is turned on or off.
     *
     * @return true if slower thorough scan is turned on, otherwise false.
     */
    public boolean isSlowerThoroughScan() {
        // Reads the flag back from the native side on each call.
        return slowerThoroughScanNativeGet(getNativeContext());
    }

    public static final Parcelable.Creator<SloveniaQrCodePaymentRecognizer> CREATOR = new Parcelable.Creator<SloveniaQrCodePaymentRecognizer>() {
        @Override
        public SloveniaQrCodePaymentRecognizer createFromParcel(Parcel in) {
            // Creates a fresh native recognizer before the private constructor receives the
            // parcel.
            return new SloveniaQrCodePaymentRecognizer(nativeConstruct(), in);
        }

        @Override
        public SloveniaQrCodePaymentRecognizer[] newArray(int size) {
            return new SloveniaQrCodePaymentRecognizer[size];
        }
    };
}
