/*
 * Maps WorkPermission to and from its integer key for Simple XML, parsing the untrimmed text and
 * writing getKey with String.valueOf.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.erste.data.models.WorkPermission;

import org.simpleframework.xml.transform.Transform;

import timber.log.Timber;

public class WorkPermissionTransform implements Transform<WorkPermission> {
    @Override
    public WorkPermission read(String value) throws Exception {
        try {
            return WorkPermission.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException ex) {
            // Unparseable text is logged at info level and read as INVALID, so this path returns a
            // non-null value.
            Timber.i(ex, "Failed to transform WorkPermission");
            return WorkPermission.INVALID;
        }
    }

    @Override
    public String write(WorkPermission value) throws Exception {
        return String.valueOf(value.getKey());
    }
}
