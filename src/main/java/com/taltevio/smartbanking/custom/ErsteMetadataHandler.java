/*
 * Turns a successfully loaded proxy response into metadata. The first head element of the XML body
 * is deserialized into SessionInfo, and its error message plus the response status code go into a
 * new ErsteMetadata.
 */
package com.taltevio.smartbanking.custom;

import com.taltevio.erste.errors.ErsteHeadDeserializer;
import com.taltevio.smartbanking.models.SessionInfo;

import hr.taltevio.data.deserialization.XmlParsableObject;
import hr.taltevio.data.metadata.Metadata;
import hr.taltevio.data.metadata.MetadataHandler;
import hr.taltevio.data.proxies.ProxyResponse;

import org.w3c.dom.Element;

public class ErsteMetadataHandler extends MetadataHandler {

    private XmlParsableObject createFromString(String xmlString) {
        // Takes only the first "head" element; a body without one passes a null element on.
        return new XmlParsableObject((Element) XmlParsableObject.createDocumentFromString(xmlString).getElementsByTagName("head").item(0));
    }

    @Override
    public Metadata getMetadata(ProxyResponse input) {
        ErsteHeadDeserializer deserializer = new ErsteHeadDeserializer();
        // A null input, null body or any status other than LOADED_SUCCESSFULLY yields null metadata.
        if (input != null && input.response != null) {
            if (input.statusCode == ProxyResponse.LOADED_SUCCESSFULLY) {
                SessionInfo session = (SessionInfo) deserializer.deserialize(createFromString(input.response));
                // create Metadata from SessionInfo
                ErsteMetadata metadata = new ErsteMetadata();
                metadata.setMessage(session.getErrorMessage());
                // Only the LOADED_SUCCESSFULLY branch reaches here, so this code is always that
                // constant.
                metadata.setResponseCode(input.statusCode);

                return metadata;
            }
        }
        return null;
    }

}
