/*
 * Converts Joda DateTime values for Simple XML, reading through DateHelper.parse and writing only
 * the date as eight digits in yyyyMMdd form, so any time of day is dropped on write.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.helpers.DateHelper;

import org.joda.time.DateTime;
import org.simpleframework.xml.transform.Transform;

public class DateTimeTransform implements Transform<DateTime> {

    @Override
    public DateTime read(String value) throws Exception {
        return DateHelper.parse(value);
    }

    @Override
    public String write(DateTime value) throws Exception {
        return DateHelper.toString(value, "yyyyMMdd");
    }
}
