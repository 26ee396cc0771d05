/*
 * Holds a Result type whose toString names the German slip recognizer.
 */
package com.microblink.photopay.entities.recognizers.altalin.germany.slip;

class GermanySlipRecognizerTemplate {

  public static class Result {


    @Override
    public String toString() {
      return "German Slip Recognizer";
    }
  }

}
