package com.taltevio.smartbanking.retrofit.converter;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

/**
 * Writes the string as the element's text, so an empty value still gives an opening and a closing
 * tag; an empty element reads back as "" rather than null.
 */
public class EmptyStringConverter implements Converter<String> {

    @Override
    public String read(InputNode node) throws Exception {
        String value = node.getValue();
        return value == null ? "" : value;
    }

    @Override
    public void write(OutputNode node, String value) throws Exception {
        node.setValue(value);
    }
}
