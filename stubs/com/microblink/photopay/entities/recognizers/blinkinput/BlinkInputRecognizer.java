/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.entities.recognizers.blinkinput;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.entities.processors.parserGroup.ParserGroupProcessor;

public class BlinkInputRecognizer extends Recognizer<BlinkInputRecognizer.Result> {

    private final ParserGroupProcessor parserGroupProcessor;

    public BlinkInputRecognizer(ParserGroupProcessor parserGroupProcessor) {
        super(0, new Result());
        this.parserGroupProcessor = parserGroupProcessor;
    }

    @Override
    public void consumeResultFrom(Entity otherEntity) {
    }

    @Override
    public BlinkInputRecognizer clone() {
        return new BlinkInputRecognizer(parserGroupProcessor);
    }

    public static class Result extends Recognizer.Result {

        Result() {
            super(0);
        }

        @Override
        public Result clone() {
            return new Result();
        }
    }
}
