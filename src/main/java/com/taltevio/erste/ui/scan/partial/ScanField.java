package com.taltevio.erste.ui.scan.partial;

import android.widget.TextView;

import com.microblink.photopay.entities.parsers.config.fieldbyfield.FieldByFieldElement;

/**
 * One field of the partial scan: its label, the recognizer element that reads it and the last
 * scanned result.
 */
class ScanField {

    private final TextView label;
    private final FieldByFieldElement fieldElement;
    private String result;

    ScanField(final TextView label, final FieldByFieldElement fieldElement) {
        this.label = label;
        this.fieldElement = fieldElement;
    }

    TextView getLabel() {
        return label;
    }

    FieldByFieldElement getFieldElement() {
        return fieldElement;
    }

    String getResult() {
        return result;
    }

    void setResult(final String result) {
        this.result = result;
    }
}
