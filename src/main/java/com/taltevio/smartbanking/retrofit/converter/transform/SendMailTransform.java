/*
 * Maps SendMailOption to and from its integer key for Simple XML, reaching fromKey through the
 * companion object.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.erste.data.models.contact.SendMailOption;

import org.simpleframework.xml.transform.Transform;

public class SendMailTransform implements Transform<SendMailOption> {

    @Override
    public SendMailOption read(String value) throws Exception {

        try {
            return SendMailOption.Companion.fromKey(Integer.parseInt(value));
        } catch (Exception ex) {
            // Any exception while reading, not only a parse failure, falls back to
            // DONT_SEND_EMAIL.
            return SendMailOption.DONT_SEND_EMAIL;
        }
    }

    @Override
    public String write(SendMailOption value) throws Exception {
        return Integer.toString(value.getKey());
    }
}
