/*
 * Maps PreApprovedLoanStep to and from its integer value for Simple XML, using fromValue and
 * getValue rather than key methods.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanStep;

import org.simpleframework.xml.transform.Transform;

import timber.log.Timber;

public class PreApprovedLoanStepTransform implements Transform<PreApprovedLoanStep> {

    @Override
    public PreApprovedLoanStep read(String value) throws Exception {
        try {
            return PreApprovedLoanStep.fromValue(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            // A bad number is only logged as a warning, and control falls through to the
            // INFORMATIVE_CALCULATION default below instead of returning null.
            Timber.w("Number format exception when transforming PreApprovedLoanStep");
        }

        // So it's not null
        return PreApprovedLoanStep.INFORMATIVE_CALCULATION;
    }

    @Override
    public String write(PreApprovedLoanStep value) throws Exception {
        return String.valueOf(value.getValue());
    }
}
