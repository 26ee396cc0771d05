package com.taltevio.smartbanking.retrofit.converter;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

/**
 * Treats a missing value and an empty element as the same empty string, so the element is always
 * written and never read back as null.
 */
public class EmptyStringConverter implements Converter<String> {

    @Override
    public String read(InputNode node) throws Exception {
        String value = node.getValue();
        return value == null ? "" : value;
    }

    @Override
    public void write(OutputNode node, String value) throws Exception {
        node.setValue(value == null ? "" : value);
    }
}
