/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.entities.recognizers.framegrabber;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.image.CurrentImageListener;

public class FrameGrabberRecognizer extends Recognizer<FrameGrabberRecognizer.Result> {

    private final CurrentImageListener currentImageListener;

    public FrameGrabberRecognizer(CurrentImageListener currentImageListener) {
        super(0, new Result());
        this.currentImageListener = currentImageListener;
    }

    @Override
    public void consumeResultFrom(Entity otherEntity) {
    }

    @Override
    public FrameGrabberRecognizer clone() {
        return new FrameGrabberRecognizer(currentImageListener);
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
