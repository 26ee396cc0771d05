/*
 * Maps PaginationStatus to and from its integer key for Simple XML, parsing the text exactly as
 * given, without trimming.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.enums.PaginationStatus;

import org.simpleframework.xml.transform.Transform;

public class PaginationStatusTransform implements Transform<PaginationStatus> {
    @Override
    public PaginationStatus read(String value) throws Exception {


        try {
            return PaginationStatus.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            // Surrounding whitespace such as " 2" makes parseInt throw, so the stack trace is
            // printed and null returned.
            e.printStackTrace();
            return null;
        }

    }

    @Override
    public String write(PaginationStatus value) throws Exception {
        return Integer.toString(value.getKey());
    }

}
