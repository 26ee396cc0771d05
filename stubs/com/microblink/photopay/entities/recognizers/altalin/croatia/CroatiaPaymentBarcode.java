/* Stand-in for the PhotoPay engine's native side (served by no registry) of the Croatian PDF417 and QR payment
 * recognizers: a payment code's HUB3 text (the header HRVHUB30, then one field a line) read into a result's context,
 * which the results' native getters answer from (ShadowCroatia*PaymentRecognizerResult). */
package com.microblink.photopay.entities.recognizers.altalin.croatia;

import java.util.HashMap;
import java.util.Map;

public final class CroatiaPaymentBarcode {

    /** Kuna a euro, the fixed conversion rate: a slip in kuna is paid in euro. */
    private static final double HRK_PER_EUR = 7.5345;
    private static final Map<Long, CroatiaPaymentBarcode> READ = new HashMap<>();

    final int amountEur;
    final int amountHrk;
    final boolean conversionToEurPerformed;
    final String payerName;
    final String recipientName;
    final String recipientAddress;
    final String recipientDetailedAddress;
    final String iban;
    final String referenceModel;
    final String reference;
    final String purposeCode;
    final String paymentDescription;

    /** Lines: header, currency, amount in cents (15 digits), payer name, street and place, recipient name, street and
     * place, recipient IBAN, model, reference, purpose code, description. */
    private CroatiaPaymentBarcode(String[] lines) {
        int amount = Integer.parseInt(lines[2]);
        conversionToEurPerformed = "HRK".equals(lines[1]);
        amountHrk = conversionToEurPerformed ? amount : 0;
        amountEur = conversionToEurPerformed ? (int) Math.round(amount / HRK_PER_EUR) : amount;
        payerName = lines[3];
        recipientName = lines[6];
        recipientAddress = lines[7];
        recipientDetailedAddress = lines[8];
        iban = lines[9];
        referenceModel = lines[10];
        reference = lines[11];
        purposeCode = lines[12];
        paymentDescription = lines[13];
    }

    /** Reads a code's [text] into the result context; any other text (or none) leaves that result empty. */
    public static boolean read(long resultContext, String text) {
        READ.remove(resultContext);
        String[] lines = text == null ? new String[0] : text.split("[ \t\r]*\n", -1);
        if (lines.length < 14 || !lines[0].equals("HRVHUB30") || !lines[2].matches("0*\\d{1,9}")) {
            return false;
        }
        READ.put(resultContext, new CroatiaPaymentBarcode(lines));
        return true;
    }

    public static boolean isRead(long resultContext) {
        return READ.containsKey(resultContext);
    }

    static CroatiaPaymentBarcode of(long resultContext) {
        return READ.get(resultContext);
    }
}
