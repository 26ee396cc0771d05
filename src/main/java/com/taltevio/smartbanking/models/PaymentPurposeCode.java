/*
 * Parcelable purpose-code model whose title joins the code with a title in the language chosen
 * through the static setLanguage, which every instance shares.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.taltevio.erste.data.models.Language;
import com.taltevio.smartbanking.generated.models.BasePaymentPurposeCode;

public class PaymentPurposeCode extends BasePaymentPurposeCode {

    private static final String SEPARATOR = " ";

    /**
     * Returns the code, a space and getTitleEng when the language is ENGLISH; any other language,
     * or none set, uses getTitleHr. A null or empty code gives an empty string.
     */
    public String getTitle() {
        if (!TextUtils.isEmpty(getPurposeCode())) {

            if (language != null) {
                switch (language) {
                    case ENGLISH:
                        return getPurposeCode() + SEPARATOR + getTitleEng();
                    default:
                        return getPurposeCode() + SEPARATOR + getTitleHr();
                }
            }

            return getPurposeCode() + SEPARATOR + getTitleHr();
        }

        return "";

    }

    public String getValue() {
        return getPurposeCode();
    }

    public static final Parcelable.Creator<PaymentPurposeCode> CREATOR = new Parcelable.Creator<PaymentPurposeCode>() {
        public PaymentPurposeCode createFromParcel(Parcel in) {
            return new PaymentPurposeCode(in);
        }

        public PaymentPurposeCode[] newArray(int size) {
            return new PaymentPurposeCode[size];
        }
    };

    /**
     * Being static, a setLanguage call changes the titles of every instance at once; it is null
     * until set.
     */
    private static Language language;

    public PaymentPurposeCode() {}

    public PaymentPurposeCode(Parcel in) {
        super(in);
    }

    public static void setLanguage(Language language) {
        PaymentPurposeCode.language = language;
    }
}
