/*
 * Maps one Tab_0241 element, one entry of a template list, to a plain bean. Name comes from
 * OPISNO, recipient name from POTNAZ, recipient account from UKORIS and id from TEMPLA. Every
 * element is optional and the root is not strict, so missing elements leave their getter returning
 * null and extra elements are ignored.
 */
package com.taltevio.erste.data.models.template;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Tab_0241", strict = false)
public class Template {
    @Element(name = "OPISNO", required = false)
    private String name;

    @Element(name = "POTNAZ", required = false)
    private String recipientName;

    @Element(name = "UKORIS", required = false)
    private String recipientAccountNumber;

    @Element(name = "TEMPLA", required = false)
    private String templateId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientAccountNumber() {
        return recipientAccountNumber;
    }

    public void setRecipientAccountNumber(String recipientAccountNumber) {
        this.recipientAccountNumber = recipientAccountNumber;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * These are four distinct int codes, 0 through 3, that callers can compare against. No field
     * of this class stores or reads them.
     */
    public static final int TYPE_HUB = 0;
    public static final int TYPE_HUB_CORPORATE = 1;
    public static final int TYPE_HUB_SEPA = 2;
    public static final int TYPE_INTERNAL = 3;
}
