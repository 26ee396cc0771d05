/*
 * Translates AnnualReport to and from its integer key as XML text.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.erste.data.models.contact.AnnualReport;

import org.simpleframework.xml.transform.Transform;

public class AnnualReportTransform implements Transform<AnnualReport> {

    @Override
    public AnnualReport read(String value) throws Exception {
        try {
            return AnnualReport.fromKey(Integer.parseInt(value));
        } catch (Exception e) {
            return AnnualReport.NONE;
        }
    }

    @Override
    public String write(AnnualReport value) throws Exception {
        return Integer.toString(value.getKey());
    }
}
