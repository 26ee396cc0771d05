/*
 * Translates LoanDocument to and from its integer key as XML text.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocument;

import org.simpleframework.xml.transform.Transform;

import timber.log.Timber;

public class LoanDocumentTransform implements Transform<LoanDocument> {

    @Override
    public LoanDocument read(String value) throws Exception {
        try {
            return LoanDocument.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            // Non-integer text is logged as a warning without the exception and defaults to
            // LOAN_AGREEMENT, so a bad key reads as a loan agreement rather than null.
            Timber.w("Number format exception when transforming LoanDocument");
            return LoanDocument.LOAN_AGREEMENT;
        }
    }

    @Override
    public String write(LoanDocument value) throws Exception {
        return String.valueOf(value.getKey());
    }
}
