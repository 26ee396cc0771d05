/*
 * Lets Simple XML read and write AnnualFeeReportMethod as its integer key. Non-numeric text reads
 * as NOT_SELECTED, and only NumberFormatException is caught.
 */
package com.taltevio.smartbanking.retrofit.converter.transform

import com.taltevio.erste.data.models.contact.AnnualFeeReportMethod
import org.simpleframework.xml.transform.Transform

class AnnualFeeReportMethodTransform : Transform<AnnualFeeReportMethod> {

    @Throws(Exception::class)
    override fun read(value: String) = try {
        AnnualFeeReportMethod.fromKey(value.toInt())
    } catch (e: NumberFormatException) {
        AnnualFeeReportMethod.NOT_SELECTED
    }

    @Throws(Exception::class)
    override fun write(value: AnnualFeeReportMethod) = value.key.toString()
}
