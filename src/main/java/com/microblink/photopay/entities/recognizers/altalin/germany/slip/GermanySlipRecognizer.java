/*
 * Wraps a native recognizer for German payment slips, with a nested Result that exposes the
 * amount, currency, IBAN, recipient name, reference and payment description, all read from native
 * code. Each object holds a long native context, and every getter and lifecycle hook passes that
 * handle to a static native method. The recognizer's own Result is built on the result context
 * derived from the recognizer's context. A Result rebuilt from a parcel gets a fresh context from
 * nativeConstruct. Parcel creation, the public constructor and clone all start from
 * nativeConstruct.
 */
package com.microblink.photopay.entities.recognizers.altalin.germany.slip;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils;
import com.microblink.photopay.secured.NativeLibraryLoader;

import java.math.BigDecimal;

public final class GermanySlipRecognizer extends Recognizer<GermanySlipRecognizer.Result> {
  static {
    // Loads the native library during class initialisation, before any static native method below
    // can be linked; calling one without it fails with UnsatisfiedLinkError.
    NativeLibraryLoader.loadLibrary();
  }
  
  /**
   * Holds only a native handle, so each getter asks native code again rather than returning a
   * Java-side copy.
   */
  public static final class Result extends Recognizer.Result {

    /**
     * Rebuilds a Result from a parcel by creating a new native result first, so that the inherited
     * readFromParcel has a context to load into.
     */
    public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

      @Override
      public Result createFromParcel(Parcel parcel) {
        Result result = new Result(nativeConstruct());
        result.readFromParcel(parcel);
        return result;
      }

      @Override
      public Result[] newArray(int size) {
        return new Result[size];
      }
    };

    /**
     * Wraps an existing native result handle; the recognizer passes the context from
     * Entity.nativeGetNativeResultContext here instead of constructing a new one.
     */
    protected Result(long nativeContext) {
      super(nativeContext);
    }

    @Override
    protected final void deserialize(byte[] array) {
      nativeDeserialize(getNativeContext(), array);
    }

    @Override
    protected final void destruct(long nativeContext) {
      nativeDestruct(nativeContext);
    }

    @Override
    protected final byte[] serialize() {
      return nativeSerialize(getNativeContext());
    }

    /**
     * Gets a separate handle from nativeCopy instead of sharing this one's context.
     */
    @Override
    public Result clone() {
      return new Result(nativeCopy(getNativeContext()));
    }

    /**
     * Integer amount exactly as the native side stores it; no scaling is applied here.
     */
    public int getAmount() {
      return amountNativeGet(getNativeContext());
    }

    public String getCurrency() {
      return currencyNativeGet(getNativeContext());
    }

    public String getIban() {
      return ibanNativeGet(getNativeContext());
    }

    public BigDecimal getParsedAmount() {
      // This is the value from getAmount, converted to a BigDecimal by AltaLinUtils.parseAmount.
      return AltaLinUtils.parseAmount(getAmount());
    }

    public String getPaymentDescription() {
      return paymentDescriptionNativeGet(getNativeContext());
    }

    public String getRecipientName() {
      return recipientNameNativeGet(getNativeContext());
    }

    public String getReferenceNumber() {
      return referenceNativeGet(getNativeContext());
    }

    @Override
    public String toString() {
      return "German Slip Recognizer";
    }

    private static native int amountNativeGet(long nativeContext);
    private static native String currencyNativeGet(long nativeContext);
    private static native String ibanNativeGet(long nativeContext);
    private static native long nativeConstruct();
    private static native long nativeCopy(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] state);
    private static native void nativeDestruct(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native String paymentDescriptionNativeGet(long nativeContext);
    private static native String recipientNameNativeGet(long nativeContext);
    private static native String referenceNativeGet(long nativeContext);
  }

  /**
   * Recreates the recognizer from a parcel on a fresh native context; the trailing 0 only selects
   * the package-private constructor.
   */
  public static final Parcelable.Creator<GermanySlipRecognizer> CREATOR = new Parcelable.Creator<GermanySlipRecognizer>() {
    public GermanySlipRecognizer createFromParcel(Parcel in) {
      return new GermanySlipRecognizer(in, nativeConstruct(), 0);
    }

    public GermanySlipRecognizer[] newArray(int size) {
      return new GermanySlipRecognizer[size];
    }
  };
  
  /**
   * Creates a new native recognizer, and through the private constructor binds a Result to that
   * recognizer's result context.
   */
  public GermanySlipRecognizer() {
    this(nativeConstruct());
  }

  private GermanySlipRecognizer(long nativeContext) {
    super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
  }

  /**
   * Forwards to the private parcel constructor; the int parameter is never read.
   */
  GermanySlipRecognizer(Parcel parcel, long nativeContext, int unused) {
    this(nativeContext, parcel);
  }

  private GermanySlipRecognizer(long nativeContext, Parcel parcel) {
    super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
  }

  @Override
  protected final void deserialize(byte[] array) {
  }

  @Override
  protected final void destruct(long nativeContext) {
    nativeDestruct(nativeContext);
  }

  /**
   * Takes over another recognizer's result. Passing this object itself does nothing. A
   * GermanySlipRecognizer has its result's native context handed to native code. Anything else,
   * null included, throws IllegalArgumentException, because null is never an instance of the
   * class.
   */
  @Override
  public void consumeResultFrom(Entity consumableRecognizer) {
    if (this != consumableRecognizer) {
      if (consumableRecognizer instanceof GermanySlipRecognizer) {
        nativeConsumeResult(getNativeContext(), consumableRecognizer.getResult().getNativeContext());
      } else {
        throw new IllegalArgumentException("Parameter type has to be GermanySlipRecognizer");
      }
    }
  }

  @Override
  protected final byte[] serialize() { return null; }

  @Override
  public GermanySlipRecognizer clone() {
    return new GermanySlipRecognizer(nativeConstruct());
  }

  private static native void nativeDestruct(long nativeContext);
  private static native long nativeConstruct();
  private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);
}
