/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.entities.parsers.config.fieldbyfield;

import android.os.Bundle;

import com.microblink.photopay.entities.parsers.Parser;

/** The fields to scan one after another; saveState keeps each parser's result across a restart. */
public class FieldByFieldBundle {

    private final FieldByFieldElement[] elements;
    private Parser.Result[] savedResults;

    public FieldByFieldBundle(FieldByFieldElement... elements) {
        this.elements = elements;
    }

    public FieldByFieldElement[] getElements() {
        return elements;
    }

    public void saveState() {
        savedResults = new Parser.Result[elements.length];
        for (int i = 0; i < elements.length; i++) {
            savedResults[i] = elements[i].getParser().getResult().clone();
        }
    }

    public void clearSavedState() {
        savedResults = null;
    }
}
