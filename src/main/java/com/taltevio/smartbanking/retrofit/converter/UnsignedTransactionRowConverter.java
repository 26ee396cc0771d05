/*
 * Maps an unsigned-transaction row to and from an XML element through Simple XML, holding its date
 * ID and time ID as two child elements. Reading and writing share one rule: a row missing either
 * ID is an element with xsi:nil set and no children, while a full row carries TRNDAT and then
 * TRNTIM.
 */
package com.taltevio.smartbanking.retrofit.converter;

import com.taltevio.smartbanking.retrofit.model.requests.UnsignedTransactionRowRequest;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class UnsignedTransactionRowConverter implements Converter<UnsignedTransactionRowRequest> {

    public static final String TRNDAT = "TRNDAT";
    public static final String TRNTIM = "TRNTIM";

    @Override
    public UnsignedTransactionRowRequest read(InputNode node) throws Exception {
        UnsignedTransactionRowRequest request = new UnsignedTransactionRowRequest();
        // Children are read only when the element is not nil; a nil element yields a request with
        // both IDs unset, never null.
        if(node.getAttribute("xsi:nil") == null) {
            request.setUniqueTransactionDateID(node.getNext(TRNDAT).getValue());
            request.setUniqueTransactionTimeID(node.getNext(TRNTIM).getValue());
        }
        return request;
    }

    @Override
    public void write(OutputNode node, UnsignedTransactionRowRequest value) throws Exception {
        if (value.getUniqueTransactionDateID() == null || value.getUniqueTransactionTimeID() == null)
            node.setAttribute("xsi:nil", "true");
        else {
            node.getChild(TRNDAT).setValue(value.getUniqueTransactionDateID());
            node.getChild(TRNTIM).setValue(value.getUniqueTransactionTimeID());
        }
    }

}
