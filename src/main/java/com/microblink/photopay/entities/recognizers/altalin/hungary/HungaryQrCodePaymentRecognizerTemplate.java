/*
 * Holds a Result type whose toString names the Hungarian QR payment recognizer.
 */
package com.microblink.photopay.entities.recognizers.altalin.hungary;

class HungaryQrCodePaymentRecognizerTemplate {

  public static class Result {


    @Override
    public String toString() {
      return "Hungary Qr Code Payment Recognizer";
    }
  }

}
