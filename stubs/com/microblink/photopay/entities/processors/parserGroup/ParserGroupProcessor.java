/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.entities.processors.parserGroup;

import com.microblink.photopay.entities.parsers.Parser;

public class ParserGroupProcessor {

    private final Parser<?>[] parsers;

    public ParserGroupProcessor(Parser<?>... parsers) {
        this.parsers = parsers;
    }

    public Parser<?>[] getParsers() {
        return parsers;
    }
}
