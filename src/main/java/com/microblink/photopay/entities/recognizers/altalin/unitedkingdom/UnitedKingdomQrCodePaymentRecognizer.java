/*
 * Connects a Java recognizer to a native recognizer through a long handle, and exposes account
 * number, sort code, amount, reference and recipient name through a nested Result. Construction,
 * clone and CREATOR all start from a fresh nativeConstruct handle and pass it to the base
 * Recognizer with a Result bound to that handle's result handle. Result getters query native code
 * on every call and keep no Java copy, so they show the current native result, for instance after
 * consumeResultFrom. Unlike the slip recognizers, the amount is offered only as a raw int.
 */
package com.microblink.photopay.entities.recognizers.altalin.unitedkingdom;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 * This recognizer recognizes UK Qr Code Payment.
 */
public final class UnitedKingdomQrCodePaymentRecognizer extends Recognizer<UnitedKingdomQrCodePaymentRecognizer.Result> {

    /**
     * Allocates a native recognizer and returns its handle; every Java instance is built around
     * one.
     */
    private static native long nativeConstruct();

    public UnitedKingdomQrCodePaymentRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result wraps the result handle derived from nativeContext, not a new native result, so
     * it reads this recognizer's own output.
     */
    private UnitedKingdomQrCodePaymentRecognizer(long nativeContext)  {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public UnitedKingdomQrCodePaymentRecognizer clone() {
        // Starts from a new native context, so the clone carries over no native state or result
        // from this instance.
        return new UnitedKingdomQrCodePaymentRecognizer(nativeConstruct());
    }

    private static native void nativeDestruct(long nativeContext);

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    protected final byte[] serialize(){
        // Returns null, so the recognizer serializes nothing of its own; deserialize ignores its
        // input to match.
        return null;
    }

    @Override
    protected final void deserialize(byte[] bytes){

    }

    private static native void nativeConsumeResult(long retValNativeContext, long otherRecognizerNativeResultContext);

    @Override
    public void consumeResultFrom(Entity other)
    {
        // The same instance returns immediately with no native call.
        if (this == other) {
            return;
        }
        // Any other type, and null because null fails instanceof, raises IllegalArgumentException
        // before native code is reached.
        if (!(other instanceof UnitedKingdomQrCodePaymentRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be UnitedKingdomQrCodePaymentRecognizer");
        }
        // Sends the other recognizer's result handle, not its recognizer handle, with this
        // recognizer's handle.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    /**
     * Used only by CREATOR; binds the Result as the public path does and also hands the parcel to
     * the base constructor.
     */
    private UnitedKingdomQrCodePaymentRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Has no Java fields of its own; getters and the clone, serialize and deserialize overrides
     * all go through the native result handle.
     */
    public static final class Result extends com.microblink.photopay.entities.recognizers.Recognizer.Result {

        private static native long nativeConstruct();
        private static native void nativeDestruct(long nativeContext);
        private static native long nativeCopy(long nativeResultContext);
        private static native byte[] nativeSerialize(long nativeResultContext);
        private static native void nativeDeserialize(long nativeResultContext, byte[] data);

        private static native String accountNumberNativeGet(long nativeResultContext);

        private static native String sortingCodeNativeGet(long nativeResultContext);

        private static native int amountNativeGet(long nativeResultContext);

        private static native String referenceNativeGet(long nativeResultContext);

        private static native String recipientNameNativeGet(long nativeResultContext);

        protected Result(long nativeResultCtx) {
            super(nativeResultCtx);
        }

        /**
         * Account number related to this transaction (if found).
         */
        public String getAccountNumber() {
            return accountNumberNativeGet(getNativeContext());
        }

        /**
         * Sorting code (if found).
         */
        public String getSortingCode() { return sortingCodeNativeGet(getNativeContext()); }

        /**
         * Amount (if found and recognized).
         */
        public int getAmount() {
            // Raw int from native code; this Result offers no BigDecimal conversion, so callers
            // interpret it themselves.
            return amountNativeGet(getNativeContext());
        }

        /**
         * Payment reference (if found).
         */
        public String getReference() {
            return referenceNativeGet(getNativeContext());
        }

        /**
         * Recipient name (if found).
         */
        public String getRecipientName() {
            return recipientNameNativeGet(getNativeContext());
        }

        /**
         * Name of this recognizer.
         */
        @Override
        public String toString() {
            return "United Kingdom Qr Code Payment Recognizer";
        }

        @Override
        public UnitedKingdomQrCodePaymentRecognizer.Result clone() {
            // The clone wraps the handle that nativeCopy returns instead of sharing this Result's
            // handle.
            return new UnitedKingdomQrCodePaymentRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        protected final byte[] serialize(){
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] bytes){
            // Writes into the existing handle, so that native result must already exist when this
            // runs.
            nativeDeserialize(getNativeContext(), bytes);
        }

        public static final Parcelable.Creator<UnitedKingdomQrCodePaymentRecognizer.Result> CREATOR = new Parcelable.Creator<UnitedKingdomQrCodePaymentRecognizer.Result>() {
            @Override
            public UnitedKingdomQrCodePaymentRecognizer.Result createFromParcel(Parcel in) {
                // A native result must exist before readFromParcel can write the parcelled
                // data into it.
                long ptr = nativeConstruct();
                UnitedKingdomQrCodePaymentRecognizer.Result result = new UnitedKingdomQrCodePaymentRecognizer.Result(ptr);
                result.readFromParcel(in);
                return result;
            }

            @Override
            public UnitedKingdomQrCodePaymentRecognizer.Result[] newArray(int size) {
                return new UnitedKingdomQrCodePaymentRecognizer.Result[size];
            }
        };
    }

    static {
        // Runs on initialization of the outer class, before its constructors or static natives
        // such as nativeConstruct.
        NativeLibraryLoader.loadLibrary();
    }

    public static final Parcelable.Creator<UnitedKingdomQrCodePaymentRecognizer> CREATOR = new Parcelable.Creator<UnitedKingdomQrCodePaymentRecognizer>() {
        @Override
        public UnitedKingdomQrCodePaymentRecognizer createFromParcel(Parcel in) {
            // Each unparcelled recognizer gets its own new native context before the parcel is
            // applied.
            long ptr = nativeConstruct();
            UnitedKingdomQrCodePaymentRecognizer recognizer = new UnitedKingdomQrCodePaymentRecognizer(ptr, in);
            return recognizer;
        }

        @Override
        public UnitedKingdomQrCodePaymentRecognizer[] newArray(int size) {
            return new UnitedKingdomQrCodePaymentRecognizer[size];
        }
    };
}
