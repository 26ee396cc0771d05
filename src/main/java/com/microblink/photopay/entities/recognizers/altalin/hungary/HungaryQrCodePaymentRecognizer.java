/*
 * Wraps a native recognizer for Hungarian QR payment codes, with a nested Result whose getters
 * read each decoded field straight from native code, among them the amount, IBAN, BIC, due date,
 * name and several IDs. Both the recognizer and Result hold a long native context and pass it to
 * static native methods for serialisation, copying, destruction and field access. The recognizer's
 * Result is bound to the result context derived from the recognizer's own context, so building the
 * recognizer also fixes which native result its getters read. A single setting, slower thorough
 * scan, lives in native state and is read back through its getter.
 */
package com.microblink.photopay.entities.recognizers.altalin.hungary;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.results.date.Date;
import com.microblink.photopay.secured.NativeLibraryLoader;

public final class HungaryQrCodePaymentRecognizer extends Recognizer<HungaryQrCodePaymentRecognizer.Result> {
  static {
    // Loads the native library at class initialisation so that the static native methods can be
    // linked before any of them is called; without it, the first call throws UnsatisfiedLinkError.
    NativeLibraryLoader.loadLibrary();
  }
  
  /**
   * Holds only a native handle; each getter calls native code anew, so nothing here caches field
   * values.
   */
  public static final class Result extends Recognizer.Result {

    /**
     * Creates a new native result before calling the inherited readFromParcel, so the parcel data
     * has a context to be loaded into.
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
     * Wraps an existing handle; the recognizer supplies the one from
     * Entity.nativeGetNativeResultContext rather than calling nativeConstruct.
     */
    protected Result(long nativeContext) {
      super(nativeContext);
    }

    /**
     * Restores native result state from bytes of the kind serialize produces; the byte format is
     * handled entirely by native code.
     */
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
     * Takes a separate handle from nativeCopy rather than sharing this Result's context.
     */
    @Override
    public Result clone() {
      return new Result(nativeCopy(getNativeContext()));
    }

    /**
     * Integer amount as stored natively; no conversion is done on the Java side.
     */
    public int getAmount() {
      return amountNativeGet(getNativeContext());
    }

    public String getBic() {
      return bicNativeGet(getNativeContext());
    }

    public String getCharacterSet() {
      return characterSetNativeGet(getNativeContext());
    }

    public String getCustomerID() {
      return customerIDNativeGet(getNativeContext());
    }

    /**
     * The due date comes back from native code already built as the library's own Date type.
     */
    public Date getDueDate() {
      return dueDateNativeGet(getNativeContext());
    }

    public String getIban() {
      return ibanNativeGet(getNativeContext());
    }

    public String getIdCode() {
      return idCodeNativeGet(getNativeContext());
    }

    public String getInvoiceID() {
      return invoiceIDNativeGet(getNativeContext());
    }

    public String getLoyaltyID() {
      return loyaltyIDNativeGet(getNativeContext());
    }

    public String getMerchantDeviceID() {
      return merchantDeviceIDNativeGet(getNativeContext());
    }

    public String getName() {
      return nameNativeGet(getNativeContext());
    }

    public String getNav() {
      return navNativeGet(getNativeContext());
    }

    public String getPaymentSituationID() {
      return paymentSituationIDNativeGet(getNativeContext());
    }

    public String getRawResult() {
      return rawResultNativeGet(getNativeContext());
    }

    public String getRecipientInternalID() {
      return recipientInternalIDNativeGet(getNativeContext());
    }

    public String getRemittanceInformation() {
      return remittanceInformationNativeGet(getNativeContext());
    }

    public String getShopID() {
      return shopIDNativeGet(getNativeContext());
    }

    public String getUrl() {
      return urlNativeGet(getNativeContext());
    }

    public String getValidityPeriod() {
      return validityPeriodNativeGet(getNativeContext());
    }

    public String getVersionNumber() {
      return versionNumberNativeGet(getNativeContext());
    }

    @Override
    public String toString() {
      return "Hungary Qr Code Payment Recognizer";
    }

    private static native int amountNativeGet(long nativeContext);
    private static native String bicNativeGet(long nativeContext);
    private static native String characterSetNativeGet(long nativeContext);
    private static native String customerIDNativeGet(long nativeContext);
    private static native Date dueDateNativeGet(long nativeContext);
    private static native String ibanNativeGet(long nativeContext);
    private static native String idCodeNativeGet(long nativeContext);
    private static native String invoiceIDNativeGet(long nativeContext);
    private static native String loyaltyIDNativeGet(long nativeContext);
    private static native String merchantDeviceIDNativeGet(long nativeContext);
    private static native String nameNativeGet(long nativeContext);
    private static native long nativeConstruct();
    private static native long nativeCopy(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] state);
    private static native void nativeDestruct(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native String navNativeGet(long nativeContext);
    private static native String paymentSituationIDNativeGet(long nativeContext);
    private static native String rawResultNativeGet(long nativeContext);
    private static native String recipientInternalIDNativeGet(long nativeContext);
    private static native String remittanceInformationNativeGet(long nativeContext);
    private static native String shopIDNativeGet(long nativeContext);
    private static native String urlNativeGet(long nativeContext);
    private static native String validityPeriodNativeGet(long nativeContext);
    private static native String versionNumberNativeGet(long nativeContext);
  }

  /**
   * Recreates the recognizer from a parcel on a fresh native context; the trailing 0 only picks
   * the package-private constructor.
   */
  public static final Parcelable.Creator<HungaryQrCodePaymentRecognizer> CREATOR = new Parcelable.Creator<HungaryQrCodePaymentRecognizer>() {
    public HungaryQrCodePaymentRecognizer createFromParcel(Parcel in) {
      return new HungaryQrCodePaymentRecognizer(in, nativeConstruct(), 0);
    }

    public HungaryQrCodePaymentRecognizer[] newArray(int size) {
      return new HungaryQrCodePaymentRecognizer[size];
    }
  };
  
  /**
   * Creates a native recognizer, and the private constructor binds a Result to that recognizer's
   * result context.
   */
  public HungaryQrCodePaymentRecognizer() {
    this(nativeConstruct());
  }

  private HungaryQrCodePaymentRecognizer(long nativeContext) {
    super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
  }

  /**
   * Forwards to the private parcel constructor; the int parameter is ignored.
   */
  HungaryQrCodePaymentRecognizer(Parcel parcel, long nativeContext, int unused) {
    this(nativeContext, parcel);
  }

  private HungaryQrCodePaymentRecognizer(long nativeContext, Parcel parcel) {
    super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
  }

  /**
   * Restores the recognizer's native state from bytes of the kind serialize returns.
   */
  @Override
  protected final void deserialize(byte[] array) {
    nativeDeserialize(getNativeContext(), array);
  }

  @Override
  protected final void destruct(long nativeContext) {
    nativeDestruct(nativeContext);
  }

  /**
   * Takes over another recognizer's result. Passing this object itself is a no-op. A
   * HungaryQrCodePaymentRecognizer passes its result's native context to native code. Any other
   * argument, null included, throws IllegalArgumentException, since instanceof is false for null.
   */
  @Override
  public void consumeResultFrom(Entity consumableRecognizer) {
    if (this != consumableRecognizer) {
      if (consumableRecognizer instanceof HungaryQrCodePaymentRecognizer) {
        nativeConsumeResult(getNativeContext(), consumableRecognizer.getResult().getNativeContext());
      } else {
        throw new IllegalArgumentException("Parameter type has to be HungaryQrCodePaymentRecognizer");
      }
    }
  }

  @Override
  protected final byte[] serialize() {
    return nativeSerialize(getNativeContext());
  }

  /**
   * Copies the native recognizer with nativeCopy and, through the private constructor, binds a new
   * Result to the copy's result context.
   */
  @Override
  public HungaryQrCodePaymentRecognizer clone() {
    return new HungaryQrCodePaymentRecognizer(nativeCopy(getNativeContext()));
  }

  /**
   * Reads the flag from native state on every call; no Java field keeps it.
   */
  public boolean isSlowerThoroughScan() {
    return slowerThoroughScanNativeGet(getNativeContext());
  }

  /**
   * Writes the flag straight into native state, where isSlowerThoroughScan reads it.
   */
  public void setSlowerThoroughScan(boolean thoroughScan) {
    slowerThoroughScanNativeSet(getNativeContext(), thoroughScan);
  }

  private static native void nativeDestruct(long nativeContext);
  private static native long nativeConstruct();
  private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);
  private static native byte[] nativeSerialize(long nativeContext);
  private static native void nativeDeserialize(long nativeContext, byte[] state);
  private static native long nativeCopy(long nativeContext);
  private static native boolean slowerThoroughScanNativeGet(long nativeContext);
  private static native void slowerThoroughScanNativeSet(long nativeContext, boolean thoroughScan);
}
