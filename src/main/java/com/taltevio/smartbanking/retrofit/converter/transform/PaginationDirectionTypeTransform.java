/*
 * Maps PaginationDirection to and from its integer key for Simple XML, trimming the text before
 * parsing and writing getKey back with String.valueOf.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.erste.data.models.funds.PaginationDirection;

import org.simpleframework.xml.transform.Transform;

import timber.log.Timber;

public class PaginationDirectionTypeTransform implements Transform<PaginationDirection> {
    @Override
    public PaginationDirection read(String value) throws Exception {
        try {
            return PaginationDirection.fromKey(Integer.parseInt(value.trim()));
        } catch (Exception e) {
            // Any exception, whether from parsing or from fromKey, is logged at info level and
            // turned into null.
            Timber.i(e, e.getMessage());
            return null;
        }
    }

    @Override
    public String write(PaginationDirection value) throws Exception {
        return String.valueOf(value.getKey());
    }

}
