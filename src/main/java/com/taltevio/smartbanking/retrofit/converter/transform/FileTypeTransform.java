/*
 * Translates FileType to and from its integer key as XML text.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.enums.FileType;

import org.simpleframework.xml.transform.Transform;

public class FileTypeTransform implements Transform<FileType> {

    @Override
    public FileType read(String value) throws Exception {
        try {
            return FileType.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String write(FileType value) throws Exception {
        return Integer.toString(value.getKey());
    }
}
